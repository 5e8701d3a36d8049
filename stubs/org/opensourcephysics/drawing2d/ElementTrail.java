// Stand-in written for this project: replaces the simulation runtime's 2D trail, which no
// reachable registry serves.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The points added to it, drawn as a polyline when connected; with norepeat a point equal to the last is skipped. */
public class ElementTrail extends Element {
  private final List<double[]> points = new ArrayList<>();
  private boolean connected = true;
  private boolean norepeat = false;

  public void addPoint(double x, double y) {
    double[] point = { x, y };
    if (norepeat && !points.isEmpty() && Arrays.equals(point, points.get(points.size() - 1))) return;
    points.add(point);
  }

  public void clear() { points.clear(); }
  public int getNumberOfPoints() { return points.size(); }
  public double[] getPoint(int index) { return points.get(index).clone(); }
  public void setConnected(boolean connected) { this.connected = connected; }
  public void setNoRepeat(boolean norepeat) { this.norepeat = norepeat; }

  @Override
  void draw(Graphics2D g, PlottingPanel2D panel) {
    line(g);
    Path2D path = new Path2D.Double();
    for (double[] point : points) {
      Point2D p = panel.toPixel(point[0], point[1]);
      if (path.getCurrentPoint() == null || !connected) path.moveTo(p.getX(), p.getY());
      path.lineTo(p.getX(), p.getY());
    }
    g.draw(path);
  }
}

// Stand-in written for this project: replaces the simulation runtime's 3D trail, which no
// reachable registry serves.
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/** The points added to it, drawn as a polyline when connected, else as dots. */
public class ElementTrail extends Element {
  private final List<double[]> points = new ArrayList<>();
  private boolean connected = true;

  public void addPoint(double x, double y, double z) { points.add(new double[] { x, y, z }); }
  public void clear() { points.clear(); }
  public int getNumberOfPoints() { return points.size(); }
  public double[] getPoint(int index) { return points.get(index).clone(); }
  public void setConnected(boolean connected) { this.connected = connected; }

  @Override
  void draw(Graphics2D g, DrawingPanel3D panel) {
    line(g);
    Path2D path = new Path2D.Double();
    for (double[] point : points) {
      Point2D p = panel.project(point);
      if (path.getCurrentPoint() == null || !connected) path.moveTo(p.getX(), p.getY());
      path.lineTo(p.getX(), p.getY());
    }
    g.draw(path);
  }
}

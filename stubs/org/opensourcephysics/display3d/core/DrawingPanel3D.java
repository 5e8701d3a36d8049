// Stand-in written for this project for the simulation runtime's 3D drawing panel, which no
// reachable registry serves. It stands in for a 3D renderer: a plain parallel projection with
// no perspective, lighting or hidden lines.
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Draws its elements projected along the line from the camera to the focus, z upwards, the
 * picture turned by the camera rotation, the box minimum..maximum scaled to fit the panel.
 */
public class DrawingPanel3D extends JPanel {
  private static final int MARGIN = 10;
  private final double[] minimum = { -1, -1, -1 };
  private final double[] maximum = { 1, 1, 1 };
  private final double[] camera = { 10, 0, 0 };
  private final double[] focus = new double[3];
  private double rotation = 0;
  private boolean squareAspect = true;
  private boolean axes = false;
  private final List<Element> elements = new ArrayList<>();
  private double[] right;
  private double[] up;
  private final double[] centre = new double[2];
  private final double[] scale = new double[2];

  public void addElement(Element element) { elements.add(element); }
  public void setMinimum(int axis, double value) { minimum[axis] = value; }
  public void setMaximum(int axis, double value) { maximum[axis] = value; }
  public void setCamera(int axis, double value) { camera[axis] = value; }
  public void setFocus(int axis, double value) { focus[axis] = value; }
  public void setCameraRotation(double angle) { rotation = angle; }
  public void setSquareAspect(boolean square) { squareAspect = square; }
  public void setAxesVisible(boolean visible) { axes = visible; }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    prepare();
    if (axes) {
      g2.setColor(Color.BLACK);
      for (int axis = 0; axis < 3; axis++) {
        double[] from = new double[3], to = new double[3];
        from[axis] = minimum[axis];
        to[axis] = maximum[axis];
        Point2D end = project(to);
        g2.draw(new Line2D.Double(project(from), end));
        g2.drawString("XYZ".substring(axis, axis + 1), (float) end.getX() + 3, (float) end.getY());
      }
    }
    for (Element element : elements) if (element.isVisible()) element.draw(g2, this);
    g2.dispose();
  }

  /** The screen axes, then the scale and centre that fit the box into the panel. */
  private void prepare() {
    double[] view = unit(new double[] { focus[0] - camera[0], focus[1] - camera[1], focus[2] - camera[2] });
    double[] side = cross(view, new double[] { 0, 0, 1 });
    side = Math.hypot(side[0], side[1]) < 1e-12 ? new double[] { 0, 1, 0 } : unit(side);
    double[] top = cross(side, view);
    double cos = Math.cos(rotation), sin = Math.sin(rotation);
    right = new double[3];
    up = new double[3];
    for (int i = 0; i < 3; i++) {
      right[i] = cos * side[i] + sin * top[i];
      up[i] = -sin * side[i] + cos * top[i];
    }
    double[] low = { Double.MAX_VALUE, Double.MAX_VALUE }, high = { -Double.MAX_VALUE, -Double.MAX_VALUE };
    for (int corner = 0; corner < 8; corner++) {
      double[] p = new double[3];
      for (int axis = 0; axis < 3; axis++) p[axis] = ((corner >> axis) & 1) == 0 ? minimum[axis] : maximum[axis];
      double[] uv = { dot(p, right), dot(p, up) };
      for (int i = 0; i < 2; i++) {
        low[i] = Math.min(low[i], uv[i]);
        high[i] = Math.max(high[i], uv[i]);
      }
    }
    int[] pixels = { getWidth() - 2 * MARGIN, getHeight() - 2 * MARGIN };
    for (int i = 0; i < 2; i++) {
      centre[i] = (low[i] + high[i]) / 2;
      scale[i] = Math.max(pixels[i], 1) / Math.max(high[i] - low[i], 1e-12);
    }
    if (squareAspect) scale[0] = scale[1] = Math.min(scale[0], scale[1]);
  }

  /** The screen point of a point in space. */
  public Point2D project(double[] point) {
    if (right == null) prepare();
    double u = dot(point, right) - centre[0], v = dot(point, up) - centre[1];
    return new Point2D.Double(getWidth() / 2.0 + u * scale[0], getHeight() / 2.0 - v * scale[1]);
  }

  /** Pixels for one unit of length across the screen. */
  public double getPixelsPerUnit() {
    if (right == null) prepare();
    return scale[0];
  }

  private static double dot(double[] a, double[] b) { return a[0] * b[0] + a[1] * b[1] + a[2] * b[2]; }

  private static double[] cross(double[] a, double[] b) {
    return new double[] { a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0] };
  }

  private static double[] unit(double[] a) {
    double length = Math.sqrt(dot(a, a));
    return length == 0 ? new double[] { -1, 0, 0 } : new double[] { a[0] / length, a[1] / length, a[2] / length };
  }
}

// Stand-in written for this project: the common part of the 2D and 3D drawing elements of the
// simulation runtime, which no reachable registry serves.
package org.opensourcephysics.display;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/** An element at a position with sizes along each axis, a visibility and its colours. */
public abstract class DrawingElement {
  private final double[] position;
  private final double[] size;
  private boolean visible = true;
  private Color lineColor = Color.BLACK;
  private Color fillColor = Color.BLUE;
  private float lineWidth = 1;

  protected DrawingElement(int dimensions) {
    position = new double[dimensions];
    size = new double[dimensions];
  }

  public double[] getPosition() { return position.clone(); }
  public void setPosition(int axis, double value) { position[axis] = value; }
  public double[] getSize() { return size.clone(); }
  public void setSize(int axis, double value) { size[axis] = value; }
  public boolean isVisible() { return visible; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public void setLineColor(Color color) { lineColor = color; }
  public void setFillColor(Color color) { fillColor = color; }
  public void setLineWidth(float width) { lineWidth = width; }

  /** The line colour and width. */
  protected void line(Graphics2D g) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
  }

  protected Color getFillColor() { return fillColor; }

  /** The element's position plus the given fraction of its size. */
  protected double[] point(double fraction) {
    double[] point = new double[position.length];
    for (int i = 0; i < point.length; i++) point[i] = position[i] + fraction * size[i];
    return point;
  }
}

// Stand-in written for this project: the common part of the 3D drawing elements of the
// simulation runtime, which no reachable registry serves.
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/** An element of a DrawingPanel3D at x,y,z with sizes along the three axes. */
public abstract class Element {
  private final double[] position = new double[3];
  private final double[] size = new double[3];
  private boolean visible = true;
  private Color lineColor = Color.BLACK;
  private Color fillColor = Color.BLUE;
  private float lineWidth = 1;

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

  /** The point at the element's position plus the given fraction of its size. */
  protected double[] point(double fraction) {
    return new double[] { position[0] + fraction * size[0], position[1] + fraction * size[1], position[2] + fraction * size[2] };
  }

  abstract void draw(Graphics2D g, DrawingPanel3D panel);
}

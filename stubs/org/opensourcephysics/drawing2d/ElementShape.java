// Stand-in written for this project: replaces the simulation runtime's 2D shape, which no
// reachable registry serves.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/** An ellipse (style ELLIPSE) or a rectangle of sizeX by sizeY centred at x,y. */
public class ElementShape extends Element {
  private boolean ellipse = true;

  public void setStyle(String style) { ellipse = "ELLIPSE".equalsIgnoreCase(style); }

  @Override
  void draw(Graphics2D g, PlottingPanel2D panel) {
    Point2D a = panel.toPixel(getPosition()[0] - getSize()[0] / 2, getPosition()[1] - getSize()[1] / 2);
    Point2D b = panel.toPixel(getPosition()[0] + getSize()[0] / 2, getPosition()[1] + getSize()[1] / 2);
    double x = Math.min(a.getX(), b.getX()), y = Math.min(a.getY(), b.getY());
    double width = Math.abs(b.getX() - a.getX()), height = Math.abs(b.getY() - a.getY());
    Shape shape = ellipse ? new Ellipse2D.Double(x, y, width, height) : new Rectangle2D.Double(x, y, width, height);
    g.setColor(getFillColor());
    g.fill(shape);
    line(g);
    g.draw(shape);
  }
}

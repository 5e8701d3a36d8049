// Stand-in written for this project: replaces the simulation runtime's 2D arrow, which no
// reachable registry serves.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/** An arrow from x,y by sizeX,sizeY, with a head. */
public class ElementArrow extends Element {
  @Override
  void draw(Graphics2D g, PlottingPanel2D panel) {
    line(g);
    drawArrow(g, pixel(panel, 0), pixel(panel, 1), getFillColor());
  }

  /** A line from one pixel to another, in the current colour and stroke, with a filled head. */
  public static void drawArrow(Graphics2D g, Point2D from, Point2D to, Color head) {
    g.draw(new Line2D.Double(from, to));
    double angle = Math.atan2(to.getY() - from.getY(), to.getX() - from.getX());
    double length = Math.min(10, from.distance(to) / 2);
    Path2D tip = new Path2D.Double();
    tip.moveTo(to.getX(), to.getY());
    tip.lineTo(to.getX() - length * Math.cos(angle - 0.4), to.getY() - length * Math.sin(angle - 0.4));
    tip.lineTo(to.getX() - length * Math.cos(angle + 0.4), to.getY() - length * Math.sin(angle + 0.4));
    tip.closePath();
    g.setColor(head);
    g.fill(tip);
  }
}

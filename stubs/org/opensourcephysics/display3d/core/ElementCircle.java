// Stand-in written for this project: replaces the simulation runtime's 3D circle, which no
// reachable registry serves.
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/** A filled ellipse of sizeX by sizeY centred at x,y,z. */
public class ElementCircle extends Element {
  @Override
  void draw(Graphics2D g, DrawingPanel3D panel) {
    Point2D centre = panel.project(point(0));
    double width = getSize()[0] * panel.getPixelsPerUnit(), height = getSize()[1] * panel.getPixelsPerUnit();
    Ellipse2D shape = new Ellipse2D.Double(centre.getX() - width / 2, centre.getY() - height / 2, width, height);
    g.setColor(getFillColor());
    g.fill(shape);
    line(g);
    g.draw(shape);
  }
}

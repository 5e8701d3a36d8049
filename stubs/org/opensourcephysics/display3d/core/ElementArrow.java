// Stand-in written for this project: replaces the simulation runtime's 3D arrow, which no
// reachable registry serves.
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;

/** An arrow from x,y,z to x,y,z plus the sizes, with a head. */
public class ElementArrow extends Element {
  @Override
  void draw(Graphics2D g, DrawingPanel3D panel) {
    line(g);
    org.opensourcephysics.drawing2d.ElementArrow.drawArrow(g, panel.project(point(0)), panel.project(point(1)), getFillColor());
  }
}

// Stand-in written for this project: replaces the simulation runtime's 3D segment, which no
// reachable registry serves.
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** A segment from x,y,z to x,y,z plus the sizes. */
public class ElementSegment extends Element {
  @Override
  void draw(Graphics2D g, DrawingPanel3D panel) {
    line(g);
    g.draw(new Line2D.Double(panel.project(point(0)), panel.project(point(1))));
  }
}

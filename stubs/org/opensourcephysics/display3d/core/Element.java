// Stand-in written for this project: the common part of the 3D drawing elements of the
// simulation runtime, which no reachable registry serves.
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;

import org.opensourcephysics.display.DrawingElement;

/** An element of a DrawingPanel3D at x,y,z with sizes along the three axes. */
public abstract class Element extends DrawingElement {
  protected Element() { super(3); }

  abstract void draw(Graphics2D g, DrawingPanel3D panel);
}

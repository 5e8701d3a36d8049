// Stand-in written for this project: the common part of the 2D drawing elements of the
// simulation runtime, which no reachable registry serves.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.display.DrawingElement;

/** An element of a PlottingPanel2D at x,y with sizes along the two axes. */
public abstract class Element extends DrawingElement {
  protected Element() { super(2); }

  /** The pixel of the element's position plus the given fraction of its size. */
  protected Point2D pixel(PlottingPanel2D panel, double fraction) {
    double[] point = point(fraction);
    return panel.toPixel(point[0], point[1]);
  }

  abstract void draw(Graphics2D g, PlottingPanel2D panel);
}

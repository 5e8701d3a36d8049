// Stand-in written for this project: replaces the simulation runtime's 2D arrow element, which no
// reachable registry serves.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawingElement;
import org.opensourcephysics.drawing2d.ElementArrow;

/** A 2D arrow. */
public class ControlArrow2D extends ControlDrawingElement {
  public ControlArrow2D() { super(new ElementArrow()); }
}

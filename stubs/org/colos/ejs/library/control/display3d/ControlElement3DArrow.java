// Stand-in written for this project: replaces the simulation runtime's 3D arrow element, which no
// reachable registry serves.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlDrawingElement;
import org.opensourcephysics.display3d.core.ElementArrow;

/** A 3D arrow. */
public class ControlElement3DArrow extends ControlDrawingElement {
  public ControlElement3DArrow() { super(new ElementArrow()); }
}

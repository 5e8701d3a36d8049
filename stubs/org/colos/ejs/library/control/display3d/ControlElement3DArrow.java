// Stand-in written for this project: replaces the simulation runtime's 3D arrow element, which no
// reachable registry serves.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementArrow;

/** A 3D arrow. */
public class ControlElement3DArrow extends ControlElement3D {
  public ControlElement3DArrow() { super(new ElementArrow()); }
}

// Stand-in written for this project: replaces the simulation runtime's 3D segment element, which no
// reachable registry serves.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementSegment;

/** A 3D segment. */
public class ControlElement3DSegment extends ControlElement3D {
  public ControlElement3DSegment() { super(new ElementSegment()); }
}

// Stand-in written for this project: replaces the simulation runtime's 3D segment element, which no
// reachable registry serves.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlDrawingElement;
import org.opensourcephysics.display3d.core.ElementSegment;

/** A 3D segment. */
public class ControlElement3DSegment extends ControlDrawingElement {
  public ControlElement3DSegment() { super(new ElementSegment()); }
}

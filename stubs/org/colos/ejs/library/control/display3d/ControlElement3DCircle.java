// Stand-in written for this project: replaces the simulation runtime's 3D circle element, which no
// reachable registry serves.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlDrawingElement;
import org.opensourcephysics.display3d.core.ElementCircle;

/** A 3D circle. */
public class ControlElement3DCircle extends ControlDrawingElement {
  public ControlElement3DCircle() { super(new ElementCircle()); }
}

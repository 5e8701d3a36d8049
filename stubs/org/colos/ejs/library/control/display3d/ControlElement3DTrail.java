// Stand-in written for this project: replaces the simulation runtime's 3D trail element, which no
// reachable registry serves.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlDrawingElement;
import org.opensourcephysics.display3d.core.ElementTrail;

/** A 3D trail that records inputX, inputY, inputZ on every update. */
public class ControlElement3DTrail extends ControlDrawingElement {
  public ControlElement3DTrail() { super(new ElementTrail()); }

  private ElementTrail trail() { return (ElementTrail) getObject(); }

  @Override
  protected void applyProperty(String property, Object value) {
    if ("connected".equals(property)) trail().setConnected(toBoolean(value));
    else super.applyProperty(property, value);
  }

  @Override
  protected void updated() {
    trail().addPoint(toDouble(value("inputX")), toDouble(value("inputY")), toDouble(value("inputZ")));
  }

  @Override
  protected void clearData() {
    trail().clear();
  }
}

// Stand-in written for this project: replaces the simulation runtime's 2D trail element, which no
// reachable registry serves.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawingElement;
import org.opensourcephysics.drawing2d.ElementTrail;

/** A 2D trail that records inputX, inputY on every update. */
public class ControlTrail2D extends ControlDrawingElement {
  public ControlTrail2D() { super(new ElementTrail()); }

  private ElementTrail trail() { return (ElementTrail) getObject(); }

  @Override
  protected void applyProperty(String property, Object value) {
    if ("connected".equals(property)) trail().setConnected(toBoolean(value));
    else if ("norepeat".equals(property)) trail().setNoRepeat(toBoolean(value));
    else super.applyProperty(property, value);
  }

  @Override
  protected void updated() {
    trail().addPoint(toDouble(value("inputX")), toDouble(value("inputY")));
  }

  @Override
  protected void clearData() {
    trail().clear();
  }
}

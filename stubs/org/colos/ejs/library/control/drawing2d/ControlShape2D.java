// Stand-in written for this project: replaces the simulation runtime's 2D shape element, which no
// reachable registry serves.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawingElement;
import org.opensourcephysics.drawing2d.ElementShape;

/** A 2D ellipse or rectangle, by its style. */
public class ControlShape2D extends ControlDrawingElement {
  public ControlShape2D() { super(new ElementShape()); }

  private ElementShape shape() { return (ElementShape) getObject(); }

  @Override
  protected void applyProperty(String property, Object value) {
    if ("style".equals(property)) shape().setStyle(text(value));
    else super.applyProperty(property, value);
  }
}

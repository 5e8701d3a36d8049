// Stand-in written for this project: the common part of the 2D elements of the simulation
// runtime, which no reachable registry serves.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/** Maps x, y, sizeX/Y, visible, lineColor, fillColor and lineWidth onto a 2D element. */
abstract class ControlElement2D extends ControlElement {
  private final Element element;

  ControlElement2D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "x": case "y": element.setPosition("xy".indexOf(property), toDouble(value)); break;
      case "sizeX": case "sizeY": element.setSize("XY".indexOf(property.charAt(4)), toDouble(value)); break;
      case "visible": element.setVisible(toBoolean(value)); break;
      case "lineColor": element.setLineColor(toColor(value)); break;
      case "fillColor": element.setFillColor(toColor(value)); break;
      case "lineWidth": element.setLineWidth((float) toDouble(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}

// Stand-in written for this project: the common part of the 3D elements of the simulation
// runtime, which no reachable registry serves.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.Element;

/** Maps x, y, z, sizeX/Y/Z, visible, lineColor, fillColor and lineWidth onto a 3D element. */
abstract class ControlElement3D extends ControlElement {
  private final Element element;

  ControlElement3D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "x": case "y": case "z": element.setPosition("xyz".indexOf(property), toDouble(value)); break;
      case "sizeX": case "sizeY": case "sizeZ": element.setSize("XYZ".indexOf(property.charAt(4)), toDouble(value)); break;
      case "visible": element.setVisible(toBoolean(value)); break;
      case "lineColor": element.setLineColor(toColor(value)); break;
      case "fillColor": element.setFillColor(toColor(value)); break;
      case "lineWidth": element.setLineWidth((float) toDouble(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}

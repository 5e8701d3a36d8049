// Stand-in written for this project: the common part of the 2D and 3D drawing elements of the
// simulation runtime, which no reachable registry serves.
package org.colos.ejs.library.control;

import org.opensourcephysics.display.DrawingElement;

/** Maps x, y, z, sizeX/Y/Z, visible, lineColor, fillColor and lineWidth onto a drawing element. */
public abstract class ControlDrawingElement extends ControlElement {
  private final DrawingElement element;

  protected ControlDrawingElement(DrawingElement element) { this.element = element; }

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

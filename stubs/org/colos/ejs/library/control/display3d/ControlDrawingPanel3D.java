// Stand-in written for this project: replaces the simulation runtime's 3D drawing panel element,
// which no reachable registry serves.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.Element;

/** A 3D drawing panel: its box, its camera, its decoration and its elements. */
public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void applyProperty(String property, Object value) {
    int axis = "XYZ".indexOf(property.charAt(property.length() - 1));
    if (property.startsWith("minimum")) panel.setMinimum(axis, toDouble(value));
    else if (property.startsWith("maximum")) panel.setMaximum(axis, toDouble(value));
    else if (property.startsWith("cameraFocus")) panel.setFocus(axis, toDouble(value));
    else if (property.matches("camera[XYZ]")) panel.setCamera(axis, toDouble(value));
    else if (property.equals("cameraRotation")) panel.setCameraRotation(toDouble(value));
    else if (property.equals("squareAspect")) panel.setSquareAspect(toBoolean(value));
    else if (property.equals("decorationType")) panel.setAxesVisible("AXES".equalsIgnoreCase(text(value)));
    else super.applyProperty(property, value);
  }

  @Override
  protected void addChild(Object child, String childName, String position) {
    panel.addElement((Element) child);
  }

  @Override
  protected void updated() {
    panel.repaint();
  }
}

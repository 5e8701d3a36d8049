// Stand-in written for this project: replaces the simulation runtime's plotting panel element,
// which no reachable registry serves.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A plotting panel: its window minimumX..maximumX by minimumY..maximumY and its elements. */
public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "minimumX": panel.setMinimumX(toDouble(value)); break;
      case "maximumX": panel.setMaximumX(toDouble(value)); break;
      case "minimumY": panel.setMinimumY(toDouble(value)); break;
      case "maximumY": panel.setMaximumY(toDouble(value)); break;
      case "square": panel.setSquare(toBoolean(value)); break;
      default: super.applyProperty(property, value);
    }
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

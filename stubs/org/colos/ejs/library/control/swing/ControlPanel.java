// Stand-in written for this project: replaces the simulation runtime's panel element, which no
// reachable registry serves.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/** A panel with a layout and a LINE or TITLED border. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void applyProperty(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(toLayout(value, panel));
    else if (property.startsWith("border")) border();
    else super.applyProperty(property, value);
  }

  private void border() {
    String type = text(value("borderType"));
    Color color = value("borderColor") == null ? Color.GRAY : toColor(value("borderColor"));
    int position = "BOTTOM".equalsIgnoreCase(text(value("borderPosition"))) ? TitledBorder.BOTTOM : TitledBorder.TOP;
    if ("LINE".equalsIgnoreCase(type)) panel.setBorder(BorderFactory.createLineBorder(color));
    else if ("TITLED".equalsIgnoreCase(type)) {
      panel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(color), text(value("borderTitle")), TitledBorder.LEADING, position));
    }
  }
}

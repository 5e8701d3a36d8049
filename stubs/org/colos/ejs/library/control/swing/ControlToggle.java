// Stand-in written for this project: the common part of the check box and radio button elements
// of the simulation runtime, which no reachable registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JToggleButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button bound to a boolean variable. A user's click writes the variable and, when it turns
 * the button on, runs actionon; with noUnselect a click leaves a selected button selected.
 */
abstract class ControlToggle extends ControlElement {
  private final JToggleButton button;

  ControlToggle(JToggleButton button) {
    this.button = button;
    button.addActionListener(e -> clicked());
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void applyProperty(String property, Object value) {
    if (property.equals("variable") || property.equals("selected")) button.setSelected(toBoolean(value));
    else if (property.equals("text")) button.setText(text(value));
    else super.applyProperty(property, value);
  }

  private void clicked() {
    boolean on = button.isSelected();
    if (!on && toBoolean(value("noUnselect"))) button.setSelected(true);
    else if (!userChange("variable", on, on ? "actionon" : null)) button.setSelected(!on);
  }
}

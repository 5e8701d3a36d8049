// Stand-in written for this project: replaces the simulation runtime's two-state button element,
// which no reachable registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button bound to a boolean: while it is true it shows textOn and runs actionOn, else textOff and actionOff. */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlTwoStateButton() {
    button.addActionListener(e -> userChange(null, null, on() ? "actionOn" : "actionOff"));
  }

  private boolean on() { return toBoolean(value("variable")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void applyProperty(String property, Object value) {
    if (property.equals("variable") || property.startsWith("text")) button.setText(text(value(on() ? "textOn" : "textOff")));
    else super.applyProperty(property, value);
  }
}

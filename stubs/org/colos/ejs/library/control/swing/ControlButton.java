// Stand-in written for this project: replaces the simulation runtime's button element, which no
// reachable registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button that runs its action when clicked. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> userChange(null, null, "action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void applyProperty(String property, Object value) {
    if ("text".equals(property)) button.setText(text(value));
    else super.applyProperty(property, value);
  }
}

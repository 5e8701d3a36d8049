// Stand-in written for this project: replaces the simulation runtime's radio button element,
// which no reachable registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

/** A radio button bound to a boolean variable. */
public class ControlRadioButton extends ControlToggle {
  public ControlRadioButton() { super(new JRadioButton()); }
}

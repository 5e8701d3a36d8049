// Stand-in written for this project: replaces the simulation runtime's check box element, which
// no reachable registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

/** A check box bound to a boolean variable. */
public class ControlCheckBox extends ControlToggle {
  public ControlCheckBox() { super(new JCheckBox()); }
}

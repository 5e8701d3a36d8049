// Stand-in written for this project: replaces the simulation runtime's view type, which no
// reachable registry serves.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation, the model and the applet call on a view. */
public interface View {
  ControlElement getElement(String name);
  void update();
  void reset();
  void initialize();
  void read();
  void read(String variable);
  void clearData();
  void resetTraces();
}

// Stand-in written for this project: replaces the simulation runtime's tabbed panel element,
// which no reachable registry serves.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

/** A tabbed panel: each child is a tab titled with its element name. */
public class ControlTabbedPanel extends ControlElement {
  private final JTabbedPane tabs = new JTabbedPane();

  @Override
  public Object getObject() { return tabs; }

  @Override
  protected void applyProperty(String property, Object value) {
    if (!"placement".equals(property)) super.applyProperty(property, value);
    else {
      switch (text(value).toUpperCase()) {
        case "BOTTOM": tabs.setTabPlacement(JTabbedPane.BOTTOM); break;
        case "LEFT": tabs.setTabPlacement(JTabbedPane.LEFT); break;
        case "RIGHT": tabs.setTabPlacement(JTabbedPane.RIGHT); break;
        default: tabs.setTabPlacement(JTabbedPane.TOP);
      }
    }
  }

  @Override
  protected void addChild(Object child, String childName, String position) {
    tabs.addTab(childName, (Component) child);
  }
}

// Stand-in written for this project: replaces the simulation runtime's model base class, which
// no reachable registry serves.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.colos.ejs.library.control.ControlElement;

/** The base of a generated model: its life cycle calls go to its simulation. */
public abstract class AbstractModel {
  public String[] __theArguments = null;
  public LauncherApplet __theApplet = null;
  /** Connected external applications; none are connected here. */
  public final ExternalApps _external = new ExternalApps();

  public static class ExternalApps {
    /** Resets the initial conditions of the connected external applications: there are none. */
    public void resetIC() {
    }
  }

  public abstract View getView();
  public abstract Simulation getSimulation();
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();

  public int _getStepsPerDisplay() { return 1; }
  public void _freeMemory() {}

  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public void _step() { getSimulation().step(); }
  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  /** Shows a non-modal message over the named window, or over the main window for an empty name. */
  public void _alert(String window, String title, String message) {
    String name = (window == null || window.isEmpty()) ? getSimulation().getMainWindow() : window;
    ControlElement element = name == null ? null : getView().getElement(name);
    Component owner = element == null ? null : (Component) element.getObject();
    JDialog dialog = new JOptionPane(message, JOptionPane.INFORMATION_MESSAGE).createDialog(owner, title);
    dialog.setModal(false);
    dialog.setVisible(true);
  }

  /** The exit hook: pauses, frees the solver and closes every window of the simulation. */
  public void _onExit() {
    _pause();
    _freeMemory();
    for (Object name : getSimulation().getWindowsList()) {
      ControlElement element = getView().getElement((String) name);
      if (element != null && element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
    }
  }
}

// Stand-in written for this project: replaces the simulation runtime's applet base class, which
// no reachable registry serves.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

/** An applet that holds a simulation and shows its main window's content in itself. */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  public AbstractModel _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Container parent = getParent();
    while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
    return (Frame) parent;
  }

  /** Shows the named window's content in the applet; that window stays hidden from then on. */
  public void captureWindow(AbstractModel model, String name) {
    ((ControlFrame) model.getView().getElement(name)).captureInto(this);
  }
}

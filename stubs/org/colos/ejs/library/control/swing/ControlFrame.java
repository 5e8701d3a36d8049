// Stand-in written for this project: replaces the simulation runtime's window element, which no
// reachable registry serves.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window. With waitForReset it stays hidden until the view's first reset; with exit, closing it
 * runs onExit and ends the program; else closing it hides it and writes false to a variable
 * bound to visible.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean wanted = false;
  private boolean waiting = false;
  private boolean captured = false;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        closedByUser();
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(text(value)); break;
      case "layout": frame.getContentPane().setLayout(toLayout(value, frame.getContentPane())); break;
      case "visible": wanted = toBoolean(value); show(); break;
      case "waitForReset": waiting = toBoolean(value); show(); break;
      case "resizable": frame.setResizable(toBoolean(value)); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "size": frame.setSize(toPair(value)[0], toPair(value)[1]); break;
      case "location":
        Point origin = EjsControl.getScreenOrigin();
        frame.setLocation(origin.x + toPair(value)[0], origin.y + toPair(value)[1]);
        break;
      default: super.applyProperty(property, value);
    }
  }

  private void show() {
    boolean visible = wanted && !waiting && !captured;
    if (frame.isVisible() != visible) frame.setVisible(visible);
  }

  @Override
  protected void released() {
    waiting = false;
    show();
  }

  /** Moves this window's content into the holder; the window stays hidden from then on. */
  public void captureInto(RootPaneContainer holder) {
    captured = true;
    show();
    Container content = frame.getContentPane();
    frame.setContentPane(new JPanel());
    holder.setContentPane(content);
  }

  private void closedByUser() {
    if (toBoolean(value("exit"))) {
      userChange(null, null, "onExit");
      System.exit(0);
    }
    wanted = false;
    show();
    userChange("visible", false, null);
  }
}

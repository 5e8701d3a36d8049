// Stand-in written for this project: it stands in for a browser's applet runtime, which these
// machines do not have. It does what the browser would for one applet and no more.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Loads the applet named on the command line into a frame: gives it a stub whose code base and
 * document base are the working folder, calls init() and start(), shows the frame, and on
 * closing calls stop() and destroy() and ends.
 */
@SuppressWarnings("removal")
public class AppletHost implements AppletStub {
  private final URL base;
  private final JFrame frame = new JFrame();
  private final Applet applet;

  public AppletHost(String className) throws ReflectiveOperationException, MalformedURLException {
    base = new File(".").getAbsoluteFile().toURI().toURL();
    applet = (Applet) Class.forName(className).getDeclaredConstructor().newInstance();
    applet.setStub(this);
    frame.setTitle(className);
    frame.setSize(1000, 600);
    frame.add(applet);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        frame.dispose();
        System.exit(0);
      }
    });
  }

  /** Starts the applet and shows it, as a browser does when it loads the page. */
  public void start() {
    applet.init();
    applet.start();
    SwingUtilities.invokeLater(() -> frame.setVisible(true));
  }

  public Applet getApplet() { return applet; }

  public static void main(String[] args) throws Exception {
    new AppletHost(args[0]).start();
  }

  @Override
  public boolean isActive() { return frame.isVisible(); }

  @Override
  public URL getDocumentBase() { return base; }

  @Override
  public URL getCodeBase() { return base; }

  /**
   * Every parameter gives null here, unlike a browser, which returns the page's param values.
   */
  @Override
  public String getParameter(String name) { return null; }

  /**
   * Gives null, unlike a browser, which supplies a context.
   */
  @Override
  public AppletContext getAppletContext() { return null; }

  @Override
  public void appletResize(int width, int height) { frame.setSize(width, height); }
}

// Stand-in written for this project: replaces the simulation runtime's run loop, which no
// reachable registry serves.
package org.colos.ejs.library;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Runs a model and its view: a Swing timer ticks FPS times a second and each tick takes the
 * model's steps per display before the view is updated once.
 */
public class Simulation {
  private static String pathToLibrary = null;

  protected TranslatorUtil translatorUtil = null;
  protected VideoUtil videoUtil = null;

  private AbstractModel model = null;
  private View view = null;
  private boolean underEjs = false;
  private URL codebase = null;
  private boolean autoplay = false;
  private boolean loopEnabled = true;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, e -> tick());

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean under) { underEjs = under; }
  public void setCodebase(URL url) { codebase = url; }

  public void setModel(AbstractModel model) { this.model = model; }
  public AbstractModel getModel() { return model; }

  /** Sets the view, then applies the texts and formats of the view's locale once. */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }
  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean play) { autoplay = play; }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void disableLoop() { loopEnabled = false; }
  public void enableLoop() { loopEnabled = true; }

  private void tick() {
    if (!loopEnabled) return;
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
      model.update();
    }
    view.update();
  }

  public void step() {
    onEventThread(() -> {
      model.step();
      model.update();
      view.update();
    });
  }

  /** Back to the model's defaults, then to its starting state. */
  public void reset() {
    onEventThread(() -> {
      pause();
      model.reset();
      view.reset();
      startAgain();
    });
  }

  /** Back to the starting state for the current inputs. */
  public void initialize() {
    onEventThread(() -> {
      pause();
      startAgain();
    });
  }

  private void startAgain() {
    model.initialize();
    model.update();
    view.update();
    if (autoplay) play();
  }

  /** The second action of every control: the model and then the view follow the change. */
  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  /** Reads no flag of its own. */
  public void processArguments(String[] args) {
  }

  /** The applet already holds its window. */
  public void initEmersion() {
  }

  public ArrayList<String> getWindowsList() { return new ArrayList<>(); }
  public String getMainWindow() { return null; }

  protected void setViewLocale() {
  }

  /** Swing components are only touched on the event thread. */
  private static void onEventThread(Runnable action) {
    if (SwingUtilities.isEventDispatchThread()) {
      action.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(action);
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(e.getCause());
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}

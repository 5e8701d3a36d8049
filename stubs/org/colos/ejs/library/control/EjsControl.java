// Stand-in written for this project: replaces the simulation runtime's view base class, which no
// reachable registry serves.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * A view: a table of variables shared with the model, the elements whose properties are bound
 * to those variables or to the targets' methods, and the actions that the elements call.
 */
public class EjsControl {
  private static final Pattern CALL = Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\s*\\((.*)\\)\\s*;?\\s*");
  private static int defaultScreen = 0;

  private final Simulation simulation;
  private final String name;
  private final Frame frame;
  private URL userCodebase = null;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;
  private boolean propagating = false;
  private boolean released = false;

  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
    this.name = name;
    this.frame = frame;
  }

  /** Puts the windows on this screen; an index with no screen keeps the first one. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The top left corner of the screen that the windows go on. */
  public static Point getScreenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    GraphicsDevice screen = defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen] : screens[0];
    return screen.getDefaultConfiguration().getBounds().getLocation();
  }

  public void addTarget(String targetName, Object target) { targets.put(targetName, target); }

  public ControlElement addElement(ControlElement element, String elementName) {
    element.attach(this, elementName);
    elements.put(elementName, element);
    return element;
  }

  public ControlElement getElement(String elementName) { return elements.get(elementName); }

  /** Sets a variable of the table; a listener of that variable runs unless the view propagates. */
  public void setValue(String variable, double value) { set(variable, value); }
  public void setValue(String variable, boolean value) { set(variable, value); }

  private void set(String variable, Object value) {
    values.put(variable, value);
    String listener = listeners.get(variable);
    if (listener != null && !propagating) invoke(listener);
  }

  public double getDouble(String variable) {
    Object value = values.get(variable);
    return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
  }

  public boolean getBoolean(String variable) { return Boolean.TRUE.equals(values.get(variable)); }

  boolean hasValue(String variable) { return values.containsKey(variable); }
  Object value(String variable) { return values.get(variable); }

  /** A control's own write: the table takes the value and the model reads it. */
  void write(String variable, Object value) {
    values.put(variable, value);
    if (this instanceof View) ((View) this).read(variable);
  }

  boolean isUpdateSimulation() { return updateSimulation; }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Copies the model into the table; the generated view fills it in. */
  public void propagateValues() {
  }

  /** The table follows the model, then every element re-reads its bound properties. */
  public void update() {
    propagating = true;
    try {
      propagateValues();
    } finally {
      propagating = false;
    }
    for (ControlElement element : elements.values()) element.update();
  }

  public void initialize() { clearData(); }
  public void resetTraces() { clearData(); }

  public void clearData() {
    for (ControlElement element : elements.values()) element.clearData();
  }

  /** Clears the trails and, the first time, shows the windows that wait for it. */
  public void reset() {
    clearData();
    if (released) return;
    released = true;
    for (ControlElement element : elements.values()) element.released();
  }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** Adds no menu. */
  public void addElementsMenuEntries() {
  }

  public void addListener(String variable, String method) { listeners.put(variable, method); }

  /** Copies the table's value of the variable into the model. */
  public void apply(String variable) {
    if (this instanceof View) ((View) this).read(variable);
  }

  /**
   * Calls target.method("arg", ...) on a public method found by name and number of arguments.
   * With no target the view is meant, or else the simulation.
   */
  Object invoke(String call) {
    Matcher matcher = CALL.matcher(call);
    if (!matcher.matches()) throw new IllegalArgumentException("Not a method call: " + call);
    String[] args = matcher.group(3).isBlank() ? new String[0] : matcher.group(3).split(",");
    for (int i = 0; i < args.length; i++) args[i] = args[i].trim().replaceAll("^\"|\"$", "");
    Object[] candidates = matcher.group(1) != null ? new Object[] { targets.get(matcher.group(1)) } : new Object[] { this, simulation };
    for (Object target : candidates) {
      if (target == null) continue;
      for (Method method : target.getClass().getMethods()) {
        if (!method.getName().equals(matcher.group(2)) || method.getParameterCount() != args.length) continue;
        try {
          method.setAccessible(true);
          return method.invoke(target, (Object[]) args);
        } catch (InvocationTargetException e) {
          if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
          if (e.getCause() instanceof Error) throw (Error) e.getCause();
          throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new IllegalArgumentException("No public method for " + call);
  }
}

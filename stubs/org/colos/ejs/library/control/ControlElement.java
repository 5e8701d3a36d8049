// Stand-in written for this project: replaces the simulation runtime's element base class, which
// no reachable registry serves.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

/**
 * An element of a view. A property's value binds it to a variable of the view's table when it
 * names one, to a target's method when written as %target.method()%, and else is a constant.
 * Actions are method calls that the element makes when the user acts on it.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionon", "actionOn", "actionOff", "onExit", "_ejs_SecondAction_");

  private EjsControl control = null;
  private String name = null;
  private final Map<String, String> raw = new HashMap<>();
  private final Map<String, String> variables = new LinkedHashMap<>();
  private final Map<String, String> methods = new LinkedHashMap<>();
  private final Map<String, Object> values = new HashMap<>();

  void attach(EjsControl owner, String elementName) {
    control = owner;
    name = elementName;
  }

  /** The Swing component or drawing element. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    raw.put(property, value);
    variables.remove(property);
    methods.remove(property);
    if (ACTIONS.contains(property)) return this;
    if ("parent".equals(property)) {
      control.getElement(value).addChild(getObject(), name, raw.get("position"));
      return this;
    }
    Object resolved = value;
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      methods.put(property, value.substring(1, value.length() - 1));
      resolved = control.invoke(methods.get(property));
    } else if (control.hasValue(value)) {
      variables.put(property, value);
      resolved = control.value(value);
    }
    values.put(property, resolved);
    applyProperty(property, resolved);
    return this;
  }

  /** Re-reads the bound properties and applies those whose value changed. */
  final void update() {
    for (Map.Entry<String, String> entry : variables.entrySet()) changed(entry.getKey(), control.value(entry.getValue()));
    for (Map.Entry<String, String> entry : methods.entrySet()) changed(entry.getKey(), control.invoke(entry.getValue()));
    updated();
  }

  private void changed(String property, Object value) {
    if (Objects.equals(value, values.get(property))) return;
    values.put(property, value);
    applyProperty(property, value);
  }

  /** Applies a property's value; other property names are stored and otherwise ignored. */
  protected void applyProperty(String property, Object value) {
    Object object = getObject();
    if ("tooltip".equals(property) && object instanceof JComponent) ((JComponent) object).setToolTipText(text(value));
    else if ("background".equals(property) && object instanceof Component) ((Component) object).setBackground(toColor(value));
  }

  /** Called after every update of the view. */
  protected void updated() {
  }

  /** Clears recorded data. */
  protected void clearData() {
  }

  /** Called at the view's first reset. */
  protected void released() {
  }

  /** Adds a child element's object at the position given, if any. */
  protected void addChild(Object child, String childName, String position) {
    Container container = (Container) getObject();
    if (position == null) container.add((Component) child);
    else container.add((Component) child, Character.toUpperCase(position.charAt(0)) + position.substring(1).toLowerCase());
  }

  /** The current value of a property: the variable's or method's value, or the constant. */
  protected Object value(String property) { return values.get(property); }

  /**
   * A user's change: writes the variable bound to the property (if one is given), lets the model
   * read it, runs the action and then the second action. Returns false, changing nothing, while
   * the view does not update the simulation.
   */
  protected boolean userChange(String property, Object value, String action) {
    if (!control.isUpdateSimulation()) return false;
    String variable = property == null ? null : variables.get(property);
    if (variable != null) {
      values.put(property, value);
      control.write(variable, value);
    }
    if (action != null && raw.get(action) != null) control.invoke(raw.get(action));
    if (raw.get("_ejs_SecondAction_") != null) control.invoke(raw.get("_ejs_SecondAction_"));
    return true;
  }

  protected static String text(Object value) { return value == null ? "" : value.toString(); }

  protected static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    try {
      return Double.parseDouble(text(value).trim());
    } catch (NumberFormatException e) {
      return 0.0;
    }
  }

  protected static boolean toBoolean(Object value) {
    if (value instanceof Boolean) return (Boolean) value;
    return "true".equalsIgnoreCase(text(value).trim());
  }

  /** Two numbers "a,b", such as a size or a location. */
  protected static int[] toPair(Object value) {
    String[] parts = text(value).split(",");
    return new int[] { (int) toDouble(parts[0]), (int) toDouble(parts[1]) };
  }

  /** A java.awt.Color name in any case, or "r,g,b" with each part clamped to 0..255. */
  protected static Color toColor(Object value) {
    String spec = text(value).trim();
    String[] parts = spec.split(",");
    if (parts.length == 3) {
      int[] rgb = new int[3];
      for (int i = 0; i < 3; i++) rgb[i] = Math.max(0, Math.min(255, (int) toDouble(parts[i])));
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().equalsIgnoreCase(spec)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    return Color.BLACK;
  }

  /** Layouts: "border", "BORDER:hgap,vgap", "GRID:rows,cols,hgap,vgap" and "HBOX". */
  protected static LayoutManager toLayout(Object value, Container target) {
    String[] spec = text(value).trim().split(":");
    String kind = spec[0].toUpperCase();
    int[] n = new int[4];
    if (spec.length > 1) {
      String[] parts = spec[1].split(",");
      for (int i = 0; i < parts.length && i < 4; i++) n[i] = (int) toDouble(parts[i]);
    }
    if (kind.equals("GRID")) return new GridLayout(n[0], n[1], n[2], n[3]);
    if (kind.equals("HBOX")) return new BoxLayout(target, BoxLayout.X_AXIS);
    return new BorderLayout(n[0], n[1]);
  }
}

/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * One element of a view. Each property is a constant, a view variable that the element follows
 * on every update, or a "%target.method()%" that is called on every update; the actions are
 * "target.method()" strings run when the user acts.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class ControlElement {
  private static final List<String> ACTIONS = Arrays.asList("action", "actionOn", "actionOff",
      "actionon", "dragaction", "onExit", "_ejs_SecondAction_");
  private static final List<String> CONSTANT_ONLY = Arrays.asList("parent", "position", "layout",
      "format", "style", "alignment", "borderType");
  protected EjsControl control;
  protected ControlElement parent;
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();

  /** The Swing component or the drawable that this element makes. */
  public abstract Object getObject();

  /** The component that stands for this element in a window (a frame's window for a frame). */
  public java.awt.Component getComponent() {
    return getObject() instanceof java.awt.Component ? (java.awt.Component) getObject() : null;
  }

  void register(EjsControl control) { this.control = control; }

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    if ("parent".equals(property)) {
      parent = control.getElement(value);
      if (parent != null) parent.addChild(this);
      return this;
    }
    bindings.remove(property);
    if (value != null && value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      bindings.put(property, value.substring(1, value.length() - 1));
    } else if ("variable".equals(property) || (!isConstantOnly(property) && control.hasVariable(value))) {
      bindings.put(property, value);
    }
    set(property, bindings.containsKey(property) ? resolve(bindings.get(property)) : constant(value), true);
    return this;
  }

  /** Whether a property takes constants only (a layout "position" is a word such as "center"). */
  protected boolean isConstantOnly(String property) { return CONSTANT_ONLY.contains(property); }

  private Object resolve(String binding) {
    return binding.endsWith(")") ? control.invoke(binding) : control.getObject(binding);
  }

  private static Object constant(String value) {
    if (value != null && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      return value.substring(1, value.length() - 1);
    }
    return value;
  }

  /** Keeps a property's new value and applies it where it changed (or always, when forced). */
  private void set(String property, Object value, boolean force) {
    Object old = values.put(property, value);
    if (force || value == null || value.getClass().isArray() || !Objects.equals(old, value)) {
      propertyChanged(property, value);
    }
  }

  /** Called when a property gets a new value; the elements apply it here. */
  protected void propertyChanged(String property, Object value) { }

  /** Adds a child element (a component to a container, a drawable to a panel or group). */
  public void addChild(ControlElement child) { }

  /** Re-reads the bound properties; called by the view on every update. */
  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      set(binding.getKey(), resolve(binding.getValue()), false);
    }
    updated();
  }

  /** Called after every update of the view, once the properties are read. */
  protected void updated() { }

  /** The view variable that this element is bound to, or null. */
  public String getVariable() { return getVariable("variable"); }

  /** The view variable that a property of this element follows, or null. */
  public String getVariable(String property) {
    String binding = bindings.get(property);
    return binding == null || binding.endsWith(")") ? null : binding;
  }

  public boolean isBound(String property) { return bindings.containsKey(property); }

  /** The user changed this element: the variable, its listener, then the given actions. */
  protected void userChanged(Object value, String... actionNames) {
    userChangedProperty("variable", value, actionNames);
  }

  /** The user changed a property of this element: the variable it follows, its listener, the actions. */
  protected void userChangedProperty(String property, Object value, String... actionNames) {
    if (getVariable(property) != null) values.put(property, value);
    control.userChanged(this, getVariable(property), value, actionNames);
  }

  /** The user acted on this element (a button): its actions run, no variable changes. */
  protected void userActed(String... actionNames) {
    control.userChanged(this, null, null, actionNames);
  }

  /** Runs an action of the element, if it has one. */
  protected void runAction(String actionName) {
    String action = actions.get(actionName);
    if (action != null) control.invoke(action);
  }

  // --- the current value of a property, read in the type it is used in

  public Object get(String property) { return values.get(property); }

  public boolean has(String property) { return values.containsKey(property) && values.get(property) != null; }

  public double getDouble(String property, double defaultValue) {
    return toDouble(values.get(property), defaultValue);
  }

  public static double toDouble(Object value, double defaultValue) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    if (value instanceof String) {
      try {
        return Double.parseDouble(((String) value).trim());
      } catch (NumberFormatException exc) { /* not a number */ }
    }
    return defaultValue;
  }

  public int getInt(String property, int defaultValue) {
    return (int) Math.round(getDouble(property, defaultValue));
  }

  public boolean getBoolean(String property, boolean defaultValue) {
    Object value = values.get(property);
    if (value instanceof Boolean) return (Boolean) value;
    if (value instanceof String) return "true".equalsIgnoreCase(((String) value).trim());
    return defaultValue;
  }

  public String getString(String property, String defaultValue) {
    Object value = values.get(property);
    return value == null ? defaultValue : value.toString();
  }

  /** A colour: a Color, a name in any case, "R,G,B[,A]"; null for "none"; else the default. */
  public Color getColor(String property, Color defaultValue) {
    Object value = values.get(property);
    if (value instanceof Color) return (Color) value;
    if (!(value instanceof String)) return defaultValue;
    String text = ((String) value).trim();
    if ("none".equalsIgnoreCase(text)) return null;
    String[] parts = text.split(",");
    if (parts.length >= 3) {
      try {
        int alpha = parts.length > 3 ? Integer.parseInt(parts[3].trim()) : 255;
        return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
            Integer.parseInt(parts[2].trim()), alpha);
      } catch (NumberFormatException exc) {
        return defaultValue;
      }
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) { /* public */ }
      }
    }
    return defaultValue;
  }

  /** "w,h" or "x,y" as two integers, or null. */
  public int[] getPair(String property) {
    Object value = values.get(property);
    if (value == null) return null;
    String[] parts = value.toString().split(",");
    if (parts.length != 2) return null;
    try {
      return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    } catch (NumberFormatException exc) {
      return null;
    }
  }
}

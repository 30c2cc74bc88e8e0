/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * The base of the generated views: it holds the view's variables and elements, runs the
 * "target.method(args)" strings of the properties and actions by reflection, and on update()
 * pushes the model's values in (propagateValues) and lets every element re-read its properties.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  static { // Swing's Metal look uses its plain font, so the authors' window sizes hold their panels
    javax.swing.UIManager.put("swing.boldMetal", Boolean.FALSE);
  }
  private static int defaultScreen;
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, String> listeners = new HashMap<String, String>();
  private final Map<String, Call> calls = new HashMap<String, Call>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Object simulation, String name, Frame frame) {
    this.simulation = (Simulation) simulation;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public Simulation getSimulation() { return simulation; }

  public void setUserCodebase(URL url) { userCodebase = url; }

  public void addElementsMenuEntries() { }

  public void initialize() { }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.register(this);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void addListener(String variable, String action) { listeners.put(variable, action); }

  // --- the view's variables

  public boolean hasVariable(String name) { return name != null && variables.containsKey(name); }

  public void setValue(String name, double value) { variables.put(name, value); }

  public void setValue(String name, int value) { variables.put(name, value); }

  public void setValue(String name, boolean value) { variables.put(name, value); }

  public void setValue(String name, Object value) { variables.put(name, value); }

  public double getDouble(String name) { return ControlElement.toDouble(variables.get(name), 0.0); }

  public int getInt(String name) { return (int) Math.round(getDouble(name)); }

  public boolean getBoolean(String name) { return Boolean.TRUE.equals(variables.get(name)); }

  public String getString(String name) {
    Object value = variables.get(name);
    return value == null ? null : value.toString();
  }

  public Object getObject(String name) { return variables.get(name); }

  public Value getValue(String name) { return new Value(variables.get(name)); }

  /** A variable's value as the views read it. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  // --- what the generated views override

  public void read() { }

  public void read(String variable) { }

  public void propagateValues() { }

  public void blockVariable(String variable) { }

  /** The listener of a variable: copies the view's value into the model. */
  public void apply(String variable) { read(variable); }

  /** Pushes the model's values in, then every element re-reads its properties. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void reset() { resetTraces(); }

  /** Clears every trail of the view. */
  public void resetTraces() {
    for (ControlElement element : elements.values()) {
      if (element instanceof Trace) ((Trace) element).clearTrace();
    }
  }

  /** Implemented by the elements that collect points, so that resetTraces() can clear them. */
  public interface Trace {
    void clearTrace();
  }

  public void updateAfterModelAction() { simulation.updateAfterModelAction(); }

  /** The user changed an element: variable, listener, the element's actions, its second action. */
  void userChanged(ControlElement element, String variable, Object value, String[] actionNames) {
    if (variable != null) variables.put(variable, value);
    if (!updateSimulation) return;
    if (variable != null && listeners.containsKey(variable)) invoke(listeners.get(variable));
    for (String actionName : actionNames) element.runAction(actionName);
    element.runAction("_ejs_SecondAction_");
  }

  /** The user's input was refused: the variable takes the model's value again. */
  public void restoreFromModel(String variable) {
    try {
      Object model = targets.get("_model");
      variables.put(variable, model.getClass().getField(variable).get(model));
    } catch (Exception exc) { /* the view's own variable */ }
    if (listeners.containsKey(variable)) invoke(listeners.get(variable));
  }

  // --- "target.method(args)" strings

  /** Runs "target.method(args)" (or a method of this view) and returns its result. */
  public Object invoke(String expression) {
    Call call = calls.get(expression);
    if (call == null) calls.put(expression, call = new Call(expression));
    try {
      return call.method.invoke(call.target, call.args);
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (IllegalAccessException exc) {
      exc.printStackTrace();
    }
    return null;
  }

  private class Call {
    Object target = EjsControl.this;
    Method method;
    Object[] args;

    Call(String expression) {
      String text = expression.trim();
      if (text.endsWith(";")) text = text.substring(0, text.length() - 1).trim();
      int open = text.indexOf('(');
      String head = text.substring(0, open).trim();
      List<String> argTexts = splitArguments(text.substring(open + 1, text.lastIndexOf(')')));
      int dot = head.lastIndexOf('.');
      if (dot > 0) target = targets.get(head.substring(0, dot));
      String methodName = head.substring(dot + 1);
      for (Class<?> type = target.getClass(); type != null && method == null; type = type.getSuperclass()) {
        for (Method candidate : type.getDeclaredMethods()) {
          if (candidate.getName().equals(methodName) && candidate.getParameterCount() == argTexts.size()) {
            method = candidate;
            break;
          }
        }
      }
      if (method == null) throw new IllegalArgumentException("No method for " + expression);
      method.setAccessible(true);
      args = new Object[argTexts.size()];
      for (int i = 0; i < args.length; i++) args[i] = argument(argTexts.get(i), method.getParameterTypes()[i]);
    }
  }

  private static List<String> splitArguments(String text) {
    List<String> parts = new ArrayList<String>();
    if (text.trim().isEmpty()) return parts;
    StringBuilder part = new StringBuilder();
    boolean quoted = false;
    for (char c : text.toCharArray()) {
      if (c == '"') quoted = !quoted;
      if (c == ',' && !quoted) {
        parts.add(part.toString().trim());
        part.setLength(0);
      } else {
        part.append(c);
      }
    }
    parts.add(part.toString().trim());
    return parts;
  }

  private static Object argument(String text, Class<?> type) {
    if (text.startsWith("\"") && text.endsWith("\"")) return text.substring(1, text.length() - 1);
    if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(text);
    if (type == int.class || type == Integer.class) return Integer.valueOf(text);
    if (type == double.class || type == Double.class) return Double.valueOf(text);
    return text;
  }
}

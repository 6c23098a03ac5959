/*
 * Stand-in for the EJS runtime's EjsControl, the base of every <Name>View. It keeps two maps apart: the
 * view variables (set by propagateValues, read back by read(name)) and the named elements. Element
 * properties are linked to variables or to model methods; update() pushes their values into the elements.
 * When the user changes an element, its variable is set, the variable's listener (apply("v") -> read("v"))
 * runs, then the element's actions, then its second action (updateAfterModelAction()).
 * Actions are texts like "_model.m()", "_simulation.m()" or "m(\"arg\")" (on the view), run by reflection.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, Object[]> methods = new HashMap<String, Object[]>();
  private boolean updateSimulation = true, created = false;

  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  public static void setDefaultScreen(int screen) { }
  public void setUserCodebase(URL codebase) { }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void initialize() { }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.setControl(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** The view is built: its windows may now show. */
  public void addElementsMenuEntries() {
    created = true;
    onEventThread(() -> { for (ControlElement element : elements.values()) element.viewCreated(); });
  }

  boolean isCreated() { return created; }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<String>()).add(action);
  }

  // --- view variables

  public void setValue(String name, double value) { variables.put(name, value); }
  public void setValue(String name, int value) { variables.put(name, value); }
  public void setValue(String name, boolean value) { variables.put(name, value); }
  public void setValue(String name, String value) { variables.put(name, value); }
  public void setValue(String name, Object value) { variables.put(name, value); }

  public Value getValue(String name) { return new Value(variables.get(name)); }
  public Object getObject(String name) { return variables.get(name); }
  public double getDouble(String name) { return ControlElement.toDouble(variables.get(name)); }
  public int getInt(String name) { return ControlElement.toInt(variables.get(name)); }
  public boolean getBoolean(String name) { return ControlElement.toBoolean(variables.get(name)); }

  public String getString(String name) {
    Object value = variables.get(name);
    return value == null ? null : value.toString();
  }

  boolean hasVariable(String name) { return variables.containsKey(name); }
  Object getVariable(String name) { return variables.get(name); }

  /** An element changed a variable: set it and run its listeners. */
  void variableChanged(String name, Object value) {
    variables.put(name, value);
    List<String> actions = listeners.get(name);
    if (actions != null) for (String action : actions) invokeAction(action);
  }

  // --- the view's own actions

  public void apply(String name) { read(name); }

  public void updateAfterModelAction() {
    if (updateSimulation && simulation != null) simulation.update();
    else update();
  }

  // --- hooks the generated views override

  public void read() { }
  public void read(String name) { }
  public void propagateValues() { }

  public void update() {
    if (!SwingUtilities.isEventDispatchThread()) { onEventThread(this::update); return; }
    updateVariables();
  }

  /** Propagates the model's values and pushes the linked values into the elements. */
  public void updateVariables() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** After a model step within a frame: the elements that record steps take the model's state; nothing repaints. */
  public void collectData() {
    boolean propagated = false;
    for (ControlElement element : elements.values()) {
      if (!element.recordsSteps()) continue;
      if (!propagated) propagateValues();
      propagated = true;
      element.refresh();
    }
  }

  public void resetTraces() { clearData(); }

  public void clearData() {
    onEventThread(() -> { for (ControlElement element : elements.values()) element.clearData(); });
  }

  // --- actions and expressions by reflection

  /** Runs an action text such as "_model._method_for_x_action()" and returns its result. */
  public Object invokeAction(String action) {
    Object[] call = methods.get(action);
    if (call == null) methods.put(action, call = resolve(action));
    if (call[1] == null) return null;
    try {
      return ((Method) call[1]).invoke(call[0], (Object[]) call[2]);
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (IllegalAccessException exc) {
      exc.printStackTrace();
    }
    return null;
  }

  private Object[] resolve(String action) {
    String text = action.trim();
    if (text.endsWith(";")) text = text.substring(0, text.length() - 1).trim();
    int open = text.indexOf('(');
    String head = open < 0 ? text : text.substring(0, open).trim();
    String argument = open < 0 ? "" : text.substring(open + 1, text.lastIndexOf(')')).trim();
    Object target = this;
    int dot = head.lastIndexOf('.');
    if (dot >= 0) {
      target = targets.get(head.substring(0, dot));
      head = head.substring(dot + 1);
    }
    Object[] args = argument.isEmpty() ? new Object[0] : new Object[] { ControlElement.unquote(argument) };
    for (Class<?> type = target == null ? null : target.getClass(); type != null; type = type.getSuperclass()) {
      for (Method method : type.getDeclaredMethods()) {
        if (method.getName().equals(head) && method.getParameterCount() == args.length) {
          method.setAccessible(true);
          return new Object[] { target, method, args };
        }
      }
    }
    System.err.println("No method for action " + action);
    return new Object[] { null, null, null };
  }

  static void onEventThread(Runnable runnable) {
    if (SwingUtilities.isEventDispatchThread()) { runnable.run(); return; }
    try { SwingUtilities.invokeAndWait(runnable); }
    catch (InvocationTargetException exc) { exc.getCause().printStackTrace(); }
    catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
  }
}

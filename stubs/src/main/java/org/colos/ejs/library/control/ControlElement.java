/*
 * Stand-in for the EJS runtime's ControlElement: an element of a view, built by name. setProperty takes
 * the value forms the views use: "\"text\"" (a literal), "%variable%" or "%_model.method()%" (linked:
 * read at every update), a bare view variable's name (a two-way link, for value properties), an action
 * text (for action properties), or a constant of the property's kind. Subclasses apply the values.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = new HashSet<String>(Arrays.asList("action", "actionOn", "actionOff",
      "actionon", "actionoff", "pressaction", "pressAction", "dragaction", "dragAction", "releaseAction",
      "releaseaction", "onExit", "resizeAction", "_ejs_SecondAction_"));
  private static final Set<String> TEXTS = new HashSet<String>(Arrays.asList("text", "title", "titleX", "titleY",
      "tooltip", "textOn", "textOff", "format", "xFormat", "yFormat", "xyFormat", "TLmessage", "TRmessage",
      "BLmessage", "BRmessage", "image", "imageOn", "imageOff", "options", "columnNames", "columnFormat", "font"));

  protected EjsControl control;
  protected String name;
  protected ControlElement parentElement;
  private final Map<String, String> links = new LinkedHashMap<String, String>();
  private final Map<String, String> expressions = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  private final Map<String, Object> shown = new HashMap<String, Object>();

  void setControl(EjsControl control, String name) {
    this.control = control;
    this.name = name;
  }

  public abstract Object getObject();

  protected static String nameOf(ControlElement element) { return element.name; }

  /** Applies a property's value: a String constant or the value of a linked variable or method. */
  protected abstract void applyProperty(String property, Object value);

  /** Properties whose bare value is literal text, never a variable's name. */
  protected boolean isTextProperty(String property) { return TEXTS.contains(property); }

  /** A child element asks to be placed in this one. */
  protected void addChild(ControlElement child) { }

  /** Called once the view is built (windows show then). */
  protected void viewCreated() { }
  protected boolean isViewCreated() { return control.isCreated(); }
  /** Restores the element's initial state: by default, forgets its data. */
  protected void reset() { clearData(); }
  protected void clearData() { }

  public ControlElement setProperty(String property, String value) {
    if (value == null) return this;
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    links.remove(property);
    expressions.remove(property);
    shown.remove(property);
    if ("parent".equals(property)) {
      ControlElement parent = control.getElement(value);
      if (parent != null && parent != parentElement) {
        parentElement = parent;
        parent.addChild(this);
      }
      return this;
    }
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length() - 1).trim();
      if (inner.endsWith(")")) expressions.put(property, inner);
      else links.put(property, inner);
      refresh(property);
    } else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      applyProperty(property, value.substring(1, value.length() - 1));
    } else if (!isTextProperty(property) && control.hasVariable(value)) {
      links.put(property, value);
      refresh(property);
    } else {
      applyProperty(property, value);
    }
    return this;
  }

  /** Pushes the values of the linked properties into the element. */
  void refresh() {
    for (String property : links.keySet()) refresh(property);
    for (String property : expressions.keySet()) refresh(property);
    refreshed();
  }

  /** Called after each update of the linked values (drawing panels repaint here). */
  protected void refreshed() { }

  /** Whether the element takes the model's state after every model step (trails and traces), not once a frame. */
  protected boolean recordsSteps() { return false; }

  private void refresh(String property) {
    String variable = links.get(property);
    Object value = variable != null ? control.getVariable(variable) : control.invokeAction(expressions.get(property));
    if (value == null && variable != null && !control.hasVariable(variable)) return;
    boolean plain = value instanceof Number || value instanceof Boolean || value instanceof String || value instanceof Color;
    if (plain && shown.containsKey(property) && value.equals(shown.get(property))) return;
    shown.put(property, value);
    applyProperty(property, value);
  }

  /** Whether the property is linked to a variable or a method. */
  protected boolean isLinked(String property) {
    return links.containsKey(property) || expressions.containsKey(property);
  }

  /** The user changed the value of a property: set its linked variable and run that variable's listeners. */
  protected void variableChanged(String property, Object value) {
    String variable = links.get(property);
    if (variable == null) return;
    shown.put(property, value);
    control.variableChanged(variable, value);
  }

  /** Runs the element's actions with these property names, then its second action. */
  protected void fireActions(String... properties) {
    for (String property : properties) {
      String action = actions.get(property);
      if (action != null) control.invokeAction(action);
    }
    String second = actions.get("_ejs_SecondAction_");
    if (second != null) control.invokeAction(second);
  }

  protected boolean hasAction(String property) { return actions.containsKey(property); }

  // --- conversions of property values

  static String unquote(String text) {
    return text.length() > 1 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
  }

  public static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    if (value instanceof Boolean) return ((Boolean) value) ? 1 : 0;
    if (value == null) return 0;
    String text = value.toString().trim();
    try { return Double.parseDouble(text); } catch (NumberFormatException exc) { }
    if (text.equalsIgnoreCase("Math.PI") || text.equalsIgnoreCase("pi")) return Math.PI;
    return Double.NaN;
  }

  public static int toInt(Object value) {
    if (value instanceof Integer) return (Integer) value;
    return (int) Math.round(toDouble(value));
  }

  public static boolean toBoolean(Object value) {
    if (value instanceof Boolean) return (Boolean) value;
    if (value instanceof Number) return ((Number) value).doubleValue() != 0;
    return value != null && "true".equalsIgnoreCase(value.toString().trim());
  }

  public static String toText(Object value) {
    if (value == null) return "";
    String text = value.toString().replaceAll("[_^]\\{([^}]*)\\}", "$1"); // x_{1} shows as x1
    if (text.indexOf('$') < 0) return text;
    for (String[] letter : GREEK) text = text.replace("$\\" + letter[0] + "$", letter[1]).replace("\\" + letter[0], letter[1]);
    return text.replace("$", "");
  }

  private static final String[][] GREEK = { { "Delta", "\u0394" }, { "delta", "\u03b4" }, { "theta", "\u03b8" },
      { "Theta", "\u0398" }, { "omega", "\u03c9" }, { "Omega", "\u03a9" }, { "alpha", "\u03b1" }, { "beta", "\u03b2" },
      { "gamma", "\u03b3" }, { "lambda", "\u03bb" }, { "mu", "\u03bc" }, { "pi", "\u03c0" }, { "phi", "\u03c6" },
      { "sigma", "\u03c3" }, { "tau", "\u03c4" }, { "epsilon", "\u03b5" }, { "rho", "\u03c1" }, { "psi", "\u03c8" },
      { "chi", "\u03c7" }, { "nu", "\u03bd" }, { "kappa", "\u03ba" }, { "eta", "\u03b7" } };

  /** "w,h" as a Dimension; null if it does not parse. */
  public static Dimension toDimension(Object value) {
    if (value instanceof Dimension) return (Dimension) value;
    String[] parts = String.valueOf(value).split(",");
    if (parts.length != 2) return null;
    try {
      return new Dimension((int) Double.parseDouble(parts[0].trim()), (int) Double.parseDouble(parts[1].trim()));
    } catch (NumberFormatException exc) { return null; }
  }

  private static final Color[] PALETTE = { Color.BLUE, Color.RED, Color.GREEN, Color.YELLOW, Color.MAGENTA, Color.CYAN,
      Color.ORANGE, Color.PINK, Color.BLACK, Color.GRAY, Color.DARK_GRAY, Color.LIGHT_GRAY };

  /** The colour of a palette index (numbers) or of a name, "Color.NAME", "r,g,b" or "r,g,b,a"; null for "null". */
  public static Color toColor(Object value) {
    if (value instanceof Color || value == null) return (Color) value;
    if (value instanceof Number) return PALETTE[Math.floorMod(((Number) value).intValue(), PALETTE.length)];
    String text = value.toString().trim();
    String[] parts = text.split(",");
    if (parts.length >= 3) {
      int[] c = new int[] { 0, 0, 0, 255 };
      for (int i = 0; i < Math.min(4, parts.length); i++) c[i] = (int) toDouble(parts[i]);
      return new Color(c[0], c[1], c[2], c[3]);
    }
    String key = text.toUpperCase().replace("COLOR.", "").replace("_", "");
    switch (key) {
      case "BLACK": return Color.BLACK;
      case "WHITE": return Color.WHITE;
      case "RED": return Color.RED;
      case "GREEN": return Color.GREEN;
      case "BLUE": return Color.BLUE;
      case "YELLOW": return Color.YELLOW;
      case "CYAN": return Color.CYAN;
      case "MAGENTA": return Color.MAGENTA;
      case "ORANGE": return Color.ORANGE;
      case "PINK": return Color.PINK;
      case "GRAY": return Color.GRAY;
      case "LIGHTGRAY": return Color.LIGHT_GRAY;
      case "DARKGRAY": return Color.DARK_GRAY;
      default:
        try { return PALETTE[Math.floorMod(Integer.parseInt(text), PALETTE.length)]; }
        catch (NumberFormatException exc) { return null; }
    }
  }
}

/*
 * Stand-in for the function field: a JTextField holding a function of the named independent variables
 * ("x", "x,t"), evaluated through exp4j. Text that does not parse is not taken: the field keeps evaluating
 * the last function that did. Besides exp4j's functions and constants (pi, e), mod(a,b) (floor modulus)
 * and step(x) (1 for x >= 0, else 0) are known.
 */
package org.colos.ejs.library.control.swing;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.ToDoubleFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextField;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.function.Function;

public class FunctionTextField extends JTextField {
  private static final Function[] FUNCTIONS = {
    new Function("mod", 2) { public double apply(double... a) { return a[0] - a[1] * Math.floor(a[0] / a[1]); } },
    new Function("step", 1) { public double apply(double... a) { return a[0] >= 0 ? 1 : 0; } } };
  private static final Pattern NAME = Pattern.compile("(?<![A-Za-z_])[A-Za-z_][A-Za-z_0-9]*+(?!\\s*\\()");

  private String[] variables = { "x" };
  private String function = "0";
  private Expression expression = parse("0");

  public FunctionTextField() { super(10); }

  /** An expression of these variables; IllegalArgumentException if the text does not parse. */
  public static Expression parse(String text, String... variables) {
    Expression parsed = new ExpressionBuilder(text).variables(variables).functions(FUNCTIONS).build();
    if (!parsed.validate(false).isValid()) throw new IllegalArgumentException(text);
    return parsed;
  }

  /** An expression of these variables; the other names it uses get their values from others (view variables). */
  public static Expression parse(String text, ToDoubleFunction<String> others, String... variables) {
    Set<String> names = new LinkedHashSet<String>(), all = new LinkedHashSet<String>(Arrays.asList(variables));
    Matcher m = NAME.matcher(text);
    while (m.find()) {
      boolean exponent = m.start() > 0 && Character.isDigit(text.charAt(m.start() - 1)) && m.group().matches("[eE].*");
      if (!exponent && !m.group().equals("pi") && !m.group().equals("e") && !all.contains(m.group())) names.add(m.group());
    }
    all.addAll(names);
    Expression parsed = parse(text, all.toArray(new String[0]));
    for (String name : names) parsed.setVariable(name, others.applyAsDouble(name));
    return parsed;
  }

  /** "x" or "x,t". */
  public void setIndependent(String names) {
    variables = names.replace(" ", "").split(",");
    if (!setFunction(getText().trim()) && !setFunction(function)) expression = parse("0");
  }

  /** Takes the function if it parses (the field shows it); otherwise returns false and changes nothing. */
  public boolean setFunction(String text) {
    try {
      expression = parse(text, variables);
    } catch (RuntimeException exc) {
      return false;
    }
    function = text;
    super.setText(text);
    return true;
  }

  public String getFunction() { return function; }

  public void setText(String text) {
    if (!setFunction(text)) super.setText(text);
  }

  public double evaluate(double a) {
    if (variables.length > 0) expression.setVariable(variables[0], a);
    return expression.evaluate();
  }

  public double evaluate(double a, double b) {
    if (variables.length > 0) expression.setVariable(variables[0], a);
    if (variables.length > 1) expression.setVariable(variables[1], b);
    return expression.evaluate();
  }
}

/*
 * Stand-in for the EJS number field: a JTextField showing its linked number in its format, from its
 * first digit. A typed number (Enter) sets the variable and runs the action; text that is not a number
 * is refused and the field shows the variable's value again.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

public class ControlNumberField extends ControlSwingElement {
  protected final JTextField field = new JTextField(5);
  private DecimalFormat format = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
  private Object value = 0.0;

  public ControlNumberField() {
    field.addActionListener(e -> accept());
  }

  public Component getComponent() { return field; }

  /** The number the text stands for; throws NumberFormatException if it stands for none. */
  protected double parse(String text) { return Double.parseDouble(text.trim()); }

  private void accept() {
    double number;
    try {
      number = parse(field.getText());
      if (Double.isNaN(number)) throw new NumberFormatException(field.getText());
    } catch (RuntimeException exc) {
      Toolkit.getDefaultToolkit().beep();
      show();
      return;
    }
    value = value instanceof Integer ? (Object) (int) Math.round(number) : (Object) number;
    show();
    variableChanged("variable", value);
    fireActions("action");
  }

  private void show() {
    field.setText(value instanceof Number ? format.format(((Number) value).doubleValue()) : String.valueOf(value));
    field.setCaretPosition(0); // a number longer than the field shows from its first digit
  }

  protected void applyProperty(String property, Object newValue) {
    switch (property) {
      case "variable": case "value":
        value = newValue instanceof Number ? newValue : toDouble(newValue);
        show();
        break;
      case "format":
        String pattern = String.valueOf(newValue);
        try { format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)); }
        catch (IllegalArgumentException exc) { /* keep the previous format */ }
        show();
        break;
      default: super.applyProperty(property, newValue);
    }
  }
}

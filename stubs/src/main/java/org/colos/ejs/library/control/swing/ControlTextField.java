/*
 * Stand-in for the EJS text field: a JTextField linked to a String variable; Enter sets the variable
 * and runs the action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JTextField;

public class ControlTextField extends ControlSwingElement {
  private final JTextField field = new JTextField(10);

  public ControlTextField() {
    field.addActionListener(e -> {
      variableChanged("variable", field.getText());
      fireActions("action");
    });
  }

  public Component getComponent() { return field; }

  protected boolean isTextProperty(String property) { return "value".equals(property) || super.isTextProperty(property); }

  protected void applyProperty(String property, Object value) {
    if ("variable".equals(property) || "value".equals(property)) field.setText(String.valueOf(value));
    else super.applyProperty(property, value);
  }
}

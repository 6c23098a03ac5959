/*
 * Stand-in for the function element: its object is a FunctionTextField. Enter takes the typed function
 * if it parses (sets the linked String variable, then runs the action); a function that does not parse is
 * refused: the field beeps and shows the previous one again.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Toolkit;

public class ControlFunction extends ControlSwingElement {
  private final FunctionTextField field = new FunctionTextField();

  public ControlFunction() {
    field.addActionListener(e -> {
      if (!field.setFunction(field.getText().trim())) {
        Toolkit.getDefaultToolkit().beep();
        field.setFunction(field.getFunction());
        return;
      }
      variableChanged("variable", field.getFunction());
      fireActions("action");
    });
  }

  public Component getComponent() { return field; }

  protected boolean isTextProperty(String property) {
    return "value".equals(property) || "independent".equals(property) || super.isTextProperty(property);
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": case "value": field.setText(String.valueOf(value)); break;
      case "independent": field.setIndependent(String.valueOf(value)); break;
      case "javaSyntax": break;
      default: super.applyProperty(property, value);
    }
  }
}

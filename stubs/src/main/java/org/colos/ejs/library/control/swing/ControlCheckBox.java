/*
 * Stand-in for the EJS check box: a JCheckBox linked to a boolean; a click sets the variable and runs
 * actionon or actionoff, then action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> {
      variableChanged("variable", box.isSelected());
      fireActions(box.isSelected() ? "actionon" : "actionoff", "action");
    });
  }

  public Component getComponent() { return box; }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": case "selected": box.setSelected(toBoolean(value)); break;
      case "text": box.setText(toText(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}

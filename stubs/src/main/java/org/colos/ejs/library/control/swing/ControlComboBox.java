/*
 * Stand-in for the EJS combo box: a JComboBox of the options ("a;b;c") linked to a String; choosing an
 * option sets the variable and runs the action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JComboBox;

public class ControlComboBox extends ControlSwingElement {
  private final JComboBox<String> box = new JComboBox<String>();
  private boolean showing;

  public ControlComboBox() {
    box.addActionListener(e -> {
      if (showing || box.getSelectedItem() == null) return;
      variableChanged("variable", box.getSelectedItem().toString());
      fireActions("action");
    });
  }

  public Component getComponent() { return box; }

  protected boolean isTextProperty(String property) { return "value".equals(property) || super.isTextProperty(property); }

  protected void applyProperty(String property, Object value) {
    showing = true;
    switch (property) {
      case "options":
        Object selected = box.getSelectedItem();
        box.removeAllItems();
        for (String option : String.valueOf(value).split(";")) box.addItem(option);
        if (selected != null) box.setSelectedItem(selected);
        break;
      case "variable": case "value": box.setSelectedItem(String.valueOf(value)); break;
      case "editable": box.setEditable(toBoolean(value)); break;
      default: super.applyProperty(property, value);
    }
    showing = false;
  }
}

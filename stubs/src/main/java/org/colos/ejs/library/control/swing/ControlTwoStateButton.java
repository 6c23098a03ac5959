/*
 * Stand-in for the EJS two-state button: linked to a boolean (the views link _isPaused). While the
 * variable is true it shows imageOn/textOn and a click runs actionOn; otherwise imageOff/textOff and actionOff.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private boolean state = true;
  private String textOn = "", textOff = "", imageOn, imageOff;

  public ControlTwoStateButton() {
    button.addActionListener(e -> {
      boolean wasOn = state;
      state = !state;
      show();
      variableChanged("variable", state);
      fireActions(wasOn ? "actionOn" : "actionOff");
    });
  }

  public Component getComponent() { return button; }

  private void show() {
    ControlButton.show(button, state ? textOn : textOff, state ? imageOn : imageOff);
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "textOn": textOn = toText(value); break;
      case "textOff": textOff = toText(value); break;
      case "imageOn": imageOn = String.valueOf(value); break;
      case "imageOff": imageOff = String.valueOf(value); break;
      default: super.applyProperty(property, value); return;
    }
    show();
  }
}

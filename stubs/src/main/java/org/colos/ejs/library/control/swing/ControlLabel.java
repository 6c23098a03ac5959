/*
 * Stand-in for the EJS label element: a JLabel with text, alignment and tooltip.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  public Component getComponent() { return label; }

  protected void applyProperty(String property, Object value) {
    if ("text".equals(property)) label.setText(toText(value));
    else super.applyProperty(property, value);
  }
}

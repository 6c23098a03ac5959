/*
 * Stand-in for the EJS panel element: a JPanel with a layout, an empty border ("top,left,bottom,right")
 * and an etched or bevelled border type.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

public class ControlPanel extends ControlContainer {
  private final JPanel panel = new JPanel(new java.awt.BorderLayout());

  public Component getComponent() { return panel; }
  public Container getContainer() { return panel; }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "border":
        String[] m = String.valueOf(value).split(",");
        if (m.length == 4) panel.setBorder(BorderFactory.createEmptyBorder((int) toDouble(m[0]), (int) toDouble(m[1]),
            (int) toDouble(m[2]), (int) toDouble(m[3])));
        break;
      case "borderType":
        switch (String.valueOf(value).toUpperCase()) {
          case "LOWERED_ETCHED": panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)); break;
          case "RAISED_ETCHED": panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED)); break;
          case "LOWERED_BEVEL": panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED)); break;
          case "RAISED_BEVEL": panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED)); break;
          default: panel.setBorder(null);
        }
        break;
      default: super.applyProperty(property, value);
    }
  }
}

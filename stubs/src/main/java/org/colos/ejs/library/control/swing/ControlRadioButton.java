/*
 * Stand-in for the EJS radio button: the radio buttons of one parent form a group; selecting one runs
 * its actionon and the actionoff of the one it deselects.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlSwingElement {
  private static final Map<ControlElement, List<ControlRadioButton>> GROUPS = new WeakHashMap<ControlElement, List<ControlRadioButton>>();
  private final JRadioButton button = new JRadioButton();
  private boolean noUnselect;

  public ControlRadioButton() {
    button.addActionListener(e -> {
      if (!button.isSelected()) {
        if (noUnselect) { button.setSelected(true); return; }
        variableChanged("variable", false);
        fireActions("actionoff");
        return;
      }
      for (ControlRadioButton other : group()) {
        if (other != this && other.button.isSelected()) {
          other.button.setSelected(false);
          other.variableChanged("variable", false);
          other.fireActions("actionoff");
        }
      }
      variableChanged("variable", true);
      fireActions("actionon", "action");
    });
  }

  private List<ControlRadioButton> group() {
    return GROUPS.computeIfAbsent(parentElement, k -> new ArrayList<ControlRadioButton>());
  }

  protected void viewCreated() { if (!group().contains(this)) group().add(this); }

  public Component getComponent() { return button; }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": case "selected":
        button.setSelected(toBoolean(value));
        if (button.isSelected()) for (ControlRadioButton other : group()) if (other != this) other.button.setSelected(false);
        break;
      case "text": button.setText(toText(value)); break;
      case "noUnselect": noUnselect = toBoolean(value); break;
      default: super.applyProperty(property, value);
    }
  }
}

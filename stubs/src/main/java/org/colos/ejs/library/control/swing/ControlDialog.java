/*
 * Stand-in for the EJS dialog element: a non-modal JDialog holding elements, shown while "visible".
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JDialog;

/**
 * Remembers visible and shows the dialog only once the view is created; waitForReset is ignored.
 */
public class ControlDialog extends ControlContainer {
  private final JDialog dialog = new JDialog();
  private boolean wantsVisible;

  public Component getComponent() { return dialog; }
  public Container getContainer() { return dialog.getContentPane(); }

  protected void viewCreated() {
    dialog.validate();
    if (wantsVisible) dialog.setVisible(true);
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "title": dialog.setTitle(toText(value)); break;
      case "size":
        Dimension size = toDimension(value);
        if (size != null) dialog.setSize(size);
        break;
      case "location":
        Dimension at = toDimension(value);
        if (at != null) dialog.setLocation(at.width, at.height);
        break;
      case "visible":
        wantsVisible = toBoolean(value);
        if (isViewCreated()) dialog.setVisible(wantsVisible);
        break;
      case "waitForReset": break;
      default: super.applyProperty(property, value);
    }
  }
}

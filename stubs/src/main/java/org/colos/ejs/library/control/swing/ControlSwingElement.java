/*
 * Stand-in helper: the properties that every Swing element of a view shares (position in its parent,
 * size, tooltip, visible, enabled, colours, font, alignment), applied to its Swing component. A text
 * field given a width drops its column count, which would otherwise set its width.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
  protected String position = "center";

  public abstract Component getComponent();

  public Object getObject() { return getComponent(); }

  public String getPosition() { return position; }

  protected void applyProperty(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "position":
        position = String.valueOf(value);
        if (parentElement != null) ControlContainer.place(parentElement, this);
        break;
      case "size":
        Dimension size = toDimension(value);
        if (size == null) break;
        if (size.width > 0 && component instanceof JTextField) ((JTextField) component).setColumns(0); // columns would set the width
        component.setPreferredSize(null);
        Dimension natural = component.getPreferredSize();
        component.setPreferredSize(new Dimension(size.width > 0 ? size.width : natural.width,
            size.height > 0 ? size.height : natural.height));
        revalidate(component);
        break;
      case "tooltip":
        if (component instanceof JComponent) ((JComponent) component).setToolTipText(toText(value));
        break;
      case "visible":
        component.setVisible(toBoolean(value));
        revalidate(component);
        break;
      case "enabled":
        component.setEnabled(toBoolean(value));
        break;
      case "editable":
        if (component instanceof JTextComponent) ((JTextComponent) component).setEditable(toBoolean(value));
        break;
      case "background":
        component.setBackground(toColor(value));
        break;
      case "foreground":
        component.setForeground(toColor(value));
        break;
      case "font":
        component.setFont(Font.decode(String.valueOf(value).replace(',', '-')));
        break;
      case "alignment":
        int alignment = alignment(String.valueOf(value));
        if (component instanceof JLabel) ((JLabel) component).setHorizontalAlignment(alignment);
        if (component instanceof AbstractButton) ((AbstractButton) component).setHorizontalAlignment(alignment);
        break;
      default:
    }
  }

  static int alignment(String value) {
    switch (value.toUpperCase()) {
      case "LEFT": case "WEST": return SwingConstants.LEFT;
      case "RIGHT": case "EAST": return SwingConstants.RIGHT;
      default: return SwingConstants.CENTER;
    }
  }

  static void revalidate(Component component) {
    if (component instanceof JComponent) ((JComponent) component).revalidate();
    component.repaint();
  }
}

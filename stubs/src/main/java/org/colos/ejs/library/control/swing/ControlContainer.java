/*
 * Stand-in helper: a Swing element that holds other elements (frame, dialog, panel). Children are
 * placed with their "position" under the container's "layout" (border, flow, grid, hbox, vbox).
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlContainer extends ControlSwingElement {

  /** The container the children go into. */
  public abstract Container getContainer();

  protected void addChild(ControlElement child) {
    if (child instanceof ControlSwingElement) place(this, (ControlSwingElement) child);
  }

  /** Places (or moves) a child in its parent after the child's position changed. */
  static void place(ControlElement parent, ControlSwingElement child) {
    if (!(parent instanceof ControlContainer)) { // a tabbed panel adds tabs; drawing panels place their own
      if (parent instanceof ControlTabbedPanel) ((ControlTabbedPanel) parent).addTab(child);
      return;
    }
    Container box = ((ControlContainer) parent).getContainer();
    Component component = child.getComponent();
    if (component.getParent() == box) box.remove(component);
    if (box.getLayout() instanceof BorderLayout) box.add(component, borderPosition(child.getPosition()));
    else box.add(component);
    box.revalidate();
    box.repaint();
  }

  static String borderPosition(String position) {
    switch (position.toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }

  /** "border[:h,v]", "flow[:align,h,v]", "grid[:rows,cols,h,v]", "hbox", "vbox". */
  static LayoutManager layout(String value, Container box) {
    String[] kind = value.trim().split(":", 2);
    String[] args = kind.length > 1 ? kind[1].split(",") : new String[0];
    switch (kind[0].trim().toLowerCase()) {
      case "flow":
        int align = args.length > 0 && args[0].trim().equalsIgnoreCase("left") ? FlowLayout.LEFT
            : args.length > 0 && args[0].trim().equalsIgnoreCase("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, number(args, 1, 5), number(args, 2, 5));
      case "grid":
        return new GridLayout(number(args, 0, 1), number(args, 1, 0), number(args, 2, 0), number(args, 3, 0));
      case "hbox":
        return new BoxLayout(box, BoxLayout.X_AXIS);
      case "vbox":
        return new BoxLayout(box, BoxLayout.Y_AXIS);
      default:
        return new BorderLayout(number(args, 0, 0), number(args, 1, 0));
    }
  }

  private static int number(String[] args, int index, int otherwise) {
    return index < args.length ? (int) toDouble(args[index]) : otherwise;
  }

  protected void applyProperty(String property, Object value) {
    if ("layout".equals(property)) {
      Container box = getContainer();
      box.setLayout(layout(String.valueOf(value), box));
      box.revalidate();
    } else super.applyProperty(property, value);
  }
}

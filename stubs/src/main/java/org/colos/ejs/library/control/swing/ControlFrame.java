/*
 * Stand-in for the EJS frame element: a JFrame built by name. It shows once the view is built if
 * "visible" is true. Closing a frame with "exit" runs its onExit action (the model's _onExit(), which
 * ends a program started from main); closing another frame hides it and clears a linked "visible".
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class ControlFrame extends ControlContainer {
  private final JFrame frame = new JFrame();
  private boolean exit, wantsVisible, captured;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (exit) { fireActions("onExit"); return; }
        frame.setVisible(false);
        wantsVisible = false;
        variableChanged("visible", Boolean.FALSE);
      }
    });
    frame.addComponentListener(new ComponentAdapter() {
      public void componentResized(ComponentEvent event) { if (hasAction("resizeAction")) fireActions("resizeAction"); }
    });
  }

  public Component getComponent() { return frame; }
  public Container getContainer() { return frame.getContentPane(); }

  /** Moves the frame's content out (into an applet) and keeps the frame hidden from then on. */
  public JComponent capture() {
    JComponent content = (JComponent) frame.getContentPane();
    content.setPreferredSize(content.getWidth() > 0 ? content.getSize() : frame.getSize());
    frame.setContentPane(new JPanel());
    captured = true;
    frame.setVisible(false);
    return content;
  }

  protected void viewCreated() {
    frame.validate();
    if (wantsVisible && !captured) frame.setVisible(true);
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(toText(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "size":
        Dimension size = toDimension(value);
        if (size != null) frame.setSize(size);
        break;
      case "location":
        Dimension at = toDimension(value);
        if (at != null) frame.setLocation(new Point(Math.max(0, at.width), Math.max(0, at.height)));
        break;
      case "visible":
        wantsVisible = toBoolean(value);
        if (!captured && isViewCreated()) frame.setVisible(wantsVisible);
        break;
      case "background": case "waitForReset": break;
      default: super.applyProperty(property, value);
    }
  }
}

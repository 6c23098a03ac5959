/*
 * Stand-in for the EJS runtime's LauncherApplet: the applet base of every <Name>Applet. captureWindow
 * moves the content of the named window of the model's view into the applet and hides that window.
 */
package org.colos.ejs.library;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends Applet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  public void init() { setLayout(new BorderLayout()); }

  public void _reset() { }
  public void _initialize() { }

  /** The frame the applet sits in, or null. */
  public Frame getParentFrame() {
    for (Component c = getParent(); c != null; c = c.getParent()) {
      if (c instanceof Frame) return (Frame) c;
    }
    return null;
  }

  public void captureWindow(AbstractModel model, String windowName) {
    Object element = model.getView().getElement(windowName);
    if (element instanceof ControlFrame) {
      Simulation.onEventThread(() -> {
        add(((ControlFrame) element).capture(), BorderLayout.CENTER);
        validate();
      });
    }
  }
}

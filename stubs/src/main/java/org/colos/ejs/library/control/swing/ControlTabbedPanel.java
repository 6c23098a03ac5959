/*
 * Stand-in for the EJS tabbed panel element: a JTabbedPane with one tab per child element, titled by its name.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

public class ControlTabbedPanel extends ControlSwingElement {
  private final JTabbedPane tabs = new JTabbedPane();

  public Component getComponent() { return tabs; }

  protected void addChild(ControlElement child) {
    if (child instanceof ControlSwingElement) addTab((ControlSwingElement) child);
  }

  void addTab(ControlSwingElement child) {
    Component component = child.getComponent();
    if (tabs.indexOfComponent(component) < 0) tabs.addTab(nameOf(child), component);
  }
}

/*
 * Stand-in for the EJS runtime's View: what a Simulation knows of its view. EjsControl implements it.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  void read();
  void read(String name);
  void reset();
  void update();
}

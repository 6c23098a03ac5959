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
  /** After a model step within a frame: the trails and traces take the model's state. */
  void collectData();
}

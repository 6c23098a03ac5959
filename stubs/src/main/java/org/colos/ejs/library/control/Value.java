/*
 * Stand-in for the EJS runtime's Value: the value of a view variable, as EjsControl.getValue gives it.
 */
package org.colos.ejs.library.control;

public class Value {
  private final Object object;
  Value(Object object) { this.object = object; }
  public Object getObject() { return object; }
}

/*
 * Stand-in for the 2D spring set element: a Set of springs (ElementSpring).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementSpring;

public class ControlSpringSet2D extends ControlSet2D {
  protected Element createElement() { return new ElementSpring(); }
}

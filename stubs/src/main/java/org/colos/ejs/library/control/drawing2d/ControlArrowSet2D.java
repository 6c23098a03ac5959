/*
 * Stand-in for the 2D arrow set element: a Set of arrows (ElementArrow).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrowSet2D extends ControlSet2D {
  protected Element createElement() { return new ElementArrow(); }
}

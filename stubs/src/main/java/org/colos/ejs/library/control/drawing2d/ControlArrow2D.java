/*
 * Stand-in for the 2D arrow element: its object is an ElementArrow, an arrow whose position
 * (enabledPosition) or tip (enabledSize) may be dragged.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {
  protected Element createElement() { return new ElementArrow(); }
}

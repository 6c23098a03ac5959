/*
 * Stand-in for the 2D spring element: its object is an ElementSpring, a spring from (x,y) over
 * (sizeX,sizeY) with its radius.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementSpring;

public class ControlSpring2D extends ControlElement2D {
  protected Element createElement() { return new ElementSpring(); }
}

/*
 * Stand-in for the 2D segment element: its object is an ElementSegment, a segment from (x,y) over (sizeX,sizeY).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement2D {
  protected Element createElement() { return new ElementSegment(); }
}

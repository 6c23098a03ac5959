/*
 * Stand-in for the 2D segment set element: a Set of segments (ElementSegment).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegmentSet2D extends ControlSet2D {
  protected Element createElement() { return new ElementSegment(); }
}

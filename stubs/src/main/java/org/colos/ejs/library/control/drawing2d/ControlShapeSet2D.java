/*
 * Stand-in for the 2D shape set element: a Set of shapes (ElementShape).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShapeSet2D extends ControlSet2D {
  protected Element createElement() { return new ElementShape(); }
}

/*
 * Stand-in for the 2D shape element: its object is an ElementShape, a shape (ELLIPSE, RECTANGLE,
 * ROUND_RECTANGLE, ...) that may be dragged (enabledPosition).
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  protected Element createElement() { return new ElementShape(); }
}

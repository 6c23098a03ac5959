/*
 * Stand-in for the 2D text element: its object is an ElementText, a text at (x,y) in its font.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  protected Element createElement() { return new ElementText(); }
}

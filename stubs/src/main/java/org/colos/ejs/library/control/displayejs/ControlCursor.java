/*
 * Stand-in for the EJS cursor element: an InteractiveCursor, a HORIZONTAL line at y, a VERTICAL line
 * at x or a crosshair. When enabled, the line is dragged and its linked x or y follows.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveCursor;

public class ControlCursor extends ControlInteractiveElement {

  public ControlCursor() { super(new InteractiveCursor()); }
}

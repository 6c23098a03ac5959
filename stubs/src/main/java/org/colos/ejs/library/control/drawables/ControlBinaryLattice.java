/*
 * Stand-in for the EJS binary lattice element: a BinaryLattice showing the linked int[][] "data" over
 * minimumX..maximumX, minimumY..maximumY.
 */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display2d.BinaryLattice;

/**
 * Forwards int[][] data and the x and y bounds to one BinaryLattice; other properties and values
 * are ignored.
 */
public class ControlBinaryLattice extends ControlElement {
  private final BinaryLattice lattice = new BinaryLattice();

  public Object getObject() { return lattice; }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "data": if (value instanceof int[][]) lattice.setData((int[][]) value); break;
      case "minimumX": lattice.setMinimumX(toDouble(value)); break;
      case "maximumX": lattice.setMaximumX(toDouble(value)); break;
      case "minimumY": lattice.setMinimumY(toDouble(value)); break;
      case "maximumY": lattice.setMaximumY(toDouble(value)); break;
      default:
    }
  }
}

/*
 * Stand-in for the 2D vector field element: its object is a VectorField drawing the linked
 * xcomponent/ycomponent double[][] (and magnitude) over its grid.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.VectorField;

/**
 * Passes each property to the VectorField; component and magnitude values that are not double[][]
 * are dropped, and elementposition and javaSyntax are ignored.
 */
public class ControlVectorField2D extends ControlElement2D {
  protected Element createElement() { return new VectorField(); }

  protected VectorField field() { return (VectorField) element; }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "xcomponent": if (value instanceof double[][]) field().setXComponent((double[][]) value); break;
      case "ycomponent": if (value instanceof double[][]) field().setYComponent((double[][]) value); break;
      case "magnitude": if (value instanceof double[][]) field().setMagnitude((double[][]) value); break;
      case "minimumX": field().setMinimumX(toDouble(value)); break;
      case "maximumX": field().setMaximumX(toDouble(value)); break;
      case "minimumY": field().setMinimumY(toDouble(value)); break;
      case "maximumY": field().setMaximumY(toDouble(value)); break;
      case "minimum": field().setMinimum(toDouble(value)); break;
      case "maximum": field().setMaximum(toDouble(value)); break;
      case "length": field().setLength(toDouble(value)); break;
      case "autoscale": field().setAutoscale(toBoolean(value)); break;
      case "mincolor": field().setMinColor(toColor(value)); break;
      case "maxcolor": field().setMaxColor(toColor(value)); break;
      case "levels": field().setLevels(toInt(value)); break;
      case "elementposition": case "javaSyntax": break;
      default: super.applyProperty(property, value);
    }
  }
}

/*
 * Stand-in for the view's simple 3D vector field: a VectorField whose arrows over its panel's box
 * come from the xcomponent, ycomponent and zcomponent arrays (double[][][]), times length, coloured
 * by magnitude between minimum and maximum. autoscale and invisibleLevel are accepted and change nothing.
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.Element3D;
import org.opensourcephysics.drawing3d.VectorField;

public class ControlVectorField3DSimple extends ControlElement3D {
  private final VectorField field = new VectorField();

  protected Element3D element() { return field; }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "xcomponent": field.xComponent = value instanceof double[][][] ? (double[][][]) value : null; break;
      case "ycomponent": field.yComponent = value instanceof double[][][] ? (double[][][]) value : null; break;
      case "zcomponent": field.zComponent = value instanceof double[][][] ? (double[][][]) value : null; break;
      case "magnitude": field.magnitude = value instanceof double[][][] ? (double[][][]) value : null; break;
      case "length": field.length = toDouble(value); break;
      case "minimum": field.minimum = toDouble(value); break;
      case "maximum": field.maximum = toDouble(value); break;
      case "autoscale": case "invisibleLevel": break;
      default: super.applyProperty(property, value); return;
    }
    field.repaint();
  }
}

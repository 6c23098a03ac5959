/*
 * Stand-in for the 2D analytic curve element: its object is an ElementPolygon through the points
 * (functionx, functiony) of the variable over [min, max] (points samples, 100 by default; without min and
 * max, over the x range the panel shows). The functions
 * are evaluated with exp4j; other names in them are view variables, read at each update. A function
 * that does not parse draws nothing.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Graphics2D;

import net.objecthunter.exp4j.Expression;

import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementPolygon;

public class ControlAnalyticCurve2D extends ControlElement2D {
  private String functionX = "t", functionY = "0", variable = "t";
  private double min = 0, max = 1;
  private boolean ranged;
  private int points = 100;

  protected Element createElement() {
    return new ElementPolygon() {
      public void draw(DrawingPanel2D panel, Graphics2D g) {
        if (!ranged) {
          double[] world = panel.getWorld();
          min = world[0];
          max = world[1];
          compute();
        }
        super.draw(panel, g);
      }

      public double[] getBounds() { // without a range of its own, it does not widen the panel's x range
        double[] b = super.getBounds();
        if (b != null && !ranged) b[0] = b[1] = (b[0] + b[1]) / 2;
        return b;
      }
    };
  }

  protected boolean isTextProperty(String property) {
    return property.equals("functionx") || property.equals("functiony") || property.equals("variable") || super.isTextProperty(property);
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "functionx": functionX = String.valueOf(value); break;
      case "functiony": functionY = String.valueOf(value); break;
      case "variable": variable = String.valueOf(value).trim(); break;
      case "min": min = toDouble(value); ranged = true; break;
      case "max": max = toDouble(value); ranged = true; break;
      case "points": points = Math.max(2, toInt(value)); break;
      case "javaSyntax": break;
      default: super.applyProperty(property, value); return;
    }
    if (isViewCreated()) compute();
  }

  protected void viewCreated() { compute(); }

  protected void refreshed() { compute(); }

  private void compute() {
    double[][] data = new double[points][];
    try {
      Expression fx = FunctionTextField.parse(functionX, control::getDouble, variable);
      Expression fy = FunctionTextField.parse(functionY, control::getDouble, variable);
      for (int i = 0; i < points; i++) {
        double s = min + (max - min) * i / (points - 1);
        data[i] = new double[] { fx.setVariable(variable, s).evaluate(), fy.setVariable(variable, s).evaluate() };
      }
    } catch (RuntimeException exc) {
      data = new double[0][];
    }
    ((ElementPolygon) element).setData(data);
  }
}

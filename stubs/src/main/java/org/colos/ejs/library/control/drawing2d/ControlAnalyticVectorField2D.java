/*
 * Stand-in for the 2D analytic vector field element: a vector field whose components are the
 * functions xcomponent and ycomponent of x and y (exp4j; other names in them are view variables),
 * evaluated on a grid of 15 x 15 points over its range. A function that does not parse draws nothing.
 */
package org.colos.ejs.library.control.drawing2d;

import net.objecthunter.exp4j.Expression;

import org.colos.ejs.library.control.swing.FunctionTextField;

public class ControlAnalyticVectorField2D extends ControlVectorField2D {
  private static final int GRID = 15;
  private String functionX = "0", functionY = "0";
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;

  protected boolean isTextProperty(String property) {
    return property.equals("xcomponent") || property.equals("ycomponent") || super.isTextProperty(property);
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "xcomponent": functionX = String.valueOf(value); break;
      case "ycomponent": functionY = String.valueOf(value); break;
      case "minimumX": minimumX = toDouble(value); super.applyProperty(property, value); break;
      case "maximumX": maximumX = toDouble(value); super.applyProperty(property, value); break;
      case "minimumY": minimumY = toDouble(value); super.applyProperty(property, value); break;
      case "maximumY": maximumY = toDouble(value); super.applyProperty(property, value); break;
      default: super.applyProperty(property, value); return;
    }
    if (isViewCreated()) compute();
  }

  protected void viewCreated() { compute(); }

  protected void refreshed() { compute(); }

  private void compute() {
    double[][] xs = new double[GRID][GRID], ys = new double[GRID][GRID];
    try {
      Expression fx = FunctionTextField.parse(functionX, control::getDouble, "x", "y");
      Expression fy = FunctionTextField.parse(functionY, control::getDouble, "x", "y");
      for (int i = 0; i < GRID; i++) {
        double x = minimumX + (maximumX - minimumX) * i / (GRID - 1);
        for (int j = 0; j < GRID; j++) {
          double y = minimumY + (maximumY - minimumY) * j / (GRID - 1);
          xs[i][j] = fx.setVariable("x", x).setVariable("y", y).evaluate();
          ys[i][j] = fy.setVariable("x", x).setVariable("y", y).evaluate();
        }
      }
    } catch (RuntimeException exc) {
      xs = ys = null;
    }
    field().setXComponent(xs);
    field().setYComponent(ys);
  }
}

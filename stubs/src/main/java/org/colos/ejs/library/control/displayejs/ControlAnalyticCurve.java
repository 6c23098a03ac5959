/*
 * Stand-in for the EJS analytic curve element: an InteractivePoligon through the points
 * (functionx(v), functiony(v)) for the "variable" v from min to max in "points" points. The function
 * strings are evaluated with exp4j; points where they give no finite number are left out.
 */
package org.colos.ejs.library.control.displayejs;

import java.util.ArrayList;
import java.util.List;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlAnalyticCurve extends ControlInteractiveElement {
  private String variable = "t", functionX = "t", functionY = "0";
  private double min = 0, max = 1;
  private int points = 100;

  public ControlAnalyticCurve() { super(new InteractivePoligon()); }

  protected boolean isTextProperty(String property) {
    return property.equals("variable") || property.equals("functionx") || property.equals("functiony") || super.isTextProperty(property);
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": variable = String.valueOf(value).trim(); break;
      case "functionx": functionX = String.valueOf(value); break;
      case "functiony": functionY = String.valueOf(value); break;
      case "min": min = toDouble(value); break;
      case "max": max = toDouble(value); break;
      case "points": points = Math.max(2, toInt(value)); break;
      default: super.applyProperty(property, value); return;
    }
    List<double[]> curve = new ArrayList<double[]>();
    try {
      Expression fx = new ExpressionBuilder(functionX).variables(variable).build();
      Expression fy = new ExpressionBuilder(functionY).variables(variable).build();
      for (int i = 0; i < points; i++) {
        double v = min + (max - min) * i / (points - 1);
        try {
          double px = fx.setVariable(variable, v).evaluate(), py = fy.setVariable(variable, v).evaluate();
          if (Double.isFinite(px) && Double.isFinite(py)) curve.add(new double[] { px, py });
        } catch (ArithmeticException noValue) { }
      }
    } catch (IllegalArgumentException notAFunction) { }
    ((InteractivePoligon) getObject()).setPoints(curve.toArray(new double[0][]));
  }
}

/*
 * Stand-in for the 2D trail element: its object is an ElementTrail. At each update of the view it adds
 * the point (inputX, inputY) when the inputs are linked (after clearing it with clearAtInput); linked arrays
 * replace all its points. Resetting the view clears it.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement2D {
  private Object inputX = 0.0, inputY = 0.0;
  private boolean clearAtInput;

  protected Element createElement() { return new ElementTrail(); }

  private ElementTrail trail() { return (ElementTrail) element; }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "inputX": inputX = value; break;
      case "inputY": inputY = value; break;
      case "maximumPoints": trail().setMaximumPoints(toInt(value)); break;
      case "connected": trail().setConnected(toBoolean(value)); break;
      case "norepeat": trail().setNoRepeat(toBoolean(value)); break;
      case "clearAtInput": clearAtInput = toBoolean(value); break;
      default: super.applyProperty(property, value);
    }
  }

  protected boolean recordsSteps() { return true; }

  protected void refreshed() {
    if (!isLinked("inputX") && !isLinked("inputY")) return;
    if (inputX instanceof double[] && inputY instanceof double[]) {
      double[] xs = (double[]) inputX, ys = (double[]) inputY;
      trail().clear();
      for (int i = 0; i < Math.min(xs.length, ys.length); i++) trail().addPoint(xs[i], ys[i]);
      return;
    }
    if (clearAtInput) trail().clear();
    trail().addPoint(toDouble(inputX), toDouble(inputY));
  }

  protected void clearData() { trail().clear(); }
}

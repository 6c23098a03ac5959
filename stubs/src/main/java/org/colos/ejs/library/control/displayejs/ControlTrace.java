/*
 * Stand-in for the EJS trace element: an InteractiveTrace. When x and y are linked, each update adds
 * the point (x, y), or the points of x and y when they are arrays; clearAtInput clears the trace first,
 * skippoints keeps one input in skippoints+1. The model may also add points and clear the trace.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlInteractiveElement {
  private Object inputX = 0.0, inputY = 0.0;
  private boolean clearAtInput;
  private int skip, inputs;

  public ControlTrace() { super(new InteractiveTrace()); }

  private InteractiveTrace trace() { return (InteractiveTrace) getObject(); }

  protected void clearData() {
    trace().clear();
    inputs = 0;
  }

  protected boolean recordsSteps() { return true; }

  protected void refreshed() {
    if (!isLinked("x") && !isLinked("y")) return;
    if (inputs++ % (skip + 1) != 0) return;
    if (clearAtInput) trace().clear();
    if (inputX instanceof double[] && inputY instanceof double[]) {
      double[] xs = (double[]) inputX, ys = (double[]) inputY;
      for (int i = 0; i < Math.min(xs.length, ys.length); i++) trace().addPoint(xs[i], ys[i]);
    } else if (inputX != null && inputY != null) trace().addPoint(toDouble(inputX), toDouble(inputY));
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "x": inputX = value; break;
      case "y": inputY = value; break;
      case "clearAtInput": clearAtInput = toBoolean(value); break;
      case "skippoints": skip = Math.max(0, toInt(value)); break;
      case "connected": trace().setConnected(toBoolean(value)); break;
      case "norepeat": trace().setNorepeat(toBoolean(value)); break;
      case "maxpoints": trace().setMaximumPoints(toInt(value)); break;
      case "markersize": trace().setMarkerSize(toInt(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}

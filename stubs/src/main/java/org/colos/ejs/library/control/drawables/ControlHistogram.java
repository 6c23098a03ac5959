/*
 * Stand-in for the EJS histogram element: a Histogram. A linked "input" (a number or an array of them)
 * is appended at each update, after clearing the histogram when clearAtInput is true. The model may also
 * append values and clear it. binStyle is accepted; bins are drawn as bars.
 */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Histogram;

public class ControlHistogram extends ControlElement {
  private final Histogram histogram = new Histogram();
  private Object input;
  private boolean clearAtInput;

  public Object getObject() { return histogram; }

  protected void clearData() { histogram.clear(); }

  protected void refreshed() {
    if (!isLinked("input") || input == null) return;
    if (clearAtInput) histogram.clear();
    if (input instanceof double[]) for (double value : (double[]) input) histogram.append(value);
    else histogram.append(toDouble(input));
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "input": input = value; break;
      case "clearAtInput": clearAtInput = toBoolean(value); break;
      case "binWidth": histogram.setBinWidth(toDouble(value)); break;
      case "barOffset": histogram.setBinOffset(toDouble(value)); break;
      case "normalized": histogram.setNormalized(toBoolean(value)); break;
      case "discrete": histogram.setDiscrete(toBoolean(value)); break;
      default:
    }
  }
}

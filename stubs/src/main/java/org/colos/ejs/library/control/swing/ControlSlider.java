/*
 * Stand-in for the EJS slider: a JSlider over [minimum, maximum] linked to a number (a constant value
 * does not move a linked slider). Pressing runs pressaction, dragging sets the variable and runs
 * dragaction, releasing runs action. The format (e.g. "m1=0.0") shows the value in the slider's title.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.SwingConstants;

public class ControlSlider extends ControlSwingElement {
  private static final int STEPS = 1000;
  private final JSlider slider = new JSlider(0, STEPS, 0);
  private double minimum = 0, maximum = 1;
  private Object value = 0.0;
  private DecimalFormat format;
  private boolean showing, closest;
  private int ticks;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (showing) return;
      double number = minimum + (maximum - minimum) * slider.getValue() / STEPS;
      if (closest && ticks > 1) {
        double step = (maximum - minimum) / (ticks - 1);
        number = minimum + Math.round((number - minimum) / step) * step;
      }
      value = value instanceof Integer ? (Object) (int) Math.round(number) : (Object) number;
      showTitle();
      variableChanged("variable", value);
      fireActions("dragaction");
    });
    slider.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent event) { fireActions("pressaction"); }
      public void mouseReleased(MouseEvent event) { fireActions("action"); }
    });
  }

  public Component getComponent() { return slider; }

  private void show() {
    showing = true;
    double range = maximum - minimum;
    slider.setValue(range == 0 ? 0 : (int) Math.round(STEPS * (toDouble(value) - minimum) / range));
    showing = false;
    showTitle();
  }

  private void showTitle() {
    if (format != null) slider.setBorder(BorderFactory.createTitledBorder(format.format(toDouble(value))));
  }

  protected void applyProperty(String property, Object newValue) {
    switch (property) {
      case "variable": case "value":
        if (property.equals("value") && isLinked("variable")) return; // bound to a variable, it shows the variable
        value = newValue instanceof Number ? newValue : toDouble(newValue);
        break;
      case "minimum": minimum = toDouble(newValue); break;
      case "maximum": maximum = toDouble(newValue); break;
      case "format": format = new DecimalFormat(String.valueOf(newValue)); break;
      case "closest": closest = toBoolean(newValue); break;
      case "ticks":
        ticks = toInt(newValue);
        slider.setMajorTickSpacing(ticks > 1 ? STEPS / (ticks - 1) : 0);
        slider.setPaintTicks(ticks > 1);
        break;
      case "orientation":
        slider.setOrientation("VERTICAL".equalsIgnoreCase(String.valueOf(newValue)) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        break;
      default: super.applyProperty(property, newValue); return;
    }
    show();
  }
}

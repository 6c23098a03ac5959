/*
 * Stand-in for the plotting panel element: a drawing panel element whose object is a PlottingPanel2D,
 * with axes, ticks and titles. Polar axes types are drawn as cartesian axes.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {

  protected DrawingPanel2D createPanel() { return new PlottingPanel2D(); }

  protected void applyProperty(String property, Object value) {
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    switch (property) {
      case "title": plot.setTitle(toText(value)); break;
      case "titleX": plot.setTitleX(toText(value)); break;
      case "titleY": plot.setTitleY(toText(value)); break;
      case "showAxes": plot.setShowAxes(toBoolean(value)); break;
      case "majorTicksX": plot.setMajorTicksX(toBoolean(value)); break;
      case "majorTicksY": plot.setMajorTicksY(toBoolean(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}

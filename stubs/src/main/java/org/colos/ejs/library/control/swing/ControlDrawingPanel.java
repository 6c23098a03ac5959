/*
 * Stand-in for the drawing panel element: its object is a DrawingPanel2D; child elements whose
 * objects are Drawable2D are drawn in it. Sets the world range (minimum/maximum or autoscale with margins),
 * square aspect, gutters, corner messages and coordinate formats, and runs the panel's mouse actions
 * (pressaction, dragaction, releaseAction and then action) with the mouse's world position set.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlSwingElement {
  protected final DrawingPanel2D panel = createPanel();

  public ControlDrawingPanel() {
    panel.setMouseActions(kind -> {
      switch (kind) {
        case "press": fire("pressaction", "pressAction"); break;
        case "drag": fire("dragaction", "dragAction"); break;
        default: fire("releaseAction", "releaseaction", "action");
      }
    });
  }

  protected DrawingPanel2D createPanel() { return new DrawingPanel2D(); }

  public Component getComponent() { return panel; }

  private void fire(String... actions) {
    for (String action : actions) {
      if (hasAction(action)) { fireActions(actions); return; }
    }
  }

  protected void addChild(ControlElement child) {
    if (child.getObject() instanceof Drawable2D) panel.addDrawable((Drawable2D) child.getObject());
  }

  protected void refreshed() { panel.repaint(); }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "minimumX": panel.setMinimumX(toDouble(value)); break;
      case "maximumX": panel.setMaximumX(toDouble(value)); break;
      case "minimumY": panel.setMinimumY(toDouble(value)); break;
      case "maximumY": panel.setMaximumY(toDouble(value)); break;
      case "autoscaleX": panel.setAutoscaleX(toBoolean(value)); break;
      case "autoscaleY": panel.setAutoscaleY(toBoolean(value)); break;
      case "xMarginPercentage": panel.setMarginX(toDouble(value)); break;
      case "yMarginPercentage": panel.setMarginY(toDouble(value)); break;
      case "square": panel.setSquareAspect(toBoolean(value)); break;
      case "logScaleY": panel.setLogScaleY(toBoolean(value)); break;
      case "showCoordinates": panel.setShowCoordinates(toBoolean(value)); break;
      case "xFormat": panel.setXFormat(format(value)); break;
      case "yFormat": panel.setYFormat(format(value)); break;
      case "TLmessage": panel.setMessage(DrawingPanel2D.TL, toText(value)); break;
      case "TRmessage": panel.setMessage(DrawingPanel2D.TR, toText(value)); break;
      case "BLmessage": panel.setMessage(DrawingPanel2D.BL, toText(value)); break;
      case "BRmessage": panel.setMessage(DrawingPanel2D.BR, toText(value)); break;
      case "gutters":
        String[] g = String.valueOf(value).split(",");
        if (g.length == 4) panel.setGutters(toInt(g[0]), toInt(g[1]), toInt(g[2]), toInt(g[3]));
        break;
      default: super.applyProperty(property, value);
    }
  }

  /** A number format such as "x=0.00"; null for "null" or a pattern that does not parse. */
  private static DecimalFormat format(Object value) {
    String pattern = String.valueOf(value);
    if (value == null || pattern.equals("null") || pattern.isEmpty()) return null;
    try { return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)); }
    catch (IllegalArgumentException exc) { return null; }
  }
}

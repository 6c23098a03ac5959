/*
 * Stand-in for the set of particles of the interactive display: elementnumber particles at the points
 * of the x and y arrays (or one value for all), sizes one value or an array, colours one colour or an
 * array. When enabled, a drag moves the particle pressed, writing its new position into the arrays.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ElementSet extends InteractiveElement {
  private int number;
  private double[] xs, ys, sizeXs, sizeYs;
  private Object[] colors;
  private int index = -1;
  private double grabX, grabY;

  public void setNumberOfElements(int value) { number = Math.max(0, value); }
  public void setXs(double[] values) { xs = values; }
  public void setYs(double[] values) { ys = values; }
  public void setSizeXs(double[] values) { sizeXs = values; }
  public void setSizeYs(double[] values) { sizeYs = values; }
  public void setColors(Object[] values) { colors = values; }
  public double[] getXs() { return xs; }
  public double[] getYs() { return ys; }

  private static double at(double[] values, double single, int i) {
    return values != null && i < values.length ? values[i] : single;
  }

  private Rectangle2D area(DrawingPanel2D panel, int i) {
    return InteractiveParticle.area(panel, at(xs, x, i), at(ys, y, i), at(sizeXs, sizeX, i), at(sizeYs, sizeY, i), pixelSize, "CENTERED");
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    for (int i = 0; i < number; i++) {
      Color fill = colors != null && i < colors.length && colors[i] instanceof Color ? (Color) colors[i] : color;
      InteractiveParticle.drawShape(g, style, area(panel, i), fill, secondaryColor, stroke);
    }
  }

  public double[] getBounds() {
    double[] b = null;
    for (int i = 0; i < number; i++) {
      double w = pixelSize ? 0 : Math.abs(at(sizeXs, sizeX, i)) / 2, h = pixelSize ? 0 : Math.abs(at(sizeYs, sizeY, i)) / 2;
      b = include(include(b, at(xs, x, i) - w, at(ys, y, i) - h), at(xs, x, i) + w, at(ys, y, i) + h);
    }
    return b;
  }

  protected boolean hits(DrawingPanel2D panel, int px, int py) {
    for (index = number - 1; index >= 0; index--) {
      Rectangle2D r = area(panel, index);
      r.setRect(r.getX() - 3, r.getY() - 3, r.getWidth() + 6, r.getHeight() + 6);
      if (r.contains(px, py)) {
        double[] world = panel.toWorld(px, py);
        grabX = world[0] - at(xs, x, index);
        grabY = world[1] - at(ys, y, index);
        return true;
      }
    }
    return false;
  }

  protected void dragTo(DrawingPanel2D panel, int px, int py) {
    double[] world = panel.toWorld(px, py);
    if (xs != null && index < xs.length) xs[index] = world[0] - grabX;
    else x = world[0] - grabX;
    if (ys != null && index < ys.length) ys[index] = world[1] - grabY;
    else y = world[1] - grabY;
  }
}

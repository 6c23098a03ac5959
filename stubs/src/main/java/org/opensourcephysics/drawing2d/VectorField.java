/*
 * Stand-in for the 2D vector field element: a grid of arrows over [minimumX,maximumX] x [minimumY,maximumY]
 * (grid points at both ends) from the components xcomponent[i][j], ycomponent[i][j] (i along x, j along y).
 * Each arrow has the given length in world units along the field, centred on its grid point, and a colour
 * from mincolor to maxcolor (in levels steps) by its magnitude (the magnitude array, or the components'
 * length) over [minimum, maximum], or over the field's own range with autoscale.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class VectorField extends Element {
  private double[][] xComponent, yComponent, magnitude;
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimum = 0, maximum = 1, length = 0.1;
  private boolean autoscale = true;
  private Color minColor = Color.BLUE, maxColor = Color.RED;
  private int levels = 16;

  public void setXComponent(double[][] value) { xComponent = value; }
  public void setYComponent(double[][] value) { yComponent = value; }
  public void setMagnitude(double[][] value) { magnitude = value; }
  public void setMinimumX(double value) { minimumX = value; }
  public void setMaximumX(double value) { maximumX = value; }
  public void setMinimumY(double value) { minimumY = value; }
  public void setMaximumY(double value) { maximumY = value; }
  public void setMinimum(double value) { minimum = value; }
  public void setMaximum(double value) { maximum = value; }
  public void setLength(double value) { length = value; }
  public void setAutoscale(boolean value) { autoscale = value; }
  public void setMinColor(Color value) { minColor = value; }
  public void setMaxColor(Color value) { maxColor = value; }
  public void setLevels(int value) { levels = Math.max(2, value); }

  /** The magnitude at a grid point. */
  private double magnitude(int i, int j) {
    if (magnitude != null && i < magnitude.length && j < magnitude[i].length) return magnitude[i][j];
    return Math.hypot(xComponent[i][j], yComponent[i][j]);
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || xComponent == null || yComponent == null) return;
    int nx = Math.min(xComponent.length, yComponent.length);
    if (nx == 0) return;
    int ny = Math.min(xComponent[0].length, yComponent[0].length);
    double low = minimum, high = maximum;
    if (autoscale) {
      low = Double.MAX_VALUE;
      high = -Double.MAX_VALUE;
      for (int i = 0; i < nx; i++) for (int j = 0; j < ny; j++) {
        double m = magnitude(i, j);
        if (Double.isFinite(m)) { low = Math.min(low, m); high = Math.max(high, m); }
      }
    }
    g.setStroke(new BasicStroke(lineWidth));
    for (int i = 0; i < nx; i++) {
      double px = nx == 1 ? minimumX : minimumX + (maximumX - minimumX) * i / (nx - 1);
      for (int j = 0; j < ny; j++) {
        double py = ny == 1 ? minimumY : minimumY + (maximumY - minimumY) * j / (ny - 1);
        double cx = xComponent[i][j], cy = yComponent[i][j], norm = Math.hypot(cx, cy);
        if (!(norm > 0) || !Double.isFinite(norm)) continue;
        double dx = length * cx / norm, dy = length * cy / norm;
        g.setColor(color(magnitude(i, j), low, high));
        arrow(g, panel.toPixel(px - dx / 2, py - dy / 2), panel.toPixel(px + dx / 2, py + dy / 2));
      }
    }
  }

  private Color color(double m, double low, double high) {
    double f = high > low ? Math.max(0, Math.min(1, (m - low) / (high - low))) : 1;
    f = Math.min(levels - 1, Math.floor(f * levels)) / (levels - 1);
    return new Color((int) (minColor.getRed() + f * (maxColor.getRed() - minColor.getRed())),
        (int) (minColor.getGreen() + f * (maxColor.getGreen() - minColor.getGreen())),
        (int) (minColor.getBlue() + f * (maxColor.getBlue() - minColor.getBlue())));
  }

  private static void arrow(Graphics2D g, Point2D a, Point2D b) {
    double d = a.distance(b);
    g.draw(new Line2D.Double(a, b));
    if (d >= 1) ElementArrow.fillTip(g, a, b, Math.min(6, d / 2));
  }

  public double[] getBounds() { return visible && measured ? new double[] { minimumX, maximumX, minimumY, maximumY } : null; }

  public boolean mousePressed(DrawingPanel2D panel, int px, int py) { return false; }
}

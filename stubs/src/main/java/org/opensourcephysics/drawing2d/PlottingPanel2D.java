/*
 * Stand-in for the plotting panel: a drawing panel with axes in its gutters: a frame with ticks and
 * numbers on both axes (decades in log scale), a title above and the axes' titles beside them.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.text.DecimalFormat;

/**
 * Paints gridlines, ticks and numbers behind the drawing and the frame, title and axis titles in
 * front, inside gutters of 55 left, 30 top, 20 right and 45 bottom pixels. Linear ticks step by 1,
 * 2 or 5 times a power of ten, about one per 70 pixels across or 40 down, with as many decimals as
 * the step needs; a log y axis ticks whole decades, at most about ten of them.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  private String title = "", titleX = "", titleY = "";
  private boolean showAxes = true, ticksX = true, ticksY = true;

  public PlottingPanel2D() {
    gutters = new int[] { 55, 30, 20, 45 };
  }

  public void setTitle(String text) { title = text == null ? "" : text; repaint(); }
  public void setTitleX(String text) { titleX = text == null ? "" : text; repaint(); }
  public void setTitleY(String text) { titleY = text == null ? "" : text; repaint(); }
  public void setShowAxes(boolean value) { showAxes = value; repaint(); }
  public void setMajorTicksX(boolean value) { ticksX = value; repaint(); }
  public void setMajorTicksY(boolean value) { ticksY = value; repaint(); }

  protected void paintBehind(Graphics2D g) {
    if (!showAxes) return;
    double[] world = getWorld();
    int left = gutters[0], top = gutters[1], right = getWidth() - gutters[2], bottom = getHeight() - gutters[3];
    g.setFont(getFont().deriveFont(Font.PLAIN, 11f));
    FontMetrics fm = g.getFontMetrics();
    Color grid = new Color(225, 225, 225);
    if (ticksX) {
      double low = Math.min(world[0], world[1]), high = Math.max(world[0], world[1]);
      double step = step(high - low, (right - left) / 70);
      DecimalFormat format = format(step);
      for (double x = Math.ceil(low / step) * step; x <= high + step * 1e-9; x += step) {
        int px = (int) Math.round(toPixel(x, world[2]).getX());
        g.setColor(grid);
        g.drawLine(px, top, px, bottom);
        g.setColor(Color.BLACK);
        g.drawLine(px, bottom, px, bottom - 5);
        String label = format.format(Math.abs(x) < step * 1e-9 ? 0 : x);
        g.drawString(label, px - fm.stringWidth(label) / 2, bottom + fm.getAscent() + 2);
      }
    }
    if (ticksY) {
      boolean log = isLogScaleY();
      double low = Math.min(world[2], world[3]), high = Math.max(world[2], world[3]);
      if (log) { low = Math.log10(low); high = Math.log10(high); }
      double step = log ? Math.max(1, Math.ceil((high - low) / 10)) : step(high - low, (bottom - top) / 40);
      DecimalFormat format = log ? new DecimalFormat("0.#E0") : format(step);
      for (double y = Math.ceil(low / step) * step; y <= high + step * 1e-9; y += step) {
        double value = log ? Math.pow(10, y) : Math.abs(y) < step * 1e-9 ? 0 : y;
        int py = (int) Math.round(toPixel(world[0], value).getY());
        g.setColor(grid);
        g.drawLine(left, py, right, py);
        g.setColor(Color.BLACK);
        g.drawLine(left, py, left + 5, py);
        String label = format.format(value);
        g.drawString(label, left - fm.stringWidth(label) - 4, py + fm.getAscent() / 2 - 1);
      }
    }
  }

  protected void paintInFront(Graphics2D g) {
    if (!showAxes) return;
    int left = gutters[0], top = gutters[1], right = getWidth() - gutters[2], bottom = getHeight() - gutters[3];
    g.setColor(Color.BLACK);
    g.drawRect(left, top, right - left, bottom - top);
    g.setFont(getFont().deriveFont(Font.BOLD, 13f));
    FontMetrics fm = g.getFontMetrics();
    g.drawString(title, (left + right - fm.stringWidth(title)) / 2, Math.max(fm.getAscent(), top - 8));
    g.setFont(getFont().deriveFont(Font.PLAIN, 12f));
    fm = g.getFontMetrics();
    g.drawString(titleX, (left + right - fm.stringWidth(titleX)) / 2, getHeight() - fm.getDescent() - 1);
    AffineTransform saved = g.getTransform();
    g.translate(fm.getAscent(), (top + bottom + fm.stringWidth(titleY)) / 2);
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, 0, 0);
    g.setTransform(saved);
  }

  /** A round step (1, 2 or 5 times a power of ten) giving about n ticks over the range. */
  private static double step(double range, int n) {
    double raw = range / Math.max(2, n), power = Math.pow(10, Math.floor(Math.log10(raw))), unit = raw / power;
    return (unit < 1.5 ? 1 : unit < 3.5 ? 2 : unit < 7.5 ? 5 : 10) * power;
  }

  private static DecimalFormat format(double step) {
    int decimals = (int) Math.max(0, Math.ceil(-Math.log10(step) - 1e-9));
    return new DecimalFormat(decimals == 0 ? "0" : "0." + "0".repeat(decimals));
  }
}

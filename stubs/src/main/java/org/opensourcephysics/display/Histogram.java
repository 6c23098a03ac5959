/*
 * Stand-in for the OSP histogram: counts the values appended in bins of binWidth whose edges are at
 * binOffset + k*binWidth, and draws each bin as a bar (or a line at its centre when discrete). Normalized
 * bars have unit total area: count / (total * binWidth).
 */
package org.opensourcephysics.display;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Map;
import java.util.TreeMap;

import org.opensourcephysics.drawing2d.Drawable2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Histogram implements Drawable2D {
  private final TreeMap<Integer, Integer> bins = new TreeMap<Integer, Integer>();
  private int total;
  private double binWidth = 1, binOffset = 0;
  private boolean normalized, discrete;
  private final Color fill = new Color(153, 153, 255), edge = new Color(0, 0, 153);

  public void append(double value) {
    bins.merge((int) Math.floor((value - binOffset) / binWidth), 1, Integer::sum);
    total++;
  }

  public void clear() {
    bins.clear();
    total = 0;
  }

  public void setBinWidth(double value) { if (value > 0) binWidth = value; }
  public void setBinOffset(double value) { binOffset = value; }
  public void setNormalized(boolean value) { normalized = value; }
  public void setDiscrete(boolean value) { discrete = value; }

  private double height(int count) { return normalized ? count / (total * binWidth) : count; }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setStroke(new BasicStroke(discrete ? 2 : 1));
    for (Map.Entry<Integer, Integer> bin : bins.entrySet()) {
      double left = binOffset + bin.getKey() * binWidth, h = height(bin.getValue());
      Point2D top = panel.toPixel(left, h), bottom = panel.toPixel(left + binWidth, 0);
      g.setColor(edge);
      if (discrete) {
        double x = (top.getX() + bottom.getX()) / 2;
        g.draw(new Line2D.Double(x, top.getY(), x, bottom.getY()));
        continue;
      }
      Rectangle2D bar = new Rectangle2D.Double();
      bar.setFrameFromDiagonal(top, bottom);
      g.setColor(fill);
      g.fill(bar);
      g.setColor(edge);
      g.draw(bar);
    }
  }

  public double[] getBounds() {
    if (bins.isEmpty()) return null;
    double highest = 0;
    for (int count : bins.values()) highest = Math.max(highest, height(count));
    return new double[] { binOffset + bins.firstKey() * binWidth, binOffset + (bins.lastKey() + 1) * binWidth, 0, highest };
  }
}

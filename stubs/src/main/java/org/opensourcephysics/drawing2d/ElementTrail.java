/*
 * Stand-in for the 2D trail element: a sequence of points in segments (newSegment and moveToPoint start
 * a new one), joined by lines when connected (else dots), keeping at most maximumPoints points (the oldest
 * go first). With norepeat a point equal to the last one is not added again.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayDeque;
import java.util.Deque;

public class ElementTrail extends Element {
  private final Deque<double[]> points = new ArrayDeque<double[]>(); // {x, y, 1 if it starts a segment}
  private int maximumPoints;
  private boolean connected = true, norepeat, newSegment = true;

  public ElementTrail() { fillColor = null; }

  public void setMaximumPoints(int value) { maximumPoints = value; trim(); }
  public void setConnected(boolean value) { connected = value; }
  public void setNoRepeat(boolean value) { norepeat = value; }

  public synchronized void addPoint(double px, double py) {
    double[] last = points.peekLast();
    if (norepeat && last != null && !newSegment && last[0] == px && last[1] == py) return;
    points.add(new double[] { px, py, newSegment ? 1 : 0 });
    newSegment = false;
    trim();
  }

  /** Starts a new segment at the point. */
  public synchronized void moveToPoint(double px, double py) {
    newSegment = true;
    addPoint(px, py);
  }

  /** The next point starts a new segment. */
  public synchronized void newSegment() { newSegment = true; }

  public synchronized void clear() {
    points.clear();
    newSegment = true;
  }

  public void initialize() { clear(); }

  public synchronized int getNumberOfPoints() { return points.size(); }

  private void trim() {
    while (maximumPoints > 0 && points.size() > maximumPoints) {
      points.removeFirst();
      if (!points.isEmpty()) points.peekFirst()[2] = 1;
    }
  }

  public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || points.isEmpty() || lineColor == null) return;
    stroke(g);
    g.setColor(lineColor);
    Path2D.Double path = new Path2D.Double();
    for (double[] p : points) {
      Point2D pixel = panel.toPixel(p[0], p[1]);
      if (!connected) {
        double r = Math.max(1.5, lineWidth);
        g.fill(new Ellipse2D.Double(pixel.getX() - r, pixel.getY() - r, 2 * r, 2 * r));
      } else if (p[2] == 1 || path.getCurrentPoint() == null) path.moveTo(pixel.getX(), pixel.getY());
      else path.lineTo(pixel.getX(), pixel.getY());
    }
    if (connected) g.draw(path);
  }

  public synchronized double[] getBounds() {
    if (!visible || !measured || points.isEmpty()) return null;
    double[] b = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE };
    for (double[] p : points) {
      if (Double.isNaN(p[0]) || Double.isNaN(p[1]) || Double.isInfinite(p[0]) || Double.isInfinite(p[1])) continue;
      b[0] = Math.min(b[0], p[0]);
      b[1] = Math.max(b[1], p[0]);
      b[2] = Math.min(b[2], p[1]);
      b[3] = Math.max(b[3], p[1]);
      if (p[1] > 0) b[4] = Math.min(b[4], p[1]); // the smallest positive y, for a log scale
    }
    return b[0] > b[1] ? null : b;
  }

  public boolean mousePressed(DrawingPanel2D panel, int px, int py) { return false; }
}

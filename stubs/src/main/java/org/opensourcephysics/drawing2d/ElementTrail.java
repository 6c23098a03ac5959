/*
 * Stand-in for the 2D trail element: a sequence of points in segments (newSegment and moveToPoint start
 * a new one), joined by lines when connected (else dots), keeping at most maximumPoints points (the oldest
 * go first). A finished segment keeps the colour and line width it had when it ended; the current one
 * takes the element's. With norepeat a point equal to the last one is not added again.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

public class ElementTrail extends Element {
  private final Deque<Point> points = new ArrayDeque<Point>();
  private int maximumPoints;
  private boolean connected = true, norepeat, newSegment = true;

  /** A point; a finished segment's points hold the colour and width it ended with. */
  private static class Point {
    final double x, y;
    boolean start, finished;
    Color color;
    float width;

    Point(double x, double y, boolean start) {
      this.x = x;
      this.y = y;
      this.start = start;
    }
  }

  public ElementTrail() { fillColor = null; }

  public void setMaximumPoints(int value) { maximumPoints = value; trim(); }
  public void setConnected(boolean value) { connected = value; }
  public void setNoRepeat(boolean value) { norepeat = value; }

  public synchronized void addPoint(double px, double py) {
    Point last = points.peekLast();
    if (norepeat && last != null && !newSegment && last.x == px && last.y == py) return;
    points.add(new Point(px, py, newSegment));
    newSegment = false;
    trim();
  }

  /** Starts a new segment at the point. */
  public synchronized void moveToPoint(double px, double py) {
    newSegment();
    addPoint(px, py);
  }

  /** Ends the current segment, which keeps its colour and width; the next point starts a new one. */
  public synchronized void newSegment() {
    for (Iterator<Point> i = points.descendingIterator(); i.hasNext();) {
      Point p = i.next();
      if (p.finished) break;
      p.finished = true;
      p.color = lineColor;
      p.width = lineWidth;
    }
    newSegment = true;
  }

  /** Empties all segments. */
  public synchronized void clear() {
    points.clear();
    newSegment = true;
  }

  /** Empties the current segment only. */
  public synchronized void initialize() {
    while (!points.isEmpty() && !points.peekLast().finished) points.removeLast();
    newSegment = true;
  }

  public synchronized int getNumberOfPoints() { return points.size(); }

  private void trim() {
    while (maximumPoints > 0 && points.size() > maximumPoints) {
      points.removeFirst();
      if (!points.isEmpty()) points.peekFirst().start = true;
    }
  }

  public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || points.isEmpty()) return;
    Path2D.Double path = null;
    Color color = null;
    float width = lineWidth;
    for (Point p : points) {
      if (p.start || path == null) { // a segment begins: draw the one before
        if (connected && color != null) g.draw(path);
        path = new Path2D.Double();
        color = p.finished ? p.color : lineColor;
        width = p.finished ? p.width : lineWidth;
        g.setStroke(new BasicStroke(width));
        if (color != null) g.setColor(color);
      }
      if (color == null) continue;
      Point2D pixel = panel.toPixel(p.x, p.y);
      if (!connected) {
        double r = Math.max(1.5, width);
        g.fill(new Ellipse2D.Double(pixel.getX() - r, pixel.getY() - r, 2 * r, 2 * r));
      } else if (path.getCurrentPoint() == null) path.moveTo(pixel.getX(), pixel.getY());
      else path.lineTo(pixel.getX(), pixel.getY());
    }
    if (connected && color != null) g.draw(path);
  }

  public synchronized double[] getBounds() {
    if (!visible || !measured || points.isEmpty()) return null;
    double[] b = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE };
    for (Point p : points) {
      if (Double.isNaN(p.x) || Double.isNaN(p.y) || Double.isInfinite(p.x) || Double.isInfinite(p.y)) continue;
      b[0] = Math.min(b[0], p.x);
      b[1] = Math.max(b[1], p.x);
      b[2] = Math.min(b[2], p.y);
      b[3] = Math.max(b[3], p.y);
      if (p.y > 0) b[4] = Math.min(b[4], p.y); // the smallest positive y, for a log scale
    }
    return b[0] > b[1] ? null : b;
  }

  public boolean mousePressed(DrawingPanel2D panel, int px, int py) { return false; }
}

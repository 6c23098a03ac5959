/*
 * Stand-in for the trace of the interactive display: a list of points, joined by a line in "color"
 * when connected, with markers (style RECTANGLE, ELLIPSE, POST, ...; markerSize pixels) filled with
 * the "secondaryColor" each point had when it was added. With norepeat a point equal to the last one
 * is skipped; beyond maxPoints the oldest points go. Unconnected points without a marker show as dots.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace extends InteractiveElement {
  private final List<double[]> points = new ArrayList<double[]>();
  private final List<Color> markerColors = new ArrayList<Color>();
  private boolean connected = true, norepeat;
  private int maxPoints, markerSize = 5;

  public InteractiveTrace() { color = Color.BLACK; }

  public void setConnected(boolean value) { connected = value; }
  public void setNorepeat(boolean value) { norepeat = value; }
  public void setMaximumPoints(int value) { maxPoints = Math.max(0, value); }
  public void setMarkerSize(int value) { markerSize = value; }

  public synchronized void addPoint(double px, double py) {
    if (norepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == px && last[1] == py) return;
    }
    points.add(new double[] { px, py });
    markerColors.add(secondaryColor);
    while (maxPoints > 0 && points.size() > maxPoints) {
      points.remove(0);
      markerColors.remove(0);
    }
  }

  public synchronized void clear() {
    points.clear();
    markerColors.clear();
  }

  public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || points.isEmpty()) return;
    g.setStroke(basicStroke());
    if (connected && points.size() > 1 && paint(g, color)) {
      Path2D.Double line = new Path2D.Double();
      for (double[] p : points) {
        Point2D q = panel.toPixel(p[0], p[1]);
        if (line.getCurrentPoint() == null) line.moveTo(q.getX(), q.getY());
        else line.lineTo(q.getX(), q.getY());
      }
      g.draw(line);
    }
    boolean markers = !style.isEmpty() && !style.equals("NONE");
    if (!markers && connected) return;
    double half = markers ? markerSize / 2.0 : 1;
    for (int i = 0; i < points.size(); i++) {
      double[] p = points.get(i);
      Point2D q = panel.toPixel(p[0], p[1]);
      if (style.equals("POST") && paint(g, color)) g.draw(new Line2D.Double(panel.toPixel(p[0], 0), q));
      Rectangle2D r = new Rectangle2D.Double(q.getX() - half, q.getY() - half, 2 * half, 2 * half);
      InteractiveParticle.drawShape(g, markers ? style : "RECTANGLE", r, markers ? markerColors.get(i) : color, color, 1);
    }
  }

  public synchronized double[] getBounds() {
    double[] b = null;
    for (double[] p : points) b = include(b, p[0], p[1]);
    if (b != null && style.equals("POST")) b = include(b, b[0], 0); // the posts stand on y = 0
    return b;
  }

  protected boolean hits(DrawingPanel2D panel, int px, int py) { return false; }
  protected void dragTo(DrawingPanel2D panel, int px, int py) { }
}

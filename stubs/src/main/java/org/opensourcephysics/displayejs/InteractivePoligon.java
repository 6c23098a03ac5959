/*
 * Stand-in for the polygon of the interactive display, as the analytic curve uses it: an open polyline
 * through the points it is given, drawn in "color".
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon extends InteractiveElement {
  private double[][] points = new double[0][];

  public InteractivePoligon() { color = Color.BLACK; }

  /** The points, as {x, y} pairs. */
  public void setPoints(double[][] values) { points = values; }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || points.length < 2 || !paint(g, color)) return;
    Path2D.Double line = new Path2D.Double();
    for (double[] p : points) {
      Point2D q = panel.toPixel(p[0], p[1]);
      if (line.getCurrentPoint() == null) line.moveTo(q.getX(), q.getY());
      else line.lineTo(q.getX(), q.getY());
    }
    g.setStroke(basicStroke());
    g.draw(line);
  }

  public double[] getBounds() {
    double[] b = null;
    for (double[] p : points) b = include(b, p[0], p[1]);
    return b;
  }

  protected boolean hits(DrawingPanel2D panel, int px, int py) { return false; }
  protected void dragTo(DrawingPanel2D panel, int px, int py) { }
}

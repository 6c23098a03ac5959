/*
 * Stand-in for the 2D polygon element: a line through its points (an analytic curve's samples), in
 * lineColor; a point whose coordinates are not finite breaks the line.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class ElementPolygon extends Element {
  private double[][] points = new double[0][];

  public ElementPolygon() { fillColor = null; }

  /** The points, {x, y} each. */
  public void setData(double[][] data) { points = data; }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || lineColor == null) return;
    Path2D.Double path = new Path2D.Double();
    boolean pen = false;
    for (double[] p : points) {
      if (!Double.isFinite(p[0]) || !Double.isFinite(p[1])) { pen = false; continue; }
      Point2D pixel = panel.toPixel(p[0], p[1]);
      if (pen) path.lineTo(pixel.getX(), pixel.getY());
      else path.moveTo(pixel.getX(), pixel.getY());
      pen = true;
    }
    stroke(g);
    g.setColor(lineColor);
    g.draw(path);
  }

  public double[] getBounds() {
    if (!visible || !measured) return null;
    double[] b = null;
    for (double[] p : points) {
      if (!Double.isFinite(p[0]) || !Double.isFinite(p[1])) continue;
      b = b == null ? new double[] { p[0], p[0], p[1], p[1] }
          : new double[] { Math.min(b[0], p[0]), Math.max(b[1], p[0]), Math.min(b[2], p[1]), Math.max(b[3], p[1]) };
    }
    return b;
  }

  public boolean mousePressed(DrawingPanel2D panel, int px, int py) { return false; }
}

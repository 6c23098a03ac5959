/*
 * Stand-in for the 2D arrow element: from (x,y) over (sizeX*scalex, sizeY*scaley), drawn as an ARROW
 * (line and head, the default), a BOX (line and a square head in fillColor) or a plain SEGMENT.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class ElementArrow extends Element {
  private String style = "ARROW";
  private double scaleX = 1, scaleY = 1;

  public ElementArrow() { anchorX = anchorY = 0; }

  public void setStyle(String value) { style = value.toUpperCase(); }
  public void setScaleX(double value) { scaleX = value; }
  public void setScaleY(double value) { scaleY = value; }
  public void setElementPosition(String position) { } // an arrow always starts at (x,y)

  protected double drawnSizeX() { return sizeX * scaleX; }
  protected double drawnSizeY() { return sizeY * scaleY; }

  protected void setTip(double tx, double ty) {
    if (scaleX != 0) sizeX = (tx - x) / scaleX;
    if (scaleY != 0) sizeY = (ty - y) / scaleY;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    Point2D a = panel.toPixel(x, y), b = panel.toPixel(x + drawnSizeX(), y + drawnSizeY());
    stroke(g);
    if (lineColor != null) {
      g.setColor(lineColor);
      g.draw(new Line2D.Double(a, b));
    }
    double head = 6 + 2 * lineWidth, length = a.distance(b);
    if (style.equals("BOX")) {
      Rectangle2D box = new Rectangle2D.Double(b.getX() - head / 2, b.getY() - head / 2, head, head);
      if (fillColor != null) { g.setColor(fillColor); g.fill(box); }
      if (lineColor != null) { g.setColor(lineColor); g.draw(box); }
    } else if (style.equals("ARROW") && length > 0 && lineColor != null) {
      fillTip(g, a, b, Math.min(head + 2, length));
    }
  }

  /** Fills an arrow head of length h at b, pointing from a to b (a and b apart). */
  static void fillTip(Graphics2D g, Point2D a, Point2D b, double h) {
    double length = a.distance(b), ux = (b.getX() - a.getX()) / length, uy = (b.getY() - a.getY()) / length;
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(b.getX(), b.getY());
    tip.lineTo(b.getX() - h * ux - h / 2 * uy, b.getY() - h * uy + h / 2 * ux);
    tip.lineTo(b.getX() - h * ux + h / 2 * uy, b.getY() - h * uy - h / 2 * ux);
    tip.closePath();
    g.fill(tip);
  }

  protected boolean contains(DrawingPanel2D panel, int px, int py) {
    return new Line2D.Double(panel.toPixel(x, y), panel.toPixel(x + drawnSizeX(), y + drawnSizeY())).ptSegDist(px, py) <= sensitivity;
  }
}

/*
 * Stand-in for the arrow of the interactive display: from (x, y) along (sizeX*scaleX, sizeY*scaleY),
 * drawn in "color". Its style is ARROW (a head filled with "secondaryColor"), SEGMENT (no head) or BOX
 * (a small square at the tip). When enabled, the tip can be dragged: the size follows the mouse.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  private double scaleX = 1, scaleY = 1;

  public InteractiveArrow() {
    color = Color.BLACK;
    sizeX = sizeY = 1;
    style = "ARROW";
  }

  public void setScaleX(double value) { scaleX = value; }
  public void setScaleY(double value) { scaleY = value; }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    Point2D a = panel.toPixel(x, y), b = panel.toPixel(x + sizeX * scaleX, y + sizeY * scaleY);
    g.setStroke(basicStroke());
    if (paint(g, color)) g.draw(new Line2D.Double(a, b));
    if (style.equals("BOX")) {
      Rectangle2D box = new Rectangle2D.Double(b.getX() - 4, b.getY() - 4, 8, 8);
      if (paint(g, secondaryColor)) g.fill(box);
      if (paint(g, color)) g.draw(box);
    } else if (!style.equals("SEGMENT")) {
      double dx = b.getX() - a.getX(), dy = b.getY() - a.getY(), length = Math.hypot(dx, dy);
      if (length < 1) return;
      double head = Math.min(10, length / 3), ux = dx / length, uy = dy / length;
      Path2D.Double tip = new Path2D.Double();
      tip.moveTo(b.getX(), b.getY());
      tip.lineTo(b.getX() - head * ux + head / 2 * uy, b.getY() - head * uy - head / 2 * ux);
      tip.lineTo(b.getX() - head * ux - head / 2 * uy, b.getY() - head * uy + head / 2 * ux);
      tip.closePath();
      if (paint(g, secondaryColor)) g.fill(tip);
      if (paint(g, color)) g.draw(tip);
    }
  }

  public double[] getBounds() {
    double x2 = x + sizeX * scaleX, y2 = y + sizeY * scaleY;
    return new double[] { Math.min(x, x2), Math.max(x, x2), Math.min(y, y2), Math.max(y, y2) };
  }

  protected boolean hits(DrawingPanel2D panel, int px, int py) {
    return panel.toPixel(x + sizeX * scaleX, y + sizeY * scaleY).distance(px, py) <= 6;
  }

  protected void dragTo(DrawingPanel2D panel, int px, int py) {
    double[] world = panel.toWorld(px, py);
    if (scaleX != 0) sizeX = (world[0] - x) / scaleX;
    if (scaleY != 0) sizeY = (world[1] - y) / scaleY;
  }
}

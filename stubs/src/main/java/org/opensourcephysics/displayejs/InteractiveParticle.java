/*
 * Stand-in for the particle of the interactive display: a shape (ELLIPSE by default, RECTANGLE, NONE)
 * of size sizeX by sizeY (world units, or pixels with pixelSize) filled with "color" and edged with
 * "secondaryColor". elementposition (CENTERED, EAST, SOUTH_WEST, ...) says which point of the shape is
 * at (x, y). When enabled, a drag moves it, keeping the offset of the press.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  private String position = "CENTERED";
  private double grabX, grabY;

  public void setPosition(String value) { position = value.toUpperCase(); }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (visible) drawShape(g, style, area(panel, x, y, sizeX, sizeY), color, secondaryColor, stroke);
  }

  public double[] getBounds() {
    if (pixelSize) return new double[] { x, x, y, y };
    double w = Math.abs(sizeX), h = Math.abs(sizeY);
    double cx = x + shift(position, "WEST", "EAST") * w / 2, cy = y + shift(position, "SOUTH", "NORTH") * h / 2;
    return new double[] { cx - w / 2, cx + w / 2, cy - h / 2, cy + h / 2 };
  }

  public boolean mousePressed(DrawingPanel2D panel, int px, int py) {
    double[] world = panel.toWorld(px, py);
    grabX = world[0] - x;
    grabY = world[1] - y;
    return super.mousePressed(panel, px, py);
  }

  protected boolean hits(DrawingPanel2D panel, int px, int py) {
    Rectangle2D r = area(panel, x, y, sizeX, sizeY);
    r.setRect(r.getX() - 3, r.getY() - 3, r.getWidth() + 6, r.getHeight() + 6);
    return r.contains(px, py);
  }

  protected void dragTo(DrawingPanel2D panel, int px, int py) {
    double[] world = panel.toWorld(px, py);
    x = world[0] - grabX;
    y = world[1] - grabY;
  }

  /** +1 when the position names the first side (the shape lies towards +), -1 for the second, else 0. */
  private static int shift(String position, String first, String second) {
    return position.contains(first) ? 1 : position.contains(second) ? -1 : 0;
  }

  /** The shape's rectangle in pixels, placed around its point by the element position. */
  static Rectangle2D area(DrawingPanel2D panel, double x, double y, double sizeX, double sizeY, boolean pixels, String position) {
    Point2D p = panel.toPixel(x, y);
    double w = Math.abs(pixels ? sizeX : sizeX * panel.getPixelsPerUnitX());
    double h = Math.abs(pixels ? sizeY : sizeY * panel.getPixelsPerUnitY());
    double cx = p.getX() + shift(position, "WEST", "EAST") * w / 2, cy = p.getY() - shift(position, "SOUTH", "NORTH") * h / 2;
    return new Rectangle2D.Double(cx - w / 2, cy - h / 2, w, h);
  }

  private Rectangle2D area(DrawingPanel2D panel, double x, double y, double sizeX, double sizeY) {
    return area(panel, x, y, sizeX, sizeY, pixelSize, position);
  }

  static void drawShape(Graphics2D g, String style, Rectangle2D r, Color fill, Color edge, float stroke) {
    if (style.equals("NONE")) return;
    Shape shape = style.startsWith("RECTANGLE") ? r : new Ellipse2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    if (paint(g, fill)) g.fill(shape);
    if (paint(g, edge)) {
      g.setStroke(new BasicStroke(stroke));
      g.draw(shape);
    }
  }
}

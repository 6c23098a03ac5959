/*
 * Stand-in for the 2D shape element: an ELLIPSE (default), RECTANGLE, ROUND_RECTANGLE or WHEEL of size
 * (sizeX,sizeY) in world units (or pixels with pixelSize) placed by its elementposition at (x,y),
 * filled with fillColor and outlined with lineColor.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/**
 * Draws and hit-tests a shape built from the four pixel corners of its box: an upright ellipse or
 * wheel becomes an Ellipse2D, a turned one a 48-point polygon through those corners, a round
 * rectangle takes the corners' bounding box with arcs a third of its smaller side, and any other
 * style a four-sided polygon, with a small dot at (x,y) when the shape is under a pixel both ways.
 */
public class ElementShape extends Element {
  private String style = "ELLIPSE";

  public void setStyle(String value) { style = value.toUpperCase(); }

  /** The outline in pixels. */
  private Shape shape(DrawingPanel2D panel) {
    Point2D[] c;
    if (pixelSize) {
      Point2D p = panel.toPixel(x, y);
      double left = p.getX() - anchorX * sizeX, top = p.getY() - (1 - anchorY) * sizeY;
      c = new Point2D[] { new Point2D.Double(left, top + sizeY), new Point2D.Double(left + sizeX, top + sizeY),
          new Point2D.Double(left + sizeX, top), new Point2D.Double(left, top) };
    } else {
      double x0 = x - anchorX * sizeX, y0 = y - anchorY * sizeY;
      c = new Point2D[] { panel.toPixel(x0, y0), panel.toPixel(x0 + sizeX, y0), panel.toPixel(x0 + sizeX, y0 + sizeY),
          panel.toPixel(x0, y0 + sizeY) };
    }
    Path2D.Double path = new Path2D.Double();
    boolean upright = c[0].getY() == c[1].getY() && c[0].getX() == c[3].getX();
    if (upright && (style.equals("ELLIPSE") || style.equals("WHEEL"))) {
      return new Ellipse2D.Double(Math.min(c[0].getX(), c[1].getX()), Math.min(c[0].getY(), c[3].getY()),
          Math.abs(c[1].getX() - c[0].getX()), Math.abs(c[3].getY() - c[0].getY()));
    }
    if (style.equals("ELLIPSE") || style.equals("WHEEL")) { // through the turned box's corners
      for (int i = 0; i < 48; i++) {
        double a = 2 * Math.PI * i / 48, u = (1 + Math.cos(a)) / 2, v = (1 + Math.sin(a)) / 2;
        double px = c[0].getX() + u * (c[1].getX() - c[0].getX()) + v * (c[3].getX() - c[0].getX());
        double py = c[0].getY() + u * (c[1].getY() - c[0].getY()) + v * (c[3].getY() - c[0].getY());
        if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
      }
      path.closePath();
      return path;
    }
    if (style.equals("ROUND_RECTANGLE")) {
      Rectangle2D r = new Rectangle2D.Double(c[0].getX(), c[0].getY(), 0, 0);
      for (Point2D p : c) r.add(p);
      double arc = Math.min(r.getWidth(), r.getHeight()) / 3;
      return new RoundRectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight(), arc, arc);
    }
    path.moveTo(c[0].getX(), c[0].getY());
    for (int i = 1; i < 4; i++) path.lineTo(c[i].getX(), c[i].getY());
    path.closePath();
    return path;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    Shape s = shape(panel);
    stroke(g);
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(s);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.draw(s);
      if (style.equals("WHEEL")) {
        Rectangle2D r = s.getBounds2D();
        g.draw(new Line2D.Double(r.getMinX(), r.getCenterY(), r.getMaxX(), r.getCenterY()));
        g.draw(new Line2D.Double(r.getCenterX(), r.getMinY(), r.getCenterX(), r.getMaxY()));
      }
    }
    if (s.getBounds2D().getWidth() < 1 && s.getBounds2D().getHeight() < 1) { // too small to see: a dot
      Point2D p = panel.toPixel(x, y);
      g.fill(new Ellipse2D.Double(p.getX() - 1, p.getY() - 1, 3, 3));
    }
  }

  protected boolean contains(DrawingPanel2D panel, int px, int py) {
    return shape(panel).contains(px, py) || super.contains(panel, px, py);
  }
}

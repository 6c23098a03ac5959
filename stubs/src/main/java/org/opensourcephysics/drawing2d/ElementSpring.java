/*
 * Stand-in for the 2D spring element: a zig-zag of the given radius from (x,y) to (x+sizeX,y+sizeY),
 * with short straight ends.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class ElementSpring extends Element {
  private static final int LOOPS = 8, ENDS = 2; // zig-zags, and straight parts at each end (in 1/(2*LOOPS+2*ENDS))
  private double radius = 0.05;

  public ElementSpring() { anchorX = anchorY = 0; }

  public void setRadius(double value) { radius = value; }
  public void setElementPosition(String position) { } // a spring always starts at (x,y)

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || lineColor == null) return;
    double length = Math.hypot(sizeX, sizeY), nx = length == 0 ? 0 : -sizeY / length, ny = length == 0 ? 1 : sizeX / length;
    int parts = 2 * LOOPS + 2 * ENDS;
    Path2D.Double path = new Path2D.Double();
    Point2D start = panel.toPixel(x, y);
    path.moveTo(start.getX(), start.getY());
    for (int i = ENDS; i <= parts - ENDS; i++) {
      double s = (double) i / parts, side = i == ENDS || i == parts - ENDS ? 0 : (i % 2 == 0 ? 1 : -1) * radius;
      Point2D p = panel.toPixel(x + s * sizeX + side * nx, y + s * sizeY + side * ny);
      path.lineTo(p.getX(), p.getY());
    }
    Point2D end = panel.toPixel(x + sizeX, y + sizeY);
    path.lineTo(end.getX(), end.getY());
    stroke(g);
    g.setColor(lineColor);
    g.draw(path);
  }
}

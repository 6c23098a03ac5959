/*
 * Stand-in for the cursor of the interactive display: a line across the whole panel in "secondaryColor",
 * horizontal at y (HORIZONTAL), vertical at x (VERTICAL) or both (crosshair, the default). When enabled,
 * the line can be dragged.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveCursor extends InteractiveElement {

  private boolean horizontal() { return !style.equals("VERTICAL"); }
  private boolean vertical() { return !style.equals("HORIZONTAL"); }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || !paint(g, secondaryColor)) return;
    double[] world = panel.getWorld();
    g.setStroke(basicStroke());
    if (horizontal()) g.draw(new Line2D.Double(panel.toPixel(world[0], y), panel.toPixel(world[1], y)));
    if (vertical()) g.draw(new Line2D.Double(panel.toPixel(x, world[2]), panel.toPixel(x, world[3])));
  }

  protected boolean hits(DrawingPanel2D panel, int px, int py) {
    Point2D p = panel.toPixel(x, y);
    return horizontal() && Math.abs(p.getY() - py) <= 4 || vertical() && Math.abs(p.getX() - px) <= 4;
  }

  protected void dragTo(DrawingPanel2D panel, int px, int py) {
    double[] world = panel.toWorld(px, py);
    if (vertical()) x = world[0];
    if (horizontal()) y = world[1];
  }
}

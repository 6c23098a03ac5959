/*
 * Stand-in helper: what a drawing panel draws. Elements draw themselves in world coordinates through
 * the panel (toPixel), give their bounds for autoscale and may take the mouse (press, drag, release).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public interface Drawable2D {
  void draw(DrawingPanel2D panel, Graphics2D g);

  /** {xmin,xmax,ymin,ymax[,smallest positive y]} in world units, for autoscale; null when it has none. */
  default double[] getBounds() { return null; }

  /** true = the drawable takes this press; the drag and release follow to it. */
  default boolean mousePressed(DrawingPanel2D panel, int px, int py) { return false; }
  default void mouseDragged(DrawingPanel2D panel, int px, int py) { }
  default void mouseReleased(DrawingPanel2D panel, int px, int py) { }
}

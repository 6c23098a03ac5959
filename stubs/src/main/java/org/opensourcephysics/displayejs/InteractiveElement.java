/*
 * Stand-in helper: what the interactive elements of a drawing panel share: a position (x, y), a size
 * (world units, or pixels with pixelSize), a fill colour ("color"), a line or edge colour ("secondaryColor"),
 * a line width, a style and visibility. When enabled, a press on the element grabs it; the element follows
 * the drag and reports "press", "drag" and "release" to its listener (the control element).
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.function.Consumer;

import org.opensourcephysics.drawing2d.Drawable2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement implements Drawable2D {
  protected double x, y, sizeX = 0.1, sizeY = 0.1;
  protected Color color = Color.BLUE, secondaryColor = Color.BLACK;
  protected float stroke = 1;
  protected String style = "";
  protected boolean visible = true, enabled, pixelSize;
  private Consumer<String> listener;

  public void setX(double value) { x = value; }
  public void setY(double value) { y = value; }
  public void setSizeX(double value) { sizeX = value; }
  public void setSizeY(double value) { sizeY = value; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getSizeX() { return sizeX; }
  public double getSizeY() { return sizeY; }
  public void setColor(Color value) { color = value; }
  public void setSecondaryColor(Color value) { secondaryColor = value; }
  public void setStroke(float value) { stroke = value; }
  public void setStyle(String value) { style = value.toUpperCase(); }
  public void setVisible(boolean value) { visible = value; }
  public void setEnabled(boolean value) { enabled = value; }
  public void setPixelSize(boolean value) { pixelSize = value; }
  public void setMouseListener(Consumer<String> value) { listener = value; }

  /** Whether a press at this pixel takes the element. */
  protected abstract boolean hits(DrawingPanel2D panel, int px, int py);

  /** Follows the mouse during a drag. */
  protected abstract void dragTo(DrawingPanel2D panel, int px, int py);

  protected BasicStroke basicStroke() { return new BasicStroke(stroke); }

  public boolean mousePressed(DrawingPanel2D panel, int px, int py) {
    if (!visible || !enabled || !hits(panel, px, py)) return false;
    tell("press");
    return true;
  }

  public void mouseDragged(DrawingPanel2D panel, int px, int py) {
    dragTo(panel, px, py);
    tell("drag");
  }

  public void mouseReleased(DrawingPanel2D panel, int px, int py) { tell("release"); }

  private void tell(String kind) { if (listener != null) listener.accept(kind); }

  /** The bounds {xmin, xmax, ymin, ymax} grown to take in a point; null bounds start from it. */
  static double[] include(double[] b, double px, double py) {
    if (b == null) return new double[] { px, px, py, py };
    return new double[] { Math.min(b[0], px), Math.max(b[1], px), Math.min(b[2], py), Math.max(b[3], py) };
  }

  /** Sets the colour for filling or drawing; false when there is none. */
  static boolean paint(Graphics2D g, Color c) {
    if (c == null) return false;
    g.setColor(c);
    return true;
  }
}

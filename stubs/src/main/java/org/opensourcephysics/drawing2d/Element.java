/*
 * Stand-in helper: what the 2D elements share: position (x,y), size (sizeX,sizeY, in pixels when pixelSize),
 * where (x,y) sits on the element (elementposition: CENTERED, NORTH, SOUTH_WEST, ...), colours, line width,
 * visibility, and the mouse: with enabledPosition a press within sensitivity pixels of the element grabs it
 * and a drag moves (x,y); with enabledSize a press near the tip (x+sizeX,y+sizeY) grabs it and a drag sets
 * the size. Each press, drag and release is told to the element's listener (the control element).
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public abstract class Element implements Drawable2D {
  public static final int PRESS = 0, DRAG = 1, RELEASE = 2;

  /** Told of each press, drag and release the element takes. */
  public interface Listener { void interacted(Element element, int action); }

  protected double x, y, sizeX = 0.1, sizeY = 0.1;
  protected boolean visible = true, pixelSize, measured = true, enabledPosition, enabledSize;
  protected Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  protected float lineWidth = 1;
  protected int sensitivity = 5;
  protected double anchorX = 0.5, anchorY = 0.5; // where (x,y) sits: fractions of the size from the west and south
  private Listener listener;
  private boolean draggingSize;

  public double getX() { return x; }
  public double getY() { return y; }
  public double getSizeX() { return sizeX; }
  public double getSizeY() { return sizeY; }
  public void setX(double value) { x = value; }
  public void setY(double value) { y = value; }
  public void setSizeX(double value) { sizeX = value; }
  public void setSizeY(double value) { sizeY = value; }
  public void setVisible(boolean value) { visible = value; }
  public void setPixelSize(boolean value) { pixelSize = value; }
  public void setMeasured(boolean value) { measured = value; }
  public void setEnabledPosition(boolean value) { enabledPosition = value; }
  public void setEnabledSize(boolean value) { enabledSize = value; }
  public void setSensitivity(int value) { sensitivity = value; }
  public void setLineColor(Color value) { lineColor = value; }
  public void setFillColor(Color value) { fillColor = value; }
  public void setLineWidth(double value) { lineWidth = (float) value; }
  public void setListener(Listener value) { listener = value; }

  /** "CENTERED", "NORTH", "SOUTH_WEST", ...: the point of the element that sits at (x,y). */
  public void setElementPosition(String position) {
    String p = position.toUpperCase();
    anchorX = p.contains("EAST") ? 1 : p.contains("WEST") ? 0 : 0.5;
    anchorY = p.contains("NORTH") ? 1 : p.contains("SOUTH") ? 0 : 0.5;
  }

  /** The size drawn, in world units (the tip's offset for segments, arrows and springs). */
  protected double drawnSizeX() { return sizeX; }
  protected double drawnSizeY() { return sizeY; }

  public double[] getBounds() {
    if (!visible || !measured) return null;
    if (pixelSize) return new double[] { x, x, y, y };
    double x0 = x - anchorX * drawnSizeX(), y0 = y - anchorY * drawnSizeY();
    double x1 = x0 + drawnSizeX(), y1 = y0 + drawnSizeY();
    return new double[] { Math.min(x0, x1), Math.max(x0, x1), Math.min(y0, y1), Math.max(y0, y1) };
  }

  /** Whether the pixel lies on the element (by default: within sensitivity pixels of its position). */
  protected boolean contains(DrawingPanel2D panel, int px, int py) {
    Point2D p = panel.toPixel(x, y);
    return p.distance(px, py) <= sensitivity;
  }

  protected void stroke(Graphics2D g) {
    g.setStroke(new BasicStroke(lineWidth));
  }

  public boolean mousePressed(DrawingPanel2D panel, int px, int py) {
    if (!visible) return false;
    draggingSize = enabledSize && panel.toPixel(x + drawnSizeX(), y + drawnSizeY()).distance(px, py) <= Math.max(sensitivity, 5);
    if (!draggingSize && !(enabledPosition && contains(panel, px, py))) return false;
    tell(PRESS);
    return true;
  }

  public void mouseDragged(DrawingPanel2D panel, int px, int py) {
    double[] world = panel.toWorld(px, py);
    if (draggingSize) setTip(world[0], world[1]);
    else {
      x = world[0];
      y = world[1];
    }
    tell(DRAG);
  }

  public void mouseReleased(DrawingPanel2D panel, int px, int py) { tell(RELEASE); }

  /** A drag of the tip to (tx,ty). */
  protected void setTip(double tx, double ty) {
    sizeX = tx - x;
    sizeY = ty - y;
  }

  public boolean isDraggingSize() { return draggingSize; }

  private void tell(int action) {
    if (listener != null) listener.interacted(this, action);
  }
}

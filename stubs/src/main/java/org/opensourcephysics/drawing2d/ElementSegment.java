/*
 * Stand-in for the 2D segment element: a line from (x,y) to (x+sizeX,y+sizeY) in lineColor.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {

  public ElementSegment() { anchorX = anchorY = 0; }

  public void setElementPosition(String position) { } // a segment always starts at (x,y)

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || lineColor == null) return;
    stroke(g);
    g.setColor(lineColor);
    g.draw(new Line2D.Double(panel.toPixel(x, y), panel.toPixel(x + sizeX, y + sizeY)));
  }

  protected boolean contains(DrawingPanel2D panel, int px, int py) {
    return new Line2D.Double(panel.toPixel(x, y), panel.toPixel(x + sizeX, y + sizeY)).ptSegDist(px, py) <= sensitivity;
  }
}

/*
 * Stand-in for the 2D text element: its text in its font ("Monospaced,BOLD,14"), in lineColor, placed by
 * its elementposition at (x,y).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ElementText extends Element {
  private String text = "";
  private Font font = new Font(Font.DIALOG, Font.PLAIN, 12);

  public void setText(String value) { text = value == null ? "" : value; }
  public String getText() { return text; }
  public void setFont(Font value) { font = value; }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || text.isEmpty()) return;
    g.setFont(font);
    g.setColor(lineColor);
    FontMetrics fm = g.getFontMetrics();
    Point2D p = panel.toPixel(x, y);
    int w = fm.stringWidth(text), h = fm.getAscent();
    g.drawString(text, (float) (p.getX() - anchorX * w), (float) (p.getY() + anchorY * h));
  }

  public double[] getBounds() { return visible && measured ? new double[] { x, x, y, y } : null; }
}

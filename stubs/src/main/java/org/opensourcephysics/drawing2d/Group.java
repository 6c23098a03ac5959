/*
 * Stand-in for the 2D group element: draws its children moved to (x,y) and turned by its transformation
 * (an angle in radians), through the panel's pushTransformation.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the children on graphics copies under the panel's pushed move to (x,y) and turn by angle,
 * and bounds them by that transform of their bounds' corners; it takes no presses.
 */
public class Group extends Element {
  private final List<Drawable2D> children = new ArrayList<Drawable2D>();
  private double angle;

  public void addDrawable(Drawable2D child) { if (!children.contains(child)) children.add(child); }
  public void setTransformation(double radians) { angle = radians; }

  private AffineTransform transformation() {
    AffineTransform t = AffineTransform.getTranslateInstance(x, y);
    t.rotate(angle);
    return t;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    panel.pushTransformation(transformation());
    for (Drawable2D child : children) {
      Graphics2D cg = (Graphics2D) g.create();
      child.draw(panel, cg);
      cg.dispose();
    }
    panel.popTransformation();
  }

  public double[] getBounds() {
    if (!visible || !measured) return null;
    double[] b = null;
    AffineTransform t = transformation();
    for (Drawable2D child : children) {
      double[] c = child.getBounds();
      if (c == null) continue;
      for (int i = 0; i < 4; i++) {
        Point2D p = t.transform(new Point2D.Double(c[i / 2], c[2 + i % 2]), null);
        if (b == null) b = new double[] { p.getX(), p.getX(), p.getY(), p.getY() };
        b = new double[] { Math.min(b[0], p.getX()), Math.max(b[1], p.getX()), Math.min(b[2], p.getY()), Math.max(b[3], p.getY()) };
      }
    }
    return b;
  }

  public boolean mousePressed(DrawingPanel2D panel, int px, int py) { return false; }
}

/*
 * Stand-in for the 2D set element: a number of elements of one kind (shapes, arrows, segments, springs),
 * drawn in order. A press goes to the topmost element that takes it; getInteractedIndex() tells which.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class Set implements Drawable2D {
  private final Supplier<Element> factory;
  private final List<Element> elements = new ArrayList<Element>();
  private Element.Listener listener;
  private Element grabbed;
  private int interacted = -1;

  public Set(Supplier<Element> factory) { this.factory = factory; }

  /** Told of each press, drag and release on an element, after getInteractedIndex() is set. */
  public void setListener(Element.Listener value) { listener = value; }

  public void setNumberOfElements(int n) {
    while (elements.size() > Math.max(0, n)) elements.remove(elements.size() - 1);
    while (elements.size() < n) {
      Element element = factory.get();
      element.setListener((e, action) -> {
        interacted = elements.indexOf(e);
        if (listener != null) listener.interacted(e, action);
      });
      elements.add(element);
    }
  }

  public int getNumberOfElements() { return elements.size(); }
  public Element getElement(int i) { return elements.get(i); }
  public int getInteractedIndex() { return interacted; }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    for (Element element : elements) {
      Graphics2D eg = (Graphics2D) g.create();
      element.draw(panel, eg);
      eg.dispose();
    }
  }

  public double[] getBounds() {
    double[] b = null;
    for (Element element : elements) {
      double[] e = element.getBounds();
      if (e == null) continue;
      b = b == null ? e.clone() : new double[] { Math.min(b[0], e[0]), Math.max(b[1], e[1]), Math.min(b[2], e[2]), Math.max(b[3], e[3]) };
    }
    return b;
  }

  public boolean mousePressed(DrawingPanel2D panel, int px, int py) {
    for (int i = elements.size() - 1; i >= 0; i--) {
      if (elements.get(i).mousePressed(panel, px, py)) {
        grabbed = elements.get(i);
        return true;
      }
    }
    return false;
  }

  public void mouseDragged(DrawingPanel2D panel, int px, int py) { if (grabbed != null) grabbed.mouseDragged(panel, px, py); }

  public void mouseReleased(DrawingPanel2D panel, int px, int py) {
    if (grabbed != null) grabbed.mouseReleased(panel, px, py);
    grabbed = null;
  }
}

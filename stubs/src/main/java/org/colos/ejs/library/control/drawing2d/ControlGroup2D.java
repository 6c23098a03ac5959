/*
 * Stand-in for the 2D group element: its object is a Group, which draws its child elements moved to
 * (x,y) and turned by its transformation (an angle in radians).
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable2D;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Group;

public class ControlGroup2D extends ControlElement2D {
  protected Element createElement() { return new Group(); }

  protected void addChild(ControlElement child) {
    if (child.getObject() instanceof Drawable2D) ((Group) element).addDrawable((Drawable2D) child.getObject());
  }

  protected void applyProperty(String property, Object value) {
    if ("transformation".equals(property)) ((Group) element).setTransformation(toDouble(value));
    else super.applyProperty(property, value);
  }
}

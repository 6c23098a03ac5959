/*
 * Stand-in for the view's 3D spring element: an ElementSpring from (x,y,z) by (sizeX,sizeY,sizeZ) with
 * the given radius.
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.Element3D;
import org.opensourcephysics.display3d.core.ElementSpring;

public class ControlElement3DSpring extends ControlElement3D {
  private final ElementSpring spring = new ElementSpring();

  protected Element3D element() { return spring; }

  protected void applyProperty(String property, Object value) {
    if ("radius".equals(property)) {
      spring.radius = toDouble(value);
      spring.repaint();
    } else super.applyProperty(property, value);
  }
}

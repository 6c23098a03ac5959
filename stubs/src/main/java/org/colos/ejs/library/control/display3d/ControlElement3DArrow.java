/*
 * Stand-in for the view's 3D arrow element: an ElementArrow from (x,y,z) by (sizeX,sizeY,sizeZ).
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementArrow;
import org.opensourcephysics.display3d.core.Element3D;

public class ControlElement3DArrow extends ControlElement3D {
  private final ElementArrow arrow = new ElementArrow();

  protected Element3D element() { return arrow; }
}

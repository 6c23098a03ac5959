/*
 * Stand-in for the view's 3D box element: an ElementBox of sizeX by sizeY by sizeZ centred at (x,y,z).
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementBox;
import org.opensourcephysics.display3d.core.Element3D;

public class ControlElement3DBox extends ControlElement3D {
  private final ElementBox box = new ElementBox();

  protected Element3D element() { return box; }
}

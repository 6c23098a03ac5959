/*
 * Stand-in for the view's 3D cylinder element: an ElementCylinder along Z of sizeX by sizeY by sizeZ centred at (x,y,z); with movesGroup a drag moves its group.
 */
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementCylinder;
import org.opensourcephysics.display3d.core.Element3D;

public class ControlElement3DCylinder extends ControlElement3D {
  private final ElementCylinder cylinder = new ElementCylinder();

  protected Element3D element() { return cylinder; }
}

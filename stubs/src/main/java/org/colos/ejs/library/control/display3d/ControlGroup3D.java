/*
 * Stand-in for the view's 3D group: a Group at (x,y,z) that holds the 3D elements whose parent it is;
 * the model turns it with setTransformation.
 */
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.Element3D;
import org.opensourcephysics.display3d.core.Group;

public class ControlGroup3D extends ControlElement3D {
  private final Group group = new Group();

  protected Element3D element() { return group; }

  protected void addChild(ControlElement child) {
    if (child.getObject() instanceof Element3D) group.addElement((Element3D) child.getObject());
  }
}

/*
 * Stand-in for the 3D cylinder: a cylinder along Z, sizeZ high, with an elliptic base of sizeX by
 * sizeY, centred at (x,y,z), drawn as a shaded prism of many sides in its fill colour.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.util.List;
import java.util.function.UnaryOperator;

public class ElementCylinder extends Element3D {
  protected void addPieces(DrawingPanel3D panel, UnaryOperator<double[]> place, List<DrawingPanel3D.Piece> pieces) {
    addPrism(panel, place, pieces, 24, fillColor != null ? fillColor : Color.BLUE, false);
  }
}

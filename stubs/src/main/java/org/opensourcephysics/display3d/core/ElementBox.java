/*
 * Stand-in for the 3D box: a box of sizeX by sizeY by sizeZ centred at (x,y,z), drawn as its six
 * shaded faces in its fill colour.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.util.List;
import java.util.function.UnaryOperator;

public class ElementBox extends Element3D {
  protected void addPieces(DrawingPanel3D panel, UnaryOperator<double[]> place, List<DrawingPanel3D.Piece> pieces) {
    addPrism(panel, place, pieces, 4, fillColor != null ? fillColor : Color.BLUE, true);
  }
}

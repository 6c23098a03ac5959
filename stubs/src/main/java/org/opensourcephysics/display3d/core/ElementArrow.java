/*
 * Stand-in for the 3D arrow: an arrow from (x,y,z) to (x+sizeX, y+sizeY, z+sizeZ) in its fill colour.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.util.List;
import java.util.function.UnaryOperator;

public class ElementArrow extends Element3D {
  protected void addPieces(DrawingPanel3D panel, UnaryOperator<double[]> place, List<DrawingPanel3D.Piece> pieces) {
    panel.addArrow(pieces, at(place, 0, 0, 0), at(place, sizeX, sizeY, sizeZ),
        fillColor != null ? fillColor : Color.BLACK, 2f, 8, this, 0);
  }
}

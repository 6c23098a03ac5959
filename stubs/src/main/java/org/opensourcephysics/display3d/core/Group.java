/*
 * Stand-in for the 3D group: holds elements whose coordinates are its own. A child's point is turned
 * by the group's transformation (if one is set), then moved by the group's position (x,y,z), then
 * placed as the group itself is placed.
 */
package org.opensourcephysics.display3d.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import org.opensourcephysics.numerics.Matrix3DTransformation;

public class Group extends Element3D {
  private final List<Element3D> children = new ArrayList<Element3D>();
  private Matrix3DTransformation transformation;

  public void addElement(Element3D element) {
    if (children.contains(element)) return;
    children.add(element);
    element.group = this;
    repaint();
  }

  public void setTransformation(Matrix3DTransformation transformation) {
    this.transformation = transformation;
    repaint();
  }

  protected void addPieces(DrawingPanel3D panel, UnaryOperator<double[]> place, List<DrawingPanel3D.Piece> pieces) {
    UnaryOperator<double[]> inner = p -> {
      if (transformation != null) transformation.direct(p);
      p[0] += x;
      p[1] += y;
      p[2] += z;
      return place.apply(p);
    };
    for (Element3D child : children) if (child.visible) child.addPieces(panel, inner, pieces);
  }
}

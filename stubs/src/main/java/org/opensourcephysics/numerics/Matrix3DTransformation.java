// Stand-in for the numerics class Matrix3DTransformation: a 3x3 rotation matrix (here only about z)
// that a 3D group applies to its points.
package org.opensourcephysics.numerics;

public class Matrix3DTransformation {
  private final double[][] m;

  private Matrix3DTransformation(double[][] m) { this.m = m; }

  /** Rotation by angle (radians) about the z axis. */
  public static Matrix3DTransformation rotationZ(double angle) {
    double c = Math.cos(angle), s = Math.sin(angle);
    return new Matrix3DTransformation(new double[][] {{c, -s, 0}, {s, c, 0}, {0, 0, 1}});
  }

  /** Rotates the 3-vector point in place and returns it. */
  public double[] direct(double[] point) {
    double x = point[0], y = point[1], z = point[2];
    for (int i = 0; i < 3; i++) point[i] = m[i][0] * x + m[i][1] * y + m[i][2] * z;
    return point;
  }
}

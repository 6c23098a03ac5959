/*
 * Checks the 3D charge-field model with a single charge: at sample grid points, the stored
 * magnitude must be 1/r² and the stored direction the unit vector pointing away from the charge.
 * Moving the charge must move the field after the next update.
 */
package Phy200.Week09.ChargedParticlesElectricField3D_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;

import org.junit.Test;

public class ChargedParticlesElectricField3DTest {

  /**
   * Maps a grid index onto −1..1 with m points: index 0 is −1, and index m − 1 is 1.
   */
  private static double grid(ChargedParticlesElectricField3D m, int i) { return -1 + 2.0 * i / (m.m - 1); }

  @Test
  public void theFieldOfOneChargePointsAwayFromItAndFallsAsOneOverRSquared() {
    ChargedParticlesElectricField3D m = new ChargedParticlesElectricField3D();
    assertEquals(4, m.n);
    assertSame(Color.BLUE, m.colors[1]); // alternating signs
    m.n = 1; // typed into the charge field
    m.update();
    assertEquals(1, m.z.length);
    assertSame(Color.RED, m.colors[0]);
    for (int[] ijl : new int[][] { { 0, 0, 0 }, { 9, 5, 2 }, { 3, 8, 6 } }) {
      int i = ijl[0], j = ijl[1], l = ijl[2];
      double dx = grid(m, i) - m.x[0], dy = grid(m, j) - m.y[0], dz = grid(m, l) - m.z[0];
      double r = Math.sqrt(dx * dx + dy * dy + dz * dz);
      assertEquals(1 / (r * r), m.mag[i][j][l], 1e-9);
      assertEquals(dx / r, m.ex[i][j][l], 1e-9);
      assertEquals(dy / r, m.ey[i][j][l], 1e-9);
      assertEquals(dz / r, m.ez[i][j][l], 1e-9);
    }
    m.z[0] = 0.4; // a dragged charge: the field follows
    m.update();
    double dz = grid(m, 0) - 0.4, dx = grid(m, 0) - m.x[0], dy = grid(m, 0) - m.y[0];
    assertEquals(1 / (dx * dx + dy * dy + dz * dz), m.mag[0][0][0], 1e-9);
  }
}

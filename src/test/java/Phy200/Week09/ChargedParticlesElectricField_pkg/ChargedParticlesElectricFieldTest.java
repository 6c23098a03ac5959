/*
 * Checks the 2D charge-field model, computed on an m by m grid over −1..1 and stored as a
 * magnitude plus a unit direction. The tests cover one positive, then negative, charge against
 * 1/r², and a table edit passed through the view into the charge arrays. They also cover a new
 * charge count, which must reallocate the arrays and keep the table rows pointing at them.
 */
package Phy200.Week09.ChargedParticlesElectricField_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;

import org.junit.Test;

public class ChargedParticlesElectricFieldTest {

  private static double grid(ChargedParticlesElectricField m, int i) { return -1 + 2.0 * i / (m.m - 1); }

  @Test
  public void theFieldOfOneChargePointsAwayFromItAndFallsAsOneOverRSquared() {
    ChargedParticlesElectricField m = new ChargedParticlesElectricField();
    m.n = 1; // typed into the charge field
    m.update();
    assertEquals(1, m.x.length);
    assertEquals(0.25, m.x[0], 1e-12);
    assertEquals(1.0, m.q[0], 0);
    assertSame(Color.RED, m.colors[0]);
    for (int[] ij : new int[][] { { 0, 0 }, { 31, 16 }, { 20, 3 }, { 10, 25 } }) {
      int i = ij[0], j = ij[1];
      double dx = grid(m, i) - m.x[0], dy = grid(m, j) - m.y[0], r = Math.hypot(dx, dy);
      assertEquals(1 / (r * r), m.mag[i][j], 1e-9);
      assertEquals(dx / r, m.ex[i][j], 1e-9);
      assertEquals(dy / r, m.ey[i][j], 1e-9);
    }
    m.q[0] = -1; // a negative charge: the field points towards it
    m.update();
    assertSame(Color.BLUE, m.colors[0]);
    double dx = grid(m, 0) - m.x[0], dy = grid(m, 0) - m.y[0], r = Math.hypot(dx, dy);
    assertEquals(-dx / r, m.ex[0][0], 1e-9);
    assertEquals(-dy / r, m.ey[0][0], 1e-9);
  }

  @Test
  public void editingTheTableMovesTheCharges() {
    ChargedParticlesElectricField m = new ChargedParticlesElectricField();
    assertEquals(4, m.n);
    assertEquals(-1.0, m.q[1], 0); // alternating signs
    double[][] table = { m.x.clone(), m.y.clone(), m.q.clone() };
    table[0][2] = 0.6;
    table[2][2] = 3;
    // Mimics a table edit: setValue puts the edited columns in the view, read brings them into the
    // model, and the action handler recomputes the field.
    m._view.setValue("particleData", table); // what the table writes
    m._view.read("particleData");
    m._method_for_particlesDataArray_action();
    assertEquals(0.6, m.x[2], 0);
    assertEquals(3, m.q[2], 0);
    // Reference sum of q·d/r³ at the corner (−1, −1); the model must store its length, and its x
    // component divided by that length.
    double ex = 0, ey = 0; // the field at grid point (0, 0), summed here
    for (int k = 0; k < m.n; k++) {
      double dx = -1 - m.x[k], dy = -1 - m.y[k], r = Math.hypot(dx, dy);
      ex += m.q[k] * dx / (r * r * r);
      ey += m.q[k] * dy / (r * r * r);
    }
    assertEquals(Math.hypot(ex, ey), m.mag[0][0], 1e-9);
    assertEquals(ex / Math.hypot(ex, ey), m.ex[0][0], 1e-9);
  }

  @Test
  public void aNewNumberOfChargesReallocatesAndRelinksTheTable() {
    ChargedParticlesElectricField m = new ChargedParticlesElectricField();
    m.n = 6;
    m.update();
    assertEquals(6, m.colors.length);
    // assertSame checks identity, so the table rows must be the new arrays themselves.
    assertSame(m.x, m.particleData[0]);
    assertSame(m.q, m.particleData[2]);
    // Six charges keep alternating signs, so index 5 is negative and blue.
    assertEquals(-1.0, m.q[5], 0);
    assertSame(Color.BLUE, m.colors[5]);
  }
}

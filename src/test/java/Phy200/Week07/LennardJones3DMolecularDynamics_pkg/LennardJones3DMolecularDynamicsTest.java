/*
 * Checks the 3D Lennard-Jones model through its public arrays. The test computes kinetic plus
 * cut-and-shifted pair energy itself from nearest periodic images, and that energy must hold
 * within 0.2% over 1000 steps. All atoms must stay inside the cell. Pressing reverse must make the
 * atoms retrace their path, and cool then heat must scale the kinetic energy by 0.64 and back.
 */
package Phy200.Week07.LennardJones3DMolecularDynamics_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LennardJones3DMolecularDynamicsTest {

  private static double kinetic(LennardJones3DMolecularDynamics m) {
    double ke = 0;
    for (int i = 0; i < m.N; i++) ke += 0.5 * (m.vx[i] * m.vx[i] + m.vy[i] * m.vy[i] + m.vz[i] * m.vz[i]);
    return ke;
  }

  /**
   * Nearest periodic image: with l = 10, d = 7 gives rint(0.7) = 1 and so −3.
   */
  private static double image(double d, double l) { return d - l * Math.rint(d / l); }

  /** Kinetic energy plus 4(r^-12 - r^-6) - U(cutoff) over the nearest images closer than the cutoff. */
  private static double energy(LennardJones3DMolecularDynamics m) {
    double rc6 = Math.pow(m.forceCutoff, -6), pe = 0;
    for (int i = 0; i < m.N; i++)
      for (int j = i + 1; j < m.N; j++) {
        double dx = image(m.x[i] - m.x[j], m.cellSize), dy = image(m.y[i] - m.y[j], m.cellSize);
        double dz = image(m.z[i] - m.z[j], m.cellSize), r2 = dx * dx + dy * dy + dz * dz;
        if (r2 < m.forceCutoff2) {
          double r6 = 1 / (r2 * r2 * r2);
          // Subtracting U at the cutoff makes each pair's term reach zero there, so pairs crossing
          // the cutoff add no jump to the total.
          pe += 4 * (r6 * r6 - r6) - 4 * (rc6 * rc6 - rc6);
        }
      }
    return kinetic(m) + pe;
  }

  @Test
  public void verletKeepsTheEnergyAndTheAtomsInTheCell() {
    LennardJones3DMolecularDynamics m = new LennardJones3DMolecularDynamics();
    double e0 = energy(m);
    for (int i = 0; i < 1000; i++) m.step();
    // 1000 steps reaching t = 10 fixes the step at 0.01.
    assertEquals(10.0, m.t, 1e-9);
    assertEquals(e0, energy(m), 0.002 * Math.abs(e0));
    for (int i = 0; i < m.N; i++) {
      assertTrue(m.x[i] >= 0 && m.x[i] < m.cellSize);
      assertTrue(m.y[i] >= 0 && m.y[i] < m.cellSize);
      assertTrue(m.z[i] >= 0 && m.z[i] < m.cellSize);
    }
  }

  @Test
  public void reverseThenAsManyStepsBringsTheAtomsBack() {
    LennardJones3DMolecularDynamics m = new LennardJones3DMolecularDynamics();
    for (int i = 0; i < 50; i++) m.step();
    // Snapshot after 50 steps: reverse is pressed 200 steps later, and 200 more steps must come
    // back here, up to a whole cell.
    double[] x0 = m.x.clone(), y0 = m.y.clone(), z0 = m.z.clone();
    for (int i = 0; i < 200; i++) m.step();
    m._method_for_reverseButton_action();
    for (int i = 0; i < 200; i++) m.step();
    for (int i = 0; i < m.N; i++) {
      assertEquals(0, image(m.x[i] - x0[i], m.cellSize), 1e-6);
      assertEquals(0, image(m.y[i] - y0[i], m.cellSize), 1e-6);
      assertEquals(0, image(m.z[i] - z0[i], m.cellSize), 1e-6);
    }
  }

  @Test
  public void coolAndHeatScaleTheKineticEnergy() {
    LennardJones3DMolecularDynamics m = new LennardJones3DMolecularDynamics();
    double ke = kinetic(m);
    m._method_for_freezeButton_action();
    // 0.64 is 0.8², as if every velocity were scaled by 0.8; heating must restore the starting
    // value.
    assertEquals(0.64 * ke, kinetic(m), 1e-9 * ke);
    m._method_for_heatButton_action();
    assertEquals(ke, kinetic(m), 1e-9 * ke);
  }
}

/*
 * Checks the one-particle Lennard-Jones model. Started at r = 1, the particle must swing between
 * turning points where U equals the energy, keep that energy over 4000 steps, and carry the marker
 * with it. The rField, vField and drag handlers must recompute the energy from the typed or
 * dragged state.
 */
package Phy200.Week07.LennardJonesPotential_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LennardJonesPotentialTest {

  @Test
  public void theParticleSwingsInTheWellWithConstantEnergy() {
    LennardJonesPotential m = new LennardJonesPotential();
    assertEquals(1.0, m.r, 0);
    // rMin and rMax track the extremes of r over the run; the start r = 1 must itself turn out to
    // be the inner turning point.
    double e0 = m.energy, rMin = m.r, rMax = m.r;
    for (int i = 0; i < 4000; i++) {
      m.step();
      rMin = Math.min(rMin, m.r);
      rMax = Math.max(rMax, m.r);
    }
    m.update();
    // 4000 steps reaching t = 20 fixes the step at 0.005.
    assertEquals(20.0, m.t, 1e-9);
    assertEquals(e0, m.energy, 1e-3);
    assertEquals(1.0, rMin, 1e-3); // the turning points, where U(r) = E
    assertEquals(e0, m.U(rMax), 2e-3);
    assertTrue(rMax > m.rmin);
    assertEquals(m.r, m.xCircle, 0);
    assertEquals(m.U(m.r), m.yCircle, 0);
  }

  @Test
  public void theWellHasItsMinimumMinusEpsilonAtRmin() {
    LennardJonesPotential m = new LennardJonesPotential();
    m.r = m.rmin;
    m.v = 0;
    m._method_for_rField_action();
    assertEquals(-m.epsilon, m.energy, 1e-12);
    assertEquals(-m.epsilon, m.yCircle, 1e-12);
    for (double r : new double[] { m.rmin - 0.05, m.rmin + 0.05 }) {
      m.r = r;
      m._method_for_rField_action();
      assertTrue(m.energy > -m.epsilon);
    }
    m.v = 2; // a typed velocity adds v^2/2
    m._method_for_vField_action();
    assertEquals(m.U(m.r) + 2, m.energy, 1e-12);
  }

  @Test
  public void draggingTheMarkerStartsTheParticleFromRestThere() {
    LennardJonesPotential m = new LennardJonesPotential();
    m.v = 1;
    m.xCircle = 1.5;
    m.yCircle = 0.7; // off the curve
    // The drag keeps only xCircle: the off-curve yCircle becomes U(1.5), and the velocity is
    // zeroed.
    m._method_for_positionMarker_dragAction();
    assertEquals(1.5, m.r, 0);
    assertEquals(0, m.v, 0);
    assertEquals(m.U(1.5), m.yCircle, 1e-12);
    assertEquals(m.U(1.5), m.energy, 1e-12);
  }
}

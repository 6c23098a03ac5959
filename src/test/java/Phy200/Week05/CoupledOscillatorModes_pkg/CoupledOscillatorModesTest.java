/*
 * Tests a two-mass coupled oscillator shown through its mode coordinates u1 and u2, linked to the
 * masses by x1 = u1 + u2 and x2 = u1 − u2. Typing u1 = 0 leaves only the antisymmetric mode, which
 * must oscillate at sqrt((k + 2kc)/m). Typed displacements must set the masses and restart time.
 */
package Phy200.Week05.CoupledOscillatorModes_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class CoupledOscillatorModesTest {

  @Test
  public void theAntisymmetricModeOscillatesAloneAtSqrtOfKPlus2Kc() throws Exception {
    CoupledOscillatorModes m = new CoupledOscillatorModes();
    // With u1 = 0 the masses start opposite each other, and the other mode coordinate keeps −0.25
    // from the initial x1.
    SwingUtilities.invokeAndWait(() -> { m._view.u1Field2.setText("0"); m._view.u1Field2.postActionEvent(); });
    assertEquals(-0.25, m.x1, 0);
    assertEquals(0.25, m.x2, 0);
    for (int i = 0; i < 50; i++) m._step();
    // In the antisymmetric mode the coupling spring is stretched by twice each displacement, so
    // its stiffness counts twice.
    double w = Math.sqrt((m.k+2*m.kc)/m.m);
    // 50 frames reaching t = 5 means 0.1 of model time per frame.
    assertEquals(5.0, m.t, 1e-9);
    assertEquals(-0.25*Math.cos(w*m.t), m.x1, 1e-4);
    // x1 = −x2 must hold at every step for the symmetric mode to stay empty.
    assertEquals(-m.x1, m.x2, 1e-9);
    // Bounds indices 2 and 3 are each trail's minimum and maximum on the vertical axis.
    double[] symmetric = m._view.symmetricTrail.getBounds(), antisymmetric = m._view.asymmetricTrial.getBounds();
    assertEquals(0, symmetric[2], 1e-9); // u1 = (x1+x2)/2 stays 0 all along
    assertEquals(0, symmetric[3], 1e-9);
    assertEquals(0.25, antisymmetric[3], 1e-3); // while u2 swings between -0.25 and 0.25
    assertEquals(-0.25, antisymmetric[2], 1e-3);
  }

  @Test
  public void typedDisplacementsRestartTheRunAndSetTheModes() throws Exception {
    CoupledOscillatorModes m = new CoupledOscillatorModes();
    SwingUtilities.invokeAndWait(() -> {
      m._view.x1Field.setText("0.5"); m._view.x1Field.postActionEvent();
      // Typing u1 = 0.25 with x1 = 0.5 gives u2 = 0.25, so x2 = 0.25 − 0.25 = 0.
      m._view.u1Field2.setText("0.25"); m._view.u1Field2.postActionEvent();
    });
    assertEquals(0.5, m.x1, 1e-12); // u2 followed x1(0): x1 = u1+u2, x2 = u1-u2
    assertEquals(0, m.x2, 1e-12);
    m._step();
    // The step first moves t away from zero, so the last assert shows that typing x2 restarts the
    // run.
    SwingUtilities.invokeAndWait(() -> { m._view.x2Field.setText("0.3"); m._view.x2Field.postActionEvent(); });
    assertEquals(0.3, m.x2, 0);
    assertEquals(0, m.t, 0);
  }
}

package Phy200.Week05.CoupledOscillators_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class CoupledOscillatorsTest {

  @Test
  public void typedCouplingSetsTheFrequencyOfTheAntisymmetricMode() throws Exception {
    CoupledOscillators m = new CoupledOscillators();
    SwingUtilities.invokeAndWait(() -> { m._view.couplingField.setText("0.5"); m._view.couplingField.postActionEvent(); });
    assertEquals(0.5, m.kc, 0);
    // x1(0) = -0.5, x2(0) = 0 at rest: the two normal modes, of frequencies 1 and sqrt(1+2kc), each take half
    while (m.t < 7.6-m.dt/2) m.step();
    double w2 = Math.sqrt(1+2*0.5);
    assertEquals(-0.25*(Math.cos(m.t)+Math.cos(w2*m.t)), m.x1, 1e-3);
    assertEquals(-0.25*(Math.cos(m.t)-Math.cos(w2*m.t)), m.x2, 1e-3);
  }
}

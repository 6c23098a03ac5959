/*
 * Checks one decay step of a model that draws its decay count ahead of the step: with 10000 nuclei
 * and a time step of one half-life, time must advance by ln2/lambda and about half the nuclei must
 * remain.
 */
package Phy200.Week10.RadioactiveDecayEvents_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class RadioactiveDecayEventsTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void aTypedTimeStepOfOneHalfLifeHalvesTheNuclei() throws Exception {
    RadioactiveDecayEvents m = new RadioactiveDecayEvents();
    type(m._view.nField, "10000");
    type(m._view.dtField, String.valueOf(Math.log(2) / m.lambda));
    assertEquals(10000, m.n0);
    assertEquals(0, m.t, 0);
    // Read before the step because the step must remove exactly this count from n.
    double decays = m.delta; // drawn for the coming step
    m._step();
    assertEquals(Math.log(2) / m.lambda, m.t, 1e-12);
    assertEquals(10000 - decays, m.n, 0);
    assertEquals(5000, m.n, 5 * Math.sqrt(10000 * 0.25)); // binomial: standard deviation 50
  }
}

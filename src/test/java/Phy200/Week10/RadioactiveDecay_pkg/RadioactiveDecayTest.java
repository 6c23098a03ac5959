/*
 * Checks a time-stepped decay model through its view: the typed nucleus count and decay rate, the
 * semi-log check box against the reset button, and the reset-time button that restarts from the
 * initial count. Each test builds its own model, so no state carries between them.
 */
package Phy200.Week10.RadioactiveDecay_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class RadioactiveDecayTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void afterOneHalfLifeAboutHalfTheNucleiRemain() throws Exception {
    RadioactiveDecay m = new RadioactiveDecay();
    type(m._view.nField, "10000");
    type(m._view.rateField, String.valueOf(Math.log(2))); // half-life 1 = ten steps of dt
    assertEquals(10000, m.n0);
    for (int i = 0; i < 10; i++) m._step();
    assertEquals(1.0, m.t, 1e-9);
    // The tolerance is 250, five standard deviations of the binomial count around its mean of
    // 5000.
    assertEquals(5000, m.n, 5 * Math.sqrt(10000 * 0.25)); // binomial: standard deviation 50
  }

  @Test
  public void theSemiLogBoxTurnsTheAxisLogarithmicUntilReset() throws Exception {
    RadioactiveDecay m = new RadioactiveDecay();
    // doClick runs on the event thread, so the box's action reaches the model as a user click
    // would.
    SwingUtilities.invokeAndWait(() -> m._view.logCheckBox.doClick());
    assertTrue(m.semilog);
    assertTrue(m._view.plottingPanel.isLogScaleY());
    // Reset must clear both the model flag and the panel's log scale so the two agree.
    m._method_for_resetButton_action();
    assertFalse(m.semilog);
    assertFalse(m._view.plottingPanel.isLogScaleY());
  }

  @Test
  public void resetTimeStartsANewSegmentFromTheInitialNumber() throws Exception {
    RadioactiveDecay m = new RadioactiveDecay();
    for (int i = 0; i < 5; i++) m._step();
    // Counted before the reset to show that it adds one point to the trail instead of clearing it.
    int points = m._view.decayTrail.getNumberOfPoints();
    SwingUtilities.invokeAndWait(() -> m._view.resetTimeButton.doClick());
    assertEquals(0, m.t, 0);
    assertEquals(m.n0, m.n, 0);
    assertEquals(points + 1, m._view.decayTrail.getNumberOfPoints()); // the old curve stays
  }
}

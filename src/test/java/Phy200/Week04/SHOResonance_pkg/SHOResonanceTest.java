/*
 * Tests a resonance sweep: typing a start frequency must set the driving frequency and its step,
 * and one frame must record a point and then move to the next frequency.
 */
package Phy200.Week04.SHOResonance_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class SHOResonanceTest {

  @Test
  public void theSweepStartsAtTheTypedFrequency() throws Exception {
    SHOResonance m = new SHOResonance();
    SwingUtilities.invokeAndWait(() -> { m._view.fStartField.setText("0.05"); m._view.fStartField.postActionEvent(); });
    assertEquals(0.05, m.freq, 0);
    assertEquals(2*Math.PI*0.05, m.omegaD, 1e-12);
    // dt is expected to be one driving period, 1/0.05 = 20.
    assertEquals(20.0, m.dt, 1e-12);
    m._step(); // one frame: the transient cycles, then the first point, then the next frequency
    assertEquals(0.05+m.df, m.freq, 1e-12);
    // The first point of the trace sits at the start frequency, so the trace's minimum x is 0.05.
    assertEquals(0.05, m._view.resonanceTrace.getBounds()[0], 1e-12);
  }
}

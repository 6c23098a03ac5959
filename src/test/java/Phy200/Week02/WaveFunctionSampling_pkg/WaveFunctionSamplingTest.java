/*
 * Types a function of x and t into the view, advances ten steps, and checks that the sampled trail
 * has n points placed at the bin centres with values equal to the function there.
 */
package Phy200.Week02.WaveFunctionSampling_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class WaveFunctionSamplingTest {

  @Test
  public void theSamplesAreTheFunctionAtTheBinCentres() throws Exception {
    WaveFunctionSampling m = new WaveFunctionSampling();
    SwingUtilities.invokeAndWait(() -> { m._view.waveFunction.setText("2*x+t"); m._view.waveFunction.postActionEvent(); });
    assertEquals("2*x+t", m.fstring);
    // Ten steps of 0.05 bring t to 0.5, which is the +0.5 offset in the expected y bounds below.
    for (int i = 0; i < 10; i++) m._step();
    double half = (m.xmax-m.xmin)/m.n/2; // the first and last bin centres lie half a bin inside
    double[] b = m._view.trail.getBounds();
    assertEquals(m.n, m._view.trail.getNumberOfPoints());
    assertEquals(m.xmin+half, b[0], 1e-9);
    assertEquals(m.xmax-half, b[1], 1e-9);
    // Because 2x + t increases with x, its smallest and largest samples sit at the first and last
    // bin centres.
    assertEquals(2*(m.xmin+half)+0.5, b[2], 1e-9);
    assertEquals(2*(m.xmax-half)+0.5, b[3], 1e-9);
  }
}

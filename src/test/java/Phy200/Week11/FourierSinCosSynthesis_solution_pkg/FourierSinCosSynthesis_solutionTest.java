/*
 * Checks the synthesis solution. A sine coefficient of 1 on harmonic 1 must draw sin x from -pi,
 * between -1 and 1. A new n read from the view must resize the table to n/2 harmonics with
 * frequencies 1 to n/2.
 */
package Phy200.Week11.FourierSinCosSynthesis_solution_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class FourierSinCosSynthesis_solutionTest {

  @Test
  public void theSynthesizedCurveIsTheSumOfTheTabledHarmonics() throws Exception {
    FourierSinCosSynthesis_solution m = new FourierSinCosSynthesis_solution();
    assertArrayEquals(new double[] { 1, 2, 3, 4, 5 }, m.freqs, 0);
    double[][] table = { m.freqs.clone(), m.sinCoef.clone(), m.cosCoef.clone() };
    table[1][0] = 1; // sin(x), typed into the table
    m._view.setValue("outputTable", table);
    m._view.read("outputTable");
    SwingUtilities.invokeAndWait(() -> { m._method_for_coefficientArrayPanel_action(); m.update(); });
    double[] b = m._view.synthesizeTrace.getBounds(); // two periods of sin(x), from -pi
    // The bounds come as lowest x, highest x, lowest y, highest y, and the 1e-4 tolerance allows
    // for sampled points that fall beside the peaks.
    assertEquals(-Math.PI, b[0], 1e-12);
    assertEquals(-1, b[2], 1e-4);
    assertEquals(1, b[3], 1e-4);
  }

  @Test
  public void aNewNResizesTheTable() throws Exception {
    FourierSinCosSynthesis_solution m = new FourierSinCosSynthesis_solution();
    m._view.setValue("n", 20); // typed into the n field
    // The value is set and read through the view, then the field's action runs on the event thread
    // to rebuild the arrays.
    m._view.read("n");
    SwingUtilities.invokeAndWait(m::_method_for_nField_action); // refreshes the table
    assertArrayEquals(new double[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 }, m.freqs, 0);
    assertEquals(10, m.cosCoef.length);
  }
}

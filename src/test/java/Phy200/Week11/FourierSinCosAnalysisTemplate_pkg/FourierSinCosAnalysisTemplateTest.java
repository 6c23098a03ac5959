/*
 * Checks the analysis template: a typed function gives its coefficients for harmonics 1 to 5, and
 * a typed n gives n samples, n/2 harmonics and samples of the default function at the midpoints of
 * n equal steps over 2pi.
 */
package Phy200.Week11.FourierSinCosAnalysisTemplate_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class FourierSinCosAnalysisTemplateTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void theCoefficientsOfATypedFunctionAreItsFourierCoefficients() throws Exception {
    FourierSinCosAnalysisTemplate m = new FourierSinCosAnalysisTemplate();
    type(m._view.function, "0.5+sin(x)-0.25*cos(3*x)");
    assertEquals(0.5, m.a0, 1e-12);
    assertArrayEquals(new double[] { 1, 2, 3, 4, 5 }, m.freqs, 0);
    assertArrayEquals(new double[] { 1, 0, 0, 0, 0 }, m.sinCoef, 1e-12);
    assertArrayEquals(new double[] { 0, 0, -0.25, 0, 0 }, m.cosCoef, 1e-12);
  }

  @Test
  public void aTypedNResamplesWithNOverTwoHarmonics() throws Exception {
    FourierSinCosAnalysisTemplate m = new FourierSinCosAnalysisTemplate();
    type(m._view.nField, "20");
    assertEquals(20, m.xSample.length);
    assertEquals(10, m.sinCoef.length);
    // For n = 20 the step is 2pi/20, about 0.314, so the first sample sits at half of it, about
    // 0.157.
    assertEquals(2 * Math.PI / 20 / 2, m.xSample[0], 1e-12); // samples at the middle of each step
    assertEquals(Math.exp(-4 * Math.pow(m.xSample[3] - Math.PI, 2)), m.ySample[3], 1e-12);
  }
}

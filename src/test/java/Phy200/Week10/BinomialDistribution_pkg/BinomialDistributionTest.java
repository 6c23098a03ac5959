/*
 * Checks the binomial model through its text fields. The table must hold coefficients and
 * probabilities for the default of 8 trials with p = 1/2. Typed values must rebuild the arrays,
 * with trials capped at 20 and p capped at 1.
 */
package Phy200.Week10.BinomialDistribution_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class BinomialDistributionTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void theTableHoldsTheBinomialCoefficientsAndProbabilities() throws Exception {
    BinomialDistribution m = new BinomialDistribution();
    assertArrayEquals(new double[] { 1, 8, 28, 56, 70, 56, 28, 8, 1 }, m.tableData[0], 0);
    assertEquals(70 / 256.0, m.tableData[1][4], 1e-12);
    type(m._view.probabilityField, "0.25");
    type(m._view.trialsField, "3");
    assertArrayEquals(new double[] { 0, 1, 2, 3 }, m.occurance, 0);
    // For p = 0.25 and 3 trials: 0.75³ = 27/64, 3·0.25·0.75² = 27/64, 3·0.25²·0.75 = 9/64, and
    // 0.25³ = 1/64.
    assertArrayEquals(new double[] { 27 / 64.0, 27 / 64.0, 9 / 64.0, 1 / 64.0 }, m.probability, 1e-12);
  }

  @Test
  public void typedTrialsAndProbabilityAreClampedIntoRange() throws Exception {
    BinomialDistribution m = new BinomialDistribution();
    type(m._view.trialsField, "30");
    assertEquals(20, m.nTrials);
    assertEquals(21, m.probability.length);
    // C(20, 10) = 184756.
    assertEquals(184756, m.success[10], 0);
    type(m._view.probabilityField, "1.5");
    assertEquals(1, m.pSuccess, 0);
    assertEquals(1, m.probability[20], 0);
  }
}

/*
 * Types a quadratic into the function field, then checks the sampled grid over −2..2 and the
 * interior gradient values against 3 + 2x and −2.
 */
package Phy200.Week09.ScalarFieldGradientV1_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ScalarFieldGradientV1Test {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void theFieldIsSampledFromMinusRangeToRangeAndItsGradientByCentralDifferences() throws Exception {
    ScalarFieldGradientV1 m = new ScalarFieldGradientV1();
    type(m._view.function, "3*x-2*y+x*x");
    int n = m.m;
    assertEquals(-6 + 4 + 4, m.scalarData[0][0], 1e-12); // U(-2, -2)
    assertEquals(6 - 4 + 4, m.scalarData[n - 1][n - 1], 1e-12); // U(2, 2)
    // Row i sits at x = −2 + i·h; rows 0 and n − 1 are skipped.
    double h = 4.0 / (n - 1);
    for (int i = 1; i < n - 1; i++) {
      assertEquals(3 + 2 * (-2 + i * h), m.xGradData[i][n / 2], 1e-9); // exact for a quadratic
      assertEquals(-2, m.yGradData[i][n / 3], 1e-9);
    }
  }
}

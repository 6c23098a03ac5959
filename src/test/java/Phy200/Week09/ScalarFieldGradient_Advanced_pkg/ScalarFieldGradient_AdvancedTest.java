/*
 * Types formulas and a grid size into the view, then checks the sampled field over −2..2 and its
 * gradients. A new grid size must resize both arrays and still sample the same range from end to
 * end.
 */
package Phy200.Week09.ScalarFieldGradient_Advanced_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ScalarFieldGradient_AdvancedTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void theFieldIsSampledFromMinusRangeToRangeAndItsGradientByCentralDifferences() throws Exception {
    ScalarFieldGradient_Advanced m = new ScalarFieldGradient_Advanced();
    type(m._view.function, "3*x-2*y+x*x");
    int n = m.m;
    assertEquals(-6 + 4 + 4, m.scalarData[0][0], 1e-12); // U(-2, -2)
    assertEquals(6 - 4 + 4, m.scalarData[n - 1][n - 1], 1e-12); // U(2, 2)
    double h = 4.0 / (n - 1);
    for (int i = 1; i < n - 1; i++) {
      // Central differences reproduce 3 + 2x for this quadratic to rounding at every interior row.
      assertEquals(3 + 2 * (-2 + i * h), m.xGradData[i][n / 2], 1e-9);
      assertEquals(-2, m.yGradData[i][n / 3], 1e-9);
    }
  }

  @Test
  public void aTypedGridSizeResamplesTheWholeRange() throws Exception {
    ScalarFieldGradient_Advanced m = new ScalarFieldGradient_Advanced();
    type(m._view.function, "x+10*y");
    type(m._view.gridField, "12");
    assertEquals(12, m.scalarData.length);
    assertEquals(12, m.xGradData[0].length);
    // x + 10y is −22 at (−2, −2) and 22 at (2, 2), so the 12 points still span the full range.
    assertEquals(-22, m.scalarData[0][0], 1e-12);
    assertEquals(22, m.scalarData[11][11], 1e-12);
    assertEquals(1, m.xGradData[5][5], 1e-9);
  }
}

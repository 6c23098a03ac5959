/*
 * Checks that typed coefficients and a typed lower x limit move both the roots and the sampled
 * curve of the plotting quadratic, and that the root fields in this variant are read-only.
 */
package Phy200.Week01.QuadraticEquationWithPlot_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class QuadraticEquationWithPlotTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void typedCoefficientsAndRangeMoveTheCurveAndItsRoots() throws Exception {
    QuadraticEquationWithPlot m = new QuadraticEquationWithPlot();
    type(m._view.cField, "4"); // x^2 - 5x + 4 = (x-4)(x-1)
    assertEquals(4.0, m.r1, 1e-12);
    assertEquals(1.0, m.r2, 1e-12);
    // Setting xmin to 1, which is a root of x^2 - 5x + 4, puts the first sample exactly at x = 1
    // with y = 0.
    type(m._view.xminField, "1");
    assertEquals(1.0, m.x[0], 0);
    assertEquals(0.0, m.y[0], 1e-12);
    // In this variant roots are outputs only, so both root fields must refuse edits.
    assertFalse(m._view.root1Field.isEditable());
    assertFalse(m._view.root2Field.isEditable());
  }
}

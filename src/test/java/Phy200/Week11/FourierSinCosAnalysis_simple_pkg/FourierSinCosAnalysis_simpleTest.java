/*
 * Checks the simple analysis model. Choosing "Square Wave" fills the function field and yields
 * only odd sine harmonics with their exact discrete values. Editing a sine cell in the coefficient
 * table writes the coefficient and resynthesizes the samples.
 */
package Phy200.Week11.FourierSinCosAnalysis_simple_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class FourierSinCosAnalysis_simpleTest {

  @Test
  public void theSquareWaveHasOnlyOddSineHarmonics() throws Exception {
    FourierSinCosAnalysis_simple m = new FourierSinCosAnalysis_simple();
    SwingUtilities.invokeAndWait(() -> m._view.functionComboBox.setSelectedItem("Square Wave"));
    assertEquals("step(x-pi)", m._view.function.getText());
    // 0 on (0,π), 1 on (π,2π): 1/2 - (2/π)(sin x + sin 3x/3 + ...); from n samples at the cell
    // midpoints the odd harmonics are -(2/n)/sin(mπ/n), which tends to -2/(mπ) (half that at m = n/2)
    assertEquals(0.5, m.a0, 1e-12);
    for (int j = 0; j < m.sinCoef.length; j++) {
      int h = j+1;
      assertEquals("sin "+h, h%2 == 0 ? 0 : (2*h == m.n ? -1.0 : -2.0)/m.n/Math.sin(h*Math.PI/m.n), m.sinCoef[j], 1e-12);
      assertEquals("cos "+h, 0, m.cosCoef[j], 1e-12);
    }
    assertEquals(-2/Math.PI, m.sinCoef[0], 0.011);
  }

  @Test
  public void anEditedCoefficientIsWrittenAndTheSamplesFollow() throws Exception {
    FourierSinCosAnalysis_simple m = new FourierSinCosAnalysis_simple();
    SwingUtilities.invokeAndWait(() -> {
      // The table is reached through the panel's first component, a scroll pane, and edited on the
      // event thread as a user would.
      JTable table = (JTable) ((JScrollPane) m._view.coefficientArrayPanel.getComponent(0)).getViewport().getView();
      table.setValueAt("0.25", 2, 2); // harmonic 3, sine column
    });
    assertEquals(0.25, m.sinCoef[2], 0);
    // outputTable keeps the sine coefficients at index 1, so the edit to harmonic 3 shows at
    // [1][2].
    assertEquals(0.25, m.outputTable[1][2], 0);
    // Sample 1 is rebuilt from a0 and all harmonics to confirm that ySample followed the edit.
    double x = m.xSample[1], y = m.a0;
    for (int j = 0; j < m.sinCoef.length; j++) y += m.sinCoef[j]*Math.sin((j+1)*x)+m.cosCoef[j]*Math.cos((j+1)*x);
    assertEquals(y, m.ySample[1], 1e-12);
  }
}

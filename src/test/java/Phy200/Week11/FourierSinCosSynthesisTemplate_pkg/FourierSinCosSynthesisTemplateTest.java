/*
 * Checks the synthesis template: a sine coefficient written into the table is read into sinCoef,
 * yet the trace's lowest and highest values must both equal a0.
 */
package Phy200.Week11.FourierSinCosSynthesisTemplate_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class FourierSinCosSynthesisTemplateTest {

  @Test
  public void theTemplateDrawsOnlyTheConstantTermUntilTheSumIsWritten() throws Exception {
    FourierSinCosSynthesisTemplate m = new FourierSinCosSynthesisTemplate();
    assertArrayEquals(new double[] { 1, 2, 3, 4, 5 }, m.freqs, 0);
    double[][] table = { m.freqs.clone(), m.sinCoef.clone(), m.cosCoef.clone() };
    table[1][0] = 1;
    // The table is set and read through the view as an edit would be, then the panel action and
    // update run on the event thread.
    m._view.setValue("outputTable", table);
    m._view.read("outputTable");
    SwingUtilities.invokeAndWait(() -> { m._method_for_coefficientArrayPanel_action(); m.update(); });
    assertEquals(1, m.sinCoef[0], 0);
    double[] b = m._view.synthesizeTrace.getBounds(); // the loop over the harmonics is left empty
    assertEquals(m.a0, b[2], 0);
    assertEquals(m.a0, b[3], 0);
  }
}

/*
 * Grows a diffusion-limited cluster to 200 particles on the event thread, then checks the
 * cumulative mass per radius bin, its base-10 logarithm, and the bounds of both plotted trails.
 */
package Phy200.Week10.DLA_Project_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class DLA_ProjectTest {

  @Test
  public void theAnalysisPlotsTheMassWithinEachRadius() throws Exception {
    DLA_Project m = new DLA_Project();
    assertEquals("Mass Distribution", m._view.tabbedPanel.getTitleAt(0));
    assertEquals("Log-Log Mass Distribution", m._view.tabbedPanel.getTitleAt(1));
    SwingUtilities.invokeAndWait(() -> {
      while (m.counter < 200) m.step();
      m._simulation.update();
    });
    int last = m.numberOfBins - 1;
    assertEquals(m.counter + 1, m.mass[last], 0); // the seed and every particle lie within the largest radius
    for (int i = 0; i < m.numberOfBins; i++) {
      if (i > 0) assertTrue(m.mass[i] >= m.mass[i - 1]);
      assertEquals(Math.log10(m.mass[i]), m.logMass[i], 1e-12);
    }
    // getBounds is read as min x, max x, min y, max y: both trails must reach the last radius and
    // the full mass.
    double[] b = m._view.massTrail.getBounds(), logB = m._view.logMassTrail.getBounds();
    assertEquals(m.binR[last], b[1], 0);
    assertEquals(m.counter + 1, b[3], 0);
    assertEquals(Math.log10(m.binR[last]), logB[1], 1e-12);
    assertEquals(Math.log10(m.counter + 1), logB[3], 1e-12);
  }
}

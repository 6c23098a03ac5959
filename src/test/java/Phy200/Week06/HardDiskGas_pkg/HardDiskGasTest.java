/*
 * Tests a hard-disk gas in a periodic square cell. Collisions must keep total momentum and energy,
 * speed[] must hold each disk's speed for the histogram, and positions must stay in the cell.
 * Positions must wrap into the cell and separations must use the nearest image. The speed
 * histogram must show only current speeds until accumulation is switched on, and after that it
 * must keep earlier ones too.
 */
package Phy200.Week06.HardDiskGas_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.Histogram;

public class HardDiskGasTest {

  @Test
  public void collisionsKeepMomentumAndEnergyAndTheDisksStayInTheCell() {
    HardDiskGas m = new HardDiskGas();
    double px = 0, py = 0, energy = 0;
    for (int i = 0; i < m.n; i++) {
      px += m.vx[i];
      py += m.vy[i];
      // All disks are taken to have equal mass, and the factor 1/2 cancels when energies are
      // compared.
      energy += m.vx[i] * m.vx[i] + m.vy[i] * m.vy[i];
    }
    for (int k = 0; k < 100; k++) {
      m.step();
      // update refreshes speed[] from the velocities, and the later speed checks rely on it.
      m.update();
    }
    double px2 = 0, py2 = 0, energy2 = 0;
    boolean collided = false;
    for (int i = 0; i < m.n; i++) {
      px2 += m.vx[i];
      py2 += m.vy[i];
      energy2 += m.vx[i] * m.vx[i] + m.vy[i] * m.vy[i];
      assertEquals(Math.hypot(m.vx[i], m.vy[i]), m.speed[i], 1e-12); // the histogram's input
      // The cell is half-open, [0, cellSize), so a wrapped coordinate never equals cellSize.
      assertTrue(m.x[i] >= 0 && m.x[i] < m.cellSize && m.y[i] >= 0 && m.y[i] < m.cellSize);
      // Any speed other than 1 shows that a collision happened, since every disk starts at speed
      // 1.
      collided |= Math.abs(m.speed[i] - 1) > 1e-6; // all start at speed 1
    }
    assertTrue(collided);
    assertEquals(px, px2, 1e-9);
    assertEquals(py, py2, 1e-9);
    assertEquals(energy, energy2, 1e-9);
  }

  @Test
  public void positionsWrapIntoTheCellAndSeparationsTakeTheNearestImage() {
    HardDiskGas m = new HardDiskGas();
    // In a cell of size 1, −0.3 wraps to 0.7 and 1.2 wraps to 0.2.
    assertEquals(0.7, m.position(-0.3, 1), 1e-12);
    assertEquals(0.2, m.position(1.2, 1), 1e-12);
    // A separation of 0.8 is closer through the boundary, as −0.2. In the same way −0.6 becomes
    // 0.4.
    assertEquals(-0.2, m.separation(0.8, 1), 1e-12);
    assertEquals(0.4, m.separation(-0.6, 1), 1e-12);
  }

  @Test
  public void theHistogramShowsTheCurrentSpeedsUntilAccumulateDataIsTicked() throws Exception {
    HardDiskGas m = new HardDiskGas();
    Histogram shown = m._view.speedHistogram;
    // _simulation.step advances the model and also refreshes the view, unlike the direct step
    // calls in the first test.
    for (int k = 0; k < 50; k++) m._simulation.step();
    // Without accumulation the shown histogram matches one built from the current speeds alone.
    assertArrayEquals(current(m).getBounds(), shown.getBounds(), 1e-12);
    SwingUtilities.invokeAndWait(() -> m._view.accumulateBox.doClick());
    Arrays.fill(m.vx, 0); // the disks stop, so every current speed lies in the first bin
    Arrays.fill(m.vy, 0);
    m._simulation.step();
    // With every speed at 0, the only filled bin is [0, 0.02), so the histogram's maximum x is
    // 0.02.
    assertEquals(0.02, current(m).getBounds()[1], 1e-12);
    // The accumulated histogram still holds earlier, nonzero speeds, so its range reaches past the
    // first bin.
    assertTrue(shown.getBounds()[1] > 0.02); // earlier speeds are kept
  }

  /**
   * Builds a histogram of the current speeds with the bin width and normalization that the test
   * expects the view to use.
   */
  private static Histogram current(HardDiskGas m) {
    Histogram h = new Histogram();
    h.setBinWidth(0.02);
    h.setNormalized(true);
    for (double s : m.speed) h.append(s);
    return h;
  }
}

/*
 * Checks the two-ball bounce map. At the first floor bounce, the marker must sit at the upper
 * ball's speed and height, scaled by the energy, and the energy must hold over further steps.
 * Under a German number format, the mass labels must still print a decimal point at both ends of
 * the slider.
 */
package Phy200.Week06.TwoBallBounceMap_pkg;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class TwoBallBounceMapTest {

  @Test
  public void theFirstFloorBounceMarksTheUpperBallsScaledSpeedAndHeight() throws Exception {
    TwoBallBounceMap m = new TwoBallBounceMap();
    double e = m.energy;
    assertEquals(6 * 7 + 4, e, 1e-12);
    // Steps until the first bounce replaces markerX's NaN, giving up after 100 steps.
    SwingUtilities.invokeAndWait(() -> { for (int i = 0; i < 100 && Double.isNaN(m.markerX); i++) m.step(); }); // bounces draw
    // both balls fell 4 together: ball 2 hits the floor with ball 1 at y1 = 4, v1 = -sqrt(8)
    double k = m.m1 * m.g / e;
    assertEquals(Math.sqrt(k) * -Math.sqrt(8), m.markerX, 1e-4);
    assertEquals(k * 3, m.markerY, 1e-4);
    SwingUtilities.invokeAndWait(() -> { for (int i = 0; i < 200; i++) m.step(); m.update(); });
    assertEquals(e, m.energy, 1e-3);
  }

  @Test
  public void theMassLabelsShowTheMassesWithADecimalPointInAnyLocale() throws Exception {
    Locale before = Locale.getDefault(Locale.Category.FORMAT);
    Locale.setDefault(Locale.Category.FORMAT, Locale.GERMANY);
    try {
      TwoBallBounceMap m = new TwoBallBounceMap();
      JSlider slider = m._view.massSlider;
      SwingUtilities.invokeAndWait(() -> slider.setValue(slider.getMinimum())); // ratio 0.1
      assertEquals("m_{1}=1.00", m.m1Str);
      assertEquals("m_{2}=10.00", m.m2Str);
      SwingUtilities.invokeAndWait(() -> slider.setValue(slider.getMaximum())); // ratio 10
      assertEquals("m_{1}=10.00", m.m1Str);
      assertEquals("m_{2}=1.00", m.m2Str);
    } finally {
      // Restores the saved default so later tests see their own format.
      Locale.setDefault(Locale.Category.FORMAT, before);
    }
  }
}

/*
 * Checks how the numerical error is measured and plotted for the oscillator. The error is the
 * energy or position difference from the exact value, absolute or relative, selected by check
 * boxes and radio buttons, several of which restart the run. The semi-log box switches the error
 * panel's y scale, and the clear button empties the plot and resets the curve colour.
 */
package Phy200.Week03.SHONumericalError_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SHONumericalErrorTest {

  private static void click(AbstractButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  @Test
  public void errorIsTheEnergyOrPositionDifferenceAbsoluteOrRelative() throws Exception {
    SHONumericalError m = new SHONumericalError();
    click(m._view.stepButton);
    // one Euler step from x = 1, vx = 0 (k = m = 1, dt = 0.1): x = 1, vx = -0.1, E = 0.505, E0 = 0.5
    assertEquals(0.005, m.error, 1e-12);
    // Toggling relative mode restarts the run at t = 0.
    click(m._view.relativeCheckBox);
    assertEquals(0.0, m.t, 0);
    click(m._view.stepButton);
    // The relative error is 0.005 / 0.5 = 0.01.
    assertEquals(0.01, m.error, 1e-12);
    click(m._view.positionRadioButton);
    click(m._view.stepButton);
    // One Euler step leaves x = 1 while the exact position is cos(0.1), so the relative error is
    // (1 - cos 0.1) / cos 0.1.
    assertEquals((1-Math.cos(0.1))/Math.cos(0.1), m.error, 1e-12);
  }

  @Test
  public void theSemiLogBoxSetsTheErrorScaleAndClearEmptiesThePlot() throws Exception {
    SHONumericalError m = new SHONumericalError();
    for (int i = 0; i < 3; i++) click(m._view.stepButton);
    // Three steps plus the starting point give 4 points.
    assertEquals(4, m._view.errorTrail.getNumberOfPoints());
    click(m._view.cromerRadioButton); // a new method starts a new curve
    click(m._view.stepButton);
    click(m._view.resetTime); // restarts the current curve only, at t = 0
    assertEquals(4 + 1, m._view.errorTrail.getNumberOfPoints());
    click(m._view.logCheckBox);
    // The log box sets scaleType to 1 and makes the panel's y axis logarithmic; clicking it again
    // turns that off.
    assertEquals(1, m.scaleType);
    assertTrue(m._view.errorPlottingPanel.isLogScaleY());
    click(m._view.logCheckBox);
    assertFalse(m._view.errorPlottingPanel.isLogScaleY());
    click(m._view.clearButton);
    // Clear resets the curve colour index to 0 and leaves the trail with a single starting point.
    assertEquals(0, m.errorTrailColor);
    assertEquals(1, m._view.errorTrail.getNumberOfPoints());
  }
}

/*
 * Steps the sin(2t) plot and checks time, value, trail length and bounds, then checks that reset
 * clears the plot and that the dt field can be edited only while the simulation is paused.
 */
package Phy200.Week02.TimeDependentPlot_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class TimeDependentPlotTest {

  private static void click(AbstractButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  @Test
  public void sin2tIsPlottedAsItStepsAndResetClearsThePlot() throws Exception {
    TimeDependentPlot m = new TimeDependentPlot();
    for (int i = 0; i < 3; i++) click(m._view.stepButton);
    // Three steps of dt = 0.05 reach t = 0.15, so u = sin(2·0.15) = sin(0.3); the trail holds the
    // start point plus three points.
    assertEquals(0.15, m.t, 1e-12);
    assertEquals(Math.sin(0.3), m.u, 1e-12);
    assertEquals(4, m._view.trail2D.getNumberOfPoints());
    assertArrayEquals(new double[] { 0, 0.15, 0, Math.sin(0.3) }, java.util.Arrays.copyOf(m._view.trail2D.getBounds(), 4), 1e-12);
    click(m._view.resetButton);
    assertEquals(0.0, m.t, 0);
    assertEquals(1, m._view.trail2D.getNumberOfPoints());
  }

  @Test
  public void dtIsEditableOnlyWhilePaused() throws Exception {
    TimeDependentPlot m = new TimeDependentPlot();
    // The start button toggles running; dt is locked while running and unlocked again when paused.
    assertTrue(m._view.dtField.isEditable());
    click(m._view.startButton);
    assertFalse(m._view.dtField.isEditable());
    click(m._view.startButton);
    assertTrue(m._view.dtField.isEditable());
  }
}

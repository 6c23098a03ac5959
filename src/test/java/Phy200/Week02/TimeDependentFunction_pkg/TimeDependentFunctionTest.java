/*
 * Checks that the function typed into the view is plotted against time, that the panel's
 * autoscaled world keeps a minimum extent, and that typing a function or pressing the time-reset
 * button restarts the trail at t = 0.
 */
package Phy200.Week02.TimeDependentFunction_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class TimeDependentFunctionTest {

  private static void click(AbstractButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  @Test
  public void aTypedFunctionIsPlottedAgainstTime() throws Exception {
    TimeDependentFunction m = new TimeDependentFunction();
    // Painting synchronously makes the autoscale run before getWorld is read.
    SwingUtilities.invokeAndWait(() -> m._view.plottingPanel.paintImmediately(m._view.plottingPanel.getBounds()));
    double[] shown = m._view.plottingPanel.getWorld(); // autoscaled, yet never narrower than t in [0, 100 dt], f in [-1, 1]
    assertArrayEquals(new double[] { 0, 100 * m.dt, -1, 1 }, shown, 1e-12);
    click(m._view.stepButton);
    // The default function is sin(2t), so after one step of 0.05 it gives sin(0.1).
    assertEquals(Math.sin(0.1), m.u, 1e-12);
    SwingUtilities.invokeAndWait(() -> { m._view.analyticFunction.setText("t*t"); m._view.analyticFunction.postActionEvent(); });
    // Entering a new function restarts time and leaves the trail holding only its starting point.
    assertEquals(0.0, m.t, 0);
    assertEquals(1, m._view.trail2D.getNumberOfPoints());
    for (int i = 0; i < 4; i++) click(m._view.stepButton);
    // Four steps of 0.05 reach t = 0.2, where t*t = 0.04; the trail then holds the start point
    // plus four points, with bounds x in [0, 0.2] and y in [0, 0.04].
    assertEquals(0.04, m.u, 1e-12);
    assertEquals(5, m._view.trail2D.getNumberOfPoints());
    assertArrayEquals(new double[] { 0, 0.2, 0, 0.04 }, java.util.Arrays.copyOf(m._view.trail2D.getBounds(), 4), 1e-12);
    click(m._view.resetTimeButton);
    assertEquals(0.0, m.t, 0);
    assertEquals(1, m._view.trail2D.getNumberOfPoints());
  }
}

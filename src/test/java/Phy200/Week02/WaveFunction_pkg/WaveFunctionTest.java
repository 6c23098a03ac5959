/*
 * Checks that a typed wave function is sampled and plotted as time advances, and that an
 * expression that fails to parse is refused, leaving the text field and the default function in
 * place.
 */
package Phy200.Week02.WaveFunction_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class WaveFunctionTest {

  private static void type(WaveFunction m, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { m._view.waveFunction.setText(text); m._view.waveFunction.postActionEvent(); });
  }

  @Test
  public void aTypedPulseOfXMinusTTravelsAtUnitSpeed() throws Exception {
    WaveFunction m = new WaveFunction();
    type(m, "exp(-(x-t)^2)");
    assertEquals(0, m.t, 0);
    // Twenty steps of 0.05 reach t = 1, so the pulse exp(-(x-t)^2) peaks near x = 1, within one
    // sample spacing.
    for (int i = 0; i < 20; i++) m._step();
    assertEquals(1.0, m.t, 1e-9);
    int top = 0;
    for (int i = 0; i < m.np; i++) if (m.y[i] > m.y[top]) top = i;
    assertEquals(1.0, m.x[top], (m.xmax-m.xmin)/m.np);
    // Index 3 of the trail bounds is its largest y, which matches the pulse height of 1.
    assertEquals(1.0, m._view.trail.getBounds()[3], 1e-3); // the plotted curve is the sampled one
  }

  @Test
  public void aFunctionThatDoesNotParseIsRefused() throws Exception {
    WaveFunction m = new WaveFunction();
    String before = m._view.waveFunction.getText();
    for (int i = 0; i < 5; i++) m._step();
    // The missing closing parenthesis makes the expression unparseable, so the field reverts and t
    // stays at 0.25 after five steps.
    type(m, "exp(-(x-t)^2");
    assertEquals(before, m._view.waveFunction.getText());
    assertEquals(0.25, m.t, 1e-9); // the action did not run
    // Recomputing shows the default wave sin(2πx - πt) + sin(2.2πx - 0.9πt) is still in use.
    m.update();
    double x = m.x[100];
    assertEquals(Math.sin(2*Math.PI*x-Math.PI*m.t)+Math.sin(2.2*Math.PI*x-0.9*Math.PI*m.t), m.y[100], 1e-12);
  }
}

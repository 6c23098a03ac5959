/*
 * Checks a Fourier analysis demo. A typed sum of sines and cosines must come back as its own
 * coefficients. Dragging a coefficient arrow must set that coefficient and keep its frequency. The
 * samples must then be resynthesized from the new sum, and the function menu must switch to "User
 * defined".
 */
package Phy200.Week11.FourierSinCosAnalysisDemo_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class FourierSinCosAnalysisDemoTest {

  @Test
  public void aTypedTrigonometricSumGivesBackItsOwnCoefficients() throws Exception {
    FourierSinCosAnalysisDemo m = new FourierSinCosAnalysisDemo();
    JSlider slider = m._view.nSlider; // shows n in [2, 32], not the view's constant value
    // Compares fractions of each range instead of raw values, so the check holds whatever scale
    // the slider uses.
    assertEquals((m.n - 2) / 30.0, (slider.getValue() - slider.getMinimum()) / (double) (slider.getMaximum() - slider.getMinimum()), 1e-3);
    SwingUtilities.invokeAndWait(() -> { m._view.function.setText("0.5+3*cos(2*x)-sin(4*x)"); m._view.function.postActionEvent(); });
    assertEquals(0.5, m.a0, 1e-12);
    for (int j = 0; j < m.sinCoef.length; j++) {
      assertEquals("cos "+(j+1), j == 1 ? 3 : 0, m.cosCoef[j], 1e-12);
      assertEquals("sin "+(j+1), j == 3 ? -1 : 0, m.sinCoef[j], 1e-12);
    }
  }

  @Test
  public void draggingACoefficientArrowResynthesizesTheSamples() throws Exception {
    FourierSinCosAnalysisDemo m = new FourierSinCosAnalysisDemo();
    PlottingPanel2D panel = m._view.coefPanel;
    SwingUtilities.invokeAndWait(() -> {
      // Painted first so toPixel maps world coordinates with the panel's current scales.
      panel.paintImmediately(panel.getBounds());
      // Index 1 holds the cos 2x arrow, which is pressed at its tip and dragged to height 0.1.
      Point2D from = panel.toPixel(m.freqs[1], m.cosCoef[1]), to = panel.toPixel(m.freqs[1], 0.1);
      for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED }) {
        Point2D p = id == MouseEvent.MOUSE_PRESSED ? from : to;
        // Press and drag hold button 1, while the release carries no button-down modifier, as a
        // real release does.
        panel.dispatchEvent(new MouseEvent(panel, id, 0, id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK,
            (int) Math.round(p.getX()), (int) Math.round(p.getY()), 1, false, MouseEvent.BUTTON1));
      }
    });
    assertEquals(0.1, m.cosCoef[1], 0.01);
    assertEquals(2, m.freqs[1], 0); // the arrow keeps its frequency
    // Each sample is rebuilt from a0 and every harmonic and must match to 1e-12.
    for (int i = 0; i < m.n; i++) {
      double y = m.a0;
      for (int j = 0; j < m.sinCoef.length; j++) y += m.sinCoef[j]*Math.sin((j+1)*m.xSample[i])+m.cosCoef[j]*Math.cos((j+1)*m.xSample[i]);
      assertEquals(y, m.ySample[i], 1e-12);
    }
    assertEquals("User defined", m._view.functionComboBox.getSelectedItem());
  }
}

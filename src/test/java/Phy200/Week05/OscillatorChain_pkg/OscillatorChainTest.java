/*
 * Tests a chain of coupled masses. A normal mode typed as a function of x must stand still and
 * oscillate at the chain's dispersion frequency. Dragging one node must change only its
 * displacement, keep its grid position and update the spring next to it. The drag sends press,
 * drag and release to the plotting panel on the Swing event thread.
 */
package Phy200.Week05.OscillatorChain_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class OscillatorChainTest {

  @Test
  public void aTypedNormalModeStandsAtTheChainsDispersionFrequency() throws Exception {
    OscillatorChain m = new OscillatorChain();
    SwingUtilities.invokeAndWait(() -> { m._view.function.setText("sin(2*x)"); m._view.function.postActionEvent(); });
    assertEquals("sin(2*x)", m.functionString);
    // Twenty steps give time for a wrong frequency to show as a phase error at every node.
    for (int i = 0; i < 20; i++) m.step();
    // a chain of unit masses and springs k: mode sin(q x_i) has omega^2 = 4k sin^2(q dx/2)
    double w = 2*Math.sqrt(m.k)*Math.sin(2*m.dx/2);
    // Each node keeps its sin(2x) shape and is scaled by one shared cos(ωt), which is what a
    // standing wave means.
    for (int i = 0; i < m.n; i++) assertEquals(Math.sin(2*m.x[i])*Math.cos(w*m.t), m.y[i], 5e-3);
  }

  @Test
  public void aDraggedNodeTakesTheDroppedDisplacementAndKeepsItsPlace() throws Exception {
    OscillatorChain m = new OscillatorChain();
    PlottingPanel2D panel = m._view.plottingPanel;
    SwingUtilities.invokeAndWait(() -> {
      panel.paintImmediately(panel.getBounds());
      // The drop point is shifted 0.1 along x to check that the node's x stays fixed at its grid
      // place.
      Point2D from = panel.toPixel(m.x[8], m.y[8]), to = panel.toPixel(m.x[8]+0.1, 0.5);
      for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED }) {
        Point2D p = id == MouseEvent.MOUSE_PRESSED ? from : to;
        panel.dispatchEvent(new MouseEvent(panel, id, 0, id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK,
            (int) Math.round(p.getX()), (int) Math.round(p.getY()), 1, false, MouseEvent.BUTTON1));
      }
    });
    assertEquals(0.5, m.y[8], 0.02);
    // Node 8 sits at eight grid spacings from x = 0.
    assertEquals(8*m.dx, m.x[8], 1e-12);
    assertEquals(0, m.y[7], 1e-3); // its neighbours stay where they were
    // springDy[7] is the height difference between nodes 8 and 7, the spring joining them.
    assertEquals(m.y[8]-m.y[7], m.springDy[7], 1e-12);
  }
}

/*
 * Tests the closed-form harmonic oscillator through its buttons, fields and drawing panel. Step
 * clicks advance the analytic solution x0·cos(ωt) + (v0/ω)·sin(ωt) with ω = 2, and a typed x0
 * restarts the motion. The drag helper replays a press-drag-release gesture in world coordinates
 * to move the mass or the tip of its velocity arrow. These drags change the initial conditions
 * only while t is still 0.
 */
package Phy200.Week03.SHOAnalytic_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class SHOAnalyticTest {

  /**
   * Waits on the event thread so the field's action has updated the model before the assertions
   * run.
   */
  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  /**
   * Waits until the click's action has finished on the event thread.
   */
  private static void click(AbstractButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  /** Drags the mouse on the panel from world point (x0,y0) to (x1,y1). */
  private static void drag(DrawingPanel2D panel, double x0, double y0, double x1, double y1) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // Painting into an offscreen image first lays out the panel's scale, so toPixel maps world
      // points correctly.
      panel.paint(new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
      Point2D a = panel.toPixel(x0, y0), b = panel.toPixel(x1, y1);
      int[][] events = { { MouseEvent.MOUSE_PRESSED, (int) Math.round(a.getX()), (int) Math.round(a.getY()) },
          { MouseEvent.MOUSE_DRAGGED, (int) Math.round(b.getX()), (int) Math.round(b.getY()) },
          { MouseEvent.MOUSE_RELEASED, (int) Math.round(b.getX()), (int) Math.round(b.getY()) } };
      for (int[] e : events) panel.dispatchEvent(new MouseEvent(panel, e[0], 0, InputEvent.BUTTON1_DOWN_MASK, e[1], e[2], 1, false, MouseEvent.BUTTON1));
    });
  }

  @Test
  public void theClosedFormIsPlottedAndATypedX0RestartsIt() throws Exception {
    SHOAnalytic m = new SHOAnalytic();
    for (int i = 0; i < 10; i++) click(m._view.stepButton);
    // w = 2, x0 = 3, v0 = 2 at t = 0.5
    assertEquals(3*Math.cos(1)+Math.sin(1), m.x, 1e-12);
    // The velocity is the derivative: -x0·ω·sin(ωt) + v0·cos(ωt), which at ωt = 1 is -6·sin(1) +
    // 2·cos(1).
    assertEquals(-6*Math.sin(1)+2*Math.cos(1), m.vx, 1e-12);
    // Ten steps plus the starting point give 11 trail points.
    assertEquals(11, m._view.xTrail.getNumberOfPoints());
    // A typed x0 restarts at t = 0 and clears the velocity trail down to its first point.
    type(m._view.x0Field, "1");
    assertEquals(0.0, m.t, 0);
    assertEquals(1.0, m.x, 0);
    assertEquals(1, m._view.vTrail.getNumberOfPoints());
  }

  @Test
  public void theMassAndTheVelocityArrowAreDraggedOnlyAtTimeZero() throws Exception {
    SHOAnalytic m = new SHOAnalytic();
    // Dragging the mass along the axis from 3 to 5 sets x0 and x together, while y stays pinned at
    // 0.
    drag(m._view.drawingPanel, 3, 0, 5, 0);
    assertEquals(5.0, m.x0, 0.1);
    assertEquals(m.x0, m.x, 0);
    assertEquals(0.0, m.y, 0);
    // The arrow tip sits at x + vx; dragging it to x + 1 sets v0 to about 1, and vy stays 0.
    drag(m._view.drawingPanel, m.x+m.vx, 0, m.x+1, 0);
    assertEquals(1.0, m.v0, 0.1);
    assertEquals(0.0, m.vy, 0);
    click(m._view.stepButton);
    // At t = 0.05, ωt = 0.1, so x = x0·cos(0.1) + (v0/2)·sin(0.1).
    assertEquals(m.x0*Math.cos(0.1)+m.v0*Math.sin(0.1)/2, m.x, 1e-12);
    double x0 = m.x0;
    // Once t is past 0, dragging the mass no longer changes x0.
    drag(m._view.drawingPanel, m.x, 0, m.x-2, 0);
    assertEquals(x0, m.x0, 0);
  }
}

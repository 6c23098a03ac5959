/*
 * Drives the quadratic-equation model with actions through its Swing view and checks that
 * coefficients, roots and the plotted curve stay consistent. The type helper edits a text field
 * and fires its action, while the drag helper replays a press-drag-release mouse gesture on the
 * plotting panel. One test types a root and checks the recomputed coefficients and curve. The
 * other drags a root marker and checks that b and c follow from the new root.
 */
package Phy200.Week01.QuadraticEquationWithActions_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class QuadraticEquationWithActionsTest {

  /**
   * Runs on the Swing event thread and waits, so the field's action listener has updated the model
   * before the caller's assertions run.
   */
  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  /** Drags the mouse on the panel from world point (x0,y0) to (x1,y1). */
  private static void drag(DrawingPanel2D panel, double x0, double y0, double x1, double y1) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // Painting once into an offscreen image lays out the panel's scale, so the toPixel
      // conversions below map world points with the current view.
      panel.paint(new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
      Point2D a = panel.toPixel(x0, y0), b = panel.toPixel(x1, y1);
      // The three events share button 1 and click count 1; the press lands on the start point and
      // both the drag and the release land on the end point.
      int[][] events = { { MouseEvent.MOUSE_PRESSED, (int) Math.round(a.getX()), (int) Math.round(a.getY()) },
          { MouseEvent.MOUSE_DRAGGED, (int) Math.round(b.getX()), (int) Math.round(b.getY()) },
          { MouseEvent.MOUSE_RELEASED, (int) Math.round(b.getX()), (int) Math.round(b.getY()) } };
      for (int[] e : events) panel.dispatchEvent(new MouseEvent(panel, e[0], 0, InputEvent.BUTTON1_DOWN_MASK, e[1], e[2], 1, false, MouseEvent.BUTTON1));
    });
  }

  @Test
  public void aTypedRootMovesTheCurveThroughIt() throws Exception {
    QuadraticEquationWithActions m = new QuadraticEquationWithActions();
    type(m._view.cField, "4"); // x^2 - 5x + 4 = (x-4)(x-1)
    assertEquals(4.0, m.r1, 1e-12);
    assertEquals(1.0, m.r2, 1e-12);
    type(m._view.root1Field, "5"); // roots 5 and 1: x^2 - 6x + 5
    assertEquals(-6.0, m.b, 1e-12);
    assertEquals(5.0, m.c, 1e-12);
    assertEquals(5.0, m.r1, 1e-12);
    assertEquals(5.0, m.x[m.np-1], 1e-9); // the curve's last point, at xmax = 5, lies on the axis
    assertEquals(0.0, m.y[m.np-1], 1e-9);
  }

  @Test
  public void aDraggedRootMarkerMovesTheCurveThroughIt() throws Exception {
    QuadraticEquationWithActions m = new QuadraticEquationWithActions();
    drag(m._view.plottingPanel, 3, 0, 4, 0); // roots 3 and 2: drag the first to 4
    // A loose tolerance is used because the drag target is rounded to whole pixels.
    assertEquals(4.0, m.r1, 0.05);
    assertEquals(2.0, m.r2, 1e-9);
    // With r2 fixed at 2, b = -(r1 + r2) and c = r1·r2; for example r1 = 4 gives b = -6 and c = 8.
    assertEquals(-(m.r1+2), m.b, 1e-9);
    assertEquals(2*m.r1, m.c, 1e-9);
  }
}

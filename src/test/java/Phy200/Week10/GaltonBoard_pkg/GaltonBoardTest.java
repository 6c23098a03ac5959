/*
 * Checks the Galton board through its fields. In high speed each step bins ten balls, and typing a
 * new row count or probability empties the bins. With p clamped to 1, a single ball must step
 * right on every row.
 */
package Phy200.Week10.GaltonBoard_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class GaltonBoardTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  @Test
  public void eachHighSpeedStepBinsTenBallsAndANewBoardStartsTheCountAgain() throws Exception {
    GaltonBoard m = new GaltonBoard();
    SwingUtilities.invokeAndWait(() -> { for (int i = 0; i < 5; i++) m.step(); }); // the steps draw: on the event thread
    assertEquals(50, m.num);
    assertEquals(m.N - 1, m.yball); // the eleventh ball waits on the last row
    type(m._view.NField, "20");
    assertEquals(20, m.N);
    // 20 rows hold 20·21/2 = 210 pegs.
    assertEquals(210, m.npegs);
    assertEquals(0, m.num);
    SwingUtilities.invokeAndWait(m::step);
    assertEquals(10, m.num);
    type(m._view.pField, "0.3");
    assertEquals(0, m.num);
  }

  @Test
  public void withPOneTheBallAlwaysGoesRight() throws Exception {
    GaltonBoard m = new GaltonBoard();
    type(m._view.pField, "1.3");
    assertEquals(1, m.p, 0);
    m.highSpeed = false;
    // Out of high speed, each step moves the ball down one row, so N − 1 steps reach the last row
    // with xball = N − 1.
    for (int i = 0; i < m.N - 1; i++) m.step();
    assertEquals(m.N - 1, m.xball);
    m.step(); // binned, and a new ball starts at the top
    assertEquals(1, m.num);
    assertEquals(0, m.xball);
    assertEquals(0, m.yball);
  }
}

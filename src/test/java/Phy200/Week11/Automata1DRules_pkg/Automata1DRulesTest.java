/*
 * Checks an automaton whose rule number's bits give the new cell for each three-cell
 * neighbourhood. A typed rule restarts from the seed and is capped at 255, pressing a bit drawing
 * toggles that bit, and a short grid scrolls so the newest generation stays last.
 */
package Phy200.Week11.Automata1DRules_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class Automata1DRulesTest {

  private static void type(JTextField field, String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
  }

  /**
   * Requires row t to be live at exactly the listed cells and dead everywhere else.
   */
  private static void assertRow(Automata1DRules m, int t, int... ones) {
    for (int x = 0; x < m.nx; x++) {
      int expected = 0;
      for (int one : ones) if (one == x) expected = 1;
      assertEquals("cell " + x, expected, m.spacetimeCells[x][t]);
    }
  }

  @Test
  public void eachNeighbourhoodTakesItsBitOfTheTypedRule() throws Exception {
    Automata1DRules m = new Automata1DRules();
    int c = m.nx / 2;
    m.step(); // rule 90: left XOR right
    assertRow(m, 1, c - 1, c + 1);
    type(m._view.rulesField, "30"); // restarts from the seed with the new rule
    assertEquals(0, m.t);
    m.step(); // neighbourhoods 001, 010 and 100 give 1 under rule 30
    assertRow(m, 1, c - 1, c, c + 1);
    type(m._view.rulesField, "300");
    assertEquals(255, m.rule);
  }

  @Test
  public void pressingARuleBitTogglesIt() {
    Automata1DRules m = new Automata1DRules();
    m._method_for_drawing_0_pressaction();
    // 90 is 1011010 in binary, so toggling bit 0 gives 91, and toggling bit 6 (64) then gives 27.
    assertEquals(91, m.rule);
    m._method_for_drawing_6_pressaction();
    assertEquals(27, m.rule);
  }

  @Test
  public void aFullGridScrollsUpKeepingTheNewestRowLast() throws Exception {
    Automata1DRules m = new Automata1DRules();
    type(m._view.ntField, "3");
    int c = m.nx / 2;
    for (int i = 0; i < 3; i++) m.step();
    // With nt = 3, three steps fill the rows with generations 1 to 3, and t stays at the last row
    // index, 2.
    assertEquals(2, m.t);
    assertRow(m, 0, c - 1, c + 1); // generation 1
    assertRow(m, 2, c - 3, c - 1, c + 1, c + 3); // generation 3
  }
}

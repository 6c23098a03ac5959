/*
 * Checks rule 90 grown from one live cell in the middle of row 0, and that a run started with
 * _play pauses itself once t reaches nt.
 */
package Phy200.Week11.Automata1DRule90_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Automata1DRule90Test {

  @Test
  public void aSingleCellSplitsIntoItsTwoNeighbours() {
    Automata1DRule90 m = new Automata1DRule90();
    int c = m.nx / 2;
    assertEquals(1, m.spacetimeCells[c][0]);
    m.step();
    assertEquals(1, m.t);
    for (int x = 0; x < m.nx; x++) assertEquals(x == c - 1 || x == c + 1 ? 1 : 0, m.spacetimeCells[x][1]);
    m.step(); // the two meet in the middle: 1 XOR 1 is 0 there
    for (int x = 0; x < m.nx; x++) assertEquals(x == c - 2 || x == c + 2 ? 1 : 0, m.spacetimeCells[x][2]);
  }

  @Test
  public void theRunPausesWhenTheLastRowIsFilled() throws Exception {
    Automata1DRule90 m = new Automata1DRule90();
    for (int i = 0; i < m.nt - 1; i++) m.step();
    assertEquals(m.nt - 1, m.t);
    m._play(); // the next step would compute row nt: it pauses instead
    // Play runs on a timer, so the test polls every 20 ms, for up to ten seconds, until the run
    // pauses.
    long end = System.currentTimeMillis() + 10000;
    while (!m._isPaused() && System.currentTimeMillis() < end) Thread.sleep(20);
    assertTrue(m._isPaused());
    assertEquals(m.nt, m.t);
  }
}

/*
 * Grows 300 particles on the event thread, recording the walker's site whenever the count rises.
 * Then it checks that every particle sits next to an earlier one, that each recorded site is
 * occupied, and that the drawn trace spans the cluster's offsets from the seed.
 */
package Phy200.Week10.DLA_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class DLATest {

  @Test
  public void everyParticleAfterTheSeedTouchesAnEarlierOne() throws Exception {
    DLA m = new DLA();
    List<int[]> sites = new ArrayList<int[]>();
    sites.add(new int[] { m.middle, m.middle }); // the seed
    SwingUtilities.invokeAndWait(() -> { // the model draws into the trace: stay on the event thread
      while (m.counter < 300) {
        int before = m.counter;
        m.step();
        if (m.counter > before) sites.add(new int[] { m.walkerX, m.walkerY });
      }
    });
    assertEquals(301, sites.size()); // one particle at most per walker
    double[] bounds = { 0, 0, 0, 0 };
    for (int k = 1; k < sites.size(); k++) {
      int[] s = sites.get(k);
      boolean touches = false;
      // Next to means Manhattan distance 1, sharing an edge rather than a corner.
      for (int j = 0; j < k; j++) touches |= Math.abs(sites.get(j)[0] - s[0]) + Math.abs(sites.get(j)[1] - s[1]) == 1;
      assertTrue("particle " + k + " touches an earlier one", touches);
      // Running min and max of the offsets from the seed, starting at 0 for the seed itself.
      bounds = new double[] { Math.min(bounds[0], s[0] - m.middle), Math.max(bounds[1], s[0] - m.middle),
          Math.min(bounds[2], s[1] - m.middle), Math.max(bounds[3], s[1] - m.middle) };
    }
    for (int[] s : sites) assertTrue(m.occupied[s[0]][s[1]]);
    assertArrayEquals(bounds, m._view.dlaTrace.getBounds(), 0); // the whole cluster is drawn, centred on the seed
  }
}

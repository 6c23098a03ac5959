/*
 * Stand-in for the OSP runtime settings: keeps the tool flags it is given and applies a look and feel.
 */
package org.opensourcephysics.display;

import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadDataTool = true, loadExportTool = true, loadFourierTool = true,
      loadTranslatorTool = true, loadVideoTool = true;

  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    javax.swing.JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    try { UIManager.setLookAndFeel(lookAndFeel); } catch (Exception exc) { /* keep the default */ }
  }
}

/*
 * Stand-in for the OSP ToolForData: keeps the data tool it is given; no tool window is opened.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  static ToolForData tool;
  public static void setTool(ToolForData aTool) { tool = aTool; }
}

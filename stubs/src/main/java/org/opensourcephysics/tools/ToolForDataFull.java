/*
 * Stand-in for the OSP ToolForDataFull: the full data tool, kept by ToolForData; opens no window.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}

/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Keeps the data tool that the models register; no data tool is opened here.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}

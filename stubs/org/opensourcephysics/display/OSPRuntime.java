/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Sets the Swing look and feel named on the command line, and keeps the runtime's flags.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadExportTool = true, loadDataTool = true, loadFourierTool = true;

  /**
   * Sets the look and feel: a class name, or the name of an installed one in any case
   * ("Metal", "nimbus", ...), "SYSTEM" or "CROSS_PLATFORM"; decorated windows draw their frames
   * in that look and feel.
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    String className = lookAndFeel;
    if ("SYSTEM".equalsIgnoreCase(lookAndFeel)) className = UIManager.getSystemLookAndFeelClassName();
    else if ("CROSS_PLATFORM".equalsIgnoreCase(lookAndFeel) || "DEFAULT".equalsIgnoreCase(lookAndFeel)) {
      className = UIManager.getCrossPlatformLookAndFeelClassName();
    }
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(lookAndFeel)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + lookAndFeel);
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    return true;
  }
}

/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * A 3D drawing panel. A renderer is not rebuilt: it is a plain component in its window,
 * painted in its background colour; its elements keep their properties but are not drawn.
 */
package org.opensourcephysics.display3d.core;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  public DrawingPanel3D() { setPreferredSize(new java.awt.Dimension(300, 300)); }
}

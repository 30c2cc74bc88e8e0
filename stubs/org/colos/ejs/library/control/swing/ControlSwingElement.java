/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * The common part of the Swing elements: tooltip, visibility, enabling, colours, preferred
 * size, and the placing of children in a container ("position" in a border layout).
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.net.URL;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlSwingElement extends ControlElement {
  protected JComponent component;

  protected ControlSwingElement(JComponent component) { this.component = component; }

  public Object getObject() { return component; }

  /** Where the children go. */
  protected Container getContainer() { return component; }

  protected void propertyChanged(String property, Object value) {
    if ("tooltip".equals(property)) component.setToolTipText(getString(property, null));
    else if ("visible".equals(property)) setVisible(getBoolean(property, true));
    else if ("enabled".equals(property)) component.setEnabled(getBoolean(property, true));
    else if ("background".equals(property)) component.setBackground(getColor(property, null));
    else if ("position".equals(property) && parent != null) parent.addChild(this);
    else if ("size".equals(property) && getPair(property) != null) {
      component.setPreferredSize(new Dimension(getPair(property)[0], getPair(property)[1]));
    }
  }

  protected void setVisible(boolean visible) {
    component.setVisible(visible);
    revalidate(component.getParent());
  }

  public void addChild(ControlElement child) {
    Component childComponent = child.getComponent();
    Container container = getContainer();
    if (childComponent == null) return; // a 3D element: kept by its own element, not drawn
    if (container instanceof JMenu || container instanceof JMenuBar) container.add(childComponent);
    else if (container.getLayout() instanceof BorderLayout) container.add(childComponent, borderPosition(child.getString("position", "center")));
    else container.add(childComponent);
    revalidate(container);
  }

  static void revalidate(Container container) {
    if (container == null) return;
    container.invalidate();
    container.validate();
    container.repaint();
  }

  private static String borderPosition(String position) {
    switch (position.toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }

  /** "border", "BORDER:h,v", "GRID:rows,columns,h,v", "HBOX", "VBOX" */
  static LayoutManager layout(String text, Container container) {
    String[] parts = text.split("[:,]");
    String kind = parts[0].trim().toUpperCase();
    int[] numbers = new int[parts.length];
    for (int i = 1; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    if (kind.equals("GRID")) return new GridLayout(numbers[1], numbers[2], numbers[3], numbers[4]);
    if (kind.equals("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (kind.equals("VBOX")) return new BoxLayout(container, BoxLayout.Y_AXIS);
    return parts.length > 2 ? new BorderLayout(numbers[1], numbers[2]) : new BorderLayout();
  }

  /** The image of a path on the class path or among the files, or null where it is not found. */
  static ImageIcon icon(String path) {
    URL url = ResourceLoader.getResource(path);
    return url == null ? null : new ImageIcon(url);
  }
}

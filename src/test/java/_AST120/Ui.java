package _AST120;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.function.Supplier;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Runs the tests' user actions on the Swing event thread, as a user's clicks would run. */
@SuppressWarnings({"deprecation", "removal"})
public final class Ui {
  private Ui() { }

  public interface Action {
    void run() throws Exception;
  }

  public static void edt(Action action) {
    try {
      SwingUtilities.invokeAndWait(() -> {
        try {
          action.run();
        } catch (Exception exc) {
          throw new RuntimeException(exc);
        }
      });
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  public static <T> T edt(Supplier<T> supplier) {
    AtomicReference<T> result = new AtomicReference<T>();
    edt(() -> result.set(supplier.get()));
    return result.get();
  }

  /** The components of a type inside a container, in the order of the tree. */
  public static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) found.addAll(find((Container) child, type));
    }
    return found;
  }

  /** Clicks a button n times and collects what the supplier reads after each click. */
  public static List<Double> clickAndRead(javax.swing.AbstractButton button, int n, Supplier<Double> reading) {
    List<Double> readings = new ArrayList<Double>();
    for (int i = 0; i < n; i++) {
      edt(() -> button.doClick(0));
      readings.add(edt(reading));
    }
    return readings;
  }

  /** True when the readings both rise and fall by less than a half turn between neighbours. */
  public static boolean goesBothWays(List<Double> angles) {
    boolean up = false, down = false;
    for (int i = 1; i < angles.size(); i++) {
      double change = angles.get(i) - angles.get(i - 1);
      if (Math.abs(change) > Math.PI) continue;
      up |= change > 0;
      down |= change < 0;
    }
    return up && down;
  }

  /** Paints a drawing panel as it shows now; the result gives the colour at a world point. */
  public static BiFunction<Double, Double, Color> painted(DrawingPanel2D panel) {
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    AffineTransform transform = edt(() -> {
      Graphics2D g = image.createGraphics();
      panel.paint(g);
      g.dispose();
      return panel.worldToPixels();
    });
    return (x, y) -> {
      Point2D pixel = transform.transform(new Point2D.Double(x, y), null);
      return new Color(image.getRGB((int) pixel.getX(), (int) pixel.getY()));
    };
  }

  /** True when a field's width holds its whole text. */
  public static boolean showsWholeText(JTextField field) {
    return edt(() -> field.getWidth() - field.getInsets().left - field.getInsets().right
        >= field.getFontMetrics(field.getFont()).stringWidth(field.getText()));
  }

  /** Types text into a number field and presses Enter. */
  public static void type(JTextField field, String text) {
    edt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  /** Puts an applet into a frame with the project folder as codebase, and calls init(). */
  public static <A extends Applet> A hostApplet(A applet) {
    edt(() -> {
      URL codebase = new File(".").getCanonicalFile().toURI().toURL();
      applet.setStub(new AppletStub() {
        public boolean isActive() { return true; }
        public URL getDocumentBase() { return codebase; }
        public URL getCodeBase() { return codebase; }
        public String getParameter(String name) { return null; }
        public AppletContext getAppletContext() { return null; }
        public void appletResize(int width, int height) { }
      });
      JFrame frame = new JFrame("host");
      frame.add(applet);
      frame.setSize(700, 700);
      frame.setVisible(true);
      applet.init();
      applet.start();
    });
    return applet;
  }
}

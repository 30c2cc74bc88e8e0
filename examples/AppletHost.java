/*
 * Plays the browser's part for the simulations' applets: puts the applet class named on the
 * command line into a frame, with the project folder as its codebase, and calls init() and
 * start(); closing the frame calls stop() and destroy().
 *
 *   mvn -q compile dependency:build-classpath -Dmdep.includeScope=runtime -Dmdep.outputFile=target/cp.txt
 *   java -cp target/classes:$(cat target/cp.txt) examples/AppletHost.java _AST120.Eratosthenes_pkg.EratosthenesApplet
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings({"deprecation", "removal"})
public class AppletHost {
  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    URL codebase = new File(args.length > 1 ? args[1] : ".").getCanonicalFile().toURI().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    SwingUtilities.invokeAndWait(() -> {
      JFrame frame = new JFrame(args[0]);
      frame.add(applet);
      frame.setSize(700, 700);
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent event) {
          applet.stop();
          applet.destroy();
          System.exit(0);
        }
      });
      frame.setVisible(true);
      applet.init();
      applet.start();
      frame.validate();
    });
  }
}

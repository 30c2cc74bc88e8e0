/*
 * Checks the Eratosthenes simulation: the main window at start, the look-and-feel arguments of
 * main, and the exit path. It then checks how distance sets the angle and shadow length, refusal
 * of non-numeric text, the display options, and the applet form. The window-closing test runs this
 * class's own main in a child JVM, so any exit ends that process rather than the test runner.
 * Throughout, the angle grows by 0.009 degree per unit of distance and the shadow equals the
 * tangent of the angle. For example, 804.7 gives about 7.24° and 0.127.
 */
package _AST120.Eratosthenes_pkg;

import static _AST120.Ui.edt;
import static _AST120.Ui.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.nio.file.Paths;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import _AST120.Ui;

class EratosthenesTest {
  private final Eratosthenes model = new Eratosthenes(new String[0]);
  private final EratosthenesView view = model._view;

  @Test
  void startOpensTheMainWindowWithTheInitialDrawing() {
    JFrame frame = (JFrame) view.eratosthenesFrame;
    assertTrue(frame.isShowing());
    assertEquals("Eratosthenes Measures Earth", frame.getTitle());
    // The slider and the distance field both start at 804.7, and the shadow length field at 0.127.
    assertEquals(804.7, view.distanceSlider.getDoubleValue(), 1e-9);
    assertEquals("804.7", view.aField.getText());
    assertEquals("0.127", view.shadowValue.getText());
    assertTrue(Ui.showsWholeText(view.shadowValue));
    assertTrue(view.earthDisk.isVisible());
    assertEquals(20.0, view.earthDisk.getSizeX(), 1e-9);
  }

  @Test
  void lookAndFeelArgumentIsAppliedBeforeTheWindowsOpen() throws Exception {
    String before = UIManager.getLookAndFeel().getClass().getName();
    // Decoration is switched on first so that main must switch it off because of
    // -_doNotDecorateWindows. The finally block puts both global settings back for later tests.
    JFrame.setDefaultLookAndFeelDecorated(true);
    try {
      Eratosthenes.main(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      JFrame.setDefaultLookAndFeelDecorated(false);
      UIManager.setLookAndFeel(before);
    }
  }

  /** Started in a JVM of its own: closes the main window the way the user does. */
  public static void main(String[] args) throws Exception {
    // The anonymous subclass prints a marker in _onExit and then calls super. This lets the parent
    // process tell from the output that _onExit ran.
    Eratosthenes closing = new Eratosthenes(args) {
      public void _onExit() {
        System.out.println("onExit ran");
        super._onExit();
      }
    };
    JFrame frame = (JFrame) closing._view.eratosthenesFrame;
    // The window is closed as the user would. If the program exits, the 3-second sleep is cut
    // short and "still running" is never printed.
    edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    Thread.sleep(3000);
    System.out.println("still running");
  }

  @Test
  void closingTheMainWindowEndsTheProgramAfterOnExit() throws Exception {
    // The child uses the same java binary and classpath and runs this class's main. Its stderr is
    // merged into stdout so all output is read as one stream.
    Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", System.getProperty("java.class.path"), EratosthenesTest.class.getName()).redirectErrorStream(true).start();
    // readAllBytes returns only when the child closes its output, so by then the child has ended
    // or is ending.
    String output = new String(process.getInputStream().readAllBytes());
    assertEquals(0, process.waitFor());
    assertTrue(output.contains("onExit ran"), output);
    assertFalse(output.contains("still running"), output);
  }

  @Test
  void distanceGivesTheAngleAndTheShadowLength() {
    type(view.aField, "1000");
    assertEquals(1000.0, view.distanceSlider.getDoubleValue(), 1e-9);
    edt(() -> view.showAngleBox.doClick(0));
    assertTrue(view.anglePanel.isVisible());
    // 1000 × 0.009 gives the 9.0° angle, and tan 9° ≈ 0.158.
    assertEquals("9.0", view.angleValue.getText());
    assertEquals("0.158", view.shadowValue.getText());
    // The drawn gnomon's sizeY is 11/10 of model.y.
    assertEquals(model.y, view.moveableGnomon.getSizeY() * 10 / 11, 1e-9);

    edt(() -> view.distanceSlider.setValue(500));
    // Slider value 500 maps to d = 2500, giving 2500 × 0.009 = 22.5° and tan 22.5° ≈ 0.414. The
    // text field follows the slider.
    assertEquals(2500.0, model.d, 1e-9);
    assertEquals("22.5", view.angleValue.getText());
    assertEquals("0.414", view.shadowValue.getText());
    assertEquals("2500.0", view.aField.getText());
  }

  @Test
  void textThatIsNotANumberIsRefused() {
    type(view.aField, "abc");
    // Text that is not a number leaves d at 804.7 and puts the old text back. A valid number typed
    // afterwards is still accepted.
    assertEquals(804.7, model.d, 1e-9);
    assertEquals("804.7", view.aField.getText());
    type(view.aField, "1200");
    assertEquals(1200.0, model.d, 1e-9);
  }

  @Test
  void displayOptionsShowAndHideTheParts() {
    edt(() -> view.showEarthBox.doClick(0));
    assertFalse(model.showEarth);
    assertFalse(view.earthDisk.isVisible());
    edt(() -> view.showEarthBox.doClick(0));
    assertTrue(view.earthDisk.isVisible());
    edt(() -> view.showBeamsBox.doClick(0));
    assertFalse(view.fixedSunBeam.isVisible() || view.moveableSunBeam.isVisible());
    edt(() -> view.showCenterBox.doClick(0));
    assertFalse(view.earthCenter.isVisible());
    edt(() -> view.showLengthBox.doClick(0));
    assertFalse(view.shadowLengthPanel.isVisible());
  }

  @Test
  void appletBuildsTheSimulationInsideItself() {
    EratosthenesApplet applet = Ui.hostApplet(new EratosthenesApplet());
    DrawingPanel2D panel = Ui.find(applet, DrawingPanel2D.class).get(0);
    assertTrue(panel.isShowing());
    JSliderDouble slider = Ui.find(applet, JSliderDouble.class).get(0);
    // The same slider move as in the standalone view must show 0.414 in one of the applet's text
    // fields.
    edt(() -> slider.setValue(500));
    assertTrue(Ui.find(applet, JTextField.class).stream().anyMatch(field -> field.getText().equals("0.414")));
    edt(() -> applet.stop());
  }
}

/*
 * Checks the moon-phase simulation: the windows at start, play and pause, and the hourly step. It
 * also checks the lit and dark halves in the moon view, the angle and time sliders against the
 * Moon's and observer's positions, and the options, including closing the moon window. The Moon's
 * angle relates to time through 708 hours per turn. Each step adds one hour, which is about 0.5°
 * on the display.
 */
package _AST120.MoonPhases_pkg;

import static _AST120.Ui.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.util.function.BiFunction;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.tools.ResourceLoader;

import _AST120.Ui;

class MoonPhasesTest {
  static {
    // The class's static block runs before the instance field below builds a model, so the search
    // path is in place when resources load.
    ResourceLoader.addSearchPath("_AST120/"); // as main does
  }

  private final MoonPhases model = new MoonPhases(new String[0]);
  private final MoonPhasesView view = model._view;

  @Test
  void startOpensTheOrbitAndMoonViewWindows() {
    assertEquals("Orbit Frame", ((JFrame) view.orbitFrame).getTitle());
    assertTrue(view.orbitFrame.isShowing());
    assertTrue(view.moonViewFrame.isShowing());
    assertEquals("0.0", view.angleValue.getText());
    // At start the Moon is at x = 10 and the angle is 0.
    assertEquals(10.0, model.x, 1e-12);
  }

  @Test
  void playMovesTheMoonAndTheButtonPausesIt() throws Exception {
    edt(() -> view.playButton.doClick(0));
    assertTrue(model._simulation.isPlaying());
    Thread.sleep(400);
    edt(() -> view.playButton.doClick(0));
    assertFalse(model._simulation.isPlaying());
    double ang = model.ang;
    assertTrue(ang > 0);
    // One full turn is 708 hours. For example, ang = π gives 354 hours, and 354 mod 24 = 18.
    assertEquals(model.time, Math.round(ang * 708 / (2 * Math.PI)) % 24, 1e-9);
    Thread.sleep(200);
    // 200 ms after pausing the angle has not moved.
    assertEquals(ang, model.ang, 0.0);
  }

  @Test
  void stepAdvancesOneHourAndTheMoonViewShowsThePhase() {
    // The rows are copied deeply. The step may change pv's rows in place, and a shallow copy would
    // change with them.
    double[][] newMoon = copy(model.pv);
    edt(() -> view.stepButton.doClick(0));
    assertEquals("0.5", view.angleValue.getText());
    // One hour is 360/708 ≈ 0.508°, shown as 0.5.
    assertEquals("1.0", view.timeValue.getText());
    assertNotEquals(newMoon[0][0], model.pv[0][0]);
    edt(() -> view.angleSlider.setValue(250));
    // Slider value 250 is half of the 500 that gives 180°, and at that setting pv[0][0] is 0.
    assertEquals(0.0, model.pv[0][0], 1e-9);
    BiFunction<Double, Double, Color> moonView = Ui.painted(view.moonViewDrawingPanel);
    // At this angle the sampled point on the +x side must be lit and the point on the -x side
    // dark.
    assertTrue(moonView.apply(0.5, 0.0).getRed() > 150, "the lit half is light");
    assertTrue(moonView.apply(-0.5, 0.0).getRed() < 60, "the dark half is dark");
  }

  @Test
  void angleSliderPutsTheMoonOppositeTheSun() {
    edt(() -> view.angleSlider.setValue(500));
    assertEquals("180.0", view.angleValue.getText());
    assertTrue(Ui.showsWholeText(view.angleValue));
    assertEquals(-10.0, model.x, 1e-9);
    edt(() -> view.timeSlider.setValue(500));
    // Time slider value 500 gives 12 hours and puts the observer at xobs = rE. Typing 6 hours puts
    // it at yobs = -rE.
    assertEquals(12.0, model.time, 1e-9);
    assertEquals(model.rE, model.xobs, 1e-9);
    Ui.type(view.timeValue, "6");
    assertEquals(-model.rE, model.yobs, 1e-9);
  }

  @Test
  void optionsHideTheConeTheObserverAndTheMoonView() {
    edt(() -> view.showCone.doClick(0));
    assertFalse(view.lightCone.isVisible());
    edt(() -> view.showObserver.doClick(0));
    assertFalse(view.observerSpot.isVisible());
    JFrame moonView = (JFrame) view.moonViewFrame;
    edt(() -> moonView.dispatchEvent(new WindowEvent(moonView, WindowEvent.WINDOW_CLOSING)));
    // Closing the moon view window unticks showMoon. The box then shows the window again and hides
    // it again.
    assertFalse(view.showMoon.isSelected());
    edt(() -> view.showMoon.doClick(0));
    assertTrue(moonView.isShowing());
    edt(() -> view.showMoon.doClick(0));
    assertFalse(view.moonViewFrame.isShowing());
    edt(() -> view.showOrbit.doClick(0));
    assertFalse(model.ShowMO);
  }

  @Test
  void appletPlaysInsideItsHost() throws Exception {
    MoonPhasesApplet applet = Ui.hostApplet(new MoonPhasesApplet());
    assertFalse(Ui.find(applet, org.opensourcephysics.drawing2d.DrawingPanel2D.class).isEmpty());
    edt(() -> applet.stop());
  }

  /**
   * Clones each row so that later changes to the source rows leave the copy unchanged.
   */
  private static double[][] copy(double[][] points) {
    double[][] copy = new double[points.length][];
    for (int i = 0; i < points.length; i++) copy[i] = points[i].clone();
    return copy;
  }
}

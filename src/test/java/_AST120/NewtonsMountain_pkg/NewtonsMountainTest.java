/*
 * Drives the Newton's mountain model only through its view's Swing controls on the event thread,
 * then checks the model's position, velocity and force fields and the drawn elements. Each test
 * gets a fresh model built from empty arguments, and works through that model's own view. `launch`
 * types a speed and an angle, then clicks init so the model takes both values. Play tests poll the
 * simulation's timer until it stops. Step tests click the step button and follow the distance from
 * the origin.
 */
package _AST120.NewtonsMountain_pkg;

import static _AST120.Ui.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

import _AST120.Ui;

class NewtonsMountainTest {
  private final NewtonsMountain model = new NewtonsMountain(new String[0]);
  private final NewtonsMountainView view = model._view;

  /**
   * Distance of the ball from the origin; a ball that hits the surface gives 1, as the slow-launch
   * test checks.
   */
  private double radius() { return Math.hypot(model.x, model.y); }

  /**
   * Both fields are typed, each followed by Enter, before init, so the new start state uses the
   * two new values together.
   */
  private void launch(String speed, String angle) {
    Ui.type(view.viValue, speed);
    Ui.type(view.thetaValue, angle);
    edt(() -> view.initButton.doClick(0));
  }

  @Test
  void startShowsTheCannonOnTheMountain() {
    assertEquals("Newton's Mountain", ((JFrame) view.mountainFrame).getTitle());
    assertTrue(view.mountainFrame.isShowing());
    // The starting height is compared exactly, with a tolerance of 0.
    assertEquals(1.185, view.cannonBall.getY(), 0.0);
    assertEquals("2.5", view.viValue.getText());
  }

  @Test
  void slowCannonballFallsAndPausesWhereItHitsTheSurface() throws Exception {
    launch("2.5", "0");
    // The horizontal speed is the typed value divided by 6378: 2.5 / 6378 ≈ 3.92e-4.
    assertEquals(2.5 / 6378, model.vx, 1e-15);
    edt(() -> view.playPauseButton.doClick(0));
    // Polls at most 100 times, 100 ms apart (about 10 s), until the timer stops by itself when the
    // ball reaches the surface.
    for (int i = 0; i < 100 && model._simulation.isPlaying(); i++) Thread.sleep(100);
    assertFalse(model._simulation.isPlaying());
    // Both coordinates are read in one event-thread call so they come from the same step.
    double r2 = edt(() -> model.x * model.x + model.y * model.y);
    assertEquals(1.0, r2, 0.001);
    assertTrue(model.x > 0.2);
    assertTrue(view.ballTrail.getPoints().size() > 5);
    double x = model.x;
    // Pressing play after the ball has landed must not restart it: x stays within 1e-9 after half
    // a second.
    edt(() -> view.playPauseButton.doClick(0));
    Thread.sleep(500);
    assertFalse(model._simulation.isPlaying());
    assertEquals(x, model.x, 1e-9);
  }

  @Test
  void circularSpeedGoesRoundTheEarth() {
    launch("7.3", "0");
    double turned = 0, last = Math.atan2(model.y, model.x), lowest = radius();
    for (int i = 0; i < 360; i++) {
      edt(() -> view.stepButton.doClick(0));
      double now = Math.atan2(model.y, model.x), change = now - last;
      // atan2 jumps by 2π across the negative x-axis, so the change is unwrapped: going from 3.1
      // to -3.1 gives -6.2 + 2π ≈ 0.083.
      turned += change > Math.PI ? change - 2 * Math.PI : change < -Math.PI ? change + 2 * Math.PI : change;
      last = now;
      lowest = Math.min(lowest, radius());
    }
    // The turned angle exceeds one full turn while the ball never comes closer than 1.1 to the
    // centre.
    assertTrue(Math.abs(turned) > 2 * Math.PI);
    assertTrue(lowest > 1.1);
  }

  @Test
  void passingThroughTheEarthAndThePointMassPull() {
    // Lets the ball enter the Earth, then fires it straight down at angle -90.
    edt(() -> view.passBox.doClick(0));
    launch("1", "-90");
    // Steps until the ball is deeper than radius 0.6, giving up after 200 steps.
    for (int i = 0; i < 200 && radius() > 0.6; i++) edt(() -> view.stepButton.doClick(0));
    assertFalse(model._simulation.isPlaying());
    assertTrue(radius() < 0.6);
    double sphere = edt(() -> model.fy);
    edt(() -> view.pointBox.doClick(0));
    double pointMass = edt(() -> model.fy);
    assertNotEquals(sphere, pointMass);
    // Inside a uniform sphere the pull grows with r, while a point mass pulls with 1/r², so their
    // ratio is r³; at r = 0.5 the ratio is 0.125.
    assertEquals(Math.pow(radius(), 3), sphere / pointMass, 1e-9);
    edt(() -> view.pointBox.doClick(0));
    double lowest = radius();
    // Keeps stepping until the ball has dipped below 0.5 and come back out beyond radius 1, with
    // at most 400 steps.
    for (int i = 0; i < 400 && (lowest > 0.5 || radius() < 1); i++) {
      edt(() -> view.stepButton.doClick(0));
      lowest = Math.min(lowest, radius());
    }
    assertTrue(lowest < 0.2);
    assertTrue(radius() > 1);
  }

  @Test
  void displayOptionsAndTraces() {
    edt(() -> view.stepButton.doClick(0));
    edt(() -> view.stepButton.doClick(0));
    // The force arrow's x size is exactly the model's fx.
    assertEquals(model.fx, view.forceArrow.getSizeX(), 0.0);
    edt(() -> view.velocityBox.doClick(0));
    edt(() -> view.forceBox.doClick(0));
    edt(() -> view.centerBox.doClick(0));
    edt(() -> view.traceBox.doClick(0));
    edt(() -> view.diagramBox.doClick(0));
    assertFalse(view.velocityArrow.isVisible() || view.forceArrow.isVisible() || view.centerPoint.isVisible()
        || view.ballTrail.isVisible() || view.mountainDiagram.isVisible());
    // A hidden trace still starts a new segment on init, so the count rises by exactly one.
    int segments = view.ballTrail.getSegmentCount();
    edt(() -> view.initButton.doClick(0));
    edt(() -> view.stepButton.doClick(0));
    assertEquals(segments + 1, view.ballTrail.getSegmentCount());
    edt(() -> view.clearTraceButton.doClick(0));
    // Clearing leaves at most one point.
    assertTrue(view.ballTrail.getPoints().size() <= 1);
  }

  @Test
  void appletHoldsTheMountain() {
    NewtonsMountainApplet applet = Ui.hostApplet(new NewtonsMountainApplet());
    assertFalse(Ui.find(applet, org.opensourcephysics.drawing2d.DrawingPanel2D.class).isEmpty());
    // `stop` ends the model through its exit handler, which pauses the simulation.
    edt(() -> applet.stop());
  }
}

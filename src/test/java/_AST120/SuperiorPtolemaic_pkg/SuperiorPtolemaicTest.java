/*
 * Drives the superior-planet Ptolemaic model through its view's controls on the event thread and
 * checks its fields and drawn elements. Each test gets a fresh model, and several compare the
 * drawn epicycle with the model's rE. The motion test records the sky-view angle after each step,
 * then checks that it runs both forwards and backwards.
 */
package _AST120.SuperiorPtolemaic_pkg;

import static _AST120.Ui.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import _AST120.Ui;

class SuperiorPtolemaicTest {
  private final SuperiorPtolemaic model = new SuperiorPtolemaic(new String[0]);
  private final SuperiorPtolemaicView view = model._view;

  @Test
  void startShowsMarsOnItsEpicycle() {
    assertTrue(view.orbitFrame.isShowing() && view.skyViewFrame.isShowing());
    assertFalse(view.userDefinedFrame.isShowing());
    assertEquals(3.29, model.rE, 0.0);
    // The circle's x size is the epicycle's diameter: 2 × 3.29 = 6.58.
    assertEquals(2 * 3.29, view.circleEpicycle.getSizeX(), 1e-12);
  }

  @Test
  void playMovesThePlanetAlongTheZodiacWithRetrogradeLoops() throws Exception {
    // The slider is set first, so all 60 steps use the same time step.
    edt(() -> view.timeStepSlider.setValue(500));
    // Records the planet's sky-view x after each of 60 step clicks; the last reading must equal
    // the model's theta.
    List<Double> sky = Ui.clickAndRead(view.stepButton, 60, () -> view.planetSV.getX());
    assertEquals(model.theta, sky.get(59), 0.0);
    // Jumps over half a turn are skipped as wrap-arounds, so this needs real forward and backward
    // motion, the retrograde loop.
    assertTrue(Ui.goesBothWays(sky));
    assertTrue(view.trailPlanet.getPoints().size() > 50);
    edt(() -> view.playPauseButton.doClick(0));
    Thread.sleep(200);
    edt(() -> view.playPauseButton.doClick(0));
    assertFalse(model._simulation.isPlaying());
    edt(() -> view.clearTraceButton.doClick(0));
    assertTrue(view.trailPlanet.getPoints().size() <= 1);
  }

  @Test
  void selectingAPlanetSetsItsOrbit() {
    edt(() -> view.jupiterButton.doClick(0));
    // Choosing Jupiter sets rE to 0.96 and dt to 0.1, so the drawn diameter becomes 1.92.
    assertEquals(0.96, model.rE, 0.0);
    assertEquals(0.1, model.dt, 0.0);
    assertEquals(2 * 0.96, view.circleEpicycle.getSizeX(), 1e-12);
  }

  @Test
  void userDefinedOrbitIsTypedInTheOrbitParametersWindow() {
    edt(() -> view.userDefButton.doClick(0));
    assertTrue(view.userDefinedFrame.isShowing());
    // The planet's drawn angle is its model angle plus lonP, since its group is turned by lonP.
    double planetDrawn = Math.atan2(model.y, model.x) + model.lonP; // the planet's group turns by lonP
    // IEEEremainder folds the angle difference into [-π, π]; a magnitude of π puts the planet and
    // (xs, ys) on opposite sides of the origin.
    assertEquals(Math.PI, Math.abs(Math.IEEEremainder(planetDrawn - Math.atan2(model.ys, model.xs), 2 * Math.PI)), 1e-9);
    // An epicycle size of 2.5 gives a drawn diameter of 5.0.
    Ui.type(view.epiSizeValue, "2.5");
    assertEquals(5.0, view.circleEpicycle.getSizeX(), 1e-12);
    Ui.type(view.lonApValue, "90");
    // Typing 90 leaves lonP equal to π, within 1e-12.
    assertEquals(Math.PI, model.lonP, 1e-12);
  }

  @Test
  void simplifiedOrbitsOffShowsTheEquant() {
    // One click turns simplified orbits off, and the equant circle then shows.
    edt(() -> view.simpleOrbitCheckbox.doClick(0));
    assertFalse(model.simple);
    assertTrue(view.circleEquant.isVisible());
  }

  @Test
  void displayOptionsShowAndHideTheParts() {
    // Each box starts checked, so one click hides its window or drawing.
    edt(() -> view.showSkyViewBox.doClick(0));
    assertFalse(view.skyViewFrame.isShowing());
    edt(() -> view.showEpicycleBox.doClick(0));
    assertFalse(view.circleEpicycle.isVisible());
    edt(() -> view.showSunOrbitBox.doClick(0));
    assertFalse(view.orbitSun.isVisible());
  }

  @Test
  void appletHoldsTheOrbitView() {
    SuperiorPtolemaicApplet applet = Ui.hostApplet(new SuperiorPtolemaicApplet());
    assertFalse(Ui.find(applet, org.opensourcephysics.drawing2d.DrawingPanel2D.class).isEmpty());
    edt(() -> applet.stop());
  }
}

/*
 * Checks the Ptolemaic model for the inner planets: Venus on its epicycle at start, retrograde
 * motion in the sky view, and planet selection. It also covers the user-defined orbit window, the
 * equant, Tychonic orbits and the display options. The helper epicycleOffTheSunLine reduces the
 * drawn geometry to one angle. It must be zero whenever the epicycle centre lies on the Earth-Sun
 * line.
 */
package _AST120.InferiorPtolemaic_pkg;

import static _AST120.Ui.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import _AST120.Ui;

class InferiorPtolemaicTest {
  private final InferiorPtolemaic model = new InferiorPtolemaic(new String[0]);
  private final InferiorPtolemaicView view = model._view;

  /** The turn between the Earth-Sun line and the Earth-to-epicycle-centre line as drawn. */
  private double epicycleOffTheSunLine() {
    // The deferent-centre direction is turned by lonP and compared with the Sun direction. The
    // difference is folded into [-π, π], so whole turns read as 0.
    double drawn = Math.atan2(model.yD, model.xD) + model.lonP;
    return Math.IEEEremainder(Math.atan2(model.ys, model.xs) - drawn, 2 * Math.PI);
  }

  @Test
  void startShowsVenusOnItsEpicycle() {
    assertTrue(view.orbitFrame.isShowing() && view.skyViewFrame.isShowing());
    assertFalse(view.userDefinedFrame.isShowing());
    assertEquals(0.359, model.rE, 0.0);
    // The epicycle is drawn by its diameter, 2 × 0.359.
    assertEquals(2 * 0.359, view.circleEpicycle.getSizeX(), 1e-12);
  }

  @Test
  void playMovesThePlanetAlongTheZodiacWithRetrogradeLoops() throws Exception {
    edt(() -> view.timeStepSlider.setValue(500));
    // At slider value 500, index 59 must equal the model's theta and the 60 readings must move
    // both ways. The trail must then hold more than 50 points.
    List<Double> sky = Ui.clickAndRead(view.stepButton, 60, () -> view.planetSV.getX());
    assertEquals(model.theta, sky.get(59), 0.0);
    assertTrue(Ui.goesBothWays(sky));
    assertTrue(view.trailPlanet.getPoints().size() > 50);
    edt(() -> view.playPauseButton.doClick(0));
    Thread.sleep(200);
    edt(() -> view.playPauseButton.doClick(0));
    // The second click must pause the simulation.
    assertFalse(model._simulation.isPlaying());
    edt(() -> view.clearTraceButton.doClick(0));
    assertTrue(view.trailPlanet.getPoints().size() <= 1);
  }

  @Test
  void selectingAPlanetSetsItsOrbit() {
    edt(() -> view.mercuryButton.doClick(0));
    assertEquals(0.1875, model.rE, 0.0);
    // Mercury sets a 0.1875 epicycle radius and a 0.02 time step.
    assertEquals(0.02, model.dt, 0.0);
    assertEquals(2 * 0.1875, view.circleEpicycle.getSizeX(), 1e-12);
  }

  @Test
  void userDefinedOrbitIsTypedInTheOrbitParametersWindow() {
    edt(() -> view.userDefButton.doClick(0));
    assertTrue(view.userDefinedFrame.isShowing());
    assertEquals(0, epicycleOffTheSunLine(), 1e-9);
    Ui.type(view.epiSizeValue, "0.25");
    // An epicycle size of 0.25 is drawn with diameter 0.5.
    assertEquals(0.5, view.circleEpicycle.getSizeX(), 1e-12);
    Ui.type(view.lonApValue, "90");
    // As in the Copernican view, typing 90 gives lonP = π.
    assertEquals(Math.PI, model.lonP, 1e-12);
    // Toggling the link, setting deferent speed 2, stepping and toggling back must put the
    // epicycle centre on the Earth-Sun line again.
    edt(() -> view.linkCheckBox.doClick(0));
    Ui.type(view.defSpeedValue, "2");
    edt(() -> view.stepButton.doClick(0));
    edt(() -> view.linkCheckBox.doClick(0));
    assertEquals(0, epicycleOffTheSunLine(), 1e-9);
  }

  @Test
  void simplifiedOrbitsOffShowsTheEquant() {
    edt(() -> view.simpleOrbitCheckbox.doClick(0));
    assertFalse(model.simple);
    assertTrue(view.circleEquant.isVisible());
  }

  @Test
  void tychonicOrbitsCentreThePlanetsOrbitOnTheSun() {
    edt(() -> view.tychoMarsButton.doClick(0));
    // Tycho's Mars forces simple mode and radius 1.52, and disables the simplified-orbit box. The
    // deferent centre's x must match the Sun's x.
    assertTrue(model.tycho && model.simple);
    assertEquals(1.52, model.rE, 0.0);
    assertFalse(view.simpleOrbitCheckbox.isEnabled());
    assertEquals(model.xs, model.xD, 1e-9);
  }

  @Test
  void displayOptionsShowAndHideTheParts() {
    edt(() -> view.showSkyViewBox.doClick(0));
    assertFalse(view.skyViewFrame.isShowing());
    edt(() -> view.showEpicycleBox.doClick(0));
    assertFalse(view.circleEpicycle.isVisible());
    edt(() -> view.showSunOrbitBox.doClick(0));
    assertFalse(view.orbitSun.isVisible());
  }

  @Test
  void appletHoldsTheOrbitView() {
    InferiorPtolemaicApplet applet = Ui.hostApplet(new InferiorPtolemaicApplet());
    assertFalse(Ui.find(applet, org.opensourcephysics.drawing2d.DrawingPanel2D.class).isEmpty());
    edt(() -> applet.stop());
  }
}

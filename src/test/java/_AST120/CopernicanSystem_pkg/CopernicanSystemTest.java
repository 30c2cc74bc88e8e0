/*
 * Drives the Copernican-system simulation through its Swing view and checks the results in both
 * the model fields and the drawn elements. Each test builds a fresh model from empty arguments,
 * clicks buttons and checkboxes, moves sliders or types into fields, then asserts on the model,
 * sizes, visibility and selection. The model and view are instance fields, and JUnit makes a new
 * instance for each test method, so no test sees state left by another. The helper lineOfSightOff
 * turns the drawn geometry into one angle that several tests expect to be zero.
 */
package _AST120.CopernicanSystem_pkg;

import static _AST120.Ui.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import _AST120.Ui;

class CopernicanSystemTest {
  private final CopernicanSystem model = new CopernicanSystem(new String[0]);
  private final CopernicanSystemView view = model._view;

  /** The turn between the line of sight and the Earth-to-planet line as drawn (0 when parallel). */
  private double lineOfSightOff() {
    // The Earth-to-planet direction is turned by lonP so it is in the same frame as the
    // line-of-sight vector. IEEEremainder then folds the difference into [-π, π], so a difference
    // of exactly 2π reads as 0.
    double drawn = Math.atan2(model.y - model.yE, model.x - model.xE) + model.lonP;
    return Math.IEEEremainder(Math.atan2(model.yLOS, model.xLOS) - drawn, 2 * Math.PI);
  }

  @Test
  void startShowsMarsOnItsOrbitAndTheSkyView() {
    assertTrue(view.orbitFrame.isShowing() && view.skyViewFrame.isShowing());
    assertFalse(view.userDefinedFrame.isShowing());
    assertTrue(view.marsButton.isSelected());
    // Mars starts with a 1.52 radius, and the drawn orbit's sizeX is the diameter, 2 × 1.52 =
    // 3.04.
    assertEquals(1.52, model.rD, 0.0);
    assertEquals(3.04, view.planetOrbit.getSizeX(), 1e-12);
    assertTrue(Ui.showsWholeText(view.timeStepValue));
    assertEquals(0, lineOfSightOff(), 1e-9);
  }

  @Test
  void playMovesThePlanetAlongTheZodiacWithRetrogradeLoops() throws Exception {
    edt(() -> view.simpleOrbitCheckbox.doClick(0));
    edt(() -> view.timeStepSlider.setValue(500));
    // The slider is set to 500 and simplified orbits are toggled first. Index 79 must equal the
    // model's theta, and the 80 sky readings must move in both directions, which is the retrograde
    // loop.
    List<Double> sky = Ui.clickAndRead(view.stepButton, 80, () -> view.planetSV.getX());
    assertEquals(model.theta, sky.get(79), 0.0);
    assertTrue(Ui.goesBothWays(sky));
    assertTrue(view.trailPlanet.getPoints().size() > 70);
    edt(() -> view.playPauseButton.doClick(0));
    Thread.sleep(200);
    edt(() -> view.playPauseButton.doClick(0));
    // After the 80 manual steps, playing for about 200 ms must leave t above 80 × 0.2.
    assertTrue(model.t > 80 * 0.2);
    edt(() -> view.clearTraceButton.doClick(0));
    // Clearing may keep one point, so up to one is allowed.
    assertTrue(view.trailPlanet.getPoints().size() <= 1);
  }

  @Test
  void selectingAPlanetSetsItsOrbit() {
    edt(() -> view.jupiterButton.doClick(0));
    assertEquals(5.219, model.rD, 0.0);
    assertEquals(0.1, model.dt, 0.0);
    // Jupiter's deferent is drawn by its diameter, 2 × 5.219.
    assertEquals(2 * 5.219, view.circleDeferent.getSizeX(), 1e-12);
    assertFalse(view.marsButton.isSelected());
    edt(() -> view.venusButton.doClick(0));
    // Venus, like Mars at start, must have its line of sight pointing at the planet as drawn.
    assertEquals(0, lineOfSightOff(), 1e-9);
  }

  @Test
  void userDefinedOrbitIsTypedInTheOrbitParametersWindow() {
    edt(() -> view.userDefButton.doClick(0));
    assertTrue(view.userDefinedFrame.isShowing());
    Ui.type(view.defSizeValue, "2");
    assertEquals(4.0, view.planetOrbit.getSizeX(), 1e-12);
    edt(() -> view.simpleOrbitCheckbox.doClick(0));
    Ui.type(view.eccValue, "0");
    assertTrue(model.simple);
    // The model stays in simple mode, and the typed 0 is not kept: the eccentricity field still
    // reads 0.23.
    assertEquals("0.23", view.eccValue.getText());
    edt(() -> view.simpleOrbitCheckbox.doClick(0));
    Ui.type(view.lonApValue, "90");
    // Typing 90 for the longitude of aphelion gives lonP = π, not the π/2 that a plain degree
    // conversion would give.
    assertEquals(Math.PI, model.lonP, 1e-12);
    // Earth's polar angle plus lonP must equal wE·t modulo 2π, so Earth stays where its angular
    // speed puts it in the turned frame.
    assertEquals(0, Math.IEEEremainder(Math.atan2(model.yE, model.xE) + model.lonP - model.wE * model.t, 2 * Math.PI), 1e-9);
    edt(() -> view.linkCheckBox.doClick(0));
    assertTrue(view.epiSizePanel.isShowing());
    Ui.type(view.epiSizeValue, "0.5");
    // An epicycle size of 0.5 is drawn with diameter 1.0.
    assertEquals(1.0, view.circleEpicycle.getSizeX(), 1e-12);
  }

  @Test
  void simplifiedOrbitsOffShowsTheDeferentAndTheEpicycle() {
    // The epicycle is hidden at start. One click on the simplified-orbit box clears model.simple
    // and shows both circles.
    assertFalse(view.circleEpicycle.isVisible());
    edt(() -> view.simpleOrbitCheckbox.doClick(0));
    assertFalse(model.simple);
    assertTrue(view.circleEpicycle.isVisible() && view.circleDeferent.isVisible());
  }

  @Test
  void displayOptionsShowAndHideTheParts() {
    edt(() -> view.showSkyViewBox.doClick(0));
    assertFalse(view.skyViewFrame.isShowing());
    edt(() -> view.showLOSBox.doClick(0));
    assertFalse(view.lineOfSight.isVisible());
    edt(() -> view.showTraceBox.doClick(0));
    assertFalse(view.planetOrbit.isVisible());
    edt(() -> view.showEarthOrbitBox.doClick(0));
    assertFalse(view.orbitEarth.isVisible());
  }

  @Test
  void appletHoldsTheOrbitView() {
    // The applet must hold a 2D drawing panel. stop is called at the end so the hosted simulation
    // does not keep running.
    CopernicanSystemApplet applet = Ui.hostApplet(new CopernicanSystemApplet());
    assertFalse(Ui.find(applet, org.opensourcephysics.drawing2d.DrawingPanel2D.class).isEmpty());
    edt(() -> applet.stop());
  }
}

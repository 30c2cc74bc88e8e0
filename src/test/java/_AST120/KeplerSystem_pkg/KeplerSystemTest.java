/*
 * Checks the Kepler-system simulation. Mars must move on its ellipse between perihelion and
 * aphelion and return to its start after one period. In the ecliptic view, Mars must show
 * retrograde motion and Venus must stay within its greatest elongation of the Sun. The
 * user-defined elements, zoom, traces and display options are checked too. The helper
 * stepOnePeriod sets the time step to a fiftieth of a^1.5 and records the distance range over
 * those 50 steps.
 */
package _AST120.KeplerSystem_pkg;

import static _AST120.Ui.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import _AST120.Ui;

class KeplerSystemTest {
  private final KeplerSystem model = new KeplerSystem(new String[0]);
  private final KeplerSystemView view = model._view;

  /** Steps through one period in 50 steps; returns the least and greatest distance from the Sun. */
  private double[] stepOnePeriod() {
    // a^1.5 is the period in the model's time units. For Mars, 1.524^1.5 ≈ 1.88, so each of the 50
    // steps is about 0.0376.
    Ui.type(view.timeStepValue, String.valueOf(Math.pow(model.a, 1.5) / 50));
    // The range starts at the current distance so the starting point counts.
    double[] range = {model.r, model.r};
    for (int i = 0; i < 50; i++) {
      edt(() -> view.stepButton.doClick(0));
      range[0] = Math.min(range[0], model.r);
      range[1] = Math.max(range[1], model.r);
    }
    return range;
  }

  @Test
  void startShowsMarsInTheOrbitAndEclipticViews() {
    assertTrue(view.orbitFrame.isShowing() && view.eclipticViewFrame.isShowing());
    assertFalse(view.orbitalParameterFrame.isShowing());
    assertTrue(view.marsButton.isSelected());
    assertEquals(1.524, model.a, 0.001);
    assertEquals(model.xP, view.getElement("planetBall").getDouble("x", Double.NaN), 0.0);
  }

  @Test
  void marsMovesOnItsEllipseAndReturnsAfterItsPeriod() throws Exception {
    double x = model.xP, y = model.yP, z = model.zP;
    double[] range = stepOnePeriod();
    assertEquals(1.88, model.t, 0.01);
    // The least and greatest distances must match a(1 − e) and a(1 + e), the ends of the ellipse.
    assertEquals(model.a * (1 - model.e), range[0], 0.01);
    assertEquals(model.a * (1 + model.e), range[1], 0.01);
    // After exactly one period the planet is back at its starting coordinates.
    assertEquals(x, model.xP, 1e-9);
    assertEquals(y, model.yP, 1e-9);
    assertEquals(z, model.zP, 1e-9);
    assertTrue(view.planetTrace.getPoints().size() > 40 && view.earthTrace.getPoints().size() > 40);
    edt(() -> view.playPauseButton.doClick(0));
    Thread.sleep(200);
    edt(() -> view.playPauseButton.doClick(0));
    assertTrue(model.t > 1.9);
    edt(() -> view.zoomSlider.setValue(1000));
    // Zoom slider value 1000 sets the camera distance to 50 × scale.
    assertEquals(50 * model.scale, view.getElement("orbitDrawingPanel3D").getDouble("cameraDistanceToScreen", 0), 1e-9);
    edt(() -> view.resetTraces.doClick(0));
    assertTrue(view.planetTrace.getPoints().size() <= 1);
  }

  @Test
  void eclipticViewShowsMarsRetrogradeAndVenusNearTheSun() {
    assertTrue(view.getElement("eclipticStars").getInt("elementnumber", 0) > 50);
    Ui.type(view.timeStepValue, "0.02");
    // 120 steps of 0.02 cover 2.4 time units, and Mars's longitude must turn back at least once in
    // that span.
    List<Double> longitudes = Ui.clickAndRead(view.stepButton, 120, () -> model.lon);
    assertTrue(Ui.goesBothWays(longitudes));
    assertEquals(model.lon, view.eclipticPlanet.getX(), 0.0);
    assertEquals(model.lat, view.eclipticPlanet.getY(), 0.0);
    assertTrue(view.planetTrail.getPoints().size() > 100);

    edt(() -> view.venusButton.doClick(0));
    assertFalse(view.marsButton.isSelected());
    double widest = 0;
    for (int i = 0; i < 100; i++) {
      edt(() -> view.stepButton.doClick(0));
      // The difference between the planet's and the Sun's longitudes is folded into [-π, π]. Its
      // absolute value is the elongation.
      double elongation = Math.abs(Math.IEEEremainder(model.lon - model.lonS, 2 * Math.PI));
      widest = Math.max(widest, Math.toDegrees(elongation));
    }
    // Over 100 steps Venus's widest elongation must land between 44° and 48°.
    assertTrue(widest > 44 && widest < 48, "greatest elongation " + widest);
  }

  @Test
  void userDefinedOrbitTakesTheTypedElements() {
    edt(() -> view.userDefButton.doClick(0));
    assertTrue(view.orbitalParameterFrame.isShowing());
    assertEquals(" \u03a9: ", view.lonANLabel.getText());
    assertTrue(Ui.showsWholeText(view.lonANValue) && Ui.showsWholeText(view.argValue));
    Ui.type(view.eValue, "0.5");
    Ui.type(view.inclValue, "30");
    assertEquals(Math.toRadians(30), model.incl, 1e-12);
    double[] range = stepOnePeriod();
    // With e = 0.5 the least distance is a × 0.5. The field is then shown with three decimals, as
    // 0.500.
    assertEquals(model.a * 0.5, range[0], 0.02);
    assertEquals("0.500", view.eValue.getText());
  }

  @Test
  void displayOptionsShowAndHideThePartsOfTheViews() {
    // The non-transparent ecliptic cylinder shows at start. Transparency swaps it for the
    // transparent one and shows the orbital plane.
    assertTrue(view.eclipticCylinderNT.isVisible() && !view.eclipticCylinder.isVisible());
    edt(() -> view.useTransparency.doClick(0));
    assertTrue(view.eclipticCylinder.isVisible() && view.orbitalPlane.isVisible());
    edt(() -> view.showEclBox.doClick(0));
    assertFalse(view.eclipticCylinder.isVisible() || view.eclipticCylinderNT.isVisible());
    edt(() -> view.showLineOfSight.doClick(0));
    assertFalse(view.lineOfSight.isVisible());
    edt(() -> view.showEclipticTraceBox.doClick(0));
    assertFalse(view.planetTrail.isVisible());
  }

  @Test
  void appletHoldsTheOrbitView() {
    KeplerSystemApplet applet = Ui.hostApplet(new KeplerSystemApplet());
    assertFalse(Ui.find(applet, org.opensourcephysics.display3d.core.DrawingPanel3D.class).isEmpty());
    edt(() -> applet.stop());
  }
}

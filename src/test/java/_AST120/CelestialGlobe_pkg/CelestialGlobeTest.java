/*
 * Tests drive the celestial globe through its Swing controls and then check both the model's
 * fields and the view's drawn elements. Each test builds a fresh model with no arguments and
 * reaches its view through the model. Control changes go through the Ui helpers: clicks are run on
 * the event thread and text is typed into fields, so each assertion sees the model after the
 * control has acted.
 */
package _AST120.CelestialGlobe_pkg;

import static _AST120.Ui.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

import _AST120.Ui;

class CelestialGlobeTest {
  /**
   * JUnit Jupiter creates a new instance for each test method, so every test starts from the
   * default globe with its own windows.
   */
  private final CelestialGlobe model = new CelestialGlobe(new String[0]);
  private final CelestialGlobeView view = model._view;

  /**
   * The model keeps the sun's altitude in radians, so it is converted to degrees here for readable
   * tolerances.
   */
  private double sunAltitude() { return Math.toDegrees(model.a); }

  @Test
  void startShowsTheGlobeTheSkyViewAndTheControls() {
    assertTrue(view.globeFrame.isShowing() && view.skyViewFrame.isShowing() && view.controlFrame.isShowing());
    assertFalse(view.altControlsFrame.isShowing());
    assertEquals(35.0, model.lat, 0.0);
    // The default latitude of 35 degrees tilts the latitude group by its complement, 90 - 35 = 55
    // degrees, about the y axis.
    assertEquals("y:" + Math.toRadians(55), view.getElement("latGroup").getString("transformation", ""));
  }

  @Test
  void noonSunAtTheEquinoxAndTheSolsticeAndAtThePole() {
    Ui.type(view.latValue, "40");
    edt(() -> view.radioButtonVE.doClick(0));
    Ui.type(view.timeValue, "0.5");
    // At latitude 40 the equinox noon sun stands at 90 - 40 = 50 degrees, and the sky view places
    // it at 40/90 of its height.
    assertEquals(50.0, sunAltitude(), 0.3);
    // The azimuth may come back negative, so 2π is added first to compare it with 180 degrees.
    assertEquals(180.0, Math.toDegrees(model.b < 0 ? model.b + 2 * Math.PI : model.b), 3.0);
    assertEquals(40 / 90.0, view.sunSV.getY(), 0.01);
    assertEquals(model.xs, view.getElement("sunBall").getDouble("x", Double.NaN), 0.0);
    edt(() -> view.radioButtonSS.doClick(0));
    // At the solstice the sun gains the axial tilt of about 23.4 degrees: 50 + 23.4 = 73.4.
    assertEquals(73.4, sunAltitude(), 0.3);
    Ui.type(view.latValue, "90");
    double morning = sunAltitude();
    Ui.type(view.timeValue, "0.2");
    // At the pole the sun circles at a nearly constant altitude, so moving the time from noon to
    // 0.2 barely changes it.
    assertEquals(morning, sunAltitude(), 0.05);
    for (double[] point : model.eq) assertEquals(1.0, Math.hypot(point[0], point[1]), 1e-9);
  }

  @Test
  void playAdvancesTheDayAndTheYearAndTheTracesFollow() throws Exception {
    Ui.type(view.timeValue, "0.45");
    edt(() -> view.playPauseButton.doClick(0));
    // Sleeping lets the running simulation advance several steps before the pause.
    Thread.sleep(400);
    edt(() -> view.playPauseButton.doClick(0));
    assertFalse(model._simulation.isPlaying());
    assertTrue(model.time > 0.45 && model.tyear > 0);
    double time = model.time, year = model.tyear;
    edt(() -> view.step.doClick(0));
    // One step adds 1/240 of a day, and the year advances by that amount divided by 365.25 days.
    assertEquals(time + 1.0 / 240, model.time, 1e-12);
    assertEquals(year + 1.0 / 240 / 365.25, model.tyear, 1e-12);
    assertTrue(view.timeTrace.getPoints().size() > 2 && view.timeTrailSV.getPoints().size() > 2);
    edt(() -> view.clearButton.doClick(0));
    assertTrue(view.timeTrace.getPoints().size() <= 1 && view.timeTrailSV.getPoints().size() <= 1);
  }

  @Test
  void displayAndSkyViewOptions() {
    BiFunction<Double, Double, Color> sky = Ui.painted(view.skyViewDrawingPanel);
    int stars = 0, starsDrawn = 0, points = 0, pointsDrawn = 0;
    for (int i = 0; i < model.nstar; i++) {
      if (!model.starvis[i]) continue;
      stars++;
      // A visible star counts as drawn when the panel pixel at its sky position is strongly blue,
      // and 80 percent coverage allows for overlap.
      if (sky.apply(model.svstar[i][0], model.svstar[i][1]).getBlue() > 150) starsDrawn++;
    }
    for (int i = 0; i < model.npts; i++) {
      if (!model.eclVis[i]) continue;
      points++;
      Color colour = sky.apply(model.ecl[i][0], model.ecl[i][1]);
      if (colour.getRed() > 150 && colour.getGreen() < 100) pointsDrawn++;
    }
    assertTrue(starsDrawn > 0.8 * stars && pointsDrawn > 0.8 * points, starsDrawn + " of " + stars + " stars, " + pointsDrawn + " of " + points + " ecliptic points");
    edt(() -> view.showSkyView.doClick(0));
    assertFalse(view.skyViewFrame.isShowing());
    edt(() -> view.showSkyView.doClick(0));
    edt(() -> view.showSVStars.doClick(0));
    assertFalse(view.getElement("starsSV").getBoolean("drawingFill", true));
    edt(() -> view.showCelestialPoles.doClick(0));
    assertFalse(view.northCP.isVisible());
    edt(() -> view.uniformBox.doClick(0));
    assertTrue(model.uniform);
    assertEquals(model.angY, model.angS, 1e-12);
    edt(() -> view.showEquator.doClick(0));
    assertFalse(view.equatorCylinder.isVisible());
  }

  @Test
  void additionalControlsSetDaysAxisEccentricityAndYear() {
    edt(() -> view.altControlsBox.doClick(0));
    assertTrue(view.altControlsFrame.isShowing());
    Ui.type(view.ratioValue, "100");
    edt(() -> view.step.doClick(0));
    // With 100 days per year, one step from the start moves the year by 1/240/100.
    assertEquals(1.0 / 240 / 100, model.tyear, 1e-12);
    // Moving the year forward by a quarter of the precession period turns the precession angle to
    // π/2.
    Ui.type(view.yearValue, String.valueOf(2000 + model.tPrecess / 4));
    assertEquals(Math.PI / 2, model.angP, 1e-9);
    Ui.type(view.eccValue, "0.3");
    edt(() -> view.radioButtonAE.doClick(0));
    assertEquals(Math.PI, Math.abs(model.angS), 1e-9);
    Ui.type(view.thetaValue, "0");
    assertFalse(view.selectDayMenu.isEnabled());
    assertEquals(0.0, model.c, 1e-12);
  }

  @Test
  void appletHoldsTheGlobe() {
    CelestialGlobeApplet applet = Ui.hostApplet(new CelestialGlobeApplet());
    assertFalse(Ui.find(applet, org.opensourcephysics.display3d.core.DrawingPanel3D.class).isEmpty());
    edt(() -> applet.stop());
  }
}

/*
 * Checks the Earth-orbit simulation: Earth's starting place, play and step, the yearly wrap of
 * time, the radius and tilt fields, and the option boxes. It reads model fields directly and reads
 * drawn elements' properties by name through the view's getElement. This lets positions and
 * transformations be compared with the model's numbers. Each test gets a fresh model and view.
 */
package _AST120.EarthOrbit_pkg;

import static _AST120.Ui.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import _AST120.Ui;

class EarthOrbitTest {
  private final EarthOrbit model = new EarthOrbit(new String[0]);
  private final EarthOrbitView view = model._view;

  /**
   * Returns a named element's double property. With NaN as the default, a missing element or
   * property fails any numeric assertion.
   */
  private double property(String element, String property) {
    return view.getElement(element).getDouble(property, Double.NaN);
  }

  @Test
  void startShowsEarthAtTheWinterSolsticeAndTheSkyView() {
    assertTrue(view.orbitDrawingFrame.isShowing() && view.skyViewDrawingFrame.isShowing());
    // At start Earth is on the +x axis at the 0.6 orbit radius, and alpha is -π/2.
    assertEquals(0.6, property("earthBall", "x"), 1e-12);
    assertEquals(-Math.PI / 2, model.alpha, 1e-12);
    assertTrue(view.getElement("eclipticStars").getInt("numberOfElements", 0) > 50);
  }

  @Test
  void playMovesEarthRoundTheSunAndTheTimeWrapsAfterAYear() throws Exception {
    edt(() -> view.startStopButton.doClick(0));
    Thread.sleep(300);
    edt(() -> view.startStopButton.doClick(0));
    // Playing for about 300 ms must advance t past 0.004 and leave more than two north-pole trail
    // points.
    assertTrue(model.t > 0.004);
    assertTrue(view.northPoleTrail.getPoints().size() > 2);
    Ui.type(view.timeValue, "0.25");
    // alpha goes from -π/2 at t = 0 to 0 at t = 0.25, a quarter turn for a quarter year. At that
    // time the Sun disk is drawn at x = 0.
    assertEquals(0.0, model.alpha, 1e-12);
    assertEquals(0.0, property("sunDisk", "x"), 1e-12);
    Ui.type(view.timeValue, "0.995");
    edt(() -> view.stepButton.doClick(0));
    edt(() -> view.stepButton.doClick(0));
    // From 0.995, two steps of 0.004 reach 1.003, which wraps to 0.003. This shows time restarts
    // after one year.
    assertEquals(0.003, model.t, 1e-9);
    // Earth's x follows R·cos(2πt) using the wrapped time.
    assertEquals(model.R * Math.cos(2 * Math.PI * 0.003), property("earthBall", "x"), 1e-12);
    edt(() -> view.clearTracesButton.doClick(0));
    assertTrue(view.northPoleTrail.getPoints().size() <= 1);
  }

  @Test
  void summerSolsticeRadiusAndTilt() {
    edt(() -> view.summerSolstice.doClick(0));
    assertEquals(0.5, model.t, 0.0);
    assertEquals(-0.6, model.x, 1e-12);
    // At t = 0.5 Earth is at x = -0.6 and the Sun is at the origin. A positive -x·xa means the
    // axis leans toward the Sun.
    double towardSun = -model.x * model.xa;
    assertTrue(towardSun > 0, "the north pole leans toward the Sun");
    assertEquals(model.x + model.dN * model.xa, property("northTip", "x"), 1e-12);
    // The north tip stays at distance 1 from the origin in the x-z plane.
    assertEquals(1.0, Math.hypot(property("northTip", "x"), property("northTip", "z")), 1e-9);
    Ui.type(view.radiusValue, "0.5");
    assertEquals(0.5, Math.hypot(model.x, model.y), 1e-12);
    Ui.type(view.tiltValue, "0");
    // Tilt 0 reduces the equator rotation to "y:0.0" and makes the axis line's sizeX 0.
    assertEquals("y:0.0", view.getElement("rotateEquatorY").getString("transformation", ""));
    assertEquals(0.0, property("axisLine", "sizeX"), 1e-12);
  }

  @Test
  void optionsAndTheWestArrowOfTheSkyView() {
    assertTrue(view.westArrow.isVisible() && !view.reverseWestArrow.isVisible());
    // A tilt past 90°, here 120, swaps the west arrow for the reversed arrow.
    Ui.type(view.tiltValue, "120");
    assertTrue(view.reverseWestArrow.isVisible() && !view.westArrow.isVisible());
    edt(() -> view.useTransBox.doClick(0));
    assertTrue(view.equatorCylinder.isVisible() && !view.equatorCylinderNT.isVisible());
    edt(() -> view.showNorthTip.doClick(0));
    assertFalse(view.northTip.isVisible());
    edt(() -> view.bstarsBoxSV.doClick(0));
    assertFalse(view.brightStars.isVisible());
    edt(() -> view.skyViewBox.doClick(0));
    assertFalse(view.skyViewDrawingFrame.isShowing());
  }

  @Test
  void appletHoldsTheOrbitView() {
    EarthOrbitApplet applet = Ui.hostApplet(new EarthOrbitApplet());
    assertFalse(Ui.find(applet, org.opensourcephysics.display3d.core.DrawingPanel3D.class).isEmpty());
    edt(() -> applet.stop());
  }
}

/*
 * Checks the equinox-precession simulation. It covers the starting year and hemisphere, and
 * whether stars are painted where the model places them. It also checks the equator's distance
 * from the celestial pole and the rule angP = 2π(tyear − 2000)/tPer. That rule must hold through
 * play, step, the year and period fields, and reset. Hemisphere switching and the ecliptic-view
 * toggle are covered too.
 */
package _AST120.EquinoxPrecession_pkg;

import static _AST120.Ui.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

import _AST120.Ui;

class EquinoxPrecessionTest {
  private final EquinoxPrecession model = new EquinoxPrecession(new String[0]);
  private final EquinoxPrecessionView view = model._view;

  @Test
  void startShowsTheGlobeAndTheNorthernHemisphere() {
    assertTrue(view.globeFrame.isShowing());
    assertEquals(2000.0, model.tyear, 0.0);
    assertTrue(view.northGroup.isVisible());
    assertFalse(view.southGroup.isVisible());
    // Each northern star's sky-view coordinates go to the returned function. A colour with red,
    // green and blue all above 150 counts as a drawn star, and more than 90% of nstarN must pass.
    BiFunction<Double, Double, Color> hemisphere = Ui.painted(view.hemisphereDrawingPanel);
    int drawn = 0;
    for (int i = 0; i < model.nstarN; i++) {
      Color colour = hemisphere.apply(model.xstNsv[i], model.ystNsv[i]);
      if (colour.getRed() > 150 && colour.getGreen() > 150 && colour.getBlue() > 150) drawn++;
    }
    assertTrue(drawn > 0.9 * model.nstarN, drawn + " stars drawn where the model puts them");
  }

  @Test
  void equatorPassesNinetyDegreesFromTheCelestialPole() {
    double innermost = 1;
    // Starting at 1 caps the result. The minimum radius over the equator points is the equator's
    // innermost point.
    for (double[] point : model.eq) innermost = Math.min(innermost, Math.hypot(point[0], point[1]));
    // At year 2000 the pole lies on the -x axis and the equator's innermost point on the +x axis.
    assertEquals(1.0, innermost - model.xNCP, 0.002);
  }

  @Test
  void playAdvancesTheYearAndThePrecessionAngle() throws Exception {
    edt(() -> view.playPauseButton.doClick(0));
    Thread.sleep(300);
    edt(() -> view.playPauseButton.doClick(0));
    double year = model.tyear;
    assertTrue(year > 2000.01);
    edt(() -> view.step.doClick(0));
    // One step adds 0.01 year to tyear.
    assertEquals(year + 0.01, model.tyear, 1e-9);
    // For example, with tyear = 2000 + tPer/4 the formula gives π/2.
    assertEquals(2 * Math.PI * (model.tyear - 2000) / model.tPer, model.angP, 1e-9);
    // The northRotate element's transformation holds angP exactly, so the globe turns by the
    // model's angle.
    assertEquals(model.angP, view.getElement("northRotate").getDouble("transformation", Double.NaN), 0.0);
  }

  @Test
  void yearAndPeriodFieldsSetTheAngle() {
    Ui.type(view.timeValue, String.valueOf(2000 + model.tPer / 4));
    // A year a quarter period after 2000 gives a quarter turn, π/2. Doubling tPer with the year
    // unchanged then halves it to π/4.
    assertEquals(Math.PI / 2, model.angP, 1e-9);
    Ui.type(view.periodValue, String.valueOf(model.tPer * 2));
    assertEquals(Math.PI / 4, model.angP, 1e-9);
    edt(() -> view.resetButton.doClick(0));
    // Reset restores the period text to 50.0 and the year to 2000, and the time slider's maximum
    // reads 2050.
    assertEquals("50.0", view.periodValue.getText());
    assertEquals(2000.0, model.tyear, 0.0);
    assertEquals(2050.0, view.getElement("timeSlider").getDouble("maximum", 0), 0.0);
  }

  @Test
  void southernHemisphereShowsTheSouthernStars() {
    edt(() -> view.southButton.doClick(0));
    assertFalse(model.north);
    assertTrue(view.southGroup.isVisible());
    assertFalse(view.northGroup.isVisible());
    assertTrue(view.southStarsSV.isVisible());
    edt(() -> view.showSVStars.doClick(0));
    assertFalse(view.southStarsSV.isVisible());
    // The box toggles showEV whatever it starts as, and the ecliptic frame's showing state must
    // follow the new value.
    boolean eclipticView = model.showEV;
    edt(() -> view.showEclipticView.doClick(0));
    assertEquals(!eclipticView, model.showEV);
    assertEquals(model.showEV, view.eclipticFrame.isShowing());
  }

  @Test
  void appletHoldsTheGlobe() {
    EquinoxPrecessionApplet applet = Ui.hostApplet(new EquinoxPrecessionApplet());
    assertFalse(Ui.find(applet, org.opensourcephysics.display3d.core.DrawingPanel3D.class).isEmpty());
    edt(() -> applet.stop());
  }
}

/*
 * Drives the Venus phases model through its view's controls on the event thread and checks its
 * angles, positions and which orbits and windows show. Each test gets a fresh model, which starts
 * in the Copernican system. Other tests switch it to the Ptolemaic one, reset it, or run it for a
 * moment and check what the model computed.
 */
package _AST120.VenusPhases_pkg;

import static _AST120.Ui.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import _AST120.Ui;

class VenusPhasesTest {
  private final VenusPhases model = new VenusPhases(new String[0]);
  private final VenusPhasesView view = model._view;

  @Test
  void startShowsTheCopernicanOrbitsAndTheTelescope() {
    assertTrue(view.orbitFrame.isShowing());
    assertTrue(view.telescopeFrame.isShowing());
    assertTrue(view.venusOrbit.isVisible() && view.earthOrbit.isVisible());
    assertFalse(view.venusDeferent.isVisible());
    assertTrue(view.copernicanRadioButton.isSelected());
  }

  @Test
  void playMovesVenusAndEarthAndTheTelescopeShowsThePhase() throws Exception {
    // The scale is saved before playing so the test can show that motion changes it.
    double scale = model.scale;
    edt(() -> view.playPauseButton.doClick(0));
    Thread.sleep(300);
    edt(() -> view.playPauseButton.doClick(0));
    assertFalse(model._simulation.isPlaying());
    // Plays for 300 ms, then pauses, so Venus's angle must have advanced beyond one 0.02
    // increment.
    assertTrue(model.ang > 0.02);
    // Earth's angle follows Venus's at 0.0123 per 0.02: ang = 0.2 gives eang = 0.123.
    assertEquals(model.ang / 0.02 * 0.0123, model.eang, 1e-6);
    assertTrue(model.scale != scale);
    // The scale equals the magnitude of pv[0][1].
    assertEquals(model.scale, Math.abs(model.pv[0][1]), 1e-9);
  }

  @Test
  void angleSliderMovesVenusOnItsOrbit() {
    // A slider value of 250 gives ang = π/2, which puts Venus at x = xCVO and y = rO.
    edt(() -> view.angleSlider.setValue(250));
    assertEquals(Math.PI / 2, model.ang, 1e-9);
    assertEquals(model.xCVO, model.xV, 1e-9);
    assertEquals(model.rO, model.yV, 1e-9);
  }

  @Test
  void ptolemaicSystemDrawsTheDeferentAndEpicycle() {
    // The Ptolemaic choice swaps which orbits show, switches which option group is enabled, and
    // puts Earth at x = 0.
    edt(() -> view.ptolemaicRadioButton.doClick(0));
    assertFalse(model.copernican);
    assertTrue(view.venusDeferent.isVisible() && view.venusEpicycle.isVisible() && view.sunOrbit.isVisible());
    assertFalse(view.venusOrbit.isVisible() || view.earthOrbit.isVisible());
    assertTrue(view.ptolemaicOptions.isEnabled());
    assertFalse(view.copernicanOptions.isEnabled());
    assertEquals(0.0, model.xE, 0.0);
    edt(() -> view.showVenusEpicycle.doClick(0));
    assertFalse(view.venusEpicycle.isVisible());
  }

  @Test
  void resetRestoresTheAnglesAndFullResetAllSettings() {
    // Reset zeroes the angle but keeps the chosen system and the hidden light band; a full reset
    // restores the Copernican choice and the light band.
    edt(() -> view.stepButton.doClick(0));
    edt(() -> view.ptolemaicRadioButton.doClick(0));
    edt(() -> view.showLightBand.doClick(0));
    edt(() -> view.resetButton.doClick(0));
    assertEquals(0.0, model.ang, 0.0);
    assertFalse(model.copernican);
    assertFalse(view.lightBand.isVisible());
    edt(() -> view.fullReset.doClick(0));
    assertTrue(model.copernican && model.showLB);
    assertTrue(view.lightBand.isVisible());
    assertTrue(view.copernicanRadioButton.isSelected());
  }

  @Test
  void optionsShowTheTelescopeAndGalileosDrawing() {
    // One click hides the telescope window; another opens Galileo's drawing.
    edt(() -> view.showTelescopeView.doClick(0));
    assertFalse(view.telescopeFrame.isShowing());
    edt(() -> view.showGalileoDrawing.doClick(0));
    assertTrue(view.galileoFrame.isShowing());
  }

  @Test
  void appletHoldsTheOrbitView() {
    VenusPhasesApplet applet = Ui.hostApplet(new VenusPhasesApplet());
    assertFalse(Ui.find(applet, org.opensourcephysics.drawing2d.DrawingPanel2D.class).isEmpty());
    // `stop` ends the model through its exit handler.
    edt(() -> applet.stop());
  }
}

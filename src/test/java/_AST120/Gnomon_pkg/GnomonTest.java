/*
 * Checks the gnomon simulation: the two windows at start, and the noon shadow at the equinox for
 * northern and southern latitudes. It also checks play and step through the day, the midnight
 * rollover to a new day with a new trace segment, and the option menus. Shadow sizes are read from
 * the trueSunShadow element by name and compared with the model's xsh and ysh.
 */
package _AST120.Gnomon_pkg;

import static _AST120.Ui.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import _AST120.Ui;

class GnomonTest {
  private final Gnomon model = new Gnomon(new String[0]);
  private final GnomonView view = model._view;

  /**
   * Returns the drawn shadow's sizeX, or NaN if the element lacks it, so a missing element fails
   * the comparison.
   */
  private double shadowSizeX() { return view.getElement("trueSunShadow").getDouble("sizeX", Double.NaN); }

  @Test
  void startOpensTheGnomonAndEarthWindows() {
    assertTrue(view.gnomonFrame.isShowing() && view.earthFrame.isShowing());
    assertEquals(0.0, model.day, 0.0);
  }

  @Test
  void noonShadowAtTheEquinoxPointsAwayFromTheEquator() {
    Ui.type(view.latValue, "40");
    edt(() -> view.radioButtonVE.doClick(0));
    Ui.type(view.timeValue, "12");
    // At latitude 40 on the equinox at noon the Sun's altitude is about 90 − 40 = 50°. model.l
    // must be about 5/tan 50° ≈ 4.20.
    assertEquals(50.0, Math.toDegrees(model.alt), 0.5);
    assertEquals(5 / Math.tan(Math.toRadians(50)), model.l, 0.05);
    // A positive xsh beyond 4.1 puts the shadow on the +x side. It must match the drawn shadow
    // exactly in both sizeX and sizeY.
    assertTrue(model.xsh > 4.1);
    assertEquals(model.xsh, shadowSizeX(), 0.0);
    assertEquals(model.ysh, view.getElement("trueSunShadow").getDouble("sizeY", Double.NaN), 0.0);
    Ui.type(view.latValue2, "-40");
    // At latitude -40 the shadow flips to the -x side.
    assertTrue(model.xsh < -4.1);
    assertEquals(model.xsh, shadowSizeX(), 0.0);
    edt(() -> view.radioButtonSS.doClick(0));
    assertEquals(92.0, model.day, 0.0);
    // The regex strips a trailing "." and zeros, so "92" and "92.0" both pass.
    assertEquals("92", view.dayValue.getText().replaceAll("\\.0*$", ""));
  }

  @Test
  void playMovesTheSunThroughTheDayAndMidnightStartsANewDay() throws Exception {
    Ui.type(view.timeValue, "6");
    edt(() -> view.startStopButton.doClick(0));
    Thread.sleep(300);
    edt(() -> view.startStopButton.doClick(0));
    assertTrue(model.t > 6.1);
    double t = model.t;
    edt(() -> view.stepButton.doClick(0));
    // One step adds 0.1 hour.
    assertEquals(t + 0.1, model.t, 1e-9);
    assertTrue(view.timeTrace.getPoints().size() > 2);
    assertEquals(model.xs, view.getElement("trueSun").getDouble("x", Double.NaN), 0.0);
    Ui.type(view.timeValue, "23.95");
    int segments = view.timeTrace.getSegmentCount();
    edt(() -> view.stepButton.doClick(0));
    edt(() -> view.stepButton.doClick(0));
    // Two steps from 23.95 cross midnight, so day becomes 1 and t restarts at 0.05.
    assertEquals(1.0, model.day, 0.0);
    assertEquals(0.05, model.t, 1e-9);
    edt(() -> view.startStopButton.doClick(0));
    Ui.type(view.timeValue, "12");
    edt(() -> view.stepButton.doClick(0));
    // After the midnight wrap and the jump to 12, the trace must have exactly one more segment
    // than before the wrap.
    assertEquals(segments + 1, view.timeTrace.getSegmentCount());
    edt(() -> view.clearTracesButton.doClick(0));
    assertTrue(view.timeTrace.getPoints().size() <= 1);
  }

  @Test
  void optionsMenusAndTheEarthWindow() {
    edt(() -> view.showNorth.doClick(0));
    assertFalse(view.getElement("northArrow").getBoolean("visible", true));
    edt(() -> view.useMeanSun.doClick(0));
    // Choosing the mean Sun sets the equation-of-time value eot to 0.
    assertEquals(0.0, model.eot, 0.0);
    edt(() -> view.showEarth.doClick(0));
    assertFalse(view.earthFrame.isShowing());
    edt(() -> view.showEarth.doClick(0));
    edt(() -> view.rotateEarth.doClick(0));
    assertFalse(model.rotate);
  }

  @Test
  void appletHoldsTheGnomonView() {
    GnomonApplet applet = Ui.hostApplet(new GnomonApplet());
    assertFalse(Ui.find(applet, org.opensourcephysics.display3d.core.DrawingPanel3D.class).isEmpty());
    edt(() -> applet.stop());
  }
}

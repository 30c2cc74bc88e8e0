/*
 * Connects the KeplerSystem model to an EJS control tree. It builds three frames of Swing widgets
 * and 2D and 3D drawing elements, plus one hidden frame, and binds their properties by name either
 * to public model fields or to model methods. The constructor resets the model, builds the
 * elements on the Swing event thread, synchronises them, and then registers one listener for each
 * variable name. propagateValues copies model fields out under their names, skipping any name that
 * blockVariable has marked. read(name) copies one changed value back into the model and removes
 * that mark, and reset restores constant element properties and removes every mark.
 */
package _AST120.KeplerSystem_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlCircleSet3D;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DArrow;
import org.colos.ejs.library.control.display3d.ControlElement3DCircle;
import org.colos.ejs.library.control.display3d.ControlElement3DCylinder;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlElement3DSphere;
import org.colos.ejs.library.control.display3d.ControlElement3DText;
import org.colos.ejs.library.control.display3d.ControlElement3DTrail;
import org.colos.ejs.library.control.display3d.ControlGroup3D;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementArrow;
import org.opensourcephysics.display3d.core.ElementCircle;
import org.opensourcephysics.display3d.core.ElementCylinder;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.ElementSphere;
import org.opensourcephysics.display3d.core.ElementText;
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing3d.MultiTrail;

/**
 * EjsControl subclass that also serves as the simulation's View. The model reaches it through
 * _model._view and it reaches the model through the fields below. Every element is registered
 * under a string name. Parent links, reset lookups and variable bindings all refer to that name,
 * not to the Java field that holds the widget.
 */
class KeplerSystemView extends EjsControl implements View {
  /**
   * Owning simulation. propagateValues asks it for the play and pause state on every pass. Its
   * translateString supplies each displayed title, label, tooltip, image path, frame size and
   * number format, with the given second argument as the default.
   */
  private KeplerSystemSimulation  _simulation;
  /**
   * Model obtained by casting the simulation's getModel(); any other model type makes the
   * constructor fail with ClassCastException. The read, propagateValues and blockVariable branches
   * use its public fields directly, so each variable name used there must match a field of
   * KeplerSystem.
   */
  private KeplerSystem            _model;

  /**
   * These widget fields are filled from each control's getObject() by createControl and
   * createControl50, so they stay null until those methods have run on the event thread. They give
   * typed access to the Swing and drawing objects, while property changes elsewhere in this class
   * still go through getElement by name.
   */
  public Component orbitFrame;
  public JPanel controlPanel;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton;
  /**
   * Holds the erase button itself; what it does is decided by the model method named in its action
   * property.
   */
  public JButton resetTraces;
  public JPanel slidersPanel;
  public JPanel timeStepPanel;
  public JLabel timeStepLabel;
  /**
   * Slider class from the EJS library that carries double values; timeStepSlider and zoomSlider
   * are the two fields of this type.
   */
  public JSliderDouble timeStepSlider;
  /**
   * Shares the dt variable with timeStepSlider, so the field and the slider show and edit the same
   * number.
   */
  public JTextField timeStepValue;
  public JPanel zoomPanel;
  public JLabel zoomLabel;
  public JSliderDouble zoomSlider;
  /**
   * Root of the orbit frame's 3D scene. Every 3D element names it as parent, either directly or,
   * for the orbital plane discs, through rotateZ and rotateY.
   */
  public DrawingPanel3D orbitDrawingPanel3D;
  public ElementCircle sunBall;
  public ElementCircle earthBall;
  public ElementCircle planetBall;
  public ElementSegment earthSunLine;
  public ElementSegment earthPlanetLine;
  /**
   * Trails of type MultiTrail created by ControlElement3DTrail. Their inputs are position
   * variables rather than stored points.
   */
  public MultiTrail earthTrace;
  public MultiTrail planetTrace;
  /**
   * Each plane comes as a pair: a translucent filled cylinder and an NT twin drawn as an unfilled
   * outline at the same place and size.
   */
  public ElementCylinder eclipticCylinder;
  public ElementCylinder eclipticCylinderNT;
  /**
   * Plain groups that carry a transformation for the orbital plane discs nested inside them;
   * neither draws anything itself.
   */
  public Group rotateZ;
  public Group rotateY;
  public ElementCylinder orbitalPlane;
  public ElementCylinder orbitalPlaneNT;
  public ElementArrow veArrow;
  public ElementText veLabel;
  public ElementSphere celestialSphere;
  /**
   * Typed as Group although it is created by ControlCircleSet3D; it holds one circle per star, and
   * nst sets how many.
   */
  public Group starSet;
  public ElementArrow lineOfSight;
  public JMenuBar orbitMenuBar;
  public JMenu displayOptionsMenu;
  public JCheckBoxMenuItem showEclBox;
  public JCheckBoxMenuItem showOrbitalPlaneBox;
  public JCheckBoxMenuItem showETraceBox;
  public JCheckBoxMenuItem showPTraceBox;
  public JCheckBoxMenuItem showESLineBox;
  public JCheckBoxMenuItem showEPLineBox;
  public JCheckBoxMenuItem showGrid;
  public JCheckBoxMenuItem showVEarrow;
  public JCheckBoxMenuItem showLineOfSight;
  public JCheckBoxMenuItem showGlobeStars;
  public JCheckBoxMenuItem useTransparency;
  /**
   * Parent of the six radio items that pick the planet.
   */
  public JMenu selectPlanetMenu;
  public JRadioButtonMenuItem mercuryButton;
  public JRadioButtonMenuItem venusButton;
  public JRadioButtonMenuItem marsButton;
  public JRadioButtonMenuItem jupiterButton;
  public JRadioButtonMenuItem saturnButton;
  public JRadioButtonMenuItem userDefButton;
  /**
   * Fields of the second frame: a 2D panel holding star particles, the planet's trail, a planet
   * marker and two identical sun markers.
   */
  public Component eclipticViewFrame;
  public DrawingPanel2D eclipticViewDrawingPanel;
  /**
   * These particle fields come from the displayejs package, while planetTrail comes from
   * drawing2d; all of them sit on eclipticViewDrawingPanel.
   */
  public ElementSet eclipticStars;
  public ElementTrail planetTrail;
  public InteractiveParticle eclipticSun;
  public InteractiveParticle eclipticPlanet;
  public InteractiveParticle frontSun;
  public JMenuBar eclipticViewMenu;
  public JMenu eclipticOptionsMenu;
  public JCheckBoxMenuItem showEclipticTraceBox;
  public JCheckBoxMenuItem showEclipticStars;
  /**
   * Fields of the third frame, which is visible only while userDef is true. Its five number fields
   * edit a, e and the three degree variables.
   */
  public Component orbitalParameterFrame;
  public JPanel aPanel;
  public JLabel aLabel;
  public JTextField aValue;
  public JPanel ePanel;
  public JLabel eLabel;
  public JTextField eValue;
  public JPanel inclPanel;
  public JLabel inclLabel;
  public JTextField inclValue;
  public JPanel lonANPanel;
  public JLabel lonANLabel;
  public JTextField lonANValue;
  public JPanel argPanel;
  public JLabel argLabel;
  public JTextField argValue;


  // Fields to check if a variable can be updated
  private boolean __t_canBeChanged__ = true, __rE_canBeChanged__ = true, __phiE_canBeChanged__ = true, __aE_canBeChanged__ = true, __eE_canBeChanged__ = true, __xE_canBeChanged__ = true, __yE_canBeChanged__ = true, __lonPE_canBeChanged__ = true, __lonPEdeg_canBeChanged__ = true, __lonS_canBeChanged__ = true, __scale_canBeChanged__ = true, __dt_canBeChanged__ = true, __zoom_canBeChanged__ = true, __r_canBeChanged__ = true, __phi_canBeChanged__ = true, __a_canBeChanged__ = true, __e_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, __incl_canBeChanged__ = true, __lat_canBeChanged__ = true, __lon_canBeChanged__ = true, __dist_canBeChanged__ = true, __inclDeg_canBeChanged__ = true, __lonAN_canBeChanged__ = true, __lonANdeg_canBeChanged__ = true, __arg_canBeChanged__ = true, __argDeg_canBeChanged__ = true, __pColor_canBeChanged__ = true, __xP_canBeChanged__ = true, __yP_canBeChanged__ = true, __zP_canBeChanged__ = true, __xlos_canBeChanged__ = true, __ylos_canBeChanged__ = true, __zlos_canBeChanged__ = true, __nst_canBeChanged__ = true, __xstar_canBeChanged__ = true, __ystar_canBeChanged__ = true, __zstar_canBeChanged__ = true, __magstar_canBeChanged__ = true, __nES_canBeChanged__ = true, __lonES_canBeChanged__ = true, __latES_canBeChanged__ = true, __magES_canBeChanged__ = true, __xst_canBeChanged__ = true, __yst_canBeChanged__ = true, __zst_canBeChanged__ = true, __magst_canBeChanged__ = true, __traceEV_canBeChanged__ = true, __showEcl_canBeChanged__ = true, __eTrace_canBeChanged__ = true, __pTrace_canBeChanged__ = true, __lineES_canBeChanged__ = true, __lineEP_canBeChanged__ = true, __los_canBeChanged__ = true, __userDef_canBeChanged__ = true, __traceon_canBeChanged__ = true, __eGrid_canBeChanged__ = true, __globeStars_canBeChanged__ = true, __evStars_canBeChanged__ = true, __poPlane_canBeChanged__ = true, __vearrow_canBeChanged__ = true, __sunFront_canBeChanged__ = true, __useTrans_canBeChanged__ = true, __mars_canBeChanged__ = true, __notmars_canBeChanged__ = true;

  /**
   * Builds the view in a fixed order: model reset, initialisation, element creation, two
   * synchronisations, then listeners. _name and _frame are passed unchanged to EjsControl.
   */
  public KeplerSystemView(final KeplerSystemSimulation _simulation, final String _name, final Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The model is cast and given a back-reference to this view before _model.reset() and the
    // element build. Code run from the model during construction can therefore already reach the
    // view.
    this._model = (KeplerSystem) _simulation.getModel();
    _model._view = this;
    // Establish the links to the target variables
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Initialize the simulation first
    _model.reset();
    // --- Now build the View

    initialize();
    // Stays false from here until after the second update(), so element creation and both update()
    // calls run with it off. The listeners are added only after it is switched back on.
    setUpdateSimulation(false);
    // Takes the codebase from the jnlp.codebase system property. When that property is unset,
    // getProperty returns null and the URL constructor throws MalformedURLException. That
    // exception, and any other, is swallowed here, and no codebase is set.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (final Exception exc) {
    }
    // First update() runs after the model reset but before any element exists.
    update();
    // Swing widgets are built on the event dispatch thread. If the constructor already runs there,
    // createControl is called directly; otherwise invokeAndWait queues it and blocks until it has
    // finished. On normal completion, the lines after this block therefore see all component
    // fields filled.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          @Override
          public void run() {
            createControl();
          }
        });
      } catch (final InvocationTargetException exc) {
        // An exception thrown inside createControl arrives here wrapped. It is only printed, and
        // construction goes on with whatever elements were added before the failure.
        exc.printStackTrace();
      } catch (final InterruptedException exc) {
        // If the waiting thread is interrupted, the trace is printed and construction continues.
        // At that point createControl may still be pending or running on the event thread.
        exc.printStackTrace();
      }
    }
    // Runs only after every element has been added by createControl and createControl50.
    addElementsMenuEntries();
    // Second update(), now with all elements and menu entries in place, so this pass reaches the
    // bound element properties.
    update();
    // Switched back on only after both synchronisations, closing the span opened by
    // setUpdateSimulation(false).
    setUpdateSimulation(true);
    // Now add the listeners to the fired events
    this.addListener("t", "apply(\"t\")"); //$NON-NLS-1$ //$NON-NLS-2$
    // Each listener ties one variable name to the action string apply("name"). They cover the
    // model variables in the same order as the block flags, and they are registered only after the
    // view is fully built and synchronised.
    this.addListener("rE", "apply(\"rE\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("phiE", "apply(\"phiE\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("aE", "apply(\"aE\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("eE", "apply(\"eE\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("xE", "apply(\"xE\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("yE", "apply(\"yE\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("lonPE", "apply(\"lonPE\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("lonPEdeg", "apply(\"lonPEdeg\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("lonS", "apply(\"lonS\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("scale", "apply(\"scale\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("dt", "apply(\"dt\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("zoom", "apply(\"zoom\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("r", "apply(\"r\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("phi", "apply(\"phi\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("a", "apply(\"a\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("e", "apply(\"e\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("x", "apply(\"x\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("y", "apply(\"y\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("incl", "apply(\"incl\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("lat", "apply(\"lat\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("lon", "apply(\"lon\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("dist", "apply(\"dist\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("inclDeg", "apply(\"inclDeg\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("lonAN", "apply(\"lonAN\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("lonANdeg", "apply(\"lonANdeg\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("arg", "apply(\"arg\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("argDeg", "apply(\"argDeg\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("pColor", "apply(\"pColor\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("xP", "apply(\"xP\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("yP", "apply(\"yP\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("zP", "apply(\"zP\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("xlos", "apply(\"xlos\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("ylos", "apply(\"ylos\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("zlos", "apply(\"zlos\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("nst", "apply(\"nst\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("xstar", "apply(\"xstar\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("ystar", "apply(\"ystar\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("zstar", "apply(\"zstar\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("magstar", "apply(\"magstar\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("nES", "apply(\"nES\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("lonES", "apply(\"lonES\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("latES", "apply(\"latES\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("magES", "apply(\"magES\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("xst", "apply(\"xst\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("yst", "apply(\"yst\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("zst", "apply(\"zst\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("magst", "apply(\"magst\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("traceEV", "apply(\"traceEV\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("showEcl", "apply(\"showEcl\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("eTrace", "apply(\"eTrace\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("pTrace", "apply(\"pTrace\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("lineES", "apply(\"lineES\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("lineEP", "apply(\"lineEP\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("los", "apply(\"los\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("userDef", "apply(\"userDef\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("traceon", "apply(\"traceon\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("eGrid", "apply(\"eGrid\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("globeStars", "apply(\"globeStars\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("evStars", "apply(\"evStars\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("poPlane", "apply(\"poPlane\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("vearrow", "apply(\"vearrow\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("sunFront", "apply(\"sunFront\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("useTrans", "apply(\"useTrans\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("mars", "apply(\"mars\")"); //$NON-NLS-1$ //$NON-NLS-2$
    this.addListener("notmars", "apply(\"notmars\")"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Required by View. It does nothing here, because model fields are updated only one name at a
   * time through read(String).
   */
  @Override
  public void read() { /* nothing to do */ }

  /**
   * Copies the control-side value of the one named variable into its public model field, then
   * clears that variable's block flag so propagateValues sends it again. The checks are separate
   * if statements, not else-if, so every name is compared. A name that matches none of them
   * changes nothing. The getter is picked by the field's type: getDouble, getInt, getBoolean,
   * getObject for the colour, or getValue(...).getObject() for arrays.
   */
  @Override
  public void read(final String _name) {
    // Updates the variables no matter their type
    if ("t".equals(_name)) { //$NON-NLS-1$
      // Setting the flag to true right after the copy means that on the next propagateValues the
      // model's t, possibly changed again by the model, is sent back out.
      _model.t = getDouble("t"); //$NON-NLS-1$
      __t_canBeChanged__ = true;
    }
    if ("rE".equals(_name)) { //$NON-NLS-1$
      // The Earth orbit variables rE, phiE, aE, eE, xE and yE are copied the same way. Only xE and
      // yE are named by element properties in this view.
      _model.rE = getDouble("rE"); //$NON-NLS-1$
      __rE_canBeChanged__ = true;
    }
    if ("phiE".equals(_name)) { //$NON-NLS-1$
      _model.phiE = getDouble("phiE"); //$NON-NLS-1$
      __phiE_canBeChanged__ = true;
    }
    if ("aE".equals(_name)) { //$NON-NLS-1$
      _model.aE = getDouble("aE"); //$NON-NLS-1$
      __aE_canBeChanged__ = true;
    }
    if ("eE".equals(_name)) { //$NON-NLS-1$
      _model.eE = getDouble("eE"); //$NON-NLS-1$
      __eE_canBeChanged__ = true;
    }
    if ("xE".equals(_name)) { //$NON-NLS-1$
      // xE is named by earthBall's x, earthSunLine's sizeX, earthPlanetLine's x and earthTrace's
      // inputX. A value copied here therefore reaches all four bindings through the model.
      _model.xE = getDouble("xE"); //$NON-NLS-1$
      __xE_canBeChanged__ = true;
    }
    if ("yE".equals(_name)) { //$NON-NLS-1$
      _model.yE = getDouble("yE"); //$NON-NLS-1$
      __yE_canBeChanged__ = true;
    }
    if ("lonPE".equals(_name)) { //$NON-NLS-1$
      _model.lonPE = getDouble("lonPE"); //$NON-NLS-1$
      __lonPE_canBeChanged__ = true;
    }
    if ("lonPEdeg".equals(_name)) { //$NON-NLS-1$
      _model.lonPEdeg = getDouble("lonPEdeg"); //$NON-NLS-1$
      __lonPEdeg_canBeChanged__ = true;
    }
    if ("lonS".equals(_name)) { //$NON-NLS-1$
      // lonS is the x of both eclipticSun and frontSun, so the two sun markers always share one
      // longitude.
      _model.lonS = getDouble("lonS"); //$NON-NLS-1$
      __lonS_canBeChanged__ = true;
    }
    if ("scale".equals(_name)) { //$NON-NLS-1$
      // scale is the X and Y maximum of the 3D panel and the radius of celestialSphere. Changing
      // it changes the far edge of the orbit view and the grid sphere together.
      _model.scale = getDouble("scale"); //$NON-NLS-1$
      __scale_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) { //$NON-NLS-1$
      // dt can arrive from either the time step slider or the number field. Both are bound to this
      // name, so whichever was edited last wins.
      _model.dt = getDouble("dt"); //$NON-NLS-1$
      __dt_canBeChanged__ = true;
    }
    if ("zoom".equals(_name)) { //$NON-NLS-1$
      // zoom is named only by zoomSlider in this view; the model's fields and methods are what
      // make use of it.
      _model.zoom = getDouble("zoom"); //$NON-NLS-1$
      __zoom_canBeChanged__ = true;
    }
    if ("r".equals(_name)) { //$NON-NLS-1$
      _model.r = getDouble("r"); //$NON-NLS-1$
      __r_canBeChanged__ = true;
    }
    if ("phi".equals(_name)) { //$NON-NLS-1$
      _model.phi = getDouble("phi"); //$NON-NLS-1$
      __phi_canBeChanged__ = true;
    }
    if ("a".equals(_name)) { //$NON-NLS-1$
      _model.a = getDouble("a"); //$NON-NLS-1$
      __a_canBeChanged__ = true;
    }
    if ("e".equals(_name)) { //$NON-NLS-1$
      _model.e = getDouble("e"); //$NON-NLS-1$
      __e_canBeChanged__ = true;
    }
    if ("x".equals(_name)) { //$NON-NLS-1$
      _model.x = getDouble("x"); //$NON-NLS-1$
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) { //$NON-NLS-1$
      _model.y = getDouble("y"); //$NON-NLS-1$
      __y_canBeChanged__ = true;
    }
    if ("incl".equals(_name)) { //$NON-NLS-1$
      _model.incl = getDouble("incl"); //$NON-NLS-1$
      __incl_canBeChanged__ = true;
    }
    if ("lat".equals(_name)) { //$NON-NLS-1$
      // lat is the y of both eclipticPlanet and planetTrail, so the marker and the newest trail
      // point share one height in the ecliptic view.
      _model.lat = getDouble("lat"); //$NON-NLS-1$
      __lat_canBeChanged__ = true;
    }
    if ("lon".equals(_name)) { //$NON-NLS-1$
      _model.lon = getDouble("lon"); //$NON-NLS-1$
      __lon_canBeChanged__ = true;
    }
    if ("dist".equals(_name)) { //$NON-NLS-1$
      _model.dist = getDouble("dist"); //$NON-NLS-1$
      __dist_canBeChanged__ = true;
    }
    if ("inclDeg".equals(_name)) { //$NON-NLS-1$
      // The parameter field for inclination is bound to inclDeg, so typed values land here. The
      // separate incl field is left as it is by this method.
      _model.inclDeg = getDouble("inclDeg"); //$NON-NLS-1$
      __inclDeg_canBeChanged__ = true;
    }
    if ("lonAN".equals(_name)) { //$NON-NLS-1$
      _model.lonAN = getDouble("lonAN"); //$NON-NLS-1$
      __lonAN_canBeChanged__ = true;
    }
    if ("lonANdeg".equals(_name)) { //$NON-NLS-1$
      // Like inclDeg, lonANdeg is the variable of a parameter field. lonAN is copied only when its
      // own name is read.
      _model.lonANdeg = getDouble("lonANdeg"); //$NON-NLS-1$
      __lonANdeg_canBeChanged__ = true;
    }
    if ("arg".equals(_name)) { //$NON-NLS-1$
      _model.arg = getDouble("arg"); //$NON-NLS-1$
      __arg_canBeChanged__ = true;
    }
    if ("argDeg".equals(_name)) { //$NON-NLS-1$
      _model.argDeg = getDouble("argDeg"); //$NON-NLS-1$
      __argDeg_canBeChanged__ = true;
    }
    if ("pColor".equals(_name)) { //$NON-NLS-1$
      // The colour arrives as an Object and is cast, so the stored value must be a java.awt.Color
      // or null for the cast to pass. pColor is named by the planet ball, the planet trail, the
      // Earth-planet line, the line of sight and the ecliptic planet marker.
      _model.pColor = (Color) getObject("pColor"); //$NON-NLS-1$
      __pColor_canBeChanged__ = true;
    }
    if ("xP".equals(_name)) { //$NON-NLS-1$
      // xP, yP and zP place planetBall and feed planetTrace; zP is also the z size of
      // earthPlanetLine.
      _model.xP = getDouble("xP"); //$NON-NLS-1$
      __xP_canBeChanged__ = true;
    }
    if ("yP".equals(_name)) { //$NON-NLS-1$
      _model.yP = getDouble("yP"); //$NON-NLS-1$
      __yP_canBeChanged__ = true;
    }
    if ("zP".equals(_name)) { //$NON-NLS-1$
      _model.zP = getDouble("zP"); //$NON-NLS-1$
      __zP_canBeChanged__ = true;
    }
    if ("xlos".equals(_name)) { //$NON-NLS-1$
      // xlos, ylos and zlos form the size vector of lineOfSight, whose start is fixed at the
      // origin.
      _model.xlos = getDouble("xlos"); //$NON-NLS-1$
      __xlos_canBeChanged__ = true;
    }
    if ("ylos".equals(_name)) { //$NON-NLS-1$
      _model.ylos = getDouble("ylos"); //$NON-NLS-1$
      __ylos_canBeChanged__ = true;
    }
    if ("zlos".equals(_name)) { //$NON-NLS-1$
      _model.zlos = getDouble("zlos"); //$NON-NLS-1$
      __zlos_canBeChanged__ = true;
    }
    if ("nst".equals(_name)) { //$NON-NLS-1$
      // Only the star count changes here; the star arrays keep their length and contents.
      _model.nst = getInt("nst"); //$NON-NLS-1$
      __nst_canBeChanged__ = true;
    }
    if ("xstar".equals(_name)) { //$NON-NLS-1$
      // Arrays are copied element by element into the model's existing array instead of replacing
      // it, so the model keeps the same array object. The copy length is the shorter of the two.
      // With 5 incoming values and a model array of 3, iMax becomes 3 and the last 2 values are
      // ignored. With 2 incoming values, only xstar[0] and xstar[1] change and the rest keep their
      // old values. The stored object must be a non-null double[].
      double[] values = (double[]) getValue("xstar").getObject(); //$NON-NLS-1$
      int iMax = values.length;
      if (iMax > _model.xstar.length)
        iMax = _model.xstar.length;
      for (int i = 0; i < iMax; ++i)
        _model.xstar[i] = values[i];
      __xstar_canBeChanged__ = true;
    }
    if ("ystar".equals(_name)) { //$NON-NLS-1$
      double[] values = (double[]) getValue("ystar").getObject(); //$NON-NLS-1$
      int iMax = values.length;
      if (iMax > _model.ystar.length)
        iMax = _model.ystar.length;
      for (int i = 0; i < iMax; ++i)
        _model.ystar[i] = values[i];
      __ystar_canBeChanged__ = true;
    }
    if ("zstar".equals(_name)) { //$NON-NLS-1$
      double[] values = (double[]) getValue("zstar").getObject(); //$NON-NLS-1$
      int iMax = values.length;
      if (iMax > _model.zstar.length)
        iMax = _model.zstar.length;
      for (int i = 0; i < iMax; ++i)
        _model.zstar[i] = values[i];
      __zstar_canBeChanged__ = true;
    }
    if ("magstar".equals(_name)) { //$NON-NLS-1$
      double[] values = (double[]) getValue("magstar").getObject(); //$NON-NLS-1$
      int iMax = values.length;
      if (iMax > _model.magstar.length)
        iMax = _model.magstar.length;
      for (int i = 0; i < iMax; ++i)
        _model.magstar[i] = values[i];
      __magstar_canBeChanged__ = true;
    }
    if ("nES".equals(_name)) { //$NON-NLS-1$
      // nES is the element count of eclipticStars. It arrives through its own branch, apart from
      // the lonES, latES and magES arrays.
      _model.nES = getInt("nES"); //$NON-NLS-1$
      __nES_canBeChanged__ = true;
    }
    if ("lonES".equals(_name)) { //$NON-NLS-1$
      // Same bounded copy as xstar, here for the x positions of the ecliptic view stars.
      double[] values = (double[]) getValue("lonES").getObject(); //$NON-NLS-1$
      int iMax = values.length;
      if (iMax > _model.lonES.length)
        iMax = _model.lonES.length;
      for (int i = 0; i < iMax; ++i)
        _model.lonES[i] = values[i];
      __lonES_canBeChanged__ = true;
    }
    if ("latES".equals(_name)) { //$NON-NLS-1$
      double[] values = (double[]) getValue("latES").getObject(); //$NON-NLS-1$
      int iMax = values.length;
      if (iMax > _model.latES.length)
        iMax = _model.latES.length;
      for (int i = 0; i < iMax; ++i)
        _model.latES[i] = values[i];
      __latES_canBeChanged__ = true;
    }
    if ("magES".equals(_name)) { //$NON-NLS-1$
      // Same bounded copy for magES, which sets both sizex and sizey of each ecliptic star.
      double[] values = (double[]) getValue("magES").getObject(); //$NON-NLS-1$
      int iMax = values.length;
      if (iMax > _model.magES.length)
        iMax = _model.magES.length;
      for (int i = 0; i < iMax; ++i)
        _model.magES[i] = values[i];
      __magES_canBeChanged__ = true;
    }
    if ("xst".equals(_name)) { //$NON-NLS-1$
      // Same bounded copy for the x coordinates used by the 3D starSet. The xstar, ystar and zstar
      // group above is a different set of arrays.
      double[] values = (double[]) getValue("xst").getObject(); //$NON-NLS-1$
      int iMax = values.length;
      if (iMax > _model.xst.length)
        iMax = _model.xst.length;
      for (int i = 0; i < iMax; ++i)
        _model.xst[i] = values[i];
      __xst_canBeChanged__ = true;
    }
    if ("yst".equals(_name)) { //$NON-NLS-1$
      double[] values = (double[]) getValue("yst").getObject(); //$NON-NLS-1$
      int iMax = values.length;
      if (iMax > _model.yst.length)
        iMax = _model.yst.length;
      for (int i = 0; i < iMax; ++i)
        _model.yst[i] = values[i];
      __yst_canBeChanged__ = true;
    }
    if ("zst".equals(_name)) { //$NON-NLS-1$
      double[] values = (double[]) getValue("zst").getObject(); //$NON-NLS-1$
      int iMax = values.length;
      if (iMax > _model.zst.length)
        iMax = _model.zst.length;
      for (int i = 0; i < iMax; ++i)
        _model.zst[i] = values[i];
      __zst_canBeChanged__ = true;
    }
    if ("magst".equals(_name)) { //$NON-NLS-1$
      // magst is used as sizeX, sizeY and sizeZ of every star in starSet, so each star is equally
      // large in all three directions.
      double[] values = (double[]) getValue("magst").getObject(); //$NON-NLS-1$
      int iMax = values.length;
      if (iMax > _model.magst.length)
        iMax = _model.magst.length;
      for (int i = 0; i < iMax; ++i)
        _model.magst[i] = values[i];
      __magst_canBeChanged__ = true;
    }
    if ("traceEV".equals(_name)) { //$NON-NLS-1$
      // Display switches are copied as plain booleans. This one is bound to planetTrail's
      // visibility and to the showEclipticTraceBox item.
      _model.traceEV = getBoolean("traceEV"); //$NON-NLS-1$
      __traceEV_canBeChanged__ = true;
    }
    if ("showEcl".equals(_name)) { //$NON-NLS-1$
      // showEcl is set by the "Show Ecliptic Plane" item, but no element property here names it;
      // the ecliptic discs take their visibility from model methods.
      _model.showEcl = getBoolean("showEcl"); //$NON-NLS-1$
      __showEcl_canBeChanged__ = true;
    }
    if ("eTrace".equals(_name)) { //$NON-NLS-1$
      _model.eTrace = getBoolean("eTrace"); //$NON-NLS-1$
      __eTrace_canBeChanged__ = true;
    }
    if ("pTrace".equals(_name)) { //$NON-NLS-1$
      _model.pTrace = getBoolean("pTrace"); //$NON-NLS-1$
      __pTrace_canBeChanged__ = true;
    }
    if ("lineES".equals(_name)) { //$NON-NLS-1$
      _model.lineES = getBoolean("lineES"); //$NON-NLS-1$
      __lineES_canBeChanged__ = true;
    }
    if ("lineEP".equals(_name)) { //$NON-NLS-1$
      _model.lineEP = getBoolean("lineEP"); //$NON-NLS-1$
      __lineEP_canBeChanged__ = true;
    }
    if ("los".equals(_name)) { //$NON-NLS-1$
      _model.los = getBoolean("los"); //$NON-NLS-1$
      __los_canBeChanged__ = true;
    }
    if ("userDef".equals(_name)) { //$NON-NLS-1$
      // userDef is the visible property of the orbital parameter frame, so copying true here lets
      // that frame show on the next pass.
      _model.userDef = getBoolean("userDef"); //$NON-NLS-1$
      __userDef_canBeChanged__ = true;
    }
    if ("traceon".equals(_name)) { //$NON-NLS-1$
      // traceon is bound to planetTrail's active property and has no menu item in this view.
      _model.traceon = getBoolean("traceon"); //$NON-NLS-1$
      __traceon_canBeChanged__ = true;
    }
    if ("eGrid".equals(_name)) { //$NON-NLS-1$
      // eGrid is the visible property of celestialSphere and the variable of the "Show Ecliptic
      // Grid" item.
      _model.eGrid = getBoolean("eGrid"); //$NON-NLS-1$
      __eGrid_canBeChanged__ = true;
    }
    if ("globeStars".equals(_name)) { //$NON-NLS-1$
      _model.globeStars = getBoolean("globeStars"); //$NON-NLS-1$
      __globeStars_canBeChanged__ = true;
    }
    if ("evStars".equals(_name)) { //$NON-NLS-1$
      _model.evStars = getBoolean("evStars"); //$NON-NLS-1$
      __evStars_canBeChanged__ = true;
    }
    if ("poPlane".equals(_name)) { //$NON-NLS-1$
      _model.poPlane = getBoolean("poPlane"); //$NON-NLS-1$
      __poPlane_canBeChanged__ = true;
    }
    if ("vearrow".equals(_name)) { //$NON-NLS-1$
      // vearrow controls both veArrow and veLabel, so the arrow and its text are shown or hidden
      // together.
      _model.vearrow = getBoolean("vearrow"); //$NON-NLS-1$
      __vearrow_canBeChanged__ = true;
    }
    if ("sunFront".equals(_name)) { //$NON-NLS-1$
      // sunFront is the visible property of frontSun only; eclipticSun has no visible binding.
      _model.sunFront = getBoolean("sunFront"); //$NON-NLS-1$
      __sunFront_canBeChanged__ = true;
    }
    if ("useTrans".equals(_name)) { //$NON-NLS-1$
      // useTrans is named only by the useTransparency menu item in this view; any effect on the
      // display goes through model code.
      _model.useTrans = getBoolean("useTrans"); //$NON-NLS-1$
      __useTrans_canBeChanged__ = true;
    }
    if ("mars".equals(_name)) { //$NON-NLS-1$
      // mars and notmars are read independently. Nothing in this method keeps one the negation of
      // the other.
      _model.mars = getBoolean("mars"); //$NON-NLS-1$
      __mars_canBeChanged__ = true;
    }
    if ("notmars".equals(_name)) { //$NON-NLS-1$
      _model.notmars = getBoolean("notmars"); //$NON-NLS-1$
      __notmars_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state outward in one pass. The two play-state names go first and are always sent,
   * because they have no block flag; _isPaused is the variable of the play/pause button. Each
   * model field is sent only while its flag is true, meaning blockVariable has not been called for
   * it since the last read(name) or reset().
   */
  @Override
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying()); //$NON-NLS-1$
    setValue("_isPaused", _simulation.isPaused()); //$NON-NLS-1$
    // If blockVariable("t") has been called, this test fails and t is not sent. Once read("t")
    // stores the control's value and sets the flag back to true, the next pass sends t again.
    if (__t_canBeChanged__)
      setValue("t", _model.t); //$NON-NLS-1$
    if (__rE_canBeChanged__)
      setValue("rE", _model.rE); //$NON-NLS-1$
    if (__phiE_canBeChanged__)
      setValue("phiE", _model.phiE); //$NON-NLS-1$
    if (__aE_canBeChanged__)
      setValue("aE", _model.aE); //$NON-NLS-1$
    if (__eE_canBeChanged__)
      setValue("eE", _model.eE); //$NON-NLS-1$
    if (__xE_canBeChanged__)
      setValue("xE", _model.xE); //$NON-NLS-1$
    if (__yE_canBeChanged__)
      setValue("yE", _model.yE); //$NON-NLS-1$
    if (__lonPE_canBeChanged__)
      setValue("lonPE", _model.lonPE); //$NON-NLS-1$
    if (__lonPEdeg_canBeChanged__)
      setValue("lonPEdeg", _model.lonPEdeg); //$NON-NLS-1$
    if (__lonS_canBeChanged__)
      setValue("lonS", _model.lonS); //$NON-NLS-1$
    if (__scale_canBeChanged__)
      setValue("scale", _model.scale); //$NON-NLS-1$
    // dt goes out once and reaches both controls bound to it, the slider and the number field.
    if (__dt_canBeChanged__)
      setValue("dt", _model.dt); //$NON-NLS-1$
    if (__zoom_canBeChanged__)
      setValue("zoom", _model.zoom); //$NON-NLS-1$
    if (__r_canBeChanged__)
      setValue("r", _model.r); //$NON-NLS-1$
    if (__phi_canBeChanged__)
      setValue("phi", _model.phi); //$NON-NLS-1$
    if (__a_canBeChanged__)
      setValue("a", _model.a); //$NON-NLS-1$
    if (__e_canBeChanged__)
      setValue("e", _model.e); //$NON-NLS-1$
    if (__x_canBeChanged__)
      setValue("x", _model.x); //$NON-NLS-1$
    if (__y_canBeChanged__)
      setValue("y", _model.y); //$NON-NLS-1$
    if (__incl_canBeChanged__)
      setValue("incl", _model.incl); //$NON-NLS-1$
    if (__lat_canBeChanged__)
      setValue("lat", _model.lat); //$NON-NLS-1$
    if (__lon_canBeChanged__)
      setValue("lon", _model.lon); //$NON-NLS-1$
    if (__dist_canBeChanged__)
      setValue("dist", _model.dist); //$NON-NLS-1$
    if (__inclDeg_canBeChanged__)
      setValue("inclDeg", _model.inclDeg); //$NON-NLS-1$
    if (__lonAN_canBeChanged__)
      setValue("lonAN", _model.lonAN); //$NON-NLS-1$
    if (__lonANdeg_canBeChanged__)
      setValue("lonANdeg", _model.lonANdeg); //$NON-NLS-1$
    if (__arg_canBeChanged__)
      setValue("arg", _model.arg); //$NON-NLS-1$
    if (__argDeg_canBeChanged__)
      setValue("argDeg", _model.argDeg); //$NON-NLS-1$
    // The colour goes out as its Color object; any element bound to pColor takes it from here.
    if (__pColor_canBeChanged__)
      setValue("pColor", _model.pColor); //$NON-NLS-1$
    if (__xP_canBeChanged__)
      setValue("xP", _model.xP); //$NON-NLS-1$
    if (__yP_canBeChanged__)
      setValue("yP", _model.yP); //$NON-NLS-1$
    if (__zP_canBeChanged__)
      setValue("zP", _model.zP); //$NON-NLS-1$
    if (__xlos_canBeChanged__)
      setValue("xlos", _model.xlos); //$NON-NLS-1$
    if (__ylos_canBeChanged__)
      setValue("ylos", _model.ylos); //$NON-NLS-1$
    if (__zlos_canBeChanged__)
      setValue("zlos", _model.zlos); //$NON-NLS-1$
    // nst is sent before the star arrays, in the same field order used by read and blockVariable.
    if (__nst_canBeChanged__)
      setValue("nst", _model.nst); //$NON-NLS-1$
    // Arrays are sent as the model's array references under their names, with no length check
    // against nst or nES.
    if (__xstar_canBeChanged__)
      setValue("xstar", _model.xstar); //$NON-NLS-1$
    if (__ystar_canBeChanged__)
      setValue("ystar", _model.ystar); //$NON-NLS-1$
    if (__zstar_canBeChanged__)
      setValue("zstar", _model.zstar); //$NON-NLS-1$
    if (__magstar_canBeChanged__)
      setValue("magstar", _model.magstar); //$NON-NLS-1$
    if (__nES_canBeChanged__)
      setValue("nES", _model.nES); //$NON-NLS-1$
    if (__lonES_canBeChanged__)
      setValue("lonES", _model.lonES); //$NON-NLS-1$
    if (__latES_canBeChanged__)
      setValue("latES", _model.latES); //$NON-NLS-1$
    if (__magES_canBeChanged__)
      setValue("magES", _model.magES); //$NON-NLS-1$
    if (__xst_canBeChanged__)
      setValue("xst", _model.xst); //$NON-NLS-1$
    if (__yst_canBeChanged__)
      setValue("yst", _model.yst); //$NON-NLS-1$
    if (__zst_canBeChanged__)
      setValue("zst", _model.zst); //$NON-NLS-1$
    if (__magst_canBeChanged__)
      setValue("magst", _model.magst); //$NON-NLS-1$
    // The boolean switches follow, each gated by its own flag like the numbers above.
    if (__traceEV_canBeChanged__)
      setValue("traceEV", _model.traceEV); //$NON-NLS-1$
    if (__showEcl_canBeChanged__)
      setValue("showEcl", _model.showEcl); //$NON-NLS-1$
    if (__eTrace_canBeChanged__)
      setValue("eTrace", _model.eTrace); //$NON-NLS-1$
    if (__pTrace_canBeChanged__)
      setValue("pTrace", _model.pTrace); //$NON-NLS-1$
    if (__lineES_canBeChanged__)
      setValue("lineES", _model.lineES); //$NON-NLS-1$
    if (__lineEP_canBeChanged__)
      setValue("lineEP", _model.lineEP); //$NON-NLS-1$
    if (__los_canBeChanged__)
      setValue("los", _model.los); //$NON-NLS-1$
    if (__userDef_canBeChanged__)
      setValue("userDef", _model.userDef); //$NON-NLS-1$
    if (__traceon_canBeChanged__)
      setValue("traceon", _model.traceon); //$NON-NLS-1$
    if (__eGrid_canBeChanged__)
      setValue("eGrid", _model.eGrid); //$NON-NLS-1$
    if (__globeStars_canBeChanged__)
      setValue("globeStars", _model.globeStars); //$NON-NLS-1$
    if (__evStars_canBeChanged__)
      setValue("evStars", _model.evStars); //$NON-NLS-1$
    if (__poPlane_canBeChanged__)
      setValue("poPlane", _model.poPlane); //$NON-NLS-1$
    if (__vearrow_canBeChanged__)
      setValue("vearrow", _model.vearrow); //$NON-NLS-1$
    if (__sunFront_canBeChanged__)
      setValue("sunFront", _model.sunFront); //$NON-NLS-1$
    if (__useTrans_canBeChanged__)
      setValue("useTrans", _model.useTrans); //$NON-NLS-1$
    // mars and notmars are sent separately, so the Mars radio item and the other five planet items
    // each show the value the model holds.
    if (__mars_canBeChanged__)
      setValue("mars", _model.mars); //$NON-NLS-1$
    if (__notmars_canBeChanged__)
      setValue("notmars", _model.notmars); //$NON-NLS-1$
  }

  /**
   * Marks one variable so propagateValues skips it. The mark stays until read(name) for that same
   * name or reset(). Like read, this compares every name with separate ifs, so an unknown name is
   * ignored and blocking a name twice is the same as blocking it once. Only model variables have
   * flags; _isPlaying and _isPaused cannot be blocked.
   */
  @Override
  public void blockVariable(final String _name) {
    // Clearing this flag stops t from being sent without changing the model's t.
    if ("t".equals(_name)) //$NON-NLS-1$
      __t_canBeChanged__ = false;
    if ("rE".equals(_name)) //$NON-NLS-1$
      __rE_canBeChanged__ = false;
    if ("phiE".equals(_name)) //$NON-NLS-1$
      __phiE_canBeChanged__ = false;
    if ("aE".equals(_name)) //$NON-NLS-1$
      __aE_canBeChanged__ = false;
    if ("eE".equals(_name)) //$NON-NLS-1$
      __eE_canBeChanged__ = false;
    if ("xE".equals(_name)) //$NON-NLS-1$
      __xE_canBeChanged__ = false;
    if ("yE".equals(_name)) //$NON-NLS-1$
      __yE_canBeChanged__ = false;
    if ("lonPE".equals(_name)) //$NON-NLS-1$
      __lonPE_canBeChanged__ = false;
    if ("lonPEdeg".equals(_name)) //$NON-NLS-1$
      __lonPEdeg_canBeChanged__ = false;
    if ("lonS".equals(_name)) //$NON-NLS-1$
      __lonS_canBeChanged__ = false;
    if ("scale".equals(_name)) //$NON-NLS-1$
      __scale_canBeChanged__ = false;
    // While dt is blocked, neither the slider nor the number field receives the model's dt from
    // propagateValues.
    if ("dt".equals(_name)) //$NON-NLS-1$
      __dt_canBeChanged__ = false;
    if ("zoom".equals(_name)) //$NON-NLS-1$
      __zoom_canBeChanged__ = false;
    if ("r".equals(_name)) //$NON-NLS-1$
      __r_canBeChanged__ = false;
    if ("phi".equals(_name)) //$NON-NLS-1$
      __phi_canBeChanged__ = false;
    if ("a".equals(_name)) //$NON-NLS-1$
      __a_canBeChanged__ = false;
    if ("e".equals(_name)) //$NON-NLS-1$
      __e_canBeChanged__ = false;
    if ("x".equals(_name)) //$NON-NLS-1$
      __x_canBeChanged__ = false;
    if ("y".equals(_name)) //$NON-NLS-1$
      __y_canBeChanged__ = false;
    if ("incl".equals(_name)) //$NON-NLS-1$
      __incl_canBeChanged__ = false;
    if ("lat".equals(_name)) //$NON-NLS-1$
      __lat_canBeChanged__ = false;
    if ("lon".equals(_name)) //$NON-NLS-1$
      __lon_canBeChanged__ = false;
    if ("dist".equals(_name)) //$NON-NLS-1$
      __dist_canBeChanged__ = false;
    if ("inclDeg".equals(_name)) //$NON-NLS-1$
      __inclDeg_canBeChanged__ = false;
    if ("lonAN".equals(_name)) //$NON-NLS-1$
      __lonAN_canBeChanged__ = false;
    if ("lonANdeg".equals(_name)) //$NON-NLS-1$
      __lonANdeg_canBeChanged__ = false;
    if ("arg".equals(_name)) //$NON-NLS-1$
      __arg_canBeChanged__ = false;
    if ("argDeg".equals(_name)) //$NON-NLS-1$
      __argDeg_canBeChanged__ = false;
    if ("pColor".equals(_name)) //$NON-NLS-1$
      __pColor_canBeChanged__ = false;
    if ("xP".equals(_name)) //$NON-NLS-1$
      __xP_canBeChanged__ = false;
    if ("yP".equals(_name)) //$NON-NLS-1$
      __yP_canBeChanged__ = false;
    if ("zP".equals(_name)) //$NON-NLS-1$
      __zP_canBeChanged__ = false;
    if ("xlos".equals(_name)) //$NON-NLS-1$
      __xlos_canBeChanged__ = false;
    if ("ylos".equals(_name)) //$NON-NLS-1$
      __ylos_canBeChanged__ = false;
    if ("zlos".equals(_name)) //$NON-NLS-1$
      __zlos_canBeChanged__ = false;
    if ("nst".equals(_name)) //$NON-NLS-1$
      __nst_canBeChanged__ = false;
    // Array names are blocked as a whole; there is no per-element flag.
    if ("xstar".equals(_name)) //$NON-NLS-1$
      __xstar_canBeChanged__ = false;
    if ("ystar".equals(_name)) //$NON-NLS-1$
      __ystar_canBeChanged__ = false;
    if ("zstar".equals(_name)) //$NON-NLS-1$
      __zstar_canBeChanged__ = false;
    if ("magstar".equals(_name)) //$NON-NLS-1$
      __magstar_canBeChanged__ = false;
    if ("nES".equals(_name)) //$NON-NLS-1$
      __nES_canBeChanged__ = false;
    if ("lonES".equals(_name)) //$NON-NLS-1$
      __lonES_canBeChanged__ = false;
    if ("latES".equals(_name)) //$NON-NLS-1$
      __latES_canBeChanged__ = false;
    if ("magES".equals(_name)) //$NON-NLS-1$
      __magES_canBeChanged__ = false;
    if ("xst".equals(_name)) //$NON-NLS-1$
      __xst_canBeChanged__ = false;
    if ("yst".equals(_name)) //$NON-NLS-1$
      __yst_canBeChanged__ = false;
    if ("zst".equals(_name)) //$NON-NLS-1$
      __zst_canBeChanged__ = false;
    if ("magst".equals(_name)) //$NON-NLS-1$
      __magst_canBeChanged__ = false;
    if ("traceEV".equals(_name)) //$NON-NLS-1$
      __traceEV_canBeChanged__ = false;
    if ("showEcl".equals(_name)) //$NON-NLS-1$
      __showEcl_canBeChanged__ = false;
    if ("eTrace".equals(_name)) //$NON-NLS-1$
      __eTrace_canBeChanged__ = false;
    if ("pTrace".equals(_name)) //$NON-NLS-1$
      __pTrace_canBeChanged__ = false;
    if ("lineES".equals(_name)) //$NON-NLS-1$
      __lineES_canBeChanged__ = false;
    if ("lineEP".equals(_name)) //$NON-NLS-1$
      __lineEP_canBeChanged__ = false;
    if ("los".equals(_name)) //$NON-NLS-1$
      __los_canBeChanged__ = false;
    if ("userDef".equals(_name)) //$NON-NLS-1$
      __userDef_canBeChanged__ = false;
    if ("traceon".equals(_name)) //$NON-NLS-1$
      __traceon_canBeChanged__ = false;
    if ("eGrid".equals(_name)) //$NON-NLS-1$
      __eGrid_canBeChanged__ = false;
    if ("globeStars".equals(_name)) //$NON-NLS-1$
      __globeStars_canBeChanged__ = false;
    if ("evStars".equals(_name)) //$NON-NLS-1$
      __evStars_canBeChanged__ = false;
    if ("poPlane".equals(_name)) //$NON-NLS-1$
      __poPlane_canBeChanged__ = false;
    if ("vearrow".equals(_name)) //$NON-NLS-1$
      __vearrow_canBeChanged__ = false;
    if ("sunFront".equals(_name)) //$NON-NLS-1$
      __sunFront_canBeChanged__ = false;
    if ("useTrans".equals(_name)) //$NON-NLS-1$
      __useTrans_canBeChanged__ = false;
    if ("mars".equals(_name)) //$NON-NLS-1$
      __mars_canBeChanged__ = false;
    // Last in the same order as the fields, read and propagateValues; any new variable needs a
    // branch in all three places and a flag in reset.
    if ("notmars".equals(_name)) //$NON-NLS-1$
      __notmars_canBeChanged__ = false;
  }

  /**
   * Creates the hidden frame and the orbit frame with its controls and menus, adding each parent
   * before any child that names it. Property values are strings in a few forms. Numbers and colour
   * names are constants, and bare names such as "xE" or "scale" are variables. Text wrapped in
   * "%...%" is a model method call used as a value, and action strings call model methods through
   * the "_model" target. Every element also gets "_ejs_SecondAction_" set to
   * "updateAfterModelAction()".
   */
  private void createControl() {
    // Hidden frame that waits for the reset
    this.addElement(new ControlFrame(), "_TOP_SECRET_") //$NON-NLS-1$
        .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "green") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", "100,100"); //$NON-NLS-1$ //$NON-NLS-2$
    // Main frame at screen position 11,22, with a default size of 607 by 467 taken through
    // translateString; the position is not translated. exit is set to true, and onExit names
    // _model._onExit() as its action.
    orbitFrame = (Component) this.addElement(new ControlFrame(), "orbitFrame") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("exit", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("onExit", "_model._onExit()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("title", _simulation.translateString("View.orbitFrame.title", "\"Orbit Frame\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("location", "11,22") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", _simulation.translateString("View.orbitFrame.size", "\"607,467\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Bottom strip of the orbit frame in a border layout, with the buttons on the west and the
    // sliders in the centre.
    controlPanel = (JPanel) this.addElement(new ControlPanel(), "controlPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "south") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitFrame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Its 2 by 2 grid holds exactly the four buttons added next: play/pause, step, reset and clear
    // traces, in that order.
    buttonsPanel = (JPanel) this.addElement(new ControlPanel(), "buttonsPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "GRID:2,2,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("borderType", "LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Two-state button bound to _isPaused, which propagateValues refreshes from the simulation on
    // every pass. imageOn with actionOn, and imageOff with actionOff, form two state pairs that
    // call different model methods.
    playPauseButton = (JButton) this.addElement(new ControlTwoStateButton(), "playPauseButton") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "_isPaused") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Start or stop the simulation.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // A plain button with no variable, so its look does not follow model state; its action runs
    // _model._method_for_stepButton_action().
    stepButton = (JButton) this.addElement(new ControlButton(), "stepButton") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("image", _simulation.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_stepButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Advance the simulation by one time step.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Reset runs its own model method; reset() in this class restores the elements' constant
    // properties.
    resetButton = (JButton) this.addElement(new ControlButton(), "resetButton") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_resetButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset the simulation to its initial state.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Like the other buttons, it acts only through the model method named in its action.
    resetTraces = (JButton) this.addElement(new ControlButton(), "resetTraces") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("image", _simulation.translateString("View.resetTraces.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_resetTraces_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.resetTraces.tooltip", "\"Clear all traces in all frames.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Centre of the control strip, split into a time step row on top and a zoom row below.
    slidersPanel = (JPanel) this.addElement(new ControlPanel(), "slidersPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    timeStepPanel = (JPanel) this.addElement(new ControlPanel(), "timeStepPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "north") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "slidersPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    timeStepLabel = (JLabel) this.addElement(new ControlLabel(), "timeStepLabel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "timeStepPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.timeStepLabel.text", "\" Time Step: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.timeStepLabel.tooltip", "\"Size of time step.  Increase this value to speed up the simulation.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Bound to dt over 0.005 to 0.1, starting at 0.02. The number field to its right is bound to
    // the same dt, so both show one value and either can change it.
    timeStepSlider = (JSliderDouble) this.addElement(new ControlSlider(), "timeStepSlider") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "timeStepPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "dt") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", "0.02") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum", "0.005") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.timeStepSlider.tooltip", "\"Size of time step.  Increase this value to speed up the simulation.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    timeStepValue = (JTextField) this.addElement(new ControlParsedNumberField(), "timeStepValue") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "east") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "timeStepPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "dt") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.timeStepValue.tooltip", "\"Size of time step.  Increase this value to speed up the simulation.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    zoomPanel = (JPanel) this.addElement(new ControlPanel(), "zoomPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "south") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "slidersPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    zoomLabel = (JLabel) this.addElement(new ControlLabel(), "zoomLabel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "zoomPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.zoomLabel.text", "\"       Zoom: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Bound to zoom from 5 to 50, starting at 10. No other element property in this view names
    // zoom.
    zoomSlider = (JSliderDouble) this.addElement(new ControlSlider(), "zoomSlider") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "zoomPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "zoom") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", "10") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum", "5") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "50") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // X and Y run from a model-computed minimum up to scale, so scale fixes the far edge of both
    // axes. Z is fixed at -1 to 1 and does not follow scale. The camera distance also comes from a
    // model method. No decoration is drawn, quick redraw is off and the background is black.
    orbitDrawingPanel3D = (DrawingPanel3D) this.addElement(new ControlDrawingPanel3D(), "orbitDrawingPanel3D") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitFrame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumX", "%_model._method_for_orbitDrawingPanel3D_minimumX()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumX", "scale") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumY", "%_model._method_for_orbitDrawingPanel3D_minimumY()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumY", "scale") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumZ", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumZ", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("cameraAzimuth", "-1.5700000000000005") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("cameraAltitude", "0.41500000000000004") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("cameraFocusX", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("cameraFocusY", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("cameraFocusZ", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("cameraRotation", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("cameraDistanceToScreen", "%_model._method_for_orbitDrawingPanel3D_cameraDistanceToScreen()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("decorationType", "NONE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("allowQuickRedraw", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "black") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Circle fixed at the origin, which is where Earth's, the planet's and the line of sight
    // coordinates are measured from. Its size on each axis comes from a model method.
    sunBall = (ElementCircle) this.addElement(new ControlElement3DCircle(), "sunBall") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeX", "%_model._method_for_sunBall_sizeX()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "%_model._method_for_sunBall_sizeY()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "%_model._method_for_sunBall_sizeZ()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Earth moves in the z = 0 plane: x and y are xE and yE and z is the constant 0. Its trace and
    // its line to the Sun therefore stay in that plane too.
    earthBall = (ElementCircle) this.addElement(new ControlElement3DCircle(), "earthBall") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "xE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "yE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeX", "%_model._method_for_earthBall_sizeX()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "%_model._method_for_earthBall_sizeY()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "%_model._method_for_earthBall_sizeZ()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "blue") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "blue") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Planet at (xP, yP, zP). Unlike Earth it can leave the z = 0 plane, and both its outline and
    // fill follow pColor.
    planetBall = (ElementCircle) this.addElement(new ControlElement3DCircle(), "planetBall") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "xP") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "yP") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "zP") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeX", "%_model._method_for_planetBall_sizeX()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "%_model._method_for_planetBall_sizeY()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "%_model._method_for_planetBall_sizeZ()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "pColor") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "pColor") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // A segment is placed by a start point and a size vector and ends at start plus size. Starting
    // at the origin with size (xE, yE, 0) puts its far end on Earth. With Earth at (0.6, 0.8), the
    // segment runs from (0, 0, 0) to (0.6, 0.8, 0). It is shown only while lineES is true.
    earthSunLine = (ElementSegment) this.addElement(new ControlElement3DSegment(), "earthSunLine") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeX", "xE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "yE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "lineES") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Starts at Earth; its x and y sizes come from model methods and its z size is zP. Because
    // Earth's z is 0, a z size of zP lifts the far end exactly to the planet's height. With zP =
    // 0.05, the segment ends at z = 0.05.
    earthPlanetLine = (ElementSegment) this.addElement(new ControlElement3DSegment(), "earthPlanetLine") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "xE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "yE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeX", "%_model._method_for_earthPlanetLine_sizeX()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "%_model._method_for_earthPlanetLine_sizeY()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "zP") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "lineEP") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "pColor") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Trail whose inputs are Earth's position, with z input the constant 0 to match earthBall;
    // eTrace controls its visibility.
    earthTrace = (MultiTrail) this.addElement(new ControlElement3DTrail(), "earthTrace") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("inputX", "xE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("inputY", "yE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("inputZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "eTrace") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "blue") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineWidth", "2") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Planet trail using all three planet coordinates, drawn in pColor at width 2 and shown while
    // pTrace is true.
    planetTrace = (MultiTrail) this.addElement(new ControlElement3DTrail(), "planetTrace") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("inputX", "xP") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("inputY", "yP") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("inputZ", "zP") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "pTrace") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "pColor") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineWidth", "2") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // A cylinder with sizeZ 0 is a flat disc in the z = 0 plane. The fourth colour value, 50, is
    // an alpha that makes the disc mostly see-through. Its twin, eclipticCylinderNT, draws the
    // same disc as a pink outline with no fill. Each twin gets its visibility from its own model
    // method, so the model decides which one shows.
    eclipticCylinder = (ElementCylinder) this.addElement(new ControlElement3DCylinder(), "eclipticCylinder") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeX", "%_model._method_for_eclipticCylinder_sizeX()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "%_model._method_for_eclipticCylinder_sizeY()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "%_model._method_for_eclipticCylinder_visible()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "255,175,175,50") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "255,175,175,50") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("resolution", "10,18,0") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Same position, flat shape and resolution as the tinted disc, so switching between the two
    // changes only how the plane is painted.
    eclipticCylinderNT = (ElementCylinder) this.addElement(new ControlElement3DCylinder(), "eclipticCylinderNT") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeX", "%_model._method_for_eclipticCylinderNT_sizeX()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "%_model._method_for_eclipticCylinderNT_sizeY()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "%_model._method_for_eclipticCylinderNT_visible()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "PINK") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("drawingFill", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("resolution", "10,18,0") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Two nested groups tilt the planet's orbital plane out of the ecliptic. rotateY is the child
    // of rotateZ and the plane discs are children of rotateY, so a point on a disc gets rotateY's
    // transformation first and then rotateZ's. Both transformations are expressions calling model
    // methods.
    rotateZ = (Group) this.addElement(new ControlGroup3D(), "rotateZ") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("transformation", "%_model._method_for_rotateZ_transformation()%") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    rotateY = (Group) this.addElement(new ControlGroup3D(), "rotateY") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "rotateZ") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("transformation", "%_model._method_for_rotateY_transformation()%") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Green flat disc inside the rotation groups, drawn wherever their transformations place it.
    // Like the ecliptic pair, it has this translucent version and an outline version next, each
    // with its own model visibility method.
    orbitalPlane = (ElementCylinder) this.addElement(new ControlElement3DCylinder(), "orbitalPlane") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "rotateY") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeX", "%_model._method_for_orbitalPlane_sizeX()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "%_model._method_for_orbitalPlane_sizeY()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "%_model._method_for_orbitalPlane_visible()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "0,255,0,50") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "0,255,0,50") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("resolution", "10,18,0") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    orbitalPlaneNT = (ElementCylinder) this.addElement(new ControlElement3DCylinder(), "orbitalPlaneNT") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "rotateY") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeX", "%_model._method_for_orbitalPlaneNT_sizeX()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "%_model._method_for_orbitalPlaneNT_sizeY()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "%_model._method_for_orbitalPlaneNT_visible()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "GREEN") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("drawingFill", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("resolution", "10,18,0") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Arrow lying along the x axis: y, z and their sizes are 0, while its start x and its length
    // come from model methods. It shares the vearrow switch with the label below.
    veArrow = (ElementArrow) this.addElement(new ControlElement3DArrow(), "veArrow") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "%_model._method_for_veArrow_x()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeX", "%_model._method_for_veArrow_sizeX()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "vearrow") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineWidth", "2") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Label placed on the x axis at a model-computed x; its text comes through translateString.
    veLabel = (ElementText) this.addElement(new ControlElement3DText(), "veLabel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "%_model._method_for_veLabel_x()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "vearrow") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.veLabel.text", "\"VE\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Unfilled sphere of radius scale centred on the Sun, so its grid reaches the same distance as
    // the panel's X and Y maximum. The eGrid switch shows it.
    celestialSphere = (ElementSphere) this.addElement(new ControlElement3DSphere(), "celestialSphere") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("radius", "scale") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "eGrid") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "LIGHTGRAY") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "none") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("resolution", "36,36,18") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // One set of nst circles with positions from xst, yst and zst and a size on all three axes
    // from magst. These are the arrays filled by the xst group of read, not the xstar group.
    starSet = (Group) this.addElement(new ControlCircleSet3D(), "starSet") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("numberOfElements", "nst") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "xst") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "yst") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "zst") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeX", "magst") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "magst") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "magst") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "globeStars") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "white") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "white") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Arrow from the origin with size (xlos, ylos, zlos), so it points along that vector in the
    // planet's colour; it is hidden while los is false.
    lineOfSight = (ElementArrow) this.addElement(new ControlElement3DArrow(), "lineOfSight") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitDrawingPanel3D") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeX", "xlos") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "ylos") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "zlos") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "los") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "pColor") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "pColor") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Menu bar at the top of the orbit frame holding the display options and planet selection
    // menus.
    orbitMenuBar = (JMenuBar) this.addElement(new ControlMenuBar(), "orbitMenuBar") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "north") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitFrame") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    displayOptionsMenu = (JMenu) this.addElement(new ControlMenu(), "displayOptionsMenu") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitMenuBar") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.displayOptionsMenu.text", "\"Display Options\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Each check box below is bound to one boolean variable, and any element whose visible
    // property names the same variable follows it. showEcl itself is named by no element property
    // here.
    showEclBox = (JCheckBoxMenuItem) this.addElement(new ControlCheckBoxMenuItem(), "showEclBox") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "displayOptionsMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "showEcl") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showEclBox.text", "\"Show Ecliptic Plane\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    showOrbitalPlaneBox = (JCheckBoxMenuItem) this.addElement(new ControlCheckBoxMenuItem(), "showOrbitalPlaneBox") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "displayOptionsMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "poPlane") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showOrbitalPlaneBox.text", "\"Show Planet's Orbital Plane\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    showETraceBox = (JCheckBoxMenuItem) this.addElement(new ControlCheckBoxMenuItem(), "showETraceBox") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "displayOptionsMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "eTrace") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showETraceBox.text", "\"Show Trace of Earth's Orbit\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    showPTraceBox = (JCheckBoxMenuItem) this.addElement(new ControlCheckBoxMenuItem(), "showPTraceBox") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "displayOptionsMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "pTrace") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showPTraceBox.text", "\"Show Trace of Planet's Orbit\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // lineES is the visible property of earthSunLine.
    showESLineBox = (JCheckBoxMenuItem) this.addElement(new ControlCheckBoxMenuItem(), "showESLineBox") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "displayOptionsMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "lineES") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showESLineBox.text", "\"Show Earth-Sun Line\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // lineEP is the visible property of earthPlanetLine.
    showEPLineBox = (JCheckBoxMenuItem) this.addElement(new ControlCheckBoxMenuItem(), "showEPLineBox") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "displayOptionsMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "lineEP") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showEPLineBox.text", "\"Show Earth-Planet Line\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    showGrid = (JCheckBoxMenuItem) this.addElement(new ControlCheckBoxMenuItem(), "showGrid") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "displayOptionsMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "eGrid") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showGrid.text", "\"Show Ecliptic Grid\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Toggles vearrow, which both veArrow and veLabel use for visibility.
    showVEarrow = (JCheckBoxMenuItem) this.addElement(new ControlCheckBoxMenuItem(), "showVEarrow") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "displayOptionsMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "vearrow") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showVEarrow.text", "\"Show Direction to Vernal Equinox\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    showLineOfSight = (JCheckBoxMenuItem) this.addElement(new ControlCheckBoxMenuItem(), "showLineOfSight") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "displayOptionsMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "los") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showLineOfSight.text", "\"Show Line of Sight Vector\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    showGlobeStars = (JCheckBoxMenuItem) this.addElement(new ControlCheckBoxMenuItem(), "showGlobeStars") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "displayOptionsMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "globeStars") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showGlobeStars.text", "\"Show Stars\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // useTrans is named by no element property in this view; only model code can act on it.
    useTransparency = (JCheckBoxMenuItem) this.addElement(new ControlCheckBoxMenuItem(), "useTransparency") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "displayOptionsMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "useTrans") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.useTransparency.text", "\"Use Transparent Planes\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Second menu of the orbit menu bar, which becomes the parent of the planet items made in
    // createControl50.
    selectPlanetMenu = (JMenu) this.addElement(new ControlMenu(), "selectPlanetMenu") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitMenuBar") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.selectPlanetMenu.text", "\"Select Planet\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // The build continues in a second method. It must run after the line above, because its first
    // items name selectPlanetMenu as their parent.
    createControl50();
  }

  /**
   * Adds the planet selection items, then the ecliptic view frame and the orbital parameter frame
   * with their contents, keeping the same parent-before-child order as createControl.
   */
  private void createControl50() {
    // This method is called by the createControl method
    mercuryButton = (JRadioButtonMenuItem) this.addElement(new ControlRadioButtonMenuItem(), "mercuryButton") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "selectPlanetMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected", "notmars") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.mercuryButton.text", "\"Mercury\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("actionon", "_model._method_for_mercuryButton_actionon()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Each non-Mars item has only a selected binding and an actionon method; none has a variable.
    venusButton = (JRadioButtonMenuItem) this.addElement(new ControlRadioButtonMenuItem(), "venusButton") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "selectPlanetMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected", "notmars") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.venusButton.text", "\"Venus\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("actionon", "_model._method_for_venusButton_actionon()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Mars is the only item with a variable and the only one whose selected state follows mars.
    // Mercury, Venus, Jupiter, Saturn and User Defined all take selected from notmars. With mars
    // true and notmars false, only Mars starts selected. Each item's actionon runs its own model
    // method.
    marsButton = (JRadioButtonMenuItem) this.addElement(new ControlRadioButtonMenuItem(), "marsButton") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "selectPlanetMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "mars") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected", "mars") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.marsButton.text", "\"Mars\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("actionon", "_model._method_for_marsButton_actionon()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    jupiterButton = (JRadioButtonMenuItem) this.addElement(new ControlRadioButtonMenuItem(), "jupiterButton") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "selectPlanetMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected", "notmars") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.jupiterButton.text", "\"Jupiter\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("actionon", "_model._method_for_jupiterButton_actionon()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    saturnButton = (JRadioButtonMenuItem) this.addElement(new ControlRadioButtonMenuItem(), "saturnButton") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "selectPlanetMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected", "notmars") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.saturnButton.text", "\"Saturn\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("actionon", "_model._method_for_saturnButton_actionon()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Selecting this runs its own model method; the parameter frame is shown through the userDef
    // variable, not through this item.
    userDefButton = (JRadioButtonMenuItem) this.addElement(new ControlRadioButtonMenuItem(), "userDefButton") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "selectPlanetMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected", "notmars") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.userDefButton.text", "\"User Defined\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("actionon", "_model._method_for_userDefButton_actionon()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Placed at 11,518, below the orbit frame. At its default size that frame spans y = 22 to 22 +
    // 467 = 489, which leaves a 29 pixel gap. The default size is 943 by 166, the frame is
    // resizable, and its border layout has zero gaps.
    eclipticViewFrame = (Component) this.addElement(new ControlFrame(), "eclipticViewFrame") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("title", _simulation.translateString("View.eclipticViewFrame.title", "\"Ecliptic View Frame\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "BORDER:0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("location", "11,518") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", _simulation.translateString("View.eclipticViewFrame.size", "\"943,166\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("resizable", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Fixed-scale 2D panel: autoscale is off, x limits come from model methods and y runs from
    // -0.3 to 0.3. square is set to true, and the background is black like the 3D panel's.
    eclipticViewDrawingPanel = (DrawingPanel2D) this.addElement(new ControlDrawingPanel(), "eclipticViewDrawingPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "eclipticViewFrame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumX", "%_model._method_for_eclipticViewDrawingPanel_minimumX()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumX", "%_model._method_for_eclipticViewDrawingPanel_maximumX()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumY", "-0.3") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumY", "0.3") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("square", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "black") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Particle set of nES stars at (lonES[i], latES[i]), sized by magES on both axes with scalex
    // and scaley of 1.8. evStars switches it on and off.
    eclipticStars = (ElementSet) this.addElement(new ControlParticleSet(), "eclipticStars") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "eclipticViewDrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("elementnumber", "nES") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "lonES") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "latES") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex", "magES") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "magES") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("scalex", "1.8") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("scaley", "1.8") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "evStars") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("secondaryColor", "white") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "white") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Trail of the planet in the ecliptic view: x comes from a model method and y is lat.
    // Visibility is bound to traceEV and the active property to traceon, two separate switches.
    // norepeat is set to true.
    planetTrail = (ElementTrail) this.addElement(new ControlTrail2D(), "planetTrail") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "eclipticViewDrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("inputX", "%_model._method_for_planetTrail_inputX()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("inputY", "lat") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "traceEV") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("active", "traceon") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("norepeat", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "green") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineWidth", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Sun marker at longitude lonS on the line y = 0, size 0.1 on both axes, with no visible
    // binding.
    eclipticSun = (InteractiveParticle) this.addElement(new ControlParticle(), "eclipticSun") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "eclipticViewDrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "lonS") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("secondaryColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Planet marker at height lat, with x and size from model methods. It is added after
    // eclipticSun and before frontSun.
    eclipticPlanet = (InteractiveParticle) this.addElement(new ControlParticle(), "eclipticPlanet") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "eclipticViewDrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "%_model._method_for_eclipticPlanet_x()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "lat") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex", "%_model._method_for_eclipticPlanet_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "%_model._method_for_eclipticPlanet_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("secondaryColor", "pColor") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "pColor") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Copy of eclipticSun with the same place, size and colour, but added after the planet marker
    // and shown only while sunFront is true. When sunFront is true, the panel therefore holds a
    // sun entry both before and after the planet in element order.
    frontSun = (InteractiveParticle) this.addElement(new ControlParticle(), "frontSun") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "eclipticViewDrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "lonS") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "sunFront") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("secondaryColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Menu bar at the top of the ecliptic view frame.
    eclipticViewMenu = (JMenuBar) this.addElement(new ControlMenuBar(), "eclipticViewMenu") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "north") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "eclipticViewFrame") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    eclipticOptionsMenu = (JMenu) this.addElement(new ControlMenu(), "eclipticOptionsMenu") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "eclipticViewMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.eclipticOptionsMenu.text", "\"Display Options\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Toggles traceEV, the trail's visibility. traceon, the trail's active flag, has no item here.
    showEclipticTraceBox = (JCheckBoxMenuItem) this.addElement(new ControlCheckBoxMenuItem(), "showEclipticTraceBox") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "eclipticOptionsMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "traceEV") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showEclipticTraceBox.text", "\"Show Trace of Planet's Path\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    showEclipticStars = (JCheckBoxMenuItem) this.addElement(new ControlCheckBoxMenuItem(), "showEclipticStars") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "eclipticOptionsMenu") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "evStars") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showEclipticStars.text", "\"Show Stars\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Visible only while userDef is true. Its 2 by 3 grid holds the five parameter panels added
    // next, so one of the six cells stays empty. Placed at 630,61, to the right of the orbit
    // frame, whose default right edge is 11 + 607 = 618.
    orbitalParameterFrame = (Component) this.addElement(new ControlFrame(), "orbitalParameterFrame") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("title", _simulation.translateString("View.orbitalParameterFrame.title", "\"Orbital Parameters\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "GRID:2,3,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "userDef") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("location", "630,61") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", _simulation.translateString("View.orbitalParameterFrame.size", "\"285,41\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    aPanel = (JPanel) this.addElement(new ControlPanel(), "aPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitalParameterFrame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    aLabel = (JLabel) this.addElement(new ControlLabel(), "aLabel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "aPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.aLabel.text", "\"  a: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.aLabel.tooltip", "\"Semimajor axis of planet's orbit in AU.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Number field bound to a, starting at 1.524 and shown with format 0.000, which gives three
    // decimals. Its action names _model._method_for_aValue_action().
    aValue = (JTextField) this.addElement(new ControlParsedNumberField(), "aValue") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "aPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "a") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", "1.524") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.aValue.format", "\"0.000\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_aValue_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("columns", "4") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.aValue.tooltip", "\"Semimajor axis of planet's orbit in AU.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    ePanel = (JPanel) this.addElement(new ControlPanel(), "ePanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitalParameterFrame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    eLabel = (JLabel) this.addElement(new ControlLabel(), "eLabel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ePanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.eLabel.text", "\"  e: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.eLabel.tooltip", "\"Eccentricity of planet's orbit (dimensionless).\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Same pattern for e, starting at 0.093.
    eValue = (JTextField) this.addElement(new ControlParsedNumberField(), "eValue") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ePanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "e") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", "0.093") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.eValue.format", "\"0.000\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_eValue_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("columns", "4") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.eValue.tooltip", "\"Eccentricity of planet's orbit (dimensionless).\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    inclPanel = (JPanel) this.addElement(new ControlPanel(), "inclPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitalParameterFrame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    inclLabel = (JLabel) this.addElement(new ControlLabel(), "inclLabel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "inclPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.inclLabel.text", "\"   i: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.inclLabel.tooltip", "\"Inclination of planet's orbit (relative to ecliptic) in degrees.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Bound to inclDeg, the degree variable, not incl. It starts at 1.85, which the format shows
    // as 1.850.
    inclValue = (JTextField) this.addElement(new ControlParsedNumberField(), "inclValue") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "inclPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "inclDeg") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", "1.85") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.inclValue.format", "\"0.000\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_inclValue_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("columns", "4") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.inclValue.tooltip", "\"Inclination of planet's orbit (relative to ecliptic) in degrees.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Uses BORDER:0,0 where its sibling panels use plain border; all of them put the label west
    // and the field in the centre.
    lonANPanel = (JPanel) this.addElement(new ControlPanel(), "lonANPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitalParameterFrame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "BORDER:0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    lonANLabel = (JLabel) this.addElement(new ControlLabel(), "lonANLabel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "lonANPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.lonANLabel.text", "\" $\\Omega$: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.lonANLabel.tooltip", "\"Longitude of planet's ascending node in degrees.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Bound to lonANdeg, starting at 323.3, which format 0.000 shows as 323.300. That is seven
    // characters, more than the 4 columns requested for the field.
    lonANValue = (JTextField) this.addElement(new ControlParsedNumberField(), "lonANValue") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "lonANPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "lonANdeg") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", "323.3") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.lonANValue.format", "\"0.000\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_lonANValue_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("columns", "4") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.lonANValue.tooltip", "\"Longitude of planet's ascending node in degrees.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    argPanel = (JPanel) this.addElement(new ControlPanel(), "argPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "orbitalParameterFrame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    argLabel = (JLabel) this.addElement(new ControlLabel(), "argLabel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "argPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.argLabel.text", "\" $\\omega$: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.argLabel.tooltip", "\"Argument of planet's perihelion in degrees.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
    // Bound to argDeg, starting at 196.5 and shown as 196.500.
    argValue = (JTextField) this.addElement(new ControlParsedNumberField(), "argValue") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "argPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "argDeg") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", "196.5") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.argValue.format", "\"0.000\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_argValue_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("columns", "4") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.argValue.tooltip", "\"Argument of planet's perihelion in degrees.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
  }

  /**
   * Re-applies constant appearance properties such as colours, fixed coordinates, ranges, initial
   * field values and formats, and re-translates texts, titles, tooltips and images. Layout,
   * parent, location, frame size and anything bound to a variable or model method are not
   * re-applied. It then lifts every block flag and calls super.reset() last.
   */
  @Override
  public void reset() {
    // Only the title and visibility are set again; the frame keeps its current location and size.
    getElement("orbitFrame") //$NON-NLS-1$
        .setProperty("title", _simulation.translateString("View.orbitFrame.title", "\"Orbit Frame\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    // Elements with no constant property to restore, like this panel, are only looked up.
    getElement("controlPanel"); //$NON-NLS-1$
    getElement("buttonsPanel") //$NON-NLS-1$
        .setProperty("borderType", "LOWERED_ETCHED"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("playPauseButton") //$NON-NLS-1$
        .setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Start or stop the simulation.\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("stepButton") //$NON-NLS-1$
        .setProperty("image", _simulation.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Advance the simulation by one time step.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("resetButton") //$NON-NLS-1$
        .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset the simulation to its initial state.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("resetTraces") //$NON-NLS-1$
        .setProperty("image", _simulation.translateString("View.resetTraces.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.resetTraces.tooltip", "\"Clear all traces in all frames.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("slidersPanel"); //$NON-NLS-1$
    getElement("timeStepPanel"); //$NON-NLS-1$
    getElement("timeStepLabel") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.timeStepLabel.text", "\" Time Step: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.timeStepLabel.tooltip", "\"Size of time step.  Increase this value to speed up the simulation.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // Restores the slider's initial value of 0.02 and its 0.005 to 0.1 range, as createControl set
    // them.
    getElement("timeStepSlider") //$NON-NLS-1$
        .setProperty("value", "0.02") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum", "0.005") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.timeStepSlider.tooltip", "\"Size of time step.  Increase this value to speed up the simulation.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("timeStepValue") //$NON-NLS-1$
        .setProperty("tooltip", _simulation.translateString("View.timeStepValue.tooltip", "\"Size of time step.  Increase this value to speed up the simulation.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("zoomPanel"); //$NON-NLS-1$
    getElement("zoomLabel") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.zoomLabel.text", "\"       Zoom: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("zoomSlider") //$NON-NLS-1$
        .setProperty("value", "10") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum", "5") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "50"); //$NON-NLS-1$ //$NON-NLS-2$
    // Z limits, camera angles, focus and rotation are set back to their createControl values. The
    // X and Y limits and camera distance, which come from scale and model methods, are not touched
    // here.
    getElement("orbitDrawingPanel3D") //$NON-NLS-1$
        .setProperty("minimumZ", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumZ", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("cameraAzimuth", "-1.5700000000000005") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("cameraAltitude", "0.41500000000000004") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("cameraFocusX", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("cameraFocusY", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("cameraFocusZ", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("cameraRotation", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("decorationType", "NONE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("allowQuickRedraw", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "black"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("sunBall") //$NON-NLS-1$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "orange"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("earthBall") //$NON-NLS-1$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "blue") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "blue"); //$NON-NLS-1$ //$NON-NLS-2$
    // Every property of the planet ball is bound to a variable or model method, so there is
    // nothing constant to restore.
    getElement("planetBall"); //$NON-NLS-1$
    getElement("earthSunLine") //$NON-NLS-1$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "orange"); //$NON-NLS-1$ //$NON-NLS-2$
    // Only z = 0 is constant; its x and y follow xE and yE, and its sizes and colour are bound.
    getElement("earthPlanetLine") //$NON-NLS-1$
        .setProperty("z", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("earthTrace") //$NON-NLS-1$
        .setProperty("inputZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "blue") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineWidth", "2"); //$NON-NLS-1$ //$NON-NLS-2$
    // Only the line width is constant; inputs, visibility and colour are bound.
    getElement("planetTrace") //$NON-NLS-1$
        .setProperty("lineWidth", "2"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("eclipticCylinder") //$NON-NLS-1$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "255,175,175,50") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "255,175,175,50") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("resolution", "10,18,0"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("eclipticCylinderNT") //$NON-NLS-1$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "PINK") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("drawingFill", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("resolution", "10,18,0"); //$NON-NLS-1$ //$NON-NLS-2$
    // Both rotation groups have only their model-method transformation, so nothing is restored for
    // them.
    getElement("rotateZ"); //$NON-NLS-1$
    getElement("rotateY"); //$NON-NLS-1$
    getElement("orbitalPlane") //$NON-NLS-1$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "0,255,0,50") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "0,255,0,50") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("resolution", "10,18,0"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("orbitalPlaneNT") //$NON-NLS-1$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "GREEN") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("drawingFill", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("resolution", "10,18,0"); //$NON-NLS-1$ //$NON-NLS-2$
    // x and sizeX come from model methods and are skipped; the rest of the arrow is restored.
    getElement("veArrow") //$NON-NLS-1$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeY", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineWidth", "2"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("veLabel") //$NON-NLS-1$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.veLabel.text", "\"VE\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "orange"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("celestialSphere") //$NON-NLS-1$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "LIGHTGRAY") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "none") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("resolution", "36,36,18"); //$NON-NLS-1$ //$NON-NLS-2$
    // Only the star colours are constant; count, positions, sizes and visibility are bound.
    getElement("starSet") //$NON-NLS-1$
        .setProperty("lineColor", "white") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("fillColor", "white"); //$NON-NLS-1$ //$NON-NLS-2$
    // Only the origin is restored; its size vector and colour are bound.
    getElement("lineOfSight") //$NON-NLS-1$
        .setProperty("x", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("orbitMenuBar"); //$NON-NLS-1$
    getElement("displayOptionsMenu") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.displayOptionsMenu.text", "\"Display Options\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("showEclBox") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.showEclBox.text", "\"Show Ecliptic Plane\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("showOrbitalPlaneBox") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.showOrbitalPlaneBox.text", "\"Show Planet's Orbital Plane\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("showETraceBox") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.showETraceBox.text", "\"Show Trace of Earth's Orbit\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("showPTraceBox") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.showPTraceBox.text", "\"Show Trace of Planet's Orbit\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("showESLineBox") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.showESLineBox.text", "\"Show Earth-Sun Line\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("showEPLineBox") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.showEPLineBox.text", "\"Show Earth-Planet Line\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("showGrid") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.showGrid.text", "\"Show Ecliptic Grid\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("showVEarrow") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.showVEarrow.text", "\"Show Direction to Vernal Equinox\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("showLineOfSight") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.showLineOfSight.text", "\"Show Line of Sight Vector\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("showGlobeStars") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.showGlobeStars.text", "\"Show Stars\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("useTransparency") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.useTransparency.text", "\"Use Transparent Planes\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("selectPlanetMenu") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.selectPlanetMenu.text", "\"Select Planet\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // Planet items get their label text back only; their selection stays with mars and notmars.
    getElement("mercuryButton") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.mercuryButton.text", "\"Mercury\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("venusButton") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.venusButton.text", "\"Venus\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("marsButton") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.marsButton.text", "\"Mars\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("jupiterButton") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.jupiterButton.text", "\"Jupiter\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("saturnButton") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.saturnButton.text", "\"Saturn\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("userDefButton") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.userDefButton.text", "\"User Defined\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // Title, visible true and resizable are set again; location and size are not.
    getElement("eclipticViewFrame") //$NON-NLS-1$
        .setProperty("title", _simulation.translateString("View.eclipticViewFrame.title", "\"Ecliptic View Frame\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("resizable", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("eclipticViewDrawingPanel") //$NON-NLS-1$
        .setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumY", "-0.3") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumY", "0.3") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("square", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "black"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("eclipticStars") //$NON-NLS-1$
        .setProperty("scalex", "1.8") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("scaley", "1.8") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("secondaryColor", "white") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "white"); //$NON-NLS-1$ //$NON-NLS-2$
    // Only the trail's constant style is set again: norepeat, colour and width.
    getElement("planetTrail") //$NON-NLS-1$
        .setProperty("norepeat", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineColor", "green") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("lineWidth", "0.1"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("eclipticSun") //$NON-NLS-1$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("secondaryColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "orange"); //$NON-NLS-1$ //$NON-NLS-2$
    // Only enabled is constant for the planet marker.
    getElement("eclipticPlanet") //$NON-NLS-1$
        .setProperty("enabled", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("frontSun") //$NON-NLS-1$
        .setProperty("y", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "0.1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("secondaryColor", "orange") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "orange"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("eclipticViewMenu"); //$NON-NLS-1$
    getElement("eclipticOptionsMenu") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.eclipticOptionsMenu.text", "\"Display Options\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("showEclipticTraceBox") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.showEclipticTraceBox.text", "\"Show Trace of Planet's Path\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("showEclipticStars") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.showEclipticStars.text", "\"Show Stars\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // Only the title is set again; visibility stays with userDef.
    getElement("orbitalParameterFrame") //$NON-NLS-1$
        .setProperty("title", _simulation.translateString("View.orbitalParameterFrame.title", "\"Orbital Parameters\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("aPanel"); //$NON-NLS-1$
    getElement("aLabel") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.aLabel.text", "\"  a: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.aLabel.tooltip", "\"Semimajor axis of planet's orbit in AU.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // value goes back to 1.524 together with format and columns. The other parameter fields below
    // likewise return to their createControl starting numbers.
    getElement("aValue") //$NON-NLS-1$
        .setProperty("value", "1.524") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.aValue.format", "\"0.000\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("columns", "4") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.aValue.tooltip", "\"Semimajor axis of planet's orbit in AU.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("ePanel"); //$NON-NLS-1$
    getElement("eLabel") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.eLabel.text", "\"  e: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.eLabel.tooltip", "\"Eccentricity of planet's orbit (dimensionless).\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("eValue") //$NON-NLS-1$
        .setProperty("value", "0.093") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.eValue.format", "\"0.000\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("columns", "4") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.eValue.tooltip", "\"Eccentricity of planet's orbit (dimensionless).\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("inclPanel"); //$NON-NLS-1$
    getElement("inclLabel") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.inclLabel.text", "\"   i: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.inclLabel.tooltip", "\"Inclination of planet's orbit (relative to ecliptic) in degrees.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("inclValue") //$NON-NLS-1$
        .setProperty("value", "1.85") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.inclValue.format", "\"0.000\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("columns", "4") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.inclValue.tooltip", "\"Inclination of planet's orbit (relative to ecliptic) in degrees.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("lonANPanel"); //$NON-NLS-1$
    getElement("lonANLabel") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.lonANLabel.text", "\" $\\Omega$: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.lonANLabel.tooltip", "\"Longitude of planet's ascending node in degrees.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("lonANValue") //$NON-NLS-1$
        .setProperty("value", "323.3") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.lonANValue.format", "\"0.000\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("columns", "4") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.lonANValue.tooltip", "\"Longitude of planet's ascending node in degrees.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("argPanel"); //$NON-NLS-1$
    getElement("argLabel") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.argLabel.text", "\" $\\omega$: \"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("alignment", "RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.argLabel.tooltip", "\"Argument of planet's perihelion in degrees.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("argValue") //$NON-NLS-1$
        .setProperty("value", "196.5") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.argValue.format", "\"0.000\"")) //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("columns", "4") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("tooltip", _simulation.translateString("View.argValue.tooltip", "\"Argument of planet's perihelion in degrees.\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // All block flags are lifted in field order. After a reset, every model variable is sent by
    // the next propagateValues, including any that were still blocked when reset was called.
    __t_canBeChanged__ = true;
    __rE_canBeChanged__ = true;
    __phiE_canBeChanged__ = true;
    __aE_canBeChanged__ = true;
    __eE_canBeChanged__ = true;
    __xE_canBeChanged__ = true;
    __yE_canBeChanged__ = true;
    __lonPE_canBeChanged__ = true;
    __lonPEdeg_canBeChanged__ = true;
    __lonS_canBeChanged__ = true;
    __scale_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __zoom_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __e_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __incl_canBeChanged__ = true;
    __lat_canBeChanged__ = true;
    __lon_canBeChanged__ = true;
    __dist_canBeChanged__ = true;
    __inclDeg_canBeChanged__ = true;
    __lonAN_canBeChanged__ = true;
    __lonANdeg_canBeChanged__ = true;
    __arg_canBeChanged__ = true;
    __argDeg_canBeChanged__ = true;
    __pColor_canBeChanged__ = true;
    __xP_canBeChanged__ = true;
    __yP_canBeChanged__ = true;
    __zP_canBeChanged__ = true;
    __xlos_canBeChanged__ = true;
    __ylos_canBeChanged__ = true;
    __zlos_canBeChanged__ = true;
    __nst_canBeChanged__ = true;
    __xstar_canBeChanged__ = true;
    __ystar_canBeChanged__ = true;
    __zstar_canBeChanged__ = true;
    __magstar_canBeChanged__ = true;
    __nES_canBeChanged__ = true;
    __lonES_canBeChanged__ = true;
    __latES_canBeChanged__ = true;
    __magES_canBeChanged__ = true;
    __xst_canBeChanged__ = true;
    __yst_canBeChanged__ = true;
    __zst_canBeChanged__ = true;
    __magst_canBeChanged__ = true;
    __traceEV_canBeChanged__ = true;
    __showEcl_canBeChanged__ = true;
    __eTrace_canBeChanged__ = true;
    __pTrace_canBeChanged__ = true;
    __lineES_canBeChanged__ = true;
    __lineEP_canBeChanged__ = true;
    __los_canBeChanged__ = true;
    __userDef_canBeChanged__ = true;
    __traceon_canBeChanged__ = true;
    __eGrid_canBeChanged__ = true;
    __globeStars_canBeChanged__ = true;
    __evStars_canBeChanged__ = true;
    __poPlane_canBeChanged__ = true;
    __vearrow_canBeChanged__ = true;
    __sunFront_canBeChanged__ = true;
    __useTrans_canBeChanged__ = true;
    __mars_canBeChanged__ = true;
    __notmars_canBeChanged__ = true;
    // Called after the flags are lifted, so whatever the superclass does during reset finds no
    // variable blocked.
    super.reset();
  }
}

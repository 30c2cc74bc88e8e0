/*
 * Builds the windows, menus, controls and 2D drawing elements for an orbit display with deferent,
 * epicycle and equant circles, and keeps them in step with the InferiorPtolemaic model. The
 * constructor links model and view to each other, resets the model, builds every element on the
 * Swing event thread through createControl and createControl50, and then registers one listener
 * per model variable. Values move both ways: propagateValues pushes model fields into the view's
 * named variables, and read copies one named view variable back into its model field. A
 * canBeChanged flag per variable is cleared by blockVariable and set again by read or reset, and
 * while it is clear propagateValues skips that variable.
 */
package _AST120.InferiorPtolemaic_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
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
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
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
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.Group;

class InferiorPtolemaicView extends EjsControl implements View {

  /**
   * Kept so propagateValues can ask isPlaying and isPaused, and so every label, tooltip, size and
   * image path can go through translateString. The constructor parameter has the same name, which
   * is why the constructor assigns it with this.
   */
  private InferiorPtolemaicSimulation _simulation = null;
  /**
   * Obtained by casting the simulation's getModel result. read and propagateValues access its
   * public fields directly, and the action strings that begin with "_model." reach its methods
   * through the target registered under that name in the constructor.
   */
  private InferiorPtolemaic _model = null;

  //------------------------------
  // ELEMENTS
  //------------------------------

  public Component  orbitFrame;
  /**
   * These element fields hold the objects returned by getObject after each addElement call, so
   * they stay null until createControl and createControl50 have run. Each cast must match what its
   * control wraps: a ControlMenuBar yields a JMenuBar, a ControlTwoStateButton a JButton, and a
   * ControlSlider a JSliderDouble.
   */
  public JMenuBar  orbitMenuBar;
  public JMenu  orbitOptionsMenu;
  public JCheckBoxMenuItem  showZodiacBox;
  public JCheckBoxMenuItem  showTraceBox;
  public JCheckBoxMenuItem  showSkyViewBox;
  public JCheckBoxMenuItem  showLinesBox;
  public JCheckBoxMenuItem  showPointsBox;
  public JCheckBoxMenuItem  showEquantBox;
  public JCheckBoxMenuItem  showDeferentBox;
  public JCheckBoxMenuItem  showEpicycleBox;
  public JCheckBoxMenuItem  showSunOrbitBox;
  /**
   * The three items of this menu run model methods when chosen, rather than binding a variable.
   * Mercury and Venus use actionon, while User Defined uses action.
   */
  public JMenu  selectPlanetMenu;
  public JRadioButtonMenuItem  mercuryButton;
  public JRadioButtonMenuItem  venusButton;
  public JRadioButtonMenuItem  userDefButton;
  /**
   * All five Tychonic items use a plain action, so each one calls its own model method when it is
   * clicked and binds no view variable.
   */
  public JMenu  tychonicOrbitMenu;
  public JRadioButtonMenuItem  tychoMercuryButton;
  public JRadioButtonMenuItem  tychoVenusButton;
  public JRadioButtonMenuItem  tychoMarsButton;
  public JRadioButtonMenuItem  tychoJupiterButton;
  public JRadioButtonMenuItem  tychoSaturnButton;
  /**
   * The bottom strip of orbitFrame. It holds the run buttons on its west side, the
   * simplified-orbit switch on its east side and the time-step controls in its center.
   */
  public JPanel  bottomPanel;
  public JPanel  buttonPanel;
  public JButton  playPauseButton;
  public JButton  stepButton;
  public JButton  resetButton2;
  public JButton  clearTraceButton;
  public JPanel  simpleOrbitPanel;
  public JCheckBox  simpleOrbitCheckbox;
  public JPanel  timeStepPanel;
  public JLabel  timeStepLabel;
  public JTextField  timeStepValue;
  public JSliderDouble  timeStepSlider;
  /**
   * This is the main orbit canvas. Its x and y limits come from model methods instead of
   * autoscaling, and every shape in sunGroup, planetGroup and diskEarth is drawn in its
   * coordinates.
   */
  public DrawingPanel2D  orbitDrawingPanel;
  public ElementImage  zodiacPlane;
  /**
   * The Sun's elements. Their positions come straight from the bound variables, because this group
   * has no transformation property.
   */
  public Group  sunGroup;
  public ElementShape  orbitSun;
  public ElementSegment  lineSun;
  public ElementShape  diskSun;
  public ElementShape  sunPoint;
  /**
   * The planet's circles, lines, points, disk and trail. The group's transformation is bound to
   * lonP, so every child is drawn through that transformation.
   */
  public Group  planetGroup;
  public ElementShape  circleEquant;
  public ElementShape  circleDeferent;
  public ElementShape  circleEpicycle;
  public ElementSegment  lineDeferent;
  public ElementSegment  lineEquant;
  public ElementSegment  lineEpicycle;
  public ElementSegment  linePosition;
  public ElementShape  equantPoint;
  public ElementShape  eccentricPoint;
  public ElementShape  deferentPoint;
  public ElementShape  diskPlanet;
  /**
   * The trail takes x and y, the same variables that place diskPlanet. Its coordinates are
   * therefore in planetGroup's frame, like the disk's.
   */
  public ElementTrail  trailPlanet;
  public ElementShape  diskEarth;
  /**
   * This second window holds the sky-view strip. It is shown or hidden through the showSkyView
   * variable.
   */
  public Component  skyViewFrame;
  public DrawingPanel2D  skyViewDrawingPanel;
  public ElementImage  zodiacBackground;
  /**
   * sunSV and sunSVFront are both placed at thetaS with identical size and colours. Only
   * sunSVFront has a visible property, which is bound to sunFront.
   */
  public InteractiveParticle  sunSV;
  public InteractiveParticle  planetSV;
  public InteractiveParticle  sunSVFront;
  public JPanel  bottomPanelSV;
  public JCheckBox  showZodiacSVCheckbox;
  /**
   * This window holds the orbit-parameter fields. Its visibility follows userDef.
   */
  public Component  userDefinedFrame;
  public JPanel  buttonsPanel;
  public JPanel  defSizePanel;
  public JLabel  defSizeLabel;
  public JTextField  defSizeValue;
  public JPanel  defSpeedPanel;
  public JLabel  defSpeedLabel;
  public JTextField  defSpeedValue;
  public JPanel  epiSizePanel;
  public JLabel  epiSizeLabel;
  public JTextField  epiSizeValue;
  public JPanel  epiSpeedPanel;
  public JLabel  epiSpeedLabel;
  public JTextField  epiSpeedValue;
  public JPanel  eccPanel;
  public JLabel  eccLabel;
  public JTextField  eccValue;
  public JPanel  lonApPanel;
  public JLabel  lonApLabel;
  public JTextField  lonApValue;
  public JPanel  linkBoxPanel;
  /**
   * The last element field. It is bound to link and is created as the final element in
   * createControl50.
   */
  public JCheckBox  linkCheckBox;

  //------------------------------
  // VARIABLES
  //------------------------------

  private boolean __rE_canBeChanged__ = true, 
                  __rD_canBeChanged__ = true, 
                  __wD_canBeChanged__ = true, 
                  __t_canBeChanged__ = true, 
                  __dt_canBeChanged__ = true, 
                  __theta_canBeChanged__ = true, 
                  __dist_canBeChanged__ = true, 
                  __eccP_canBeChanged__ = true, 
                  __k_canBeChanged__ = true, 
                  __ang_canBeChanged__ = true, 
                  __x_canBeChanged__ = true, 
                  __y_canBeChanged__ = true, 
                  __xQ_canBeChanged__ = true, 
                  __yQ_canBeChanged__ = true, 
                  __xD_canBeChanged__ = true, 
                  __yD_canBeChanged__ = true, 
                  __wE_canBeChanged__ = true, 
                  __lonP_canBeChanged__ = true, 
                  __lonAp_canBeChanged__ = true, 
                  __xCPO_canBeChanged__ = true, 
                  __wS_canBeChanged__ = true, 
                  __rs_canBeChanged__ = true, 
                  __xs_canBeChanged__ = true, 
                  __ys_canBeChanged__ = true, 
                  __thetaS_canBeChanged__ = true, 
                  __eccS_canBeChanged__ = true, 
                  __lonS_canBeChanged__ = true, 
                  __xCSO_canBeChanged__ = true, 
                  __yCSO_canBeChanged__ = true, 
                  __sunFront_canBeChanged__ = true, 
                  __distS_canBeChanged__ = true, 
                  __userDef_canBeChanged__ = true, 
                  __trace_canBeChanged__ = true, 
                  __simple_canBeChanged__ = true, 
                  __link_canBeChanged__ = true, 
                  __showZodiac_canBeChanged__ = true, 
                  __showLines_canBeChanged__ = true, 
                  __showPoints_canBeChanged__ = true, 
                  __showEquant_canBeChanged__ = true, 
                  __showDeferent_canBeChanged__ = true, 
                  __showEpicycle_canBeChanged__ = true, 
                  __showSkyView_canBeChanged__ = true, 
                  __showSunOrbit_canBeChanged__ = true, 
                  __showZodiacSV_canBeChanged__ = true, 
                  __scale_canBeChanged__ = true, 
                  __planetColor_canBeChanged__ = true, 
                  __tycho_canBeChanged__ = true;

  //------------------------------
  // CONSTRUCTOR
  //------------------------------

  public InferiorPtolemaicView(InferiorPtolemaicSimulation _simulation, String _name, Frame _frame) {
    // The base constructor gets the simulation, the view name and the parent frame before any
    // element is added.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is an InferiorPtolemaic. Any other model type would
    // throw ClassCastException here, before anything else is built.
    _model = (InferiorPtolemaic) _simulation.getModel();
    // Gives the model a back-reference to this view, so model code can reach the element fields
    // declared above.
    _model._view = this;
    // Registers the simulation and model under the names "_simulation" and "_model". Every action
    // and property string in createControl that starts with "_model." relies on that second name.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize and the first update. Its fields therefore already hold
    // starting values when the view first reads them.
    _model.reset();
    initialize();
    // Stays false while the elements are created and first updated, and is switched on again only
    // after the menu entries and the second update.
    setUpdateSimulation(false);
    try {
      // If the jnlp.codebase property is absent, getProperty returns null and the URL constructor
      // throws. The empty catch then leaves the user codebase unset, and construction carries on.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {
    }
    // This first update runs before any element exists. A second update follows once createControl
    // has built them.
    update();
    // SwingUtilities.invokeAndWait throws an Error when called from the event dispatch thread, so
    // createControl is called directly when the constructor already runs there.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } 
    else {
      try {
        // invokeAndWait blocks until createControl returns. addElementsMenuEntries and the second
        // update therefore run only after every element has been added.
        SwingUtilities.invokeAndWait(new Runnable() {

          public void run() {
            createControl();
          }
        }
                                    );
      } catch (final InvocationTargetException e) {
        // Any exception thrown inside createControl arrives wrapped here. It is printed and the
        // constructor continues with whatever elements were added before the failure.
        e.printStackTrace();
      } catch (final InterruptedException e) {
        // If this thread is interrupted while waiting, the trace is printed and construction goes
        // on. createControl may or may not have finished at that point.
        e.printStackTrace();
      }

    }
    // This runs after both creation paths. It therefore sees the full element tree whichever
    // thread built it.
    addElementsMenuEntries();
    // The second update runs with every element present. Bound properties such as "x" = "xCSO" can
    // then pick up the model values that were set by the reset above.
    update();
    // Updating of the simulation is switched back on only now, after construction-time updates are
    // done.
    setUpdateSimulation(true);
    // ------------------------
    // attaches variables to listeners
    // ------------------------

    addListener("rE", "apply(\"rE\")");
    addListener("rD", "apply(\"rD\")");
    addListener("wD", "apply(\"wD\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("theta", "apply(\"theta\")");
    addListener("dist", "apply(\"dist\")");
    addListener("eccP", "apply(\"eccP\")");
    addListener("k", "apply(\"k\")");
    addListener("ang", "apply(\"ang\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("xQ", "apply(\"xQ\")");
    addListener("yQ", "apply(\"yQ\")");
    addListener("xD", "apply(\"xD\")");
    addListener("yD", "apply(\"yD\")");
    addListener("wE", "apply(\"wE\")");
    addListener("lonP", "apply(\"lonP\")");
    addListener("lonAp", "apply(\"lonAp\")");
    addListener("xCPO", "apply(\"xCPO\")");
    addListener("wS", "apply(\"wS\")");
    addListener("rs", "apply(\"rs\")");
    addListener("xs", "apply(\"xs\")");
    addListener("ys", "apply(\"ys\")");
    addListener("thetaS", "apply(\"thetaS\")");
    addListener("eccS", "apply(\"eccS\")");
    addListener("lonS", "apply(\"lonS\")");
    addListener("xCSO", "apply(\"xCSO\")");
    addListener("yCSO", "apply(\"yCSO\")");
    addListener("sunFront", "apply(\"sunFront\")");
    addListener("distS", "apply(\"distS\")");
    addListener("userDef", "apply(\"userDef\")");
    addListener("trace", "apply(\"trace\")");
    addListener("simple", "apply(\"simple\")");
    addListener("link", "apply(\"link\")");
    addListener("showZodiac", "apply(\"showZodiac\")");
    addListener("showLines", "apply(\"showLines\")");
    addListener("showPoints", "apply(\"showPoints\")");
    addListener("showEquant", "apply(\"showEquant\")");
    addListener("showDeferent", "apply(\"showDeferent\")");
    addListener("showEpicycle", "apply(\"showEpicycle\")");
    addListener("showSkyView", "apply(\"showSkyView\")");
    addListener("showSunOrbit", "apply(\"showSunOrbit\")");
    addListener("showZodiacSV", "apply(\"showZodiacSV\")");
    addListener("scale", "apply(\"scale\")");
    addListener("planetColor", "apply(\"planetColor\")");
    // The 47 names listened to here are the same 47 handled in read, propagateValues,
    // blockVariable and reset. A new variable needs an entry in each of those places, plus its own
    // flag.
    addListener("tycho", "apply(\"tycho\")");
  } // end of constructor

  //------------------------------
  // DEFAULT METHODS TO IMPLEMENT VIEW
  //------------------------------

  public void read() {
  } // end of read()


  /**
   * Reads a variable value
   * @param _variable String
   */
  public void read(String _variable) {
    // The branches are independent ifs, not else-ifs, but the names differ, so at most one branch
    // matches. A name that matches none, including null (because "rE".equals(null) is false),
    // changes nothing.
    if ("rE".equals(_variable)) {
      // getDouble returns the view's value for the name. For example, after 40 is typed into
      // epiSizeValue, which is bound to rE, read("rE") stores 40.0 in _model.rE.
      _model.rE = getDouble("rE");
      // Setting the flag back to true ends any block set by blockVariable. The next
      // propagateValues therefore sends rE to the view again.
      __rE_canBeChanged__ = true;
    }
    if ("rD".equals(_variable)) {
      _model.rD = getDouble("rD");
      __rD_canBeChanged__ = true;
    }
    if ("wD".equals(_variable)) {
      _model.wD = getDouble("wD");
      __wD_canBeChanged__ = true;
    }
    if ("t".equals(_variable)) {
      // t is handled like any other double. A time value edited in the view replaces the model's t
      // directly, with no range check.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_variable)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("theta".equals(_variable)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("dist".equals(_variable)) {
      _model.dist = getDouble("dist");
      __dist_canBeChanged__ = true;
    }
    if ("eccP".equals(_variable)) {
      _model.eccP = getDouble("eccP");
      __eccP_canBeChanged__ = true;
    }
    if ("k".equals(_variable)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if ("ang".equals(_variable)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if ("x".equals(_variable)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_variable)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("xQ".equals(_variable)) {
      _model.xQ = getDouble("xQ");
      __xQ_canBeChanged__ = true;
    }
    if ("yQ".equals(_variable)) {
      _model.yQ = getDouble("yQ");
      __yQ_canBeChanged__ = true;
    }
    if ("xD".equals(_variable)) {
      _model.xD = getDouble("xD");
      __xD_canBeChanged__ = true;
    }
    if ("yD".equals(_variable)) {
      _model.yD = getDouble("yD");
      __yD_canBeChanged__ = true;
    }
    if ("wE".equals(_variable)) {
      _model.wE = getDouble("wE");
      __wE_canBeChanged__ = true;
    }
    if ("lonP".equals(_variable)) {
      _model.lonP = getDouble("lonP");
      __lonP_canBeChanged__ = true;
    }
    if ("lonAp".equals(_variable)) {
      _model.lonAp = getDouble("lonAp");
      __lonAp_canBeChanged__ = true;
    }
    if ("xCPO".equals(_variable)) {
      _model.xCPO = getDouble("xCPO");
      __xCPO_canBeChanged__ = true;
    }
    if ("wS".equals(_variable)) {
      _model.wS = getDouble("wS");
      __wS_canBeChanged__ = true;
    }
    if ("rs".equals(_variable)) {
      _model.rs = getDouble("rs");
      __rs_canBeChanged__ = true;
    }
    if ("xs".equals(_variable)) {
      _model.xs = getDouble("xs");
      __xs_canBeChanged__ = true;
    }
    if ("ys".equals(_variable)) {
      _model.ys = getDouble("ys");
      __ys_canBeChanged__ = true;
    }
    if ("thetaS".equals(_variable)) {
      _model.thetaS = getDouble("thetaS");
      __thetaS_canBeChanged__ = true;
    }
    if ("eccS".equals(_variable)) {
      _model.eccS = getDouble("eccS");
      __eccS_canBeChanged__ = true;
    }
    if ("lonS".equals(_variable)) {
      _model.lonS = getDouble("lonS");
      __lonS_canBeChanged__ = true;
    }
    if ("xCSO".equals(_variable)) {
      _model.xCSO = getDouble("xCSO");
      __xCSO_canBeChanged__ = true;
    }
    if ("yCSO".equals(_variable)) {
      _model.yCSO = getDouble("yCSO");
      __yCSO_canBeChanged__ = true;
    }
    if ("sunFront".equals(_variable)) {
      // Boolean variables use getBoolean and are written to the model's boolean fields in the same
      // way as the doubles.
      _model.sunFront = getBoolean("sunFront");
      __sunFront_canBeChanged__ = true;
    }
    if ("distS".equals(_variable)) {
      _model.distS = getDouble("distS");
      __distS_canBeChanged__ = true;
    }
    if ("userDef".equals(_variable)) {
      // userDef drives userDefinedFrame's visibility. Reading it here is how a view-side change to
      // that flag reaches the model.
      _model.userDef = getBoolean("userDef");
      __userDef_canBeChanged__ = true;
    }
    if ("trace".equals(_variable)) {
      _model.trace = getBoolean("trace");
      __trace_canBeChanged__ = true;
    }
    if ("simple".equals(_variable)) {
      _model.simple = getBoolean("simple");
      __simple_canBeChanged__ = true;
    }
    if ("link".equals(_variable)) {
      _model.link = getBoolean("link");
      __link_canBeChanged__ = true;
    }
    if ("showZodiac".equals(_variable)) {
      _model.showZodiac = getBoolean("showZodiac");
      __showZodiac_canBeChanged__ = true;
    }
    if ("showLines".equals(_variable)) {
      _model.showLines = getBoolean("showLines");
      __showLines_canBeChanged__ = true;
    }
    if ("showPoints".equals(_variable)) {
      _model.showPoints = getBoolean("showPoints");
      __showPoints_canBeChanged__ = true;
    }
    if ("showEquant".equals(_variable)) {
      _model.showEquant = getBoolean("showEquant");
      __showEquant_canBeChanged__ = true;
    }
    if ("showDeferent".equals(_variable)) {
      _model.showDeferent = getBoolean("showDeferent");
      __showDeferent_canBeChanged__ = true;
    }
    if ("showEpicycle".equals(_variable)) {
      _model.showEpicycle = getBoolean("showEpicycle");
      __showEpicycle_canBeChanged__ = true;
    }
    if ("showSkyView".equals(_variable)) {
      _model.showSkyView = getBoolean("showSkyView");
      __showSkyView_canBeChanged__ = true;
    }
    if ("showSunOrbit".equals(_variable)) {
      _model.showSunOrbit = getBoolean("showSunOrbit");
      __showSunOrbit_canBeChanged__ = true;
    }
    if ("showZodiacSV".equals(_variable)) {
      _model.showZodiacSV = getBoolean("showZodiacSV");
      __showZodiacSV_canBeChanged__ = true;
    }
    if ("scale".equals(_variable)) {
      // scale has no widget in this class, but read still accepts it by name, the same as every
      // other listened variable.
      _model.scale = getDouble("scale");
      __scale_canBeChanged__ = true;
    }
    if ("planetColor".equals(_variable)) {
      // planetColor is read as a plain object and cast to Color. A value of any other type would
      // throw ClassCastException at this cast.
      _model.planetColor = (Color) getObject("planetColor");
      __planetColor_canBeChanged__ = true;
    }
    if ("tycho".equals(_variable)) {
      _model.tycho = getBoolean("tycho");
      __tycho_canBeChanged__ = true;
    }
  } // end of read(String _variable) 


  /**
   * Propagates the values of all variables
   */
  @Override
  public void propagateValues() {
    // _isPlaying and _isPaused are pushed on every call with no flag, because they come from the
    // simulation rather than the model. read has no branch for either, so changes to them never
    // flow back through read.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each model value is sent only while its flag is true. For example, if blockVariable("rD") is
    // called while 60 sits in defSizeValue, the model's older 50 is not written over it until
    // read("rD") copies 60 into the model and reopens the flag.
    if (__rE_canBeChanged__) setValue("rE", _model.rE);
    if (__rD_canBeChanged__) setValue("rD", _model.rD);
    if (__wD_canBeChanged__) setValue("wD", _model.wD);
    // t is guarded by its flag like the rest. While t is blocked, the view keeps its own t even if
    // the model's t changes.
    if (__t_canBeChanged__) setValue("t", _model.t);
    // dt feeds both timeStepValue and timeStepSlider. Both are bound to it, so one push updates
    // both controls.
    if (__dt_canBeChanged__) setValue("dt", _model.dt);
    if (__theta_canBeChanged__) setValue("theta", _model.theta);
    if (__dist_canBeChanged__) setValue("dist", _model.dist);
    if (__eccP_canBeChanged__) setValue("eccP", _model.eccP);
    if (__k_canBeChanged__) setValue("k", _model.k);
    if (__ang_canBeChanged__) setValue("ang", _model.ang);
    if (__x_canBeChanged__) setValue("x", _model.x);
    if (__y_canBeChanged__) setValue("y", _model.y);
    if (__xQ_canBeChanged__) setValue("xQ", _model.xQ);
    if (__yQ_canBeChanged__) setValue("yQ", _model.yQ);
    if (__xD_canBeChanged__) setValue("xD", _model.xD);
    if (__yD_canBeChanged__) setValue("yD", _model.yD);
    if (__wE_canBeChanged__) setValue("wE", _model.wE);
    if (__lonP_canBeChanged__) setValue("lonP", _model.lonP);
    if (__lonAp_canBeChanged__) setValue("lonAp", _model.lonAp);
    if (__xCPO_canBeChanged__) setValue("xCPO", _model.xCPO);
    if (__wS_canBeChanged__) setValue("wS", _model.wS);
    if (__rs_canBeChanged__) setValue("rs", _model.rs);
    if (__xs_canBeChanged__) setValue("xs", _model.xs);
    if (__ys_canBeChanged__) setValue("ys", _model.ys);
    if (__thetaS_canBeChanged__) setValue("thetaS", _model.thetaS);
    if (__eccS_canBeChanged__) setValue("eccS", _model.eccS);
    if (__lonS_canBeChanged__) setValue("lonS", _model.lonS);
    if (__xCSO_canBeChanged__) setValue("xCSO", _model.xCSO);
    if (__yCSO_canBeChanged__) setValue("yCSO", _model.yCSO);
    // sunFront controls sunSVFront's visibility, so each push decides whether the second Sun
    // marker appears in the sky view.
    if (__sunFront_canBeChanged__) setValue("sunFront", _model.sunFront);
    if (__distS_canBeChanged__) setValue("distS", _model.distS);
    if (__userDef_canBeChanged__) setValue("userDef", _model.userDef);
    if (__trace_canBeChanged__) setValue("trace", _model.trace);
    if (__simple_canBeChanged__) setValue("simple", _model.simple);
    if (__link_canBeChanged__) setValue("link", _model.link);
    if (__showZodiac_canBeChanged__) setValue("showZodiac", _model.showZodiac);
    if (__showLines_canBeChanged__) setValue("showLines", _model.showLines);
    if (__showPoints_canBeChanged__) setValue("showPoints", _model.showPoints);
    if (__showEquant_canBeChanged__) setValue("showEquant", _model.showEquant);
    if (__showDeferent_canBeChanged__) setValue("showDeferent", _model.showDeferent);
    if (__showEpicycle_canBeChanged__) setValue("showEpicycle", _model.showEpicycle);
    if (__showSkyView_canBeChanged__) setValue("showSkyView", _model.showSkyView);
    if (__showSunOrbit_canBeChanged__) setValue("showSunOrbit", _model.showSunOrbit);
    if (__showZodiacSV_canBeChanged__) setValue("showZodiacSV", _model.showZodiacSV);
    if (__scale_canBeChanged__) setValue("scale", _model.scale);
    // planetColor sets the line and fill colours of diskPlanet, the trail colour, and both colours
    // of planetSV. One push recolours all of them.
    if (__planetColor_canBeChanged__) setValue("planetColor", _model.planetColor);
    if (__tycho_canBeChanged__) setValue("tycho", _model.tycho);
  } // end of propagateValues()


  /**
   * Stops propagating the model value of a variable to the view until the variable is read again
   * @param _variable String
   */
  public void blockVariable(String _variable) {
    // The same dispatch pattern as read is used here, and unknown names are ignored. Blocking is
    // not counted: two calls leave the flag false just as one does, and a single read reopens it.
    if ("rE".equals(_variable)) {
      __rE_canBeChanged__ = false;
    }
    if ("rD".equals(_variable)) {
      __rD_canBeChanged__ = false;
    }
    if ("wD".equals(_variable)) {
      __wD_canBeChanged__ = false;
    }
    if ("t".equals(_variable)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_variable)) {
      __dt_canBeChanged__ = false;
    }
    if ("theta".equals(_variable)) {
      __theta_canBeChanged__ = false;
    }
    if ("dist".equals(_variable)) {
      __dist_canBeChanged__ = false;
    }
    if ("eccP".equals(_variable)) {
      __eccP_canBeChanged__ = false;
    }
    if ("k".equals(_variable)) {
      __k_canBeChanged__ = false;
    }
    if ("ang".equals(_variable)) {
      __ang_canBeChanged__ = false;
    }
    if ("x".equals(_variable)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_variable)) {
      __y_canBeChanged__ = false;
    }
    if ("xQ".equals(_variable)) {
      __xQ_canBeChanged__ = false;
    }
    if ("yQ".equals(_variable)) {
      __yQ_canBeChanged__ = false;
    }
    if ("xD".equals(_variable)) {
      __xD_canBeChanged__ = false;
    }
    if ("yD".equals(_variable)) {
      __yD_canBeChanged__ = false;
    }
    if ("wE".equals(_variable)) {
      __wE_canBeChanged__ = false;
    }
    if ("lonP".equals(_variable)) {
      __lonP_canBeChanged__ = false;
    }
    if ("lonAp".equals(_variable)) {
      __lonAp_canBeChanged__ = false;
    }
    if ("xCPO".equals(_variable)) {
      __xCPO_canBeChanged__ = false;
    }
    if ("wS".equals(_variable)) {
      __wS_canBeChanged__ = false;
    }
    if ("rs".equals(_variable)) {
      __rs_canBeChanged__ = false;
    }
    if ("xs".equals(_variable)) {
      __xs_canBeChanged__ = false;
    }
    if ("ys".equals(_variable)) {
      __ys_canBeChanged__ = false;
    }
    if ("thetaS".equals(_variable)) {
      __thetaS_canBeChanged__ = false;
    }
    if ("eccS".equals(_variable)) {
      __eccS_canBeChanged__ = false;
    }
    if ("lonS".equals(_variable)) {
      __lonS_canBeChanged__ = false;
    }
    if ("xCSO".equals(_variable)) {
      __xCSO_canBeChanged__ = false;
    }
    if ("yCSO".equals(_variable)) {
      __yCSO_canBeChanged__ = false;
    }
    if ("sunFront".equals(_variable)) {
      __sunFront_canBeChanged__ = false;
    }
    if ("distS".equals(_variable)) {
      __distS_canBeChanged__ = false;
    }
    if ("userDef".equals(_variable)) {
      __userDef_canBeChanged__ = false;
    }
    if ("trace".equals(_variable)) {
      __trace_canBeChanged__ = false;
    }
    if ("simple".equals(_variable)) {
      __simple_canBeChanged__ = false;
    }
    if ("link".equals(_variable)) {
      __link_canBeChanged__ = false;
    }
    if ("showZodiac".equals(_variable)) {
      __showZodiac_canBeChanged__ = false;
    }
    if ("showLines".equals(_variable)) {
      __showLines_canBeChanged__ = false;
    }
    if ("showPoints".equals(_variable)) {
      __showPoints_canBeChanged__ = false;
    }
    if ("showEquant".equals(_variable)) {
      __showEquant_canBeChanged__ = false;
    }
    if ("showDeferent".equals(_variable)) {
      __showDeferent_canBeChanged__ = false;
    }
    if ("showEpicycle".equals(_variable)) {
      __showEpicycle_canBeChanged__ = false;
    }
    if ("showSkyView".equals(_variable)) {
      __showSkyView_canBeChanged__ = false;
    }
    if ("showSunOrbit".equals(_variable)) {
      __showSunOrbit_canBeChanged__ = false;
    }
    if ("showZodiacSV".equals(_variable)) {
      __showZodiacSV_canBeChanged__ = false;
    }
    if ("scale".equals(_variable)) {
      __scale_canBeChanged__ = false;
    }
    if ("planetColor".equals(_variable)) {
      __planetColor_canBeChanged__ = false;
    }
    if ("tycho".equals(_variable)) {
      // After this, tycho's model value is held back from the view until read("tycho") or reset
      // runs.
      __tycho_canBeChanged__ = false;
    }
  } // end of blockVariable(String _variable)

  //------------------------------
  // CONTROL CREATION
  //------------------------------

  /**
   * Creates the GUI all user defined element tree.
   */
  private void createControl() {
    // An invisible 100 by 100 frame is added first, under this name. No later element names it as
    // a parent.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // orbitFrame is the only frame with exit set and an onExit action calling _model._onExit().
    // Its default place is 4,22 and its default size 553 by 516, so its right edge sits at x =
    // 557. The title and size go through translateString, with the quoted text as the fallback.
    orbitFrame = (Component) addElement(new ControlFrame(), "orbitFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.orbitFrame.title", "\"Orbit Frame\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "4,22").setProperty("size", _simulation.translateString("View.orbitFrame.size", "\"553,516\"")).getObject();
    // Placed at north in orbitFrame's border layout, so the drawing panel added later at center
    // takes the space below it.
    orbitMenuBar = (JMenuBar) addElement(new ControlMenuBar(), "orbitMenuBar").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "orbitFrame").getObject();
    orbitOptionsMenu = (JMenu) addElement(new ControlMenu(), "orbitOptionsMenu").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitMenuBar").setProperty("text", _simulation.translateString("View.orbitOptionsMenu.text", "\"Orbit Options\"")).setProperty("tooltip", _simulation.translateString("View.orbitOptionsMenu.tooltip", "\"Display options for the Orbit Frame.\"")).getObject();
    // These check-box items bind a variable and have no action. For example, ticking this one sets
    // showZodiac, and zodiacPlane's visible property is bound to showZodiac.
    showZodiacBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showZodiacBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitOptionsMenu").setProperty("variable", "showZodiac").setProperty("text", _simulation.translateString("View.showZodiacBox.text", "\"Show Zodiac in Background\"")).getObject();
    // trace is also trailPlanet's visible property, so this item shows and hides the trail. Points
    // already stored in the trail are removed only by its clear action, not by hiding it.
    showTraceBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showTraceBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitOptionsMenu").setProperty("variable", "trace").setProperty("text", _simulation.translateString("View.showTraceBox.text", "\"Show Trace of Planet's Orbit\"")).getObject();
    // showSkyView is the visible property of skyViewFrame, so this item opens and closes that
    // whole window.
    showSkyViewBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSkyViewBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitOptionsMenu").setProperty("variable", "showSkyView").setProperty("text", _simulation.translateString("View.showSkyViewBox.text", "\"Show Sky View\"")).getObject();
    // showLines is the visibility of lineSun, lineDeferent, lineEpicycle and linePosition.
    // lineEquant takes its visibility from a model method instead.
    showLinesBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showLinesBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitOptionsMenu").setProperty("variable", "showLines").setProperty("text", _simulation.translateString("View.showLinesBox.text", "\"Show Lines\"")).getObject();
    // showPoints is the visibility of sunPoint and deferentPoint. equantPoint and eccentricPoint
    // use model methods for theirs.
    showPointsBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showPointsBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitOptionsMenu").setProperty("variable", "showPoints").setProperty("text", _simulation.translateString("View.showPointsBox.text", "\"Show Center Points of Circles\"")).getObject();
    // showEquant is not bound to any element's visible property in this class. circleEquant,
    // lineEquant and equantPoint each get their visibility from a model method.
    showEquantBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEquantBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitOptionsMenu").setProperty("variable", "showEquant").setProperty("text", _simulation.translateString("View.showEquantBox.text", "\"Show Equant Circle\"")).getObject();
    showDeferentBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showDeferentBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitOptionsMenu").setProperty("variable", "showDeferent").setProperty("text", _simulation.translateString("View.showDeferentBox.text", "\"Show Deferent\"")).getObject();
    showEpicycleBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEpicycleBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitOptionsMenu").setProperty("variable", "showEpicycle").setProperty("text", _simulation.translateString("View.showEpicycleBox.text", "\"Show Epicycle\"")).getObject();
    // showSunOrbit is orbitSun's visible property. The Sun's disk itself, diskSun, has no visible
    // property and always shows.
    showSunOrbitBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSunOrbitBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitOptionsMenu").setProperty("variable", "showSunOrbit").setProperty("text", _simulation.translateString("View.showSunOrbitBox.text", "\"Show Sun's Orbit\"")).getObject();
    selectPlanetMenu = (JMenu) addElement(new ControlMenu(), "selectPlanetMenu").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitMenuBar").setProperty("text", _simulation.translateString("View.selectPlanetMenu.text", "\"Select Planet\"")).setProperty("tooltip", _simulation.translateString("View.selectPlanetMenu.tooltip", "\"Select a planet to display its Ptolemaic orbit.\"")).getObject();
    // actionon runs the model method only when this item becomes selected, not when it is
    // deselected.
    mercuryButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "mercuryButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "selectPlanetMenu").setProperty("text", _simulation.translateString("View.mercuryButton.text", "\"Mercury\"")).setProperty("actionon", "_model._method_for_mercuryButton_actionon()").getObject();
    // Venus starts selected, and reset selects it again. The other two planet items are created
    // unselected.
    venusButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "venusButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "selectPlanetMenu").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.venusButton.text", "\"Venus\"")).setProperty("actionon", "_model._method_for_venusButton_actionon()").getObject();
    // Unlike Mercury and Venus, this item uses action, so its model method runs on every click,
    // whether or not the item was already selected.
    userDefButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "userDefButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "selectPlanetMenu").setProperty("text", _simulation.translateString("View.userDefButton.text", "\"User Defined\"")).setProperty("action", "_model._method_for_userDefButton_action()").getObject();
    tychonicOrbitMenu = (JMenu) addElement(new ControlMenu(), "tychonicOrbitMenu").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitMenuBar").setProperty("text", _simulation.translateString("View.tychonicOrbitMenu.text", "\"Tychonic Orbits\"")).setProperty("tooltip", _simulation.translateString("View.tychonicOrbitMenu.tooltip", "\"Select a planet to display its orbit in the system of Tycho Brahe.\"")).getObject();
    tychoMercuryButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "tychoMercuryButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "tychonicOrbitMenu").setProperty("text", _simulation.translateString("View.tychoMercuryButton.text", "\"Mercury\"")).setProperty("action", "_model._method_for_tychoMercuryButton_action()").getObject();
    tychoVenusButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "tychoVenusButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "tychonicOrbitMenu").setProperty("text", _simulation.translateString("View.tychoVenusButton.text", "\"Venus\"")).setProperty("action", "_model._method_for_tychoVenusButton_action()").getObject();
    tychoMarsButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "tychoMarsButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "tychonicOrbitMenu").setProperty("text", _simulation.translateString("View.tychoMarsButton.text", "\"Mars\"")).setProperty("action", "_model._method_for_tychoMarsButton_action()").getObject();
    tychoJupiterButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "tychoJupiterButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "tychonicOrbitMenu").setProperty("text", _simulation.translateString("View.tychoJupiterButton.text", "\"Jupiter\"")).setProperty("action", "_model._method_for_tychoJupiterButton_action()").getObject();
    tychoSaturnButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "tychoSaturnButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "tychonicOrbitMenu").setProperty("text", _simulation.translateString("View.tychoSaturnButton.text", "\"Saturn\"")).setProperty("action", "_model._method_for_tychoSaturnButton_action()").getObject();
    bottomPanel = (JPanel) addElement(new ControlPanel(), "bottomPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "orbitFrame").setProperty("layout", "border").getObject();
    // HBOX lays out the four buttons in a row, and this panel sits at the west end of bottomPanel.
    buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "bottomPanel").setProperty("layout", "HBOX").setProperty("borderType", "ROUNDED_LINE").getObject();
    // The button's state follows _isPaused, which propagateValues refreshes from the simulation on
    // every call. imageOn and imageOff pick the icon for each state, and actionOn and actionOff
    // pick which model method a click runs.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "buttonPanel").setProperty("variable", "_isPaused").setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Play or pause the simulation.\"")).setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()").setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\"")).setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").getObject();
    // Each click calls the model's step method once. No variable is bound to this button.
    stepButton = (JButton) addElement(new ControlButton(), "stepButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel").setProperty("image", _simulation.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("action", "_model._method_for_stepButton_action()").setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Advance the simulation by one step.\"")).getObject();
    // This button calls a model method. It does not call this class's reset directly.
    resetButton2 = (JButton) addElement(new ControlButton(), "resetButton2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel").setProperty("image", _simulation.translateString("View.resetButton2.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("action", "_model._method_for_resetButton2_action()").setProperty("tooltip", _simulation.translateString("View.resetButton2.tooltip", "\"Reset the simulation to its initial state.\"")).getObject();
    // Calls the model method for clearing. Hiding the trail through the trace item does not remove
    // its points.
    clearTraceButton = (JButton) addElement(new ControlButton(), "clearTraceButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel").setProperty("image", _simulation.translateString("View.clearTraceButton.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("action", "_model._method_for_clearTraceButton_action()").setProperty("tooltip", _simulation.translateString("View.clearTraceButton.tooltip", "\"Clear trace of planet's orbit.\"")).getObject();
    simpleOrbitPanel = (JPanel) addElement(new ControlPanel(), "simpleOrbitPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "bottomPanel").setProperty("layout", "border").setProperty("borderType", "ROUNDED_LINE").getObject();
    // Bound to simple and selected at start. Its enabled state is a model method wrapped in
    // percent signs, so the check box can be greyed out by model state. It has both action and
    // actionon, so one model method runs on any change and another only when it is ticked.
    simpleOrbitCheckbox = (JCheckBox) addElement(new ControlCheckBox(), "simpleOrbitCheckbox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "simpleOrbitPanel").setProperty("variable", "simple").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.simpleOrbitCheckbox.text", "\"Use Simplified Orbits\"")).setProperty("enabled", "%_model._method_for_simpleOrbitCheckbox_enabled()%").setProperty("action", "_model._method_for_simpleOrbitCheckbox_action()").setProperty("actionon", "_model._method_for_simpleOrbitCheckbox_actionon()").setProperty("tooltip", _simulation.translateString("View.simpleOrbitCheckbox.tooltip", "\"Use simplified orbits with no eccentric/equant.\"")).getObject();
    // Placed at center of bottomPanel, so in the border layout it takes whatever width the west
    // button panel and the east simplified-orbit panel leave over.
    timeStepPanel = (JPanel) addElement(new ControlPanel(), "timeStepPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "bottomPanel").setProperty("layout", "border").setProperty("borderType", "ROUNDED_LINE").getObject();
    timeStepLabel = (JLabel) addElement(new ControlLabel(), "timeStepLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "timeStepPanel").setProperty("text", _simulation.translateString("View.timeStepLabel.text", "\" Time Step: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.timeStepLabel.tooltip", "\"Size of time step.  Increase this value to make the simuluation run faster.\"")).getObject();
    // Bound to dt and shown with format "0.000", so 0.015 appears as "0.015" and 0.2 as "0.200".
    // Three columns sets its preferred width.
    timeStepValue = (JTextField) addElement(new ControlParsedNumberField(), "timeStepValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "timeStepPanel").setProperty("variable", "dt").setProperty("value", "0.015").setProperty("format", _simulation.translateString("View.timeStepValue.format", "\"0.000\"")).setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.timeStepValue.tooltip", "\"Size of time step.  Increase this value to make the simuluation run faster.\"")).getObject();
    // Shares the dt variable with the text field, so moving either control changes the other
    // through that variable. Dragging the slider keeps dt between 0.0 and 0.2; the text field has
    // no limits set here.
    timeStepSlider = (JSliderDouble) addElement(new ControlSlider(), "timeStepSlider").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "timeStepPanel").setProperty("variable", "dt").setProperty("value", "0.05").setProperty("minimum", "0.0").setProperty("maximum", "0.2").setProperty("tooltip", _simulation.translateString("View.timeStepSlider.tooltip", "\"Size of time step.  Increase this value to make the simuluation run faster.\"")).getObject();
    // Autoscaling is off on both axes and the four limits come from model methods, so the visible
    // region is chosen by the model. square keeps one unit the same length on both axes.
    orbitDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "orbitDrawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "orbitFrame").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "%_model._method_for_orbitDrawingPanel_minimumX()%").setProperty("maximumX", "%_model._method_for_orbitDrawingPanel_maximumX()%").setProperty("minimumY", "%_model._method_for_orbitDrawingPanel_minimumY()%").setProperty("maximumY", "%_model._method_for_orbitDrawingPanel_maximumY()%").setProperty("square", "true").setProperty("background", "black").getObject();
    // The background image is placed at the origin, with its size from model methods, and is the
    // first drawable added to the panel. The path is relative and also passes through
    // translateString.
    zodiacPlane = (ElementImage) addElement(new ControlImage2D(), "zodiacPlane").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitDrawingPanel").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_zodiacPlane_sizeX()%").setProperty("sizeY", "%_model._method_for_zodiacPlane_sizeY()%").setProperty("visible", "showZodiac").setProperty("imageFile", _simulation.translateString("View.zodiacPlane.imageFile", "\"./InferiorPtolemaic/ZodiacPlane.jpg\"")).getObject();
    sunGroup = (Group) addElement(new ControlGroup2D(), "sunGroup").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitDrawingPanel").getObject();
    // orbitSun, lineSun and sunPoint all share the position (xCSO, yCSO). Only diskSun uses (xs,
    // ys).
    orbitSun = (ElementShape) addElement(new ControlShape2D(), "orbitSun").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "sunGroup").setProperty("x", "xCSO").setProperty("y", "yCSO").setProperty("sizeX", "%_model._method_for_orbitSun_sizeX()%").setProperty("sizeY", "%_model._method_for_orbitSun_sizeY()%").setProperty("visible", "showSunOrbit").setProperty("lineColor", "orange").setProperty("fillColor", "none").setProperty("drawingFill", "false").getObject();
    // The start is (xCSO, yCSO) and the extent comes from two model methods. Visibility follows
    // showLines.
    lineSun = (ElementSegment) addElement(new ControlSegment2D(), "lineSun").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "sunGroup").setProperty("x", "xCSO").setProperty("y", "yCSO").setProperty("sizeX", "%_model._method_for_lineSun_sizeX()%").setProperty("sizeY", "%_model._method_for_lineSun_sizeY()%").setProperty("visible", "showLines").setProperty("lineColor", "orange").getObject();
    // No visible property is set, so the Sun's disk is drawn whatever the option items say.
    diskSun = (ElementShape) addElement(new ControlShape2D(), "diskSun").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "sunGroup").setProperty("x", "xs").setProperty("y", "ys").setProperty("sizeX", "%_model._method_for_diskSun_sizeX()%").setProperty("sizeY", "%_model._method_for_diskSun_sizeY()%").setProperty("lineColor", "orange").setProperty("fillColor", "orange").getObject();
    sunPoint = (ElementShape) addElement(new ControlShape2D(), "sunPoint").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "sunGroup").setProperty("x", "xCSO").setProperty("y", "yCSO").setProperty("sizeX", "%_model._method_for_sunPoint_sizeX()%").setProperty("sizeY", "%_model._method_for_sunPoint_sizeY()%").setProperty("visible", "showPoints").setProperty("lineColor", "orange").setProperty("fillColor", "orange").getObject();
    // The bound name lonP is the group's transformation. Changing it moves every planet element at
    // once, while diskEarth, added outside the group, is unaffected.
    planetGroup = (Group) addElement(new ControlGroup2D(), "planetGroup").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitDrawingPanel").setProperty("transformation", "lonP").getObject();
    // The x position and visibility both come from model methods, and y is fixed at 0 in the
    // group's frame.
    circleEquant = (ElementShape) addElement(new ControlShape2D(), "circleEquant").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "planetGroup").setProperty("x", "%_model._method_for_circleEquant_x()%").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_circleEquant_sizeX()%").setProperty("sizeY", "%_model._method_for_circleEquant_sizeY()%").setProperty("visible", "%_model._method_for_circleEquant_visible()%").setProperty("lineColor", "cyan").setProperty("fillColor", "none").setProperty("drawingFill", "false").getObject();
    // The deferent circle sits at (xCPO, 0), the same position as eccentricPoint, and its
    // visibility follows showDeferent.
    circleDeferent = (ElementShape) addElement(new ControlShape2D(), "circleDeferent").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "planetGroup").setProperty("x", "xCPO").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_circleDeferent_sizeX()%").setProperty("sizeY", "%_model._method_for_circleDeferent_sizeY()%").setProperty("visible", "showDeferent").setProperty("lineColor", "green").setProperty("fillColor", "none").setProperty("drawingFill", "false").getObject();
    // The epicycle circle sits at (xD, yD), the same position as deferentPoint and the start of
    // lineEpicycle.
    circleEpicycle = (ElementShape) addElement(new ControlShape2D(), "circleEpicycle").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "planetGroup").setProperty("x", "xD").setProperty("y", "yD").setProperty("sizeX", "%_model._method_for_circleEpicycle_sizeX()%").setProperty("sizeY", "%_model._method_for_circleEpicycle_sizeY()%").setProperty("visible", "showEpicycle").setProperty("lineColor", "magenta").setProperty("fillColor", "none").setProperty("drawingFill", "false").getObject();
    // The segment starts at (xCPO, 0) and its vertical extent is yD. Measured from y = 0, that
    // brings its far end to height yD, the height at which deferentPoint is drawn.
    lineDeferent = (ElementSegment) addElement(new ControlSegment2D(), "lineDeferent").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "planetGroup").setProperty("x", "xCPO").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_lineDeferent_sizeX()%").setProperty("sizeY", "yD").setProperty("visible", "showLines").setProperty("lineColor", "green").getObject();
    // The same shape as lineDeferent: it starts at y = 0 with vertical extent yQ. Its x start,
    // horizontal extent and visibility all come from model methods.
    lineEquant = (ElementSegment) addElement(new ControlSegment2D(), "lineEquant").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "planetGroup").setProperty("x", "%_model._method_for_lineEquant_x()%").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_lineEquant_sizeX()%").setProperty("sizeY", "yQ").setProperty("visible", "%_model._method_for_lineEquant_visible()%").setProperty("lineColor", "cyan").getObject();
    // The segment starts at the epicycle's position (xD, yD) and its extent comes from two model
    // methods.
    lineEpicycle = (ElementSegment) addElement(new ControlSegment2D(), "lineEpicycle").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "planetGroup").setProperty("x", "xD").setProperty("y", "yD").setProperty("sizeX", "%_model._method_for_lineEpicycle_sizeX()%").setProperty("sizeY", "%_model._method_for_lineEpicycle_sizeY()%").setProperty("visible", "showLines").setProperty("lineColor", "magenta").getObject();
    // The rest of the element tree is built in createControl50. It runs on the same thread and
    // adds more children to planetGroup, which was created above.
    createControl50();
  } // end of createControl()


  /**
   * Adds the remaining planet elements, the Earth disk, the sky-view window and the parameter
   * window. It is only called from the end of createControl, so every parent it names, such as
   * planetGroup and orbitDrawingPanel, already exists.
   */
  private void createControl50() {
    // Starts at (0, 0) with extent (x, y), which are the same two variables that place diskPlanet.
    // The yellow line therefore spans from the group's origin to the planet.
    linePosition = (ElementSegment) addElement(new ControlSegment2D(), "linePosition").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "planetGroup").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "x").setProperty("sizeY", "y").setProperty("visible", "showLines").setProperty("lineColor", "yellow").getObject();
    // Both the x position and the visibility come from model methods. The point is not bound to
    // showPoints.
    equantPoint = (ElementShape) addElement(new ControlShape2D(), "equantPoint").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "planetGroup").setProperty("x", "%_model._method_for_equantPoint_x()%").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_equantPoint_sizeX()%").setProperty("sizeY", "%_model._method_for_equantPoint_sizeY()%").setProperty("visible", "%_model._method_for_equantPoint_visible()%").setProperty("lineColor", "cyan").setProperty("fillColor", "cyan").getObject();
    // Shares its position (xCPO, 0) with circleDeferent. Its visibility comes from a model method
    // rather than showPoints.
    eccentricPoint = (ElementShape) addElement(new ControlShape2D(), "eccentricPoint").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "planetGroup").setProperty("x", "xCPO").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_eccentricPoint_sizeX()%").setProperty("sizeY", "%_model._method_for_eccentricPoint_sizeY()%").setProperty("visible", "%_model._method_for_eccentricPoint_visible()%").setProperty("lineColor", "green").setProperty("fillColor", "green").getObject();
    // Sits at (xD, yD), the epicycle's position, and follows showPoints.
    deferentPoint = (ElementShape) addElement(new ControlShape2D(), "deferentPoint").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "planetGroup").setProperty("x", "xD").setProperty("y", "yD").setProperty("sizeX", "%_model._method_for_deferentPoint_sizeX()%").setProperty("sizeY", "%_model._method_for_deferentPoint_sizeY()%").setProperty("visible", "showPoints").setProperty("lineColor", "magenta").setProperty("fillColor", "magenta").getObject();
    // The planet's disk is placed at (x, y), with its size from model methods and both colours
    // from planetColor. It has no visible property, so it is always drawn.
    diskPlanet = (ElementShape) addElement(new ControlShape2D(), "diskPlanet").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "planetGroup").setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "%_model._method_for_diskPlanet_sizeX()%").setProperty("sizeY", "%_model._method_for_diskPlanet_sizeY()%").setProperty("lineColor", "planetColor").setProperty("fillColor", "planetColor").getObject();
    // The trail records (x, y) pairs and is shown while trace is true. With norepeat set, an
    // unchanged position is not stored again, so a paused planet adds no duplicate points.
    trailPlanet = (ElementTrail) addElement(new ControlTrail2D(), "trailPlanet").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "planetGroup").setProperty("inputX", "x").setProperty("inputY", "y").setProperty("visible", "trace").setProperty("norepeat", "true").setProperty("lineColor", "planetColor").getObject();
    // Added to orbitDrawingPanel directly, not to planetGroup, so the Earth disk stays at the
    // panel's origin whatever value lonP takes.
    diskEarth = (ElementShape) addElement(new ControlShape2D(), "diskEarth").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "orbitDrawingPanel").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_diskEarth_sizeX()%").setProperty("sizeY", "%_model._method_for_diskEarth_sizeY()%").setProperty("lineColor", "blue").setProperty("fillColor", "blue").getObject();
    // The default place is 6,578, which is 40 pixels below orbitFrame's default bottom edge at 22
    // + 516 = 538. Visibility follows showSkyView, and the size 1259 by 147 passes through
    // translateString.
    skyViewFrame = (Component) addElement(new ControlFrame(), "skyViewFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.skyViewFrame.title", "\"Sky View Frame\"")).setProperty("layout", "border").setProperty("visible", "showSkyView").setProperty("location", "6,578").setProperty("size", _simulation.translateString("View.skyViewFrame.size", "\"1259,147\"")).getObject();
    // y is fixed from -0.3 to 0.3, a height of 0.6. The x limits come from model methods, so the
    // strip's longitude span is set by the model.
    skyViewDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "skyViewDrawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "skyViewFrame").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "%_model._method_for_skyViewDrawingPanel_minimumX()%").setProperty("maximumX", "%_model._method_for_skyViewDrawingPanel_maximumX()%").setProperty("minimumY", "-0.3").setProperty("maximumY", "0.3").setProperty("square", "true").setProperty("background", "black").getObject();
    // sizeY 0.6 equals the panel's full y range from -0.3 to 0.3. The width comes from a model
    // method, and visibility follows showZodiacSV.
    zodiacBackground = (ElementImage) addElement(new ControlImage2D(), "zodiacBackground").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "%_model._method_for_zodiacBackground_sizeX()%").setProperty("sizeY", "0.6").setProperty("visible", "showZodiacSV").setProperty("imageFile", _simulation.translateString("View.zodiacBackground.imageFile", "\"./InferiorPtolemaic/Zodiac.jpg\"")).getObject();
    // The Sun marker in the sky view uses thetaS as its x coordinate and has a fixed size of 0.1
    // by 0.1, which is a sixth of the strip's 0.6 height.
    sunSV = (InteractiveParticle) addElement(new ControlParticle(), "sunSV").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel").setProperty("x", "thetaS").setProperty("y", "0").setProperty("sizex", "0.1").setProperty("sizey", "0.1").setProperty("enabled", "true").setProperty("secondaryColor", "orange").setProperty("color", "orange").getObject();
    // The planet marker uses theta as its x coordinate. Its size comes from model methods and both
    // its colours come from planetColor.
    planetSV = (InteractiveParticle) addElement(new ControlParticle(), "planetSV").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel").setProperty("x", "theta").setProperty("y", "0").setProperty("sizex", "%_model._method_for_planetSV_sizex()%").setProperty("sizey", "%_model._method_for_planetSV_sizey()%").setProperty("enabled", "true").setProperty("secondaryColor", "planetColor").setProperty("color", "planetColor").getObject();
    // A second Sun marker, identical to sunSV but added after planetSV and shown only while
    // sunFront is true. When the panel draws in insertion order, this copy lands on top of the
    // planet marker.
    sunSVFront = (InteractiveParticle) addElement(new ControlParticle(), "sunSVFront").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "skyViewDrawingPanel").setProperty("x", "thetaS").setProperty("y", "0").setProperty("sizex", "0.1").setProperty("sizey", "0.1").setProperty("visible", "sunFront").setProperty("enabled", "true").setProperty("secondaryColor", "orange").setProperty("color", "orange").getObject();
    bottomPanelSV = (JPanel) addElement(new ControlPanel(), "bottomPanelSV").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "skyViewFrame").setProperty("layout", "border").getObject();
    // Bound to showZodiacSV, the same variable as zodiacBackground's visibility, so ticking it
    // shows the sky-view background image.
    showZodiacSVCheckbox = (JCheckBox) addElement(new ControlCheckBox(), "showZodiacSVCheckbox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "bottomPanelSV").setProperty("variable", "showZodiacSV").setProperty("text", _simulation.translateString("View.showZodiacSVCheckbox.text", "\"Show Zodiac in Background\"")).setProperty("tooltip", _simulation.translateString("View.showZodiacSVCheckbox.tooltip", "\"Show stars/symbols of zodiac in background (alternative is black).\"")).getObject();
    // The default place is 581,23, which is 24 pixels right of orbitFrame's default right edge at
    // 557. Visibility follows userDef.
    userDefinedFrame = (Component) addElement(new ControlFrame(), "userDefinedFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.userDefinedFrame.title", "\"Orbit Parameters\"")).setProperty("layout", "border").setProperty("visible", "userDef").setProperty("location", "581,23").setProperty("size", _simulation.translateString("View.userDefinedFrame.size", "\"211,207\"")).getObject();
    // VBOX stacks the parameter rows vertically, and each row is a border-layout panel with a
    // label at center and a field at east.
    buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "userDefinedFrame").setProperty("layout", "VBOX").getObject();
    defSizePanel = (JPanel) addElement(new ControlPanel(), "defSizePanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("layout", "border").getObject();
    defSizeLabel = (JLabel) addElement(new ControlLabel(), "defSizeLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "defSizePanel").setProperty("text", _simulation.translateString("View.defSizeLabel.text", "\"Deferent Radius: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.defSizeLabel.tooltip", "\"Radius of the planet's deferent (radius of Sun's orbit is 1).\"")).getObject();
    // Bound to rD, with an action that calls a model method after an edit. With format "0.0", the
    // initial 50 shows as "50.0". The value property is only a starting setting, because the field
    // is also bound to rD.
    defSizeValue = (JTextField) addElement(new ControlParsedNumberField(), "defSizeValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "defSizePanel").setProperty("variable", "rD").setProperty("value", "50").setProperty("format", _simulation.translateString("View.defSizeValue.format", "\"0.0\"")).setProperty("action", "_model._method_for_defSizeValue_action()").setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.defSizeValue.tooltip", "\"Radius of the planet's deferent (radius of Sun's orbit is 1).\"")).getObject();
    // The visibility of this whole row comes from a model method. The model therefore decides when
    // the deferent-speed row appears.
    defSpeedPanel = (JPanel) addElement(new ControlPanel(), "defSpeedPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "buttonsPanel").setProperty("layout", "border").setProperty("visible", "%_model._method_for_defSpeedPanel_visible()%").getObject();
    defSpeedLabel = (JLabel) addElement(new ControlLabel(), "defSpeedLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "defSpeedPanel").setProperty("text", _simulation.translateString("View.defSpeedLabel.text", "\"Deferent $\\omega$: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.defSpeedLabel.tooltip", "\"Angular speed of motion along deferent (Sun's angular speed is 1).\"")).getObject();
    // Bound to wD, with editability decided by a model method, so the model can lock this field.
    // Format "0.00" shows 1 as "1.00".
    defSpeedValue = (JTextField) addElement(new ControlParsedNumberField(), "defSpeedValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "defSpeedPanel").setProperty("variable", "wD").setProperty("value", "1").setProperty("format", _simulation.translateString("View.defSpeedValue.format", "\"0.00\"")).setProperty("editable", "%_model._method_for_defSpeedValue_editable()%").setProperty("action", "_model._method_for_defSpeedValue_action()").setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.defSpeedValue.tooltip", "\"Angular speed of motion along deferent (Sun's angular speed is 1).\"")).getObject();
    epiSizePanel = (JPanel) addElement(new ControlPanel(), "epiSizePanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("layout", "border").getObject();
    epiSizeLabel = (JLabel) addElement(new ControlLabel(), "epiSizeLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "epiSizePanel").setProperty("text", _simulation.translateString("View.epiSizeLabel.text", "\"Epicycle Radius: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.epiSizeLabel.tooltip", "\"Radius of the planet's epicycle (radius of Sun's orbit is 1).\"")).getObject();
    // Bound to rE. The format "0.0" shows 35.9 unchanged, but a value such as 35.94 would display
    // as "35.9".
    epiSizeValue = (JTextField) addElement(new ControlParsedNumberField(), "epiSizeValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "epiSizePanel").setProperty("variable", "rE").setProperty("value", "35.9").setProperty("format", _simulation.translateString("View.epiSizeValue.format", "\"0.0\"")).setProperty("action", "_model._method_for_epiSizeValue_action()").setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.epiSizeValue.tooltip", "\"Radius of the planet's epicycle (radius of Sun's orbit is 1).\"")).getObject();
    epiSpeedPanel = (JPanel) addElement(new ControlPanel(), "epiSpeedPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("layout", "border").getObject();
    epiSpeedLabel = (JLabel) addElement(new ControlLabel(), "epiSpeedLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "epiSpeedPanel").setProperty("text", _simulation.translateString("View.epiSpeedLabel.text", "\"Epicycle $\\omega$: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.epiSpeedLabel.tooltip", "\"Angular speed of motion along epicycle (Sun's angular speed is 1).\"")).getObject();
    // Bound to wE. Format "0.00" rounds the initial 1.626 to "1.63" on screen; the variable itself
    // keeps its full value.
    epiSpeedValue = (JTextField) addElement(new ControlParsedNumberField(), "epiSpeedValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "epiSpeedPanel").setProperty("variable", "wE").setProperty("value", "1.626").setProperty("format", _simulation.translateString("View.epiSpeedValue.format", "\"0.00\"")).setProperty("action", "_model._method_for_epiSpeedValue_action()").setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.epiSpeedValue.tooltip", "\"Angular speed of motion along epicycle (Sun's angular speed is 1).\"")).getObject();
    // Like defSpeedPanel, this row's visibility comes from a model method. eccValue is bound to
    // eccP and shows 1.05 as "1.05".
    eccPanel = (JPanel) addElement(new ControlPanel(), "eccPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("layout", "border").setProperty("visible", "%_model._method_for_eccPanel_visible()%").getObject();
    eccLabel = (JLabel) addElement(new ControlLabel(), "eccLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "eccPanel").setProperty("text", _simulation.translateString("View.eccLabel.text", "\"Eccentricity: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.eccLabel.tooltip", "\"Distance from Earth to center of deferent (radius of Sun's orbit is 1).\"")).getObject();
    eccValue = (JTextField) addElement(new ControlParsedNumberField(), "eccValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "eccPanel").setProperty("variable", "eccP").setProperty("value", "1.05").setProperty("format", _simulation.translateString("View.eccValue.format", "\"0.00\"")).setProperty("action", "_model._method_for_eccValue_action()").setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.eccValue.tooltip", "\"Distance from Earth to center of deferent (radius of Sun's orbit is 1).\"")).getObject();
    lonApPanel = (JPanel) addElement(new ControlPanel(), "lonApPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("layout", "border").setProperty("visible", "%_model._method_for_lonApPanel_visible()%").getObject();
    lonApLabel = (JLabel) addElement(new ControlLabel(), "lonApLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "lonApPanel").setProperty("text", _simulation.translateString("View.lonApLabel.text", "\"Longitude of Apogee: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.lonApLabel.tooltip", "\"Ecliptic longitude of planet's apogee (in degrees).\"")).getObject();
    // Bound to lonAp with no action, unlike the other parameter fields. An edit reaches the model
    // only through the variable binding. Format "0.0" shows 55.0 as "55.0".
    lonApValue = (JTextField) addElement(new ControlParsedNumberField(), "lonApValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "lonApPanel").setProperty("variable", "lonAp").setProperty("value", "55.0").setProperty("format", _simulation.translateString("View.lonApValue.format", "\"0.0\"")).setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.lonApValue.tooltip", "\"Ecliptic longitude of planet's apogee (in degrees).\"")).getObject();
    linkBoxPanel = (JPanel) addElement(new ControlPanel(), "linkBoxPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("layout", "border").getObject();
    // Bound to link and selected at start. It also runs a model method on every change, so ticking
    // it can do more than set the link flag.
    linkCheckBox = (JCheckBox) addElement(new ControlCheckBox(), "linkCheckBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "linkBoxPanel").setProperty("variable", "link").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.linkCheckBox.text", "\"Link Planet to Sun\"")).setProperty("action", "_model._method_for_linkCheckBox_action()").setProperty("tooltip", _simulation.translateString("View.linkCheckBox.tooltip", "\"Sets angular speed of deferent equal to angular speed of Sun.\"")).getObject();
  } // end of createControl50()

  //------------------------------
  // PERFORM RESET
  //------------------------------

  /**
   * Restores the initial properties of the elements and unblocks all variables.
   */
  @Override
  public void reset() {
    // Only properties fixed at creation are restored here; properties bound to variables or model
    // methods follow the model instead. For example, orbitFrame's visible is set back to "true",
    // but skyViewFrame's visible, which is bound to showSkyView, is left alone.
    getElement("orbitFrame").setProperty("title", _simulation.translateString("View.orbitFrame.title", "\"Orbit Frame\"")).setProperty("visible", "true");
    // Elements with no fixed property to restore, such as this menu bar, are only looked up.
    getElement("orbitMenuBar");
    getElement("orbitOptionsMenu").setProperty("text", _simulation.translateString("View.orbitOptionsMenu.text", "\"Orbit Options\"")).setProperty("tooltip", _simulation.translateString("View.orbitOptionsMenu.tooltip", "\"Display options for the Orbit Frame.\""));
    getElement("showZodiacBox").setProperty("text", _simulation.translateString("View.showZodiacBox.text", "\"Show Zodiac in Background\""));
    getElement("showTraceBox").setProperty("text", _simulation.translateString("View.showTraceBox.text", "\"Show Trace of Planet's Orbit\""));
    getElement("showSkyViewBox").setProperty("text", _simulation.translateString("View.showSkyViewBox.text", "\"Show Sky View\""));
    getElement("showLinesBox").setProperty("text", _simulation.translateString("View.showLinesBox.text", "\"Show Lines\""));
    getElement("showPointsBox").setProperty("text", _simulation.translateString("View.showPointsBox.text", "\"Show Center Points of Circles\""));
    getElement("showEquantBox").setProperty("text", _simulation.translateString("View.showEquantBox.text", "\"Show Equant Circle\""));
    getElement("showDeferentBox").setProperty("text", _simulation.translateString("View.showDeferentBox.text", "\"Show Deferent\""));
    getElement("showEpicycleBox").setProperty("text", _simulation.translateString("View.showEpicycleBox.text", "\"Show Epicycle\""));
    getElement("showSunOrbitBox").setProperty("text", _simulation.translateString("View.showSunOrbitBox.text", "\"Show Sun's Orbit\""));
    getElement("selectPlanetMenu").setProperty("text", _simulation.translateString("View.selectPlanetMenu.text", "\"Select Planet\"")).setProperty("tooltip", _simulation.translateString("View.selectPlanetMenu.tooltip", "\"Select a planet to display its Ptolemaic orbit.\""));
    getElement("mercuryButton").setProperty("text", _simulation.translateString("View.mercuryButton.text", "\"Mercury\""));
    // Venus is selected again, matching its state at creation.
    getElement("venusButton").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.venusButton.text", "\"Venus\""));
    getElement("userDefButton").setProperty("text", _simulation.translateString("View.userDefButton.text", "\"User Defined\""));
    getElement("tychonicOrbitMenu").setProperty("text", _simulation.translateString("View.tychonicOrbitMenu.text", "\"Tychonic Orbits\"")).setProperty("tooltip", _simulation.translateString("View.tychonicOrbitMenu.tooltip", "\"Select a planet to display its orbit in the system of Tycho Brahe.\""));
    getElement("tychoMercuryButton").setProperty("text", _simulation.translateString("View.tychoMercuryButton.text", "\"Mercury\""));
    getElement("tychoVenusButton").setProperty("text", _simulation.translateString("View.tychoVenusButton.text", "\"Venus\""));
    getElement("tychoMarsButton").setProperty("text", _simulation.translateString("View.tychoMarsButton.text", "\"Mars\""));
    getElement("tychoJupiterButton").setProperty("text", _simulation.translateString("View.tychoJupiterButton.text", "\"Jupiter\""));
    getElement("tychoSaturnButton").setProperty("text", _simulation.translateString("View.tychoSaturnButton.text", "\"Saturn\""));
    getElement("bottomPanel");
    getElement("buttonPanel").setProperty("borderType", "ROUNDED_LINE");
    getElement("playPauseButton").setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Play or pause the simulation.\"")).setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getElement("stepButton").setProperty("image", _simulation.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Advance the simulation by one step.\""));
    getElement("resetButton2").setProperty("image", _simulation.translateString("View.resetButton2.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("tooltip", _simulation.translateString("View.resetButton2.tooltip", "\"Reset the simulation to its initial state.\""));
    getElement("clearTraceButton").setProperty("image", _simulation.translateString("View.clearTraceButton.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("tooltip", _simulation.translateString("View.clearTraceButton.tooltip", "\"Clear trace of planet's orbit.\""));
    getElement("simpleOrbitPanel").setProperty("borderType", "ROUNDED_LINE");
    // The check box is selected again and its text and tooltip are reapplied. Its enabled state
    // and both actions are untouched, because they come from model methods.
    getElement("simpleOrbitCheckbox").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.simpleOrbitCheckbox.text", "\"Use Simplified Orbits\"")).setProperty("tooltip", _simulation.translateString("View.simpleOrbitCheckbox.tooltip", "\"Use simplified orbits with no eccentric/equant.\""));
    getElement("timeStepPanel").setProperty("borderType", "ROUNDED_LINE");
    getElement("timeStepLabel").setProperty("text", _simulation.translateString("View.timeStepLabel.text", "\" Time Step: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.timeStepLabel.tooltip", "\"Size of time step.  Increase this value to make the simuluation run faster.\""));
    // The text field and the slider each get their own starting value back, 0.015 and 0.05, even
    // though both are bound to the same dt variable.
    getElement("timeStepValue").setProperty("value", "0.015").setProperty("format", _simulation.translateString("View.timeStepValue.format", "\"0.000\"")).setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.timeStepValue.tooltip", "\"Size of time step.  Increase this value to make the simuluation run faster.\""));
    getElement("timeStepSlider").setProperty("value", "0.05").setProperty("minimum", "0.0").setProperty("maximum", "0.2").setProperty("tooltip", _simulation.translateString("View.timeStepSlider.tooltip", "\"Size of time step.  Increase this value to make the simuluation run faster.\""));
    getElement("orbitDrawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("square", "true").setProperty("background", "black");
    // Only the origin and image path are restored. The size and visibility come from model methods
    // and showZodiac.
    getElement("zodiacPlane").setProperty("x", "0").setProperty("y", "0").setProperty("imageFile", _simulation.translateString("View.zodiacPlane.imageFile", "\"./InferiorPtolemaic/ZodiacPlane.jpg\""));
    getElement("sunGroup");
    getElement("orbitSun").setProperty("lineColor", "orange").setProperty("fillColor", "none").setProperty("drawingFill", "false");
    getElement("lineSun").setProperty("lineColor", "orange");
    getElement("diskSun").setProperty("lineColor", "orange").setProperty("fillColor", "orange");
    getElement("sunPoint").setProperty("lineColor", "orange").setProperty("fillColor", "orange");
    getElement("planetGroup");
    getElement("circleEquant").setProperty("y", "0").setProperty("lineColor", "cyan").setProperty("fillColor", "none").setProperty("drawingFill", "false");
    getElement("circleDeferent").setProperty("y", "0").setProperty("lineColor", "green").setProperty("fillColor", "none").setProperty("drawingFill", "false");
    getElement("circleEpicycle").setProperty("lineColor", "magenta").setProperty("fillColor", "none").setProperty("drawingFill", "false");
    getElement("lineDeferent").setProperty("y", "0").setProperty("lineColor", "green");
    getElement("lineEquant").setProperty("y", "0").setProperty("lineColor", "cyan");
    getElement("lineEpicycle").setProperty("lineColor", "magenta");
    // linePosition's start is put back at (0, 0), but its extent stays bound to x and y.
    getElement("linePosition").setProperty("x", "0").setProperty("y", "0").setProperty("lineColor", "yellow");
    getElement("equantPoint").setProperty("y", "0").setProperty("lineColor", "cyan").setProperty("fillColor", "cyan");
    getElement("eccentricPoint").setProperty("y", "0").setProperty("lineColor", "green").setProperty("fillColor", "green");
    getElement("deferentPoint").setProperty("lineColor", "magenta").setProperty("fillColor", "magenta");
    // diskPlanet has no fixed property of its own; its place, size and colours all come from bound
    // variables or model methods.
    getElement("diskPlanet");
    // Only norepeat is reapplied. Points already stored in the trail are not cleared by this line.
    getElement("trailPlanet").setProperty("norepeat", "true");
    getElement("diskEarth").setProperty("x", "0").setProperty("y", "0").setProperty("lineColor", "blue").setProperty("fillColor", "blue");
    getElement("skyViewFrame").setProperty("title", _simulation.translateString("View.skyViewFrame.title", "\"Sky View Frame\""));
    // The sky panel's fixed y range of -0.3 to 0.3 is restored, and its x limits remain with the
    // model methods.
    getElement("skyViewDrawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumY", "-0.3").setProperty("maximumY", "0.3").setProperty("square", "true").setProperty("background", "black");
    getElement("zodiacBackground").setProperty("x", "0").setProperty("y", "0").setProperty("sizeY", "0.6").setProperty("imageFile", _simulation.translateString("View.zodiacBackground.imageFile", "\"./InferiorPtolemaic/Zodiac.jpg\""));
    getElement("sunSV").setProperty("y", "0").setProperty("sizex", "0.1").setProperty("sizey", "0.1").setProperty("enabled", "true").setProperty("secondaryColor", "orange").setProperty("color", "orange");
    // For planetSV only y and enabled are fixed; its x, size and colours follow theta, model
    // methods and planetColor.
    getElement("planetSV").setProperty("y", "0").setProperty("enabled", "true");
    getElement("sunSVFront").setProperty("y", "0").setProperty("sizex", "0.1").setProperty("sizey", "0.1").setProperty("enabled", "true").setProperty("secondaryColor", "orange").setProperty("color", "orange");
    getElement("bottomPanelSV");
    getElement("showZodiacSVCheckbox").setProperty("text", _simulation.translateString("View.showZodiacSVCheckbox.text", "\"Show Zodiac in Background\"")).setProperty("tooltip", _simulation.translateString("View.showZodiacSVCheckbox.tooltip", "\"Show stars/symbols of zodiac in background (alternative is black).\""));
    getElement("userDefinedFrame").setProperty("title", _simulation.translateString("View.userDefinedFrame.title", "\"Orbit Parameters\""));
    getElement("buttonsPanel");
    getElement("defSizePanel");
    getElement("defSizeLabel").setProperty("text", _simulation.translateString("View.defSizeLabel.text", "\"Deferent Radius: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.defSizeLabel.tooltip", "\"Radius of the planet's deferent (radius of Sun's orbit is 1).\""));
    getElement("defSizeValue").setProperty("value", "50").setProperty("format", _simulation.translateString("View.defSizeValue.format", "\"0.0\"")).setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.defSizeValue.tooltip", "\"Radius of the planet's deferent (radius of Sun's orbit is 1).\""));
    getElement("defSpeedPanel");
    getElement("defSpeedLabel").setProperty("text", _simulation.translateString("View.defSpeedLabel.text", "\"Deferent $\\omega$: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.defSpeedLabel.tooltip", "\"Angular speed of motion along deferent (Sun's angular speed is 1).\""));
    getElement("defSpeedValue").setProperty("value", "1").setProperty("format", _simulation.translateString("View.defSpeedValue.format", "\"0.00\"")).setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.defSpeedValue.tooltip", "\"Angular speed of motion along deferent (Sun's angular speed is 1).\""));
    getElement("epiSizePanel");
    getElement("epiSizeLabel").setProperty("text", _simulation.translateString("View.epiSizeLabel.text", "\"Epicycle Radius: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.epiSizeLabel.tooltip", "\"Radius of the planet's epicycle (radius of Sun's orbit is 1).\""));
    getElement("epiSizeValue").setProperty("value", "35.9").setProperty("format", _simulation.translateString("View.epiSizeValue.format", "\"0.0\"")).setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.epiSizeValue.tooltip", "\"Radius of the planet's epicycle (radius of Sun's orbit is 1).\""));
    getElement("epiSpeedPanel");
    getElement("epiSpeedLabel").setProperty("text", _simulation.translateString("View.epiSpeedLabel.text", "\"Epicycle $\\omega$: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.epiSpeedLabel.tooltip", "\"Angular speed of motion along epicycle (Sun's angular speed is 1).\""));
    getElement("epiSpeedValue").setProperty("value", "1.626").setProperty("format", _simulation.translateString("View.epiSpeedValue.format", "\"0.00\"")).setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.epiSpeedValue.tooltip", "\"Angular speed of motion along epicycle (Sun's angular speed is 1).\""));
    getElement("eccPanel");
    getElement("eccLabel").setProperty("text", _simulation.translateString("View.eccLabel.text", "\"Eccentricity: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.eccLabel.tooltip", "\"Distance from Earth to center of deferent (radius of Sun's orbit is 1).\""));
    getElement("eccValue").setProperty("value", "1.05").setProperty("format", _simulation.translateString("View.eccValue.format", "\"0.00\"")).setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.eccValue.tooltip", "\"Distance from Earth to center of deferent (radius of Sun's orbit is 1).\""));
    getElement("lonApPanel");
    getElement("lonApLabel").setProperty("text", _simulation.translateString("View.lonApLabel.text", "\"Longitude of Apogee: \"")).setProperty("alignment", "RIGHT").setProperty("tooltip", _simulation.translateString("View.lonApLabel.tooltip", "\"Ecliptic longitude of planet's apogee (in degrees).\""));
    getElement("lonApValue").setProperty("value", "55.0").setProperty("format", _simulation.translateString("View.lonApValue.format", "\"0.0\"")).setProperty("columns", "3").setProperty("tooltip", _simulation.translateString("View.lonApValue.tooltip", "\"Ecliptic longitude of planet's apogee (in degrees).\""));
    getElement("linkBoxPanel");
    // linkCheckBox is selected again, and its text and tooltip are reapplied. Its action is not
    // run by resetting the selection here.
    getElement("linkCheckBox").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.linkCheckBox.text", "\"Link Planet to Sun\"")).setProperty("tooltip", _simulation.translateString("View.linkCheckBox.tooltip", "\"Sets angular speed of deferent equal to angular speed of Sun.\""));
    // Every flag is reopened, so any variable left blocked by blockVariable before the reset is
    // propagated again from the model.
    __rE_canBeChanged__ = true;
    __rD_canBeChanged__ = true;
    __wD_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __dist_canBeChanged__ = true;
    __eccP_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __xQ_canBeChanged__ = true;
    __yQ_canBeChanged__ = true;
    __xD_canBeChanged__ = true;
    __yD_canBeChanged__ = true;
    __wE_canBeChanged__ = true;
    __lonP_canBeChanged__ = true;
    __lonAp_canBeChanged__ = true;
    __xCPO_canBeChanged__ = true;
    __wS_canBeChanged__ = true;
    __rs_canBeChanged__ = true;
    __xs_canBeChanged__ = true;
    __ys_canBeChanged__ = true;
    __thetaS_canBeChanged__ = true;
    __eccS_canBeChanged__ = true;
    __lonS_canBeChanged__ = true;
    __xCSO_canBeChanged__ = true;
    __yCSO_canBeChanged__ = true;
    __sunFront_canBeChanged__ = true;
    __distS_canBeChanged__ = true;
    __userDef_canBeChanged__ = true;
    __trace_canBeChanged__ = true;
    __simple_canBeChanged__ = true;
    __link_canBeChanged__ = true;
    __showZodiac_canBeChanged__ = true;
    __showLines_canBeChanged__ = true;
    __showPoints_canBeChanged__ = true;
    __showEquant_canBeChanged__ = true;
    __showDeferent_canBeChanged__ = true;
    __showEpicycle_canBeChanged__ = true;
    __showSkyView_canBeChanged__ = true;
    __showSunOrbit_canBeChanged__ = true;
    __showZodiacSV_canBeChanged__ = true;
    __scale_canBeChanged__ = true;
    __planetColor_canBeChanged__ = true;
    __tycho_canBeChanged__ = true;
    // The base class reset runs last, after the elements are restored and every flag is true. Any
    // propagation it triggers therefore sees no blocked variable.
    super.reset();
  } // end of reset()
} // end of class InferiorPtolemaicView

/*
 * Builds and runs the windows of an orbit simulation, and keeps its on-screen controls in step
 * with the fields of a CopernicanSystem model. The constructor links the view to its simulation
 * and model, builds every window, panel, menu and drawing element on the Swing event thread, and
 * then registers one listener per model variable. Values move in two directions. propagateValues
 * pushes model fields into the named view variables, and read(String) copies an edited view
 * variable back into the matching model field. A per-variable boolean flag, cleared by
 * blockVariable and set again by read or reset, stops the model from overwriting a value the user
 * is still editing.
 */
package _AST120.CopernicanSystem_pkg;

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
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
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
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.Group;

/** 
 * The CopernicanSystemView class is the view class for the 
 * CopernicanSystem simulation.
 */
/* package */ class CopernicanSystemView extends EjsControl implements View {

  /**
   * Simulation that owns this view. It supplies the model, the play and pause state pushed on
   * every propagation, and the translated texts for every label, tooltip and image path.
   */
  private CopernicanSystemSimulation _simulation = null;
  /**
   * Model whose public fields mirror the view variables one to one. read(String) writes these
   * fields and propagateValues reads them. The constructor also stores this view in the model's
   * _view field, so each side can reach the other.
   */
  private CopernicanSystem _model = null;

  /**
   * Handles to the built Swing and drawing objects, one per named element. Each is assigned from
   * getObject() in createControl or createControl50 and stays null until those methods have run
   * inside the constructor. Each cast must match what its Control wrapper produces, or the
   * assignment throws ClassCastException while the view is being built.
   */
  public Component orbitFrame;
  public JMenuBar orbitMenuBar;
  public JMenu orbitOptionsMenu;
  public JCheckBoxMenuItem showZodiacBox;
  public JCheckBoxMenuItem showTraceBox;
  public JCheckBoxMenuItem showSkyViewBox;
  public JCheckBoxMenuItem showLinesBox;
  public JCheckBoxMenuItem showPointsBox;
  public JCheckBoxMenuItem showDeferentBox;
  public JCheckBoxMenuItem showEpicycleBox;
  public JCheckBoxMenuItem showEarthOrbitBox;
  public JCheckBoxMenuItem showLOSBox;
  public JMenu selectPlanetMenu;
  public JRadioButtonMenuItem mercuryButton;
  public JRadioButtonMenuItem venusButton;
  public JRadioButtonMenuItem marsButton;
  public JRadioButtonMenuItem jupiterButton;
  public JRadioButtonMenuItem saturnButton;
  public JRadioButtonMenuItem userDefButton;
  public JPanel bottomPanel;
  public JPanel buttonPanel;
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton2;
  public JButton clearTraceButton;
  public JPanel simpleOrbitPanel;
  public JCheckBox simpleOrbitCheckbox;
  public JPanel timeStepPanel;
  public JLabel timeStepLabel;
  public JTextField timeStepValue;
  public JSliderDouble timeStepSlider;
  /**
   * Main orbit plot. Its axis limits come from model methods rather than autoscaling, so every
   * element drawn on it uses the model's coordinate units.
   */
  public DrawingPanel2D orbitDrawingPanel;
  public ElementImage zodiacPlane;
  public ElementArrow lineOfSight;
  /**
   * Group holding the planet's deferent, epicycle, lines, points, disk, orbit and trail, plus the
   * Sun and the nested Earth group. Its transformation is bound to lonP, so one change to lonP
   * moves all of its children together.
   */
  public Group planetGroup;
  public ElementShape circleDeferent;
  public ElementShape circleEpicycle;
  public ElementSegment lineDeferent;
  public ElementSegment lineEpicycle;
  public ElementSegment linePosition;
  public ElementShape eccentricPoint;
  public ElementShape deferentPoint;
  public ElementShape diskPlanet;
  public ElementShape planetOrbit;
  public ElementTrail trailPlanet;
  /**
   * Child group of planetGroup for the Earth's orbit, the Earth-to-Sun line, the Earth disk and
   * the centre point. Because it is nested, it also inherits planetGroup's lonP transformation.
   */
  public Group earthGroup;
  public ElementShape orbitEarth;
  public ElementSegment lineSun;
  public ElementShape diskEarth;
  public ElementShape earthPoint;
  public ElementShape diskSun;
  /**
   * Separate window with a one-dimensional sky strip. The Sun and the planet are placed there by
   * the angles thetaS and theta rather than by x and y positions.
   */
  public Component skyViewFrame;
  public DrawingPanel2D skyViewDrawingPanel;
  public ElementImage zodiacBackground;
  public InteractiveParticle sunSV;
  public InteractiveParticle planetSV;
  public InteractiveParticle sunSVFront;
  public JPanel bottomPanelSV;
  public JCheckBox showZodiacSVCheckbox;
  /**
   * Parameter window that opens and closes with the userDef variable. It edits rD, wD, rEp, wEp,
   * eccP, lonAp and link through parsed number fields and a check box.
   */
  public Component userDefinedFrame;
  public JPanel buttonsPanel;
  public JPanel defSizePanel;
  public JLabel defSizeLabel;
  public JTextField defSizeValue;
  public JPanel defSpeedPanel;
  public JLabel defSpeedLabel;
  public JTextField defSpeedValue;
  public JPanel epiSizePanel;
  public JLabel epiSizeLabel;
  public JTextField epiSizeValue;
  public JPanel epiSpeedPanel;
  public JLabel epiSpeedLabel;
  public JTextField epiSpeedValue;
  public JPanel eccPanel;
  public JLabel eccLabel;
  public JTextField eccValue;
  public JPanel lonApPanel;
  public JLabel lonApLabel;
  public JTextField lonApValue;
  public JPanel linkBoxPanel;
  public JCheckBox linkCheckBox;

  /**
   * One flag per synchronised variable, 44 in all, each starting true. While a flag is false,
   * propagateValues skips pushing that model field, so an edit the user has in progress is not
   * overwritten. blockVariable clears a flag, and read(String) and reset set it again. Adding a
   * new variable needs a flag here plus matching entries in read, propagateValues, blockVariable,
   * reset and the listener list in the constructor.
   */
  private boolean __rEp_canBeChanged__ = true;
  private boolean __rD_canBeChanged__ = true;
  private boolean __wD_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __dist_canBeChanged__ = true;
  private boolean __eccP_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __xD_canBeChanged__ = true;
  private boolean __yD_canBeChanged__ = true;
  private boolean __wEp_canBeChanged__ = true;
  private boolean __lonP_canBeChanged__ = true;
  private boolean __lonAp_canBeChanged__ = true;
  private boolean __xCPO_canBeChanged__ = true;
  private boolean __xLOS_canBeChanged__ = true;
  private boolean __yLOS_canBeChanged__ = true;
  private boolean __planetColor_canBeChanged__ = true;
  private boolean __wE_canBeChanged__ = true;
  private boolean __rE_canBeChanged__ = true;
  private boolean __xE_canBeChanged__ = true;
  private boolean __yE_canBeChanged__ = true;
  private boolean __thetaS_canBeChanged__ = true;
  private boolean __eccS_canBeChanged__ = true;
  private boolean __lonS_canBeChanged__ = true;
  private boolean __xS_canBeChanged__ = true;
  private boolean __yS_canBeChanged__ = true;
  private boolean __distS_canBeChanged__ = true;
  private boolean __userDef_canBeChanged__ = true;
  private boolean __trace_canBeChanged__ = true;
  private boolean __simple_canBeChanged__ = true;
  private boolean __link_canBeChanged__ = true;
  private boolean __showZodiac_canBeChanged__ = true;
  private boolean __showLines_canBeChanged__ = true;
  private boolean __showPoints_canBeChanged__ = true;
  private boolean __showDeferent_canBeChanged__ = true;
  private boolean __showEpicycle_canBeChanged__ = true;
  private boolean __showSkyView_canBeChanged__ = true;
  private boolean __showEarthOrbit_canBeChanged__ = true;
  private boolean __showZodiacSV_canBeChanged__ = true;
  private boolean __scale_canBeChanged__ = true;
  private boolean __showLOS_canBeChanged__ = true;
  private boolean __sunFront_canBeChanged__ = true;

  /**
   * Wires the view to its simulation and model, builds the interface and starts listening. The
   * order matters: the targets are registered before any element is created, because the element
   * properties name "_model" and "_simulation" in their expressions. The model is reset before the
   * first update, so the initial propagation sees reset values.
   */
  public CopernicanSystemView(CopernicanSystemSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is a CopernicanSystem. Any other model type fails
    // here with ClassCastException before any window exists.
    _model = (CopernicanSystem) _simulation.getModel();
    // Back-reference so model code can reach this view. It is set before _model.reset() runs, so
    // the reset can already use it.
    _model._view = this;
    // Registers the two names that element properties refer to. Expressions such as
    // "_model._method_for_diskPlanet_sizeX()" and actions such as "_model._onExit()" are written
    // against these names.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize() and the first update(), so the values pushed into the
    // view variables are the model's starting values and not Java defaults.
    _model.reset();
    initialize();
    // Updates from the view to the simulation are switched off during construction. The first
    // update() calls and the creation of the elements therefore run without the simulation
    // reacting to them, and the switch is turned back on only after the second update().
    setUpdateSimulation(false);

    // Takes the codebase from the system property jnlp.codebase when it is present. When the
    // property is absent, System.getProperty returns null and the URL constructor throws. The
    // empty catch then leaves the codebase unchanged, and construction carries on.
    try {
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception e) { }
    // First update, before any element exists. It brings the view's variables to the reset model
    // state, so the elements created next can read current values for their bound properties.
    update();

    // Create the visual objects
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // Swing components must be created on the event dispatch thread. Off that thread,
      // invokeAndWait runs createControl there and blocks until it finishes, so every public
      // handle is assigned before the next line. If creation throws, the exception arrives wrapped
      // in InvocationTargetException. It is only printed, and construction continues with some
      // handles possibly null.
      try {
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }});
      } 
      catch (InvocationTargetException exc) { exc.printStackTrace(); }
      catch (InterruptedException exc) { exc.printStackTrace(); }
    }

    // Runs only after createControl has completed, so the menu entries are built for the full set
    // of elements.
    addElementsMenuEntries(); // Add the menu entries for the elements
    // Second update, now that the elements exist. Bound properties such as visibility, colours and
    // panel limits take their values from the current model before listening starts.
    update();
    setUpdateSimulation(true); // Start listening
    // Registers one listener for each of the 44 synchronised variables, in the same order as the
    // flags. Each action string passes the variable's own name to apply, quoted and escaped, for
    // example apply("rEp") for rEp. A variable left out of this list still receives values from
    // propagateValues, but edits to it in the view are not routed back by name.
    addListener("rEp","apply(\"rEp\")");
    addListener("rD","apply(\"rD\")");
    addListener("wD","apply(\"wD\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("theta","apply(\"theta\")");
    addListener("dist","apply(\"dist\")");
    addListener("eccP","apply(\"eccP\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("xD","apply(\"xD\")");
    addListener("yD","apply(\"yD\")");
    addListener("wEp","apply(\"wEp\")");
    addListener("lonP","apply(\"lonP\")");
    addListener("lonAp","apply(\"lonAp\")");
    addListener("xCPO","apply(\"xCPO\")");
    addListener("xLOS","apply(\"xLOS\")");
    addListener("yLOS","apply(\"yLOS\")");
    addListener("planetColor","apply(\"planetColor\")");
    addListener("wE","apply(\"wE\")");
    addListener("rE","apply(\"rE\")");
    addListener("xE","apply(\"xE\")");
    addListener("yE","apply(\"yE\")");
    addListener("thetaS","apply(\"thetaS\")");
    addListener("eccS","apply(\"eccS\")");
    addListener("lonS","apply(\"lonS\")");
    addListener("xS","apply(\"xS\")");
    addListener("yS","apply(\"yS\")");
    addListener("distS","apply(\"distS\")");
    addListener("userDef","apply(\"userDef\")");
    addListener("trace","apply(\"trace\")");
    addListener("simple","apply(\"simple\")");
    addListener("link","apply(\"link\")");
    addListener("showZodiac","apply(\"showZodiac\")");
    addListener("showLines","apply(\"showLines\")");
    addListener("showPoints","apply(\"showPoints\")");
    addListener("showDeferent","apply(\"showDeferent\")");
    addListener("showEpicycle","apply(\"showEpicycle\")");
    addListener("showSkyView","apply(\"showSkyView\")");
    addListener("showEarthOrbit","apply(\"showEarthOrbit\")");
    addListener("showZodiacSV","apply(\"showZodiacSV\")");
    addListener("scale","apply(\"scale\")");
    addListener("showLOS","apply(\"showLOS\")");
    addListener("sunFront","apply(\"sunFront\")");
  }

  /**
   * No-argument form, left empty. Values are copied back only through read(String), one named
   * variable at a time.
   */
  public void read() { }

  /**
   * Copies one view variable into its model field and unblocks it. The branches test distinct
   * literal names, so at most one matches. An unknown name, or null, matches none:
   * "rEp".equals(null) is false, so nothing changes. For example, read("dt") sets _model.dt from
   * getDouble("dt") and sets the dt flag back to true, so the next propagateValues pushes dt
   * again.
   */
  public void read(String _vName) {
    // Comparing with the literal as the receiver keeps a null _vName from throwing. Every branch
    // uses this same form.
    if("rEp".equals(_vName)) {
      _model.rEp = getDouble("rEp");
      __rEp_canBeChanged__ = true;
    }
    if("rD".equals(_vName)) {
      _model.rD = getDouble("rD");
      __rD_canBeChanged__ = true;
    }
    if("wD".equals(_vName)) {
      _model.wD = getDouble("wD");
      __wD_canBeChanged__ = true;
    }
    if("t".equals(_vName)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_vName)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("theta".equals(_vName)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if("dist".equals(_vName)) {
      _model.dist = getDouble("dist");
      __dist_canBeChanged__ = true;
    }
    if("eccP".equals(_vName)) {
      _model.eccP = getDouble("eccP");
      __eccP_canBeChanged__ = true;
    }
    if("x".equals(_vName)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_vName)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("xD".equals(_vName)) {
      _model.xD = getDouble("xD");
      __xD_canBeChanged__ = true;
    }
    if("yD".equals(_vName)) {
      _model.yD = getDouble("yD");
      __yD_canBeChanged__ = true;
    }
    if("wEp".equals(_vName)) {
      _model.wEp = getDouble("wEp");
      __wEp_canBeChanged__ = true;
    }
    if("lonP".equals(_vName)) {
      _model.lonP = getDouble("lonP");
      __lonP_canBeChanged__ = true;
    }
    if("lonAp".equals(_vName)) {
      _model.lonAp = getDouble("lonAp");
      __lonAp_canBeChanged__ = true;
    }
    if("xCPO".equals(_vName)) {
      _model.xCPO = getDouble("xCPO");
      __xCPO_canBeChanged__ = true;
    }
    if("xLOS".equals(_vName)) {
      _model.xLOS = getDouble("xLOS");
      __xLOS_canBeChanged__ = true;
    }
    if("yLOS".equals(_vName)) {
      _model.yLOS = getDouble("yLOS");
      __yLOS_canBeChanged__ = true;
    }
    // The only variable read as an object. Its value is cast to java.awt.Color, so anything else
    // stored under "planetColor" throws ClassCastException here, and the flag is not reset.
    if("planetColor".equals(_vName)) {
      _model.planetColor = (Color) getObject("planetColor");
      __planetColor_canBeChanged__ = true;
    }
    if("wE".equals(_vName)) {
      _model.wE = getDouble("wE");
      __wE_canBeChanged__ = true;
    }
    if("rE".equals(_vName)) {
      _model.rE = getDouble("rE");
      __rE_canBeChanged__ = true;
    }
    if("xE".equals(_vName)) {
      _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true;
    }
    if("yE".equals(_vName)) {
      _model.yE = getDouble("yE");
      __yE_canBeChanged__ = true;
    }
    if("thetaS".equals(_vName)) {
      _model.thetaS = getDouble("thetaS");
      __thetaS_canBeChanged__ = true;
    }
    if("eccS".equals(_vName)) {
      _model.eccS = getDouble("eccS");
      __eccS_canBeChanged__ = true;
    }
    if("lonS".equals(_vName)) {
      _model.lonS = getDouble("lonS");
      __lonS_canBeChanged__ = true;
    }
    if("xS".equals(_vName)) {
      _model.xS = getDouble("xS");
      __xS_canBeChanged__ = true;
    }
    if("yS".equals(_vName)) {
      _model.yS = getDouble("yS");
      __yS_canBeChanged__ = true;
    }
    if("distS".equals(_vName)) {
      _model.distS = getDouble("distS");
      __distS_canBeChanged__ = true;
    }
    // From here to sunFront the variables are booleans read with getBoolean, except scale, which
    // is a double read with getDouble.
    if("userDef".equals(_vName)) {
      _model.userDef = getBoolean("userDef");
      __userDef_canBeChanged__ = true;
    }
    if("trace".equals(_vName)) {
      _model.trace = getBoolean("trace");
      __trace_canBeChanged__ = true;
    }
    if("simple".equals(_vName)) {
      _model.simple = getBoolean("simple");
      __simple_canBeChanged__ = true;
    }
    if("link".equals(_vName)) {
      _model.link = getBoolean("link");
      __link_canBeChanged__ = true;
    }
    if("showZodiac".equals(_vName)) {
      _model.showZodiac = getBoolean("showZodiac");
      __showZodiac_canBeChanged__ = true;
    }
    if("showLines".equals(_vName)) {
      _model.showLines = getBoolean("showLines");
      __showLines_canBeChanged__ = true;
    }
    if("showPoints".equals(_vName)) {
      _model.showPoints = getBoolean("showPoints");
      __showPoints_canBeChanged__ = true;
    }
    if("showDeferent".equals(_vName)) {
      _model.showDeferent = getBoolean("showDeferent");
      __showDeferent_canBeChanged__ = true;
    }
    if("showEpicycle".equals(_vName)) {
      _model.showEpicycle = getBoolean("showEpicycle");
      __showEpicycle_canBeChanged__ = true;
    }
    if("showSkyView".equals(_vName)) {
      _model.showSkyView = getBoolean("showSkyView");
      __showSkyView_canBeChanged__ = true;
    }
    if("showEarthOrbit".equals(_vName)) {
      _model.showEarthOrbit = getBoolean("showEarthOrbit");
      __showEarthOrbit_canBeChanged__ = true;
    }
    if("showZodiacSV".equals(_vName)) {
      _model.showZodiacSV = getBoolean("showZodiacSV");
      __showZodiacSV_canBeChanged__ = true;
    }
    if("scale".equals(_vName)) {
      _model.scale = getDouble("scale");
      __scale_canBeChanged__ = true;
    }
    if("showLOS".equals(_vName)) {
      _model.showLOS = getBoolean("showLOS");
      __showLOS_canBeChanged__ = true;
    }
    if("sunFront".equals(_vName)) {
      _model.sunFront = getBoolean("sunFront");
      __sunFront_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the view variables. The play and pause state is always written first,
   * without any flag, so the play/pause button bound to _isPaused always shows the simulation's
   * real state. After that, each model field is written only while its flag is true.
   */
  @Override
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Guarded write. After blockVariable("rEp") the model's rEp is not pushed until read("rEp") or
    // reset() sets the flag again. This keeps a half-typed value in a bound field from being
    // replaced by the model's old value.
    if(__rEp_canBeChanged__) {
      setValue("rEp",_model.rEp);
    }
    if(__rD_canBeChanged__) {
      setValue("rD",_model.rD);
    }
    if(__wD_canBeChanged__) {
      setValue("wD",_model.wD);
    }
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if(__theta_canBeChanged__) {
      setValue("theta",_model.theta);
    }
    if(__dist_canBeChanged__) {
      setValue("dist",_model.dist);
    }
    if(__eccP_canBeChanged__) {
      setValue("eccP",_model.eccP);
    }
    if(__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if(__xD_canBeChanged__) {
      setValue("xD",_model.xD);
    }
    if(__yD_canBeChanged__) {
      setValue("yD",_model.yD);
    }
    if(__wEp_canBeChanged__) {
      setValue("wEp",_model.wEp);
    }
    if(__lonP_canBeChanged__) {
      setValue("lonP",_model.lonP);
    }
    if(__lonAp_canBeChanged__) {
      setValue("lonAp",_model.lonAp);
    }
    if(__xCPO_canBeChanged__) {
      setValue("xCPO",_model.xCPO);
    }
    if(__xLOS_canBeChanged__) {
      setValue("xLOS",_model.xLOS);
    }
    if(__yLOS_canBeChanged__) {
      setValue("yLOS",_model.yLOS);
    }
    // Pushes the model's Color object. lineOfSight, linePosition, diskPlanet, planetOrbit,
    // trailPlanet and planetSV bind their colours to this variable, so they all recolour together.
    if(__planetColor_canBeChanged__) {
      setValue("planetColor",_model.planetColor);
    }
    if(__wE_canBeChanged__) {
      setValue("wE",_model.wE);
    }
    if(__rE_canBeChanged__) {
      setValue("rE",_model.rE);
    }
    if(__xE_canBeChanged__) {
      setValue("xE",_model.xE);
    }
    if(__yE_canBeChanged__) {
      setValue("yE",_model.yE);
    }
    if(__thetaS_canBeChanged__) {
      setValue("thetaS",_model.thetaS);
    }
    if(__eccS_canBeChanged__) {
      setValue("eccS",_model.eccS);
    }
    if(__lonS_canBeChanged__) {
      setValue("lonS",_model.lonS);
    }
    if(__xS_canBeChanged__) {
      setValue("xS",_model.xS);
    }
    if(__yS_canBeChanged__) {
      setValue("yS",_model.yS);
    }
    if(__distS_canBeChanged__) {
      setValue("distS",_model.distS);
    }
    if(__userDef_canBeChanged__) {
      setValue("userDef",_model.userDef);
    }
    if(__trace_canBeChanged__) {
      setValue("trace",_model.trace);
    }
    if(__simple_canBeChanged__) {
      setValue("simple",_model.simple);
    }
    if(__link_canBeChanged__) {
      setValue("link",_model.link);
    }
    if(__showZodiac_canBeChanged__) {
      setValue("showZodiac",_model.showZodiac);
    }
    if(__showLines_canBeChanged__) {
      setValue("showLines",_model.showLines);
    }
    if(__showPoints_canBeChanged__) {
      setValue("showPoints",_model.showPoints);
    }
    if(__showDeferent_canBeChanged__) {
      setValue("showDeferent",_model.showDeferent);
    }
    if(__showEpicycle_canBeChanged__) {
      setValue("showEpicycle",_model.showEpicycle);
    }
    if(__showSkyView_canBeChanged__) {
      setValue("showSkyView",_model.showSkyView);
    }
    if(__showEarthOrbit_canBeChanged__) {
      setValue("showEarthOrbit",_model.showEarthOrbit);
    }
    if(__showZodiacSV_canBeChanged__) {
      setValue("showZodiacSV",_model.showZodiacSV);
    }
    if(__scale_canBeChanged__) {
      setValue("scale",_model.scale);
    }
    if(__showLOS_canBeChanged__) {
      setValue("showLOS",_model.showLOS);
    }
    if(__sunFront_canBeChanged__) {
      setValue("sunFront",_model.sunFront);
    }
  }

  /**
   * Stops one variable from being overwritten by propagateValues until read(String) or reset()
   * sets its flag again. Names are matched exactly and are case sensitive. An unknown or null name
   * leaves every flag unchanged.
   */
  public void blockVariable(String _name) {
    // Sets the flag false, the reverse of read. A variable blocked twice stays blocked, and a
    // single read is enough to release it.
    if("rEp".equals(_name)) {
      __rEp_canBeChanged__ = false;
    }
    if("rD".equals(_name)) {
      __rD_canBeChanged__ = false;
    }
    if("wD".equals(_name)) {
      __wD_canBeChanged__ = false;
    }
    if("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if("theta".equals(_name)) {
      __theta_canBeChanged__ = false;
    }
    if("dist".equals(_name)) {
      __dist_canBeChanged__ = false;
    }
    if("eccP".equals(_name)) {
      __eccP_canBeChanged__ = false;
    }
    if("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if("xD".equals(_name)) {
      __xD_canBeChanged__ = false;
    }
    if("yD".equals(_name)) {
      __yD_canBeChanged__ = false;
    }
    if("wEp".equals(_name)) {
      __wEp_canBeChanged__ = false;
    }
    if("lonP".equals(_name)) {
      __lonP_canBeChanged__ = false;
    }
    if("lonAp".equals(_name)) {
      __lonAp_canBeChanged__ = false;
    }
    if("xCPO".equals(_name)) {
      __xCPO_canBeChanged__ = false;
    }
    if("xLOS".equals(_name)) {
      __xLOS_canBeChanged__ = false;
    }
    if("yLOS".equals(_name)) {
      __yLOS_canBeChanged__ = false;
    }
    if("planetColor".equals(_name)) {
      __planetColor_canBeChanged__ = false;
    }
    if("wE".equals(_name)) {
      __wE_canBeChanged__ = false;
    }
    if("rE".equals(_name)) {
      __rE_canBeChanged__ = false;
    }
    if("xE".equals(_name)) {
      __xE_canBeChanged__ = false;
    }
    if("yE".equals(_name)) {
      __yE_canBeChanged__ = false;
    }
    if("thetaS".equals(_name)) {
      __thetaS_canBeChanged__ = false;
    }
    if("eccS".equals(_name)) {
      __eccS_canBeChanged__ = false;
    }
    if("lonS".equals(_name)) {
      __lonS_canBeChanged__ = false;
    }
    if("xS".equals(_name)) {
      __xS_canBeChanged__ = false;
    }
    if("yS".equals(_name)) {
      __yS_canBeChanged__ = false;
    }
    if("distS".equals(_name)) {
      __distS_canBeChanged__ = false;
    }
    if("userDef".equals(_name)) {
      __userDef_canBeChanged__ = false;
    }
    if("trace".equals(_name)) {
      __trace_canBeChanged__ = false;
    }
    if("simple".equals(_name)) {
      __simple_canBeChanged__ = false;
    }
    if("link".equals(_name)) {
      __link_canBeChanged__ = false;
    }
    if("showZodiac".equals(_name)) {
      __showZodiac_canBeChanged__ = false;
    }
    if("showLines".equals(_name)) {
      __showLines_canBeChanged__ = false;
    }
    if("showPoints".equals(_name)) {
      __showPoints_canBeChanged__ = false;
    }
    if("showDeferent".equals(_name)) {
      __showDeferent_canBeChanged__ = false;
    }
    if("showEpicycle".equals(_name)) {
      __showEpicycle_canBeChanged__ = false;
    }
    if("showSkyView".equals(_name)) {
      __showSkyView_canBeChanged__ = false;
    }
    if("showEarthOrbit".equals(_name)) {
      __showEarthOrbit_canBeChanged__ = false;
    }
    if("showZodiacSV".equals(_name)) {
      __showZodiacSV_canBeChanged__ = false;
    }
    if("scale".equals(_name)) {
      __scale_canBeChanged__ = false;
    }
    if("showLOS".equals(_name)) {
      __showLOS_canBeChanged__ = false;
    }
    if("sunFront".equals(_name)) {
      __sunFront_canBeChanged__ = false;
    }
  }


/**
 * Creates all displayable elements.
 */
  private void createControl() {
    // Hidden helper frame under the name "_TOP_SECRET_": invisible, green, 100 by 100. It is
    // created first and has no public handle in this class.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window and root of the element tree. Closing it exits, because exit is true, and onExit
    // runs _model._onExit(). Every element here sets _ejs_SecondAction_ to
    // updateAfterModelAction(). Property values take three forms. A plain literal such as "4,22"
    // is used as written. A variable name such as "showSkyView" binds to a view variable. A %...%
    // string calls a method on the _model target.
    orbitFrame = (Component) addElement(new ControlFrame(),"orbitFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.orbitFrame.title","\"Orbit Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","4,22")
      .setProperty("size",_simulation.translateString("View.orbitFrame.size","\"510,500\""))
      .getObject();
    // Menu bar in the north slot of orbitFrame's border layout. Each element names its parent by a
    // string, and here every parent is added before its children. New elements should keep that
    // order.
    orbitMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"orbitMenuBar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","orbitFrame")
      .getObject();
    orbitOptionsMenu = (JMenu) addElement(new ControlMenu(),"orbitOptionsMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitMenuBar")
      .setProperty("text",_simulation.translateString("View.orbitOptionsMenu.text","\"Orbit Options\""))
      .setProperty("tooltip",_simulation.translateString("View.orbitOptionsMenu.tooltip","\"Display options for Orbit Frame.\""))
      .getObject();
    // Each check-box menu item is bound through "variable" to a boolean that propagateValues also
    // writes, such as showZodiac here. The tick therefore follows the model, and a click changes
    // the view variable that read(String) copies back.
    showZodiacBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showZodiacBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitOptionsMenu")
      .setProperty("variable","showZodiac")
      .setProperty("text",_simulation.translateString("View.showZodiacBox.text","\"Show Zodiac in Background\""))
      .getObject();
    showTraceBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showTraceBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitOptionsMenu")
      .setProperty("variable","trace")
      .setProperty("text",_simulation.translateString("View.showTraceBox.text","\"Show Planet's Orbit\""))
      .setProperty("tooltip",_simulation.translateString("View.showTraceBox.tooltip","\"Shows orbital circle for simple orbits, trace for non-simple orbits.\""))
      .getObject();
    showSkyViewBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showSkyViewBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitOptionsMenu")
      .setProperty("variable","showSkyView")
      .setProperty("text",_simulation.translateString("View.showSkyViewBox.text","\"Show Sky View\""))
      .getObject();
    showLinesBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showLinesBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitOptionsMenu")
      .setProperty("variable","showLines")
      .setProperty("text",_simulation.translateString("View.showLinesBox.text","\"Show Lines\""))
      .getObject();
    // Enabled state comes from a model method instead of a constant. The item can be greyed out by
    // the model, as can the deferent and epicycle items below.
    showPointsBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showPointsBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitOptionsMenu")
      .setProperty("variable","showPoints")
      .setProperty("text",_simulation.translateString("View.showPointsBox.text","\"Show Center Points of Circles\""))
      .setProperty("enabled","%_model._method_for_showPointsBox_enabled()%")
      .getObject();
    showDeferentBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showDeferentBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitOptionsMenu")
      .setProperty("variable","showDeferent")
      .setProperty("text",_simulation.translateString("View.showDeferentBox.text","\"Show Deferent\""))
      .setProperty("enabled","%_model._method_for_showDeferentBox_enabled()%")
      .getObject();
    showEpicycleBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEpicycleBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitOptionsMenu")
      .setProperty("variable","showEpicycle")
      .setProperty("text",_simulation.translateString("View.showEpicycleBox.text","\"Show Epicycle\""))
      .setProperty("enabled","%_model._method_for_showEpicycleBox_enabled()%")
      .getObject();
    showEarthOrbitBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEarthOrbitBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitOptionsMenu")
      .setProperty("variable","showEarthOrbit")
      .setProperty("text",_simulation.translateString("View.showEarthOrbitBox.text","\"Show Earth's Orbit\""))
      .getObject();
    showLOSBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showLOSBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitOptionsMenu")
      .setProperty("variable","showLOS")
      .setProperty("text",_simulation.translateString("View.showLOSBox.text","\"Show Line of Sight\""))
      .setProperty("tooltip",_simulation.translateString("View.showLOSBox.tooltip","\"Shows line of sight from Earth to planet.\""))
      .getObject();
    selectPlanetMenu = (JMenu) addElement(new ControlMenu(),"selectPlanetMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitMenuBar")
      .setProperty("text",_simulation.translateString("View.selectPlanetMenu.text","\"Select Planet\""))
      .setProperty("tooltip",_simulation.translateString("View.selectPlanetMenu.tooltip","\"Select a planet to display its Copernican orbit.\""))
      .getObject();
    // Planet selection items. Mercury, Venus, Saturn and User Defined run their model method
    // through "action". Each calls its own _method_for_<name>_action() on _model.
    mercuryButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"mercuryButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectPlanetMenu")
      .setProperty("text",_simulation.translateString("View.mercuryButton.text","\"Mercury\""))
      .setProperty("action","_model._method_for_mercuryButton_action()")
      .getObject();
    venusButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"venusButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectPlanetMenu")
      .setProperty("text",_simulation.translateString("View.venusButton.text","\"Venus\""))
      .setProperty("action","_model._method_for_venusButton_action()")
      .getObject();
    // Mars is the only item selected at creation, and reset() selects it again. Mars and Jupiter
    // attach their model methods through "actionon" rather than "action".
    marsButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"marsButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectPlanetMenu")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.marsButton.text","\"Mars\""))
      .setProperty("actionon","_model._method_for_marsButton_actionon()")
      .getObject();
    jupiterButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"jupiterButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectPlanetMenu")
      .setProperty("text",_simulation.translateString("View.jupiterButton.text","\"Jupiter\""))
      .setProperty("actionon","_model._method_for_jupiterButton_actionon()")
      .getObject();
    saturnButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"saturnButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectPlanetMenu")
      .setProperty("text",_simulation.translateString("View.saturnButton.text","\"Saturn\""))
      .setProperty("action","_model._method_for_saturnButton_action()")
      .getObject();
    userDefButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"userDefButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","selectPlanetMenu")
      .setProperty("text",_simulation.translateString("View.userDefButton.text","\"User Defined\""))
      .setProperty("action","_model._method_for_userDefButton_action()")
      .getObject();
    // Bottom strip of orbitFrame in a border layout. It places the button panel west, the
    // time-step controls in the centre and the simplified-orbit check box east.
    bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","orbitFrame")
      .setProperty("layout","border")
      .getObject();
    buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","HBOX")
      .setProperty("borderType","ROUNDED_LINE")
      .getObject();
    // Play/pause toggle bound to _isPaused, which propagateValues sets from _simulation.isPaused()
    // on every pass. The button shows the play image in its "on" state and the pause image in its
    // "off" state, and calls the matching actionOn or actionOff model method.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","buttonPanel")
      .setProperty("variable","_isPaused")
      .setProperty("tooltip",_simulation.translateString("View.playPauseButton.tooltip","\"Play or pause the simulation.\""))
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Single-step button. It calls the model method and, like every element here, then runs
    // updateAfterModelAction() as its second action.
    stepButton = (JButton) addElement(new ControlButton(),"stepButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
      .setProperty("action","_model._method_for_stepButton_action()")
      .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Advance the simulation by one step.\""))
      .getObject();
    resetButton2 = (JButton) addElement(new ControlButton(),"resetButton2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image",_simulation.translateString("View.resetButton2.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
      .setProperty("action","_model._method_for_resetButton2_action()")
      .setProperty("tooltip",_simulation.translateString("View.resetButton2.tooltip","\"Reset the simulation to its initial state.\""))
      .getObject();
    // Clear-trace button. Whether it can be pressed is decided by a model method, so it can be
    // disabled when there is no trace to clear.
    clearTraceButton = (JButton) addElement(new ControlButton(),"clearTraceButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonPanel")
      .setProperty("image",_simulation.translateString("View.clearTraceButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\""))
      .setProperty("enabled","%_model._method_for_clearTraceButton_enabled()%")
      .setProperty("action","_model._method_for_clearTraceButton_action()")
      .setProperty("tooltip",_simulation.translateString("View.clearTraceButton.tooltip","\"Clear trace of planet's orbit.\""))
      .getObject();
    simpleOrbitPanel = (JPanel) addElement(new ControlPanel(),"simpleOrbitPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","border")
      .setProperty("borderType","ROUNDED_LINE")
      .getObject();
    // Bound to simple and also given an action. Toggling it changes the simple variable and calls
    // _method_for_simpleOrbitCheckbox_action(). It starts selected, and reset() selects it again.
    simpleOrbitCheckbox = (JCheckBox) addElement(new ControlCheckBox(),"simpleOrbitCheckbox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","simpleOrbitPanel")
      .setProperty("variable","simple")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.simpleOrbitCheckbox.text","\"Use Simplified Orbits\""))
      .setProperty("action","_model._method_for_simpleOrbitCheckbox_action()")
      .setProperty("tooltip",_simulation.translateString("View.simpleOrbitCheckbox.tooltip","\"Use simplified orbits with no eccentric/epicycle.\""))
      .getObject();
    timeStepPanel = (JPanel) addElement(new ControlPanel(),"timeStepPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","bottomPanel")
      .setProperty("layout","border")
      .setProperty("borderType","ROUNDED_LINE")
      .getObject();
    timeStepLabel = (JLabel) addElement(new ControlLabel(),"timeStepLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","timeStepPanel")
      .setProperty("text",_simulation.translateString("View.timeStepLabel.text","\" Time Step: \""))
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip",_simulation.translateString("View.timeStepLabel.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\""))
      .getObject();
    // Text field bound to dt, with format "0.000". The starting value 0.05 shows as "0.050". The
    // slider below is bound to the same variable, so typing here moves the slider and dragging the
    // slider rewrites this text.
    timeStepValue = (JTextField) addElement(new ControlParsedNumberField(),"timeStepValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","timeStepPanel")
      .setProperty("variable","dt")
      .setProperty("value","0.05")
      .setProperty("format",_simulation.translateString("View.timeStepValue.format","\"0.000\""))
      .setProperty("columns","3")
      .setProperty("tooltip",_simulation.translateString("View.timeStepValue.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\""))
      .getObject();
    // Slider for dt running from 0.0 to 0.4, starting at 0.05, which is one eighth of the range. A
    // typed dt outside 0.0 to 0.4 still reaches the model through the text field.
    timeStepSlider = (JSliderDouble) addElement(new ControlSlider(),"timeStepSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","timeStepPanel")
      .setProperty("variable","dt")
      .setProperty("value","0.05")
      .setProperty("minimum","0.0")
      .setProperty("maximum","0.4")
      .setProperty("tooltip",_simulation.translateString("View.timeStepSlider.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\""))
      .getObject();
    // Orbit plot filling the centre of orbitFrame, with autoscaling turned off. All four limits
    // come from model methods, so zoom follows the model. "square" keeps equal scale on both axes,
    // so circles drawn here are not stretched by the window's shape.
    orbitDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"orbitDrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","orbitFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_orbitDrawingPanel_minimumX()%")
      .setProperty("maximumX","%_model._method_for_orbitDrawingPanel_maximumX()%")
      .setProperty("minimumY","%_model._method_for_orbitDrawingPanel_minimumY()%")
      .setProperty("maximumY","%_model._method_for_orbitDrawingPanel_maximumY()%")
      .setProperty("square","true")
      .setProperty("background","black")
      .getObject();
    // Zodiac image behind the orbit. Its visibility is bound to showZodiac, and its position and
    // size come from model methods, so it can follow the panel limits. The image path passes
    // through translateString like the texts.
    zodiacPlane = (ElementImage) addElement(new ControlImage2D(),"zodiacPlane")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("x","%_model._method_for_zodiacPlane_x()%")
      .setProperty("y","%_model._method_for_zodiacPlane_y()%")
      .setProperty("sizeX","%_model._method_for_zodiacPlane_sizeX()%")
      .setProperty("sizeY","%_model._method_for_zodiacPlane_sizeY()%")
      .setProperty("visible","showZodiac")
      .setProperty("imageFile",_simulation.translateString("View.zodiacPlane.imageFile","\"./CopernicanSystem/ZodiacPlane.jpg\""))
      .getObject();
    // Arrow from the origin along the vector (xLOS, yLOS). It is drawn outside planetGroup, so
    // lonP's transformation does not apply to it. It shows only when showLOS is true and uses
    // planetColor for both outline and fill.
    lineOfSight = (ElementArrow) addElement(new ControlArrow2D(),"lineOfSight")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","xLOS")
      .setProperty("sizeY","yLOS")
      .setProperty("visible","showLOS")
      .setProperty("lineColor","planetColor")
      .setProperty("fillColor","planetColor")
      .getObject();
    // Parent of the planet elements and the Sun, and of the nested Earth group. All child
    // coordinates below are in this group's frame, which is transformed by lonP.
    planetGroup = (Group) addElement(new ControlGroup2D(),"planetGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","orbitDrawingPanel")
      .setProperty("transformation","lonP")
      .getObject();
    // Deferent circle centred at (xCPO, 0) in planetGroup's frame, drawn in green with no fill.
    // Size and visibility both come from model methods, so the model can hide it or resize it, for
    // example between simple and full orbits.
    circleDeferent = (ElementShape) addElement(new ControlShape2D(),"circleDeferent")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","planetGroup")
      .setProperty("x","xCPO")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_circleDeferent_sizeX()%")
      .setProperty("sizeY","%_model._method_for_circleDeferent_sizeY()%")
      .setProperty("visible","%_model._method_for_circleDeferent_visible()%")
      .setProperty("lineColor","green")
      .setProperty("fillColor","none")
      .setProperty("drawingFill","false")
      .getObject();
    circleEpicycle = (ElementShape) addElement(new ControlShape2D(),"circleEpicycle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","planetGroup")
      .setProperty("x","xD")
      .setProperty("y","yD")
      .setProperty("sizeX","%_model._method_for_circleEpicycle_sizeX()%")
      .setProperty("sizeY","%_model._method_for_circleEpicycle_sizeY()%")
      .setProperty("visible","%_model._method_for_circleEpicycle_visible()%")
      .setProperty("lineColor","magenta")
      .setProperty("fillColor","none")
      .setProperty("drawingFill","false")
      .getObject();
    // Green segment starting at the deferent centre (xCPO, 0). Its horizontal extent comes from a
    // model method and its vertical extent is the variable yD. Visibility is decided by the model,
    // not bound directly to showLines.
    lineDeferent = (ElementSegment) addElement(new ControlSegment2D(),"lineDeferent")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","planetGroup")
      .setProperty("x","xCPO")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_lineDeferent_sizeX()%")
      .setProperty("sizeY","yD")
      .setProperty("visible","%_model._method_for_lineDeferent_visible()%")
      .setProperty("lineColor","green")
      .getObject();
    lineEpicycle = (ElementSegment) addElement(new ControlSegment2D(),"lineEpicycle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","planetGroup")
      .setProperty("x","xD")
      .setProperty("y","yD")
      .setProperty("sizeX","%_model._method_for_lineEpicycle_sizeX()%")
      .setProperty("sizeY","%_model._method_for_lineEpicycle_sizeY()%")
      .setProperty("visible","%_model._method_for_lineEpicycle_visible()%")
      .setProperty("lineColor","magenta")
      .getObject();
    // Segment starting at the Earth position (xE, yE), with its extent from model methods and
    // colour from planetColor. Unlike lineDeferent, its visibility is bound directly to showLines.
    linePosition = (ElementSegment) addElement(new ControlSegment2D(),"linePosition")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","planetGroup")
      .setProperty("x","xE")
      .setProperty("y","yE")
      .setProperty("sizeX","%_model._method_for_linePosition_sizeX()%")
      .setProperty("sizeY","%_model._method_for_linePosition_sizeY()%")
      .setProperty("visible","showLines")
      .setProperty("lineColor","planetColor")
      .getObject();
    eccentricPoint = (ElementShape) addElement(new ControlShape2D(),"eccentricPoint")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","planetGroup")
      .setProperty("x","xCPO")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_eccentricPoint_sizeX()%")
      .setProperty("sizeY","%_model._method_for_eccentricPoint_sizeY()%")
      .setProperty("visible","%_model._method_for_eccentricPoint_visible()%")
      .setProperty("lineColor","green")
      .setProperty("fillColor","green")
      .getObject();
    deferentPoint = (ElementShape) addElement(new ControlShape2D(),"deferentPoint")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","planetGroup")
      .setProperty("x","xD")
      .setProperty("y","yD")
      .setProperty("sizeX","%_model._method_for_deferentPoint_sizeX()%")
      .setProperty("sizeY","%_model._method_for_deferentPoint_sizeY()%")
      .setProperty("visible","%_model._method_for_deferentPoint_visible()%")
      .setProperty("lineColor","magenta")
      .setProperty("fillColor","magenta")
      .getObject();
    // Planet disk at (x, y), sized by model methods and coloured with planetColor. It has no
    // visibility property, so it is drawn whatever the display options.
    diskPlanet = (ElementShape) addElement(new ControlShape2D(),"diskPlanet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","planetGroup")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizeX","%_model._method_for_diskPlanet_sizeX()%")
      .setProperty("sizeY","%_model._method_for_diskPlanet_sizeY()%")
      .setProperty("lineColor","planetColor")
      .setProperty("fillColor","planetColor")
      .getObject();
    // Orbit outline centred on planetGroup's origin, with no fill. A model method decides when it
    // shows, while trailPlanet below gives the traced path.
    planetOrbit = (ElementShape) addElement(new ControlShape2D(),"planetOrbit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","planetGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_planetOrbit_sizeX()%")
      .setProperty("sizeY","%_model._method_for_planetOrbit_sizeY()%")
      .setProperty("visible","%_model._method_for_planetOrbit_visible()%")
      .setProperty("lineColor","planetColor")
      .setProperty("fillColor","none")
      .setProperty("drawingFill","false")
      .getObject();
    // Trail fed from the same x and y that position diskPlanet, so it records the planet's path in
    // planetGroup's frame. norepeat is turned on. Visibility comes from a model method.
    trailPlanet = (ElementTrail) addElement(new ControlTrail2D(),"trailPlanet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","planetGroup")
      .setProperty("inputX","x")
      .setProperty("inputY","y")
      .setProperty("visible","%_model._method_for_trailPlanet_visible()%")
      .setProperty("norepeat","true")
      .setProperty("lineColor","planetColor")
      .getObject();
    // Nested inside planetGroup with no transformation of its own, so the Earth elements share the
    // planet elements' frame.
    earthGroup = (Group) addElement(new ControlGroup2D(),"earthGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","planetGroup")
      .getObject();
    orbitEarth = (ElementShape) addElement(new ControlShape2D(),"orbitEarth")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","earthGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_orbitEarth_sizeX()%")
      .setProperty("sizeY","%_model._method_for_orbitEarth_sizeY()%")
      .setProperty("visible","showEarthOrbit")
      .setProperty("lineColor","blue")
      .setProperty("fillColor","none")
      .setProperty("drawingFill","false")
      .getObject();
    // Orange segment from the Sun position (xS, yS), shown only with showLines. Its extent comes
    // from model methods.
    lineSun = (ElementSegment) addElement(new ControlSegment2D(),"lineSun")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","earthGroup")
      .setProperty("x","xS")
      .setProperty("y","yS")
      .setProperty("sizeX","%_model._method_for_lineSun_sizeX()%")
      .setProperty("sizeY","%_model._method_for_lineSun_sizeY()%")
      .setProperty("visible","showLines")
      .setProperty("lineColor","orange")
      .getObject();
    // Continues building in createControl50 on the same thread, from within this call. It must run
    // after this method's elements exist, because its first element names earthGroup as its
    // parent.
    createControl50();
  }


/**
 * Creates the remaining displayable elements.
 */
  private void createControl50() {
    // Earth disk at (xE, yE) inside earthGroup, always drawn in blue. Its size comes from model
    // methods.
    diskEarth = (ElementShape) addElement(new ControlShape2D(),"diskEarth")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","earthGroup")
      .setProperty("x","xE")
      .setProperty("y","yE")
      .setProperty("sizeX","%_model._method_for_diskEarth_sizeX()%")
      .setProperty("sizeY","%_model._method_for_diskEarth_sizeY()%")
      .setProperty("lineColor","blue")
      .setProperty("fillColor","blue")
      .getObject();
    earthPoint = (ElementShape) addElement(new ControlShape2D(),"earthPoint")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","earthGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_earthPoint_sizeX()%")
      .setProperty("sizeY","%_model._method_for_earthPoint_sizeY()%")
      .setProperty("visible","showPoints")
      .setProperty("lineColor","blue")
      .setProperty("fillColor","blue")
      .getObject();
    // Sun disk at (xS, yS). Its parent is planetGroup, not earthGroup, even though lineSun starts
    // from the same point inside earthGroup.
    diskSun = (ElementShape) addElement(new ControlShape2D(),"diskSun")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","planetGroup")
      .setProperty("x","xS")
      .setProperty("y","yS")
      .setProperty("sizeX","%_model._method_for_diskSun_sizeX()%")
      .setProperty("sizeY","%_model._method_for_diskSun_sizeY()%")
      .setProperty("lineColor","orange")
      .setProperty("fillColor","orange")
      .getObject();
    // Sky view window, opened and closed through showSkyView. It sits at (6, 578) and is 1259 by
    // 147 pixels, below the orbit window, whose bottom edge is at 22 + 500 = 522.
    skyViewFrame = (Component) addElement(new ControlFrame(),"skyViewFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.skyViewFrame.title","\"Sky View Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","showSkyView")
      .setProperty("location","6,578")
      .setProperty("size",_simulation.translateString("View.skyViewFrame.size","\"1259,147\""))
      .getObject();
    // Sky strip with the horizontal range from model methods and a fixed vertical range of -0.3 to
    // 0.3. With "square" on, the horizontal range must be wide for the strip to fill the 1259 by
    // 147 window.
    skyViewDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"skyViewDrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","skyViewFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_skyViewDrawingPanel_minimumX()%")
      .setProperty("maximumX","%_model._method_for_skyViewDrawingPanel_maximumX()%")
      .setProperty("minimumY","-0.3")
      .setProperty("maximumY","0.3")
      .setProperty("square","true")
      .setProperty("background","black")
      .getObject();
    // Zodiac strip at the origin with height 0.6, the full span from -0.3 to 0.3. Its width comes
    // from a model method, and it shows only while showZodiacSV is true.
    zodiacBackground = (ElementImage) addElement(new ControlImage2D(),"zodiacBackground")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","skyViewDrawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_zodiacBackground_sizeX()%")
      .setProperty("sizeY","0.6")
      .setProperty("visible","showZodiacSV")
      .setProperty("imageFile",_simulation.translateString("View.zodiacBackground.imageFile","\"./CopernicanSystem/Zodiac.jpg\""))
      .getObject();
    // Sun marker placed along the strip at x = thetaS, on the centre line y = 0, with a fixed size
    // of 0.1 by 0.1. It is added before planetSV, so the planet is drawn after it.
    sunSV = (InteractiveParticle) addElement(new ControlParticle(),"sunSV")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","skyViewDrawingPanel")
      .setProperty("x","thetaS")
      .setProperty("y","0")
      .setProperty("sizex","0.1")
      .setProperty("sizey","0.1")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","orange")
      .setProperty("color","orange")
      .getObject();
    // Planet marker at x = theta on the centre line. Its size comes from model methods and its
    // colours follow planetColor.
    planetSV = (InteractiveParticle) addElement(new ControlParticle(),"planetSV")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","skyViewDrawingPanel")
      .setProperty("x","theta")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_planetSV_sizex()%")
      .setProperty("sizey","%_model._method_for_planetSV_sizey()%")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","planetColor")
      .setProperty("color","planetColor")
      .getObject();
    // Second Sun marker at the same place as sunSV, added after planetSV. When sunFront is true it
    // is drawn later than the planet and can cover it. When sunFront is false only the first
    // marker, beneath the planet, shows.
    sunSVFront = (InteractiveParticle) addElement(new ControlParticle(),"sunSVFront")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","skyViewDrawingPanel")
      .setProperty("x","thetaS")
      .setProperty("y","0")
      .setProperty("sizex","0.1")
      .setProperty("sizey","0.1")
      .setProperty("visible","sunFront")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","orange")
      .setProperty("color","orange")
      .getObject();
    bottomPanelSV = (JPanel) addElement(new ControlPanel(),"bottomPanelSV")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","skyViewFrame")
      .setProperty("layout","border")
      .getObject();
    // Check box bound to showZodiacSV, the same variable that controls zodiacBackground's
    // visibility, so a click shows or hides the sky strip image.
    showZodiacSVCheckbox = (JCheckBox) addElement(new ControlCheckBox(),"showZodiacSVCheckbox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","bottomPanelSV")
      .setProperty("variable","showZodiacSV")
      .setProperty("text",_simulation.translateString("View.showZodiacSVCheckbox.text","\"Show Zodiac in Background\""))
      .setProperty("tooltip",_simulation.translateString("View.showZodiacSVCheckbox.tooltip","\"Show stars/symbols of zodiac in background (alternative is black).\""))
      .getObject();
    // User-defined parameters window, shown while userDef is true. Its location x of 525 places it
    // just right of the orbit window, which spans 4 to 514.
    userDefinedFrame = (Component) addElement(new ControlFrame(),"userDefinedFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.userDefinedFrame.title","\"Orbit Parameters\""))
      .setProperty("layout","border")
      .setProperty("visible","userDef")
      .setProperty("location","525,28")
      .setProperty("size",_simulation.translateString("View.userDefinedFrame.size","\"235,221\""))
      .getObject();
    // Vertical box of parameter rows. Several rows have visibility from model methods, so the rows
    // shown can change with the current mode.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","userDefinedFrame")
      .setProperty("layout","VBOX")
      .getObject();
    defSizePanel = (JPanel) addElement(new ControlPanel(),"defSizePanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","border")
      .getObject();
    defSizeLabel = (JLabel) addElement(new ControlLabel(),"defSizeLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","defSizePanel")
      .setProperty("text",_simulation.translateString("View.defSizeLabel.text","\"Deferent/Orbit Radius: \""))
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip",_simulation.translateString("View.defSizeLabel.tooltip","\"Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).\""))
      .getObject();
    // Parsed number field bound to rD, with an action that calls a model method after editing. Its
    // starting value 1.52 shows unchanged under the "0.00" format. The tooltip states the unit:
    // Earth's orbit radius is 1.
    defSizeValue = (JTextField) addElement(new ControlParsedNumberField(),"defSizeValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","defSizePanel")
      .setProperty("variable","rD")
      .setProperty("value","1.52")
      .setProperty("format",_simulation.translateString("View.defSizeValue.format","\"0.00\""))
      .setProperty("action","_model._method_for_defSizeValue_action()")
      .setProperty("columns","3")
      .setProperty("tooltip",_simulation.translateString("View.defSizeValue.tooltip","\"Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).\""))
      .getObject();
    defSpeedPanel = (JPanel) addElement(new ControlPanel(),"defSpeedPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","border")
      .getObject();
    defSpeedLabel = (JLabel) addElement(new ControlLabel(),"defSpeedLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","defSpeedPanel")
      .setProperty("text",_simulation.translateString("View.defSpeedLabel.text","\"Deferent/Orbit $\\omega$: \""))
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip",_simulation.translateString("View.defSpeedLabel.tooltip","\"Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).\""))
      .getObject();
    // Bound to wD with starting value 0.531. The "0.00" format shows it as "0.53" while the
    // variable keeps the full value.
    defSpeedValue = (JTextField) addElement(new ControlParsedNumberField(),"defSpeedValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","defSpeedPanel")
      .setProperty("variable","wD")
      .setProperty("value","0.531")
      .setProperty("format",_simulation.translateString("View.defSpeedValue.format","\"0.00\""))
      .setProperty("action","_model._method_for_defSpeedValue_action()")
      .setProperty("columns","3")
      .setProperty("tooltip",_simulation.translateString("View.defSpeedValue.tooltip","\"Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).\""))
      .getObject();
    epiSizePanel = (JPanel) addElement(new ControlPanel(),"epiSizePanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","border")
      .setProperty("visible","%_model._method_for_epiSizePanel_visible()%")
      .getObject();
    epiSizeLabel = (JLabel) addElement(new ControlLabel(),"epiSizeLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","epiSizePanel")
      .setProperty("text",_simulation.translateString("View.epiSizeLabel.text","\"Epicycle Radius: \""))
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip",_simulation.translateString("View.epiSizeLabel.tooltip","\"Radius of the planet's epicycle (radius of Earth's orbit is 1).\""))
      .getObject();
    // Bound to rEp with starting value 0.074, shown as "0.07". This start value fits the linked
    // rule in linkCheckBox's tooltip: one third of the eccentricity 0.222 is 0.074.
    epiSizeValue = (JTextField) addElement(new ControlParsedNumberField(),"epiSizeValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","epiSizePanel")
      .setProperty("variable","rEp")
      .setProperty("value","0.074")
      .setProperty("format",_simulation.translateString("View.epiSizeValue.format","\"0.00\""))
      .setProperty("action","_model._method_for_epiSizeValue_action()")
      .setProperty("columns","3")
      .setProperty("tooltip",_simulation.translateString("View.epiSizeValue.tooltip","\"Radius of the planet's epicycle (radius of Earth's orbit is 1).\""))
      .getObject();
    epiSpeedPanel = (JPanel) addElement(new ControlPanel(),"epiSpeedPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","border")
      .setProperty("visible","%_model._method_for_epiSpeedPanel_visible()%")
      .getObject();
    epiSpeedLabel = (JLabel) addElement(new ControlLabel(),"epiSpeedLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","epiSpeedPanel")
      .setProperty("text",_simulation.translateString("View.epiSpeedLabel.text","\"Epicycle $\\omega$: \""))
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip",_simulation.translateString("View.epiSpeedLabel.tooltip","\"Angular speed of motion along epicycle (Earth's angular speed is 1).\""))
      .getObject();
    // Bound to wEp with starting value 1.062, shown as "1.06". This also fits the linked rule:
    // twice the deferent speed 0.531 is 1.062.
    epiSpeedValue = (JTextField) addElement(new ControlParsedNumberField(),"epiSpeedValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","epiSpeedPanel")
      .setProperty("variable","wEp")
      .setProperty("value","1.062")
      .setProperty("format",_simulation.translateString("View.epiSpeedValue.format","\"0.00\""))
      .setProperty("action","_model._method_for_epiSpeedValue_action()")
      .setProperty("columns","3")
      .setProperty("tooltip",_simulation.translateString("View.epiSpeedValue.tooltip","\"Angular speed of motion along epicycle (Earth's angular speed is 1).\""))
      .getObject();
    eccPanel = (JPanel) addElement(new ControlPanel(),"eccPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","border")
      .setProperty("visible","%_model._method_for_eccPanel_visible()%")
      .getObject();
    eccLabel = (JLabel) addElement(new ControlLabel(),"eccLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","eccPanel")
      .setProperty("text",_simulation.translateString("View.eccLabel.text","\"Eccentricity: \""))
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip",_simulation.translateString("View.eccLabel.tooltip","\"Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).\""))
      .getObject();
    // Bound to eccP with starting value 0.222, shown as "0.22". Its action calls a model method
    // after each edit.
    eccValue = (JTextField) addElement(new ControlParsedNumberField(),"eccValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","eccPanel")
      .setProperty("variable","eccP")
      .setProperty("value","0.222")
      .setProperty("format",_simulation.translateString("View.eccValue.format","\"0.00\""))
      .setProperty("action","_model._method_for_eccValue_action()")
      .setProperty("columns","3")
      .setProperty("tooltip",_simulation.translateString("View.eccValue.tooltip","\"Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).\""))
      .getObject();
    lonApPanel = (JPanel) addElement(new ControlPanel(),"lonApPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","border")
      .setProperty("visible","%_model._method_for_lonApPanel_visible()%")
      .getObject();
    lonApLabel = (JLabel) addElement(new ControlLabel(),"lonApLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","lonApPanel")
      .setProperty("text",_simulation.translateString("View.lonApLabel.text","\"Longitude of Apogee: \""))
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip",_simulation.translateString("View.lonApLabel.tooltip","\"Ecliptic longitude of planet's aphelion (in degrees).\""))
      .getObject();
    // Bound to lonAp with starting value 209.6 and format "0.0", so it shows as typed. It is the
    // only parameter field here with no action property, so editing it changes lonAp without
    // calling a model method.
    lonApValue = (JTextField) addElement(new ControlParsedNumberField(),"lonApValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","lonApPanel")
      .setProperty("variable","lonAp")
      .setProperty("value","209.6")
      .setProperty("format",_simulation.translateString("View.lonApValue.format","\"0.0\""))
      .setProperty("columns","3")
      .setProperty("tooltip",_simulation.translateString("View.lonApValue.tooltip","\"Ecliptic longitude of planet's aphelion (in degrees).\""))
      .getObject();
    linkBoxPanel = (JPanel) addElement(new ControlPanel(),"linkBoxPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","border")
      .setProperty("visible","%_model._method_for_linkBoxPanel_visible()%")
      .getObject();
    // Bound to link, starting selected. It also calls _method_for_linkCheckBox_action() when
    // toggled. The panel around it is shown or hidden by a model method.
    linkCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"linkCheckBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","linkBoxPanel")
      .setProperty("variable","link")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.linkCheckBox.text","\"Use Linked Values for Epicycle\""))
      .setProperty("action","_model._method_for_linkCheckBox_action()")
      .setProperty("tooltip",_simulation.translateString("View.linkCheckBox.tooltip","\"Sets radius of epicycle to 1/3 eccentricity and angular speed of epicycle to twice that of deferent.\""))
      .getObject();
  }

  /**
   * Restores the initial properties of the elements and unblocks all variables.
   */
  @Override
  public void reset() {
    // Sets the fixed properties back to the values used at creation: titles, texts, tooltips,
    // images, colours, formats and starting values. Properties bound to variables or %...% model
    // expressions are not set again here; propagation refreshes those.
    getElement("orbitFrame").setProperty("title",_simulation.translateString("View.orbitFrame.title","\"Orbit Frame\"")).setProperty("visible","true");
    getElement("orbitMenuBar");
    getElement("orbitOptionsMenu").setProperty("text",_simulation.translateString("View.orbitOptionsMenu.text","\"Orbit Options\"")).setProperty("tooltip",_simulation.translateString("View.orbitOptionsMenu.tooltip","\"Display options for Orbit Frame.\""));
    getElement("showZodiacBox").setProperty("text",_simulation.translateString("View.showZodiacBox.text","\"Show Zodiac in Background\""));
    getElement("showTraceBox").setProperty("text",_simulation.translateString("View.showTraceBox.text","\"Show Planet's Orbit\"")).setProperty("tooltip",_simulation.translateString("View.showTraceBox.tooltip","\"Shows orbital circle for simple orbits, trace for non-simple orbits.\""));
    getElement("showSkyViewBox").setProperty("text",_simulation.translateString("View.showSkyViewBox.text","\"Show Sky View\""));
    getElement("showLinesBox").setProperty("text",_simulation.translateString("View.showLinesBox.text","\"Show Lines\""));
    getElement("showPointsBox").setProperty("text",_simulation.translateString("View.showPointsBox.text","\"Show Center Points of Circles\""));
    getElement("showDeferentBox").setProperty("text",_simulation.translateString("View.showDeferentBox.text","\"Show Deferent\""));
    getElement("showEpicycleBox").setProperty("text",_simulation.translateString("View.showEpicycleBox.text","\"Show Epicycle\""));
    getElement("showEarthOrbitBox").setProperty("text",_simulation.translateString("View.showEarthOrbitBox.text","\"Show Earth's Orbit\""));
    getElement("showLOSBox").setProperty("text",_simulation.translateString("View.showLOSBox.text","\"Show Line of Sight\"")).setProperty("tooltip",_simulation.translateString("View.showLOSBox.tooltip","\"Shows line of sight from Earth to planet.\""));
    getElement("selectPlanetMenu").setProperty("text",_simulation.translateString("View.selectPlanetMenu.text","\"Select Planet\"")).setProperty("tooltip",_simulation.translateString("View.selectPlanetMenu.tooltip","\"Select a planet to display its Copernican orbit.\""));
    getElement("mercuryButton").setProperty("text",_simulation.translateString("View.mercuryButton.text","\"Mercury\""));
    getElement("venusButton").setProperty("text",_simulation.translateString("View.venusButton.text","\"Venus\""));
    // Selects Mars again, matching its creation state. The other planet items get only their text
    // back.
    getElement("marsButton").setProperty("selected","true").setProperty("text",_simulation.translateString("View.marsButton.text","\"Mars\""));
    getElement("jupiterButton").setProperty("text",_simulation.translateString("View.jupiterButton.text","\"Jupiter\""));
    getElement("saturnButton").setProperty("text",_simulation.translateString("View.saturnButton.text","\"Saturn\""));
    getElement("userDefButton").setProperty("text",_simulation.translateString("View.userDefButton.text","\"User Defined\""));
    getElement("bottomPanel");
    getElement("buttonPanel").setProperty("borderType","ROUNDED_LINE");
    getElement("playPauseButton").setProperty("tooltip",_simulation.translateString("View.playPauseButton.tooltip","\"Play or pause the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getElement("stepButton").setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Advance the simulation by one step.\""));
    getElement("resetButton2").setProperty("image",_simulation.translateString("View.resetButton2.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("tooltip",_simulation.translateString("View.resetButton2.tooltip","\"Reset the simulation to its initial state.\""));
    getElement("clearTraceButton").setProperty("image",_simulation.translateString("View.clearTraceButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("tooltip",_simulation.translateString("View.clearTraceButton.tooltip","\"Clear trace of planet's orbit.\""));
    getElement("simpleOrbitPanel").setProperty("borderType","ROUNDED_LINE");
    // Re-selects the simplified-orbit box and restores its texts. The simple variable itself is
    // set by the model and by propagation, not here.
    getElement("simpleOrbitCheckbox").setProperty("selected","true").setProperty("text",_simulation.translateString("View.simpleOrbitCheckbox.text","\"Use Simplified Orbits\"")).setProperty("tooltip",_simulation.translateString("View.simpleOrbitCheckbox.tooltip","\"Use simplified orbits with no eccentric/epicycle.\""));
    getElement("timeStepPanel").setProperty("borderType","ROUNDED_LINE");
    getElement("timeStepLabel").setProperty("text",_simulation.translateString("View.timeStepLabel.text","\" Time Step: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.timeStepLabel.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\""));
    // Puts the text field's value back to 0.05 with format "0.000", as at creation. The slider on
    // the next line gets the same value and range.
    getElement("timeStepValue").setProperty("value","0.05").setProperty("format",_simulation.translateString("View.timeStepValue.format","\"0.000\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.timeStepValue.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\""));
    // Restores the slider's 0.05 starting value and its 0.0 to 0.4 range, so a range changed
    // elsewhere is undone on reset.
    getElement("timeStepSlider").setProperty("value","0.05").setProperty("minimum","0.0").setProperty("maximum","0.4").setProperty("tooltip",_simulation.translateString("View.timeStepSlider.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\""));
    getElement("orbitDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","black");
    getElement("zodiacPlane").setProperty("imageFile",_simulation.translateString("View.zodiacPlane.imageFile","\"./CopernicanSystem/ZodiacPlane.jpg\""));
    // Only the arrow's origin is restored. Its size, visibility and colours stay bound to xLOS,
    // yLOS, showLOS and planetColor.
    getElement("lineOfSight").setProperty("x","0").setProperty("y","0");
    getElement("planetGroup");
    getElement("circleDeferent").setProperty("y","0").setProperty("lineColor","green").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("circleEpicycle").setProperty("lineColor","magenta").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("lineDeferent").setProperty("y","0").setProperty("lineColor","green");
    getElement("lineEpicycle").setProperty("lineColor","magenta");
    getElement("linePosition");
    getElement("eccentricPoint").setProperty("y","0").setProperty("lineColor","green").setProperty("fillColor","green");
    getElement("deferentPoint").setProperty("lineColor","magenta").setProperty("fillColor","magenta");
    getElement("diskPlanet");
    getElement("planetOrbit").setProperty("x","0").setProperty("y","0").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("trailPlanet").setProperty("norepeat","true");
    getElement("earthGroup");
    getElement("orbitEarth").setProperty("x","0").setProperty("y","0").setProperty("lineColor","blue").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("lineSun").setProperty("lineColor","orange");
    getElement("diskEarth").setProperty("lineColor","blue").setProperty("fillColor","blue");
    getElement("earthPoint").setProperty("x","0").setProperty("y","0").setProperty("lineColor","blue").setProperty("fillColor","blue");
    getElement("diskSun").setProperty("lineColor","orange").setProperty("fillColor","orange");
    getElement("skyViewFrame").setProperty("title",_simulation.translateString("View.skyViewFrame.title","\"Sky View Frame\""));
    getElement("skyViewDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumY","-0.3").setProperty("maximumY","0.3").setProperty("square","true").setProperty("background","black");
    getElement("zodiacBackground").setProperty("x","0").setProperty("y","0").setProperty("sizeY","0.6").setProperty("imageFile",_simulation.translateString("View.zodiacBackground.imageFile","\"./CopernicanSystem/Zodiac.jpg\""));
    getElement("sunSV").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange");
    getElement("planetSV").setProperty("y","0").setProperty("enabled","true");
    getElement("sunSVFront").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange");
    getElement("bottomPanelSV");
    getElement("showZodiacSVCheckbox").setProperty("text",_simulation.translateString("View.showZodiacSVCheckbox.text","\"Show Zodiac in Background\"")).setProperty("tooltip",_simulation.translateString("View.showZodiacSVCheckbox.tooltip","\"Show stars/symbols of zodiac in background (alternative is black).\""));
    getElement("userDefinedFrame").setProperty("title",_simulation.translateString("View.userDefinedFrame.title","\"Orbit Parameters\""));
    getElement("buttonsPanel");
    getElement("defSizePanel");
    getElement("defSizeLabel").setProperty("text",_simulation.translateString("View.defSizeLabel.text","\"Deferent/Orbit Radius: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.defSizeLabel.tooltip","\"Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).\""));
    // Restores the starting values typed into the parameter fields: 1.52 here, then 0.531, 0.074,
    // 1.062, 0.222 and 209.6. These match the values set in createControl50.
    getElement("defSizeValue").setProperty("value","1.52").setProperty("format",_simulation.translateString("View.defSizeValue.format","\"0.00\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.defSizeValue.tooltip","\"Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).\""));
    getElement("defSpeedPanel");
    getElement("defSpeedLabel").setProperty("text",_simulation.translateString("View.defSpeedLabel.text","\"Deferent/Orbit $\\omega$: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.defSpeedLabel.tooltip","\"Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).\""));
    getElement("defSpeedValue").setProperty("value","0.531").setProperty("format",_simulation.translateString("View.defSpeedValue.format","\"0.00\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.defSpeedValue.tooltip","\"Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).\""));
    getElement("epiSizePanel");
    getElement("epiSizeLabel").setProperty("text",_simulation.translateString("View.epiSizeLabel.text","\"Epicycle Radius: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.epiSizeLabel.tooltip","\"Radius of the planet's epicycle (radius of Earth's orbit is 1).\""));
    // Restores 0.074 for the epicycle radius field. It is again one third of the 0.222 restored
    // for eccValue.
    getElement("epiSizeValue").setProperty("value","0.074").setProperty("format",_simulation.translateString("View.epiSizeValue.format","\"0.00\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.epiSizeValue.tooltip","\"Radius of the planet's epicycle (radius of Earth's orbit is 1).\""));
    getElement("epiSpeedPanel");
    getElement("epiSpeedLabel").setProperty("text",_simulation.translateString("View.epiSpeedLabel.text","\"Epicycle $\\omega$: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.epiSpeedLabel.tooltip","\"Angular speed of motion along epicycle (Earth's angular speed is 1).\""));
    // Restores 1.062 for the epicycle speed field. It is again twice the 0.531 restored for
    // defSpeedValue.
    getElement("epiSpeedValue").setProperty("value","1.062").setProperty("format",_simulation.translateString("View.epiSpeedValue.format","\"0.00\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.epiSpeedValue.tooltip","\"Angular speed of motion along epicycle (Earth's angular speed is 1).\""));
    getElement("eccPanel");
    getElement("eccLabel").setProperty("text",_simulation.translateString("View.eccLabel.text","\"Eccentricity: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.eccLabel.tooltip","\"Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).\""));
    getElement("eccValue").setProperty("value","0.222").setProperty("format",_simulation.translateString("View.eccValue.format","\"0.00\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.eccValue.tooltip","\"Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).\""));
    getElement("lonApPanel");
    getElement("lonApLabel").setProperty("text",_simulation.translateString("View.lonApLabel.text","\"Longitude of Apogee: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.lonApLabel.tooltip","\"Ecliptic longitude of planet's aphelion (in degrees).\""));
    getElement("lonApValue").setProperty("value","209.6").setProperty("format",_simulation.translateString("View.lonApValue.format","\"0.0\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.lonApValue.tooltip","\"Ecliptic longitude of planet's aphelion (in degrees).\""));
    getElement("linkBoxPanel");
    // Re-selects the link check box and restores its texts. The link variable itself follows the
    // model through propagation.
    getElement("linkCheckBox").setProperty("selected","true").setProperty("text",_simulation.translateString("View.linkCheckBox.text","\"Use Linked Values for Epicycle\"")).setProperty("tooltip",_simulation.translateString("View.linkCheckBox.tooltip","\"Sets radius of epicycle to 1/3 eccentricity and angular speed of epicycle to twice that of deferent.\""));
    // Unblocks all 44 variables. After a reset every model field is pushed again on the next
    // propagateValues, including any left blocked by an unfinished edit.
    __rEp_canBeChanged__ = true;
    __rD_canBeChanged__ = true;
    __wD_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __dist_canBeChanged__ = true;
    __eccP_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __xD_canBeChanged__ = true;
    __yD_canBeChanged__ = true;
    __wEp_canBeChanged__ = true;
    __lonP_canBeChanged__ = true;
    __lonAp_canBeChanged__ = true;
    __xCPO_canBeChanged__ = true;
    __xLOS_canBeChanged__ = true;
    __yLOS_canBeChanged__ = true;
    __planetColor_canBeChanged__ = true;
    __wE_canBeChanged__ = true;
    __rE_canBeChanged__ = true;
    __xE_canBeChanged__ = true;
    __yE_canBeChanged__ = true;
    __thetaS_canBeChanged__ = true;
    __eccS_canBeChanged__ = true;
    __lonS_canBeChanged__ = true;
    __xS_canBeChanged__ = true;
    __yS_canBeChanged__ = true;
    __distS_canBeChanged__ = true;
    __userDef_canBeChanged__ = true;
    __trace_canBeChanged__ = true;
    __simple_canBeChanged__ = true;
    __link_canBeChanged__ = true;
    __showZodiac_canBeChanged__ = true;
    __showLines_canBeChanged__ = true;
    __showPoints_canBeChanged__ = true;
    __showDeferent_canBeChanged__ = true;
    __showEpicycle_canBeChanged__ = true;
    __showSkyView_canBeChanged__ = true;
    __showEarthOrbit_canBeChanged__ = true;
    __showZodiacSV_canBeChanged__ = true;
    __scale_canBeChanged__ = true;
    __showLOS_canBeChanged__ = true;
    __sunFront_canBeChanged__ = true;
    // The parent reset runs last, after this view's properties and flags have been restored.
    super.reset();
  }

}

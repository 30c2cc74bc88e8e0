/*
 * Builds and runs the Swing interface of a Ptolemaic orbit simulation for Mars, Jupiter, Saturn or
 * a user-defined planet. It has an orbit window with menus, playback buttons and a time-step
 * control, a sky-view strip, and a window of orbit parameters. The constructor links itself to the
 * model, builds every element on the Swing event thread through createControl and then
 * createControl50, and finally registers one listener per model variable. Values move both ways by
 * variable name: propagateValues copies model fields out to the view, and read(String) copies one
 * edited value back into its model field. A per-variable canBeChanged flag decides whether
 * propagateValues may overwrite a value; blockVariable clears it, and read(String) and reset() set
 * it again.
 */
package _AST120.SuperiorPtolemaic_pkg;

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

/**
 * This class contains the code for the interface of a EJS simulation.
 */

class SuperiorPtolemaicView extends EjsControl implements View {

  /**
   * Simulation that owns this view. It supplies every translated string and the play and pause
   * state that propagateValues pushes, and it is registered under the target name "_simulation".
   */
  private SuperiorPtolemaicSimulation _simulation;
  /**
   * Model whose public fields are read and written by name in read(String) and propagateValues. It
   * comes from casting simulation.getModel(), so the constructor throws ClassCastException if the
   * simulation holds a model of another type.
   */
  private SuperiorPtolemaic _model;

// HERE GO THE VARIABLE DECLARATIONS
  public Component orbitFrame;
  /**
   * Each public handle here, orbitFrame above included, is filled by createControl or
   * createControl50 with the object behind the element of the same name. It stays null until that
   * method has run on the Swing event thread.
   */
  public JMenuBar orbitMenuBar;
  public JMenu orbitOptionsMenu;
  public JCheckBoxMenuItem showZodiacBox;
  public JCheckBoxMenuItem showTraceBox;
  public JCheckBoxMenuItem showSkyViewBox;
  public JCheckBoxMenuItem showLinesBox;
  public JCheckBoxMenuItem showPointsBox;
  public JCheckBoxMenuItem showEquantBox;
  public JCheckBoxMenuItem showDeferentBox;
  public JCheckBoxMenuItem showEpicycleBox;
  public JCheckBoxMenuItem showSunOrbitBox;
  public JMenu selectPlanetMenu;
  /**
   * Planet choices in the Select Planet menu. marsButton is preselected both at creation and after
   * reset(), and the action string of each item names the _model method run when it is chosen.
   */
  public JRadioButtonMenuItem marsButton;
  public JRadioButtonMenuItem jupiterButton;
  public JRadioButtonMenuItem saturnButton;
  public JRadioButtonMenuItem userDefButton;
  public JPanel bottomPanel;
  public JPanel buttonPanel;
  /**
   * Single button for play and pause. It is bound to the "_isPaused" value, which propagateValues
   * refreshes from the simulation on every pass, so its state comes from the simulation rather
   * than only from the button.
   */
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton2;
  public JButton clearTraceButton;
  public JPanel simpleOrbitPanel;
  public JCheckBox simpleOrbitCheckbox;
  public JPanel timeStepPanel;
  public JLabel timeStepLabel;
  /**
   * This field and the slider below both edit dt, so a change made in one reaches the other
   * through the model on a later propagation.
   */
  public JTextField timeStepValue;
  public JSliderDouble timeStepSlider;
  /**
   * Orbit diagram whose axis limits come from model methods rather than autoscaling, so the orbit
   * elements share one fixed, square scale.
   */
  public DrawingPanel2D orbitDrawingPanel;
  public ElementImage zodiacPlane;
  public Group sunGroup;
  public ElementShape orbitSun;
  public ElementSegment lineSun;
  public ElementShape diskSun;
  public ElementShape sunPoint;
  /**
   * Container whose transformation is bound to lonP. The equant, deferent, epicycle, planet and
   * trail elements are placed in this group's frame rather than directly in panel coordinates.
   */
  public Group planetGroup;
  public ElementShape circleEquant;
  public ElementShape circleDeferent;
  public ElementShape circleEpicycle;
  public ElementSegment lineDeferent;
  public ElementSegment lineEquant;
  public ElementSegment lineEpicycle;
  public ElementSegment linePosition;
  public ElementShape equantPoint;
  public ElementShape eccentricPoint;
  public ElementShape deferentPoint;
  public ElementShape diskPlanet;
  /**
   * Trail of the planet's (x, y) positions. It sits inside planetGroup, so it uses the same frame
   * as diskPlanet.
   */
  public ElementTrail trailPlanet;
  /**
   * Earth marker, attached directly to the orbit panel at the origin rather than to either group.
   */
  public ElementShape diskEarth;
  public Component skyViewFrame;
  /**
   * Longitude strip inside skyViewFrame, on which the Sun and the planet are drawn as markers
   * along a single horizontal line.
   */
  public DrawingPanel2D skyViewDrawingPanel;
  public ElementImage zodiacBackground;
  public InteractiveParticle sunSV;
  public InteractiveParticle planetSV;
  /**
   * Second Sun marker at the same place and size as sunSV, shown only while sunFront is true. It
   * is added after planetSV, so it follows the planet marker in the panel's element order.
   */
  public InteractiveParticle sunSVFront;
  public JPanel bottomPanelSV;
  public JCheckBox showZodiacSVCheckbox;
  /**
   * Window of orbit parameters, shown while userDef is true.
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

// HERE GO THE VARIABLES

  private boolean __rE_canBeChanged__ = true;
  /**
   * One flag per model variable that the view exchanges, as __rE_canBeChanged__ above is for rE.
   * While a flag is false, propagateValues leaves that variable's view value alone; blockVariable
   * clears a flag, and read(String) and reset() set it again. All flags start true, so the first
   * propagation pushes every model value.
   */
  private boolean __rD_canBeChanged__ = true;
  private boolean __wD_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __dist_canBeChanged__ = true;
  private boolean __eccP_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __ang_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __xQ_canBeChanged__ = true;
  private boolean __yQ_canBeChanged__ = true;
  private boolean __xD_canBeChanged__ = true;
  private boolean __yD_canBeChanged__ = true;
  private boolean __wE_canBeChanged__ = true;
  private boolean __lonP_canBeChanged__ = true;
  private boolean __lonAp_canBeChanged__ = true;
  private boolean __xCPO_canBeChanged__ = true;
  private boolean __wS_canBeChanged__ = true;
  private boolean __rs_canBeChanged__ = true;
  private boolean __xs_canBeChanged__ = true;
  private boolean __ys_canBeChanged__ = true;
  private boolean __thetaS_canBeChanged__ = true;
  private boolean __eccS_canBeChanged__ = true;
  private boolean __lonS_canBeChanged__ = true;
  private boolean __xCSO_canBeChanged__ = true;
  private boolean __yCSO_canBeChanged__ = true;
  private boolean __sunFront_canBeChanged__ = true;
  private boolean __distS_canBeChanged__ = true;
  private boolean __userDef_canBeChanged__ = true;
  private boolean __trace_canBeChanged__ = true;
  private boolean __simple_canBeChanged__ = true;
  private boolean __link_canBeChanged__ = true;
  private boolean __showZodiac_canBeChanged__ = true;
  private boolean __showLines_canBeChanged__ = true;
  private boolean __showPoints_canBeChanged__ = true;
  private boolean __showEquant_canBeChanged__ = true;
  private boolean __showDeferent_canBeChanged__ = true;
  private boolean __showEpicycle_canBeChanged__ = true;
  private boolean __showSkyView_canBeChanged__ = true;
  private boolean __showSunOrbit_canBeChanged__ = true;
  private boolean __showZodiacSV_canBeChanged__ = true;
  private boolean __scale_canBeChanged__ = true;

  /**
   * Wires the view to its simulation and model, builds all elements and registers the listeners.
   * Order matters: the model gets its view reference and both targets are registered before any
   * element whose action string names "_model" or "_simulation" exists, and the listeners are
   * added only after every element has been built and updated.
   */
  public SuperiorPtolemaicView(SuperiorPtolemaicSimulation simulation, String _name, Frame frame) {
    super(simulation,_name,frame);
    _simulation = simulation;
    _model = (SuperiorPtolemaic) simulation.getModel();
    // Gives the model a back-reference to this view before anything else runs, so model code
    // called in the steps below, such as _model.reset(), can already reach it.
    _model._view = this;

    // Registers the objects that element action strings name, for example
    // "_model._method_for_stepButton_action()" in createControl. Both must be registered before
    // the elements that refer to them are built.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // Puts the model into its starting state before any element exists, so the values sent out by
    // the update() calls below are the starting ones.
    _model.reset();
    initialize(); // model and view references exist at this point
    // Simulation updates stay off while the interface is built and are switched back on only after
    // the second update() at the end of construction.
    setUpdateSimulation(false);

    // The following try/catch code makes sure that the actions needed
    // to create the view are executed on the Swing Event Dispatch Thread
    try { setUserCodebase( new URL(System.getProperty("jnlp.codebase")) ); } catch (Exception nullException) { }
    // First update, run before any element exists. The codebase step just above ignores every
    // exception: when the jnlp.codebase property is absent, new URL(null) throws and no codebase
    // is set.
    update();
    // createControl creates Swing components, so it runs at once when already on the event
    // dispatch thread and otherwise through invokeAndWait, which blocks this thread until every
    // element is built. A failure inside createControl is only printed, and construction carries
    // on with whatever elements exist.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); }
      });
    }
    catch (InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException  exc) { exc.printStackTrace(); }

    // Adds menu entries (if any) to the elements of the view
    addElementsMenuEntries();

    // Second update, run now that all elements exist, so they are refreshed from the model.
    // Simulation updates are re-enabled only after it.
    update();
    setUpdateSimulation(true);

    // HERE GO THE LISTENERS
    addListener("rE","apply(\"rE\")");
    // Each listener, starting with rE just above, is keyed by a model variable name and carries an
    // apply action naming that same variable. These names match the branches of read(String),
    // blockVariable and propagateValues, so a variable added here needs a branch in each of them.
    addListener("rD","apply(\"rD\")");
    addListener("wD","apply(\"wD\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("theta","apply(\"theta\")");
    addListener("dist","apply(\"dist\")");
    addListener("eccP","apply(\"eccP\")");
    addListener("k","apply(\"k\")");
    addListener("ang","apply(\"ang\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("xQ","apply(\"xQ\")");
    addListener("yQ","apply(\"yQ\")");
    addListener("xD","apply(\"xD\")");
    addListener("yD","apply(\"yD\")");
    addListener("wE","apply(\"wE\")");
    addListener("lonP","apply(\"lonP\")");
    addListener("lonAp","apply(\"lonAp\")");
    addListener("xCPO","apply(\"xCPO\")");
    addListener("wS","apply(\"wS\")");
    addListener("rs","apply(\"rs\")");
    addListener("xs","apply(\"xs\")");
    addListener("ys","apply(\"ys\")");
    addListener("thetaS","apply(\"thetaS\")");
    addListener("eccS","apply(\"eccS\")");
    addListener("lonS","apply(\"lonS\")");
    addListener("xCSO","apply(\"xCSO\")");
    addListener("yCSO","apply(\"yCSO\")");
    addListener("sunFront","apply(\"sunFront\")");
    addListener("distS","apply(\"distS\")");
    addListener("userDef","apply(\"userDef\")");
    addListener("trace","apply(\"trace\")");
    addListener("simple","apply(\"simple\")");
    addListener("link","apply(\"link\")");
    addListener("showZodiac","apply(\"showZodiac\")");
    addListener("showLines","apply(\"showLines\")");
    addListener("showPoints","apply(\"showPoints\")");
    addListener("showEquant","apply(\"showEquant\")");
    addListener("showDeferent","apply(\"showDeferent\")");
    addListener("showEpicycle","apply(\"showEpicycle\")");
    addListener("showSkyView","apply(\"showSkyView\")");
    addListener("showSunOrbit","apply(\"showSunOrbit\")");
    addListener("showZodiacSV","apply(\"showZodiacSV\")");
    addListener("scale","apply(\"scale\")");
  }

  /**
   * The no-argument read does nothing; model values change from the view only through
   * read(String), one name at a time.
   */
  public void read() {
  }

  /**
   * Copies one named value from the view into the matching model field and sets that variable's
   * flag back to true, so propagateValues resumes pushing it. Matching is exact and
   * case-sensitive; an unknown or null name matches no branch and changes nothing. The branches
   * are separate ifs, but the names are distinct, so at most one runs per call.
   */
  public void read(String name) {
    if("rE".equals(name)) {
      _model.rE = getDouble("rE");
      __rE_canBeChanged__ = true;
    }
    if("rD".equals(name)) {
      _model.rD = getDouble("rD");
      __rD_canBeChanged__ = true;
    }
    if("wD".equals(name)) {
      _model.wD = getDouble("wD");
      __wD_canBeChanged__ = true;
    }
    if("t".equals(name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("theta".equals(name)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if("dist".equals(name)) {
      _model.dist = getDouble("dist");
      __dist_canBeChanged__ = true;
    }
    if("eccP".equals(name)) {
      _model.eccP = getDouble("eccP");
      __eccP_canBeChanged__ = true;
    }
    if("k".equals(name)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if("ang".equals(name)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if("x".equals(name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("xQ".equals(name)) {
      _model.xQ = getDouble("xQ");
      __xQ_canBeChanged__ = true;
    }
    if("yQ".equals(name)) {
      _model.yQ = getDouble("yQ");
      __yQ_canBeChanged__ = true;
    }
    if("xD".equals(name)) {
      _model.xD = getDouble("xD");
      __xD_canBeChanged__ = true;
    }
    if("yD".equals(name)) {
      _model.yD = getDouble("yD");
      __yD_canBeChanged__ = true;
    }
    if("wE".equals(name)) {
      _model.wE = getDouble("wE");
      __wE_canBeChanged__ = true;
    }
    if("lonP".equals(name)) {
      _model.lonP = getDouble("lonP");
      __lonP_canBeChanged__ = true;
    }
    if("lonAp".equals(name)) {
      _model.lonAp = getDouble("lonAp");
      __lonAp_canBeChanged__ = true;
    }
    if("xCPO".equals(name)) {
      _model.xCPO = getDouble("xCPO");
      __xCPO_canBeChanged__ = true;
    }
    if("wS".equals(name)) {
      _model.wS = getDouble("wS");
      __wS_canBeChanged__ = true;
    }
    if("rs".equals(name)) {
      _model.rs = getDouble("rs");
      __rs_canBeChanged__ = true;
    }
    if("xs".equals(name)) {
      _model.xs = getDouble("xs");
      __xs_canBeChanged__ = true;
    }
    if("ys".equals(name)) {
      _model.ys = getDouble("ys");
      __ys_canBeChanged__ = true;
    }
    if("thetaS".equals(name)) {
      _model.thetaS = getDouble("thetaS");
      __thetaS_canBeChanged__ = true;
    }
    if("eccS".equals(name)) {
      _model.eccS = getDouble("eccS");
      __eccS_canBeChanged__ = true;
    }
    if("lonS".equals(name)) {
      _model.lonS = getDouble("lonS");
      __lonS_canBeChanged__ = true;
    }
    if("xCSO".equals(name)) {
      _model.xCSO = getDouble("xCSO");
      __xCSO_canBeChanged__ = true;
    }
    if("yCSO".equals(name)) {
      _model.yCSO = getDouble("yCSO");
      __yCSO_canBeChanged__ = true;
    }
    // sunFront and the variables from userDef through showZodiacSV are booleans and use
    // getBoolean. All others, including distS and scale, are doubles and use getDouble.
    if("sunFront".equals(name)) {
      _model.sunFront = getBoolean("sunFront");
      __sunFront_canBeChanged__ = true;
    }
    if("distS".equals(name)) {
      _model.distS = getDouble("distS");
      __distS_canBeChanged__ = true;
    }
    if("userDef".equals(name)) {
      _model.userDef = getBoolean("userDef");
      __userDef_canBeChanged__ = true;
    }
    if("trace".equals(name)) {
      _model.trace = getBoolean("trace");
      __trace_canBeChanged__ = true;
    }
    if("simple".equals(name)) {
      _model.simple = getBoolean("simple");
      __simple_canBeChanged__ = true;
    }
    if("link".equals(name)) {
      _model.link = getBoolean("link");
      __link_canBeChanged__ = true;
    }
    if("showZodiac".equals(name)) {
      _model.showZodiac = getBoolean("showZodiac");
      __showZodiac_canBeChanged__ = true;
    }
    if("showLines".equals(name)) {
      _model.showLines = getBoolean("showLines");
      __showLines_canBeChanged__ = true;
    }
    if("showPoints".equals(name)) {
      _model.showPoints = getBoolean("showPoints");
      __showPoints_canBeChanged__ = true;
    }
    if("showEquant".equals(name)) {
      _model.showEquant = getBoolean("showEquant");
      __showEquant_canBeChanged__ = true;
    }
    if("showDeferent".equals(name)) {
      _model.showDeferent = getBoolean("showDeferent");
      __showDeferent_canBeChanged__ = true;
    }
    if("showEpicycle".equals(name)) {
      _model.showEpicycle = getBoolean("showEpicycle");
      __showEpicycle_canBeChanged__ = true;
    }
    if("showSkyView".equals(name)) {
      _model.showSkyView = getBoolean("showSkyView");
      __showSkyView_canBeChanged__ = true;
    }
    if("showSunOrbit".equals(name)) {
      _model.showSunOrbit = getBoolean("showSunOrbit");
      __showSunOrbit_canBeChanged__ = true;
    }
    if("showZodiacSV".equals(name)) {
      _model.showZodiacSV = getBoolean("showZodiacSV");
      __showZodiacSV_canBeChanged__ = true;
    }
    if("scale".equals(name)) {
      _model.scale = getDouble("scale");
      __scale_canBeChanged__ = true;
    }
  }

  /**
   * Pushes the simulation's play and pause state, then each model variable whose flag is still
   * true, into the view under the same names used by the listeners and element bindings. A blocked
   * variable keeps whatever value the view holds, so a value set in the view after blockVariable
   * is not overwritten by the model until read(String) or reset() lifts the block.
   */
  public void propagateValues() {
    // These two values carry no flag and are pushed on every pass; playPauseButton is bound to
    // _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Example: after blockVariable("dt"), a pass skips dt, so the field and slider bound to dt
    // keep their own value even if _model.dt differs. read("dt") then copies that value into
    // _model.dt, and the next pass pushes dt again.
    if(__rE_canBeChanged__)
      setValue("rE",_model.rE);
    if(__rD_canBeChanged__)
      setValue("rD",_model.rD);
    if(__wD_canBeChanged__)
      setValue("wD",_model.wD);
    if(__t_canBeChanged__)
      setValue("t",_model.t);
    if(__dt_canBeChanged__)
      setValue("dt",_model.dt);
    if(__theta_canBeChanged__)
      setValue("theta",_model.theta);
    if(__dist_canBeChanged__)
      setValue("dist",_model.dist);
    if(__eccP_canBeChanged__)
      setValue("eccP",_model.eccP);
    if(__k_canBeChanged__)
      setValue("k",_model.k);
    if(__ang_canBeChanged__)
      setValue("ang",_model.ang);
    if(__x_canBeChanged__)
      setValue("x",_model.x);
    if(__y_canBeChanged__)
      setValue("y",_model.y);
    if(__xQ_canBeChanged__)
      setValue("xQ",_model.xQ);
    if(__yQ_canBeChanged__)
      setValue("yQ",_model.yQ);
    if(__xD_canBeChanged__)
      setValue("xD",_model.xD);
    if(__yD_canBeChanged__)
      setValue("yD",_model.yD);
    if(__wE_canBeChanged__)
      setValue("wE",_model.wE);
    if(__lonP_canBeChanged__)
      setValue("lonP",_model.lonP);
    if(__lonAp_canBeChanged__)
      setValue("lonAp",_model.lonAp);
    if(__xCPO_canBeChanged__)
      setValue("xCPO",_model.xCPO);
    if(__wS_canBeChanged__)
      setValue("wS",_model.wS);
    if(__rs_canBeChanged__)
      setValue("rs",_model.rs);
    if(__xs_canBeChanged__)
      setValue("xs",_model.xs);
    if(__ys_canBeChanged__)
      setValue("ys",_model.ys);
    if(__thetaS_canBeChanged__)
      setValue("thetaS",_model.thetaS);
    if(__eccS_canBeChanged__)
      setValue("eccS",_model.eccS);
    if(__lonS_canBeChanged__)
      setValue("lonS",_model.lonS);
    if(__xCSO_canBeChanged__)
      setValue("xCSO",_model.xCSO);
    if(__yCSO_canBeChanged__)
      setValue("yCSO",_model.yCSO);
    if(__sunFront_canBeChanged__)
      setValue("sunFront",_model.sunFront);
    if(__distS_canBeChanged__)
      setValue("distS",_model.distS);
    if(__userDef_canBeChanged__)
      setValue("userDef",_model.userDef);
    if(__trace_canBeChanged__)
      setValue("trace",_model.trace);
    if(__simple_canBeChanged__)
      setValue("simple",_model.simple);
    if(__link_canBeChanged__)
      setValue("link",_model.link);
    if(__showZodiac_canBeChanged__)
      setValue("showZodiac",_model.showZodiac);
    if(__showLines_canBeChanged__)
      setValue("showLines",_model.showLines);
    if(__showPoints_canBeChanged__)
      setValue("showPoints",_model.showPoints);
    if(__showEquant_canBeChanged__)
      setValue("showEquant",_model.showEquant);
    if(__showDeferent_canBeChanged__)
      setValue("showDeferent",_model.showDeferent);
    if(__showEpicycle_canBeChanged__)
      setValue("showEpicycle",_model.showEpicycle);
    if(__showSkyView_canBeChanged__)
      setValue("showSkyView",_model.showSkyView);
    if(__showSunOrbit_canBeChanged__)
      setValue("showSunOrbit",_model.showSunOrbit);
    if(__showZodiacSV_canBeChanged__)
      setValue("showZodiacSV",_model.showZodiacSV);
    if(__scale_canBeChanged__)
      setValue("scale",_model.scale);
  }

  /**
   * Marks one named variable so that propagateValues stops pushing it; only that variable's flag
   * is cleared. An unknown or null name changes nothing, and blocking a variable that is already
   * blocked has no further effect. The block lasts until read(String) for that name or reset().
   */
  public void blockVariable(String _variable) {
    if("rE".equals(_variable)) {
      __rE_canBeChanged__ = false;
    }
    if("rD".equals(_variable)) {
      __rD_canBeChanged__ = false;
    }
    if("wD".equals(_variable)) {
      __wD_canBeChanged__ = false;
    }
    if("t".equals(_variable)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_variable)) {
      __dt_canBeChanged__ = false;
    }
    if("theta".equals(_variable)) {
      __theta_canBeChanged__ = false;
    }
    if("dist".equals(_variable)) {
      __dist_canBeChanged__ = false;
    }
    if("eccP".equals(_variable)) {
      __eccP_canBeChanged__ = false;
    }
    if("k".equals(_variable)) {
      __k_canBeChanged__ = false;
    }
    if("ang".equals(_variable)) {
      __ang_canBeChanged__ = false;
    }
    if("x".equals(_variable)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_variable)) {
      __y_canBeChanged__ = false;
    }
    if("xQ".equals(_variable)) {
      __xQ_canBeChanged__ = false;
    }
    if("yQ".equals(_variable)) {
      __yQ_canBeChanged__ = false;
    }
    if("xD".equals(_variable)) {
      __xD_canBeChanged__ = false;
    }
    if("yD".equals(_variable)) {
      __yD_canBeChanged__ = false;
    }
    if("wE".equals(_variable)) {
      __wE_canBeChanged__ = false;
    }
    if("lonP".equals(_variable)) {
      __lonP_canBeChanged__ = false;
    }
    if("lonAp".equals(_variable)) {
      __lonAp_canBeChanged__ = false;
    }
    if("xCPO".equals(_variable)) {
      __xCPO_canBeChanged__ = false;
    }
    if("wS".equals(_variable)) {
      __wS_canBeChanged__ = false;
    }
    if("rs".equals(_variable)) {
      __rs_canBeChanged__ = false;
    }
    if("xs".equals(_variable)) {
      __xs_canBeChanged__ = false;
    }
    if("ys".equals(_variable)) {
      __ys_canBeChanged__ = false;
    }
    if("thetaS".equals(_variable)) {
      __thetaS_canBeChanged__ = false;
    }
    if("eccS".equals(_variable)) {
      __eccS_canBeChanged__ = false;
    }
    if("lonS".equals(_variable)) {
      __lonS_canBeChanged__ = false;
    }
    if("xCSO".equals(_variable)) {
      __xCSO_canBeChanged__ = false;
    }
    if("yCSO".equals(_variable)) {
      __yCSO_canBeChanged__ = false;
    }
    if("sunFront".equals(_variable)) {
      __sunFront_canBeChanged__ = false;
    }
    if("distS".equals(_variable)) {
      __distS_canBeChanged__ = false;
    }
    if("userDef".equals(_variable)) {
      __userDef_canBeChanged__ = false;
    }
    if("trace".equals(_variable)) {
      __trace_canBeChanged__ = false;
    }
    if("simple".equals(_variable)) {
      __simple_canBeChanged__ = false;
    }
    if("link".equals(_variable)) {
      __link_canBeChanged__ = false;
    }
    if("showZodiac".equals(_variable)) {
      __showZodiac_canBeChanged__ = false;
    }
    if("showLines".equals(_variable)) {
      __showLines_canBeChanged__ = false;
    }
    if("showPoints".equals(_variable)) {
      __showPoints_canBeChanged__ = false;
    }
    if("showEquant".equals(_variable)) {
      __showEquant_canBeChanged__ = false;
    }
    if("showDeferent".equals(_variable)) {
      __showDeferent_canBeChanged__ = false;
    }
    if("showEpicycle".equals(_variable)) {
      __showEpicycle_canBeChanged__ = false;
    }
    if("showSkyView".equals(_variable)) {
      __showSkyView_canBeChanged__ = false;
    }
    if("showSunOrbit".equals(_variable)) {
      __showSunOrbit_canBeChanged__ = false;
    }
    if("showZodiacSV".equals(_variable)) {
      __showZodiacSV_canBeChanged__ = false;
    }
    if("scale".equals(_variable)) {
      __scale_canBeChanged__ = false;
    }
  }

  /**
   * Builds the first part of the element tree in parent-before-child order, because each element
   * names its parent by a string that must already be registered. It starts with an invisible 100
   * by 100 frame named "_TOP_SECRET_" that binds no variable. It then builds the orbit frame with
   * its menus, bottom controls and orbit panel down to diskPlanet, and ends by calling
   * createControl50. Every element after that first frame gets "_ejs_SecondAction_" set to
   * "updateAfterModelAction()". Titles, texts, tooltips, formats, image paths and some sizes go
   * through translateString with a "View.element.property" key and a quoted default.
   */
  private void createControl() {

// HERE GO THE CREATION CODE

    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window. exit is true and onExit calls _model._onExit(); it sits at location 4,22, and
    // its size string is itself translatable, defaulting to 510 by 503.
    orbitFrame = (Component)addElement(new ControlFrame(),"orbitFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.orbitFrame.title","\"Orbit Frame\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","4,22").setProperty("size",_simulation.translateString("View.orbitFrame.size","\"510,503\"")).getObject();
      // The menu bar takes the north of orbitFrame's border layout, the bottom panel below takes
      // the south, and the drawing panel takes the center.
      orbitMenuBar = (JMenuBar)addElement(new ControlMenuBar(),"orbitMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","orbitFrame").getObject();
        orbitOptionsMenu = (JMenu)addElement(new ControlMenu(),"orbitOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitMenuBar").setProperty("text",_simulation.translateString("View.orbitOptionsMenu.text","\"Orbit Options\"")).setProperty("tooltip",_simulation.translateString("View.orbitOptionsMenu.tooltip","\"Display options for Orbit Frame.\"")).getObject();
          // Each of these menu items ties its check state to a boolean model variable through the
          // "variable" property. showTraceBox is tied to trace, not to a name starting with
          // "show".
          showZodiacBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showZodiacBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showZodiac").setProperty("text",_simulation.translateString("View.showZodiacBox.text","\"Show Zodiac in Background\"")).getObject();
          showTraceBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showTraceBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","trace").setProperty("text",_simulation.translateString("View.showTraceBox.text","\"Show Trace of Planet's Orbit\"")).getObject();
          showSkyViewBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showSkyViewBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showSkyView").setProperty("text",_simulation.translateString("View.showSkyViewBox.text","\"Show Sky View\"")).getObject();
          showLinesBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showLinesBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showLines").setProperty("text",_simulation.translateString("View.showLinesBox.text","\"Show Lines\"")).getObject();
          showPointsBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showPointsBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showPoints").setProperty("text",_simulation.translateString("View.showPointsBox.text","\"Show Center Points of Circles\"")).getObject();
          showEquantBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showEquantBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showEquant").setProperty("text",_simulation.translateString("View.showEquantBox.text","\"Show Equant Circle\"")).getObject();
          showDeferentBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showDeferentBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showDeferent").setProperty("text",_simulation.translateString("View.showDeferentBox.text","\"Show Deferent\"")).getObject();
          showEpicycleBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showEpicycleBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showEpicycle").setProperty("text",_simulation.translateString("View.showEpicycleBox.text","\"Show Epicycle\"")).getObject();
          showSunOrbitBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showSunOrbitBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showSunOrbit").setProperty("text",_simulation.translateString("View.showSunOrbitBox.text","\"Show Sun's Orbit\"")).getObject();
        selectPlanetMenu = (JMenu)addElement(new ControlMenu(),"selectPlanetMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitMenuBar").setProperty("text",_simulation.translateString("View.selectPlanetMenu.text","\"Select Planet\"")).setProperty("tooltip",_simulation.translateString("View.selectPlanetMenu.tooltip","\"Select a planet to display its Ptolemaic orbit.\"")).getObject();
          // marsButton is the only item preselected here. The string in each item's action
          // property names the _model method run for it.
          marsButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"marsButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("selected","true").setProperty("text",_simulation.translateString("View.marsButton.text","\"Mars\"")).setProperty("actionon","_model._method_for_marsButton_actionon()").getObject();
          jupiterButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"jupiterButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("text",_simulation.translateString("View.jupiterButton.text","\"Jupiter\"")).setProperty("actionon","_model._method_for_jupiterButton_actionon()").getObject();
          saturnButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"saturnButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("text",_simulation.translateString("View.saturnButton.text","\"Saturn\"")).setProperty("action","_model._method_for_saturnButton_action()").getObject();
          userDefButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"userDefButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("text",_simulation.translateString("View.userDefButton.text","\"User Defined\"")).setProperty("action","_model._method_for_userDefButton_action()").getObject();
      // South strip of orbitFrame, itself a border layout: the buttons go west, the
      // simplified-orbit checkbox east, and the time-step controls in the center, which takes the
      // remaining width.
      bottomPanel = (JPanel)addElement(new ControlPanel(),"bottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","orbitFrame").setProperty("layout","border").getObject();
        buttonPanel = (JPanel)addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","bottomPanel").setProperty("layout","HBOX").setProperty("borderType","ROUNDED_LINE").getObject();
          // Play and pause share this one button. It is bound to _isPaused, has a play image and a
          // pause image, and has separate actionOn and actionOff model methods for its two states.
          playPauseButton = (JButton)addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("tooltip",_simulation.translateString("View.playPauseButton.tooltip","\"Play or pause the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\"")).setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
          stepButton = (JButton)addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Advance the simulation by one step.\"")).getObject();
          resetButton2 = (JButton)addElement(new ControlButton(),"resetButton2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.resetButton2.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("action","_model._method_for_resetButton2_action()").setProperty("tooltip",_simulation.translateString("View.resetButton2.tooltip","\"Reset the simulation to its initial state.\"")).getObject();
          clearTraceButton = (JButton)addElement(new ControlButton(),"clearTraceButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.clearTraceButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("action","_model._method_for_clearTraceButton_action()").setProperty("tooltip",_simulation.translateString("View.clearTraceButton.tooltip","\"Clear trace of planet's orbit.\"")).getObject();
        simpleOrbitPanel = (JPanel)addElement(new ControlPanel(),"simpleOrbitPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","bottomPanel").setProperty("layout","border").setProperty("borderType","ROUNDED_LINE").getObject();
          // Bound to simple and preselected. Besides its variable binding, a click also runs
          // _method_for_simpleOrbitCheckbox_action on the model.
          simpleOrbitCheckbox = (JCheckBox)addElement(new ControlCheckBox(),"simpleOrbitCheckbox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","simpleOrbitPanel").setProperty("variable","simple").setProperty("selected","true").setProperty("text",_simulation.translateString("View.simpleOrbitCheckbox.text","\"Use Simplified Orbits\"")).setProperty("action","_model._method_for_simpleOrbitCheckbox_action()").setProperty("tooltip",_simulation.translateString("View.simpleOrbitCheckbox.tooltip","\"Use simplified orbits with no eccentric/equant.\"")).getObject();
        timeStepPanel = (JPanel)addElement(new ControlPanel(),"timeStepPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanel").setProperty("layout","border").setProperty("borderType","ROUNDED_LINE").getObject();
          timeStepLabel = (JLabel)addElement(new ControlLabel(),"timeStepLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","timeStepPanel").setProperty("text",_simulation.translateString("View.timeStepLabel.text","\" Time Step: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.timeStepLabel.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\"")).getObject();
          // Number field bound to dt, starting at 0.05 with a three-decimal format, so a dt of
          // 0.1234 is shown as 0.123.
          timeStepValue = (JTextField)addElement(new ControlParsedNumberField(),"timeStepValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","timeStepPanel").setProperty("variable","dt").setProperty("value","0.05").setProperty("format",_simulation.translateString("View.timeStepValue.format","\"0.000\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.timeStepValue.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\"")).getObject();
          // Slider over dt from 0.0 to 0.4, starting at 0.05. The field above writes the same
          // variable, so moving the slider to 0.2 shows 0.200 in the field once dt is propagated.
          timeStepSlider = (JSliderDouble)addElement(new ControlSlider(),"timeStepSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","timeStepPanel").setProperty("variable","dt").setProperty("value","0.05").setProperty("minimum","0.0").setProperty("maximum","0.4").setProperty("tooltip",_simulation.translateString("View.timeStepSlider.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\"")).getObject();
      // Axis limits come from four model methods through the %...% bindings, with autoscaling off.
      // square is true, so circles keep their shape whatever the window size; the background is
      // black.
      orbitDrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"orbitDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","orbitFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_orbitDrawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_orbitDrawingPanel_maximumX()%").setProperty("minimumY","%_model._method_for_orbitDrawingPanel_minimumY()%").setProperty("maximumY","%_model._method_for_orbitDrawingPanel_maximumY()%").setProperty("square","true").setProperty("background","black").getObject();
        // Zodiac image centred at the origin, sized by model methods and shown only while
        // showZodiac is true. It is the first element added to the panel, so it precedes the orbit
        // elements in the panel's element order.
        zodiacPlane = (ElementImage)addElement(new ControlImage2D(),"zodiacPlane").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_zodiacPlane_sizeX()%").setProperty("sizeY","%_model._method_for_zodiacPlane_sizeY()%").setProperty("visible","showZodiac").setProperty("imageFile",_simulation.translateString("View.zodiacPlane.imageFile","\"./SuperiorPtolemaic/ZodiacPlane.jpg\"")).getObject();
        // Sun elements, placed directly in panel coordinates from the model's sun variables and
        // outside the lonP transformation of planetGroup.
        sunGroup = (Group)addElement(new ControlGroup2D(),"sunGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel").getObject();
          // Sun's orbit circle centred at (xCSO, yCSO), drawn as an orange outline only and shown
          // while showSunOrbit is true.
          orbitSun = (ElementShape)addElement(new ControlShape2D(),"orbitSun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunGroup").setProperty("x","xCSO").setProperty("y","yCSO").setProperty("sizeX","%_model._method_for_orbitSun_sizeX()%").setProperty("sizeY","%_model._method_for_orbitSun_sizeY()%").setProperty("visible","showSunOrbit").setProperty("lineColor","orange").setProperty("fillColor","none").setProperty("drawingFill","false").getObject();
          // Orange segment starting at the sun-orbit centre (xCSO, yCSO), with its extent given by
          // model methods. It is shown with the other construction lines under showLines.
          lineSun = (ElementSegment)addElement(new ControlSegment2D(),"lineSun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunGroup").setProperty("x","xCSO").setProperty("y","yCSO").setProperty("sizeX","%_model._method_for_lineSun_sizeX()%").setProperty("sizeY","%_model._method_for_lineSun_sizeY()%").setProperty("visible","showLines").setProperty("lineColor","orange").getObject();
          // Sun disk at (xs, ys), always visible, with a size computed by the model.
          diskSun = (ElementShape)addElement(new ControlShape2D(),"diskSun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunGroup").setProperty("x","xs").setProperty("y","ys").setProperty("sizeX","%_model._method_for_diskSun_sizeX()%").setProperty("sizeY","%_model._method_for_diskSun_sizeY()%").setProperty("lineColor","orange").setProperty("fillColor","orange").getObject();
          // Centre marker of the Sun's orbit at the same point as orbitSun and lineSun, shown
          // under showPoints.
          sunPoint = (ElementShape)addElement(new ControlShape2D(),"sunPoint").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunGroup").setProperty("x","xCSO").setProperty("y","yCSO").setProperty("sizeX","%_model._method_for_sunPoint_sizeX()%").setProperty("sizeY","%_model._method_for_sunPoint_sizeY()%").setProperty("visible","showPoints").setProperty("lineColor","orange").setProperty("fillColor","orange").getObject();
        // Group transformed by lonP. Its children's coordinates are taken in the frame this
        // transformation sets, so centres given with y 0 lie along that frame's x axis and not
        // necessarily along the panel's horizontal axis.
        planetGroup = (Group)addElement(new ControlGroup2D(),"planetGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel").setProperty("transformation","lonP").getObject();
          // Equant circle. Its centre x and its visibility come from model methods, while
          // circleDeferent below binds xCPO and showDeferent directly.
          circleEquant = (ElementShape)addElement(new ControlShape2D(),"circleEquant").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","%_model._method_for_circleEquant_x()%").setProperty("y","0").setProperty("sizeX","%_model._method_for_circleEquant_sizeX()%").setProperty("sizeY","%_model._method_for_circleEquant_sizeY()%").setProperty("visible","%_model._method_for_circleEquant_visible()%").setProperty("lineColor","cyan").setProperty("fillColor","none").setProperty("drawingFill","false").getObject();
          // Deferent circle centred at (xCPO, 0) in the group's frame, drawn as a green outline
          // only and shown under showDeferent.
          circleDeferent = (ElementShape)addElement(new ControlShape2D(),"circleDeferent").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","xCPO").setProperty("y","0").setProperty("sizeX","%_model._method_for_circleDeferent_sizeX()%").setProperty("sizeY","%_model._method_for_circleDeferent_sizeY()%").setProperty("visible","showDeferent").setProperty("lineColor","green").setProperty("fillColor","none").setProperty("drawingFill","false").getObject();
          // Epicycle circle centred at (xD, yD), the same point where deferentPoint and the start
          // of lineEpicycle are drawn, and shown under showEpicycle.
          circleEpicycle = (ElementShape)addElement(new ControlShape2D(),"circleEpicycle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","xD").setProperty("y","yD").setProperty("sizeX","%_model._method_for_circleEpicycle_sizeX()%").setProperty("sizeY","%_model._method_for_circleEpicycle_sizeY()%").setProperty("visible","showEpicycle").setProperty("lineColor","magenta").setProperty("fillColor","none").setProperty("drawingFill","false").getObject();
          // Segment from the deferent centre (xCPO, 0). Its horizontal extent comes from a model
          // method and its vertical extent is yD, so starting at y 0 it ends at height yD, level
          // with the epicycle centre. For yD = 2 the end lies 2 units above the group's x axis.
          lineDeferent = (ElementSegment)addElement(new ControlSegment2D(),"lineDeferent").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","xCPO").setProperty("y","0").setProperty("sizeX","%_model._method_for_lineDeferent_sizeX()%").setProperty("sizeY","yD").setProperty("visible","showLines").setProperty("lineColor","green").getObject();
          // Equant line. Its start x, horizontal extent and visibility come from model methods,
          // and its vertical extent is yQ, so starting at y 0 it ends at height yQ.
          lineEquant = (ElementSegment)addElement(new ControlSegment2D(),"lineEquant").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","%_model._method_for_lineEquant_x()%").setProperty("y","0").setProperty("sizeX","%_model._method_for_lineEquant_sizeX()%").setProperty("sizeY","yQ").setProperty("visible","%_model._method_for_lineEquant_visible()%").setProperty("lineColor","cyan").getObject();
          // Epicycle radius line starting at the epicycle centre (xD, yD), with its extent
          // computed by the model and shown under showLines.
          lineEpicycle = (ElementSegment)addElement(new ControlSegment2D(),"lineEpicycle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","xD").setProperty("y","yD").setProperty("sizeX","%_model._method_for_lineEpicycle_sizeX()%").setProperty("sizeY","%_model._method_for_lineEpicycle_sizeY()%").setProperty("visible","showLines").setProperty("lineColor","magenta").getObject();
          // Line from the group origin to the planet: with size (x, y) it ends where diskPlanet is
          // drawn. For x = 3 and y = 4 it runs from (0, 0) to (3, 4), a length of 5.
          linePosition = (ElementSegment)addElement(new ControlSegment2D(),"linePosition").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","0").setProperty("y","0").setProperty("sizeX","x").setProperty("sizeY","y").setProperty("visible","showLines").setProperty("lineColor","red").getObject();
          // Equant centre marker. Its x position and visibility come from model methods, as for
          // circleEquant.
          equantPoint = (ElementShape)addElement(new ControlShape2D(),"equantPoint").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","%_model._method_for_equantPoint_x()%").setProperty("y","0").setProperty("sizeX","%_model._method_for_equantPoint_sizeX()%").setProperty("sizeY","%_model._method_for_equantPoint_sizeY()%").setProperty("visible","%_model._method_for_equantPoint_visible()%").setProperty("lineColor","cyan").setProperty("fillColor","cyan").getObject();
          // Deferent centre marker at (xCPO, 0). Its visibility comes from a model method, not
          // from showPoints as for deferentPoint below.
          eccentricPoint = (ElementShape)addElement(new ControlShape2D(),"eccentricPoint").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","xCPO").setProperty("y","0").setProperty("sizeX","%_model._method_for_eccentricPoint_sizeX()%").setProperty("sizeY","%_model._method_for_eccentricPoint_sizeY()%").setProperty("visible","%_model._method_for_eccentricPoint_visible()%").setProperty("lineColor","green").setProperty("fillColor","green").getObject();
          deferentPoint = (ElementShape)addElement(new ControlShape2D(),"deferentPoint").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","xD").setProperty("y","yD").setProperty("sizeX","%_model._method_for_deferentPoint_sizeX()%").setProperty("sizeY","%_model._method_for_deferentPoint_sizeY()%").setProperty("visible","showPoints").setProperty("lineColor","magenta").setProperty("fillColor","magenta").getObject();
          // Planet disk at (x, y) in the group's frame, always visible.
          diskPlanet = (ElementShape)addElement(new ControlShape2D(),"diskPlanet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("x","x").setProperty("y","y").setProperty("sizeX","%_model._method_for_diskPlanet_sizeX()%").setProperty("sizeY","%_model._method_for_diskPlanet_sizeY()%").setProperty("lineColor","red").setProperty("fillColor","red").getObject();
    // The remaining elements are built in createControl50. That call must come after this point
    // because trailPlanet names planetGroup as its parent.
    createControl50();
  }

  /**
   * Builds the rest of the element tree: the planet trail and Earth in the orbit panel, then the
   * sky-view window and the parameter window. It relies on createControl having already registered
   * orbitDrawingPanel and planetGroup, and it is called only at the end of createControl, on the
   * same thread.
   */
  private void createControl50() {

// HERE GO THE CREATION CODE

          trailPlanet = (ElementTrail)addElement(new ControlTrail2D(),"trailPlanet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","planetGroup").setProperty("inputX","x").setProperty("inputY","y").setProperty("visible","trace").setProperty("norepeat","true").setProperty("lineColor","red").getObject();
        // trailPlanet just above takes (x, y) as input, has norepeat set and is shown under trace.
        // Earth, below, is a fixed disk at the panel origin outside planetGroup, so the lonP
        // transformation does not apply to it.
        diskEarth = (ElementShape)addElement(new ControlShape2D(),"diskEarth").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_diskEarth_sizeX()%").setProperty("sizeY","%_model._method_for_diskEarth_sizeY()%").setProperty("lineColor","blue").setProperty("fillColor","blue").getObject();
      // Sky-view window whose visibility is bound to showSkyView, the variable that the Show Sky
      // View menu item edits. Its default size is 1259 by 147 at location 6,578.
      skyViewFrame = (Component)addElement(new ControlFrame(),"skyViewFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.skyViewFrame.title","\"Sky View Frame\"")).setProperty("layout","border").setProperty("visible","showSkyView").setProperty("location","6,578").setProperty("size",_simulation.translateString("View.skyViewFrame.size","\"1259,147\"")).getObject();
        // Horizontal limits come from model methods, and the vertical range is fixed at -0.3 to
        // 0.3. Because square is true, this visible height of 0.6 units sets the scale on both
        // axes.
        skyViewDrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"skyViewDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","skyViewFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_skyViewDrawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_skyViewDrawingPanel_maximumX()%").setProperty("minimumY","-0.3").setProperty("maximumY","0.3").setProperty("square","true").setProperty("background","black").getObject();
          // Zodiac strip centred at the origin with height 0.6, which spans exactly the panel's
          // -0.3 to 0.3 range. Its width comes from a model method, and it is shown under
          // showZodiacSV.
          zodiacBackground = (ElementImage)addElement(new ControlImage2D(),"zodiacBackground").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_zodiacBackground_sizeX()%").setProperty("sizeY","0.6").setProperty("visible","showZodiacSV").setProperty("imageFile",_simulation.translateString("View.zodiacBackground.imageFile","\"./SuperiorPtolemaic/Zodiac.jpg\"")).getObject();
          // Sun marker at x = thetaS on the centre line y 0, with a fixed size of 0.1 by 0.1.
          sunSV = (InteractiveParticle)addElement(new ControlParticle(),"sunSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","thetaS").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange").getObject();
          // Planet marker at x = theta on the same line. Its size comes from model methods, unlike
          // the fixed size of the two Sun markers.
          planetSV = (InteractiveParticle)addElement(new ControlParticle(),"planetSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","theta").setProperty("y","0").setProperty("sizex","%_model._method_for_planetSV_sizex()%").setProperty("sizey","%_model._method_for_planetSV_sizey()%").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","red").getObject();
          sunSVFront = (InteractiveParticle)addElement(new ControlParticle(),"sunSVFront").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","thetaS").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("visible","sunFront").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange").getObject();
        bottomPanelSV = (JPanel)addElement(new ControlPanel(),"bottomPanelSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","skyViewFrame").setProperty("layout","border").getObject();
          // Checkbox bound to showZodiacSV, the same variable that drives the visibility of
          // zodiacBackground.
          showZodiacSVCheckbox = (JCheckBox)addElement(new ControlCheckBox(),"showZodiacSVCheckbox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanelSV").setProperty("variable","showZodiacSV").setProperty("text",_simulation.translateString("View.showZodiacSVCheckbox.text","\"Show Zodiac in Background\"")).setProperty("tooltip",_simulation.translateString("View.showZodiacSVCheckbox.tooltip","\"Show stars/symbols of zodiac in background (alternative is black).\"")).getObject();
      // Parameter window at 581,23 with a default size of 211 by 220. Its visibility is bound to
      // userDef, so it appears while that variable is true.
      userDefinedFrame = (Component)addElement(new ControlFrame(),"userDefinedFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.userDefinedFrame.title","\"Orbit Parameters\"")).setProperty("layout","border").setProperty("visible","userDef").setProperty("location","581,23").setProperty("size",_simulation.translateString("View.userDefinedFrame.size","\"211,220\"")).getObject();
        // Vertical stack of one row per parameter. Each row is a border-layout panel with its
        // label in the center and its number field to the east.
        buttonsPanel = (JPanel)addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","userDefinedFrame").setProperty("layout","VBOX").getObject();
          defSizePanel = (JPanel)addElement(new ControlPanel(),"defSizePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("layout","border").getObject();
            defSizeLabel = (JLabel)addElement(new ControlLabel(),"defSizeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","defSizePanel").setProperty("text",_simulation.translateString("View.defSizeLabel.text","\"Deferent Radius: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.defSizeLabel.tooltip","\"Radius of the planet's deferent (radius of Sun's orbit is 1).\"")).getObject();
            // Bound to rD, starting at 50 and shown with one decimal. Entering a value also runs
            // the model's defSizeValue action.
            defSizeValue = (JTextField)addElement(new ControlParsedNumberField(),"defSizeValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","defSizePanel").setProperty("variable","rD").setProperty("value","50").setProperty("format",_simulation.translateString("View.defSizeValue.format","\"0.0\"")).setProperty("action","_model._method_for_defSizeValue_action()").setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.defSizeValue.tooltip","\"Radius of the planet's deferent (radius of Sun's orbit is 1).\"")).getObject();
          defSpeedPanel = (JPanel)addElement(new ControlPanel(),"defSpeedPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","buttonsPanel").setProperty("layout","border").getObject();
            defSpeedLabel = (JLabel)addElement(new ControlLabel(),"defSpeedLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","defSpeedPanel").setProperty("text",_simulation.translateString("View.defSpeedLabel.text","\"Deferent $\\omega$: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.defSpeedLabel.tooltip","\"Angular speed of motion along deferent (Sun's angular speed is 1).\"")).getObject();
            // Bound to wD with the initial value 0.532. The two-decimal format shows it as 0.53,
            // although 0.532 is the value set here. Entering a value also runs the model's
            // defSpeedValue action.
            defSpeedValue = (JTextField)addElement(new ControlParsedNumberField(),"defSpeedValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","defSpeedPanel").setProperty("variable","wD").setProperty("value","0.532").setProperty("format",_simulation.translateString("View.defSpeedValue.format","\"0.00\"")).setProperty("action","_model._method_for_defSpeedValue_action()").setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.defSpeedValue.tooltip","\"Angular speed of motion along deferent (Sun's angular speed is 1).\"")).getObject();
          epiSizePanel = (JPanel)addElement(new ControlPanel(),"epiSizePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("layout","border").getObject();
            epiSizeLabel = (JLabel)addElement(new ControlLabel(),"epiSizeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","epiSizePanel").setProperty("text",_simulation.translateString("View.epiSizeLabel.text","\"Epicycle Radius: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.epiSizeLabel.tooltip","\"Radius of the planet's epicycle (radius of Sun's orbit is 1).\"")).getObject();
            // Bound to rE, starting at 32.9 with one decimal. Entering a value also runs the
            // model's epiSizeValue action.
            epiSizeValue = (JTextField)addElement(new ControlParsedNumberField(),"epiSizeValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","epiSizePanel").setProperty("variable","rE").setProperty("value","32.9").setProperty("format",_simulation.translateString("View.epiSizeValue.format","\"0.0\"")).setProperty("action","_model._method_for_epiSizeValue_action()").setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.epiSizeValue.tooltip","\"Radius of the planet's epicycle (radius of Sun's orbit is 1).\"")).getObject();
          // This row is shown only when the model method returns true, and the same holds for
          // eccPanel and lonApPanel. The two size rows, the deferent-speed row and the link row
          // have no visibility binding.
          epiSpeedPanel = (JPanel)addElement(new ControlPanel(),"epiSpeedPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("layout","border").setProperty("visible","%_model._method_for_epiSpeedPanel_visible()%").getObject();
            epiSpeedLabel = (JLabel)addElement(new ControlLabel(),"epiSpeedLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","epiSpeedPanel").setProperty("text",_simulation.translateString("View.epiSpeedLabel.text","\"Epicycle $\\omega$: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.epiSpeedLabel.tooltip","\"Angular speed of motion along epicycle (Sun's angular speed is 1).\"")).getObject();
            // Bound to wE, starting at 1 and shown as 1.00. Entering a value also runs the model's
            // epiSpeedValue action.
            epiSpeedValue = (JTextField)addElement(new ControlParsedNumberField(),"epiSpeedValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","epiSpeedPanel").setProperty("variable","wE").setProperty("value","1").setProperty("format",_simulation.translateString("View.epiSpeedValue.format","\"0.00\"")).setProperty("action","_model._method_for_epiSpeedValue_action()").setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.epiSpeedValue.tooltip","\"Angular speed of motion along epicycle (Sun's angular speed is 1).\"")).getObject();
          eccPanel = (JPanel)addElement(new ControlPanel(),"eccPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("layout","border").setProperty("visible","%_model._method_for_eccPanel_visible()%").getObject();
            eccLabel = (JLabel)addElement(new ControlLabel(),"eccLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","eccPanel").setProperty("text",_simulation.translateString("View.eccLabel.text","\"Eccentricity: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.eccLabel.tooltip","\"Distance from Earth to center of deferent (radius of Sun's orbit is 1).\"")).getObject();
            // Bound to eccP, starting at 10 and shown as 10.00. Entering a value also runs the
            // model's eccValue action.
            eccValue = (JTextField)addElement(new ControlParsedNumberField(),"eccValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","eccPanel").setProperty("variable","eccP").setProperty("value","10").setProperty("format",_simulation.translateString("View.eccValue.format","\"0.00\"")).setProperty("action","_model._method_for_eccValue_action()").setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.eccValue.tooltip","\"Distance from Earth to center of deferent (radius of Sun's orbit is 1).\"")).getObject();
          lonApPanel = (JPanel)addElement(new ControlPanel(),"lonApPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("layout","border").setProperty("visible","%_model._method_for_lonApPanel_visible()%").getObject();
            lonApLabel = (JLabel)addElement(new ControlLabel(),"lonApLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","lonApPanel").setProperty("text",_simulation.translateString("View.lonApLabel.text","\"Longitude of Apogee: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.lonApLabel.tooltip","\"Ecliptic longitude of planet's apogee (in degrees).\"")).getObject();
            // Bound to lonAp, starting at 205.5. It is the only parameter field here without an
            // action, so editing it changes only the variable.
            lonApValue = (JTextField)addElement(new ControlParsedNumberField(),"lonApValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","lonApPanel").setProperty("variable","lonAp").setProperty("value","205.5").setProperty("format",_simulation.translateString("View.lonApValue.format","\"0.0\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.lonApValue.tooltip","\"Ecliptic longitude of planet's apogee (in degrees).\"")).getObject();
          linkBoxPanel = (JPanel)addElement(new ControlPanel(),"linkBoxPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("layout","border").getObject();
            // Bound to link and preselected. A click also runs the model's linkCheckBox action.
            linkCheckBox = (JCheckBox)addElement(new ControlCheckBox(),"linkCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","linkBoxPanel").setProperty("variable","link").setProperty("selected","true").setProperty("text",_simulation.translateString("View.linkCheckBox.text","\"Link Planet to Sun\"")).setProperty("action","_model._method_for_linkCheckBox_action()").setProperty("tooltip",_simulation.translateString("View.linkCheckBox.tooltip","\"Sets angular speed of epicycle equal to angular speed of Sun.\"")).getObject();
  }

  /**
   * Restores the fixed properties of the elements, namely titles, texts, tooltips, colours, fixed
   * positions and initial field values, and then lifts every block. Properties bound to model
   * variables or to %...% methods are not set here; they follow the model on a later propagation.
   * Text again goes through translateString with the same keys used at creation, so a reset keeps
   * the current translation.
   */
  public void reset() {

// HERE GO THE RESET CODE

    getElement("orbitFrame").setProperty("title",_simulation.translateString("View.orbitFrame.title","\"Orbit Frame\"")).setProperty("visible","true");
      // A bare getElement call like this one only looks the element up and sets nothing.
      getElement("orbitMenuBar");
        getElement("orbitOptionsMenu").setProperty("text",_simulation.translateString("View.orbitOptionsMenu.text","\"Orbit Options\"")).setProperty("tooltip",_simulation.translateString("View.orbitOptionsMenu.tooltip","\"Display options for Orbit Frame.\""));
          getElement("showZodiacBox").setProperty("text",_simulation.translateString("View.showZodiacBox.text","\"Show Zodiac in Background\""));
          getElement("showTraceBox").setProperty("text",_simulation.translateString("View.showTraceBox.text","\"Show Trace of Planet's Orbit\""));
          getElement("showSkyViewBox").setProperty("text",_simulation.translateString("View.showSkyViewBox.text","\"Show Sky View\""));
          getElement("showLinesBox").setProperty("text",_simulation.translateString("View.showLinesBox.text","\"Show Lines\""));
          getElement("showPointsBox").setProperty("text",_simulation.translateString("View.showPointsBox.text","\"Show Center Points of Circles\""));
          getElement("showEquantBox").setProperty("text",_simulation.translateString("View.showEquantBox.text","\"Show Equant Circle\""));
          getElement("showDeferentBox").setProperty("text",_simulation.translateString("View.showDeferentBox.text","\"Show Deferent\""));
          getElement("showEpicycleBox").setProperty("text",_simulation.translateString("View.showEpicycleBox.text","\"Show Epicycle\""));
          getElement("showSunOrbitBox").setProperty("text",_simulation.translateString("View.showSunOrbitBox.text","\"Show Sun's Orbit\""));
        getElement("selectPlanetMenu").setProperty("text",_simulation.translateString("View.selectPlanetMenu.text","\"Select Planet\"")).setProperty("tooltip",_simulation.translateString("View.selectPlanetMenu.tooltip","\"Select a planet to display its Ptolemaic orbit.\""));
          // Re-selects Mars among the planet items. simpleOrbitCheckbox and linkCheckBox are
          // re-selected further down in the same way.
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
          getElement("simpleOrbitCheckbox").setProperty("selected","true").setProperty("text",_simulation.translateString("View.simpleOrbitCheckbox.text","\"Use Simplified Orbits\"")).setProperty("tooltip",_simulation.translateString("View.simpleOrbitCheckbox.tooltip","\"Use simplified orbits with no eccentric/equant.\""));
        getElement("timeStepPanel").setProperty("borderType","ROUNDED_LINE");
          getElement("timeStepLabel").setProperty("text",_simulation.translateString("View.timeStepLabel.text","\" Time Step: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.timeStepLabel.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\""));
          // The time-step field and slider get their initial 0.05 again, and the slider keeps its
          // 0.0 to 0.4 range.
          getElement("timeStepValue").setProperty("value","0.05").setProperty("format",_simulation.translateString("View.timeStepValue.format","\"0.000\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.timeStepValue.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\""));
          getElement("timeStepSlider").setProperty("value","0.05").setProperty("minimum","0.0").setProperty("maximum","0.4").setProperty("tooltip",_simulation.translateString("View.timeStepSlider.tooltip","\"Size of time step.  Increase this value to make the simuluation run faster.\""));
      getElement("orbitDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","black");
        getElement("zodiacPlane").setProperty("x","0").setProperty("y","0").setProperty("imageFile",_simulation.translateString("View.zodiacPlane.imageFile","\"./SuperiorPtolemaic/ZodiacPlane.jpg\""));
        getElement("sunGroup");
          getElement("orbitSun").setProperty("lineColor","orange").setProperty("fillColor","none").setProperty("drawingFill","false");
          getElement("lineSun").setProperty("lineColor","orange");
          getElement("diskSun").setProperty("lineColor","orange").setProperty("fillColor","orange");
          getElement("sunPoint").setProperty("lineColor","orange").setProperty("fillColor","orange");
        getElement("planetGroup");
          // The fixed y of 0 is set again for the centres on the group's x axis. Their x values
          // stay bound to the model and are not set here.
          getElement("circleEquant").setProperty("y","0").setProperty("lineColor","cyan").setProperty("fillColor","none").setProperty("drawingFill","false");
          getElement("circleDeferent").setProperty("y","0").setProperty("lineColor","green").setProperty("fillColor","none").setProperty("drawingFill","false");
          getElement("circleEpicycle").setProperty("lineColor","magenta").setProperty("fillColor","none").setProperty("drawingFill","false");
          getElement("lineDeferent").setProperty("y","0").setProperty("lineColor","green");
          getElement("lineEquant").setProperty("y","0").setProperty("lineColor","cyan");
          getElement("lineEpicycle").setProperty("lineColor","magenta");
          getElement("linePosition").setProperty("x","0").setProperty("y","0").setProperty("lineColor","red");
          getElement("equantPoint").setProperty("y","0").setProperty("lineColor","cyan").setProperty("fillColor","cyan");
          getElement("eccentricPoint").setProperty("y","0").setProperty("lineColor","green").setProperty("fillColor","green");
          getElement("deferentPoint").setProperty("lineColor","magenta").setProperty("fillColor","magenta");
          getElement("diskPlanet").setProperty("lineColor","red").setProperty("fillColor","red");
          getElement("trailPlanet").setProperty("norepeat","true").setProperty("lineColor","red");
        getElement("diskEarth").setProperty("x","0").setProperty("y","0").setProperty("lineColor","blue").setProperty("fillColor","blue");
      getElement("skyViewFrame").setProperty("title",_simulation.translateString("View.skyViewFrame.title","\"Sky View Frame\""));
        // The sky panel's fixed vertical range of -0.3 to 0.3 and the zodiac height of 0.6 in the
        // next line are restored together, so the image still spans the whole strip.
        getElement("skyViewDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumY","-0.3").setProperty("maximumY","0.3").setProperty("square","true").setProperty("background","black");
          getElement("zodiacBackground").setProperty("x","0").setProperty("y","0").setProperty("sizeY","0.6").setProperty("imageFile",_simulation.translateString("View.zodiacBackground.imageFile","\"./SuperiorPtolemaic/Zodiac.jpg\""));
          getElement("sunSV").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange");
          getElement("planetSV").setProperty("y","0").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","red");
          getElement("sunSVFront").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange");
        getElement("bottomPanelSV");
          getElement("showZodiacSVCheckbox").setProperty("text",_simulation.translateString("View.showZodiacSVCheckbox.text","\"Show Zodiac in Background\"")).setProperty("tooltip",_simulation.translateString("View.showZodiacSVCheckbox.tooltip","\"Show stars/symbols of zodiac in background (alternative is black).\""));
      getElement("userDefinedFrame").setProperty("title",_simulation.translateString("View.userDefinedFrame.title","\"Orbit Parameters\""));
        getElement("buttonsPanel");
          getElement("defSizePanel");
            getElement("defSizeLabel").setProperty("text",_simulation.translateString("View.defSizeLabel.text","\"Deferent Radius: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.defSizeLabel.tooltip","\"Radius of the planet's deferent (radius of Sun's orbit is 1).\""));
            // The initial parameter values are set again here and below: rD 50, wD 0.532, rE 32.9,
            // wE 1, eccP 10 and lonAp 205.5, the same as at creation.
            getElement("defSizeValue").setProperty("value","50").setProperty("format",_simulation.translateString("View.defSizeValue.format","\"0.0\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.defSizeValue.tooltip","\"Radius of the planet's deferent (radius of Sun's orbit is 1).\""));
          getElement("defSpeedPanel");
            getElement("defSpeedLabel").setProperty("text",_simulation.translateString("View.defSpeedLabel.text","\"Deferent $\\omega$: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.defSpeedLabel.tooltip","\"Angular speed of motion along deferent (Sun's angular speed is 1).\""));
            getElement("defSpeedValue").setProperty("value","0.532").setProperty("format",_simulation.translateString("View.defSpeedValue.format","\"0.00\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.defSpeedValue.tooltip","\"Angular speed of motion along deferent (Sun's angular speed is 1).\""));
          getElement("epiSizePanel");
            getElement("epiSizeLabel").setProperty("text",_simulation.translateString("View.epiSizeLabel.text","\"Epicycle Radius: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.epiSizeLabel.tooltip","\"Radius of the planet's epicycle (radius of Sun's orbit is 1).\""));
            getElement("epiSizeValue").setProperty("value","32.9").setProperty("format",_simulation.translateString("View.epiSizeValue.format","\"0.0\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.epiSizeValue.tooltip","\"Radius of the planet's epicycle (radius of Sun's orbit is 1).\""));
          getElement("epiSpeedPanel");
            getElement("epiSpeedLabel").setProperty("text",_simulation.translateString("View.epiSpeedLabel.text","\"Epicycle $\\omega$: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.epiSpeedLabel.tooltip","\"Angular speed of motion along epicycle (Sun's angular speed is 1).\""));
            getElement("epiSpeedValue").setProperty("value","1").setProperty("format",_simulation.translateString("View.epiSpeedValue.format","\"0.00\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.epiSpeedValue.tooltip","\"Angular speed of motion along epicycle (Sun's angular speed is 1).\""));
          getElement("eccPanel");
            getElement("eccLabel").setProperty("text",_simulation.translateString("View.eccLabel.text","\"Eccentricity: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.eccLabel.tooltip","\"Distance from Earth to center of deferent (radius of Sun's orbit is 1).\""));
            getElement("eccValue").setProperty("value","10").setProperty("format",_simulation.translateString("View.eccValue.format","\"0.00\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.eccValue.tooltip","\"Distance from Earth to center of deferent (radius of Sun's orbit is 1).\""));
          getElement("lonApPanel");
            getElement("lonApLabel").setProperty("text",_simulation.translateString("View.lonApLabel.text","\"Longitude of Apogee: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.lonApLabel.tooltip","\"Ecliptic longitude of planet's apogee (in degrees).\""));
            getElement("lonApValue").setProperty("value","205.5").setProperty("format",_simulation.translateString("View.lonApValue.format","\"0.0\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.lonApValue.tooltip","\"Ecliptic longitude of planet's apogee (in degrees).\""));
          getElement("linkBoxPanel");
            getElement("linkCheckBox").setProperty("selected","true").setProperty("text",_simulation.translateString("View.linkCheckBox.text","\"Link Planet to Sun\"")).setProperty("tooltip",_simulation.translateString("View.linkCheckBox.tooltip","\"Sets angular speed of epicycle equal to angular speed of Sun.\""));

    // Every flag is set back to true before super.reset() runs, so no variable blocked before the
    // reset is still skipped by propagateValues afterwards.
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

    // The inherited reset runs last, after the element properties and flags above have been
    // restored.
    super.reset();
  }

}

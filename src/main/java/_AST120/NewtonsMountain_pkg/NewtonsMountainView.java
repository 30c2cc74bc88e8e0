/*
 * Connects a projectile-around-the-Earth model to a Swing window with a 2D drawing, keeping
 * seventeen named model fields (ten doubles, seven booleans) and the on-screen controls in step.
 * The constructor links view and model, builds every widget on the event dispatching thread, adds
 * menu entries and then registers one listener per variable. Values flow from model to view
 * through propagateValues, which skips any variable that blockVariable has locked. They flow from
 * view to model through read(String), which also releases that variable's lock. reset restores the
 * fixed widget properties and releases every lock before delegating to the superclass.
 */
package _AST120.NewtonsMountain_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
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
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * A view for the simulation.
 */
class NewtonsMountainView extends EjsControl implements View {
  /**
   * Owning simulation: asked for its playing and paused state in propagateValues, and used for
   * every translateString lookup of titles, labels, tooltips, formats and image paths.
   */
  private NewtonsMountainSimulation _simulation = null;
  /**
   * Model whose public fields read(String) writes and propagateValues reads; obtained by casting
   * simulation.getModel(), so a simulation whose model is not a NewtonsMountain fails with a
   * ClassCastException in the constructor.
   */
  private NewtonsMountain _model = null;

  /**
   * Typed handles to the created widgets, each taken from its element's getObject() in
   * createControl; they stay null until createControl has run.
   */
  public Component mountainFrame;
  public DrawingPanel2D mountainDrawingPanel;
  public ElementImage mountainDiagram;
  public ElementShape centerPoint;
  public ElementTrail ballTrail;
  public ElementShape cannonBall;
  public ElementArrow forceArrow;
  public ElementArrow velocityArrow;
  public JPanel bottomPanel;
  public JPanel topBottomPanel;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton;
  public JButton clearTraceButton;
  public JPanel initPanel;
  public JButton initButton;
  public JPanel bottomBottomPanel;
  public JPanel speedPanel;
  public JLabel viLabel;
  public JSliderDouble viSlider;
  public JTextField viValue;
  public JPanel anglePanel;
  public JLabel thetaLabel;
  public JSliderDouble thetaSlider;
  public JTextField thetaValue;
  public JMenuBar mountainMenuBar;
  public JMenu displayOptionsMenu;
  public JCheckBoxMenuItem centerBox;
  public JCheckBoxMenuItem velocityBox;
  public JCheckBoxMenuItem forceBox;
  public JCheckBoxMenuItem traceBox;
  public JCheckBoxMenuItem diagramBox;
  public JMenu modelOptionsMenu;
  public JCheckBoxMenuItem passBox;
  public JCheckBoxMenuItem pointBox;


  // Variable lockers (allow the model to block a variable from being changed)

  private boolean __x_canBeChanged__ = true;
  /**
   * Every flag starts true. blockVariable sets one false, and it becomes true again only through
   * read(String) for that same name or through reset(); while false, propagateValues leaves that
   * view variable at its last value.
   */
  private boolean __y_canBeChanged__ = true;
  private boolean __vi_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __G_canBeChanged__ = true;
  private boolean __fx_canBeChanged__ = true;
  private boolean __fy_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __pass_canBeChanged__ = true;
  private boolean __point_canBeChanged__ = true;
  private boolean __center_canBeChanged__ = true;
  private boolean __velocity_canBeChanged__ = true;
  private boolean __force_canBeChanged__ = true;
  private boolean __trace_canBeChanged__ = true;
  private boolean __diagram_canBeChanged__ = true;

  /**
   * Constructor NewtonsMountainView
   *
   * @param simulation A simulation
   * @param _string A java.lang.String
   * @param frame A java.awt.Frame
   */
  public NewtonsMountainView(NewtonsMountainSimulation simulation, String _name, Frame frame) {
    // The superclass receives the simulation, the view name and the parent frame before any model
    // wiring happens.
    super(simulation,_name,frame);
    _simulation = simulation;
    _model = (NewtonsMountain) simulation.getModel();
    // The model keeps a reference back to this view in its _view field, set before any element
    // exists.
    _model._view = this;
    // Registers the simulation and model under the names that the action strings in createControl
    // use, such as "_model._method_for_stepButton_action()" and "_model._onExit()"; the target
    // name must match the prefix used in those strings.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize() and the first update(), so its starting values are in
    // place before anything is pushed to the view.
    _model.reset();
    initialize();
    // Updates to the simulation are switched off while the interface is being assembled and
    // switched back on only after the controls, the menu entries and the second update are done.
    setUpdateSimulation(false);
    
    // Builds the user codebase from the jnlp.codebase system property; if building the URL throws
    // for any reason, as when the property is absent or malformed, the exception is swallowed and
    // no codebase is set.
    try{ setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}
    // First update, run before any control exists.
    update();
    // The control part of the interface needs to be created in the event
    // dispatching thread
    if(javax.swing.SwingUtilities.isEventDispatchThread()) 
    	createControl();
    else {
      // invokeAndWait blocks the constructing thread until createControl finishes, so the menu
      // entries and the second update see the finished widgets. If createControl throws, the
      // InvocationTargetException is only printed and construction carries on with whichever
      // elements were already added.
      try{
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run(){ createControl(); }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) {
      	exc.printStackTrace();
      } catch (InterruptedException exc) {
    	exc.printStackTrace();
      }
    }
    // Menu entries are added only after createControl, so every element they refer to already
    // exists.
    addElementsMenuEntries();
    // Second update, now with every control present, so the current model values reach the newly
    // created widgets.
    update();
    setUpdateSimulation(true);
    // Add the listeners
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vi","apply(\"vi\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("t","apply(\"t\")");
    addListener("G","apply(\"G\")");
    addListener("fx","apply(\"fx\")");
    addListener("fy","apply(\"fy\")");
    addListener("theta","apply(\"theta\")");
    addListener("pass","apply(\"pass\")");
    addListener("point","apply(\"point\")");
    addListener("center","apply(\"center\")");
    addListener("velocity","apply(\"velocity\")");
    addListener("force","apply(\"force\")");
    addListener("trace","apply(\"trace\")");
    addListener("diagram","apply(\"diagram\")");
  } // end of constructor

  /**
   * The no-argument read is empty, so values reach the model only through read(String), one named
   * variable at a time.
   */
  public void read() { /* Does nothing */ }

  /**
   * Copies one view variable into the model field of the same name, using getDouble for the ten
   * numeric fields and getBoolean for the seven flags, then releases that variable's lock. Each
   * test is independent and written as "x".equals(_name), so an unknown name or a null changes
   * nothing. Example: with the speed slider at 4.0, read("vi") sets _model.vi to 4.0 and lets
   * propagateValues push vi again.
   */
  public void read(String _name) {
    if("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("vi".equals(_name)) {
      _model.vi = getDouble("vi");
      __vi_canBeChanged__ = true;
    }
    if("vx".equals(_name)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if("vy".equals(_name)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("G".equals(_name)) {
      _model.G = getDouble("G");
      __G_canBeChanged__ = true;
    }
    if("fx".equals(_name)) {
      _model.fx = getDouble("fx");
      __fx_canBeChanged__ = true;
    }
    if("fy".equals(_name)) {
      _model.fy = getDouble("fy");
      __fy_canBeChanged__ = true;
    }
    if("theta".equals(_name)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    // From here on the variables are booleans, read with getBoolean; every name above is a double.
    if("pass".equals(_name)) {
      _model.pass = getBoolean("pass");
      __pass_canBeChanged__ = true;
    }
    if("point".equals(_name)) {
      _model.point = getBoolean("point");
      __point_canBeChanged__ = true;
    }
    if("center".equals(_name)) {
      _model.center = getBoolean("center");
      __center_canBeChanged__ = true;
    }
    if("velocity".equals(_name)) {
      _model.velocity = getBoolean("velocity");
      __velocity_canBeChanged__ = true;
    }
    if("force".equals(_name)) {
      _model.force = getBoolean("force");
      __force_canBeChanged__ = true;
    }
    if("trace".equals(_name)) {
      _model.trace = getBoolean("trace");
      __trace_canBeChanged__ = true;
    }
    if("diagram".equals(_name)) {
      _model.diagram = getBoolean("diagram");
      __diagram_canBeChanged__ = true;
    }
  } // end of read method

  /**
   * Pushes the model's state into the view. The simulation's playing and paused flags come first,
   * then each of the seventeen fields whose lock flag is still true. Example: after
   * blockVariable("theta"), a model change of theta to 45 leaves the view showing the old angle
   * until read("theta") or reset() releases it.
   */
  public void propagateValues() {
    // Set the simulation state
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each push is skipped while its variable is locked; the locked value in the view is left
    // exactly as it was.
    if(__x_canBeChanged__) this.setValue("x",_model.x);
    if(__y_canBeChanged__) this.setValue("y",_model.y);
    if(__vi_canBeChanged__) this.setValue("vi",_model.vi);
    if(__vx_canBeChanged__) this.setValue("vx",_model.vx);
    if(__vy_canBeChanged__) this.setValue("vy",_model.vy);
    if(__t_canBeChanged__) this.setValue("t",_model.t);
    if(__G_canBeChanged__) this.setValue("G",_model.G);
    if(__fx_canBeChanged__) this.setValue("fx",_model.fx);
    if(__fy_canBeChanged__) this.setValue("fy",_model.fy);
    if(__theta_canBeChanged__) this.setValue("theta",_model.theta);
    if(__pass_canBeChanged__) this.setValue("pass",_model.pass);
    if(__point_canBeChanged__) this.setValue("point",_model.point);
    if(__center_canBeChanged__) this.setValue("center",_model.center);
    if(__velocity_canBeChanged__) this.setValue("velocity",_model.velocity);
    if(__force_canBeChanged__) this.setValue("force",_model.force);
    if(__trace_canBeChanged__) this.setValue("trace",_model.trace);
    if(__diagram_canBeChanged__) this.setValue("diagram",_model.diagram);
  } // end of propagateValues method

  /**
   * Locks one variable so propagateValues stops overwriting it. The tests are independent equals
   * checks, so an unknown name or a null locks nothing, and locking an already locked name has no
   * further effect.
   */
  public void blockVariable(String varname) {
    if("x".equals(varname)) __x_canBeChanged__ = false;
    if("y".equals(varname)) __y_canBeChanged__ = false;
    if("vi".equals(varname)) __vi_canBeChanged__ = false;
    if("vx".equals(varname)) __vx_canBeChanged__ = false;
    if("vy".equals(varname)) __vy_canBeChanged__ = false;
    if("t".equals(varname)) __t_canBeChanged__ = false;
    if("G".equals(varname)) __G_canBeChanged__ = false;
    if("fx".equals(varname)) __fx_canBeChanged__ = false;
    if("fy".equals(varname)) __fy_canBeChanged__ = false;
    if("theta".equals(varname)) __theta_canBeChanged__ = false;
    if("pass".equals(varname)) __pass_canBeChanged__ = false;
    if("point".equals(varname)) __point_canBeChanged__ = false;
    if("center".equals(varname)) __center_canBeChanged__ = false;
    if("velocity".equals(varname)) __velocity_canBeChanged__ = false;
    if("force".equals(varname)) __force_canBeChanged__ = false;
    if("trace".equals(varname)) __trace_canBeChanged__ = false;
    if("diagram".equals(varname)) __diagram_canBeChanged__ = false;
  } // end of blockVariable method

  /**
   * Builds the element tree. Each element names its parent by string, and every parent here is
   * added before the elements that name it. A property value that is a bare variable name, such as
   * "x", "fx", "diagram" or "_isPaused", binds that property to the view variable; quoted strings
   * and plain numbers are constants. In this way the ball and both arrows sit at (x, y), the force
   * arrow's size is (fx, fy), the trail follows x and y, and each display checkbox shares its
   * variable with a drawn element's visibility. Every element also runs updateAfterModelAction()
   * as its second action.
   */
  private void createControl() {
    // First element: a frame that starts invisible, set to wait for reset, with a green background
    // and size 100,100; no other element names it as parent.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window, border layout: the drawing panel fills the centre, the bottom control panel
    // sits south and the menu bar north. Closing it exits and runs _model._onExit(). The drawing
    // panel's fixed window is x from -1.7 to 1.7 and y from -1.6 to 1.8 (3.4 by 3.4, drawn
    // square), with the origin marked by the centre point. The speed slider and field share vi (0
    // to 10, starting at 2.5, one decimal shown). The angle slider and field share theta (-180 to
    // 180, whole numbers shown). The model options menu is enabled only while _isPaused is true.
    mountainFrame = (Component) addElement(new ControlFrame(),"mountainFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.mountainFrame.title","\"Newton's Mountain\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","17,34").setProperty("size",_simulation.translateString("View.mountainFrame.size","\"469,551\"")).getObject();
    // add a subelement
    mountainDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"mountainDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","mountainFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.7").setProperty("maximumX","1.7").setProperty("minimumY","-1.6").setProperty("maximumY","1.8").setProperty("square","true").setProperty("background","white").getObject();
    // add a subelement
    mountainDiagram = (org.opensourcephysics.drawing2d.ElementImage) addElement(new ControlImage2D(),"mountainDiagram").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mountainDrawingPanel").setProperty("y","0.12").setProperty("sizeX","3.35").setProperty("sizeY","3.32").setProperty("visible","diagram").setProperty("imageFile",_simulation.translateString("View.mountainDiagram.imageFile","\"./NewtonsMountain/newtmtn.gif\"")).getObject();
    // add another subelement
    centerPoint = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"centerPoint").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mountainDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("visible","center").setProperty("lineColor","red").setProperty("fillColor","red").getObject();
    // add another subelement
    ballTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(),"ballTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mountainDrawingPanel").setProperty("inputX","x").setProperty("inputY","y").setProperty("visible","trace").setProperty("norepeat","true").setProperty("lineColor","magenta").setProperty("lineWidth","2").getObject();
    // add another subelement
    cannonBall = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"cannonBall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mountainDrawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("style","ELLIPSE").setProperty("lineColor","green").setProperty("fillColor","green").getObject();
    // add another subelement
    forceArrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"forceArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mountainDrawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizeX","fx").setProperty("sizeY","fy").setProperty("visible","force").setProperty("style","ARROW").setProperty("lineColor","red").setProperty("fillColor","red").getObject();
    // add another subelement
    velocityArrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"velocityArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mountainDrawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizeX","%_model._method_for_velocityArrow_sizeX()%").setProperty("sizeY","%_model._method_for_velocityArrow_sizeY()%").setProperty("visible","velocity").setProperty("style","ARROW").setProperty("lineColor","blue").setProperty("fillColor","blue").getObject();
    // add a subelement
    bottomPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"bottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","mountainFrame").setProperty("layout","BORDER:0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
    // add another subelement
    topBottomPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"topBottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","bottomPanel").setProperty("layout","VBOX").getObject();
    // add another subelement
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","topBottomPanel").setProperty("layout","HBOX").setProperty("borderType","ROUNDED_LINE").getObject();
    // add another subelement
    playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("tooltip",_simulation.translateString("View.playPauseButton.tooltip","\"Start or stop the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
    // add another subelement
    stepButton = (javax.swing.JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Advance simulation by one time step.\"")).getObject();
    // add another subelement
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset simulation to initial state.\"")).getObject();
    // add another subelement
    clearTraceButton = (javax.swing.JButton) addElement(new ControlButton(),"clearTraceButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image",_simulation.translateString("View.clearTraceButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("action","_model._method_for_clearTraceButton_action()").setProperty("tooltip",_simulation.translateString("View.clearTraceButton.tooltip","\"Clear all traces.\"")).getObject();
    // add another subelement
    initPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"initPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","topBottomPanel").setProperty("layout","BORDER:0,0").getObject();
    // add another subelement
    initButton = (javax.swing.JButton) addElement(new ControlButton(),"initButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","initPanel").setProperty("text",_simulation.translateString("View.initButton.text","\"Initialize\"")).setProperty("action","_model._method_for_initButton_action()").setProperty("tooltip",_simulation.translateString("View.initButton.tooltip","\"Read in values and reset projectile to top of mountain.\"")).getObject();
    // add another subelement
    bottomBottomPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"bottomBottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanel").setProperty("layout","BORDER:0,0").getObject();
    // add another subelement
    speedPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"speedPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","bottomBottomPanel").setProperty("layout","border").setProperty("borderType","ROUNDED_LINE").getObject();
    // add another subelement
    viLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"viLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","speedPanel").setProperty("text",_simulation.translateString("View.viLabel.text","\"   Initial Speed: \"")).setProperty("tooltip",_simulation.translateString("View.viLabel.tooltip","\"Initial speed of cannonball in km/s.\"")).getObject();
    // add another subelement
    viSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"viSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","speedPanel").setProperty("variable","vi").setProperty("value","2.5").setProperty("minimum","0.0").setProperty("maximum","10").setProperty("tooltip",_simulation.translateString("View.viSlider.tooltip","\"Initial speed of cannonball in km/s.\"")).getObject();
    // add another subelement
    viValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"viValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","speedPanel").setProperty("variable","vi").setProperty("value","2.5").setProperty("format",_simulation.translateString("View.viValue.format","\"0.0\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.viValue.tooltip","\"Initial speed of cannonball in km/s.\"")).getObject();
    // add another subelement
    anglePanel = (javax.swing.JPanel) addElement(new ControlPanel(),"anglePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomBottomPanel").setProperty("layout","BORDER:0,0").setProperty("borderType","ROUNDED_LINE").getObject();
    // add another subelement
    thetaLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"thetaLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","anglePanel").setProperty("text",_simulation.translateString("View.thetaLabel.text","\" Launch Angle: \"")).setProperty("tooltip",_simulation.translateString("View.thetaLabel.tooltip","\"Launch angle in degrees.\"")).getObject();
    // add another subelement
    thetaSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"thetaSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","anglePanel").setProperty("variable","theta").setProperty("value","0").setProperty("minimum","-180").setProperty("maximum","180").setProperty("tooltip",_simulation.translateString("View.thetaSlider.tooltip","\"Launch angle in degrees.\"")).getObject();
    // add another subelement
    thetaValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"thetaValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","anglePanel").setProperty("variable","theta").setProperty("format",_simulation.translateString("View.thetaValue.format","\"0\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.thetaValue.tooltip","\"Launch angle in degrees.\"")).getObject();
    // add another subelement
    mountainMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(),"mountainMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","mountainFrame").getObject();
    // add another subelement
    displayOptionsMenu = (javax.swing.JMenu) addElement(new ControlMenu(),"displayOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mountainMenuBar").setProperty("text",_simulation.translateString("View.displayOptionsMenu.text","\"Display Options\"")).setProperty("tooltip",_simulation.translateString("View.displayOptionsMenu.tooltip","\"Options for display of graphics.\"")).getObject();
    // add another subelement
    centerBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"centerBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","center").setProperty("text",_simulation.translateString("View.centerBox.text","\"Show Center of Earth\"")).getObject();
    // add another subelement
    velocityBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"velocityBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","velocity").setProperty("text",_simulation.translateString("View.velocityBox.text","\"Show Velocity Vector\"")).getObject();
    // add another subelement
    forceBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"forceBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","force").setProperty("text",_simulation.translateString("View.forceBox.text","\"Show Force Vector\"")).getObject();
    // add another subelement
    traceBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"traceBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","trace").setProperty("text",_simulation.translateString("View.traceBox.text","\"Trace Projectile's Path\"")).getObject();
    // add another subelement
    diagramBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"diagramBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","diagram").setProperty("text",_simulation.translateString("View.diagramBox.text","\"Show Newton's Diagram\"")).getObject();
    // add another subelement
    modelOptionsMenu = (javax.swing.JMenu) addElement(new ControlMenu(),"modelOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mountainMenuBar").setProperty("text",_simulation.translateString("View.modelOptionsMenu.text","\"Model Options\"")).setProperty("enabled","_isPaused").setProperty("tooltip",_simulation.translateString("View.modelOptionsMenu.tooltip","\"Options for how to model the system.\"")).getObject();
    // add another subelement
    passBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"passBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","modelOptionsMenu").setProperty("variable","pass").setProperty("text",_simulation.translateString("View.passBox.text","\"Let Projectile Pass Through Earth\"")).getObject();
    // add another subelement
    pointBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"pointBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","modelOptionsMenu").setProperty("variable","point").setProperty("text",_simulation.translateString("View.pointBox.text","\"Treat Earth As Point Mass\"")).setProperty("tooltip",_simulation.translateString("View.pointBox.tooltip","\"If not checked, earth is treated as a homogeneous sphere.\"")).getObject();
  } // end of createControl method

  /**
   * Resets the view to its initial state
   */
  public void reset() {
    // Re-applies only the constant properties given in createControl, including the frame's title
    // and visibility. Properties bound to variables, such as visible, x, y, sizeX on the arrows
    // and variable, are not touched here and keep following their variables.
    getElement("mountainFrame").setProperty("title",_simulation.translateString("View.mountainFrame.title","\"Newton's Mountain\"")).setProperty("visible","true");
    // Restores the fixed 3.4 by 3.4 window with autoscaling off, so any change made to the axes at
    // run time is undone.
    getElement("mountainDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.7").setProperty("maximumX","1.7").setProperty("minimumY","-1.6").setProperty("maximumY","1.8").setProperty("square","true").setProperty("background","white");
    // The diagram image is re-centred at y 0.12 with size 3.35 by 3.32 and its file path looked up
    // again through translateString.
    getElement("mountainDiagram").setProperty("y","0.12").setProperty("sizeX","3.35").setProperty("sizeY","3.32").setProperty("imageFile",_simulation.translateString("View.mountainDiagram.imageFile","\"./NewtonsMountain/newtmtn.gif\""));
    getElement("centerPoint").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("lineColor","red").setProperty("fillColor","red");
    getElement("ballTrail").setProperty("norepeat","true").setProperty("lineColor","magenta").setProperty("lineWidth","2");
    getElement("cannonBall").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("style","ELLIPSE").setProperty("lineColor","green").setProperty("fillColor","green");
    getElement("forceArrow").setProperty("style","ARROW").setProperty("lineColor","red").setProperty("fillColor","red");
    getElement("velocityArrow").setProperty("style","ARROW").setProperty("lineColor","blue").setProperty("fillColor","blue");
    getElement("bottomPanel").setProperty("borderType","LOWERED_ETCHED");
    // A panel with no constant property beyond layout and position is only looked up; nothing on
    // it is changed.
    getElement("topBottomPanel");
    getElement("buttonsPanel").setProperty("borderType","ROUNDED_LINE");
    // The play/pause button's tooltip and both images are restored; its state stays bound to
    // _isPaused.
    getElement("playPauseButton").setProperty("tooltip",_simulation.translateString("View.playPauseButton.tooltip","\"Start or stop the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("stepButton").setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Advance simulation by one time step.\""));
    getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset simulation to initial state.\""));
    getElement("clearTraceButton").setProperty("image",_simulation.translateString("View.clearTraceButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("tooltip",_simulation.translateString("View.clearTraceButton.tooltip","\"Clear all traces.\""));
    getElement("initPanel");
    getElement("initButton").setProperty("text",_simulation.translateString("View.initButton.text","\"Initialize\"")).setProperty("tooltip",_simulation.translateString("View.initButton.tooltip","\"Read in values and reset projectile to top of mountain.\""));
    getElement("bottomBottomPanel");
    getElement("speedPanel").setProperty("borderType","ROUNDED_LINE");
    getElement("viLabel").setProperty("text",_simulation.translateString("View.viLabel.text","\"   Initial Speed: \"")).setProperty("tooltip",_simulation.translateString("View.viLabel.tooltip","\"Initial speed of cannonball in km/s.\""));
    // The speed slider goes back to a value of 2.5 within the range 0 to 10; the number field
    // sharing vi is set to the same 2.5 on the next line.
    getElement("viSlider").setProperty("value","2.5").setProperty("minimum","0.0").setProperty("maximum","10").setProperty("tooltip",_simulation.translateString("View.viSlider.tooltip","\"Initial speed of cannonball in km/s.\""));
    getElement("viValue").setProperty("value","2.5").setProperty("format",_simulation.translateString("View.viValue.format","\"0.0\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.viValue.tooltip","\"Initial speed of cannonball in km/s.\""));
    getElement("anglePanel").setProperty("borderType","ROUNDED_LINE");
    getElement("thetaLabel").setProperty("text",_simulation.translateString("View.thetaLabel.text","\" Launch Angle: \"")).setProperty("tooltip",_simulation.translateString("View.thetaLabel.tooltip","\"Launch angle in degrees.\""));
    // The angle slider goes back to 0 within -180 to 180; the angle field has no constant value to
    // restore, only its format, width and tooltip.
    getElement("thetaSlider").setProperty("value","0").setProperty("minimum","-180").setProperty("maximum","180").setProperty("tooltip",_simulation.translateString("View.thetaSlider.tooltip","\"Launch angle in degrees.\""));
    getElement("thetaValue").setProperty("format",_simulation.translateString("View.thetaValue.format","\"0\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.thetaValue.tooltip","\"Launch angle in degrees.\""));
    // Looked up only, like the panels above; the menus' text and tooltips are restored below.
    getElement("mountainMenuBar");
    getElement("displayOptionsMenu").setProperty("text",_simulation.translateString("View.displayOptionsMenu.text","\"Display Options\"")).setProperty("tooltip",_simulation.translateString("View.displayOptionsMenu.tooltip","\"Options for display of graphics.\""));
    getElement("centerBox").setProperty("text",_simulation.translateString("View.centerBox.text","\"Show Center of Earth\""));
    getElement("velocityBox").setProperty("text",_simulation.translateString("View.velocityBox.text","\"Show Velocity Vector\""));
    getElement("forceBox").setProperty("text",_simulation.translateString("View.forceBox.text","\"Show Force Vector\""));
    getElement("traceBox").setProperty("text",_simulation.translateString("View.traceBox.text","\"Trace Projectile's Path\""));
    getElement("diagramBox").setProperty("text",_simulation.translateString("View.diagramBox.text","\"Show Newton's Diagram\""));
    // Text and tooltip only; the menu's enabled state remains tied to _isPaused.
    getElement("modelOptionsMenu").setProperty("text",_simulation.translateString("View.modelOptionsMenu.text","\"Model Options\"")).setProperty("tooltip",_simulation.translateString("View.modelOptionsMenu.tooltip","\"Options for how to model the system.\""));
    getElement("passBox").setProperty("text",_simulation.translateString("View.passBox.text","\"Let Projectile Pass Through Earth\""));
    getElement("pointBox").setProperty("text",_simulation.translateString("View.pointBox.text","\"Treat Earth As Point Mass\"")).setProperty("tooltip",_simulation.translateString("View.pointBox.tooltip","\"If not checked, earth is treated as a homogeneous sphere.\""));
    // Every lock is released before the superclass reset runs, so no variable blocked before the
    // reset stays hidden from propagateValues afterwards.
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vi_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __G_canBeChanged__ = true;
    __fx_canBeChanged__ = true;
    __fy_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __pass_canBeChanged__ = true;
    __point_canBeChanged__ = true;
    __center_canBeChanged__ = true;
    __velocity_canBeChanged__ = true;
    __force_canBeChanged__ = true;
    __trace_canBeChanged__ = true;
    __diagram_canBeChanged__ = true;
    // The superclass reset runs last, after the constant properties and lock flags of this view
    // have been restored.
    super.reset();
  } // end of reset method

} // end of NewtonsMountainView class

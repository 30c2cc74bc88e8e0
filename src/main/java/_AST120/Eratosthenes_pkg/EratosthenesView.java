/*
 * Builds the Swing window for the Eratosthenes simulation and keeps its widgets and the model's
 * fields in step through named view variables. The constructor links the view and the model,
 * builds every widget once on the event thread in createControl, and then registers listeners for
 * twenty variable names. Values flow from the model to the view in propagateValues, which copies
 * each model field into the view variable of the same name unless blockVariable has cleared that
 * variable's flag. They flow back in read(String), which copies one view variable into its model
 * field and sets the flag again. reset restores the fixed widget properties and every flag before
 * handing over to the superclass.
 */
package _AST120.Eratosthenes_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Ties one Eratosthenes model to one set of widgets. Each widget is exposed as a public field, and
 * the per-variable flags decide which model fields propagateValues may push to the screen.
 */
class EratosthenesView extends EjsControl implements View {
  /**
   * The owning simulation. Its playing and paused states are pushed to the view, and its
   * translateString supplies every displayed text.
   */
  private EratosthenesSimulation _simulation;
  /**
   * The model, obtained from _simulation.getModel(). Its fields are read and written directly by
   * read(String) and propagateValues.
   */
  private Eratosthenes _model;

  /**
   * The steps run in a fixed order: link view and model, reset the model, build the controls with
   * propagation off, then turn propagation on and attach listeners.
   */
  public EratosthenesView(EratosthenesSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast requires the simulation's model to be an Eratosthenes instance; any other model
    // type fails here with a ClassCastException.
    this._model = ((Eratosthenes) _simulation.getModel());
    // Gives the model a back-reference to this view before any controls exist.
    _model._view = this;
    // The property strings in createControl refer to "_model" and, through the simulation, to
    // these registered names (for example "_model._onExit()" and the %_model._method_for_...%
    // expressions). The targets are therefore registered before those strings are set.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Resets the model before initialize and before the first update, so the controls start from
    // the model's reset values rather than from unset fields.
    _model.reset();
    initialize();
    setUpdateSimulation(false); // The simulation is not yet initialized
    // Takes the codebase from the jnlp.codebase system property. Any exception while building the
    // URL is swallowed, for example when the property is absent and the URL constructor throws, so
    // the codebase simply stays unset.
    try {
      setUserCodebase(new URL( System.getProperty("jnlp.codebase")));
    } catch (Exception _exc) { };
    // This first update runs before any widget exists, with simulation updates still turned off.
    update();
    // The widgets must be built on the Swing event thread. When the constructor runs elsewhere,
    // invokeAndWait blocks until createControl finishes, so the steps below see the widget fields
    // already assigned. If the call fails, the stack trace is printed and construction continues,
    // which can leave some widget fields null.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else try {  SwingUtilities.invokeAndWait(  new Runnable() { public void run() { createControl(); }} );
    } catch(InvocationTargetException _excp) { _excp.printStackTrace(); } catch(InterruptedException _excp) { _excp.printStackTrace(); }
    // Runs only after createControl, when every element it might list has been added.
    addElementsMenuEntries();
    // This second update pushes the model's reset values into the widgets that now exist. It
    // happens while updateSimulation is still false.
    update();
    // Turns simulation updates on only after the controls are built and filled, matching the
    // earlier setUpdateSimulation(false).
    setUpdateSimulation(true);
    // Each listener attaches the action apply("name") to the view variable of the same name. The
    // twenty names registered here are exactly the ones handled by read(String), propagateValues
    // and blockVariable.
    addListener("rE", "apply(\"rE\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("xSB", "apply(\"xSB\")");
    addListener("ySB", "apply(\"ySB\")");
    addListener("xh", "apply(\"xh\")");
    addListener("yh", "apply(\"yh\")");
    addListener("xt", "apply(\"xt\")");
    addListener("yt", "apply(\"yt\")");
    addListener("thrad", "apply(\"thrad\")");
    addListener("L", "apply(\"L\")");
    addListener("ls", "apply(\"ls\")");
    addListener("d", "apply(\"d\")");
    addListener("circE", "apply(\"circE\")");
    addListener("theta", "apply(\"theta\")");
    addListener("showEarth", "apply(\"showEarth\")");
    addListener("showBeams", "apply(\"showBeams\")");
    addListener("showCenter", "apply(\"showCenter\")");
    addListener("showLength", "apply(\"showLength\")");
    addListener("showAngle", "apply(\"showAngle\")");
  }

  /**
   * The no-argument form copies nothing. Values reach the model only through read(String), one
   * variable at a time.
   */
  public void read() { }

  /**
   * Compares the name against each of the twenty variables in independent if blocks; at most one
   * matches. An unknown or null name changes nothing, because "x".equals(null) is false. On a
   * match, the current view value goes into the model field and the variable's flag is set back to
   * true. For example, a slider edit that yields read("d") stores getDouble("d") in _model.d and
   * lets propagateValues push d again.
   */
  public void read(String _n) {
    if("rE".equals(_n)) {
      _model.rE = getDouble("rE"); 
      __rE_canBeChanged__ = true;
    }
    if("x".equals(_n)) {
      _model.x = getDouble("x"); 
      __x_canBeChanged__ = true;
    }
    if("y".equals(_n)) {
      _model.y = getDouble("y"); 
      __y_canBeChanged__ = true;
    }
    if("xSB".equals(_n)) {
      _model.xSB = getDouble("xSB"); 
      __xSB_canBeChanged__ = true;
    }
    if("ySB".equals(_n)) {
      _model.ySB = getDouble("ySB"); 
      __ySB_canBeChanged__ = true;
    }
    if("xh".equals(_n)) {
      _model.xh = getDouble("xh"); 
      __xh_canBeChanged__ = true;
    }
    if("yh".equals(_n)) {
      _model.yh = getDouble("yh"); 
      __yh_canBeChanged__ = true;
    }
    if("xt".equals(_n)) {
      _model.xt = getDouble("xt"); 
      __xt_canBeChanged__ = true;
    }
    if("yt".equals(_n)) {
      _model.yt = getDouble("yt"); 
      __yt_canBeChanged__ = true;
    }
    if("thrad".equals(_n)) {
      _model.thrad = getDouble("thrad"); 
      __thrad_canBeChanged__ = true;
    }
    if("L".equals(_n)) {
      _model.L = getDouble("L"); 
      __L_canBeChanged__ = true;
    }
    if("ls".equals(_n)) {
      _model.ls = getDouble("ls"); 
      __ls_canBeChanged__ = true;
    }
    if("d".equals(_n)) {
      _model.d = getDouble("d"); 
      __d_canBeChanged__ = true;
    }
    if("circE".equals(_n)) {
      _model.circE = getDouble("circE"); 
      __circE_canBeChanged__ = true;
    }
    if("theta".equals(_n)) {
      _model.theta = getDouble("theta"); 
      __theta_canBeChanged__ = true;
    }
    if("showEarth".equals(_n)) {
      // The five show* variables are booleans read with getBoolean; the other fifteen are doubles
      // read with getDouble.
      _model.showEarth = getBoolean("showEarth"); 
      __showEarth_canBeChanged__ = true;
    }
    if("showBeams".equals(_n)) {
      _model.showBeams = getBoolean("showBeams"); 
      __showBeams_canBeChanged__ = true;
    }
    if("showCenter".equals(_n)) {
      _model.showCenter = getBoolean("showCenter"); 
      __showCenter_canBeChanged__ = true;
    }
    if("showLength".equals(_n)) {
      _model.showLength = getBoolean("showLength"); 
      __showLength_canBeChanged__ = true;
    }
    if("showAngle".equals(_n)) {
      _model.showAngle = getBoolean("showAngle"); 
      __showAngle_canBeChanged__ = true;
    }
  }

  /**
   * The playing and paused states are always sent. Each model field is sent only while its flag is
   * true. For example, after blockVariable("theta"), angleValue keeps showing its current theta
   * until read("theta") or reset sets the flag again, however _model.theta changes in between.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying()); 
    setValue("_isPaused", _simulation.isPaused()); 
    if(__rE_canBeChanged__) setValue("rE", _model.rE); 
    if(__x_canBeChanged__) setValue("x", _model.x); 
    if(__y_canBeChanged__) setValue("y", _model.y); 
    if(__xSB_canBeChanged__) setValue("xSB", _model.xSB); 
    if(__ySB_canBeChanged__) setValue("ySB", _model.ySB); 
    if(__xh_canBeChanged__) setValue("xh", _model.xh); 
    if(__yh_canBeChanged__) setValue("yh", _model.yh); 
    if(__xt_canBeChanged__) setValue("xt", _model.xt); 
    if(__yt_canBeChanged__) setValue("yt", _model.yt); 
    if(__thrad_canBeChanged__) setValue("thrad", _model.thrad); 
    if(__L_canBeChanged__) setValue("L", _model.L); 
    if(__ls_canBeChanged__) setValue("ls", _model.ls); 
    if(__d_canBeChanged__) setValue("d", _model.d); 
    if(__circE_canBeChanged__) setValue("circE", _model.circE); 
    if(__theta_canBeChanged__) setValue("theta", _model.theta); 
    if(__showEarth_canBeChanged__) setValue("showEarth", _model.showEarth); 
    if(__showBeams_canBeChanged__) setValue("showBeams", _model.showBeams); 
    if(__showCenter_canBeChanged__) setValue("showCenter", _model.showCenter); 
    if(__showLength_canBeChanged__) setValue("showLength", _model.showLength); 
    if(__showAngle_canBeChanged__) setValue("showAngle", _model.showAngle); 
  }

  /**
   * Clears the propagation flag of one named variable, so propagateValues stops overwriting it.
   * Unknown or null names are ignored, and a second call for the same name leaves the flag false.
   */
  public void blockVariable(String _n) {
    if("rE".equals(_n)) {
      __rE_canBeChanged__ = false;
    }
    if("x".equals(_n)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_n)) {
      __y_canBeChanged__ = false;
    }
    if("xSB".equals(_n)) {
      __xSB_canBeChanged__ = false;
    }
    if("ySB".equals(_n)) {
      __ySB_canBeChanged__ = false;
    }
    if("xh".equals(_n)) {
      __xh_canBeChanged__ = false;
    }
    if("yh".equals(_n)) {
      __yh_canBeChanged__ = false;
    }
    if("xt".equals(_n)) {
      __xt_canBeChanged__ = false;
    }
    if("yt".equals(_n)) {
      __yt_canBeChanged__ = false;
    }
    if("thrad".equals(_n)) {
      __thrad_canBeChanged__ = false;
    }
    if("L".equals(_n)) {
      __L_canBeChanged__ = false;
    }
    if("ls".equals(_n)) {
      __ls_canBeChanged__ = false;
    }
    if("d".equals(_n)) {
      __d_canBeChanged__ = false;
    }
    if("circE".equals(_n)) {
      __circE_canBeChanged__ = false;
    }
    if("theta".equals(_n)) {
      __theta_canBeChanged__ = false;
    }
    if("showEarth".equals(_n)) {
      __showEarth_canBeChanged__ = false;
    }
    if("showBeams".equals(_n)) {
      __showBeams_canBeChanged__ = false;
    }
    if("showCenter".equals(_n)) {
      __showCenter_canBeChanged__ = false;
    }
    if("showLength".equals(_n)) {
      __showLength_canBeChanged__ = false;
    }
    if("showAngle".equals(_n)) {
      __showAngle_canBeChanged__ = false;
    }
  }

  /**
   * Widget references assigned by createControl on the event thread. They stay null until it has
   * run.
   */
  public Component eratosthenesFrame;
  public JMenuBar eratosthenesMenuBar;
  public JMenu displayOptionsMenu;
  public JCheckBoxMenuItem showEarthBox;
  public JCheckBoxMenuItem showLengthBox;
  public JCheckBoxMenuItem showAngleBox;
  public JCheckBoxMenuItem showBeamsBox;
  public JCheckBoxMenuItem showCenterBox;
  /**
   * The plotting area. Every drawn element is added as its child.
   */
  public DrawingPanel2D eratosthenesDrawingPanel;
  public ElementArrow fixedSunBeam;
  public ElementArrow moveableSunBeam;
  public ElementSegment fixedGnomon;
  public ElementSegment moveableGnomon;
  public ElementShape earthDisk;
  public ElementShape earthCenter;
  public ElementSegment shadowLine;
  public JPanel bottomPanel;
  public JPanel distancePanel;
  public JLabel distanceLabel;
  public JSliderDouble distanceSlider;
  public JTextField aField;
  public JPanel shadowLengthPanel;
  public JLabel shadowText;
  public JTextField shadowValue;
  public JLabel shadowUnits;
  public JPanel anglePanel;
  public JLabel angleText;
  public JTextField angleValue;
  public JLabel angleUnits;
  /**
   * One flag per synchronized variable, all starting true. blockVariable clears a flag, while
   * read(String) and reset set it again.
   */
  private boolean __rE_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, __xSB_canBeChanged__ = true, __ySB_canBeChanged__ = true, __xh_canBeChanged__ = true, __yh_canBeChanged__ = true, __xt_canBeChanged__ = true, __yt_canBeChanged__ = true, __thrad_canBeChanged__ = true, __L_canBeChanged__ = true, __ls_canBeChanged__ = true, __d_canBeChanged__ = true, __circE_canBeChanged__ = true, __theta_canBeChanged__ = true, __showEarth_canBeChanged__ = true, __showBeams_canBeChanged__ = true, __showCenter_canBeChanged__ = true, __showLength_canBeChanged__ = true, __showAngle_canBeChanged__ = true;

  // --------------------------------------------
  // Method invoked from the Constructor on the Event Thread.
  // --------------------------------------------

  private void createControl() {
    // An extra frame, kept invisible at size 100,100 and not stored in any field, is registered
    // under its own name before the main window.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100")
    ;
    // The main window. Closing it exits and runs the model's _onExit. Its title and size go
    // through translateString with a key and a quoted default, so the size is a translatable
    // string too.
    eratosthenesFrame = (Component)
      addElement(new ControlFrame(), "eratosthenesFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.eratosthenesFrame.title", "\"Eratosthenes Measures Earth\""))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "6,22")
      .setProperty("size", _simulation.translateString("View.eratosthenesFrame.size", "\"591,635\""))
      .getObject();
    // Each element names its container through "parent", and every container here is added before
    // its children. The menu bar therefore comes after the frame, and the menu after the menu bar.
    eratosthenesMenuBar = (JMenuBar)
      addElement(new ControlMenuBar(), "eratosthenesMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "eratosthenesFrame")
      .getObject();
    displayOptionsMenu = (JMenu)
      addElement(new ControlMenu(), "displayOptionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesMenuBar")
      .setProperty("text", _simulation.translateString("View.displayOptionsMenu.text", "\"Display Options\""))
      .getObject();
    // The check box binds to showEarth, the same variable that drives the visibility of earthDisk.
    // Toggling it changes showEarth, and read(String) copies that into the model. The next four
    // check boxes follow the same pattern for showLength, showAngle, showBeams and showCenter.
    showEarthBox = (JCheckBoxMenuItem)
      addElement(new ControlCheckBoxMenuItem(), "showEarthBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showEarth")
      .setProperty("text", _simulation.translateString("View.showEarthBox.text", "\"Show Earth\""))
      .setProperty("tooltip", _simulation.translateString("View.showEarthBox.tooltip", "\"Deselect this option to hide Earth for a better view of the geometry.\""))
      .getObject();
    showLengthBox = (JCheckBoxMenuItem)
      addElement(new ControlCheckBoxMenuItem(), "showLengthBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showLength")
      .setProperty("text", _simulation.translateString("View.showLengthBox.text", "\"Show Length of Shadow\""))
      .setProperty("tooltip", _simulation.translateString("View.showLengthBox.tooltip", "\"Displays a panel at the bottom of the window that gives the length of the shadow.\""))
      .getObject();
    showAngleBox = (JCheckBoxMenuItem)
      addElement(new ControlCheckBoxMenuItem(), "showAngleBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showAngle")
      .setProperty("text", _simulation.translateString("View.showAngleBox.text", "\"Show Angle Between Gnomons\""))
      .setProperty("tooltip", _simulation.translateString("View.showAngleBox.tooltip", "\"Displays a panel at the bottom of the window that shows the angle between the gnomons.\""))
      .getObject();
    showBeamsBox = (JCheckBoxMenuItem)
      addElement(new ControlCheckBoxMenuItem(), "showBeamsBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showBeams")
      .setProperty("text", _simulation.translateString("View.showBeamsBox.text", "\"Show Sunbeams\""))
      .getObject();
    showCenterBox = (JCheckBoxMenuItem)
      addElement(new ControlCheckBoxMenuItem(), "showCenterBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showCenter")
      .setProperty("text", _simulation.translateString("View.showCenterBox.text", "\"Show Center of Earth\""))
      .getObject();
    // Autoscaling is off, so the visible range comes only from these settings. X runs from a fixed
    // 0 to a model-computed maximum, and Y runs from a model-computed minimum up to rE. With
    // "square" on, both axes keep the same scale.
    eratosthenesDrawingPanel = (DrawingPanel2D)
      addElement(new ControlDrawingPanel(), "eratosthenesDrawingPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "eratosthenesFrame")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "0")
      .setProperty("maximumX", "%_model._method_for_eratosthenesDrawingPanel_maximumX()%")
      .setProperty("minimumY", "%_model._method_for_eratosthenesDrawingPanel_minimumY()%")
      .setProperty("maximumY", "rE")
      .setProperty("square", "true")
      .setProperty("background", "black")
      .getObject();
    // Both sunbeam arrows start at the point (xSB, ySB). Their extents come from separate model
    // methods, and both are shown only while showBeams is true.
    fixedSunBeam = (ElementArrow)
      addElement(new ControlArrow2D(), "fixedSunBeam")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "xSB")
      .setProperty("y", "ySB")
      .setProperty("sizeX", "%_model._method_for_fixedSunBeam_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_fixedSunBeam_sizeY()%")
      .setProperty("visible", "showBeams")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "yellow")
      .setProperty("fillColor", "yellow")
      .setProperty("lineWidth", "3")
      .getObject();
    // Shares its start point and its showBeams visibility with fixedSunBeam; only the model
    // methods giving its size differ.
    moveableSunBeam = (ElementArrow)
      addElement(new ControlArrow2D(), "moveableSunBeam")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "xSB")
      .setProperty("y", "ySB")
      .setProperty("sizeX", "%_model._method_for_moveableSunBeam_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_moveableSunBeam_sizeY()%")
      .setProperty("visible", "showBeams")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "yellow")
      .setProperty("fillColor", "yellow")
      .setProperty("lineWidth", "3")
      .getObject();
    // With sizeY fixed at 0, this segment runs horizontally from the origin, and its length comes
    // from a model method. It has no visibility binding, so it is always drawn.
    fixedGnomon = (ElementSegment)
      addElement(new ControlSegment2D(), "fixedGnomon")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "%_model._method_for_fixedGnomon_sizeX()%")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "3")
      .getObject();
    // Runs from the origin by the offset (xt, yt), so its direction follows those two model
    // fields. It is always drawn.
    moveableGnomon = (ElementSegment)
      addElement(new ControlSegment2D(), "moveableGnomon")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "xt")
      .setProperty("sizeY", "yt")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "3")
      .getObject();
    // The disk is placed at the origin with a size computed by the model, and it is hidden when
    // showEarth is false.
    earthDisk = (ElementShape)
      addElement(new ControlShape2D(), "earthDisk")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "%_model._method_for_earthDisk_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_earthDisk_sizeY()%")
      .setProperty("visible", "showEarth")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    // Also placed at the origin, with its own size methods, and shown only while showCenter is
    // true.
    earthCenter = (ElementShape)
      addElement(new ControlShape2D(), "earthCenter")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "%_model._method_for_earthCenter_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_earthCenter_sizeY()%")
      .setProperty("visible", "showCenter")
      .setProperty("lineColor", "green")
      .setProperty("fillColor", "green")
      .getObject();
    // Starts at (x, y), with an extent taken from two model methods. It has no visibility binding.
    shadowLine = (ElementSegment)
      addElement(new ControlSegment2D(), "shadowLine")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("sizeX", "%_model._method_for_shadowLine_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_shadowLine_sizeY()%")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("lineWidth", "3")
      .getObject();
    // Holds three rows in a border layout: the distance controls at north, the shadow panel at
    // center and the angle panel at south.
    bottomPanel = (JPanel)
      addElement(new ControlPanel(), "bottomPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "eratosthenesFrame")
      .setProperty("layout", "border")
      .getObject();
    distancePanel = (JPanel)
      addElement(new ControlPanel(), "distancePanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "BORDER:0,0")
      .setProperty("borderType", "ROUNDED_LINE")
      .getObject();
    distanceLabel = (JLabel)
      addElement(new ControlLabel(), "distanceLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "distancePanel")
      .setProperty("text", _simulation.translateString("View.distanceLabel.text", "\" Distance: \""))
      .setProperty("tooltip", _simulation.translateString("View.distanceLabel.tooltip", "\"Distance (in km) between the two gnomons.\""))
      .getObject();
    // The slider and aField are both bound to d, so an edit in either one changes d. The slider
    // starts at 804.7 on a 0 to 5000 range.
    distanceSlider = (JSliderDouble)
      addElement(new ControlSlider(), "distanceSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "distancePanel")
      .setProperty("variable", "d")
      .setProperty("value", "804.7")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "5000")
      .setProperty("tooltip", _simulation.translateString("View.distanceSlider.tooltip", "\"Distance (in km) between the two gnomons.\""))
      .getObject();
    // A parsed number field with format "0.0" and 5 columns; it stays editable because no
    // "editable" property is set.
    aField = (JTextField)
      addElement(new ControlParsedNumberField(), "aField")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "distancePanel")
      .setProperty("variable", "d")
      .setProperty("format", _simulation.translateString("View.aField.format", "\"0.0\""))
      .setProperty("columns", "5")
      .setProperty("tooltip", _simulation.translateString("View.aField.tooltip", "\"Distance (in km) between the two gnomons.\""))
      .getObject();
    // Shown only while showLength is true. Hiding it leaves the distance row and the angle row in
    // place.
    shadowLengthPanel = (JPanel)
      addElement(new ControlPanel(), "shadowLengthPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "border")
      .setProperty("visible", "showLength")
      .setProperty("borderType", "ROUNDED_LINE")
      .getObject();
    shadowText = (JLabel)
      addElement(new ControlLabel(), "shadowText")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "shadowLengthPanel")
      .setProperty("text", _simulation.translateString("View.shadowText.text", "\" The length of the top gnomon's shadow is \""))
      .setProperty("alignment", "RIGHT")
      .getObject();
    // Read-only and bound to ls, showing three decimals. A value such as 0.12345 would appear as
    // 0.123.
    shadowValue = (JTextField)
      addElement(new ControlParsedNumberField(), "shadowValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "shadowLengthPanel")
      .setProperty("variable", "ls")
      .setProperty("format", _simulation.translateString("View.shadowValue.format", "\"0.000\""))
      .setProperty("editable", "false")
      .setProperty("columns", "4")
      .getObject();
    shadowUnits = (JLabel)
      addElement(new ControlLabel(), "shadowUnits")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "shadowLengthPanel")
      .setProperty("text", _simulation.translateString("View.shadowUnits.text", "\" times the length of the top gnomon.        \""))
      .setProperty("alignment", "LEFT")
      .getObject();
    // Shown only while showAngle is true.
    anglePanel = (JPanel)
      addElement(new ControlPanel(), "anglePanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "border")
      .setProperty("visible", "showAngle")
      .setProperty("borderType", "ROUNDED_LINE")
      .getObject();
    angleText = (JLabel)
      addElement(new ControlLabel(), "angleText")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "anglePanel")
      .setProperty("text", _simulation.translateString("View.angleText.text", "\" The angle between the sunbeam and the top gnomon is \""))
      .setProperty("alignment", "RIGHT")
      .getObject();
    // Read-only and bound to theta with one decimal, so 7.24 would appear as 7.2.
    angleValue = (JTextField)
      addElement(new ControlParsedNumberField(), "angleValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "anglePanel")
      .setProperty("variable", "theta")
      .setProperty("format", _simulation.translateString("View.angleValue.format", "\"0.0\""))
      .setProperty("editable", "false")
      .setProperty("columns", "4")
      .getObject();
    angleUnits = (JLabel)
      addElement(new ControlLabel(), "angleUnits")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "anglePanel")
      .setProperty("text", _simulation.translateString("View.angleUnits.text", "\" degrees.                               \""))
      .setProperty("alignment", "LEFT")
      .getObject();
  }

  /**
   * Reapplies only the properties that have literal or translated values. Properties bound to
   * variables or to %...% expressions are not set here and get their values from later updates.
   * Afterwards every propagation flag is set back to true, and only then is the superclass reset
   * called.
   */
  public void reset() {
    getElement("eratosthenesFrame")
      .setProperty("title", _simulation.translateString("View.eratosthenesFrame.title", "\"Eratosthenes Measures Earth\""))
      .setProperty("visible", "true")
    ;
    getElement("eratosthenesMenuBar")
    ;
    getElement("displayOptionsMenu")
      .setProperty("text", _simulation.translateString("View.displayOptionsMenu.text", "\"Display Options\""))
    ;
    getElement("showEarthBox")
      .setProperty("text", _simulation.translateString("View.showEarthBox.text", "\"Show Earth\""))
      .setProperty("tooltip", _simulation.translateString("View.showEarthBox.tooltip", "\"Deselect this option to hide Earth for a better view of the geometry.\""))
    ;
    getElement("showLengthBox")
      .setProperty("text", _simulation.translateString("View.showLengthBox.text", "\"Show Length of Shadow\""))
      .setProperty("tooltip", _simulation.translateString("View.showLengthBox.tooltip", "\"Displays a panel at the bottom of the window that gives the length of the shadow.\""))
    ;
    getElement("showAngleBox")
      .setProperty("text", _simulation.translateString("View.showAngleBox.text", "\"Show Angle Between Gnomons\""))
      .setProperty("tooltip", _simulation.translateString("View.showAngleBox.tooltip", "\"Displays a panel at the bottom of the window that shows the angle between the gnomons.\""))
    ;
    getElement("showBeamsBox")
      .setProperty("text", _simulation.translateString("View.showBeamsBox.text", "\"Show Sunbeams\""))
    ;
    getElement("showCenterBox")
      .setProperty("text", _simulation.translateString("View.showCenterBox.text", "\"Show Center of Earth\""))
    ;
    getElement("eratosthenesDrawingPanel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "0")
      .setProperty("square", "true")
      .setProperty("background", "black")
    ;
    getElement("fixedSunBeam")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "yellow")
      .setProperty("fillColor", "yellow")
      .setProperty("lineWidth", "3")
    ;
    getElement("moveableSunBeam")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "yellow")
      .setProperty("fillColor", "yellow")
      .setProperty("lineWidth", "3")
    ;
    // Restores the fixed origin and the zero height. The length stays bound to its model method
    // and is not reset here.
    getElement("fixedGnomon")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "3")
    ;
    getElement("moveableGnomon")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "3")
    ;
    getElement("earthDisk")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
    ;
    getElement("earthCenter")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("lineColor", "green")
      .setProperty("fillColor", "green")
    ;
    getElement("shadowLine")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("lineWidth", "3")
    ;
    getElement("bottomPanel")
    ;
    getElement("distancePanel")
      .setProperty("borderType", "ROUNDED_LINE")
    ;
    getElement("distanceLabel")
      .setProperty("text", _simulation.translateString("View.distanceLabel.text", "\" Distance: \""))
      .setProperty("tooltip", _simulation.translateString("View.distanceLabel.tooltip", "\"Distance (in km) between the two gnomons.\""))
    ;
    // Puts the slider back at 804.7 within 0 to 5000. aField keeps its own format, columns and
    // tooltip, which are reset separately below.
    getElement("distanceSlider")
      .setProperty("value", "804.7")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "5000")
      .setProperty("tooltip", _simulation.translateString("View.distanceSlider.tooltip", "\"Distance (in km) between the two gnomons.\""))
    ;
    getElement("aField")
      .setProperty("format", _simulation.translateString("View.aField.format", "\"0.0\""))
      .setProperty("columns", "5")
      .setProperty("tooltip", _simulation.translateString("View.aField.tooltip", "\"Distance (in km) between the two gnomons.\""))
    ;
    getElement("shadowLengthPanel")
      .setProperty("borderType", "ROUNDED_LINE")
    ;
    getElement("shadowText")
      .setProperty("text", _simulation.translateString("View.shadowText.text", "\" The length of the top gnomon's shadow is \""))
      .setProperty("alignment", "RIGHT")
    ;
    // Reasserts that the shadow value stays read-only with three decimals after a reset.
    getElement("shadowValue")
      .setProperty("format", _simulation.translateString("View.shadowValue.format", "\"0.000\""))
      .setProperty("editable", "false")
      .setProperty("columns", "4")
    ;
    getElement("shadowUnits")
      .setProperty("text", _simulation.translateString("View.shadowUnits.text", "\" times the length of the top gnomon.        \""))
      .setProperty("alignment", "LEFT")
    ;
    getElement("anglePanel")
      .setProperty("borderType", "ROUNDED_LINE")
    ;
    getElement("angleText")
      .setProperty("text", _simulation.translateString("View.angleText.text", "\" The angle between the sunbeam and the top gnomon is \""))
      .setProperty("alignment", "RIGHT")
    ;
    // The angle field is likewise restored as read-only with format "0.0".
    getElement("angleValue")
      .setProperty("format", _simulation.translateString("View.angleValue.format", "\"0.0\""))
      .setProperty("editable", "false")
      .setProperty("columns", "4")
    ;
    getElement("angleUnits")
      .setProperty("text", _simulation.translateString("View.angleUnits.text", "\" degrees.                               \""))
      .setProperty("alignment", "LEFT")
    ;
  // Setting all twenty flags back to true undoes any earlier blockVariable calls. The next
  // propagateValues then pushes every model field into the view again.
  __rE_canBeChanged__ = true;
  __x_canBeChanged__ = true;
  __y_canBeChanged__ = true;
  __xSB_canBeChanged__ = true;
  __ySB_canBeChanged__ = true;
  __xh_canBeChanged__ = true;
  __yh_canBeChanged__ = true;
  __xt_canBeChanged__ = true;
  __yt_canBeChanged__ = true;
  __thrad_canBeChanged__ = true;
  __L_canBeChanged__ = true;
  __ls_canBeChanged__ = true;
  __d_canBeChanged__ = true;
  __circE_canBeChanged__ = true;
  __theta_canBeChanged__ = true;
  __showEarth_canBeChanged__ = true;
  __showBeams_canBeChanged__ = true;
  __showCenter_canBeChanged__ = true;
  __showLength_canBeChanged__ = true;
  __showAngle_canBeChanged__ = true;
    // Runs last, after the widget properties and flags above are restored.
    super.reset();
  }

}

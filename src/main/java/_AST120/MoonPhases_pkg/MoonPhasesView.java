/*
 * Builds and runs the windows of a Moon-phase simulation: an orbit panel with Earth, Moon,
 * sunlight arrows, an observer spot and a light cone; a strip with angle and time sliders and play
 * and step buttons; and a second frame with a Moon image shaded by a polygon. The constructor
 * links the view to the model, builds every element on the Swing event thread, and then registers
 * one listener per model variable. Values move by name in two directions. propagateValues copies
 * model fields into the control's variable table unless blockVariable has frozen that name, and
 * read(name) copies a control value back into the model field and unfreezes it. The same thirty
 * variable names recur in the flag fields, read, propagateValues, blockVariable, reset and the
 * listener list, so adding or renaming a variable means editing every one of them.
 */
package _AST120.MoonPhases_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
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
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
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
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * Builds on EjsControl, which supplies addElement, getElement, addTarget, addListener, setValue
 * and the getDouble, getInt, getBoolean, getObject and getValue calls used throughout.
 */
class MoonPhasesView extends EjsControl
                      implements View {
  /**
   * Kept as the concrete simulation type so that propagateValues can ask it for isPlaying and
   * isPaused, and so that createControl and reset can pass every user-facing text through
   * translateString.
   */
  private MoonPhasesSimulation _simulation;
  /**
   * Model whose public fields are read and written directly by name. It is assigned only in the
   * constructor, from the simulation's getModel().
   */
  private MoonPhases             _model;


  /**
   * Handles to the created Swing components and drawing elements, each filled by createControl
   * from an addElement(...).getObject() call. They stay null until createControl has run, and
   * reset does not use them: it reaches the same elements by name through getElement.
   */
  public Component orbitFrame;
  /**
   * Drawing area of orbitFrame; every orbit element below names it as parent.
   */
  public DrawingPanel2D orbitDrawingPanel;
  public ElementShape orbitCircle;
  /**
   * The Moon is drawn as two polygons, brightMoon from the vertex array pl and darkMoon from pd,
   * so the lit and unlit parts change only through those arrays.
   */
  public ElementPolygon brightMoon;
  public ElementPolygon darkMoon;
  public ElementSegment earthMoonLine;
  /**
   * The Earth is split the same way: brightEarth from el, darkEarth from ed.
   */
  public ElementPolygon brightEarth;
  public ElementPolygon darkEarth;
  /**
   * Five fixed arrows whose positions never change after creation; reset re-applies the same
   * numbers.
   */
  public ElementArrow sunBeam1;
  public ElementArrow sunBeam2;
  public ElementArrow sunBeam3;
  public ElementArrow sunBeam4;
  public ElementArrow sunBeam5;
  public ElementText sunlightLabel;
  /**
   * Spot whose centre is (xobs, yobs) and whose width and height are both dspot; it is shown only
   * while observer is true.
   */
  public ElementShape observerSpot;
  /**
   * Translucent polygon from the cone array, shown only while ShowLC is true.
   */
  public ElementPolygon lightCone;
  public JMenuBar orbitMenuBar;
  public JMenu optionsMenu;
  public JCheckBoxMenuItem showMoon;
  public JCheckBoxMenuItem showObserver;
  public JCheckBoxMenuItem showOrbit;
  public JCheckBoxMenuItem showCone;
  public JPanel controlPanel;
  public JPanel sliderPanel;
  public JPanel angleControl;
  public JLabel angleLabel;
  /**
   * Slider bound to ang; its maximum comes from a model method rather than a constant.
   */
  public JSliderDouble angleSlider;
  /**
   * Number field bound to angle, which is a different model variable from the slider's ang.
   */
  public JTextField angleValue;
  public JPanel timeControl;
  public JLabel timeLabel;
  /**
   * Both timeSlider and timeValue are bound to time, so either control writes the same model
   * field.
   */
  public JSliderDouble timeSlider;
  public JTextField timeValue;
  public JPanel buttonPanel;
  /**
   * Two-state button bound to _isPaused, a name that has no model field; propagateValues sets it
   * from the simulation on every call.
   */
  public JButton playButton;
  public JButton stepButton;
  /**
   * Second window; its visibility follows ShowMoon.
   */
  public Component moonViewFrame;
  public DrawingPanel2D moonViewDrawingPanel;
  public ElementImage moonPicture;
  /**
   * Shading polygon over the Moon image area, with vertices from pv and fill colour from the model
   * variable color.
   */
  public ElementPolygon darknessPolygon;

  /**
   * One flag per model variable, all true at start. blockVariable clears a flag so that
   * propagateValues stops writing that variable into the control table; read(name) and reset set
   * it back to true. For example, after blockVariable("time"), propagateValues still pushes the
   * other twenty-nine variables but leaves time alone until read("time") or reset runs.
   */
  private boolean __ang_canBeChanged__ = true,
                  __theta_canBeChanged__ = true,
                  __x_canBeChanged__ = true,
                  __y_canBeChanged__ = true,
                  __d_canBeChanged__ = true,
                  __rE_canBeChanged__ = true,
                  __rM_canBeChanged__ = true,
                  __angle_canBeChanged__ = true,
                  __time_canBeChanged__ = true,
                  __tang_canBeChanged__ = true,
                  __xobs_canBeChanged__ = true,
                  __yobs_canBeChanged__ = true,
                  __dspot_canBeChanged__ = true,
                  __np_canBeChanged__ = true,
                  __pl_canBeChanged__ = true,
                  __pd_canBeChanged__ = true,
                  __el_canBeChanged__ = true,
                  __ed_canBeChanged__ = true,
                  __cone_canBeChanged__ = true,
                  __h1x_canBeChanged__ = true,
                  __h1y_canBeChanged__ = true,
                  __lhx_canBeChanged__ = true,
                  __lhy_canBeChanged__ = true,
                  __pv_canBeChanged__ = true,
                  __ShowMoon_canBeChanged__ = true,
                  __transp_canBeChanged__ = true,
                  __color_canBeChanged__ = true,
                  __observer_canBeChanged__ = true,
                  __ShowMO_canBeChanged__ = true,
                  __ShowLC_canBeChanged__ = true;

  /**
   * Passes the simulation, name and frame to EjsControl, then fetches the model from the
   * simulation and casts it, so getModel() must return a MoonPhases or the cast throws
   * ClassCastException.
   */
  public MoonPhasesView(final MoonPhasesSimulation _simulation,final String _name,final Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = (MoonPhasesSimulation) _simulation;
    this._model = (MoonPhases) _simulation.getModel();
    // Gives the model a back-reference to this view, so model code can reach the public element
    // fields above.
    _model._view = this;

    // Registers the two objects under "_simulation" and "_model", the prefixes used by the action
    // strings in createControl, such as "_model._method_for_stepButton_action()".
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);

  // The model is reset before initialize() and before the first update(), so the first values
  // copied into the control table come from a freshly reset model.
  _model.reset();
  initialize();
  // setUpdateSimulation stays false from here until after the second update(), covering the whole
  // build phase; it is switched back on before the listeners are added.
  setUpdateSimulation(false);
  try {
    // Uses the jnlp.codebase system property as the user codebase when it is set. When the
    // property is unset, System.getProperty returns null, the URL constructor throws, and the
    // empty catch skips setUserCodebase.
    setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
  } catch(Exception exc) {/* ignore */}
  // The first update() runs before any element exists. update() runs again after createControl and
  // addElementsMenuEntries, once the elements are in place.
  update();
  // Swing components are built on the event dispatch thread. When already on that thread,
  // createControl runs directly; otherwise invokeAndWait runs it there and blocks until it
  // returns, so the element fields are set before the constructor goes on. An exception thrown
  // inside createControl, or an interrupt while waiting, is only printed, and construction
  // continues with whatever elements were created.
  if (SwingUtilities.isEventDispatchThread())  createControl();
  else  try {
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }});
  } catch(java.lang.reflect.InvocationTargetException e) { e.printStackTrace();
  } catch(InterruptedException e) { e.printStackTrace(); }
  // Runs only after createControl has finished on the event thread, so every element named in
  // createControl exists by then.
  addElementsMenuEntries();
  update();
  setUpdateSimulation(true);
    // One listener per model variable, each with an action string that passes the same name to
    // apply. These thirty names match the thirty branches of read, propagateValues and
    // blockVariable and the thirty flags. They are registered last, after the view is built,
    // filled by the second update() and setUpdateSimulation(true).
    addListener("ang","apply(\"ang\")");
    addListener("theta","apply(\"theta\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("d","apply(\"d\")");
    addListener("rE","apply(\"rE\")");
    addListener("rM","apply(\"rM\")");
    addListener("angle","apply(\"angle\")");
    addListener("time","apply(\"time\")");
    addListener("tang","apply(\"tang\")");
    addListener("xobs","apply(\"xobs\")");
    addListener("yobs","apply(\"yobs\")");
    addListener("dspot","apply(\"dspot\")");
    addListener("np","apply(\"np\")");
    addListener("pl","apply(\"pl\")");
    addListener("pd","apply(\"pd\")");
    addListener("el","apply(\"el\")");
    addListener("ed","apply(\"ed\")");
    addListener("cone","apply(\"cone\")");
    addListener("h1x","apply(\"h1x\")");
    addListener("h1y","apply(\"h1y\")");
    addListener("lhx","apply(\"lhx\")");
    addListener("lhy","apply(\"lhy\")");
    addListener("pv","apply(\"pv\")");
    addListener("ShowMoon","apply(\"ShowMoon\")");
    addListener("transp","apply(\"transp\")");
    addListener("color","apply(\"color\")");
    addListener("observer","apply(\"observer\")");
    addListener("ShowMO","apply(\"ShowMO\")");
    addListener("ShowLC","apply(\"ShowLC\")");
  }
  /**
   * The no-argument form does nothing; copying back into the model happens one variable at a time
   * in read(String).
   */
  public void read() { }
  /**
   * Copies one control variable into the model field of the same name. Names are matched exactly
   * and case-sensitively; an unknown name matches no branch and changes nothing. Scalars are read
   * with getDouble, getInt or getBoolean, color with getObject and a Color cast, and the six
   * two-dimensional arrays element by element. Every branch also sets that variable's flag back to
   * true, undoing any blockVariable so that later propagateValues calls push it again.
   */
  public void read(final String _name) {
    // ang is the angleSlider's variable.
    if ("ang".equals(_name)) {

    // Reading ang
        _model.ang = getDouble("ang");
        // Unfreezing here means the model's value is shown again on the next propagateValues, once
        // the control's value has reached the model.
        __ang_canBeChanged__ = true;                                                                  
    }
    if ("theta".equals(_name)) {

    // Reading theta
        _model.theta = getDouble("theta");
        __theta_canBeChanged__ = true;                                                                  
    }
    // x and y give the extent of earthMoonLine, which starts at the origin, so they are its far
    // end point.
    if ("x".equals(_name)) {

    // Reading x
        _model.x = getDouble("x");
        __x_canBeChanged__ = true;                                                                  
    }
    if ("y".equals(_name)) {

    // Reading y
        _model.y = getDouble("y");
        __y_canBeChanged__ = true;                                                                  
    }
    if ("d".equals(_name)) {

    // Reading d
        _model.d = getDouble("d");
        __d_canBeChanged__ = true;                                                                  
    }
    if ("rE".equals(_name)) {

    // Reading rE
        _model.rE = getDouble("rE");
        __rE_canBeChanged__ = true;                                                                  
    }
    if ("rM".equals(_name)) {

    // Reading rM
        _model.rM = getDouble("rM");
        __rM_canBeChanged__ = true;                                                                  
    }
    // angle arrives from the angleValue number field, not from the slider, which writes ang.
    if ("angle".equals(_name)) {

    // Reading angle
        _model.angle = getDouble("angle");
        __angle_canBeChanged__ = true;                                                                  
    }
    // time may come from either timeSlider or timeValue, since both are bound to it.
    if ("time".equals(_name)) {

    // Reading time
        _model.time = getDouble("time");
        __time_canBeChanged__ = true;                                                                  
    }
    if ("tang".equals(_name)) {

    // Reading tang
        _model.tang = getDouble("tang");
        __tang_canBeChanged__ = true;                                                                  
    }
    // xobs and yobs are the centre of observerSpot; dspot is read as its width and height.
    if ("xobs".equals(_name)) {

    // Reading xobs
        _model.xobs = getDouble("xobs");
        __xobs_canBeChanged__ = true;                                                                  
    }
    if ("yobs".equals(_name)) {

    // Reading yobs
        _model.yobs = getDouble("yobs");
        __yobs_canBeChanged__ = true;                                                                  
    }
    if ("dspot".equals(_name)) {

    // Reading dspot
        _model.dspot = getDouble("dspot");
        __dspot_canBeChanged__ = true;                                                                  
    }
    // np, like transp further down, is an int field, so it goes through getInt rather than
    // getDouble.
    if ("np".equals(_name)) {

    // Reading np
        _model.np = getInt("np");
        __np_canBeChanged__ = true;                                                                  
    }
    // pl is the vertex data of the brightMoon polygon. The value stored under "pl" must be a
    // non-null double[][] with non-null rows, because getObject's result is cast and indexed
    // directly.
    if ("pl".equals(_name)) {

    // Reading pl
        double[][] _p = (double[][])((double[][]) getValue("pl").getObject());
        // The incoming array is copied into the model's existing array rather than assigned, so
        // _model.pl keeps its own storage and shape. Rows and columns are clipped to the smaller
        // of the two shapes. For example, a 3x2 input into a 2x3 model array copies rows 0 and 1,
        // columns 0 and 1, and leaves column 2 of each model row unchanged.
        int _s0 = _p.length;                                                              
        // Input rows past the model's row count are ignored. If the input has fewer rows, the
        // remaining model rows keep their old values.
        if (_s0>_model.pl.length) _s0 = _model.pl.length;                                       
        for(int _c0=0;_c0<_s0;_c0++) {                                                          
          int _s1 = _p[_c0].length;                                                       
          // Each row is clipped separately, so a ragged input works row by row: a short row
          // updates only its leading entries.
          if (_s1>_model.pl[_c0].length) _s1 = _model.pl[_c0].length;                            
          for(int _c1=0;_c1<_s1;_c1++)  _model.pl[_c0][_c1] = _p[_c0][_c1];
        }
        __pl_canBeChanged__ = true;
    }
    if ("pd".equals(_name)) {

    // Reading pd
        double[][] _p = (double[][])((double[][]) getValue("pd").getObject());
        // Same clipped in-place copy as for pl; pd is the vertex data of darkMoon, so its size is
        // set by the model, not by the control.
        int _s0 = _p.length;                                                              
        if (_s0>_model.pd.length) _s0 = _model.pd.length;                                       
        for(int _c0=0;_c0<_s0;_c0++) {                                                          
          int _s1 = _p[_c0].length;                                                       
          if (_s1>_model.pd[_c0].length) _s1 = _model.pd[_c0].length;                            
          for(int _c1=0;_c1<_s1;_c1++)  _model.pd[_c0][_c1] = _p[_c0][_c1];
        }
        __pd_canBeChanged__ = true;
    }
    if ("el".equals(_name)) {

    // Reading el
        double[][] _p = (double[][])((double[][]) getValue("el").getObject());
        // Same clipped copy; el feeds the brightEarth polygon.
        int _s0 = _p.length;                                                              
        if (_s0>_model.el.length) _s0 = _model.el.length;                                       
        for(int _c0=0;_c0<_s0;_c0++) {                                                          
          int _s1 = _p[_c0].length;                                                       
          if (_s1>_model.el[_c0].length) _s1 = _model.el[_c0].length;                            
          for(int _c1=0;_c1<_s1;_c1++)  _model.el[_c0][_c1] = _p[_c0][_c1];
        }
        __el_canBeChanged__ = true;
    }
    if ("ed".equals(_name)) {

    // Reading ed
        double[][] _p = (double[][])((double[][]) getValue("ed").getObject());
        // Same clipped copy; ed feeds the darkEarth polygon.
        int _s0 = _p.length;                                                              
        if (_s0>_model.ed.length) _s0 = _model.ed.length;                                       
        for(int _c0=0;_c0<_s0;_c0++) {                                                          
          int _s1 = _p[_c0].length;                                                       
          if (_s1>_model.ed[_c0].length) _s1 = _model.ed[_c0].length;                            
          for(int _c1=0;_c1<_s1;_c1++)  _model.ed[_c0][_c1] = _p[_c0][_c1];
        }
        __ed_canBeChanged__ = true;
    }
    if ("cone".equals(_name)) {

    // Reading cone
        double[][] _p = (double[][])((double[][]) getValue("cone").getObject());
        // Same clipped copy; cone supplies the lightCone vertices, which are drawn only while
        // ShowLC is true.
        int _s0 = _p.length;                                                              
        if (_s0>_model.cone.length) _s0 = _model.cone.length;                                       
        for(int _c0=0;_c0<_s0;_c0++) {                                                          
          int _s1 = _p[_c0].length;                                                       
          if (_s1>_model.cone[_c0].length) _s1 = _model.cone[_c0].length;                            
          for(int _c1=0;_c1<_s1;_c1++)  _model.cone[_c0][_c1] = _p[_c0][_c1];
        }
        __cone_canBeChanged__ = true;
    }
    if ("h1x".equals(_name)) {

    // Reading h1x
        _model.h1x = getDouble("h1x");
        __h1x_canBeChanged__ = true;                                                                  
    }
    if ("h1y".equals(_name)) {

    // Reading h1y
        _model.h1y = getDouble("h1y");
        __h1y_canBeChanged__ = true;                                                                  
    }
    if ("lhx".equals(_name)) {

    // Reading lhx
        _model.lhx = getDouble("lhx");
        __lhx_canBeChanged__ = true;                                                                  
    }
    if ("lhy".equals(_name)) {

    // Reading lhy
        _model.lhy = getDouble("lhy");
        __lhy_canBeChanged__ = true;                                                                  
    }
    if ("pv".equals(_name)) {

    // Reading pv
        double[][] _p = (double[][])((double[][]) getValue("pv").getObject());
        // Same clipped copy; pv is the vertex data of darknessPolygon in the Moon view frame.
        int _s0 = _p.length;                                                              
        if (_s0>_model.pv.length) _s0 = _model.pv.length;                                       
        for(int _c0=0;_c0<_s0;_c0++) {                                                          
          int _s1 = _p[_c0].length;                                                       
          if (_s1>_model.pv[_c0].length) _s1 = _model.pv[_c0].length;                            
          for(int _c1=0;_c1<_s1;_c1++)  _model.pv[_c0][_c1] = _p[_c0][_c1];
        }
        __pv_canBeChanged__ = true;
    }
    // ShowMoon drives moonViewFrame's visibility and is the variable of the showMoon menu item, so
    // ticking that item shows or hides the second window.
    if ("ShowMoon".equals(_name)) {

    // Reading ShowMoon
        _model.ShowMoon = getBoolean("ShowMoon");
        __ShowMoon_canBeChanged__ = true;                                                                  
    }
    if ("transp".equals(_name)) {

    // Reading transp
        _model.transp = getInt("transp");
        __transp_canBeChanged__ = true;                                                                  
    }
    // The stored object is cast to java.awt.Color, so the value under "color" must be a Color or
    // null. The same variable fills darknessPolygon.
    if ("color".equals(_name)) {

    // Reading color
        _model.color = (java.awt.Color)getObject("color");
        __color_canBeChanged__ = true;                                                                  
    }
    // observer controls both observerSpot and the whole timeControl panel, and is toggled by the
    // showObserver menu item.
    if ("observer".equals(_name)) {

    // Reading observer
        _model.observer = getBoolean("observer");
        __observer_canBeChanged__ = true;                                                                  
    }
    // ShowMO sets the visibility of orbitCircle and is the showOrbit menu item's variable.
    if ("ShowMO".equals(_name)) {

    // Reading ShowMO
        _model.ShowMO = getBoolean("ShowMO");
        __ShowMO_canBeChanged__ = true;                                                                  
    }
    // ShowLC sets the visibility of lightCone and is the showCone menu item's variable.
    if ("ShowLC".equals(_name)) {

    // Reading ShowLC
        _model.ShowLC = getBoolean("ShowLC");
        __ShowLC_canBeChanged__ = true;                                                                  
    }
  }

  /**
   * Pushes model state into the control table: first the simulation's playing and paused states,
   * then every model variable whose flag is still true. A blocked variable keeps whatever value
   * the table already held, even while the model field changes.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no flags, so they are set on every call whatever has been
    // blocked; the playButton reads _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each branch below has this same form. For example, with __ang_canBeChanged__ false, the
    // table's ang stays as it was while _model.ang moves on, until read("ang") or reset sets the
    // flag again.
    if ( __ang_canBeChanged__ ) {                                                        
      setValue("ang",_model.ang);
    }
    if ( __theta_canBeChanged__ ) {                                                        
      setValue("theta",_model.theta);
    }
    if ( __x_canBeChanged__ ) {                                                        
      setValue("x",_model.x);
    }
    if ( __y_canBeChanged__ ) {                                                        
      setValue("y",_model.y);
    }
    if ( __d_canBeChanged__ ) {                                                        
      setValue("d",_model.d);
    }
    if ( __rE_canBeChanged__ ) {                                                        
      setValue("rE",_model.rE);
    }
    if ( __rM_canBeChanged__ ) {                                                        
      setValue("rM",_model.rM);
    }
    if ( __angle_canBeChanged__ ) {                                                        
      setValue("angle",_model.angle);
    }
    if ( __time_canBeChanged__ ) {                                                        
      setValue("time",_model.time);
    }
    if ( __tang_canBeChanged__ ) {                                                        
      setValue("tang",_model.tang);
    }
    if ( __xobs_canBeChanged__ ) {                                                        
      setValue("xobs",_model.xobs);
    }
    if ( __yobs_canBeChanged__ ) {                                                        
      setValue("yobs",_model.yobs);
    }
    if ( __dspot_canBeChanged__ ) {                                                        
      setValue("dspot",_model.dspot);
    }
    if ( __np_canBeChanged__ ) {                                                        
      setValue("np",_model.np);
    }
    // Arrays are passed to setValue whole; only read clips arrays to the model's shape.
    if ( __pl_canBeChanged__ ) {                                                        
      setValue("pl",_model.pl);
    }
    if ( __pd_canBeChanged__ ) {                                                        
      setValue("pd",_model.pd);
    }
    if ( __el_canBeChanged__ ) {                                                        
      setValue("el",_model.el);
    }
    if ( __ed_canBeChanged__ ) {                                                        
      setValue("ed",_model.ed);
    }
    if ( __cone_canBeChanged__ ) {                                                        
      setValue("cone",_model.cone);
    }
    if ( __h1x_canBeChanged__ ) {                                                        
      setValue("h1x",_model.h1x);
    }
    if ( __h1y_canBeChanged__ ) {                                                        
      setValue("h1y",_model.h1y);
    }
    if ( __lhx_canBeChanged__ ) {                                                        
      setValue("lhx",_model.lhx);
    }
    if ( __lhy_canBeChanged__ ) {                                                        
      setValue("lhy",_model.lhy);
    }
    if ( __pv_canBeChanged__ ) {                                                        
      setValue("pv",_model.pv);
    }
    if ( __ShowMoon_canBeChanged__ ) {                                                        
      setValue("ShowMoon",_model.ShowMoon);
    }
    if ( __transp_canBeChanged__ ) {                                                        
      setValue("transp",_model.transp);
    }
    if ( __color_canBeChanged__ ) {                                                        
      setValue("color",_model.color);
    }
    if ( __observer_canBeChanged__ ) {                                                        
      setValue("observer",_model.observer);
    }
    if ( __ShowMO_canBeChanged__ ) {                                                        
      setValue("ShowMO",_model.ShowMO);
    }
    if ( __ShowLC_canBeChanged__ ) {                                                        
      setValue("ShowLC",_model.ShowLC);
    }
  }



  /**
   * Freezes one variable by clearing its flag, so propagateValues stops pushing it until
   * read(name) or reset sets the flag again. Names are matched exactly; an unknown name has no
   * effect, and blocking a name that is already blocked changes nothing.
   */
  public void blockVariable(final String _name) {
    if ("ang".equals(_name)) {
        __ang_canBeChanged__ = false;                                                                  
    }
    if ("theta".equals(_name)) {
        __theta_canBeChanged__ = false;                                                                  
    }
    if ("x".equals(_name)) {
        __x_canBeChanged__ = false;                                                                  
    }
    if ("y".equals(_name)) {
        __y_canBeChanged__ = false;                                                                  
    }
    if ("d".equals(_name)) {
        __d_canBeChanged__ = false;                                                                  
    }
    if ("rE".equals(_name)) {
        __rE_canBeChanged__ = false;                                                                  
    }
    if ("rM".equals(_name)) {
        __rM_canBeChanged__ = false;                                                                  
    }
    if ("angle".equals(_name)) {
        __angle_canBeChanged__ = false;                                                                  
    }
    if ("time".equals(_name)) {
        __time_canBeChanged__ = false;                                                                  
    }
    if ("tang".equals(_name)) {
        __tang_canBeChanged__ = false;                                                                  
    }
    if ("xobs".equals(_name)) {
        __xobs_canBeChanged__ = false;                                                                  
    }
    if ("yobs".equals(_name)) {
        __yobs_canBeChanged__ = false;                                                                  
    }
    if ("dspot".equals(_name)) {
        __dspot_canBeChanged__ = false;                                                                  
    }
    if ("np".equals(_name)) {
        __np_canBeChanged__ = false;                                                                  
    }
    // Array variables are frozen the same way as scalars, so pl stops being sent to brightMoon's
    // data until it is unblocked.
    if ("pl".equals(_name)) {
        __pl_canBeChanged__ = false;
    }
    if ("pd".equals(_name)) {
        __pd_canBeChanged__ = false;
    }
    if ("el".equals(_name)) {
        __el_canBeChanged__ = false;
    }
    if ("ed".equals(_name)) {
        __ed_canBeChanged__ = false;
    }
    if ("cone".equals(_name)) {
        __cone_canBeChanged__ = false;
    }
    if ("h1x".equals(_name)) {
        __h1x_canBeChanged__ = false;                                                                  
    }
    if ("h1y".equals(_name)) {
        __h1y_canBeChanged__ = false;                                                                  
    }
    if ("lhx".equals(_name)) {
        __lhx_canBeChanged__ = false;                                                                  
    }
    if ("lhy".equals(_name)) {
        __lhy_canBeChanged__ = false;                                                                  
    }
    if ("pv".equals(_name)) {
        __pv_canBeChanged__ = false;
    }
    if ("ShowMoon".equals(_name)) {
        __ShowMoon_canBeChanged__ = false;                                                                  
    }
    if ("transp".equals(_name)) {
        __transp_canBeChanged__ = false;                                                                  
    }
    if ("color".equals(_name)) {
        __color_canBeChanged__ = false;                                                                  
    }
    if ("observer".equals(_name)) {
        __observer_canBeChanged__ = false;                                                                  
    }
    if ("ShowMO".equals(_name)) {
        __ShowMO_canBeChanged__ = false;                                                                  
    }
    if ("ShowLC".equals(_name)) {
        __ShowLC_canBeChanged__ = false;                                                                  
    }
  }

  /**
   * Creates every element with addElement(control, name) and sets its properties as strings. The
   * names given here are the ones reset later passes to getElement. Each frame and panel is added
   * before the elements that name it as "parent". Property values are of three kinds: literal
   * constants, model variable names such as "ShowMO" or "pl", and %...% expressions naming model
   * methods. Each element also gets updateAfterModelAction() as its "_ejs_SecondAction_".
   */
  private void createControl() {
// The _TOP_SECRET_ frame is created hidden, 100 by 100 with a green background, and no element
// below names it as parent.
addElement(new ControlFrame(),"_TOP_SECRET_")
.setProperty("waitForReset","true")
.setProperty("visible","false")
.setProperty("background","green")
.setProperty("size","100,100");
// Main window, with exit set true, onExit calling _model._onExit(), VBOX layout and screen
// location 1,22. Title and size pass through translateString as a key plus a quoted default, so a
// translation can replace the default text, including the size string.
orbitFrame = (Component)addElement(new ControlFrame(),"orbitFrame")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("exit","true")
.setProperty("onExit","_model._onExit()")
.setProperty("waitForReset","true")
.setProperty("title",_simulation.translateString("View.orbitFrame.title","\"Orbit Frame\""))
.setProperty("layout","VBOX")
.setProperty("visible","true")
.setProperty("location","1,22")
.setProperty("size",_simulation.translateString("View.orbitFrame.size","\"653,602\""))
.getObject();
// Fixed world window with autoscale off: x from -11 to 17.5 and y from -11 to 11. Square keeps one
// unit the same length on both axes. The 28.5 by 22 unit area leaves the right-hand part, x = 11
// to 17.5, for the sunlight arrows and label.
orbitDrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"orbitDrawingPanel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","orbitFrame")
.setProperty("autoscaleX","false")
.setProperty("autoscaleY","false")
.setProperty("minimumX","-11")
.setProperty("maximumX","17.5")
.setProperty("minimumY","-11")
.setProperty("maximumY","11")
.setProperty("square","true")
.setProperty("size",_simulation.translateString("View.orbitDrawingPanel.size","\"600,600\""))
.setProperty("background","black")
.getObject();
// Centred on the origin, with width and height computed by two model methods instead of fixed
// numbers; visibility follows ShowMO.
orbitCircle = (ElementShape)addElement(new ControlShape2D(),"orbitCircle")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("x","0")
.setProperty("y","0")
.setProperty("sizeX","%_model._method_for_orbitCircle_sizeX()%")
.setProperty("sizeY","%_model._method_for_orbitCircle_sizeY()%")
.setProperty("visible","ShowMO")
.setProperty("lineColor","white")
.setProperty("fillColor","none")
.getObject();
// Light gray fill and outline for the lit Moon polygon, whose vertices come from pl.
brightMoon = (ElementPolygon)addElement(new ControlPolygon2D(),"brightMoon")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("data","pl")
.setProperty("lineColor","LIGHTGRAY")
.setProperty("fillColor","LIGHTGRAY")
.getObject();
// Dark gray counterpart with vertices from pd.
darkMoon = (ElementPolygon)addElement(new ControlPolygon2D(),"darkMoon")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("data","pd")
.setProperty("lineColor","darkgray")
.setProperty("fillColor","darkgray")
.getObject();
// Segment from the origin with extent (x, y), so its far end lies at the model point (x, y). It is
// created hidden and black on the black panel, and reset keeps it hidden.
earthMoonLine = (ElementSegment)addElement(new ControlSegment2D(),"earthMoonLine")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("x","0")
.setProperty("y","0")
.setProperty("sizeX","x")
.setProperty("sizeY","y")
.setProperty("visible","false")
.setProperty("lineColor","black")
.getObject();
// Blue lit half of the Earth from el; darkEarth below uses ed in dark gray.
brightEarth = (ElementPolygon)addElement(new ControlPolygon2D(),"brightEarth")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("data","el")
.setProperty("lineColor","blue")
.setProperty("fillColor","blue")
.getObject();
darkEarth = (ElementPolygon)addElement(new ControlPolygon2D(),"darkEarth")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("data","ed")
.setProperty("lineColor","DARKGRAY")
.setProperty("fillColor","DARKGRAY")
.getObject();
// All five arrows start at x = 17 and extend 4 units in -x, ending at x = 13. Their y values are
// 5, 10, 0, -5 and -10 for sunBeam1 to sunBeam5, so the light enters from the +x side of the
// panel.
sunBeam1 = (ElementArrow)addElement(new ControlArrow2D(),"sunBeam1")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("x","17")
.setProperty("y","5")
.setProperty("sizeX","-4")
.setProperty("sizeY","0")
.setProperty("lineColor","orange")
.setProperty("fillColor","orange")
.getObject();
sunBeam2 = (ElementArrow)addElement(new ControlArrow2D(),"sunBeam2")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("x","17")
.setProperty("y","10")
.setProperty("sizeX","-4")
.setProperty("sizeY","0")
.setProperty("lineColor","orange")
.setProperty("fillColor","orange")
.getObject();
sunBeam3 = (ElementArrow)addElement(new ControlArrow2D(),"sunBeam3")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("x","17")
.setProperty("y","0")
.setProperty("sizeX","-4")
.setProperty("sizeY","0")
.setProperty("lineColor","orange")
.setProperty("fillColor","orange")
.getObject();
sunBeam4 = (ElementArrow)addElement(new ControlArrow2D(),"sunBeam4")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("x","17")
.setProperty("y","-5")
.setProperty("sizeX","-4")
.setProperty("sizeY","0")
.setProperty("lineColor","orange")
.setProperty("fillColor","orange")
.getObject();
sunBeam5 = (ElementArrow)addElement(new ControlArrow2D(),"sunBeam5")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("x","17")
.setProperty("y","-10")
.setProperty("sizeX","-4")
.setProperty("sizeY","0")
.setProperty("lineColor","orange")
.setProperty("fillColor","orange")
.getObject();
// The label is placed at (15, 2.5) with size 3 by 1.5, between the arrows at y = 0 and y = 5; its
// text is translatable.
sunlightLabel = (ElementText)addElement(new ControlText2D(),"sunlightLabel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("x","15")
.setProperty("y","2.5")
.setProperty("sizeX","3")
.setProperty("sizeY","1.5")
.setProperty("text",_simulation.translateString("View.sunlightLabel.text","\"Sunlight\""))
.setProperty("lineColor","orange")
.setProperty("fillColor","orange")
.getObject();
// ELLIPSE with equal width and height dspot, so the spot is a circle of diameter dspot at (xobs,
// yobs).
observerSpot = (ElementShape)addElement(new ControlShape2D(),"observerSpot")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("x","xobs")
.setProperty("y","yobs")
.setProperty("sizeX","dspot")
.setProperty("sizeY","dspot")
.setProperty("visible","observer")
.setProperty("style","ELLIPSE")
.setProperty("lineColor","green")
.setProperty("fillColor","green")
.getObject();
// No outline. The fill 255,255,255,50 is white with alpha 50 of 255, about 20 percent opaque, so
// the elements beneath it stay visible. Vertices come from cone.
lightCone = (ElementPolygon)addElement(new ControlPolygon2D(),"lightCone")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitDrawingPanel")
.setProperty("data","cone")
.setProperty("visible","ShowLC")
.setProperty("lineColor","none")
.setProperty("fillColor","255,255,255,50")
.getObject();
// Menu bar placed in orbitFrame, holding the single Display Options menu.
orbitMenuBar = (JMenuBar)addElement(new ControlMenuBar(),"orbitMenuBar")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitFrame")
.getObject();
optionsMenu = (JMenu)addElement(new ControlMenu(),"optionsMenu")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","orbitMenuBar")
.setProperty("text",_simulation.translateString("View.optionsMenu.text","\"Display Options\""))
.getObject();
// Each menu item is bound to a boolean model variable: showMoon to ShowMoon, showObserver to
// observer, showOrbit to ShowMO and showCone to ShowLC. Those variables in turn drive the
// visibility of the matching elements.
showMoon = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showMoon")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","optionsMenu")
.setProperty("variable","ShowMoon")
.setProperty("text",_simulation.translateString("View.showMoon.text","\"Show Moon View\""))
.getObject();
showObserver = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showObserver")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","optionsMenu")
.setProperty("variable","observer")
.setProperty("text",_simulation.translateString("View.showObserver.text","\"Show Observer on Earth\""))
.getObject();
showOrbit = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showOrbit")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","optionsMenu")
.setProperty("variable","ShowMO")
.setProperty("text",_simulation.translateString("View.showOrbit.text","\"Show Moon's Orbit\""))
.getObject();
showCone = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showCone")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","optionsMenu")
.setProperty("variable","ShowLC")
.setProperty("text",_simulation.translateString("View.showCone.text","\"Show Light Cone\""))
.getObject();
// controlPanel uses BORDER layout with a lowered etched border; sliderPanel goes in its centre and
// buttonPanel on its west side.
controlPanel = (JPanel)addElement(new ControlPanel(),"controlPanel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","east")
.setProperty("parent","orbitFrame")
.setProperty("layout","BORDER:0,0")
.setProperty("borderType","LOWERED_ETCHED")
.getObject();
// HBOX layout places the angle controls and the time controls side by side.
sliderPanel = (JPanel)addElement(new ControlPanel(),"sliderPanel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","controlPanel")
.setProperty("layout","HBOX")
.getObject();
// BORDER layout: label on the west, slider in the centre and number field on the east.
angleControl = (JPanel)addElement(new ControlPanel(),"angleControl")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","sliderPanel")
.setProperty("layout","BORDER:0,0")
.getObject();
angleLabel = (JLabel)addElement(new ControlLabel(),"angleLabel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","west")
.setProperty("parent","angleControl")
.setProperty("text",_simulation.translateString("View.angleLabel.text","\" Orbit Angle: \""))
.setProperty("alignment","RIGHT")
.setProperty("tooltip",_simulation.translateString("View.angleLabel.tooltip","\"Sun-Earth-Moon Angle (degrees) \""))
.getObject();
// Range 0.0 up to the value of _method_for_angleSlider_maximum(). The starting value 0 is set
// again by reset.
angleSlider = (JSliderDouble)addElement(new ControlSlider(),"angleSlider")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","angleControl")
.setProperty("variable","ang")
.setProperty("value","0")
.setProperty("minimum","0.0")
.setProperty("maximum","%_model._method_for_angleSlider_maximum()%")
.setProperty("tooltip",_simulation.translateString("View.angleSlider.tooltip","\"Sun-Earth-Moon Angle (degrees) \""))
.getObject();
// Shows angle with the translatable format "0.0" in three columns, so one decimal place; for
// example 123.45 displays as 123.5.
angleValue = (JTextField)addElement(new ControlParsedNumberField(),"angleValue")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","east")
.setProperty("parent","angleControl")
.setProperty("variable","angle")
.setProperty("format",_simulation.translateString("View.angleValue.format","\"0.0\""))
.setProperty("columns","3")
.setProperty("tooltip",_simulation.translateString("View.angleValue.tooltip","\"Sun-Earth-Moon Angle (degrees) \""))
.getObject();
// The whole time block is visible only while observer is true, so hiding the observer spot also
// hides its time controls.
timeControl = (JPanel)addElement(new ControlPanel(),"timeControl")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","sliderPanel")
.setProperty("layout","border")
.setProperty("visible","observer")
.getObject();
timeLabel = (JLabel)addElement(new ControlLabel(),"timeLabel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","west")
.setProperty("parent","timeControl")
.setProperty("text",_simulation.translateString("View.timeLabel.text","\" Local Time: \""))
.setProperty("alignment","RIGHT")
.setProperty("tooltip",_simulation.translateString("View.timeLabel.tooltip","\"Local Mean Solar Time for Observer (0-24 h)\""))
.getObject();
// Range 0 to 24, with hours as the tooltip states; it starts at 0.0 and reset sets the value and
// range again.
timeSlider = (JSliderDouble)addElement(new ControlSlider(),"timeSlider")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","timeControl")
.setProperty("variable","time")
.setProperty("value","0.0")
.setProperty("minimum","0.0")
.setProperty("maximum","24")
.setProperty("tooltip",_simulation.translateString("View.timeSlider.tooltip","\"Local Mean Solar Time for Observer (0-24 h)\""))
.getObject();
// Same variable as timeSlider, shown with one decimal in three columns.
timeValue = (JTextField)addElement(new ControlParsedNumberField(),"timeValue")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","east")
.setProperty("parent","timeControl")
.setProperty("variable","time")
.setProperty("format",_simulation.translateString("View.timeValue.format","\"0.0\""))
.setProperty("columns","3")
.setProperty("tooltip",_simulation.translateString("View.timeValue.tooltip","\"Local Mean Solar Time for Observer (0-24 h)\""))
.getObject();
// GRID:1,2 gives one row of two cells, play and step, at a translatable size of 80 by 23.
buttonPanel = (JPanel)addElement(new ControlPanel(),"buttonPanel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","west")
.setProperty("parent","controlPanel")
.setProperty("layout","GRID:1,2,0,0")
.setProperty("size",_simulation.translateString("View.buttonPanel.size","\"80,23\""))
.getObject();
// Two-state button bound to _isPaused. The "On" side pairs the play image with
// _method_for_playButton_actionOn, and the "Off" side pairs the pause image with
// _method_for_playButton_actionOff. Both image paths are translatable resources.
playButton = (JButton)addElement(new ControlTwoStateButton(),"playButton")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","west")
.setProperty("parent","buttonPanel")
.setProperty("variable","_isPaused")
.setProperty("tooltip",_simulation.translateString("View.playButton.tooltip","\"Starts and stops the similation.\""))
.setProperty("imageOn",_simulation.translateString("View.playButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
.setProperty("actionOn","_model._method_for_playButton_actionOn()")
.setProperty("imageOff",_simulation.translateString("View.playButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
.setProperty("actionOff","_model._method_for_playButton_actionOff()")
.getObject();
// Single-step button whose action calls _method_for_stepButton_action() on the model.
stepButton = (JButton)addElement(new ControlButton(),"stepButton")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","buttonPanel")
.setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
.setProperty("action","_model._method_for_stepButton_action()")
.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Single steps the simulation.\""))
.getObject();
// Second window at 685,26, visible only while ShowMoon is true. Unlike orbitFrame, it sets no exit
// or onExit properties.
moonViewFrame = (Component)addElement(new ControlFrame(),"moonViewFrame")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("waitForReset","true")
.setProperty("title",_simulation.translateString("View.moonViewFrame.title","\"Moon View Frame\""))
.setProperty("layout","VBOX")
.setProperty("visible","ShowMoon")
.setProperty("location","685,26")
.setProperty("size",_simulation.translateString("View.moonViewFrame.size","\"395,412\""))
.getObject();
// Fixed square window from -1.2 to 1.2 on both axes with autoscale off, so the Moon image and the
// pv polygon share one coordinate frame.
moonViewDrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"moonViewDrawingPanel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","north")
.setProperty("parent","moonViewFrame")
.setProperty("autoscaleX","false")
.setProperty("autoscaleY","false")
.setProperty("minimumX","-1.2")
.setProperty("maximumX","1.2")
.setProperty("minimumY","-1.2")
.setProperty("maximumY","1.2")
.setProperty("square","true")
.setProperty("background","black")
.getObject();
// Image of 2.25 by 2.25 units, CENTERED at (-0.003, 0.02), loaded from a relative, translatable
// path. It spans x from -1.128 to 1.122 and y from -1.105 to 1.145, leaving under 0.1 unit of the
// 2.4-unit panel on each side.
moonPicture = (ElementImage)addElement(new ControlImage2D(),"moonPicture")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","moonViewDrawingPanel")
.setProperty("x","-0.003")
.setProperty("y","0.02")
.setProperty("sizeX","2.25")
.setProperty("sizeY","2.25")
.setProperty("visible","true")
.setProperty("imageFile",_simulation.translateString("View.moonPicture.imageFile","\"./MoonPhases/FullMoon.jpg\""))
.setProperty("elementposition","CENTERED")
.getObject();
// No outline; the fill comes from the model variable color and the vertices from pv, both of which
// read copies back into the model.
darknessPolygon = (ElementPolygon)addElement(new ControlPolygon2D(),"darknessPolygon")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","moonViewDrawingPanel")
.setProperty("data","pv")
.setProperty("lineColor","none")
.setProperty("fillColor","color")
.getObject();
  }

  /**
   * Re-applies many of the constant properties set in createControl, looking each element up by
   * name. Properties tied to model variables or methods, such as polygon data, bound visibility,
   * orbitCircle's size and the angle slider's maximum, are left to the normal value flow. Some
   * constants are not re-applied either: orbitFrame gets back only its title and visibility, not
   * its size or location. Finally every variable is unblocked and super.reset() runs.
   */
  public void reset() {
    getElement("orbitFrame")
.setProperty("title",_simulation.translateString("View.orbitFrame.title","\"Orbit Frame\""))
.setProperty("visible","true");
    getElement("orbitDrawingPanel")
.setProperty("autoscaleX","false")
.setProperty("autoscaleY","false")
.setProperty("minimumX","-11")
.setProperty("maximumX","17.5")
.setProperty("minimumY","-11")
.setProperty("maximumY","11")
.setProperty("square","true")
.setProperty("size",_simulation.translateString("View.orbitDrawingPanel.size","\"600,600\""))
.setProperty("background","black");
    getElement("orbitCircle")
.setProperty("x","0")
.setProperty("y","0")
.setProperty("lineColor","white")
.setProperty("fillColor","none");
    getElement("brightMoon")
.setProperty("lineColor","LIGHTGRAY")
.setProperty("fillColor","LIGHTGRAY");
    getElement("darkMoon")
.setProperty("lineColor","darkgray")
.setProperty("fillColor","darkgray");
    getElement("earthMoonLine")
.setProperty("x","0")
.setProperty("y","0")
.setProperty("visible","false")
.setProperty("lineColor","black");
    getElement("brightEarth")
.setProperty("lineColor","blue")
.setProperty("fillColor","blue");
    getElement("darkEarth")
.setProperty("lineColor","DARKGRAY")
.setProperty("fillColor","DARKGRAY");
    getElement("sunBeam1")
.setProperty("x","17")
.setProperty("y","5")
.setProperty("sizeX","-4")
.setProperty("sizeY","0")
.setProperty("lineColor","orange")
.setProperty("fillColor","orange");
    getElement("sunBeam2")
.setProperty("x","17")
.setProperty("y","10")
.setProperty("sizeX","-4")
.setProperty("sizeY","0")
.setProperty("lineColor","orange")
.setProperty("fillColor","orange");
    getElement("sunBeam3")
.setProperty("x","17")
.setProperty("y","0")
.setProperty("sizeX","-4")
.setProperty("sizeY","0")
.setProperty("lineColor","orange")
.setProperty("fillColor","orange");
    getElement("sunBeam4")
.setProperty("x","17")
.setProperty("y","-5")
.setProperty("sizeX","-4")
.setProperty("sizeY","0")
.setProperty("lineColor","orange")
.setProperty("fillColor","orange");
    getElement("sunBeam5")
.setProperty("x","17")
.setProperty("y","-10")
.setProperty("sizeX","-4")
.setProperty("sizeY","0")
.setProperty("lineColor","orange")
.setProperty("fillColor","orange");
    getElement("sunlightLabel")
.setProperty("x","15")
.setProperty("y","2.5")
.setProperty("sizeX","3")
.setProperty("sizeY","1.5")
.setProperty("text",_simulation.translateString("View.sunlightLabel.text","\"Sunlight\""))
.setProperty("lineColor","orange")
.setProperty("fillColor","orange");
    getElement("observerSpot")
.setProperty("style","ELLIPSE")
.setProperty("lineColor","green")
.setProperty("fillColor","green");
    getElement("lightCone")
.setProperty("lineColor","none")
.setProperty("fillColor","255,255,255,50");
    // orbitMenuBar, sliderPanel, angleControl and timeControl are only looked up; none of their
    // createControl properties is set again here.
    getElement("orbitMenuBar");
    getElement("optionsMenu")
.setProperty("text",_simulation.translateString("View.optionsMenu.text","\"Display Options\""));
    getElement("showMoon")
.setProperty("text",_simulation.translateString("View.showMoon.text","\"Show Moon View\""));
    getElement("showObserver")
.setProperty("text",_simulation.translateString("View.showObserver.text","\"Show Observer on Earth\""));
    getElement("showOrbit")
.setProperty("text",_simulation.translateString("View.showOrbit.text","\"Show Moon's Orbit\""));
    getElement("showCone")
.setProperty("text",_simulation.translateString("View.showCone.text","\"Show Light Cone\""));
    getElement("controlPanel")
.setProperty("borderType","LOWERED_ETCHED");
    getElement("sliderPanel");
    getElement("angleControl");
    getElement("angleLabel")
.setProperty("text",_simulation.translateString("View.angleLabel.text","\" Orbit Angle: \""))
.setProperty("alignment","RIGHT")
.setProperty("tooltip",_simulation.translateString("View.angleLabel.tooltip","\"Sun-Earth-Moon Angle (degrees) \""));
    // The slider value returns to 0 and the minimum to 0.0, while the maximum stays with its model
    // method.
    getElement("angleSlider")
.setProperty("value","0")
.setProperty("minimum","0.0")
.setProperty("tooltip",_simulation.translateString("View.angleSlider.tooltip","\"Sun-Earth-Moon Angle (degrees) \""));
    getElement("angleValue")
.setProperty("format",_simulation.translateString("View.angleValue.format","\"0.0\""))
.setProperty("columns","3")
.setProperty("tooltip",_simulation.translateString("View.angleValue.tooltip","\"Sun-Earth-Moon Angle (degrees) \""));
    getElement("timeControl");
    getElement("timeLabel")
.setProperty("text",_simulation.translateString("View.timeLabel.text","\" Local Time: \""))
.setProperty("alignment","RIGHT")
.setProperty("tooltip",_simulation.translateString("View.timeLabel.tooltip","\"Local Mean Solar Time for Observer (0-24 h)\""));
    // The time slider gets back its value 0.0 and its 0 to 24 range.
    getElement("timeSlider")
.setProperty("value","0.0")
.setProperty("minimum","0.0")
.setProperty("maximum","24")
.setProperty("tooltip",_simulation.translateString("View.timeSlider.tooltip","\"Local Mean Solar Time for Observer (0-24 h)\""));
    getElement("timeValue")
.setProperty("format",_simulation.translateString("View.timeValue.format","\"0.0\""))
.setProperty("columns","3")
.setProperty("tooltip",_simulation.translateString("View.timeValue.tooltip","\"Local Mean Solar Time for Observer (0-24 h)\""));
    getElement("buttonPanel")
.setProperty("size",_simulation.translateString("View.buttonPanel.size","\"80,23\""));
    getElement("playButton")
.setProperty("tooltip",_simulation.translateString("View.playButton.tooltip","\"Starts and stops the similation.\""))
.setProperty("imageOn",_simulation.translateString("View.playButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
.setProperty("imageOff",_simulation.translateString("View.playButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getElement("stepButton")
.setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Single steps the simulation.\""));
    getElement("moonViewFrame")
.setProperty("title",_simulation.translateString("View.moonViewFrame.title","\"Moon View Frame\""));
    getElement("moonViewDrawingPanel")
.setProperty("autoscaleX","false")
.setProperty("autoscaleY","false")
.setProperty("minimumX","-1.2")
.setProperty("maximumX","1.2")
.setProperty("minimumY","-1.2")
.setProperty("maximumY","1.2")
.setProperty("square","true")
.setProperty("background","black");
    getElement("moonPicture")
.setProperty("x","-0.003")
.setProperty("y","0.02")
.setProperty("sizeX","2.25")
.setProperty("sizeY","2.25")
.setProperty("visible","true")
.setProperty("imageFile",_simulation.translateString("View.moonPicture.imageFile","\"./MoonPhases/FullMoon.jpg\""))
.setProperty("elementposition","CENTERED");
    // Only the outline is re-applied; the fill stays tied to color and the vertices to pv.
    getElement("darknessPolygon")
.setProperty("lineColor","none");
    // Every freeze left by blockVariable is dropped, so the next propagateValues pushes all thirty
    // model values again.
    __ang_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __rE_canBeChanged__ = true;
    __rM_canBeChanged__ = true;
    __angle_canBeChanged__ = true;
    __time_canBeChanged__ = true;
    __tang_canBeChanged__ = true;
    __xobs_canBeChanged__ = true;
    __yobs_canBeChanged__ = true;
    __dspot_canBeChanged__ = true;
    __np_canBeChanged__ = true;
    __pl_canBeChanged__ = true;
    __pd_canBeChanged__ = true;
    __el_canBeChanged__ = true;
    __ed_canBeChanged__ = true;
    __cone_canBeChanged__ = true;
    __h1x_canBeChanged__ = true;
    __h1y_canBeChanged__ = true;
    __lhx_canBeChanged__ = true;
    __lhy_canBeChanged__ = true;
    __pv_canBeChanged__ = true;
    __ShowMoon_canBeChanged__ = true;
    __transp_canBeChanged__ = true;
    __color_canBeChanged__ = true;
    __observer_canBeChanged__ = true;
    __ShowMO_canBeChanged__ = true;
    __ShowLC_canBeChanged__ = true;
// The base reset runs last, after the element properties and flags above are in place.
super.reset();
  }

}

/*
 * Builds and runs a Swing interface on top of EjsControl. It has a main frame holding an orbit
 * drawing panel, a strip of buttons and a slider, and a menu bar, plus a telescope frame and an
 * image frame whose visibility follows model variables. The constructor resets the model, creates
 * every element on the event dispatch thread through createControl, and registers one listener for
 * each of 43 model variables. Element properties name model variables or call model methods
 * through the targets _model and _simulation. Values travel from model to view in propagateValues
 * and come back one variable at a time in read(String). A per-variable flag decides whether
 * propagateValues may overwrite a variable: blockVariable clears it, and read(String) or reset
 * sets it again.
 */
package _AST120.VenusPhases_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * VenusPhasesView is the view class of the compiled simulation
 */
class VenusPhasesView extends EjsControl implements View {


  /**
   * The owning simulation, also handed to the superclass. It is kept here for isPlaying and
   * isPaused in propagateValues and for the translateString lookup of every user-visible text,
   * image path and window size.
   */
  private VenusPhasesSimulation _simulation;

  /**
   * The model, obtained by casting _simulation.getModel(). read(String) writes its public fields,
   * propagateValues reads them directly, and the constructor stores this view in its _view field
   * so the model holds a reference back.
   */
  private VenusPhases _model;

  /**
   * This and the following public fields are filled in createControl by casting each element's
   * getObject() to its Swing or drawing type. They stay null until createControl has run, and the
   * constructor waits for that before going on.
   */
  public Component orbitFrame;
  /**
   * The axis limits of this panel are bound to the variables xmin, xmax, ymin and ymax with
   * autoscaling off, so the visible region moves only when those model values are pushed.
   */
  public DrawingPanel2D orbitDrawingPanel;
  public ElementShape venusOrbit;
  public ElementShape earthOrbit;
  public ElementShape sunOrbit;
  public ElementShape venusDeferent;
  public ElementShape venusEpicycle;
  /**
   * This and venusDark are filled polygons whose vertex data are bound to the model arrays pl and
   * pd. Those arrays reach them through propagateValues and go back through the clamped copy in
   * read(String).
   */
  public ElementPolygon venusBright;
  public ElementPolygon venusDark;
  public ElementShape sunDisk;
  public ElementPolygon earthBright;
  public ElementPolygon earthDark;
  /**
   * Bound to lband for its vertices and to showLB for its visibility; it is drawn in a translucent
   * white.
   */
  public ElementPolygon lightBand;
  public JPanel bottomPanel;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton;
  public JButton fullReset;
  /**
   * Slider bound to ang. Its lower limit is the literal 0.0 and its upper limit comes from a model
   * method, not a fixed number.
   */
  public JSliderDouble angleSlider;
  public JMenuBar orbitMenuBar;
  public JMenu selectSystemMenu;
  /**
   * Both radio items have noUnselect set, and each calls its own model method when switched on;
   * the Copernican item starts selected.
   */
  public JRadioButtonMenuItem copernicanRadioButton;
  public JRadioButtonMenuItem ptolemaicRadioButton;
  public JMenu genOptionsMenu;
  public JCheckBoxMenuItem showTelescopeView;
  public JCheckBoxMenuItem showLightBand;
  public JCheckBoxMenuItem showGalileoDrawing;
  public JMenu copernicanOptions;
  public JCheckBoxMenuItem showVenusOrbit;
  public JCheckBoxMenuItem showEarthOrbit;
  public JMenu ptolemaicOptions;
  public JCheckBoxMenuItem showVenusDeferent;
  public JCheckBoxMenuItem showVenusEpicycle;
  public JCheckBoxMenuItem showSunOrbit;
  /**
   * Second window. Its visibility is bound to showScope, the same variable the showTelescopeView
   * menu item edits, so ticking that item opens or closes this frame.
   */
  public Component telescopeFrame;
  public DrawingPanel2D telescopeDrawingPanel;
  public ElementPolygon venusBrightTelescope;
  /**
   * Third window, bound to galileo in the same way through showGalileoDrawing. Its panel shows a
   * single image sized to fill the panel's fixed range.
   */
  public Component galileoFrame;
  public DrawingPanel2D galileoPanel;
  public ElementImage galileoVenus;
  // some variables to monitor whether the variables can be changed
  // to avoid unnecessary calculations
  private boolean __ang_canBeChanged__ = true;
  /**
   * There is one flag per listened variable, 43 in all counting the ang flag above, and each
   * starts true. True lets propagateValues push the model value. False, set by blockVariable,
   * holds the value back until read(String) for that same name, or reset, sets it true again.
   */
  private boolean __theta_canBeChanged__ = true;
  private boolean __xV_canBeChanged__ = true;
  private boolean __yV_canBeChanged__ = true;
  private boolean __dist_canBeChanged__ = true;
  private boolean __angESfV_canBeChanged__ = true;
  private boolean __angVfE_canBeChanged__ = true;
  private boolean __angSfV_canBeChanged__ = true;
  private boolean __xE_canBeChanged__ = true;
  private boolean __yE_canBeChanged__ = true;
  private boolean __xS_canBeChanged__ = true;
  private boolean __yS_canBeChanged__ = true;
  private boolean __eang_canBeChanged__ = true;
  private boolean __np_canBeChanged__ = true;
  private boolean __pl_canBeChanged__ = true;
  private boolean __pd_canBeChanged__ = true;
  private boolean __el_canBeChanged__ = true;
  private boolean __ed_canBeChanged__ = true;
  private boolean __lband_canBeChanged__ = true;
  private boolean __rE_canBeChanged__ = true;
  private boolean __rV_canBeChanged__ = true;
  private boolean __rS_canBeChanged__ = true;
  private boolean __rO_canBeChanged__ = true;
  private boolean __dES_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __xCVO_canBeChanged__ = true;
  private boolean __yCVO_canBeChanged__ = true;
  private boolean __dVE_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __pv_canBeChanged__ = true;
  private boolean __scale_canBeChanged__ = true;
  private boolean __showScope_canBeChanged__ = true;
  private boolean __showLB_canBeChanged__ = true;
  private boolean __showOrbit_canBeChanged__ = true;
  private boolean __system_canBeChanged__ = true;
  private boolean __galileo_canBeChanged__ = true;
  private boolean __copernican_canBeChanged__ = true;
  private boolean __showEO_canBeChanged__ = true;
  private boolean __showSO_canBeChanged__ = true;
  private boolean __showDef_canBeChanged__ = true;
  private boolean __showEpicycle_canBeChanged__ = true;

  /**
   * VenusPhasesView constructor
   *
   * @param _simulation Simulation
   * @param _par_basePackage String
   * @param _par_mainFrame Frame
   */
  public VenusPhasesView(VenusPhasesSimulation _simulation, String _name, Frame _par_mainFrame) {
    // The superclass gets the simulation, the view name and the main frame before any element or
    // target exists.
    super(_simulation, _name, _par_mainFrame);
    this._simulation = _simulation;
    // The cast expects getModel() to return a VenusPhases. Any other model type throws
    // ClassCastException here, before anything else is set up.
    this._model = (VenusPhases) _simulation.getModel();
    // The back reference is stored before the model reset below runs, and at that point the view
    // has no elements yet.
    _model._view = this;
    /** add an external methods to the scope */
    addTarget("_simulation", _simulation);
    // Registering both objects under these names is what lets the strings in createControl address
    // them, such as the action "_model._method_for_stepButton_action()" and the property
    // "%_model._method_for_sunDisk_sizeX()%".
    addTarget("_model", _model);
    // Reset the model in order to initialize important values
    _model.reset();
    initialize();
    // Simulation updates stay switched off from here until every element is built and the second
    // update has run. They are turned back on just before the listeners are added.
    setUpdateSimulation(false);
    // When the jnlp.codebase system property is not set, getProperty returns null and the URL
    // constructor throws. The exception is caught and dropped, so no codebase is set and
    // construction carries on.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
    catch (Exception exc) {}
    // update is called once here, after the model reset but before any element exists, and once
    // more after createControl and the menu entries. The second call therefore runs against the
    // full set of elements.
    update();
    // Swing elements are built on the event dispatch thread: directly if this code is already on
    // it, otherwise through invokeAndWait, which blocks this constructor until createControl
    // returns. An InvocationTargetException or InterruptedException is printed, and construction
    // continues with whatever elements were created.
    if (SwingUtilities.isEventDispatchThread()) { createControl(); }
    else { try { SwingUtilities.invokeAndWait(new Runnable(){ public void run() { createControl(); }}); }
      catch (InvocationTargetException exc) { exc.printStackTrace(); }
      catch (InterruptedException exc) { exc.printStackTrace(); }
    }
    // Called only after createControl has ended, so every element named in that method has been
    // added by the time its menu entries are added.
    addElementsMenuEntries();
    update();
    // Switched on only after both updates, so the initial pushes of model values into the view
    // happen while simulation updates are still off.
    setUpdateSimulation(true);
    // There is one listener per variable, 43 in all, each with the action apply("name"). The names
    // are exactly the keys tested in read(String), blockVariable and propagateValues, so a new
    // variable needs a listener, a flag, a branch in each of those three methods and a line in
    // reset.
    addListener("ang", "apply(\"ang\")");
    addListener("theta", "apply(\"theta\")");
    addListener("xV", "apply(\"xV\")");
    addListener("yV", "apply(\"yV\")");
    addListener("dist", "apply(\"dist\")");
    addListener("angESfV", "apply(\"angESfV\")");
    addListener("angVfE", "apply(\"angVfE\")");
    addListener("angSfV", "apply(\"angSfV\")");
    addListener("xE", "apply(\"xE\")");
    addListener("yE", "apply(\"yE\")");
    addListener("xS", "apply(\"xS\")");
    addListener("yS", "apply(\"yS\")");
    addListener("eang", "apply(\"eang\")");
    addListener("np", "apply(\"np\")");
    addListener("pl", "apply(\"pl\")");
    addListener("pd", "apply(\"pd\")");
    addListener("el", "apply(\"el\")");
    addListener("ed", "apply(\"ed\")");
    addListener("lband", "apply(\"lband\")");
    addListener("rE", "apply(\"rE\")");
    addListener("rV", "apply(\"rV\")");
    addListener("rS", "apply(\"rS\")");
    addListener("rO", "apply(\"rO\")");
    addListener("dES", "apply(\"dES\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("xCVO", "apply(\"xCVO\")");
    addListener("yCVO", "apply(\"yCVO\")");
    addListener("dVE", "apply(\"dVE\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("pv", "apply(\"pv\")");
    addListener("scale", "apply(\"scale\")");
    addListener("showScope", "apply(\"showScope\")");
    addListener("showLB", "apply(\"showLB\")");
    addListener("showOrbit", "apply(\"showOrbit\")");
    addListener("system", "apply(\"system\")");
    addListener("galileo", "apply(\"galileo\")");
    addListener("copernican", "apply(\"copernican\")");
    addListener("showEO", "apply(\"showEO\")");
    addListener("showSO", "apply(\"showSO\")");
    addListener("showDef", "apply(\"showDef\")");
    addListener("showEpicycle", "apply(\"showEpicycle\")");
  }

  /**
   * Read all the variables for which user may make changes, everything else is ignored
   */
  public void read() {
  }

  /**
   * Read a particular variable
   * @param _par_start
   */
  public void read(String _par_start) {
    // Each test is its own if rather than else-if, so the name is compared with all 43 keys. The
    // keys are distinct, so at most one branch runs, and an unknown name or null changes nothing.
    // A scalar branch copies the view's current value into the model field, then sets that
    // variable's flag true, undoing any blockVariable for it.
    if ("ang".equals(_par_start)) {
      this._model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if ("theta".equals(_par_start)) {
      this._model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("xV".equals(_par_start)) {
      this._model.xV = getDouble("xV");
      __xV_canBeChanged__ = true;
    }
    if ("yV".equals(_par_start)) {
      this._model.yV = getDouble("yV");
      __yV_canBeChanged__ = true;
    }
    if ("dist".equals(_par_start)) {
      this._model.dist = getDouble("dist");
      __dist_canBeChanged__ = true;
    }
    if ("angESfV".equals(_par_start)) {
      this._model.angESfV = getDouble("angESfV");
      __angESfV_canBeChanged__ = true;
    }
    if ("angVfE".equals(_par_start)) {
      this._model.angVfE = getDouble("angVfE");
      __angVfE_canBeChanged__ = true;
    }
    if ("angSfV".equals(_par_start)) {
      this._model.angSfV = getDouble("angSfV");
      __angSfV_canBeChanged__ = true;
    }
    if ("xE".equals(_par_start)) {
      this._model.xE = getDouble("xE");
      __xE_canBeChanged__ = true;
    }
    if ("yE".equals(_par_start)) {
      this._model.yE = getDouble("yE");
      __yE_canBeChanged__ = true;
    }
    if ("xS".equals(_par_start)) {
      this._model.xS = getDouble("xS");
      __xS_canBeChanged__ = true;
    }
    if ("yS".equals(_par_start)) {
      this._model.yS = getDouble("yS");
      __yS_canBeChanged__ = true;
    }
    if ("eang".equals(_par_start)) {
      this._model.eang = getDouble("eang");
      __eang_canBeChanged__ = true;
    }
    if ("np".equals(_par_start)) {
      // np is read with getInt, system with getString, and the show flags, galileo and copernican
      // with getBoolean; every other scalar uses getDouble. The view value must match the type
      // each call expects.
      this._model.np = getInt("np");
      __np_canBeChanged__ = true;
    }
    if ("pl".equals(_par_start)) {
      // for vectors or matrices, replace the values

      double [][] _par_dummy = (double [][])(double [][]) getValue("pl").getObject();
      /* copy only the overlapping part */
      int _par_length = _par_dummy.length;
      // Arrays are not replaced: the view's array is read and copied cell by cell into the model's
      // existing array, limited to the part both share. For example, a 3 by 2 view array copied
      // into a 2 by 4 model array gives 2 rows (3 is clamped to 2) and, in each row, 2 columns (2
      // is already below 4). Cells [0..1][0..1] change, and columns 2 and 3 keep their old values.
      if (_par_length>_model.pl.length) _par_length = _model.pl.length;
      for (int _par_i=0; _par_i< _par_length; _par_i++) {
        int _par_secondLength = _par_dummy[_par_i].length;
        // The column limit is worked out again for each row, so ragged arrays are handled row by
        // row. A view row longer than the model row loses its extra cells, and a shorter one
        // leaves the model row's tail as it was.
        if (_par_secondLength>_model.pl[_par_i].length) _par_secondLength = _model.pl[_par_i].length;
        for (int _par_j=0; _par_j< _par_secondLength; _par_j++) {
          // Writing cells rather than assigning _model.pl keeps the model's array object and its
          // dimensions unchanged, whatever size the view array has.
          _model.pl[_par_i][_par_j] = _par_dummy[_par_i][_par_j];
        }
      } // for i
      // The flag is set true only after the copy loop has finished, which releases pl for the next
      // propagateValues.
      __pl_canBeChanged__ = true;
    }
    if ("pd".equals(_par_start)) {
      // for vectors or matrices, replace the values

      double [][] _par_dummy = (double [][])(double [][]) getValue("pd").getObject();
      /* copy only the overlapping part */
      int _par_length = _par_dummy.length;
      // pd gets the same overlap copy: rows are clamped first, then each row's columns, so a
      // smaller view array updates only the top-left block of pd.
      if (_par_length>_model.pd.length) _par_length = _model.pd.length;
      for (int _par_i=0; _par_i< _par_length; _par_i++) {
        int _par_secondLength = _par_dummy[_par_i].length;
        if (_par_secondLength>_model.pd[_par_i].length) _par_secondLength = _model.pd[_par_i].length;
        for (int _par_j=0; _par_j< _par_secondLength; _par_j++) {
          _model.pd[_par_i][_par_j] = _par_dummy[_par_i][_par_j];
        }
      } // for i
      __pd_canBeChanged__ = true;
    }
    if ("el".equals(_par_start)) {
      // for vectors or matrices, replace the values

      double [][] _par_dummy = (double [][])(double [][]) getValue("el").getObject();
      /* copy only the overlapping part */
      int _par_length = _par_dummy.length;
      // el also uses the clamped copy. If the view array has zero rows, the outer loop body never
      // runs and only the flag changes.
      if (_par_length>_model.el.length) _par_length = _model.el.length;
      for (int _par_i=0; _par_i< _par_length; _par_i++) {
        int _par_secondLength = _par_dummy[_par_i].length;
        if (_par_secondLength>_model.el[_par_i].length) _par_secondLength = _model.el[_par_i].length;
        for (int _par_j=0; _par_j< _par_secondLength; _par_j++) {
          _model.el[_par_i][_par_j] = _par_dummy[_par_i][_par_j];
        }
      } // for i
      __el_canBeChanged__ = true;
    }
    if ("ed".equals(_par_start)) {
      // for vectors or matrices, replace the values

      double [][] _par_dummy = (double [][])(double [][]) getValue("ed").getObject();
      /* copy only the overlapping part */
      int _par_length = _par_dummy.length;
      // For ed, a view row of length zero copies nothing for that row, while later rows are still
      // copied.
      if (_par_length>_model.ed.length) _par_length = _model.ed.length;
      for (int _par_i=0; _par_i< _par_length; _par_i++) {
        int _par_secondLength = _par_dummy[_par_i].length;
        if (_par_secondLength>_model.ed[_par_i].length) _par_secondLength = _model.ed[_par_i].length;
        for (int _par_j=0; _par_j< _par_secondLength; _par_j++) {
          _model.ed[_par_i][_par_j] = _par_dummy[_par_i][_par_j];
        }
      } // for i
      __ed_canBeChanged__ = true;
    }
    if ("lband".equals(_par_start)) {
      // for vectors or matrices, replace the values

      double [][] _par_dummy = (double [][])(double [][]) getValue("lband").getObject();
      /* copy only the overlapping part */
      int _par_length = _par_dummy.length;
      // lband, the data of the translucent lightBand polygon, is copied with the same row and
      // column clamping.
      if (_par_length>_model.lband.length) _par_length = _model.lband.length;
      for (int _par_i=0; _par_i< _par_length; _par_i++) {
        int _par_secondLength = _par_dummy[_par_i].length;
        if (_par_secondLength>_model.lband[_par_i].length) _par_secondLength = _model.lband[_par_i].length;
        for (int _par_j=0; _par_j< _par_secondLength; _par_j++) {
          _model.lband[_par_i][_par_j] = _par_dummy[_par_i][_par_j];
        }
      } // for i
      __lband_canBeChanged__ = true;
    }
    if ("rE".equals(_par_start)) {
      this._model.rE = getDouble("rE");
      __rE_canBeChanged__ = true;
    }
    if ("rV".equals(_par_start)) {
      this._model.rV = getDouble("rV");
      __rV_canBeChanged__ = true;
    }
    if ("rS".equals(_par_start)) {
      this._model.rS = getDouble("rS");
      __rS_canBeChanged__ = true;
    }
    if ("rO".equals(_par_start)) {
      this._model.rO = getDouble("rO");
      __rO_canBeChanged__ = true;
    }
    if ("dES".equals(_par_start)) {
      this._model.dES = getDouble("dES");
      __dES_canBeChanged__ = true;
    }
    if ("xmax".equals(_par_start)) {
      this._model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("xCVO".equals(_par_start)) {
      this._model.xCVO = getDouble("xCVO");
      __xCVO_canBeChanged__ = true;
    }
    if ("yCVO".equals(_par_start)) {
      this._model.yCVO = getDouble("yCVO");
      __yCVO_canBeChanged__ = true;
    }
    if ("dVE".equals(_par_start)) {
      this._model.dVE = getDouble("dVE");
      __dVE_canBeChanged__ = true;
    }
    if ("xmin".equals(_par_start)) {
      this._model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("ymin".equals(_par_start)) {
      this._model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_par_start)) {
      this._model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("pv".equals(_par_start)) {
      // for vectors or matrices, replace the values

      double [][] _par_dummy = (double [][])(double [][]) getValue("pv").getObject();
      /* copy only the overlapping part */
      int _par_length = _par_dummy.length;
      // pv feeds the telescope polygon. It is copied cell by cell with the same clamping, so a
      // view array bigger than the model's loses its extra rows and columns.
      if (_par_length>_model.pv.length) _par_length = _model.pv.length;
      for (int _par_i=0; _par_i< _par_length; _par_i++) {
        int _par_secondLength = _par_dummy[_par_i].length;
        if (_par_secondLength>_model.pv[_par_i].length) _par_secondLength = _model.pv[_par_i].length;
        for (int _par_j=0; _par_j< _par_secondLength; _par_j++) {
          _model.pv[_par_i][_par_j] = _par_dummy[_par_i][_par_j];
        }
      } // for i
      __pv_canBeChanged__ = true;
    }
    if ("scale".equals(_par_start)) {
      this._model.scale = getDouble("scale");
      __scale_canBeChanged__ = true;
    }
    if ("showScope".equals(_par_start)) {
      // showScope is also the visibility of the telescope frame and the state of its menu item, so
      // reading it here brings the model into line with what the user ticked.
      this._model.showScope = getBoolean("showScope");
      __showScope_canBeChanged__ = true;
    }
    if ("showLB".equals(_par_start)) {
      this._model.showLB = getBoolean("showLB");
      __showLB_canBeChanged__ = true;
    }
    if ("showOrbit".equals(_par_start)) {
      this._model.showOrbit = getBoolean("showOrbit");
      __showOrbit_canBeChanged__ = true;
    }
    if ("system".equals(_par_start)) {
      // system is the only String variable. The value from getString is assigned as it comes, and
      // propagateValues later pushes the same field back.
      this._model.system = getString("system");
      __system_canBeChanged__ = true;
    }
    if ("galileo".equals(_par_start)) {
      this._model.galileo = getBoolean("galileo");
      __galileo_canBeChanged__ = true;
    }
    if ("copernican".equals(_par_start)) {
      this._model.copernican = getBoolean("copernican");
      __copernican_canBeChanged__ = true;
    }
    if ("showEO".equals(_par_start)) {
      this._model.showEO = getBoolean("showEO");
      __showEO_canBeChanged__ = true;
    }
    if ("showSO".equals(_par_start)) {
      this._model.showSO = getBoolean("showSO");
      __showSO_canBeChanged__ = true;
    }
    if ("showDef".equals(_par_start)) {
      this._model.showDef = getBoolean("showDef");
      __showDef_canBeChanged__ = true;
    }
    if ("showEpicycle".equals(_par_start)) {
      this._model.showEpicycle = getBoolean("showEpicycle");
      __showEpicycle_canBeChanged__ = true;
    }
  }

  /**
   * Update the values in the view only if they can be changed.
   */
  @Override
  public void propagateValues() {
    // _isPlaying and _isPaused have no flags and are pushed on every call, so their view values
    // follow the simulation's running state even while other variables are blocked.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each of the 43 variables is pushed only when its flag is true. While it is blocked, the view
    // keeps its own value, and the model's newer value is skipped, not saved for later, until the
    // flag is set true again.
    if (__ang_canBeChanged__) {
      setValue("ang", _model.ang); // double
    }
    if (__theta_canBeChanged__) {
      setValue("theta", _model.theta); // double
    }
    if (__xV_canBeChanged__) {
      setValue("xV", _model.xV); // double
    }
    if (__yV_canBeChanged__) {
      setValue("yV", _model.yV); // double
    }
    if (__dist_canBeChanged__) {
      setValue("dist", _model.dist); // double
    }
    if (__angESfV_canBeChanged__) {
      setValue("angESfV", _model.angESfV); // double
    }
    if (__angVfE_canBeChanged__) {
      setValue("angVfE", _model.angVfE); // double
    }
    if (__angSfV_canBeChanged__) {
      setValue("angSfV", _model.angSfV); // double
    }
    if (__xE_canBeChanged__) {
      setValue("xE", _model.xE); // double
    }
    if (__yE_canBeChanged__) {
      setValue("yE", _model.yE); // double
    }
    if (__xS_canBeChanged__) {
      setValue("xS", _model.xS); // double
    }
    if (__yS_canBeChanged__) {
      setValue("yS", _model.yS); // double
    }
    if (__eang_canBeChanged__) {
      setValue("eang", _model.eang); // double
    }
    if (__np_canBeChanged__) {
      // np goes out as an int. The trailing comments give the Java type each setValue call passes,
      // which matches the getter that read(String) uses for the same name.
      setValue("np", _model.np); // int
    }
    if (__pl_canBeChanged__) {
      // The five arrays go through setValue's Object form as the model's own array references, in
      // the same order their listeners were added.
      setValue("pl", _model.pl); // Object
    }
    if (__pd_canBeChanged__) {
      setValue("pd", _model.pd); // Object
    }
    if (__el_canBeChanged__) {
      setValue("el", _model.el); // Object
    }
    if (__ed_canBeChanged__) {
      setValue("ed", _model.ed); // Object
    }
    if (__lband_canBeChanged__) {
      setValue("lband", _model.lband); // Object
    }
    if (__rE_canBeChanged__) {
      setValue("rE", _model.rE); // double
    }
    if (__rV_canBeChanged__) {
      setValue("rV", _model.rV); // double
    }
    if (__rS_canBeChanged__) {
      setValue("rS", _model.rS); // double
    }
    if (__rO_canBeChanged__) {
      setValue("rO", _model.rO); // double
    }
    if (__dES_canBeChanged__) {
      setValue("dES", _model.dES); // double
    }
    if (__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax); // double
    }
    if (__xCVO_canBeChanged__) {
      setValue("xCVO", _model.xCVO); // double
    }
    if (__yCVO_canBeChanged__) {
      setValue("yCVO", _model.yCVO); // double
    }
    if (__dVE_canBeChanged__) {
      setValue("dVE", _model.dVE); // double
    }
    if (__xmin_canBeChanged__) {
      setValue("xmin", _model.xmin); // double
    }
    if (__ymin_canBeChanged__) {
      setValue("ymin", _model.ymin); // double
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax); // double
    }
    if (__pv_canBeChanged__) {
      setValue("pv", _model.pv); // Object
    }
    if (__scale_canBeChanged__) {
      setValue("scale", _model.scale); // double
    }
    if (__showScope_canBeChanged__) {
      setValue("showScope", _model.showScope); // boolean
    }
    if (__showLB_canBeChanged__) {
      setValue("showLB", _model.showLB); // boolean
    }
    if (__showOrbit_canBeChanged__) {
      setValue("showOrbit", _model.showOrbit); // boolean
    }
    if (__system_canBeChanged__) {
      setValue("system", _model.system); // String
    }
    if (__galileo_canBeChanged__) {
      setValue("galileo", _model.galileo); // boolean
    }
    if (__copernican_canBeChanged__) {
      setValue("copernican", _model.copernican); // boolean
    }
    if (__showEO_canBeChanged__) {
      setValue("showEO", _model.showEO); // boolean
    }
    if (__showSO_canBeChanged__) {
      setValue("showSO", _model.showSO); // boolean
    }
    if (__showDef_canBeChanged__) {
      setValue("showDef", _model.showDef); // boolean
    }
    if (__showEpicycle_canBeChanged__) {
      // showEpicycle is the last of the 43 flagged variables, and the push order here follows the
      // listener order in the constructor.
      setValue("showEpicycle", _model.showEpicycle); // boolean
    }

	}

  /**
   * Block variables from being changed during update from model to view
   *
   * @param _par_variable String
   */
  public void blockVariable(String _par_variable) {
    // Only the flag of the named variable is cleared. Neither the model nor the view value is
    // touched, an unknown name does nothing, and calling it twice for the same name has the same
    // effect as once.
    if ("ang".equals(_par_variable)) {
      __ang_canBeChanged__ = false;
    }
    if ("theta".equals(_par_variable)) {
      __theta_canBeChanged__ = false;
    }
    if ("xV".equals(_par_variable)) {
      __xV_canBeChanged__ = false;
    }
    if ("yV".equals(_par_variable)) {
      __yV_canBeChanged__ = false;
    }
    if ("dist".equals(_par_variable)) {
      __dist_canBeChanged__ = false;
    }
    if ("angESfV".equals(_par_variable)) {
      __angESfV_canBeChanged__ = false;
    }
    if ("angVfE".equals(_par_variable)) {
      __angVfE_canBeChanged__ = false;
    }
    if ("angSfV".equals(_par_variable)) {
      __angSfV_canBeChanged__ = false;
    }
    if ("xE".equals(_par_variable)) {
      __xE_canBeChanged__ = false;
    }
    if ("yE".equals(_par_variable)) {
      __yE_canBeChanged__ = false;
    }
    if ("xS".equals(_par_variable)) {
      __xS_canBeChanged__ = false;
    }
    if ("yS".equals(_par_variable)) {
      __yS_canBeChanged__ = false;
    }
    if ("eang".equals(_par_variable)) {
      __eang_canBeChanged__ = false;
    }
    if ("np".equals(_par_variable)) {
      __np_canBeChanged__ = false;
    }
    if ("pl".equals(_par_variable)) {
      __pl_canBeChanged__ = false;
    }
    if ("pd".equals(_par_variable)) {
      __pd_canBeChanged__ = false;
    }
    if ("el".equals(_par_variable)) {
      __el_canBeChanged__ = false;
    }
    if ("ed".equals(_par_variable)) {
      __ed_canBeChanged__ = false;
    }
    if ("lband".equals(_par_variable)) {
      __lband_canBeChanged__ = false;
    }
    if ("rE".equals(_par_variable)) {
      __rE_canBeChanged__ = false;
    }
    if ("rV".equals(_par_variable)) {
      __rV_canBeChanged__ = false;
    }
    if ("rS".equals(_par_variable)) {
      __rS_canBeChanged__ = false;
    }
    if ("rO".equals(_par_variable)) {
      __rO_canBeChanged__ = false;
    }
    if ("dES".equals(_par_variable)) {
      __dES_canBeChanged__ = false;
    }
    if ("xmax".equals(_par_variable)) {
      __xmax_canBeChanged__ = false;
    }
    if ("xCVO".equals(_par_variable)) {
      __xCVO_canBeChanged__ = false;
    }
    if ("yCVO".equals(_par_variable)) {
      __yCVO_canBeChanged__ = false;
    }
    if ("dVE".equals(_par_variable)) {
      __dVE_canBeChanged__ = false;
    }
    if ("xmin".equals(_par_variable)) {
      __xmin_canBeChanged__ = false;
    }
    if ("ymin".equals(_par_variable)) {
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(_par_variable)) {
      __ymax_canBeChanged__ = false;
    }
    if ("pv".equals(_par_variable)) {
      __pv_canBeChanged__ = false;
    }
    if ("scale".equals(_par_variable)) {
      __scale_canBeChanged__ = false;
    }
    if ("showScope".equals(_par_variable)) {
      __showScope_canBeChanged__ = false;
    }
    if ("showLB".equals(_par_variable)) {
      __showLB_canBeChanged__ = false;
    }
    if ("showOrbit".equals(_par_variable)) {
      __showOrbit_canBeChanged__ = false;
    }
    if ("system".equals(_par_variable)) {
      __system_canBeChanged__ = false;
    }
    if ("galileo".equals(_par_variable)) {
      __galileo_canBeChanged__ = false;
    }
    if ("copernican".equals(_par_variable)) {
      __copernican_canBeChanged__ = false;
    }
    if ("showEO".equals(_par_variable)) {
      __showEO_canBeChanged__ = false;
    }
    if ("showSO".equals(_par_variable)) {
      __showSO_canBeChanged__ = false;
    }
    if ("showDef".equals(_par_variable)) {
      __showDef_canBeChanged__ = false;
    }
    if ("showEpicycle".equals(_par_variable)) {
      __showEpicycle_canBeChanged__ = false;
    }
  }

  /** the method that actually creates the control */
  private void createControl() {
    // Create the top secret Frame
    ControlElement _par_object = addElement(new ControlFrame(),"_TOP_SECRET_");
    // The first element added has no parent, stays invisible at 100 by 100 pixels with a green
    // background, and is one of the four frames given waitForReset.
    _par_object.setProperty("waitForReset","true");
    _par_object.setProperty("visible","false");
    _par_object.setProperty("background","green");
    _par_object.setProperty("size","100,100");
    // Create the "orbitFrame" frame
    _par_object = addElement(new ControlFrame(),"orbitFrame");
    // Every element after the hidden frame gets this same secondary action string, so each one
    // carries updateAfterModelAction() alongside its own bindings.
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    // With exit true, closing this main frame is tied to leaving the program, and onExit names the
    // model method _onExit to run for that.
    _par_object.setProperty("exit","true");
    _par_object.setProperty("onExit","_model._onExit()");
    // waitForReset is set on exactly four elements: the hidden frame, this frame, telescopeFrame
    // and galileoFrame.
    _par_object.setProperty("waitForReset","true");
    // The title is passed with a resource key and a quoted default text, the same pattern used
    // below for every tooltip, menu text, image path and frame size.
    _par_object.setProperty("title",_simulation.translateString("View.orbitFrame.title","\"Orbit Frame\""));
    _par_object.setProperty("layout","border");
    _par_object.setProperty("visible","true");
    // The frame starts at (8, 22) and, with the default size of 694 by 617, spans x 8 to 702 and y
    // 22 to 639. The other two frames are placed just to its right.
    _par_object.setProperty("location","8,22");
    // The size also goes through translateString, so a translation table can change the window's
    // size as well as its text.
    _par_object.setProperty("size",_simulation.translateString("View.orbitFrame.size","\"694,617\""));
    orbitFrame = (Component) _par_object.getObject();
    // Create the "orbitDrawingPanel" drawingpanel2d
    _par_object = addElement(new ControlDrawingPanel(),"orbitDrawingPanel");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    // Centre of the frame's border layout. bottomPanel takes south and the menu bar north, so the
    // drawing panel gets the space they leave.
    _par_object.setProperty("position","center");
    _par_object.setProperty("parent","orbitFrame");
    // Autoscaling is off on both axes, so the four limits below alone decide the region shown,
    // whatever the elements extend to.
    _par_object.setProperty("autoscaleX","false");
    _par_object.setProperty("autoscaleY","false");
    // These limits are variable names, not numbers, so they track xmin, xmax, ymin and ymax as
    // those are pushed from the model.
    _par_object.setProperty("minimumX","xmin");
    _par_object.setProperty("maximumX","xmax");
    _par_object.setProperty("minimumY","ymin");
    _par_object.setProperty("maximumY","ymax");
    // square keeps one unit the same length on both axes, so circles drawn by the shapes are not
    // stretched when the window's aspect changes.
    _par_object.setProperty("square","true");
    _par_object.setProperty("background","black");
    orbitDrawingPanel = (DrawingPanel2D) _par_object.getObject();
    // Create the "venusOrbit" Shape
    _par_object = addElement(new ControlShape2D(),"venusOrbit");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitDrawingPanel");
    // Centred on (xCVO, yCVO), the same centre venusEpicycle uses below.
    _par_object.setProperty("x","xCVO");
    _par_object.setProperty("y","yCVO");
    // Width, height and visibility come from model methods written between percent signs, not from
    // view variables or literals.
    _par_object.setProperty("sizeX","%_model._method_for_venusOrbit_sizeX()%");
    _par_object.setProperty("sizeY","%_model._method_for_venusOrbit_sizeY()%");
    _par_object.setProperty("visible","%_model._method_for_venusOrbit_visible()%");
    _par_object.setProperty("lineColor","yellow");
    // With fill set to none, only the outline in yellow is drawn.
    _par_object.setProperty("fillColor","none");
    venusOrbit = (ElementShape) _par_object.getObject();
    // Create the "earthOrbit" Shape
    _par_object = addElement(new ControlShape2D(),"earthOrbit");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitDrawingPanel");
    // Centred on (xS, yS), the same point used for sunDisk, so this outline is drawn around the
    // disk's centre.
    _par_object.setProperty("x","xS");
    _par_object.setProperty("y","yS");
    _par_object.setProperty("sizeX","%_model._method_for_earthOrbit_sizeX()%");
    _par_object.setProperty("sizeY","%_model._method_for_earthOrbit_sizeY()%");
    _par_object.setProperty("visible","%_model._method_for_earthOrbit_visible()%");
    _par_object.setProperty("lineColor","blue");
    _par_object.setProperty("fillColor","none");
    // drawingFill is false here and on sunOrbit and venusDeferent, together with fillColor none,
    // so these three are outlines only.
    _par_object.setProperty("drawingFill","false");
    earthOrbit = (ElementShape) _par_object.getObject();
    // Create the "sunOrbit" Shape
    _par_object = addElement(new ControlShape2D(),"sunOrbit");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitDrawingPanel");
    // Centred on (xE, yE), the same centre venusDeferent uses below.
    _par_object.setProperty("x","xE");
    _par_object.setProperty("y","yE");
    _par_object.setProperty("sizeX","%_model._method_for_sunOrbit_sizeX()%");
    _par_object.setProperty("sizeY","%_model._method_for_sunOrbit_sizeY()%");
    _par_object.setProperty("visible","%_model._method_for_sunOrbit_visible()%");
    _par_object.setProperty("lineColor","orange");
    _par_object.setProperty("fillColor","none");
    _par_object.setProperty("drawingFill","false");
    sunOrbit = (ElementShape) _par_object.getObject();
    // Create the "venusDeferent" Shape
    _par_object = addElement(new ControlShape2D(),"venusDeferent");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitDrawingPanel");
    // Shares the (xE, yE) centre with sunOrbit and differs in colour and in the model methods that
    // size it and set its visibility.
    _par_object.setProperty("x","xE");
    _par_object.setProperty("y","yE");
    _par_object.setProperty("sizeX","%_model._method_for_venusDeferent_sizeX()%");
    _par_object.setProperty("sizeY","%_model._method_for_venusDeferent_sizeY()%");
    _par_object.setProperty("visible","%_model._method_for_venusDeferent_visible()%");
    _par_object.setProperty("lineColor","GREEN");
    _par_object.setProperty("fillColor","none");
    _par_object.setProperty("drawingFill","false");
    venusDeferent = (ElementShape) _par_object.getObject();
    // Create the "venusEpicycle" Shape
    _par_object = addElement(new ControlShape2D(),"venusEpicycle");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitDrawingPanel");
    // Shares the (xCVO, yCVO) centre with venusOrbit and is sized and shown by its own model
    // methods.
    _par_object.setProperty("x","xCVO");
    _par_object.setProperty("y","yCVO");
    _par_object.setProperty("sizeX","%_model._method_for_venusEpicycle_sizeX()%");
    _par_object.setProperty("sizeY","%_model._method_for_venusEpicycle_sizeY()%");
    _par_object.setProperty("visible","%_model._method_for_venusEpicycle_visible()%");
    _par_object.setProperty("lineColor","magenta");
    _par_object.setProperty("fillColor","none");
    venusEpicycle = (ElementShape) _par_object.getObject();
    // Create the "venusBright" Polygon
    _par_object = addElement(new ControlPolygon2D(),"venusBright");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitDrawingPanel");
    // The vertices come from the model array pl, filled yellow; venusDark below does the same with
    // pd in dark gray.
    _par_object.setProperty("data","pl");
    _par_object.setProperty("lineColor","yellow");
    _par_object.setProperty("fillColor","yellow");
    venusBright = (ElementPolygon) _par_object.getObject();
    // Create the "venusDark" Polygon
    _par_object = addElement(new ControlPolygon2D(),"venusDark");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitDrawingPanel");
    _par_object.setProperty("data","pd");
    _par_object.setProperty("lineColor","darkgray");
    _par_object.setProperty("fillColor","darkgray");
    venusDark = (ElementPolygon) _par_object.getObject();
    // Create the "sunDisk" Shape
    _par_object = addElement(new ControlShape2D(),"sunDisk");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitDrawingPanel");
    // Centred on (xS, yS), with no visible property set, and filled orange, unlike the
    // outline-only shapes above.
    _par_object.setProperty("x","xS");
    _par_object.setProperty("y","yS");
    _par_object.setProperty("sizeX","%_model._method_for_sunDisk_sizeX()%");
    _par_object.setProperty("sizeY","%_model._method_for_sunDisk_sizeY()%");
    _par_object.setProperty("lineColor","orange");
    _par_object.setProperty("fillColor","orange");
    sunDisk = (ElementShape) _par_object.getObject();
    // Create the "earthBright" Polygon
    _par_object = addElement(new ControlPolygon2D(),"earthBright");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitDrawingPanel");
    // Vertices from el, filled blue; earthDark below takes ed and fills dark gray.
    _par_object.setProperty("data","el");
    _par_object.setProperty("lineColor","blue");
    _par_object.setProperty("fillColor","blue");
    earthBright = (ElementPolygon) _par_object.getObject();
    // Create the "earthDark" Polygon
    _par_object = addElement(new ControlPolygon2D(),"earthDark");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitDrawingPanel");
    _par_object.setProperty("data","ed");
    _par_object.setProperty("lineColor","DARKGRAY");
    _par_object.setProperty("fillColor","DARKGRAY");
    earthDark = (ElementPolygon) _par_object.getObject();
    // Create the "lightBand" Polygon
    _par_object = addElement(new ControlPolygon2D(),"lightBand");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitDrawingPanel");
    // Vertices from lband, and visibility bound to showLB, the same variable the showLightBand
    // menu item edits.
    _par_object.setProperty("data","lband");
    _par_object.setProperty("visible","showLB");
    // The four numbers are red, green, blue and alpha, so white at alpha 50 of 255 gives a faint,
    // see-through band over the elements beneath it.
    _par_object.setProperty("lineColor","255,255,255,50");
    _par_object.setProperty("fillColor","255,255,255,50");
    lightBand = (ElementPolygon) _par_object.getObject();
    // Create the "bottomPanel" panel
    _par_object = addElement(new ControlPanel(),"bottomPanel");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    // South of orbitFrame's border layout, with its children laid out in a horizontal box.
    _par_object.setProperty("position","south");
    _par_object.setProperty("parent","orbitFrame");
    _par_object.setProperty("layout","HBOX");
    bottomPanel = (JPanel) _par_object.getObject();
    // Create the "Buttons" panel
    _par_object = addElement(new ControlPanel(),"buttonsPanel");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    // The buttons sit in their own horizontal box, and the slider is added straight to bottomPanel
    // after it.
    _par_object.setProperty("position","west");
    _par_object.setProperty("parent","bottomPanel");
    _par_object.setProperty("layout","HBOX");
    buttonsPanel = (JPanel) _par_object.getObject();
    // Create the play/pause button.
    _par_object = addElement(new ControlTwoStateButton(),"playPauseButton");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","buttonsPanel");
    _par_object.setProperty("tooltip",_simulation.translateString("View.playPauseButton.tooltip","\"Play/pause simulation\""));
    // The two-state button shows imageOn and runs actionOn in one state, and shows imageOff and
    // runs actionOff in the other. Each action calls its own model method.
    _par_object.setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""));
    _par_object.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()");
    _par_object.setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    _par_object.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()");
    playPauseButton = (JButton) _par_object.getObject();
    // Create the Step button
    _par_object = addElement(new ControlButton(),"stepButton");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","buttonsPanel");
    _par_object.setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
    // Each plain button calls one model method through the _model target registered in the
    // constructor.
    _par_object.setProperty("action","_model._method_for_stepButton_action()");
    _par_object.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Advance simulation by one step\""));
    stepButton = (JButton) _par_object.getObject();
    // Create the "Reset" button
    _par_object = addElement(new ControlButton(),"resetButton");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","buttonsPanel");
    _par_object.setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
    // resetButton and fullReset call separate model methods, so the two can leave the model in
    // different states.
    _par_object.setProperty("action","_model._method_for_resetButton_action()");
    _par_object.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset angles to zero.\""));
    resetButton = (JButton) _par_object.getObject();
    // Create the fullReset button
    _par_object = addElement(new ControlButton(),"fullReset");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","buttonsPanel");
    _par_object.setProperty("image",_simulation.translateString("View.fullReset.image","\"/org/opensourcephysics/resources/controls/images/initial.gif\""));
    _par_object.setProperty("action","_model._method_for_fullReset_action()");
    _par_object.setProperty("tooltip",_simulation.translateString("View.fullReset.tooltip","\"Reset simulation to initial state.\""));
    fullReset = (JButton) _par_object.getObject();
    // Create the angleSlider slider
    _par_object = addElement(new ControlSlider(),"angleSlider");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","bottomPanel");
    // Bound to ang: moving the slider changes ang, and a pushed ang moves the slider.
    _par_object.setProperty("variable","ang");
    _par_object.setProperty("minimum","0.0");
    // The upper limit is a model method between percent signs, while minimum is the literal 0.0
    // that reset sets again.
    _par_object.setProperty("maximum","%_model._method_for_angleSlider_maximum()%");
    _par_object.setProperty("tooltip",_simulation.translateString("View.angleSlider.tooltip","\"Slider adjusts location of Venus in its orbit/epicycle.\""));
    angleSlider = (JSliderDouble) _par_object.getObject();
    // Create the MenuBar menu.
    _par_object = addElement(new ControlMenuBar(),"orbitMenuBar");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    // North of orbitFrame's border layout, above the drawing panel.
    _par_object.setProperty("position","north");
    _par_object.setProperty("parent","orbitFrame");
    _par_object.setProperty("visible","true");
    orbitMenuBar = (JMenuBar) _par_object.getObject();
    // Create the selectSystemMenu
    _par_object = addElement(new ControlMenu(),"selectSystemMenu");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitMenuBar");
    _par_object.setProperty("text",_simulation.translateString("View.selectSystemMenu.text","\"Select System\""));
    selectSystemMenu = (JMenu) _par_object.getObject();
    // Create the copernicanRadioButton menu
    _par_object = addElement(new ControlRadioButtonMenuItem(),"copernicanRadioButton");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","selectSystemMenu");
    // The Copernican item starts selected, and reset selects it again; noUnselect is set on both
    // radio items.
    _par_object.setProperty("selected","true");
    _par_object.setProperty("text",_simulation.translateString("View.copernicanRadioButton.text","\"Copernican\""));
    _par_object.setProperty("noUnselect","true");
    // Switching an item on calls its model method, and copernicanOptions and ptolemaicOptions
    // below are enabled from model state.
    _par_object.setProperty("actionon","_model._method_for_copernicanRadioButton_actionon()");
    copernicanRadioButton = (JRadioButtonMenuItem) _par_object.getObject();
    // Create the ptolemaicRadioButton menu
    _par_object = addElement(new ControlRadioButtonMenuItem(),"ptolemaicRadioButton");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","selectSystemMenu");
    _par_object.setProperty("text",_simulation.translateString("View.ptolemaicRadioButton.text","\"Ptolemaic\""));
    _par_object.setProperty("noUnselect","true");
    _par_object.setProperty("actionon","_model._method_for_ptolemaicRadioButton_actionon()");
    ptolemaicRadioButton = (JRadioButtonMenuItem) _par_object.getObject();
    // Create the "General Options" menu.
    _par_object = addElement(new ControlMenu(),"genOptionsMenu");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitMenuBar");
    _par_object.setProperty("text",_simulation.translateString("View.genOptionsMenu.text","\"General Options\""));
    genOptionsMenu = (JMenu) _par_object.getObject();
    // Create the "Show Telescope View" menu
    _par_object = addElement(new ControlCheckBoxMenuItem(),"showTelescopeView");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","genOptionsMenu");
    // Edits showScope, which is also telescopeFrame's visible property, so the tick and the window
    // share one variable.
    _par_object.setProperty("variable","showScope");
    _par_object.setProperty("text",_simulation.translateString("View.showTelescopeView.text","\"Show Telescope View of Venus\""));
    showTelescopeView = (JCheckBoxMenuItem) _par_object.getObject();
    // Create the showLightBand menu
    _par_object = addElement(new ControlCheckBoxMenuItem(),"showLightBand");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","genOptionsMenu");
    // Edits showLB, which also drives the lightBand polygon's visibility.
    _par_object.setProperty("variable","showLB");
    _par_object.setProperty("text",_simulation.translateString("View.showLightBand.text","\"Show Light Band\""));
    showLightBand = (JCheckBoxMenuItem) _par_object.getObject();
    // Create the showGalileoDrawing menu
    _par_object = addElement(new ControlCheckBoxMenuItem(),"showGalileoDrawing");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","genOptionsMenu");
    // Edits galileo, which is also galileoFrame's visible property.
    _par_object.setProperty("variable","galileo");
    _par_object.setProperty("text",_simulation.translateString("View.showGalileoDrawing.text","\"Show Galileo's Drawings of Venus\""));
    showGalileoDrawing = (JCheckBoxMenuItem) _par_object.getObject();
    // Create the Copernican Options menu
    _par_object = addElement(new ControlMenu(),"copernicanOptions");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitMenuBar");
    _par_object.setProperty("text",_simulation.translateString("View.copernicanOptions.text","\"Copernican Options\""));
    // The menu is enabled straight from the boolean copernican, while ptolemaicOptions below gets
    // its enabled state from a model method.
    _par_object.setProperty("enabled","copernican");
    copernicanOptions = (JMenu) _par_object.getObject();
    // Create the showVenusOrbit
    _par_object = addElement(new ControlCheckBoxMenuItem(),"showVenusOrbit");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","copernicanOptions");
    // Edits showOrbit; the venusOrbit shape takes its visibility from a model method, not from
    // this variable directly.
    _par_object.setProperty("variable","showOrbit");
    _par_object.setProperty("text",_simulation.translateString("View.showVenusOrbit.text","\"Show Orbit of Venus\""));
    showVenusOrbit = (JCheckBoxMenuItem) _par_object.getObject();
    // Create the "Show Earth Orbit" menu entry
    _par_object = addElement(new ControlCheckBoxMenuItem(),"showEarthOrbit");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","copernicanOptions");
    // Edits showEO; earthOrbit's visibility is also decided by a model method.
    _par_object.setProperty("variable","showEO");
    _par_object.setProperty("text",_simulation.translateString("View.showEarthOrbit.text","\"Show Earth's Orbit (Copernican)\""));
    showEarthOrbit = (JCheckBoxMenuItem) _par_object.getObject();
    // Create the "Ptolemaic Options" menu entry
    _par_object = addElement(new ControlMenu(),"ptolemaicOptions");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","orbitMenuBar");
    _par_object.setProperty("text",_simulation.translateString("View.ptolemaicOptions.text","\"Ptolemaic Options\""));
    // Enabled state from a model method written between percent signs.
    _par_object.setProperty("enabled","%_model._method_for_ptolemaicOptions_enabled()%");
    ptolemaicOptions = (JMenu) _par_object.getObject();
    // Create the "Show Venus Deferent" menu entry
    _par_object = addElement(new ControlCheckBoxMenuItem(),"showVenusDeferent");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","ptolemaicOptions");
    // Edits showDef, one of three variables in the Ptolemaic options menu, with showEpicycle and
    // showSO below.
    _par_object.setProperty("variable","showDef");
    _par_object.setProperty("text",_simulation.translateString("View.showVenusDeferent.text","\"Show Deferent of Venus (Ptolemaic)\""));
    showVenusDeferent = (JCheckBoxMenuItem) _par_object.getObject();
    // Create the "Show Venus Epicycle" menu entry
    _par_object = addElement(new ControlCheckBoxMenuItem(),"showVenusEpicycle");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","ptolemaicOptions");
    _par_object.setProperty("variable","showEpicycle");
    _par_object.setProperty("text",_simulation.translateString("View.showVenusEpicycle.text","\"Show Epicycle of Venus\""));
    showVenusEpicycle = (JCheckBoxMenuItem) _par_object.getObject();
    // Create the "showSunOrbit" menu entry
    _par_object = addElement(new ControlCheckBoxMenuItem(),"showSunOrbit");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","ptolemaicOptions");
    _par_object.setProperty("variable","showSO");
    _par_object.setProperty("text",_simulation.translateString("View.showSunOrbit.text","\"Show Sun's Orbit (Ptolemaic)\""));
    showSunOrbit = (JCheckBoxMenuItem) _par_object.getObject();
    // Create the "telescopeFrame" frame
    _par_object = addElement(new ControlFrame(),"telescopeFrame");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("waitForReset","true");
    _par_object.setProperty("title",_simulation.translateString("View.telescopeFrame.title","\"Telescope View Frame\""));
    // A vertical box layout, unlike the border layouts of the other two frames.
    _par_object.setProperty("layout","VBOX");
    // Visibility bound to showScope, so the frame shows or hides as that variable changes.
    _par_object.setProperty("visible","showScope");
    // With the default orbit frame size, the main frame ends at x 702, so this frame, starting at
    // x 705, sits 3 pixels to its right. Its default size of 386 by 381 takes it down to y 403.
    _par_object.setProperty("location","705,22");
    _par_object.setProperty("size",_simulation.translateString("View.telescopeFrame.size","\"386,381\""));
    telescopeFrame = (Component) _par_object.getObject();
    // Create the "telescopeDrawingPanel" drawingpanel2d
    _par_object = addElement(new ControlDrawingPanel(),"telescopeDrawingPanel");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    // Placed north in the vertical box, the one component this frame holds.
    _par_object.setProperty("position","north");
    _par_object.setProperty("parent","telescopeFrame");
    _par_object.setProperty("autoscaleX","false");
    _par_object.setProperty("autoscaleY","false");
    // Fixed limits of -1.2 to 1.2 on both axes, unlike the variable-bound orbit panel; reset sets
    // the same numbers again.
    _par_object.setProperty("minimumX","-1.2");
    _par_object.setProperty("maximumX","1.2");
    _par_object.setProperty("minimumY","-1.2");
    _par_object.setProperty("maximumY","1.2");
    _par_object.setProperty("square","true");
    _par_object.setProperty("background","black");
    telescopeDrawingPanel = (DrawingPanel2D) _par_object.getObject();
    // Create the "venusBrightTelescope" Polygon
    _par_object = addElement(new ControlPolygon2D(),"venusBrightTelescope");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","telescopeDrawingPanel");
    // The only element of this panel, with vertices from pv and filled yellow.
    _par_object.setProperty("data","pv");
    _par_object.setProperty("lineColor","yellow");
    _par_object.setProperty("fillColor","yellow");
    venusBrightTelescope = (ElementPolygon) _par_object.getObject();
    // Create the "galileoFrame" frame
    _par_object = addElement(new ControlFrame(),"galileoFrame");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("waitForReset","true");
    _par_object.setProperty("title",_simulation.translateString("View.galileoFrame.title","\"Galileo's Drawings of Venus\""));
    _par_object.setProperty("layout","border");
    // Visibility bound to galileo, which the showGalileoDrawing item edits.
    _par_object.setProperty("visible","galileo");
    // Starts at (708, 445), below the telescope frame's default bottom of 403. With the default
    // height of 193 it ends at y 638, one pixel above the main frame's bottom at 639.
    _par_object.setProperty("location","708,445");
    _par_object.setProperty("size",_simulation.translateString("View.galileoFrame.size","\"385,193\""));
    galileoFrame = (Component) _par_object.getObject();
    // Create the "galileoPanel" drawingpanel2d
    _par_object = addElement(new ControlDrawingPanel(),"galileoPanel");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("position","center");
    _par_object.setProperty("parent","galileoFrame");
    _par_object.setProperty("autoscaleX","false");
    _par_object.setProperty("autoscaleY","false");
    // The range is 2 units wide (-1 to 1) and 1 unit tall (-0.5 to 0.5). With square on, the panel
    // keeps a 2 to 1 shape matching the image's size of 2 by 1, so the image covers the whole
    // range.
    _par_object.setProperty("minimumX","-1.0");
    _par_object.setProperty("maximumX","1.0");
    _par_object.setProperty("minimumY","-0.5");
    _par_object.setProperty("maximumY","0.5");
    _par_object.setProperty("square","true");
    galileoPanel = (DrawingPanel2D) _par_object.getObject();
    // Create the "galileoVenus" image
    _par_object = addElement(new ControlImage2D(),"galileoVenus");
    _par_object.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    _par_object.setProperty("parent","galileoPanel");
    // The size of 2 by 1 matches the panel limits above, so the picture fills the panel exactly.
    _par_object.setProperty("sizeX","2");
    _par_object.setProperty("sizeY","1");
    // A relative path, passed through translateString like the other resource paths.
    _par_object.setProperty("imageFile",_simulation.translateString("View.galileoVenus.imageFile","\"./VenusPhases/GalileoVenus.jpg\""));
    galileoVenus = (ElementImage) _par_object.getObject();
  }

  /**
   * Resets the user interface
   */
  @Override
  public void reset() {
      // Only properties set to fixed or translated values in createControl are set again here.
      // Variable-bound and method-bound ones, such as the orbit panel limits, the polygon data,
      // the slider maximum and the frame visibility other than orbitFrame's, are left to the
      // variable table.
      getElement("orbitFrame").setProperty("title",_simulation.translateString("View.orbitFrame.title","\"Orbit Frame\""));
      getElement("orbitFrame").setProperty("visible","true");
      // The orbit panel gets back its autoscale, square and background settings, but not its four
      // limits, which stay bound to xmin, xmax, ymin and ymax.
      getElement("orbitDrawingPanel").setProperty("autoscaleX","false");
      getElement("orbitDrawingPanel").setProperty("autoscaleY","false");
      getElement("orbitDrawingPanel").setProperty("square","true");
      getElement("orbitDrawingPanel").setProperty("background","black");
      getElement("venusOrbit").setProperty("lineColor","yellow");
      getElement("venusOrbit").setProperty("fillColor","none");
      getElement("earthOrbit").setProperty("lineColor","blue");
      getElement("earthOrbit").setProperty("fillColor","none");
      getElement("earthOrbit").setProperty("drawingFill","false");
      getElement("sunOrbit").setProperty("lineColor","orange");
      getElement("sunOrbit").setProperty("fillColor","none");
      getElement("sunOrbit").setProperty("drawingFill","false");
      getElement("venusDeferent").setProperty("lineColor","GREEN");
      getElement("venusDeferent").setProperty("fillColor","none");
      getElement("venusDeferent").setProperty("drawingFill","false");
      getElement("venusEpicycle").setProperty("lineColor","magenta");
      getElement("venusEpicycle").setProperty("fillColor","none");
      getElement("venusBright").setProperty("lineColor","yellow");
      getElement("venusBright").setProperty("fillColor","yellow");
      getElement("venusDark").setProperty("lineColor","darkgray");
      getElement("venusDark").setProperty("fillColor","darkgray");
      getElement("sunDisk").setProperty("lineColor","orange");
      getElement("sunDisk").setProperty("fillColor","orange");
      getElement("earthBright").setProperty("lineColor","blue");
      getElement("earthBright").setProperty("fillColor","blue");
      getElement("earthDark").setProperty("lineColor","DARKGRAY");
      getElement("earthDark").setProperty("fillColor","DARKGRAY");
      getElement("lightBand").setProperty("lineColor","255,255,255,50");
      getElement("lightBand").setProperty("fillColor","255,255,255,50");
      getElement("bottomPanel");
      getElement("buttonsPanel");
      getElement("playPauseButton").setProperty("tooltip",_simulation.translateString("View.playPauseButton.tooltip","\"Play/pause simulation\""));
      getElement("playPauseButton").setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""));
      getElement("playPauseButton").setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
      getElement("stepButton").setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
      getElement("stepButton").setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Advance simulation by one step\""));
      getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
      getElement("resetButton").setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset angles to zero.\""));
      getElement("fullReset").setProperty("image",_simulation.translateString("View.fullReset.image","\"/org/opensourcephysics/resources/controls/images/initial.gif\""));
      getElement("fullReset").setProperty("tooltip",_simulation.translateString("View.fullReset.tooltip","\"Reset simulation to initial state.\""));
      // The slider minimum is set back to 0.0; the maximum is not touched here, because it comes
      // from a model method.
      getElement("angleSlider").setProperty("minimum","0.0");
      getElement("angleSlider").setProperty("tooltip",_simulation.translateString("View.angleSlider.tooltip","\"Slider adjusts location of Venus in its orbit/epicycle.\""));
      getElement("orbitMenuBar").setProperty("visible","true");
      getElement("selectSystemMenu").setProperty("text",_simulation.translateString("View.selectSystemMenu.text","\"Select System\""));
      // The Copernican radio item is selected again, putting the system menu back in its starting
      // choice.
      getElement("copernicanRadioButton").setProperty("selected","true");
      getElement("copernicanRadioButton").setProperty("text",_simulation.translateString("View.copernicanRadioButton.text","\"Copernican\""));
      getElement("copernicanRadioButton").setProperty("noUnselect","true");
      getElement("ptolemaicRadioButton").setProperty("text",_simulation.translateString("View.ptolemaicRadioButton.text","\"Ptolemaic\""));
      getElement("ptolemaicRadioButton").setProperty("noUnselect","true");
      getElement("genOptionsMenu").setProperty("text",_simulation.translateString("View.genOptionsMenu.text","\"General Options\""));
      getElement("showTelescopeView").setProperty("text",_simulation.translateString("View.showTelescopeView.text","\"Show Telescope View of Venus\""));
      getElement("showLightBand").setProperty("text",_simulation.translateString("View.showLightBand.text","\"Show Light Band\""));
      getElement("showGalileoDrawing").setProperty("text",_simulation.translateString("View.showGalileoDrawing.text","\"Show Galileo's Drawings of Venus\""));
      getElement("copernicanOptions").setProperty("text",_simulation.translateString("View.copernicanOptions.text","\"Copernican Options\""));
      getElement("showVenusOrbit").setProperty("text",_simulation.translateString("View.showVenusOrbit.text","\"Show Orbit of Venus\""));
      getElement("showEarthOrbit").setProperty("text",_simulation.translateString("View.showEarthOrbit.text","\"Show Earth's Orbit (Copernican)\""));
      getElement("ptolemaicOptions").setProperty("text",_simulation.translateString("View.ptolemaicOptions.text","\"Ptolemaic Options\""));
      getElement("showVenusDeferent").setProperty("text",_simulation.translateString("View.showVenusDeferent.text","\"Show Deferent of Venus (Ptolemaic)\""));
      getElement("showVenusEpicycle").setProperty("text",_simulation.translateString("View.showVenusEpicycle.text","\"Show Epicycle of Venus\""));
      getElement("showSunOrbit").setProperty("text",_simulation.translateString("View.showSunOrbit.text","\"Show Sun's Orbit (Ptolemaic)\""));
      getElement("telescopeFrame").setProperty("title",_simulation.translateString("View.telescopeFrame.title","\"Telescope View Frame\""));
      getElement("telescopeDrawingPanel").setProperty("autoscaleX","false");
      getElement("telescopeDrawingPanel").setProperty("autoscaleY","false");
      // The telescope panel's fixed range of -1.2 to 1.2 is set again on both axes, the same
      // numbers createControl used.
      getElement("telescopeDrawingPanel").setProperty("minimumX","-1.2");
      getElement("telescopeDrawingPanel").setProperty("maximumX","1.2");
      getElement("telescopeDrawingPanel").setProperty("minimumY","-1.2");
      getElement("telescopeDrawingPanel").setProperty("maximumY","1.2");
      getElement("telescopeDrawingPanel").setProperty("square","true");
      getElement("telescopeDrawingPanel").setProperty("background","black");
      getElement("venusBrightTelescope").setProperty("lineColor","yellow");
      getElement("venusBrightTelescope").setProperty("fillColor","yellow");
      getElement("galileoFrame").setProperty("title",_simulation.translateString("View.galileoFrame.title","\"Galileo's Drawings of Venus\""));
      getElement("galileoPanel").setProperty("autoscaleX","false");
      getElement("galileoPanel").setProperty("autoscaleY","false");
      getElement("galileoPanel").setProperty("minimumX","-1.0");
      getElement("galileoPanel").setProperty("maximumX","1.0");
      getElement("galileoPanel").setProperty("minimumY","-0.5");
      getElement("galileoPanel").setProperty("maximumY","0.5");
      getElement("galileoPanel").setProperty("square","true");
      // The image is given back its size of 2 by 1 and its translated file path, keeping it
      // matched to the galileoPanel range reset just above.
      getElement("galileoVenus").setProperty("sizeX","2");
      getElement("galileoVenus").setProperty("sizeY","1");
      getElement("galileoVenus").setProperty("imageFile",_simulation.translateString("View.galileoVenus.imageFile","\"./VenusPhases/GalileoVenus.jpg\""));
      // All 43 flags are set true again, so a variable left blocked before the reset no longer
      // keeps its stale view value.
      __ang_canBeChanged__ = true;
      __theta_canBeChanged__ = true;
      __xV_canBeChanged__ = true;
      __yV_canBeChanged__ = true;
      __dist_canBeChanged__ = true;
      __angESfV_canBeChanged__ = true;
      __angVfE_canBeChanged__ = true;
      __angSfV_canBeChanged__ = true;
      __xE_canBeChanged__ = true;
      __yE_canBeChanged__ = true;
      __xS_canBeChanged__ = true;
      __yS_canBeChanged__ = true;
      __eang_canBeChanged__ = true;
      __np_canBeChanged__ = true;
      __pl_canBeChanged__ = true;
      __pd_canBeChanged__ = true;
      __el_canBeChanged__ = true;
      __ed_canBeChanged__ = true;
      __lband_canBeChanged__ = true;
      __rE_canBeChanged__ = true;
      __rV_canBeChanged__ = true;
      __rS_canBeChanged__ = true;
      __rO_canBeChanged__ = true;
      __dES_canBeChanged__ = true;
      __xmax_canBeChanged__ = true;
      __xCVO_canBeChanged__ = true;
      __yCVO_canBeChanged__ = true;
      __dVE_canBeChanged__ = true;
      __xmin_canBeChanged__ = true;
      __ymin_canBeChanged__ = true;
      __ymax_canBeChanged__ = true;
      __pv_canBeChanged__ = true;
      __scale_canBeChanged__ = true;
      __showScope_canBeChanged__ = true;
      __showLB_canBeChanged__ = true;
      __showOrbit_canBeChanged__ = true;
      __system_canBeChanged__ = true;
      __galileo_canBeChanged__ = true;
      __copernican_canBeChanged__ = true;
      __showEO_canBeChanged__ = true;
      __showSO_canBeChanged__ = true;
      __showDef_canBeChanged__ = true;
      __showEpicycle_canBeChanged__ = true;
      // The superclass reset runs last, after every flag has been cleared, so nothing it pushes
      // from the model is held back by an earlier block.
      super.reset();
  }


}

/*
 * Builds the two-window interface of a gnomon simulation on the EJS control library and keeps its
 * widgets and 3D elements in step with the public fields of a Gnomon model. The constructor links
 * view and model, creates every element on the Swing event thread through createControl and
 * createControl50, and then registers a listener for each named model variable. Data moves both
 * ways: propagateValues pushes model fields into view variables of the same names, and
 * read(String) copies one edited view variable back into the model. A per-variable flag shared by
 * read, propagateValues, blockVariable and reset stops the model from overwriting a view variable
 * between blockVariable and the next read of that name.
 */
package _AST120.Gnomon_pkg;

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
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DArrow;
import org.colos.ejs.library.control.display3d.ControlElement3DBox;
import org.colos.ejs.library.control.display3d.ControlElement3DCircle;
import org.colos.ejs.library.control.display3d.ControlElement3DCylinder;
import org.colos.ejs.library.control.display3d.ControlElement3DPlane;
import org.colos.ejs.library.control.display3d.ControlElement3DPolygon;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlElement3DSphere;
import org.colos.ejs.library.control.display3d.ControlElement3DText;
import org.colos.ejs.library.control.display3d.ControlElement3DTrail;
import org.colos.ejs.library.control.display3d.ControlGroup3D;
import org.colos.ejs.library.control.display3d.ControlSegmentSet3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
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
import org.opensourcephysics.display3d.core.ElementBox;
import org.opensourcephysics.display3d.core.ElementCircle;
import org.opensourcephysics.display3d.core.ElementCylinder;
import org.opensourcephysics.display3d.core.ElementPlane;
import org.opensourcephysics.display3d.core.ElementPolygon;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.ElementSphere;
import org.opensourcephysics.display3d.core.ElementText;
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.drawing3d.MultiTrail;

/** 
 * A class to generate the view for a Easy Java Simulations simulation.
 *
 */                                       
@SuppressWarnings("all")
class GnomonView extends EjsControl implements View {

  /**
   * Simulation that owns this view. propagateValues asks it for the playing and paused state on
   * every call. Every translated title, tooltip, image path and number format below is fetched
   * from it with translateString, using a key and a quoted default literal.
   */
  private GnomonSimulation _simulation;
  /**
   * Model whose public fields read(String) writes and propagateValues reads. The constructor sets
   * the model's _view field back to this object, so from then on model and view refer to each
   * other.
   */
  private Gnomon _model;

  // ELEMENTS OF THE VIEW
  public Component gnomonFrame;
  /**
   * Element fields from here down hold the objects that createControl and createControl50 get from
   * each control with getObject, cast to the Swing or 3D type the rest of the program expects.
   * They stay null until those two methods have run.
   */
  public DrawingPanel3D gnomonDrawingPanel3D;
  public ElementCircle trueSun;
  public ElementBox horizonPlane;
  /**
   * Set of 24 segments filled element by element from the xHsh, yHsh and visHsh arrays, which
   * read(String) copies into the model and propagateValues sends back.
   */
  public Group hourlyShadows;
  public ElementSegment trueSunShadow;
  public ElementArrow northArrow;
  public ElementText northLabel;
  public ElementSegment gnomonLine;
  public ElementSegment trueSunLine;
  public ElementCircle meanSun;
  public ElementSegment meanSunShadow;
  public ElementSegment meanSunLine;
  /**
   * Two trails, this one and dayTrace, take the same shadow tip as input. A model method bound to
   * each trail's active property sets that trail's active state, and only dayTrace binds its
   * connected property, to connectTrace.
   */
  public MultiTrail timeTrace;
  public MultiTrail dayTrace;
  public JPanel controlPanel;
  public JPanel buttonsPanel;
  public JButton startStopButton;
  public JButton stepButton;
  public JButton resetButton;
  public JButton clearTracesButton;
  public JPanel paramsPanel;
  public JPanel timePanel;
  public JLabel timeLabel;
  public JSliderDouble timeSlider;
  public JTextField timeValue;
  public JPanel dayPanel;
  public JLabel dayLabel;
  public JSliderDouble daySlider;
  public JTextField dayValue;
  public JPanel latPanel;
  public JLabel latLabel;
  public JSliderDouble latSlider;
  public JTextField latValue;
  public JMenuBar gnomonMenuBar;
  public JMenu optionsMenu;
  public JCheckBoxMenuItem oneDayBox;
  public JCheckBoxMenuItem useMeanSun;
  public JCheckBoxMenuItem traceShadow;
  public JCheckBoxMenuItem showNorth;
  /**
   * Menu item named showEarth and bound to the model variable of the same name.
   * getElement("showEarth") returns this check box, not earthFrame, even though the variable also
   * drives earthFrame's visibility.
   */
  public JCheckBoxMenuItem showEarth;
  public JCheckBoxMenuItem showHourlyShadows;
  public JMenu selectDayMenu;
  public JRadioButtonMenuItem radioButtonVE;
  public JRadioButtonMenuItem radioButtonSS;
  public JRadioButtonMenuItem radioButtonAE;
  public JRadioButtonMenuItem radioButtonWS;
  public JMenu extraOptionsMenu;
  public JCheckBoxMenuItem connectTraceBox;
  public JCheckBoxMenuItem useTransparencyBox;
  /**
   * Second window. Its visible property is bound to showEarth rather than set to a constant, so it
   * opens and closes as that variable changes.
   */
  public Component earthFrame;
  public DrawingPanel3D earthDrawingPanel3D;
  public ElementPolygon eclipticCircle;
  public ElementSegment sunbeam;
  /**
   * Parent of the Earth sphere, gnomon, horizon, north arrow and label, and sun path, so the
   * transformation the model supplies for this group moves all of them together. The sunbeam and
   * the ecliptic polygon are attached to the panel directly and are not moved by it.
   */
  public Group earthGroup;
  public ElementSphere earthSphere;
  public ElementSegment earthGnomon;
  public ElementPlane earthHorizon;
  public ElementArrow northArrowEarth;
  public ElementText northLabelEarth;
  public ElementCylinder sunPath;
  public JPanel latEarthPanel;
  public JLabel latLabel2;
  /**
   * Second latitude slider, in the Earth window. It, latSlider, latValue and latValue2 all bind to
   * lat, so all four widgets show the same model value.
   */
  public JSliderDouble latSlider2;
  public JTextField latValue2;
  public JPanel dayPanelEarth;
  public JLabel dayLabel2;
  public JSliderDouble daySlider2;
  public JTextField dayValue2;
  public JPanel topPanelEarth;
  public JMenuBar earthMenuBar;
  public JMenu earthMenu;
  public JCheckBoxMenuItem rotateEarth;
  public JCheckBoxMenuItem showSunLine;
  public JCheckBoxMenuItem showSunPath;
  public JCheckBoxMenuItem showEcliptic;
  public JCheckBoxMenuItem showHorizon;
  public JCheckBoxMenuItem showNorthArrow;

  // METHOD AND VARIABLE DEFINITIONS
  /**
   *  Constructor for "GnomonView"
   */
  public GnomonView(GnomonSimulation _simulation, String _name, Frame _frame) {
    // Java requires the superclass call to come first. addTarget, addElement, setValue, getElement
    // and update, used below, are all inherited from this superclass.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The simulation's model is cast to Gnomon. A simulation holding any other model type fails
    // here with a ClassCastException before any part of the view is built.
    this._model = ((Gnomon)_simulation.getModel());
    // Gives the model its back reference to this view before model code runs through the reset
    // call below.
    _model._view = this;
    // Registers the simulation and the model under the names _simulation and _model. Action
    // strings in createControl, such as "_model._method_for_stepButton_action()", and the
    // percent-delimited property values refer to these names. Both registrations therefore come
    // before createControl.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Model reset runs while no control exists yet, so the model's fields already hold whatever
    // reset leaves in them when update is first called below.
    _model.reset();
    initialize();
    // Simulation updating is switched off here and stays off through createControl and the second
    // update. It is switched back on only after those steps.
    setUpdateSimulation(false); // to avoid update at Control creation
    try {
      // The jnlp.codebase system property becomes the user codebase only when it is present and
      // forms a valid URL. If it is absent or malformed, the exception is caught and ignored,
      // nothing is set, and construction carries on.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
    }
    // update is called once before the controls exist and once after they exist, with simulation
    // updating off both times.
    update();

    // Swing components must be created on the event dispatch thread. If the constructor already
    // runs there, createControl is called directly. Otherwise invokeAndWait runs it there and
    // blocks until it returns, so the lines after this block run once the elements are in place.
    // If createControl throws or the wait is interrupted, the stack trace is printed and
    // construction continues.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable () {
          public void run() { createControl(); }
        });
      } catch (InvocationTargetException e) { e.printStackTrace();
      } catch (InterruptedException e) { e.printStackTrace(); }
    }
    // Runs only after createControl and createControl50 have added all the elements.
    addElementsMenuEntries();
    // Second update, now with every control present and simulation updating still off.
    update();
    setUpdateSimulation(true); // starts the model-view communication
    // Each listener pairs a variable name with the action string apply("name") for that same name,
    // so each listener refers only to its own variable. The list names the same variables, in the
    // same order, as read(String), propagateValues, blockVariable and the flag fields. A new model
    // variable needs an entry in every one of those places.
    addListener("lat","apply(\"lat\")");
    addListener("day","apply(\"day\")");
    addListener("t","apply(\"t\")");
    addListener("dec","apply(\"dec\")");
    addListener("ang","apply(\"ang\")");
    addListener("alt","apply(\"alt\")");
    addListener("az","apply(\"az\")");
    addListener("l","apply(\"l\")");
    addListener("shang","apply(\"shang\")");
    addListener("lr","apply(\"lr\")");
    addListener("xaz","apply(\"xaz\")");
    addListener("yaz","apply(\"yaz\")");
    addListener("xs","apply(\"xs\")");
    addListener("ys","apply(\"ys\")");
    addListener("zs","apply(\"zs\")");
    addListener("xsh","apply(\"xsh\")");
    addListener("ysh","apply(\"ysh\")");
    // Array variables such as xHsh, yHsh and visHsh get listeners exactly like scalars. Their
    // contents are copied element by element in read(String).
    addListener("xHsh","apply(\"xHsh\")");
    addListener("yHsh","apply(\"yHsh\")");
    addListener("visHsh","apply(\"visHsh\")");
    addListener("earthColor","apply(\"earthColor\")");
    addListener("horColor","apply(\"horColor\")");
    addListener("fillPath","apply(\"fillPath\")");
    addListener("lambda","apply(\"lambda\")");
    addListener("eps","apply(\"eps\")");
    addListener("beta","apply(\"beta\")");
    addListener("eot","apply(\"eot\")");
    addListener("nu","apply(\"nu\")");
    addListener("rE","apply(\"rE\")");
    addListener("xplane","apply(\"xplane\")");
    addListener("yplane","apply(\"yplane\")");
    addListener("zplane","apply(\"zplane\")");
    addListener("hvec1","apply(\"hvec1\")");
    addListener("hvec2","apply(\"hvec2\")");
    addListener("rSO","apply(\"rSO\")");
    addListener("npts","apply(\"npts\")");
    addListener("ecl","apply(\"ecl\")");
    addListener("theta","apply(\"theta\")");
    addListener("xsE","apply(\"xsE\")");
    addListener("ysE","apply(\"ysE\")");
    addListener("zsE","apply(\"zsE\")");
    addListener("sunang","apply(\"sunang\")");
    addListener("phi","apply(\"phi\")");
    addListener("rEcl","apply(\"rEcl\")");
    addListener("eclang","apply(\"eclang\")");
    addListener("xgE","apply(\"xgE\")");
    addListener("ygE","apply(\"ygE\")");
    addListener("zgE","apply(\"zgE\")");
    addListener("earthang","apply(\"earthang\")");
    addListener("trace","apply(\"trace\")");
    addListener("traceon","apply(\"traceon\")");
    addListener("mean","apply(\"mean\")");
    addListener("ShowN","apply(\"ShowN\")");
    addListener("showEarth","apply(\"showEarth\")");
    addListener("specialDay","apply(\"specialDay\")");
    addListener("ecliptic","apply(\"ecliptic\")");
    addListener("sunpath","apply(\"sunpath\")");
    addListener("horizon","apply(\"horizon\")");
    addListener("sun","apply(\"sun\")");
    addListener("narrow","apply(\"narrow\")");
    addListener("timeOn","apply(\"timeOn\")");
    addListener("dayOn","apply(\"dayOn\")");
    addListener("oneDay","apply(\"oneDay\")");
    addListener("showHsh","apply(\"showHsh\")");
    addListener("rotate","apply(\"rotate\")");
    addListener("useTrans","apply(\"useTrans\")");
    // Last listener. All listeners are registered after setUpdateSimulation(true), so control
    // creation and both update calls above run without them.
    addListener("connectTrace","apply(\"connectTrace\")");
  } // end of constructor

  /**
   * Does nothing; variables are read one at a time by read(String)
   */
  public void read() {
  } // end of read

  /**
   * Copies the value of the given view variable into the model
   * @param _name
   */
  public void read(String _name) {
    // Branches are separate ifs rather than else-ifs, but the names are distinct, so at most one
    // matches. An unknown or null name matches none and leaves the model and the flags unchanged.
    // Each branch copies the view value into the model field, then sets that variable's flag back
    // to true. This lifts any hold set by blockVariable, so propagateValues sends the field again.
    if("lat".equals(_name)) {
      // lat is bound to four widgets across the two windows. Whichever of them changed, this
      // branch receives the name lat and writes the one model field.
      _model.lat = getDouble("lat");
      __lat_canBeChanged__ = true;
    }
    if("day".equals(_name)) {
      _model.day = getDouble("day");
      __day_canBeChanged__ = true;
    }
    if("t".equals(_name)) {
      // t is shared by timeSlider and timeValue, so dragging the slider and typing in the field
      // both arrive here under the name t.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dec".equals(_name)) {
      _model.dec = getDouble("dec");
      __dec_canBeChanged__ = true;
    }
    if("ang".equals(_name)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if("alt".equals(_name)) {
      _model.alt = getDouble("alt");
      __alt_canBeChanged__ = true;
    }
    if("az".equals(_name)) {
      _model.az = getDouble("az");
      __az_canBeChanged__ = true;
    }
    if("l".equals(_name)) {
      _model.l = getDouble("l");
      __l_canBeChanged__ = true;
    }
    if("shang".equals(_name)) {
      _model.shang = getDouble("shang");
      __shang_canBeChanged__ = true;
    }
    if("lr".equals(_name)) {
      _model.lr = getDouble("lr");
      __lr_canBeChanged__ = true;
    }
    if("xaz".equals(_name)) {
      _model.xaz = getDouble("xaz");
      __xaz_canBeChanged__ = true;
    }
    if("yaz".equals(_name)) {
      _model.yaz = getDouble("yaz");
      __yaz_canBeChanged__ = true;
    }
    if("xs".equals(_name)) {
      _model.xs = getDouble("xs");
      __xs_canBeChanged__ = true;
    }
    if("ys".equals(_name)) {
      _model.ys = getDouble("ys");
      __ys_canBeChanged__ = true;
    }
    if("zs".equals(_name)) {
      _model.zs = getDouble("zs");
      __zs_canBeChanged__ = true;
    }
    if("xsh".equals(_name)) {
      _model.xsh = getDouble("xsh");
      __xsh_canBeChanged__ = true;
    }
    if("ysh".equals(_name)) {
      _model.ysh = getDouble("ysh");
      __ysh_canBeChanged__ = true;
    }
    if("xHsh".equals(_name)) {
      // Arrays are copied into the model's existing array rather than replacing it, up to the
      // shorter of the two lengths. With 30 view values and a 24-slot model array, only the first
      // 24 are copied. With 10 view values, slots 10 to 23 keep their old contents. The model
      // array's length never changes here. A view value that is not a double array fails the cast
      // with ClassCastException.
      double[] _temp_array_ = (double[])(double[]) getValue("xHsh").getObject();
      int _len_ = _temp_array_.length;
      if(_len_>_model.xHsh.length) _len_ = _model.xHsh.length;
      for(int _index_=0; _index_<_len_; _index_++) {
        _model.xHsh[_index_] = _temp_array_[_index_];
      }
      __xHsh_canBeChanged__ = true;
    }
    if("yHsh".equals(_name)) {
      // Same bounded element copy as xHsh. The two arrays are copied independently, so this code
      // does not tie their model lengths to each other.
      double[] _temp_array_ = (double[])(double[]) getValue("yHsh").getObject();
      int _len_ = _temp_array_.length;
      if(_len_>_model.yHsh.length) _len_ = _model.yHsh.length;
      for(int _index_=0; _index_<_len_; _index_++) {
        _model.yHsh[_index_] = _temp_array_[_index_];
      }
      __yHsh_canBeChanged__ = true;
    }
    if("visHsh".equals(_name)) {
      // Booleans get the same bounded copy. Entry i sets the visibility of segment i in
      // hourlyShadows.
      boolean[] _temp_array_ = (boolean[])(boolean[]) getValue("visHsh").getObject();
      int _len_ = _temp_array_.length;
      if(_len_>_model.visHsh.length) _len_ = _model.visHsh.length;
      for(int _index_=0; _index_<_len_; _index_++) {
        _model.visHsh[_index_] = _temp_array_[_index_];
      }
      __visHsh_canBeChanged__ = true;
    }
    if("earthColor".equals(_name)) {
      // Colors travel as objects. The value from getObject is cast to java.awt.Color, so a
      // non-Color value throws ClassCastException, while null is stored as null.
      _model.earthColor = (Color) getObject("earthColor");
      __earthColor_canBeChanged__ = true;
    }
    if("horColor".equals(_name)) {
      _model.horColor = (Color) getObject("horColor");
      __horColor_canBeChanged__ = true;
    }
    if("fillPath".equals(_name)) {
      // fillPath is the drawingFill property of sunPath, so this value switches the sun path's
      // fill on or off.
      _model.fillPath = getBoolean("fillPath");
      __fillPath_canBeChanged__ = true;
    }
    if("lambda".equals(_name)) {
      _model.lambda = getDouble("lambda");
      __lambda_canBeChanged__ = true;
    }
    if("eps".equals(_name)) {
      _model.eps = getDouble("eps");
      __eps_canBeChanged__ = true;
    }
    if("beta".equals(_name)) {
      _model.beta = getDouble("beta");
      __beta_canBeChanged__ = true;
    }
    if("eot".equals(_name)) {
      _model.eot = getDouble("eot");
      __eot_canBeChanged__ = true;
    }
    if("nu".equals(_name)) {
      _model.nu = getDouble("nu");
      __nu_canBeChanged__ = true;
    }
    if("rE".equals(_name)) {
      _model.rE = getDouble("rE");
      __rE_canBeChanged__ = true;
    }
    if("xplane".equals(_name)) {
      _model.xplane = getDouble("xplane");
      __xplane_canBeChanged__ = true;
    }
    if("yplane".equals(_name)) {
      _model.yplane = getDouble("yplane");
      __yplane_canBeChanged__ = true;
    }
    if("zplane".equals(_name)) {
      _model.zplane = getDouble("zplane");
      __zplane_canBeChanged__ = true;
    }
    if("hvec1".equals(_name)) {
      // hvec1 and hvec2 are copied with the same length cap. In the view, hvec1 is both the first
      // direction of earthHorizon and the size of northArrowEarth, so one copy affects both
      // elements.
      double[] _temp_array_ = (double[])(double[]) getValue("hvec1").getObject();
      int _len_ = _temp_array_.length;
      if(_len_>_model.hvec1.length) _len_ = _model.hvec1.length;
      for(int _index_=0; _index_<_len_; _index_++) {
        _model.hvec1[_index_] = _temp_array_[_index_];
      }
      __hvec1_canBeChanged__ = true;
    }
    if("hvec2".equals(_name)) {
      double[] _temp_array_ = (double[])(double[]) getValue("hvec2").getObject();
      int _len_ = _temp_array_.length;
      if(_len_>_model.hvec2.length) _len_ = _model.hvec2.length;
      for(int _index_=0; _index_<_len_; _index_++) {
        _model.hvec2[_index_] = _temp_array_[_index_];
      }
      __hvec2_canBeChanged__ = true;
    }
    if("rSO".equals(_name)) {
      _model.rSO = getDouble("rSO");
      __rSO_canBeChanged__ = true;
    }
    if("npts".equals(_name)) {
      // npts is the only variable read with getInt. Every other number goes through getDouble.
      _model.npts = getInt("npts");
      __npts_canBeChanged__ = true;
    }
    if("ecl".equals(_name)) {
      // The two-dimensional array is copied row by row. The row count is capped at the model's,
      // and each row's length at the length of the matching model row. Example: a 3 by 5 view
      // array copied into a 2 by 3 model array fills rows 0 and 1, columns 0 to 2, and drops the
      // third view row and columns 3 and 4.
      double[][] _temp_array_ = (double[][])(double[][]) getValue("ecl").getObject();
      int _len_ = _temp_array_.length;
      if(_len_>_model.ecl.length) _len_ = _model.ecl.length;
      for(int _index_=0; _index_<_len_; _index_++) {
        int _len2_ = _temp_array_[_index_].length;
        if(_len2_>_model.ecl[_index_].length) _len2_ = _model.ecl[_index_].length;
        for(int _index2_=0; _index2_<_len2_; _index2_++) {
          _model.ecl[_index_][_index2_] = _temp_array_[_index_][_index2_];
        }
      }
      __ecl_canBeChanged__ = true;
    }
    if("theta".equals(_name)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if("xsE".equals(_name)) {
      _model.xsE = getDouble("xsE");
      __xsE_canBeChanged__ = true;
    }
    if("ysE".equals(_name)) {
      _model.ysE = getDouble("ysE");
      __ysE_canBeChanged__ = true;
    }
    if("zsE".equals(_name)) {
      _model.zsE = getDouble("zsE");
      __zsE_canBeChanged__ = true;
    }
    if("sunang".equals(_name)) {
      _model.sunang = getDouble("sunang");
      __sunang_canBeChanged__ = true;
    }
    if("phi".equals(_name)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if("rEcl".equals(_name)) {
      _model.rEcl = getDouble("rEcl");
      __rEcl_canBeChanged__ = true;
    }
    if("eclang".equals(_name)) {
      _model.eclang = getDouble("eclang");
      __eclang_canBeChanged__ = true;
    }
    if("xgE".equals(_name)) {
      _model.xgE = getDouble("xgE");
      __xgE_canBeChanged__ = true;
    }
    if("ygE".equals(_name)) {
      _model.ygE = getDouble("ygE");
      __ygE_canBeChanged__ = true;
    }
    if("zgE".equals(_name)) {
      _model.zgE = getDouble("zgE");
      __zgE_canBeChanged__ = true;
    }
    if("earthang".equals(_name)) {
      _model.earthang = getDouble("earthang");
      __earthang_canBeChanged__ = true;
    }
    if("trace".equals(_name)) {
      _model.trace = getBoolean("trace");
      __trace_canBeChanged__ = true;
    }
    if("traceon".equals(_name)) {
      _model.traceon = getBoolean("traceon");
      __traceon_canBeChanged__ = true;
    }
    if("mean".equals(_name)) {
      _model.mean = getBoolean("mean");
      __mean_canBeChanged__ = true;
    }
    if("ShowN".equals(_name)) {
      _model.ShowN = getBoolean("ShowN");
      __ShowN_canBeChanged__ = true;
    }
    if("showEarth".equals(_name)) {
      _model.showEarth = getBoolean("showEarth");
      __showEarth_canBeChanged__ = true;
    }
    if("specialDay".equals(_name)) {
      // specialDay is the only text variable, and it is read with getString.
      _model.specialDay = getString("specialDay");
      __specialDay_canBeChanged__ = true;
    }
    if("ecliptic".equals(_name)) {
      _model.ecliptic = getBoolean("ecliptic");
      __ecliptic_canBeChanged__ = true;
    }
    if("sunpath".equals(_name)) {
      _model.sunpath = getBoolean("sunpath");
      __sunpath_canBeChanged__ = true;
    }
    if("horizon".equals(_name)) {
      _model.horizon = getBoolean("horizon");
      __horizon_canBeChanged__ = true;
    }
    if("sun".equals(_name)) {
      _model.sun = getBoolean("sun");
      __sun_canBeChanged__ = true;
    }
    if("narrow".equals(_name)) {
      _model.narrow = getBoolean("narrow");
      __narrow_canBeChanged__ = true;
    }
    if("timeOn".equals(_name)) {
      _model.timeOn = getBoolean("timeOn");
      __timeOn_canBeChanged__ = true;
    }
    if("dayOn".equals(_name)) {
      _model.dayOn = getBoolean("dayOn");
      __dayOn_canBeChanged__ = true;
    }
    if("oneDay".equals(_name)) {
      _model.oneDay = getBoolean("oneDay");
      __oneDay_canBeChanged__ = true;
    }
    if("showHsh".equals(_name)) {
      _model.showHsh = getBoolean("showHsh");
      __showHsh_canBeChanged__ = true;
    }
    if("rotate".equals(_name)) {
      _model.rotate = getBoolean("rotate");
      __rotate_canBeChanged__ = true;
    }
    if("useTrans".equals(_name)) {
      _model.useTrans = getBoolean("useTrans");
      __useTrans_canBeChanged__ = true;
    }
    if("connectTrace".equals(_name)) {
      // Last branch. The flag fields these branches reset are declared after this method, and each
      // starts out true.
      _model.connectTrace = getBoolean("connectTrace");
      __connectTrace_canBeChanged__ = true;
    }
  } // end of read

  // propagate values declared only as Model variables
  private boolean __lat_canBeChanged__ = true;
  /**
   * Each flag starts true. blockVariable sets its own flag false, propagateValues skips the
   * matching setValue while it is false, and read(String) or reset sets it true again. While lat
   * is blocked, for example, the model can change lat without overwriting the view's lat, until
   * read("lat") copies the view's value back.
   */
  private boolean __day_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dec_canBeChanged__ = true;
  private boolean __ang_canBeChanged__ = true;
  private boolean __alt_canBeChanged__ = true;
  private boolean __az_canBeChanged__ = true;
  private boolean __l_canBeChanged__ = true;
  private boolean __shang_canBeChanged__ = true;
  private boolean __lr_canBeChanged__ = true;
  private boolean __xaz_canBeChanged__ = true;
  private boolean __yaz_canBeChanged__ = true;
  private boolean __xs_canBeChanged__ = true;
  private boolean __ys_canBeChanged__ = true;
  private boolean __zs_canBeChanged__ = true;
  private boolean __xsh_canBeChanged__ = true;
  private boolean __ysh_canBeChanged__ = true;
  private boolean __xHsh_canBeChanged__ = true;
  private boolean __yHsh_canBeChanged__ = true;
  private boolean __visHsh_canBeChanged__ = true;
  private boolean __earthColor_canBeChanged__ = true;
  private boolean __horColor_canBeChanged__ = true;
  private boolean __fillPath_canBeChanged__ = true;
  private boolean __lambda_canBeChanged__ = true;
  private boolean __eps_canBeChanged__ = true;
  private boolean __beta_canBeChanged__ = true;
  private boolean __eot_canBeChanged__ = true;
  private boolean __nu_canBeChanged__ = true;
  private boolean __rE_canBeChanged__ = true;
  private boolean __xplane_canBeChanged__ = true;
  private boolean __yplane_canBeChanged__ = true;
  private boolean __zplane_canBeChanged__ = true;
  private boolean __hvec1_canBeChanged__ = true;
  private boolean __hvec2_canBeChanged__ = true;
  private boolean __rSO_canBeChanged__ = true;
  private boolean __npts_canBeChanged__ = true;
  private boolean __ecl_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __xsE_canBeChanged__ = true;
  private boolean __ysE_canBeChanged__ = true;
  private boolean __zsE_canBeChanged__ = true;
  private boolean __sunang_canBeChanged__ = true;
  private boolean __phi_canBeChanged__ = true;
  private boolean __rEcl_canBeChanged__ = true;
  private boolean __eclang_canBeChanged__ = true;
  private boolean __xgE_canBeChanged__ = true;
  private boolean __ygE_canBeChanged__ = true;
  private boolean __zgE_canBeChanged__ = true;
  private boolean __earthang_canBeChanged__ = true;
  private boolean __trace_canBeChanged__ = true;
  private boolean __traceon_canBeChanged__ = true;
  private boolean __mean_canBeChanged__ = true;
  private boolean __ShowN_canBeChanged__ = true;
  private boolean __showEarth_canBeChanged__ = true;
  private boolean __specialDay_canBeChanged__ = true;
  private boolean __ecliptic_canBeChanged__ = true;
  private boolean __sunpath_canBeChanged__ = true;
  private boolean __horizon_canBeChanged__ = true;
  private boolean __sun_canBeChanged__ = true;
  private boolean __narrow_canBeChanged__ = true;
  private boolean __timeOn_canBeChanged__ = true;
  private boolean __dayOn_canBeChanged__ = true;
  private boolean __oneDay_canBeChanged__ = true;
  private boolean __showHsh_canBeChanged__ = true;
  private boolean __rotate_canBeChanged__ = true;
  private boolean __useTrans_canBeChanged__ = true;
  /**
   * Flags here follow the same variable order as read(String). A new model variable needs a flag
   * here as well as its entries in read, propagateValues, blockVariable and reset.
   */
  private boolean __connectTrace_canBeChanged__ = true;

  /**
   * Sends the values of the Model and the Simulation to the View
   */
  @Override
  public void propagateValues() {
    // Play and pause state is sent on every call, with no flag guarding it. _isPaused is the
    // variable of startStopButton and the enabled property of all five sliders and of
    // useTransparencyBox, so those widgets follow the simulation's running state through this
    // line.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each model field is pushed under its own name only while its flag is true. A blocked name
    // keeps whatever value the view already holds. Scalars, booleans, colors, the string and the
    // arrays all go through setValue in the same way.
    if(__lat_canBeChanged__) {
      setValue("lat",_model.lat);
    }
    if(__day_canBeChanged__) {
      setValue("day",_model.day);
    }
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__dec_canBeChanged__) {
      setValue("dec",_model.dec);
    }
    if(__ang_canBeChanged__) {
      setValue("ang",_model.ang);
    }
    if(__alt_canBeChanged__) {
      setValue("alt",_model.alt);
    }
    if(__az_canBeChanged__) {
      setValue("az",_model.az);
    }
    if(__l_canBeChanged__) {
      setValue("l",_model.l);
    }
    if(__shang_canBeChanged__) {
      setValue("shang",_model.shang);
    }
    if(__lr_canBeChanged__) {
      setValue("lr",_model.lr);
    }
    if(__xaz_canBeChanged__) {
      setValue("xaz",_model.xaz);
    }
    if(__yaz_canBeChanged__) {
      setValue("yaz",_model.yaz);
    }
    if(__xs_canBeChanged__) {
      setValue("xs",_model.xs);
    }
    if(__ys_canBeChanged__) {
      setValue("ys",_model.ys);
    }
    if(__zs_canBeChanged__) {
      setValue("zs",_model.zs);
    }
    if(__xsh_canBeChanged__) {
      setValue("xsh",_model.xsh);
    }
    if(__ysh_canBeChanged__) {
      setValue("ysh",_model.ysh);
    }
    // The three hourly arrays feed hourlyShadows. xHsh and yHsh give each segment's extent, and
    // visHsh gives its visibility.
    if(__xHsh_canBeChanged__) {
      setValue("xHsh",_model.xHsh);
    }
    if(__yHsh_canBeChanged__) {
      setValue("yHsh",_model.yHsh);
    }
    if(__visHsh_canBeChanged__) {
      setValue("visHsh",_model.visHsh);
    }
    if(__earthColor_canBeChanged__) {
      setValue("earthColor",_model.earthColor);
    }
    if(__horColor_canBeChanged__) {
      setValue("horColor",_model.horColor);
    }
    if(__fillPath_canBeChanged__) {
      setValue("fillPath",_model.fillPath);
    }
    if(__lambda_canBeChanged__) {
      setValue("lambda",_model.lambda);
    }
    if(__eps_canBeChanged__) {
      setValue("eps",_model.eps);
    }
    if(__beta_canBeChanged__) {
      setValue("beta",_model.beta);
    }
    if(__eot_canBeChanged__) {
      setValue("eot",_model.eot);
    }
    if(__nu_canBeChanged__) {
      setValue("nu",_model.nu);
    }
    if(__rE_canBeChanged__) {
      setValue("rE",_model.rE);
    }
    if(__xplane_canBeChanged__) {
      setValue("xplane",_model.xplane);
    }
    if(__yplane_canBeChanged__) {
      setValue("yplane",_model.yplane);
    }
    if(__zplane_canBeChanged__) {
      setValue("zplane",_model.zplane);
    }
    if(__hvec1_canBeChanged__) {
      setValue("hvec1",_model.hvec1);
    }
    if(__hvec2_canBeChanged__) {
      setValue("hvec2",_model.hvec2);
    }
    if(__rSO_canBeChanged__) {
      setValue("rSO",_model.rSO);
    }
    if(__npts_canBeChanged__) {
      setValue("npts",_model.npts);
    }
    if(__ecl_canBeChanged__) {
      // ecl is the data property of eclipticCircle, so this call supplies the polygon's vertices.
      setValue("ecl",_model.ecl);
    }
    if(__theta_canBeChanged__) {
      setValue("theta",_model.theta);
    }
    if(__xsE_canBeChanged__) {
      setValue("xsE",_model.xsE);
    }
    if(__ysE_canBeChanged__) {
      setValue("ysE",_model.ysE);
    }
    if(__zsE_canBeChanged__) {
      setValue("zsE",_model.zsE);
    }
    if(__sunang_canBeChanged__) {
      setValue("sunang",_model.sunang);
    }
    if(__phi_canBeChanged__) {
      setValue("phi",_model.phi);
    }
    if(__rEcl_canBeChanged__) {
      setValue("rEcl",_model.rEcl);
    }
    if(__eclang_canBeChanged__) {
      setValue("eclang",_model.eclang);
    }
    if(__xgE_canBeChanged__) {
      setValue("xgE",_model.xgE);
    }
    if(__ygE_canBeChanged__) {
      setValue("ygE",_model.ygE);
    }
    if(__zgE_canBeChanged__) {
      setValue("zgE",_model.zgE);
    }
    if(__earthang_canBeChanged__) {
      setValue("earthang",_model.earthang);
    }
    if(__trace_canBeChanged__) {
      setValue("trace",_model.trace);
    }
    if(__traceon_canBeChanged__) {
      setValue("traceon",_model.traceon);
    }
    if(__mean_canBeChanged__) {
      setValue("mean",_model.mean);
    }
    if(__ShowN_canBeChanged__) {
      setValue("ShowN",_model.ShowN);
    }
    // showEarth drives both the check box of that name and earthFrame's visible property. Sending
    // it can therefore show or hide the whole Earth window.
    if(__showEarth_canBeChanged__) {
      setValue("showEarth",_model.showEarth);
    }
    if(__specialDay_canBeChanged__) {
      setValue("specialDay",_model.specialDay);
    }
    if(__ecliptic_canBeChanged__) {
      setValue("ecliptic",_model.ecliptic);
    }
    if(__sunpath_canBeChanged__) {
      setValue("sunpath",_model.sunpath);
    }
    if(__horizon_canBeChanged__) {
      setValue("horizon",_model.horizon);
    }
    if(__sun_canBeChanged__) {
      setValue("sun",_model.sun);
    }
    if(__narrow_canBeChanged__) {
      setValue("narrow",_model.narrow);
    }
    if(__timeOn_canBeChanged__) {
      setValue("timeOn",_model.timeOn);
    }
    if(__dayOn_canBeChanged__) {
      setValue("dayOn",_model.dayOn);
    }
    if(__oneDay_canBeChanged__) {
      setValue("oneDay",_model.oneDay);
    }
    if(__showHsh_canBeChanged__) {
      setValue("showHsh",_model.showHsh);
    }
    if(__rotate_canBeChanged__) {
      setValue("rotate",_model.rotate);
    }
    if(__useTrans_canBeChanged__) {
      setValue("useTrans",_model.useTrans);
    }
    if(__connectTrace_canBeChanged__) {
      setValue("connectTrace",_model.connectTrace);
    }
  } // end of propagateValues

  /**
   * Blocks any further changes to the Model coming from the View
   * when the variable whose name is passed is modified
   * @param _name
   */
  public void blockVariable(String _name) {
    // Only the one matching flag is cleared. An unknown or null name clears nothing. A cleared
    // flag stays false until read(String) for the same name or reset, so calling this twice has
    // the same effect as calling it once. Matching is case-sensitive, so "shown" would not block
    // ShowN.
    if("lat".equals(_name))
      __lat_canBeChanged__ = false;
    if("day".equals(_name))
      __day_canBeChanged__ = false;
    if("t".equals(_name))
      __t_canBeChanged__ = false;
    if("dec".equals(_name))
      __dec_canBeChanged__ = false;
    if("ang".equals(_name))
      __ang_canBeChanged__ = false;
    if("alt".equals(_name))
      __alt_canBeChanged__ = false;
    if("az".equals(_name))
      __az_canBeChanged__ = false;
    if("l".equals(_name))
      __l_canBeChanged__ = false;
    if("shang".equals(_name))
      __shang_canBeChanged__ = false;
    if("lr".equals(_name))
      __lr_canBeChanged__ = false;
    if("xaz".equals(_name))
      __xaz_canBeChanged__ = false;
    if("yaz".equals(_name))
      __yaz_canBeChanged__ = false;
    if("xs".equals(_name))
      __xs_canBeChanged__ = false;
    if("ys".equals(_name))
      __ys_canBeChanged__ = false;
    if("zs".equals(_name))
      __zs_canBeChanged__ = false;
    if("xsh".equals(_name))
      __xsh_canBeChanged__ = false;
    if("ysh".equals(_name))
      __ysh_canBeChanged__ = false;
    if("xHsh".equals(_name))
      __xHsh_canBeChanged__ = false;
    if("yHsh".equals(_name))
      __yHsh_canBeChanged__ = false;
    if("visHsh".equals(_name))
      __visHsh_canBeChanged__ = false;
    if("earthColor".equals(_name))
      __earthColor_canBeChanged__ = false;
    if("horColor".equals(_name))
      __horColor_canBeChanged__ = false;
    if("fillPath".equals(_name))
      __fillPath_canBeChanged__ = false;
    if("lambda".equals(_name))
      __lambda_canBeChanged__ = false;
    if("eps".equals(_name))
      __eps_canBeChanged__ = false;
    if("beta".equals(_name))
      __beta_canBeChanged__ = false;
    if("eot".equals(_name))
      __eot_canBeChanged__ = false;
    if("nu".equals(_name))
      __nu_canBeChanged__ = false;
    if("rE".equals(_name))
      __rE_canBeChanged__ = false;
    if("xplane".equals(_name))
      __xplane_canBeChanged__ = false;
    if("yplane".equals(_name))
      __yplane_canBeChanged__ = false;
    if("zplane".equals(_name))
      __zplane_canBeChanged__ = false;
    if("hvec1".equals(_name))
      __hvec1_canBeChanged__ = false;
    if("hvec2".equals(_name))
      __hvec2_canBeChanged__ = false;
    if("rSO".equals(_name))
      __rSO_canBeChanged__ = false;
    if("npts".equals(_name))
      __npts_canBeChanged__ = false;
    if("ecl".equals(_name))
      __ecl_canBeChanged__ = false;
    if("theta".equals(_name))
      __theta_canBeChanged__ = false;
    if("xsE".equals(_name))
      __xsE_canBeChanged__ = false;
    if("ysE".equals(_name))
      __ysE_canBeChanged__ = false;
    if("zsE".equals(_name))
      __zsE_canBeChanged__ = false;
    if("sunang".equals(_name))
      __sunang_canBeChanged__ = false;
    if("phi".equals(_name))
      __phi_canBeChanged__ = false;
    if("rEcl".equals(_name))
      __rEcl_canBeChanged__ = false;
    if("eclang".equals(_name))
      __eclang_canBeChanged__ = false;
    if("xgE".equals(_name))
      __xgE_canBeChanged__ = false;
    if("ygE".equals(_name))
      __ygE_canBeChanged__ = false;
    if("zgE".equals(_name))
      __zgE_canBeChanged__ = false;
    if("earthang".equals(_name))
      __earthang_canBeChanged__ = false;
    if("trace".equals(_name))
      __trace_canBeChanged__ = false;
    if("traceon".equals(_name))
      __traceon_canBeChanged__ = false;
    if("mean".equals(_name))
      __mean_canBeChanged__ = false;
    if("ShowN".equals(_name))
      __ShowN_canBeChanged__ = false;
    if("showEarth".equals(_name))
      __showEarth_canBeChanged__ = false;
    if("specialDay".equals(_name))
      __specialDay_canBeChanged__ = false;
    if("ecliptic".equals(_name))
      __ecliptic_canBeChanged__ = false;
    if("sunpath".equals(_name))
      __sunpath_canBeChanged__ = false;
    if("horizon".equals(_name))
      __horizon_canBeChanged__ = false;
    if("sun".equals(_name))
      __sun_canBeChanged__ = false;
    if("narrow".equals(_name))
      __narrow_canBeChanged__ = false;
    if("timeOn".equals(_name))
      __timeOn_canBeChanged__ = false;
    if("dayOn".equals(_name))
      __dayOn_canBeChanged__ = false;
    if("oneDay".equals(_name))
      __oneDay_canBeChanged__ = false;
    if("showHsh".equals(_name))
      __showHsh_canBeChanged__ = false;
    if("rotate".equals(_name))
      __rotate_canBeChanged__ = false;
    if("useTrans".equals(_name))
      __useTrans_canBeChanged__ = false;
    if("connectTrace".equals(_name))
      __connectTrace_canBeChanged__ = false;
  } // end of blockVariable

  /**
   * Creates the visible components of the View
   */
  private void createControl() {
    // Elements are added parent before child. Every element other than the three top-level frames
    // names as parent an element added earlier in this method or in createControl50. All window,
    // panel and menu nesting comes from those parent names.
    ControlElement ctrl;
    // TOP_SECRET
    ctrl = addElement(new ControlFrame(),"_TOP_SECRET_");
    // The _TOP_SECRET_ frame is added first and kept invisible at 100 by 100. Unlike every later
    // element it gets no _ejs_SecondAction_, and no element names it as parent.
    ctrl.setProperty("waitForReset","true");
    ctrl.setProperty("visible","false");
    ctrl.setProperty("background","green");
    ctrl.setProperty("size","100,100");
    // gnomonFrame
    ctrl = addElement(new ControlFrame(),"gnomonFrame");
    // Every element from here on has _ejs_SecondAction_ set to the same string,
    // updateAfterModelAction(), next to any action of its own, such as a button's action or a
    // slider's dragaction.
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("exit","true");
    // Closing this frame exits (exit is true) and names _model._onExit() as the exit action. Title
    // and size go through translateString, so a translation can replace either one.
    ctrl.setProperty("onExit","_model._onExit()");
    ctrl.setProperty("waitForReset","true");
    ctrl.setProperty("title",_simulation.translateString("View.gnomonFrame.title","\"Gnomon Frame\""));
    ctrl.setProperty("layout","border");
    ctrl.setProperty("visible","true");
    ctrl.setProperty("location","14,26");
    ctrl.setProperty("size",_simulation.translateString("View.gnomonFrame.size","\"583,528\""));
    // getObject returns the Swing object behind the control, and the cast gives the field its
    // declared type.
    gnomonFrame = (Component) ctrl.getObject();
    // gnomonDrawingPanel3D
    ctrl = addElement(new ControlDrawingPanel3D(),"gnomonDrawingPanel3D");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","center");
    ctrl.setProperty("parent","gnomonFrame");
    // The gnomon scene spans -100 to 100 in x and y but only -50 to 50 in z. The flat horizonPlane
    // below, 200 by 200 and centred on the origin, covers x and y from -100 to 100 exactly.
    ctrl.setProperty("minimumX","-100");
    ctrl.setProperty("maximumX","100");
    ctrl.setProperty("minimumY","-100");
    ctrl.setProperty("maximumY","100");
    ctrl.setProperty("minimumZ","-50");
    ctrl.setProperty("maximumZ","50");
    ctrl.setProperty("projectionMode","PERSPECTIVE");
    // Camera position, focus and distance are fixed numbers that reset() writes again with
    // identical values. Changing the starting viewpoint means changing both places.
    ctrl.setProperty("cameraX","-302.0043253190339");
    ctrl.setProperty("cameraY","-0.48098867953475344");
    ctrl.setProperty("cameraZ","262.2844946589206");
    ctrl.setProperty("cameraFocusX","0.0");
    ctrl.setProperty("cameraFocusY","0.0");
    ctrl.setProperty("cameraFocusZ","0.0");
    ctrl.setProperty("cameraRotation","0.0");
    ctrl.setProperty("cameraDistanceToScreen","1272.0");
    ctrl.setProperty("decorationType","NONE");
    ctrl.setProperty("allowQuickRedraw","false");
    gnomonDrawingPanel3D = (DrawingPanel3D) ctrl.getObject();
    // trueSun
    ctrl = addElement(new ControlElement3DCircle(),"trueSun");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonDrawingPanel3D");
    // The true sun sits at (xs, ys, zs), the same coordinates meanSun uses. A model method decides
    // whether this disc shows, while meanSun's visibility is bound directly to mean.
    ctrl.setProperty("x","xs");
    ctrl.setProperty("y","ys");
    ctrl.setProperty("z","zs");
    ctrl.setProperty("sizeX","4");
    ctrl.setProperty("sizeY","4");
    ctrl.setProperty("sizeZ","4");
    // A value wrapped in percent signs passes a call to a model method instead of a variable name
    // or a constant. Visibility and sizes that need more than one field are supplied this way
    // throughout the view.
    ctrl.setProperty("visible","%_model._method_for_trueSun_visible()%");
    ctrl.setProperty("lineColor","orange");
    ctrl.setProperty("fillColor","orange");
    trueSun = (ElementCircle) ctrl.getObject();
    // horizonPlane
    ctrl = addElement(new ControlElement3DBox(),"horizonPlane");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonDrawingPanel3D");
    ctrl.setProperty("x","0");
    ctrl.setProperty("y","0");
    ctrl.setProperty("z","0");
    // sizeZ 0 flattens the box into a square at z = 0. The fill 0,255,0,100 is a four-number color
    // whose last number lowers opacity, so the green plane is drawn translucent.
    ctrl.setProperty("sizeX","200");
    ctrl.setProperty("sizeY","200");
    ctrl.setProperty("sizeZ","0");
    ctrl.setProperty("lineColor","GREEN");
    ctrl.setProperty("fillColor","0,255,0,100");
    ctrl.setProperty("drawingLines","true");
    ctrl.setProperty("drawingFill","true");
    ctrl.setProperty("resolution","1,1");
    ctrl.setProperty("depthFactor","1.1");
    horizonPlane = (ElementBox) ctrl.getObject();
    // hourlyShadows
    ctrl = addElement(new ControlSegmentSet3D(),"hourlyShadows");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonDrawingPanel3D");
    // All 24 segments start at the origin. Segment i takes sizeX from xHsh[i], sizeY from yHsh[i],
    // sizeZ 0, and visibility from visHsh[i]. Every segment therefore lies in the horizon plane
    // and ends at the point the model stores for it.
    ctrl.setProperty("numberOfElements","24");
    ctrl.setProperty("x","0");
    ctrl.setProperty("y","0");
    ctrl.setProperty("z","0");
    ctrl.setProperty("sizeX","xHsh");
    ctrl.setProperty("sizeY","yHsh");
    ctrl.setProperty("sizeZ","0");
    ctrl.setProperty("visible","visHsh");
    ctrl.setProperty("lineColor","LIGHTGRAY");
    ctrl.setProperty("lineWidth","2");
    ctrl.setProperty("depthFactor","1.05");
    hourlyShadows = (Group) ctrl.getObject();
    // trueSunShadow
    ctrl = addElement(new ControlElement3DSegment(),"trueSunShadow");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonDrawingPanel3D");
    ctrl.setProperty("x","0");
    ctrl.setProperty("y","0");
    ctrl.setProperty("z","0");
    // The shadow runs from the origin, the foot of gnomonLine, to (xsh, ysh, 0) on the plane.
    // meanSunShadow uses the same endpoint, and a separate model method decides whether each of
    // the two shows.
    ctrl.setProperty("sizeX","xsh");
    ctrl.setProperty("sizeY","ysh");
    ctrl.setProperty("sizeZ","0");
    ctrl.setProperty("visible","%_model._method_for_trueSunShadow_visible()%");
    ctrl.setProperty("lineColor","black");
    ctrl.setProperty("lineWidth","5");
    trueSunShadow = (ElementSegment) ctrl.getObject();
    // northArrow
    ctrl = addElement(new ControlElement3DArrow(),"northArrow");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonDrawingPanel3D");
    // The arrow starts at x = 40 and is 20 long along x, so its tip is at x = 60. northLabel at x
    // = 33 sits just short of the arrow's base, and both are shown or hidden by ShowN.
    ctrl.setProperty("x","40");
    ctrl.setProperty("y","0");
    ctrl.setProperty("z","0");
    ctrl.setProperty("sizeX","20");
    ctrl.setProperty("sizeY","0");
    ctrl.setProperty("sizeZ","0");
    ctrl.setProperty("visible","ShowN");
    ctrl.setProperty("lineColor","MAGENTA");
    ctrl.setProperty("fillColor","MAGENTA");
    ctrl.setProperty("depthFactor","0.9");
    northArrow = (ElementArrow) ctrl.getObject();
    // northLabel
    ctrl = addElement(new ControlElement3DText(),"northLabel");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonDrawingPanel3D");
    ctrl.setProperty("x","33");
    ctrl.setProperty("y","0");
    ctrl.setProperty("z","0");
    ctrl.setProperty("visible","ShowN");
    ctrl.setProperty("text",_simulation.translateString("View.northLabel.text","N"));
    ctrl.setProperty("lineColor","MAGENTA");
    ctrl.setProperty("fillColor","MAGENTA");
    ctrl.setProperty("depthFactor","0.9");
    northLabel = (ElementText) ctrl.getObject();
    // gnomonLine
    ctrl = addElement(new ControlElement3DSegment(),"gnomonLine");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonDrawingPanel3D");
    ctrl.setProperty("x","0");
    ctrl.setProperty("y","0");
    ctrl.setProperty("z","0");
    // The gnomon is a vertical segment from (0, 0, 0) to (0, 0, 5). Every shadow segment in this
    // scene starts at its foot.
    ctrl.setProperty("sizeX","0");
    ctrl.setProperty("sizeY","0");
    ctrl.setProperty("sizeZ","5");
    ctrl.setProperty("lineColor","red");
    ctrl.setProperty("lineWidth","5");
    gnomonLine = (ElementSegment) ctrl.getObject();
    // trueSunLine
    ctrl = addElement(new ControlElement3DSegment(),"trueSunLine");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonDrawingPanel3D");
    // The line starts at the true sun, and three model methods give its extent, so the model
    // decides where it ends. Only its color is constant, and reset restores that color.
    ctrl.setProperty("x","xs");
    ctrl.setProperty("y","ys");
    ctrl.setProperty("z","zs");
    ctrl.setProperty("sizeX","%_model._method_for_trueSunLine_sizeX()%");
    ctrl.setProperty("sizeY","%_model._method_for_trueSunLine_sizeY()%");
    ctrl.setProperty("sizeZ","%_model._method_for_trueSunLine_sizeZ()%");
    ctrl.setProperty("visible","%_model._method_for_trueSunLine_visible()%");
    ctrl.setProperty("lineColor","orange");
    trueSunLine = (ElementSegment) ctrl.getObject();
    // meanSun
    ctrl = addElement(new ControlElement3DCircle(),"meanSun");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonDrawingPanel3D");
    ctrl.setProperty("x","xs");
    ctrl.setProperty("y","ys");
    ctrl.setProperty("z","zs");
    ctrl.setProperty("sizeX","4");
    ctrl.setProperty("sizeY","4");
    ctrl.setProperty("sizeZ","4");
    // visible is bound directly to mean, the variable of the Use Mean Sun menu item.
    ctrl.setProperty("visible","mean");
    // Same four-number color as meanSunLine. reset restores it for both elements.
    ctrl.setProperty("lineColor","180,255,0,255");
    ctrl.setProperty("fillColor","180,255,0,255");
    meanSun = (ElementCircle) ctrl.getObject();
    // meanSunShadow
    ctrl = addElement(new ControlElement3DSegment(),"meanSunShadow");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonDrawingPanel3D");
    ctrl.setProperty("x","0");
    ctrl.setProperty("y","0");
    ctrl.setProperty("z","0");
    ctrl.setProperty("sizeX","xsh");
    ctrl.setProperty("sizeY","ysh");
    ctrl.setProperty("sizeZ","0");
    ctrl.setProperty("visible","%_model._method_for_meanSunShadow_visible()%");
    ctrl.setProperty("lineColor","GRAY");
    ctrl.setProperty("lineWidth","5");
    meanSunShadow = (ElementSegment) ctrl.getObject();
    // meanSunLine
    ctrl = addElement(new ControlElement3DSegment(),"meanSunLine");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonDrawingPanel3D");
    ctrl.setProperty("x","xs");
    ctrl.setProperty("y","ys");
    ctrl.setProperty("z","zs");
    ctrl.setProperty("sizeX","%_model._method_for_meanSunLine_sizeX()%");
    ctrl.setProperty("sizeY","%_model._method_for_meanSunLine_sizeY()%");
    ctrl.setProperty("sizeZ","%_model._method_for_meanSunLine_sizeZ()%");
    ctrl.setProperty("visible","%_model._method_for_meanSunLine_visible()%");
    ctrl.setProperty("lineColor","180,255,0,255");
    meanSunLine = (ElementSegment) ctrl.getObject();
    // timeTrace
    ctrl = addElement(new ControlElement3DTrail(),"timeTrace");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonDrawingPanel3D");
    // Each trail takes the shadow tip (xsh, ysh, 0) as its input. traceon shows or hides both
    // together, and a model method for each trail sets its active state.
    ctrl.setProperty("inputX","xsh");
    ctrl.setProperty("inputY","ysh");
    ctrl.setProperty("inputZ","0");
    ctrl.setProperty("visible","traceon");
    ctrl.setProperty("active","%_model._method_for_timeTrace_active()%");
    ctrl.setProperty("lineColor","blue");
    timeTrace = (MultiTrail) ctrl.getObject();
    // dayTrace
    ctrl = addElement(new ControlElement3DTrail(),"dayTrace");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonDrawingPanel3D");
    ctrl.setProperty("inputX","xsh");
    ctrl.setProperty("inputY","ysh");
    ctrl.setProperty("inputZ","0");
    ctrl.setProperty("visible","traceon");
    ctrl.setProperty("active","%_model._method_for_dayTrace_active()%");
    // Only dayTrace binds connected, to connectTrace. The Connect Day Trace item therefore changes
    // how this trail joins its points and leaves timeTrace unaffected.
    ctrl.setProperty("connected","connectTrace");
    ctrl.setProperty("lineColor","0,150,255,255");
    ctrl.setProperty("lineWidth","2");
    dayTrace = (MultiTrail) ctrl.getObject();
    // controlPanel
    ctrl = addElement(new ControlPanel(),"controlPanel");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    // Control strip at the bottom of gnomonFrame, with the buttons on its west side and the time
    // and day controls in its centre. The latitude panel is a separate east child of the frame,
    // not part of this strip.
    ctrl.setProperty("position","south");
    ctrl.setProperty("parent","gnomonFrame");
    ctrl.setProperty("layout","border");
    controlPanel = (JPanel) ctrl.getObject();
    // buttonsPanel
    ctrl = addElement(new ControlPanel(),"buttonsPanel");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","west");
    ctrl.setProperty("parent","controlPanel");
    // One row of four cells with no gaps, holding the four buttons added next. At the 160 by 23
    // size, each button gets about 40 pixels of width.
    ctrl.setProperty("layout","GRID:1,4,0,0");
    ctrl.setProperty("size",_simulation.translateString("View.buttonsPanel.size","\"160,23\""));
    buttonsPanel = (JPanel) ctrl.getObject();
    // startStopButton
    ctrl = addElement(new ControlTwoStateButton(),"startStopButton");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","buttonsPanel");
    // Two-state button driven by _isPaused, which propagateValues sends on every call. The on
    // state shows play.gif and runs actionOn, and the off state shows pause.gif and runs
    // actionOff.
    ctrl.setProperty("variable","_isPaused");
    ctrl.setProperty("tooltip",_simulation.translateString("View.startStopButton.tooltip","\"Start and stop the simulation\""));
    ctrl.setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""));
    ctrl.setProperty("actionOn","_model._method_for_startStopButton_actionOn()");
    ctrl.setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    ctrl.setProperty("actionOff","_model._method_for_startStopButton_actionOff()");
    startStopButton = (JButton) ctrl.getObject();
    // stepButton
    ctrl = addElement(new ControlButton(),"stepButton");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","buttonsPanel");
    ctrl.setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
    // Step, reset and clear are plain buttons whose action names a model method. Their image paths
    // go through translateString like the tooltips, so a translation can replace a resource path
    // too.
    ctrl.setProperty("action","_model._method_for_stepButton_action()");
    ctrl.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Advance the simulation by one time step\""));
    stepButton = (JButton) ctrl.getObject();
    // resetButton
    ctrl = addElement(new ControlButton(),"resetButton");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","buttonsPanel");
    ctrl.setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
    ctrl.setProperty("action","_model._method_for_resetButton_action()");
    ctrl.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset simulation to original state\""));
    resetButton = (JButton) ctrl.getObject();
    // clearTracesButton
    ctrl = addElement(new ControlButton(),"clearTracesButton");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","buttonsPanel");
    ctrl.setProperty("image",_simulation.translateString("View.clearTracesButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\""));
    ctrl.setProperty("action","_model._method_for_clearTracesButton_action()");
    ctrl.setProperty("tooltip",_simulation.translateString("View.clearTracesButton.tooltip","\"Clear all traces\""));
    clearTracesButton = (JButton) ctrl.getObject();
    // paramsPanel
    ctrl = addElement(new ControlPanel(),"paramsPanel");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","center");
    ctrl.setProperty("parent","controlPanel");
    // Horizontal box that holds timePanel and dayPanel side by side.
    ctrl.setProperty("layout","HBOX");
    paramsPanel = (JPanel) ctrl.getObject();
    // timePanel
    ctrl = addElement(new ControlPanel(),"timePanel");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","north");
    ctrl.setProperty("parent","paramsPanel");
    ctrl.setProperty("layout","border");
    timePanel = (JPanel) ctrl.getObject();
    // timeLabel
    ctrl = addElement(new ControlLabel(),"timeLabel");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","west");
    ctrl.setProperty("parent","timePanel");
    ctrl.setProperty("text",_simulation.translateString("View.timeLabel.text","\" Time: \""));
    ctrl.setProperty("alignment","RIGHT");
    ctrl.setProperty("tooltip",_simulation.translateString("View.timeLabel.tooltip","\"Time of day (in hours, 0 is midnight)\""));
    timeLabel = (JLabel) ctrl.getObject();
    // timeSlider
    ctrl = addElement(new ControlSlider(),"timeSlider");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","center");
    ctrl.setProperty("parent","timePanel");
    ctrl.setProperty("variable","t");
    // The slider runs from 0 to 24 on t. It is enabled only while _isPaused is true, so it cannot
    // be moved while the simulation plays. Its dragaction method is named for changes during a
    // drag, and its action method for the completed change.
    ctrl.setProperty("value","0.0");
    ctrl.setProperty("minimum","0.0");
    ctrl.setProperty("maximum","24");
    ctrl.setProperty("enabled","_isPaused");
    ctrl.setProperty("dragaction","_model._method_for_timeSlider_dragaction()");
    ctrl.setProperty("action","_model._method_for_timeSlider_action()");
    ctrl.setProperty("tooltip",_simulation.translateString("View.timeSlider.tooltip","\"Time of day (in hours, 0 is midnight)\""));
    timeSlider = (JSliderDouble) ctrl.getObject();
    // timeValue
    ctrl = addElement(new ControlParsedNumberField(),"timeValue");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","east");
    ctrl.setProperty("parent","timePanel");
    ctrl.setProperty("variable","t");
    // Text field on the same t as the slider. The 0.0 pattern shows one decimal, so 13.46 hours
    // appears as 13.5.
    ctrl.setProperty("format",_simulation.translateString("View.timeValue.format","\"0.0\""));
    ctrl.setProperty("columns","3");
    ctrl.setProperty("tooltip",_simulation.translateString("View.timeValue.tooltip","\"Time of day (in hours, 0 is midnight)\""));
    timeValue = (JTextField) ctrl.getObject();
    // dayPanel
    ctrl = addElement(new ControlPanel(),"dayPanel");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","center");
    ctrl.setProperty("parent","paramsPanel");
    ctrl.setProperty("layout","border");
    // A model method shows or hides the whole day panel, with its label, slider and field. The
    // Earth window's day controls have no such switch of their own.
    ctrl.setProperty("visible","%_model._method_for_dayPanel_visible()%");
    dayPanel = (JPanel) ctrl.getObject();
    // dayLabel
    ctrl = addElement(new ControlLabel(),"dayLabel");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","west");
    ctrl.setProperty("parent","dayPanel");
    ctrl.setProperty("text",_simulation.translateString("View.dayLabel.text","\"   Day: \""));
    ctrl.setProperty("alignment","RIGHT");
    ctrl.setProperty("tooltip",_simulation.translateString("View.dayLabel.tooltip","\"Day of year (0 is vernal equinox)\""));
    dayLabel = (JLabel) ctrl.getObject();
    // daySlider
    ctrl = addElement(new ControlSlider(),"daySlider");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","center");
    ctrl.setProperty("parent","dayPanel");
    ctrl.setProperty("variable","day");
    ctrl.setProperty("value","0");
    ctrl.setProperty("minimum","0");
    // Day runs from 0 to 365, and dayValue shows whole numbers with the pattern 0, so a day of
    // 172.6 reads as 173.
    ctrl.setProperty("maximum","365");
    ctrl.setProperty("enabled","_isPaused");
    ctrl.setProperty("dragaction","_model._method_for_daySlider_dragaction()");
    ctrl.setProperty("action","_model._method_for_daySlider_action()");
    ctrl.setProperty("tooltip",_simulation.translateString("View.daySlider.tooltip","\"Day of year (0 is vernal equinox)\""));
    daySlider = (JSliderDouble) ctrl.getObject();
    // dayValue
    ctrl = addElement(new ControlParsedNumberField(),"dayValue");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","east");
    ctrl.setProperty("parent","dayPanel");
    ctrl.setProperty("variable","day");
    ctrl.setProperty("format",_simulation.translateString("View.dayValue.format","\"0\""));
    ctrl.setProperty("columns","3");
    ctrl.setProperty("tooltip",_simulation.translateString("View.dayValue.tooltip","\"Day of year (0 is vernal equinox)\""));
    dayValue = (JTextField) ctrl.getObject();
    // latPanel
    ctrl = addElement(new ControlPanel(),"latPanel");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","east");
    ctrl.setProperty("parent","gnomonFrame");
    ctrl.setProperty("layout","BORDER:0,0");
    // The latitude panel sits on the east edge of gnomonFrame, shown per a model method. It holds
    // the label at the top, a vertical slider in the centre and the number field at the bottom.
    ctrl.setProperty("visible","%_model._method_for_latPanel_visible()%");
    ctrl.setProperty("borderType","RAISED_ETCHED");
    latPanel = (JPanel) ctrl.getObject();
    // latLabel
    ctrl = addElement(new ControlLabel(),"latLabel");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","north");
    ctrl.setProperty("parent","latPanel");
    ctrl.setProperty("text",_simulation.translateString("View.latLabel.text","\"Lat:\""));
    ctrl.setProperty("alignment","CENTER");
    ctrl.setProperty("tooltip",_simulation.translateString("View.latLabel.tooltip","\"Latitude (in degrees North)\""));
    latLabel = (JLabel) ctrl.getObject();
    // latSlider
    ctrl = addElement(new ControlSlider(),"latSlider");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","center");
    ctrl.setProperty("parent","latPanel");
    ctrl.setProperty("variable","lat");
    ctrl.setProperty("value","35.0");
    // Latitude runs from -90 to 90 on a vertical slider, so 90 is at the top. Like the other
    // sliders, it is enabled only while paused.
    ctrl.setProperty("minimum","-90");
    ctrl.setProperty("maximum","90");
    ctrl.setProperty("orientation","VERTICAL");
    ctrl.setProperty("enabled","_isPaused");
    ctrl.setProperty("dragaction","_model._method_for_latSlider_dragaction()");
    ctrl.setProperty("action","_model._method_for_latSlider_action()");
    ctrl.setProperty("tooltip",_simulation.translateString("View.latSlider.tooltip","\"Latitude (in degrees North)\""));
    latSlider = (JSliderDouble) ctrl.getObject();
    // latValue
    ctrl = addElement(new ControlParsedNumberField(),"latValue");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","south");
    ctrl.setProperty("parent","latPanel");
    ctrl.setProperty("variable","lat");
    ctrl.setProperty("value","35");
    ctrl.setProperty("format",_simulation.translateString("View.latValue.format","\"0.0\""));
    ctrl.setProperty("columns","3");
    ctrl.setProperty("tooltip",_simulation.translateString("View.latValue.tooltip","\"Latitude (in degrees North)\""));
    latValue = (JTextField) ctrl.getObject();
    // gnomonMenuBar
    ctrl = addElement(new ControlMenuBar(),"gnomonMenuBar");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    // The menu bar is the north child of gnomonFrame and carries three menus: Gnomon Options,
    // Select Day and Extra Options.
    ctrl.setProperty("position","north");
    ctrl.setProperty("parent","gnomonFrame");
    gnomonMenuBar = (JMenuBar) ctrl.getObject();
    // optionsMenu
    ctrl = addElement(new ControlMenu(),"optionsMenu");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonMenuBar");
    ctrl.setProperty("text",_simulation.translateString("View.optionsMenu.text","\"Gnomon Options\""));
    optionsMenu = (JMenu) ctrl.getObject();
    // oneDayBox
    ctrl = addElement(new ControlCheckBoxMenuItem(),"oneDayBox");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","optionsMenu");
    // Check boxes bind straight to model booleans: oneDay, mean, traceon, ShowN, showEarth and
    // showHsh. Ticking one changes the view variable, and read(String) copies it into the model.
    ctrl.setProperty("variable","oneDay");
    ctrl.setProperty("text",_simulation.translateString("View.oneDayBox.text","\"Pause After Each Day\""));
    oneDayBox = (JCheckBoxMenuItem) ctrl.getObject();
    // useMeanSun
    ctrl = addElement(new ControlCheckBoxMenuItem(),"useMeanSun");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","optionsMenu");
    ctrl.setProperty("variable","mean");
    // Starting selections are given for only two items, mean off and traceon on, and reset
    // restores those two the same way. The other check boxes get their state only from their bound
    // variables.
    ctrl.setProperty("selected","false");
    ctrl.setProperty("text",_simulation.translateString("View.useMeanSun.text","\"Use Mean Sun\""));
    useMeanSun = (JCheckBoxMenuItem) ctrl.getObject();
    // traceShadow
    ctrl = addElement(new ControlCheckBoxMenuItem(),"traceShadow");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","optionsMenu");
    ctrl.setProperty("variable","traceon");
    ctrl.setProperty("selected","true");
    ctrl.setProperty("text",_simulation.translateString("View.traceShadow.text","\"Trace Tip of Shadow\""));
    traceShadow = (JCheckBoxMenuItem) ctrl.getObject();
    // showNorth
    ctrl = addElement(new ControlCheckBoxMenuItem(),"showNorth");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","optionsMenu");
    ctrl.setProperty("variable","ShowN");
    ctrl.setProperty("text",_simulation.translateString("View.showNorth.text","\"Show North\""));
    showNorth = (JCheckBoxMenuItem) ctrl.getObject();
    // showEarth
    ctrl = addElement(new ControlCheckBoxMenuItem(),"showEarth");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","optionsMenu");
    // The item's name and its variable are both showEarth. That variable is also earthFrame's
    // visible property, so this check box opens and closes the Earth window.
    ctrl.setProperty("variable","showEarth");
    ctrl.setProperty("text",_simulation.translateString("View.showEarth.text","\"Show Horizon Plane on Earth\""));
    showEarth = (JCheckBoxMenuItem) ctrl.getObject();
    // showHourlyShadows
    ctrl = addElement(new ControlCheckBoxMenuItem(),"showHourlyShadows");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","optionsMenu");
    ctrl.setProperty("variable","showHsh");
    ctrl.setProperty("text",_simulation.translateString("View.showHourlyShadows.text","\"Show Hourly Shadows\""));
    showHourlyShadows = (JCheckBoxMenuItem) ctrl.getObject();
    // selectDayMenu
    ctrl = addElement(new ControlMenu(),"selectDayMenu");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonMenuBar");
    ctrl.setProperty("text",_simulation.translateString("View.selectDayMenu.text","\"Select Day\""));
    selectDayMenu = (JMenu) ctrl.getObject();
    // radioButtonVE
    ctrl = addElement(new ControlRadioButtonMenuItem(),"radioButtonVE");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","selectDayMenu");
    ctrl.setProperty("text",_simulation.translateString("View.radioButtonVE.text","\"Vernal Equinox\""));
    // Select Day items carry only an actionon model method and no variable, so their checked state
    // is neither taken from nor written to the model. Each calls its own method when turned on.
    ctrl.setProperty("actionon","_model._method_for_radioButtonVE_actionon()");
    radioButtonVE = (JRadioButtonMenuItem) ctrl.getObject();
    // radioButtonSS
    ctrl = addElement(new ControlRadioButtonMenuItem(),"radioButtonSS");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","selectDayMenu");
    ctrl.setProperty("text",_simulation.translateString("View.radioButtonSS.text","\"Summer Solstice\""));
    ctrl.setProperty("actionon","_model._method_for_radioButtonSS_actionon()");
    radioButtonSS = (JRadioButtonMenuItem) ctrl.getObject();
    // radioButtonAE
    ctrl = addElement(new ControlRadioButtonMenuItem(),"radioButtonAE");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","selectDayMenu");
    ctrl.setProperty("text",_simulation.translateString("View.radioButtonAE.text","\"Autumnal Equinox\""));
    ctrl.setProperty("actionon","_model._method_for_radioButtonAE_actionon()");
    radioButtonAE = (JRadioButtonMenuItem) ctrl.getObject();
    // radioButtonWS
    ctrl = addElement(new ControlRadioButtonMenuItem(),"radioButtonWS");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","selectDayMenu");
    ctrl.setProperty("text",_simulation.translateString("View.radioButtonWS.text","\"Winter Solstice\""));
    ctrl.setProperty("actionon","_model._method_for_radioButtonWS_actionon()");
    radioButtonWS = (JRadioButtonMenuItem) ctrl.getObject();
    // extraOptionsMenu
    ctrl = addElement(new ControlMenu(),"extraOptionsMenu");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","gnomonMenuBar");
    ctrl.setProperty("text",_simulation.translateString("View.extraOptionsMenu.text","\"Extra Options\""));
    extraOptionsMenu = (JMenu) ctrl.getObject();
    // Element creation continues in createControl50. extraOptionsMenu must already exist at this
    // point, because the first two items added there name it as parent.
    createControl50();
  } // end of createControl

    /**
     * Second half of element creation, called only at the end of createControl and therefore on
     * the same thread. It adds the extra options, then the whole Earth window with its 3D scene,
     * controls and menu.
     */
    private void createControl50() {
    ControlElement ctrl;
    // connectTraceBox
    ctrl = addElement(new ControlCheckBoxMenuItem(),"connectTraceBox");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","extraOptionsMenu");
    ctrl.setProperty("variable","connectTrace");
    ctrl.setProperty("text",_simulation.translateString("View.connectTraceBox.text","\"Connect Day Trace\""));
    // connectTrace is also the connected property of dayTrace in the gnomon scene, so this item
    // changes how that trail joins its points.
    ctrl.setProperty("tooltip",_simulation.translateString("View.connectTraceBox.tooltip","\"Connect the dots in the shadow trace when dragging the day slider.\""));
    connectTraceBox = (JCheckBoxMenuItem) ctrl.getObject();
    // useTransparencyBox
    ctrl = addElement(new ControlCheckBoxMenuItem(),"useTransparencyBox");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","extraOptionsMenu");
    ctrl.setProperty("variable","useTrans");
    ctrl.setProperty("text",_simulation.translateString("View.useTransparencyBox.text","\"Use Transparency While Running\""));
    // Like the sliders, the transparency option is enabled only while _isPaused is true.
    ctrl.setProperty("enabled","_isPaused");
    ctrl.setProperty("tooltip",_simulation.translateString("View.useTransparencyBox.tooltip","\"Keep surfaces transparent while running or dragging slider.  This may slow performance on some systems.\""));
    useTransparencyBox = (JCheckBoxMenuItem) ctrl.getObject();
    // earthFrame
    ctrl = addElement(new ControlFrame(),"earthFrame");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("waitForReset","true");
    ctrl.setProperty("title",_simulation.translateString("View.earthFrame.title","\"Earth View Frame\""));
    ctrl.setProperty("layout","border");
    // The frame has no fixed visible value and follows showEarth. It opens at 611,33. With the
    // default width of 583, gnomonFrame at 14,26 spans x from 14 to 597, so the two windows start
    // side by side without overlapping.
    ctrl.setProperty("visible","showEarth");
    ctrl.setProperty("location","611,33");
    ctrl.setProperty("size",_simulation.translateString("View.earthFrame.size","\"506,529\""));
    earthFrame = (Component) ctrl.getObject();
    // earthDrawingPanel3D
    ctrl = addElement(new ControlDrawingPanel3D(),"earthDrawingPanel3D");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","center");
    ctrl.setProperty("parent","earthFrame");
    // The Earth scene spans -1 to 1 on every axis, a cube two units wide. The camera is set by
    // azimuth and altitude, not by x, y, z as in the gnomon panel, and reset writes these same
    // values again.
    ctrl.setProperty("minimumX","-1.0");
    ctrl.setProperty("maximumX","1.0");
    ctrl.setProperty("minimumY","-1.0");
    ctrl.setProperty("maximumY","1.0");
    ctrl.setProperty("minimumZ","-1.0");
    ctrl.setProperty("maximumZ","1.0");
    ctrl.setProperty("projectionMode","PERSPECTIVE");
    ctrl.setProperty("cameraAzimuth","-1.8799999999999975");
    ctrl.setProperty("cameraAltitude","0.2049999999999994");
    ctrl.setProperty("cameraFocusX","0.0");
    ctrl.setProperty("cameraFocusY","0.0");
    ctrl.setProperty("cameraFocusZ","0.0");
    ctrl.setProperty("cameraRotation","0.0");
    ctrl.setProperty("cameraDistanceToScreen","5.0");
    ctrl.setProperty("decorationType","NONE");
    ctrl.setProperty("removeHiddenLines","true");
    ctrl.setProperty("allowQuickRedraw","false");
    earthDrawingPanel3D = (DrawingPanel3D) ctrl.getObject();
    // eclipticCircle
    ctrl = addElement(new ControlElement3DPolygon(),"eclipticCircle");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthDrawingPanel3D");
    // Polygon vertices come from the two-dimensional ecl array. The polygon hangs off the panel
    // directly, outside earthGroup, so the group's transformation does not move it. drawingFill
    // false leaves only its red outline.
    ctrl.setProperty("data","ecl");
    ctrl.setProperty("visible","ecliptic");
    ctrl.setProperty("lineColor","RED");
    ctrl.setProperty("drawingFill","false");
    eclipticCircle = (ElementPolygon) ctrl.getObject();
    // sunbeam
    ctrl = addElement(new ControlElement3DSegment(),"sunbeam");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthDrawingPanel3D");
    // The sunbeam starts at (xsE, ysE, zsE), and model methods give its extent. It is also outside
    // earthGroup and shows while sun is true.
    ctrl.setProperty("x","xsE");
    ctrl.setProperty("y","ysE");
    ctrl.setProperty("z","zsE");
    ctrl.setProperty("sizeX","%_model._method_for_sunbeam_sizeX()%");
    ctrl.setProperty("sizeY","%_model._method_for_sunbeam_sizeY()%");
    ctrl.setProperty("sizeZ","%_model._method_for_sunbeam_sizeZ()%");
    ctrl.setProperty("visible","sun");
    ctrl.setProperty("lineColor","orange");
    ctrl.setProperty("lineWidth","3");
    ctrl.setProperty("depthFactor","0.99");
    sunbeam = (ElementSegment) ctrl.getObject();
    // earthGroup
    ctrl = addElement(new ControlGroup3D(),"earthGroup");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthDrawingPanel3D");
    // A model method supplies the transformation. Every element added below up to sunPath names
    // earthGroup as parent, so they all move with it.
    ctrl.setProperty("transformation","%_model._method_for_earthGroup_transformation()%");
    earthGroup = (Group) ctrl.getObject();
    // earthSphere
    ctrl = addElement(new ControlElement3DSphere(),"earthSphere");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthGroup");
    // Radius rE and both colors, earthColor, are model variables, so read and propagateValues
    // carry the sphere's size and color. Only resolution and depthFactor are constants that reset
    // restores.
    ctrl.setProperty("radius","rE");
    ctrl.setProperty("lineColor","earthColor");
    ctrl.setProperty("fillColor","earthColor");
    ctrl.setProperty("resolution","20,20,20");
    ctrl.setProperty("depthFactor","1.01");
    earthSphere = (ElementSphere) ctrl.getObject();
    // earthGnomon
    ctrl = addElement(new ControlElement3DSegment(),"earthGnomon");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthGroup");
    // The Earth gnomon starts at (xplane, yplane, zplane), the same point that places
    // earthHorizon. Its extent comes from model methods.
    ctrl.setProperty("x","xplane");
    ctrl.setProperty("y","yplane");
    ctrl.setProperty("z","zplane");
    ctrl.setProperty("sizeX","%_model._method_for_earthGnomon_sizeX()%");
    ctrl.setProperty("sizeY","%_model._method_for_earthGnomon_sizeY()%");
    ctrl.setProperty("sizeZ","%_model._method_for_earthGnomon_sizeZ()%");
    ctrl.setProperty("lineColor","red");
    ctrl.setProperty("lineWidth","5");
    ctrl.setProperty("depthFactor","0.97");
    earthGnomon = (ElementSegment) ctrl.getObject();
    // earthHorizon
    ctrl = addElement(new ControlElement3DPlane(),"earthHorizon");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthGroup");
    // The plane is laid along hvec1 and hvec2 at (xplane, yplane, zplane) with sizes 4 by 4. Its
    // visibility follows horizon, and both of its colors follow horColor.
    ctrl.setProperty("firstDirection","hvec1");
    ctrl.setProperty("secondDirection","hvec2");
    ctrl.setProperty("x","xplane");
    ctrl.setProperty("y","yplane");
    ctrl.setProperty("z","zplane");
    ctrl.setProperty("sizeX","4");
    ctrl.setProperty("sizeY","4");
    ctrl.setProperty("visible","horizon");
    ctrl.setProperty("lineColor","horColor");
    ctrl.setProperty("fillColor","horColor");
    ctrl.setProperty("resolution","20,20,1");
    earthHorizon = (ElementPlane) ctrl.getObject();
    // northArrowEarth
    ctrl = addElement(new ControlElement3DArrow(),"northArrowEarth");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthGroup");
    ctrl.setProperty("x","%_model._method_for_northArrowEarth_x()%");
    ctrl.setProperty("y","%_model._method_for_northArrowEarth_y()%");
    ctrl.setProperty("z","%_model._method_for_northArrowEarth_z()%");
    // The arrow's size is the hvec1 array itself, so the arrow points along the horizon's first
    // direction and follows every change to it. Its start point comes from model methods, and
    // narrow shows or hides it together with the label.
    ctrl.setProperty("size","hvec1");
    ctrl.setProperty("visible","narrow");
    ctrl.setProperty("lineColor","MAGENTA");
    ctrl.setProperty("fillColor","MAGENTA");
    ctrl.setProperty("depthFactor","0.9");
    northArrowEarth = (ElementArrow) ctrl.getObject();
    // northLabelEarth
    ctrl = addElement(new ControlElement3DText(),"northLabelEarth");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthGroup");
    ctrl.setProperty("x","%_model._method_for_northLabelEarth_x()%");
    ctrl.setProperty("y","%_model._method_for_northLabelEarth_y()%");
    ctrl.setProperty("z","%_model._method_for_northLabelEarth_z()%");
    ctrl.setProperty("visible","narrow");
    ctrl.setProperty("text",_simulation.translateString("View.northLabelEarth.text","\"N\""));
    ctrl.setProperty("lineColor","MAGENTA");
    ctrl.setProperty("fillColor","MAGENTA");
    ctrl.setProperty("depthFactor","0.9");
    northLabelEarth = (ElementText) ctrl.getObject();
    // sunPath
    ctrl = addElement(new ControlElement3DCylinder(),"sunPath");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthGroup");
    ctrl.setProperty("x","%_model._method_for_sunPath_x()%");
    ctrl.setProperty("y","%_model._method_for_sunPath_y()%");
    ctrl.setProperty("z","%_model._method_for_sunPath_z()%");
    ctrl.setProperty("sizeX","%_model._method_for_sunPath_sizeX()%");
    ctrl.setProperty("sizeY","%_model._method_for_sunPath_sizeY()%");
    // A cylinder with sizeZ 0 has no height, so it draws as a flat circle. Its centre and its x
    // and y sizes come from model methods. fillPath switches the translucent 255,255,0,50 yellow
    // fill on and off.
    ctrl.setProperty("sizeZ","0");
    ctrl.setProperty("visible","sunpath");
    ctrl.setProperty("lineColor","YELLOW");
    ctrl.setProperty("fillColor","255,255,0,50");
    ctrl.setProperty("drawingFill","fillPath");
    ctrl.setProperty("resolution","10,30,1");
    sunPath = (ElementCylinder) ctrl.getObject();
    // latEarthPanel
    ctrl = addElement(new ControlPanel(),"latEarthPanel");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","east");
    ctrl.setProperty("parent","earthFrame");
    // The Earth window repeats the latitude controls on its east edge. latSlider2 and latValue2
    // bind to lat, as the controls in gnomonFrame do.
    ctrl.setProperty("layout","BORDER:0,0");
    ctrl.setProperty("borderType","RAISED_ETCHED");
    latEarthPanel = (JPanel) ctrl.getObject();
    // latLabel2
    ctrl = addElement(new ControlLabel(),"latLabel2");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","north");
    ctrl.setProperty("parent","latEarthPanel");
    ctrl.setProperty("text",_simulation.translateString("View.latLabel2.text","\"Lat:\""));
    ctrl.setProperty("alignment","CENTER");
    ctrl.setProperty("tooltip",_simulation.translateString("View.latLabel2.tooltip","\"Latitude (in degrees North)\""));
    latLabel2 = (JLabel) ctrl.getObject();
    // latSlider2
    ctrl = addElement(new ControlSlider(),"latSlider2");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","center");
    ctrl.setProperty("parent","latEarthPanel");
    ctrl.setProperty("variable","lat");
    // Names drag and action model methods of its own, distinct from latSlider's, on the same lat
    // variable. Like the other sliders, it is enabled only while paused.
    ctrl.setProperty("value","34.9992");
    ctrl.setProperty("minimum","-90");
    ctrl.setProperty("maximum","90");
    ctrl.setProperty("orientation","VERTICAL");
    ctrl.setProperty("enabled","_isPaused");
    ctrl.setProperty("dragaction","_model._method_for_latSlider2_dragaction()");
    ctrl.setProperty("action","_model._method_for_latSlider2_action()");
    ctrl.setProperty("tooltip",_simulation.translateString("View.latSlider2.tooltip","\"Latitude (in degrees North)\""));
    latSlider2 = (JSliderDouble) ctrl.getObject();
    // latValue2
    ctrl = addElement(new ControlParsedNumberField(),"latValue2");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","south");
    ctrl.setProperty("parent","latEarthPanel");
    ctrl.setProperty("variable","lat");
    ctrl.setProperty("value","35");
    ctrl.setProperty("format",_simulation.translateString("View.latValue2.format","\"0.0\""));
    ctrl.setProperty("columns","3");
    ctrl.setProperty("tooltip",_simulation.translateString("View.latValue2.tooltip","\"Latitude (in degrees North)\""));
    latValue2 = (JTextField) ctrl.getObject();
    // dayPanelEarth
    ctrl = addElement(new ControlPanel(),"dayPanelEarth");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","south");
    ctrl.setProperty("parent","earthFrame");
    // Day controls sit on the south edge. Unlike dayPanel they have no visible binding, so they
    // show whenever the Earth window does.
    ctrl.setProperty("layout","border");
    dayPanelEarth = (JPanel) ctrl.getObject();
    // dayLabel2
    ctrl = addElement(new ControlLabel(),"dayLabel2");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","west");
    ctrl.setProperty("parent","dayPanelEarth");
    ctrl.setProperty("text",_simulation.translateString("View.dayLabel2.text","\"   Day: \""));
    ctrl.setProperty("alignment","RIGHT");
    ctrl.setProperty("tooltip",_simulation.translateString("View.dayLabel2.tooltip","\"Day of year (0 is vernal equinox)\""));
    dayLabel2 = (JLabel) ctrl.getObject();
    // daySlider2
    ctrl = addElement(new ControlSlider(),"daySlider2");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","center");
    ctrl.setProperty("parent","dayPanelEarth");
    ctrl.setProperty("variable","day");
    ctrl.setProperty("value","0.0");
    ctrl.setProperty("minimum","0");
    ctrl.setProperty("maximum","365");
    ctrl.setProperty("enabled","_isPaused");
    ctrl.setProperty("dragaction","_model._method_for_daySlider2_dragaction()");
    ctrl.setProperty("action","_model._method_for_daySlider2_action()");
    ctrl.setProperty("tooltip",_simulation.translateString("View.daySlider2.tooltip","\"Day of year (0 is vernal equinox)\""));
    daySlider2 = (JSliderDouble) ctrl.getObject();
    // dayValue2
    ctrl = addElement(new ControlParsedNumberField(),"dayValue2");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","east");
    ctrl.setProperty("parent","dayPanelEarth");
    ctrl.setProperty("variable","day");
    ctrl.setProperty("format",_simulation.translateString("View.dayValue2.format","\"0\""));
    ctrl.setProperty("columns","3");
    ctrl.setProperty("tooltip",_simulation.translateString("View.dayValue2.tooltip","\"Day of year (0 is vernal equinox)\""));
    dayValue2 = (JTextField) ctrl.getObject();
    // topPanelEarth
    ctrl = addElement(new ControlPanel(),"topPanelEarth");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","north");
    ctrl.setProperty("parent","earthFrame");
    // This window's menu bar is placed at the centre of a north panel rather than directly on the
    // frame.
    ctrl.setProperty("layout","border");
    topPanelEarth = (JPanel) ctrl.getObject();
    // earthMenuBar
    ctrl = addElement(new ControlMenuBar(),"earthMenuBar");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("position","center");
    ctrl.setProperty("parent","topPanelEarth");
    ctrl.setProperty("visible","true");
    earthMenuBar = (JMenuBar) ctrl.getObject();
    // earthMenu
    ctrl = addElement(new ControlMenu(),"earthMenu");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthMenuBar");
    ctrl.setProperty("text",_simulation.translateString("View.earthMenu.text","\"Earth View Options\""));
    earthMenu = (JMenu) ctrl.getObject();
    // rotateEarth
    ctrl = addElement(new ControlCheckBoxMenuItem(),"rotateEarth");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthMenu");
    // Earth menu items bind rotate, sun, sunpath, ecliptic, horizon and narrow. The last five are
    // the visible properties of sunbeam, sunPath, eclipticCircle, earthHorizon and the north arrow
    // and label respectively.
    ctrl.setProperty("variable","rotate");
    ctrl.setProperty("text",_simulation.translateString("View.rotateEarth.text","\"Use Rotating Earth\""));
    rotateEarth = (JCheckBoxMenuItem) ctrl.getObject();
    // showSunLine
    ctrl = addElement(new ControlCheckBoxMenuItem(),"showSunLine");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthMenu");
    ctrl.setProperty("variable","sun");
    ctrl.setProperty("text",_simulation.translateString("View.showSunLine.text","\"Show Sunbeam\""));
    showSunLine = (JCheckBoxMenuItem) ctrl.getObject();
    // showSunPath
    ctrl = addElement(new ControlCheckBoxMenuItem(),"showSunPath");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthMenu");
    ctrl.setProperty("variable","sunpath");
    ctrl.setProperty("text",_simulation.translateString("View.showSunPath.text","\"Show Sun's Path\""));
    showSunPath = (JCheckBoxMenuItem) ctrl.getObject();
    // showEcliptic
    ctrl = addElement(new ControlCheckBoxMenuItem(),"showEcliptic");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthMenu");
    ctrl.setProperty("variable","ecliptic");
    ctrl.setProperty("text",_simulation.translateString("View.showEcliptic.text","\"Show Ecliptic\""));
    showEcliptic = (JCheckBoxMenuItem) ctrl.getObject();
    // showHorizon
    ctrl = addElement(new ControlCheckBoxMenuItem(),"showHorizon");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthMenu");
    ctrl.setProperty("variable","horizon");
    ctrl.setProperty("text",_simulation.translateString("View.showHorizon.text","\"Show Horizon Plane\""));
    showHorizon = (JCheckBoxMenuItem) ctrl.getObject();
    // showNorthArrow
    ctrl = addElement(new ControlCheckBoxMenuItem(),"showNorthArrow");
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    ctrl.setProperty("parent","earthMenu");
    ctrl.setProperty("variable","narrow");
    ctrl.setProperty("text",_simulation.translateString("View.showNorthArrow.text","\"Show North Arrow\""));
    showNorthArrow = (JCheckBoxMenuItem) ctrl.getObject();

  } // end of createControl50

  /**
   * Restores the initial properties of the view elements
   */
  @Override
  public void reset() {
    // Reapplies, element by element and by name, the constant property values written in
    // createControl and createControl50. Bound variables, percent-delimited model calls, parents,
    // positions, layouts, locations and actions are not written again here.
    getElement("gnomonFrame").setProperty("title",_simulation.translateString("View.gnomonFrame.title","\"Gnomon Frame\""));
    getElement("gnomonFrame").setProperty("visible","true");
    getElement("gnomonDrawingPanel3D").setProperty("minimumX","-100");
    getElement("gnomonDrawingPanel3D").setProperty("maximumX","100");
    getElement("gnomonDrawingPanel3D").setProperty("minimumY","-100");
    getElement("gnomonDrawingPanel3D").setProperty("maximumY","100");
    getElement("gnomonDrawingPanel3D").setProperty("minimumZ","-50");
    getElement("gnomonDrawingPanel3D").setProperty("maximumZ","50");
    getElement("gnomonDrawingPanel3D").setProperty("projectionMode","PERSPECTIVE");
    // Camera numbers are the same as in createControl, so reset returns the gnomon scene to its
    // starting viewpoint. A change to one place needs the same change in the other.
    getElement("gnomonDrawingPanel3D").setProperty("cameraX","-302.0043253190339");
    getElement("gnomonDrawingPanel3D").setProperty("cameraY","-0.48098867953475344");
    getElement("gnomonDrawingPanel3D").setProperty("cameraZ","262.2844946589206");
    getElement("gnomonDrawingPanel3D").setProperty("cameraFocusX","0.0");
    getElement("gnomonDrawingPanel3D").setProperty("cameraFocusY","0.0");
    getElement("gnomonDrawingPanel3D").setProperty("cameraFocusZ","0.0");
    getElement("gnomonDrawingPanel3D").setProperty("cameraRotation","0.0");
    getElement("gnomonDrawingPanel3D").setProperty("cameraDistanceToScreen","1272.0");
    getElement("gnomonDrawingPanel3D").setProperty("decorationType","NONE");
    getElement("gnomonDrawingPanel3D").setProperty("allowQuickRedraw","false");
    getElement("trueSun").setProperty("sizeX","4");
    getElement("trueSun").setProperty("sizeY","4");
    getElement("trueSun").setProperty("sizeZ","4");
    getElement("trueSun").setProperty("lineColor","orange");
    getElement("trueSun").setProperty("fillColor","orange");
    getElement("horizonPlane").setProperty("x","0");
    getElement("horizonPlane").setProperty("y","0");
    getElement("horizonPlane").setProperty("z","0");
    getElement("horizonPlane").setProperty("sizeX","200");
    getElement("horizonPlane").setProperty("sizeY","200");
    getElement("horizonPlane").setProperty("sizeZ","0");
    getElement("horizonPlane").setProperty("lineColor","GREEN");
    getElement("horizonPlane").setProperty("fillColor","0,255,0,100");
    getElement("horizonPlane").setProperty("drawingLines","true");
    getElement("horizonPlane").setProperty("drawingFill","true");
    getElement("horizonPlane").setProperty("resolution","1,1");
    getElement("horizonPlane").setProperty("depthFactor","1.1");
    // hourlyShadows gets its count of 24 back, while sizeX, sizeY and visible stay bound to the
    // arrays.
    getElement("hourlyShadows").setProperty("numberOfElements","24");
    getElement("hourlyShadows").setProperty("x","0");
    getElement("hourlyShadows").setProperty("y","0");
    getElement("hourlyShadows").setProperty("z","0");
    getElement("hourlyShadows").setProperty("sizeZ","0");
    getElement("hourlyShadows").setProperty("lineColor","LIGHTGRAY");
    getElement("hourlyShadows").setProperty("lineWidth","2");
    getElement("hourlyShadows").setProperty("depthFactor","1.05");
    getElement("trueSunShadow").setProperty("x","0");
    getElement("trueSunShadow").setProperty("y","0");
    getElement("trueSunShadow").setProperty("z","0");
    getElement("trueSunShadow").setProperty("sizeZ","0");
    getElement("trueSunShadow").setProperty("lineColor","black");
    getElement("trueSunShadow").setProperty("lineWidth","5");
    getElement("northArrow").setProperty("x","40");
    getElement("northArrow").setProperty("y","0");
    getElement("northArrow").setProperty("z","0");
    getElement("northArrow").setProperty("sizeX","20");
    getElement("northArrow").setProperty("sizeY","0");
    getElement("northArrow").setProperty("sizeZ","0");
    getElement("northArrow").setProperty("lineColor","MAGENTA");
    getElement("northArrow").setProperty("fillColor","MAGENTA");
    getElement("northArrow").setProperty("depthFactor","0.9");
    getElement("northLabel").setProperty("x","33");
    getElement("northLabel").setProperty("y","0");
    getElement("northLabel").setProperty("z","0");
    getElement("northLabel").setProperty("text",_simulation.translateString("View.northLabel.text","N"));
    getElement("northLabel").setProperty("lineColor","MAGENTA");
    getElement("northLabel").setProperty("fillColor","MAGENTA");
    getElement("northLabel").setProperty("depthFactor","0.9");
    getElement("gnomonLine").setProperty("x","0");
    getElement("gnomonLine").setProperty("y","0");
    getElement("gnomonLine").setProperty("z","0");
    getElement("gnomonLine").setProperty("sizeX","0");
    getElement("gnomonLine").setProperty("sizeY","0");
    getElement("gnomonLine").setProperty("sizeZ","5");
    getElement("gnomonLine").setProperty("lineColor","red");
    getElement("gnomonLine").setProperty("lineWidth","5");
    getElement("trueSunLine").setProperty("lineColor","orange");
    getElement("meanSun").setProperty("sizeX","4");
    getElement("meanSun").setProperty("sizeY","4");
    getElement("meanSun").setProperty("sizeZ","4");
    getElement("meanSun").setProperty("lineColor","180,255,0,255");
    getElement("meanSun").setProperty("fillColor","180,255,0,255");
    getElement("meanSunShadow").setProperty("x","0");
    getElement("meanSunShadow").setProperty("y","0");
    getElement("meanSunShadow").setProperty("z","0");
    getElement("meanSunShadow").setProperty("sizeZ","0");
    getElement("meanSunShadow").setProperty("lineColor","GRAY");
    getElement("meanSunShadow").setProperty("lineWidth","5");
    getElement("meanSunLine").setProperty("lineColor","180,255,0,255");
    getElement("timeTrace").setProperty("inputZ","0");
    getElement("timeTrace").setProperty("lineColor","blue");
    getElement("dayTrace").setProperty("inputZ","0");
    getElement("dayTrace").setProperty("lineColor","0,150,255,255");
    getElement("dayTrace").setProperty("lineWidth","2");
    // getElement is called without setting a property for panels, menu bars and the group, whose
    // createControl settings are only position, parent, layout or bound values.
    getElement("controlPanel");
    getElement("buttonsPanel").setProperty("size",_simulation.translateString("View.buttonsPanel.size","\"160,23\""));
    getElement("startStopButton").setProperty("tooltip",_simulation.translateString("View.startStopButton.tooltip","\"Start and stop the simulation\""));
    getElement("startStopButton").setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""));
    getElement("startStopButton").setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getElement("stepButton").setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
    getElement("stepButton").setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Advance the simulation by one time step\""));
    getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
    getElement("resetButton").setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset simulation to original state\""));
    getElement("clearTracesButton").setProperty("image",_simulation.translateString("View.clearTracesButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\""));
    getElement("clearTracesButton").setProperty("tooltip",_simulation.translateString("View.clearTracesButton.tooltip","\"Clear all traces\""));
    getElement("paramsPanel");
    getElement("timePanel");
    getElement("timeLabel").setProperty("text",_simulation.translateString("View.timeLabel.text","\" Time: \""));
    getElement("timeLabel").setProperty("alignment","RIGHT");
    getElement("timeLabel").setProperty("tooltip",_simulation.translateString("View.timeLabel.tooltip","\"Time of day (in hours, 0 is midnight)\""));
    // Slider starting values are written again: time 0.0, day 0 and latitude 35.0.
    getElement("timeSlider").setProperty("value","0.0");
    getElement("timeSlider").setProperty("minimum","0.0");
    getElement("timeSlider").setProperty("maximum","24");
    getElement("timeSlider").setProperty("tooltip",_simulation.translateString("View.timeSlider.tooltip","\"Time of day (in hours, 0 is midnight)\""));
    getElement("timeValue").setProperty("format",_simulation.translateString("View.timeValue.format","\"0.0\""));
    getElement("timeValue").setProperty("columns","3");
    getElement("timeValue").setProperty("tooltip",_simulation.translateString("View.timeValue.tooltip","\"Time of day (in hours, 0 is midnight)\""));
    getElement("dayPanel");
    getElement("dayLabel").setProperty("text",_simulation.translateString("View.dayLabel.text","\"   Day: \""));
    getElement("dayLabel").setProperty("alignment","RIGHT");
    getElement("dayLabel").setProperty("tooltip",_simulation.translateString("View.dayLabel.tooltip","\"Day of year (0 is vernal equinox)\""));
    getElement("daySlider").setProperty("value","0");
    getElement("daySlider").setProperty("minimum","0");
    getElement("daySlider").setProperty("maximum","365");
    getElement("daySlider").setProperty("tooltip",_simulation.translateString("View.daySlider.tooltip","\"Day of year (0 is vernal equinox)\""));
    getElement("dayValue").setProperty("format",_simulation.translateString("View.dayValue.format","\"0\""));
    getElement("dayValue").setProperty("columns","3");
    getElement("dayValue").setProperty("tooltip",_simulation.translateString("View.dayValue.tooltip","\"Day of year (0 is vernal equinox)\""));
    getElement("latPanel").setProperty("borderType","RAISED_ETCHED");
    getElement("latLabel").setProperty("text",_simulation.translateString("View.latLabel.text","\"Lat:\""));
    getElement("latLabel").setProperty("alignment","CENTER");
    getElement("latLabel").setProperty("tooltip",_simulation.translateString("View.latLabel.tooltip","\"Latitude (in degrees North)\""));
    getElement("latSlider").setProperty("value","35.0");
    getElement("latSlider").setProperty("minimum","-90");
    getElement("latSlider").setProperty("maximum","90");
    getElement("latSlider").setProperty("orientation","VERTICAL");
    getElement("latSlider").setProperty("tooltip",_simulation.translateString("View.latSlider.tooltip","\"Latitude (in degrees North)\""));
    getElement("latValue").setProperty("value","35");
    getElement("latValue").setProperty("format",_simulation.translateString("View.latValue.format","\"0.0\""));
    getElement("latValue").setProperty("columns","3");
    getElement("latValue").setProperty("tooltip",_simulation.translateString("View.latValue.tooltip","\"Latitude (in degrees North)\""));
    getElement("gnomonMenuBar");
    getElement("optionsMenu").setProperty("text",_simulation.translateString("View.optionsMenu.text","\"Gnomon Options\""));
    getElement("oneDayBox").setProperty("text",_simulation.translateString("View.oneDayBox.text","\"Pause After Each Day\""));
    getElement("useMeanSun").setProperty("selected","false");
    getElement("useMeanSun").setProperty("text",_simulation.translateString("View.useMeanSun.text","\"Use Mean Sun\""));
    getElement("traceShadow").setProperty("selected","true");
    getElement("traceShadow").setProperty("text",_simulation.translateString("View.traceShadow.text","\"Trace Tip of Shadow\""));
    getElement("showNorth").setProperty("text",_simulation.translateString("View.showNorth.text","\"Show North\""));
    getElement("showEarth").setProperty("text",_simulation.translateString("View.showEarth.text","\"Show Horizon Plane on Earth\""));
    getElement("showHourlyShadows").setProperty("text",_simulation.translateString("View.showHourlyShadows.text","\"Show Hourly Shadows\""));
    getElement("selectDayMenu").setProperty("text",_simulation.translateString("View.selectDayMenu.text","\"Select Day\""));
    getElement("radioButtonVE").setProperty("text",_simulation.translateString("View.radioButtonVE.text","\"Vernal Equinox\""));
    getElement("radioButtonSS").setProperty("text",_simulation.translateString("View.radioButtonSS.text","\"Summer Solstice\""));
    getElement("radioButtonAE").setProperty("text",_simulation.translateString("View.radioButtonAE.text","\"Autumnal Equinox\""));
    getElement("radioButtonWS").setProperty("text",_simulation.translateString("View.radioButtonWS.text","\"Winter Solstice\""));
    getElement("extraOptionsMenu").setProperty("text",_simulation.translateString("View.extraOptionsMenu.text","\"Extra Options\""));
    getElement("connectTraceBox").setProperty("text",_simulation.translateString("View.connectTraceBox.text","\"Connect Day Trace\""));
    getElement("connectTraceBox").setProperty("tooltip",_simulation.translateString("View.connectTraceBox.tooltip","\"Connect the dots in the shadow trace when dragging the day slider.\""));
    getElement("useTransparencyBox").setProperty("text",_simulation.translateString("View.useTransparencyBox.text","\"Use Transparency While Running\""));
    getElement("useTransparencyBox").setProperty("tooltip",_simulation.translateString("View.useTransparencyBox.tooltip","\"Keep surfaces transparent while running or dragging slider.  This may slow performance on some systems.\""));
    // earthFrame gets only its title back. Its visibility stays bound to showEarth.
    getElement("earthFrame").setProperty("title",_simulation.translateString("View.earthFrame.title","\"Earth View Frame\""));
    getElement("earthDrawingPanel3D").setProperty("minimumX","-1.0");
    getElement("earthDrawingPanel3D").setProperty("maximumX","1.0");
    getElement("earthDrawingPanel3D").setProperty("minimumY","-1.0");
    getElement("earthDrawingPanel3D").setProperty("maximumY","1.0");
    getElement("earthDrawingPanel3D").setProperty("minimumZ","-1.0");
    getElement("earthDrawingPanel3D").setProperty("maximumZ","1.0");
    getElement("earthDrawingPanel3D").setProperty("projectionMode","PERSPECTIVE");
    // Earth camera azimuth, altitude and distance repeat the createControl values, so reset
    // returns this scene to its starting viewpoint too.
    getElement("earthDrawingPanel3D").setProperty("cameraAzimuth","-1.8799999999999975");
    getElement("earthDrawingPanel3D").setProperty("cameraAltitude","0.2049999999999994");
    getElement("earthDrawingPanel3D").setProperty("cameraFocusX","0.0");
    getElement("earthDrawingPanel3D").setProperty("cameraFocusY","0.0");
    getElement("earthDrawingPanel3D").setProperty("cameraFocusZ","0.0");
    getElement("earthDrawingPanel3D").setProperty("cameraRotation","0.0");
    getElement("earthDrawingPanel3D").setProperty("cameraDistanceToScreen","5.0");
    getElement("earthDrawingPanel3D").setProperty("decorationType","NONE");
    getElement("earthDrawingPanel3D").setProperty("removeHiddenLines","true");
    getElement("earthDrawingPanel3D").setProperty("allowQuickRedraw","false");
    getElement("eclipticCircle").setProperty("lineColor","RED");
    getElement("eclipticCircle").setProperty("drawingFill","false");
    getElement("sunbeam").setProperty("lineColor","orange");
    getElement("sunbeam").setProperty("lineWidth","3");
    getElement("sunbeam").setProperty("depthFactor","0.99");
    getElement("earthGroup");
    getElement("earthSphere").setProperty("resolution","20,20,20");
    getElement("earthSphere").setProperty("depthFactor","1.01");
    getElement("earthGnomon").setProperty("lineColor","red");
    getElement("earthGnomon").setProperty("lineWidth","5");
    getElement("earthGnomon").setProperty("depthFactor","0.97");
    getElement("earthHorizon").setProperty("sizeX","4");
    getElement("earthHorizon").setProperty("sizeY","4");
    getElement("earthHorizon").setProperty("resolution","20,20,1");
    getElement("northArrowEarth").setProperty("lineColor","MAGENTA");
    getElement("northArrowEarth").setProperty("fillColor","MAGENTA");
    getElement("northArrowEarth").setProperty("depthFactor","0.9");
    getElement("northLabelEarth").setProperty("text",_simulation.translateString("View.northLabelEarth.text","\"N\""));
    getElement("northLabelEarth").setProperty("lineColor","MAGENTA");
    getElement("northLabelEarth").setProperty("fillColor","MAGENTA");
    getElement("northLabelEarth").setProperty("depthFactor","0.9");
    getElement("sunPath").setProperty("sizeZ","0");
    getElement("sunPath").setProperty("lineColor","YELLOW");
    getElement("sunPath").setProperty("fillColor","255,255,0,50");
    getElement("sunPath").setProperty("resolution","10,30,1");
    getElement("latEarthPanel").setProperty("borderType","RAISED_ETCHED");
    getElement("latLabel2").setProperty("text",_simulation.translateString("View.latLabel2.text","\"Lat:\""));
    getElement("latLabel2").setProperty("alignment","CENTER");
    getElement("latLabel2").setProperty("tooltip",_simulation.translateString("View.latLabel2.tooltip","\"Latitude (in degrees North)\""));
    getElement("latSlider2").setProperty("value","34.9992");
    getElement("latSlider2").setProperty("minimum","-90");
    getElement("latSlider2").setProperty("maximum","90");
    getElement("latSlider2").setProperty("orientation","VERTICAL");
    getElement("latSlider2").setProperty("tooltip",_simulation.translateString("View.latSlider2.tooltip","\"Latitude (in degrees North)\""));
    getElement("latValue2").setProperty("value","35");
    getElement("latValue2").setProperty("format",_simulation.translateString("View.latValue2.format","\"0.0\""));
    getElement("latValue2").setProperty("columns","3");
    getElement("latValue2").setProperty("tooltip",_simulation.translateString("View.latValue2.tooltip","\"Latitude (in degrees North)\""));
    getElement("dayPanelEarth");
    getElement("dayLabel2").setProperty("text",_simulation.translateString("View.dayLabel2.text","\"   Day: \""));
    getElement("dayLabel2").setProperty("alignment","RIGHT");
    getElement("dayLabel2").setProperty("tooltip",_simulation.translateString("View.dayLabel2.tooltip","\"Day of year (0 is vernal equinox)\""));
    getElement("daySlider2").setProperty("value","0.0");
    getElement("daySlider2").setProperty("minimum","0");
    getElement("daySlider2").setProperty("maximum","365");
    getElement("daySlider2").setProperty("tooltip",_simulation.translateString("View.daySlider2.tooltip","\"Day of year (0 is vernal equinox)\""));
    getElement("dayValue2").setProperty("format",_simulation.translateString("View.dayValue2.format","\"0\""));
    getElement("dayValue2").setProperty("columns","3");
    getElement("dayValue2").setProperty("tooltip",_simulation.translateString("View.dayValue2.tooltip","\"Day of year (0 is vernal equinox)\""));
    getElement("topPanelEarth");
    getElement("earthMenuBar").setProperty("visible","true");
    getElement("earthMenu").setProperty("text",_simulation.translateString("View.earthMenu.text","\"Earth View Options\""));
    getElement("rotateEarth").setProperty("text",_simulation.translateString("View.rotateEarth.text","\"Use Rotating Earth\""));
    getElement("showSunLine").setProperty("text",_simulation.translateString("View.showSunLine.text","\"Show Sunbeam\""));
    getElement("showSunPath").setProperty("text",_simulation.translateString("View.showSunPath.text","\"Show Sun's Path\""));
    getElement("showEcliptic").setProperty("text",_simulation.translateString("View.showEcliptic.text","\"Show Ecliptic\""));
    getElement("showHorizon").setProperty("text",_simulation.translateString("View.showHorizon.text","\"Show Horizon Plane\""));
    getElement("showNorthArrow").setProperty("text",_simulation.translateString("View.showNorthArrow.text","\"Show North Arrow\""));
    // reset fields that need it
    __lat_canBeChanged__ = true;
    // All flags return to true, including any that blockVariable left false. Each model variable
    // is therefore sent again by the propagateValues calls that follow.
    __day_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dec_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __alt_canBeChanged__ = true;
    __az_canBeChanged__ = true;
    __l_canBeChanged__ = true;
    __shang_canBeChanged__ = true;
    __lr_canBeChanged__ = true;
    __xaz_canBeChanged__ = true;
    __yaz_canBeChanged__ = true;
    __xs_canBeChanged__ = true;
    __ys_canBeChanged__ = true;
    __zs_canBeChanged__ = true;
    __xsh_canBeChanged__ = true;
    __ysh_canBeChanged__ = true;
    __xHsh_canBeChanged__ = true;
    __yHsh_canBeChanged__ = true;
    __visHsh_canBeChanged__ = true;
    __earthColor_canBeChanged__ = true;
    __horColor_canBeChanged__ = true;
    __fillPath_canBeChanged__ = true;
    __lambda_canBeChanged__ = true;
    __eps_canBeChanged__ = true;
    __beta_canBeChanged__ = true;
    __eot_canBeChanged__ = true;
    __nu_canBeChanged__ = true;
    __rE_canBeChanged__ = true;
    __xplane_canBeChanged__ = true;
    __yplane_canBeChanged__ = true;
    __zplane_canBeChanged__ = true;
    __hvec1_canBeChanged__ = true;
    __hvec2_canBeChanged__ = true;
    __rSO_canBeChanged__ = true;
    __npts_canBeChanged__ = true;
    __ecl_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __xsE_canBeChanged__ = true;
    __ysE_canBeChanged__ = true;
    __zsE_canBeChanged__ = true;
    __sunang_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __rEcl_canBeChanged__ = true;
    __eclang_canBeChanged__ = true;
    __xgE_canBeChanged__ = true;
    __ygE_canBeChanged__ = true;
    __zgE_canBeChanged__ = true;
    __earthang_canBeChanged__ = true;
    __trace_canBeChanged__ = true;
    __traceon_canBeChanged__ = true;
    __mean_canBeChanged__ = true;
    __ShowN_canBeChanged__ = true;
    __showEarth_canBeChanged__ = true;
    __specialDay_canBeChanged__ = true;
    __ecliptic_canBeChanged__ = true;
    __sunpath_canBeChanged__ = true;
    __horizon_canBeChanged__ = true;
    __sun_canBeChanged__ = true;
    __narrow_canBeChanged__ = true;
    __timeOn_canBeChanged__ = true;
    __dayOn_canBeChanged__ = true;
    __oneDay_canBeChanged__ = true;
    __showHsh_canBeChanged__ = true;
    __rotate_canBeChanged__ = true;
    __useTrans_canBeChanged__ = true;
    __connectTrace_canBeChanged__ = true;
    // The superclass reset runs last, after the view properties and the flags have been restored.
    super.reset();
  } // end of reset

} // end of Class GnomonView

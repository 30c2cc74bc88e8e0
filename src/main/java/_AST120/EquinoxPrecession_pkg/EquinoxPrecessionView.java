/*
 * Builds and drives the interface of a precession-of-the-equinoxes simulation: a 3D globe window,
 * a 2D hemisphere sky window and a 2D ecliptic strip window, with their menus, buttons, sliders
 * and number fields, all tied by variable name to fields of an EquinoxPrecession model. The
 * constructor links view and model to each other, builds the whole element tree through the
 * createControl chain on the Swing event thread, and then registers one listener per bound
 * variable name. Values move both ways through name-keyed methods: read(String) copies a value
 * edited in the view into the model, and propagateValues pushes model values out to the elements.
 * A per-variable boolean flag decides whether propagateValues may overwrite a view value.
 * blockVariable clears that flag, and read(String) and reset set it again.
 */
package _AST120.EquinoxPrecession_pkg;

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
import org.colos.ejs.library.control.display3d.ControlElement3DCircle;
import org.colos.ejs.library.control.display3d.ControlElement3DCylinder;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlElement3DSphere;
import org.colos.ejs.library.control.display3d.ControlElement3DText;
import org.colos.ejs.library.control.display3d.ControlGroup3D;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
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
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementCircle;
import org.opensourcephysics.display3d.core.ElementCylinder;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.ElementSphere;
import org.opensourcephysics.display3d.core.ElementText;
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Set;

/**
 * Extends the EJS control container, so each element added by name can later be fetched with
 * getElement and given properties as strings. Implementing View ties the class to the read,
 * propagateValues, blockVariable and reset methods written below. The class keeps no model data of
 * its own: every bound value lives in the EquinoxPrecession model, and this class only copies
 * values between that model and the named elements.
 */
class EquinoxPrecessionView extends EjsControl implements View
{

  // private fields

  private EquinoxPrecessionSimulation _simulation = null;
  /**
   * The same object that _simulation.getModel() returns, cast once in the constructor. Every
   * read(String) branch writes through this reference and every propagateValues step reads through
   * it. The constructor also stores this view in the model's _view field, which gives the model a
   * path back to the public element handles declared below.
   */
  private EquinoxPrecession _model = null;

  // elements and groups

  public Component globeFrame;
  /**
   * The public element handles stay null until the createControl chain assigns them from
   * addElement(...).getObject(). Each one is the Swing component or drawing element behind the
   * control of the same name, so changing it through the handle changes the object that getElement
   * with that name configures.
   */
  public DrawingPanel3D globeDrawingPanel3D;
  /**
   * This is the outermost 3D group of the globe. Its transformation comes from a model method.
   * tiltGroup and labelGroup are its children, so whatever transform it applies moves the
   * celestial grid, the equator disks, the axis and the solstice/equinox labels together.
   */
  public Group precessGroup;
  /**
   * Nested inside precessGroup and given its own transformation by a model method. Its children
   * (celestial grid, equator disks, axis line) therefore receive the precession transform combined
   * with this one. labelGroup is a sibling, not a child, so the labels do not take this group's
   * transform.
   */
  public Group tiltGroup;
  public ElementSphere celestialGrid;
  /**
   * Two equator disks with identical geometry, one filled opaque MAGENTA and the other with an
   * RGBA fill whose alpha is 50 of 255. Each has its own visibility method in the model, and those
   * methods decide which copy is drawn at a given moment.
   */
  public ElementCylinder equatorCylinderNT;
  public ElementCylinder equatorCylinder;
  public ElementSegment axisLine;
  public Group labelGroup;
  public ElementText labelWS;
  public ElementText labelSS;
  public ElementText labelVE;
  public ElementText labelAE;
  /**
   * The ecliptic group is given no transformation, so the ecliptic disks, ecliptic grid, ecliptic
   * pole and sun stay fixed in the panel's own frame while the equator-side groups turn.
   */
  public Group eclipticGroup;
  public ElementCylinder eclipticCylinderNT;
  public ElementCylinder eclipticCylinder;
  public ElementSphere eclipticGrid;
  public ElementSegment eclipticPole;
  public ElementCircle sunBall;
  /**
   * Child of eclipticGroup with its own model transformation. It holds the north and south 3D star
   * sets, so both sets move with that one transform.
   */
  public Group starGroup;
  public Group northStarPoints;
  public Group southStarPoints;
  /**
   * Holds the Earth ball, the axis through the Earth and the small circle at the axis's north end.
   * It sits directly on the 3D panel, outside both the precession and ecliptic groups.
   */
  public Group earthGroup;
  public ElementCircle earthBall;
  public ElementSegment earthAxis;
  public ElementCircle northEnd;
  public JMenuBar globeMenuBar;
  public JMenu displayOptionsMenu;
  /**
   * Each checkbox menu item binds, through its "variable" property in createControl, to one
   * boolean of the model. Several of those booleans in turn drive "visible" properties of other
   * elements. For example, showSkyView's variable showSV is also the visible switch of
   * hemisphereFrame.
   */
  public JCheckBoxMenuItem showSkyView;
  public JCheckBoxMenuItem showEclipticView;
  public JCheckBoxMenuItem showEquator;
  public JCheckBoxMenuItem showEcliptic;
  public JCheckBoxMenuItem showCelGrid;
  public JCheckBoxMenuItem showAxis;
  public JCheckBoxMenuItem showEclipticAxisBox;
  public JCheckBoxMenuItem showEgridBox;
  public JCheckBoxMenuItem showStars;
  public JCheckBoxMenuItem showSun;
  public JCheckBoxMenuItem showLabs;
  public JCheckBoxMenuItem showEarthBox;
  public JCheckBoxMenuItem showEarthAxis;
  public JCheckBoxMenuItem useTransparency;
  public JPanel bottomPanel;
  public JPanel buttonPanel;
  /**
   * playPauseButton is a two-state button bound to _isPaused. The step and reset buttons call
   * model methods, and propagateValues refreshes _isPaused on every call.
   */
  public JButton playPauseButton;
  public JButton step;
  public JButton resetButton;
  public JPanel regularParams;
  public JPanel yearPanel;
  public JLabel timeLabel;
  /**
   * Double-valued sliders for the year (tyear) and the precession period (tPer). Each shares its
   * variable with the number field beside it, and both sliders are enabled only while _isPaused is
   * true.
   */
  public JSliderDouble timeSlider;
  public JTextField timeValue;
  public JPanel periodPanel;
  public JLabel periodLabel;
  public JSliderDouble periodSlider;
  public JTextField periodValue;
  /**
   * The hemisphere sky window. Its visibility follows showSV, so it opens and closes with the
   * "Show Sky View" item of the globe's menu.
   */
  public Component hemisphereFrame;
  public JMenuBar hemisphereMenuBar;
  public JMenu hemisphereMenu;
  public JCheckBoxMenuItem showSVGrid;
  public JCheckBoxMenuItem showEquatorSV;
  public JCheckBoxMenuItem showCelestialPoles;
  public JCheckBoxMenuItem showEclipticPoles;
  public JCheckBoxMenuItem showSVStars;
  public JCheckBoxMenuItem showLabHemi;
  public JCheckBoxMenuItem showSunHemi;
  public JMenu selectHemisphereMenu;
  public JRadioButtonMenuItem northButton;
  public JRadioButtonMenuItem southButton;
  public DrawingPanel2D hemisphereDrawingPanel;
  public ElementShape backgroundColor;
  /**
   * The 2D group types are fully qualified because the simple name Group is already imported from
   * the 3D package. The same applies to the 2D ElementSegment and ElementText fields.
   */
  public org.opensourcephysics.drawing2d.Group northGroup;
  public ElementShape northEP;
  public org.opensourcephysics.drawing2d.Group northRotate;
  public ElementShape northCP;
  public ElementPolygon northEquator;
  public org.opensourcephysics.drawing2d.Group gridGroup;
  public ElementShape alt30;
  public ElementShape alt60;
  public org.opensourcephysics.drawing2d.ElementSegment az0;
  public org.opensourcephysics.drawing2d.ElementSegment az45;
  public org.opensourcephysics.drawing2d.ElementSegment az90;
  public org.opensourcephysics.drawing2d.ElementSegment az135;
  public org.opensourcephysics.drawing2d.Group northLabelGroup;
  public org.opensourcephysics.drawing2d.ElementText northVE;
  public org.opensourcephysics.drawing2d.ElementText northSS;
  public org.opensourcephysics.drawing2d.ElementText northAE;
  public org.opensourcephysics.drawing2d.ElementText northWS;
  /**
   * This Set is the drawing2d element set imported at the top, not java.util.Set. It draws nstarN
   * shapes whose positions and sizes come from parallel arrays.
   */
  public Set northStarsSV;
  public ElementShape northSun;
  public org.opensourcephysics.drawing2d.Group southGroup;
  public ElementShape southEP;
  public org.opensourcephysics.drawing2d.Group southRotate;
  public ElementShape southCP;
  public ElementPolygon southEquator;
  public org.opensourcephysics.drawing2d.Group gridGroupS;
  public ElementShape alt30S;
  public ElementShape alt60S;
  public org.opensourcephysics.drawing2d.ElementSegment az0S;
  public org.opensourcephysics.drawing2d.ElementSegment az45S;
  public org.opensourcephysics.drawing2d.ElementSegment az90S;
  public org.opensourcephysics.drawing2d.ElementSegment az135S;
  public org.opensourcephysics.drawing2d.Group southLabelGroup;
  public org.opensourcephysics.drawing2d.ElementText southVE;
  public org.opensourcephysics.drawing2d.ElementText southSS;
  public org.opensourcephysics.drawing2d.ElementText southAE;
  public org.opensourcephysics.drawing2d.ElementText southWS;
  public Set southStarsSV;
  public ElementShape southSun;
  /**
   * The ecliptic strip window. Its visibility follows showEV, which the "Show Ecliptic View" menu
   * item controls.
   */
  public Component eclipticFrame;
  public DrawingPanel2D eclipticDrawingPanel;
  public org.opensourcephysics.drawing2d.ElementSegment eclipticLine;
  /**
   * westArrow, westLabel and sunDisk come from the displayejs element family. That family names
   * its sizes sizex and sizey in lower case and uses a "color" property, unlike the drawing2d
   * elements, which use sizeX, sizeY, lineColor and fillColor.
   */
  public InteractiveArrow westArrow;
  public InteractiveText westLabel;
  public org.opensourcephysics.drawing2d.Group eclipticLabelGroup;
  public org.opensourcephysics.drawing2d.ElementText eclipticWS;
  public org.opensourcephysics.drawing2d.ElementText eclipticSS;
  public org.opensourcephysics.drawing2d.ElementText eclipticVE;
  public org.opensourcephysics.drawing2d.ElementText eclipticAE;
  public org.opensourcephysics.drawing2d.ElementText eclipticAE2;
  public org.opensourcephysics.drawing2d.Group eclipticStarGroup;
  public Set northEclipticStars;
  public Set southEclipticStars;
  public InteractiveParticle sunDisk;
  public JMenuBar eclipticMenuBar;
  public JMenu skyViewDisplayOptionsMenu;
  public JCheckBoxMenuItem starsBoxSV;
  public JCheckBoxMenuItem arrowBox;
  public JCheckBoxMenuItem showLabBox;
  public JCheckBoxMenuItem showSunEclBox;
  public JCheckBoxMenuItem showEclEVBox;

  // variables

  private boolean __xE_canBeChanged__ = true;
  private boolean __yE_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __xA_canBeChanged__ = true;
  private boolean __yA_canBeChanged__ = true;
  private boolean __zA_canBeChanged__ = true;
  private boolean __xWS_canBeChanged__ = true;
  private boolean __yWS_canBeChanged__ = true;
  private boolean __angY_canBeChanged__ = true;
  private boolean __angP_canBeChanged__ = true;
  private boolean __tyear_canBeChanged__ = true;
  private boolean __sPer_canBeChanged__ = true;
  private boolean __axis_canBeChanged__ = true;
  private boolean __rEO_canBeChanged__ = true;
  private boolean __xS_canBeChanged__ = true;
  private boolean __yS_canBeChanged__ = true;
  private boolean __tyearS_canBeChanged__ = true;
  private boolean __tPer_canBeChanged__ = true;
  private boolean __phi_canBeChanged__ = true;
  private boolean __nstarN_canBeChanged__ = true;
  private boolean __nstarS_canBeChanged__ = true;
  private boolean __latN_canBeChanged__ = true;
  private boolean __lonN_canBeChanged__ = true;
  private boolean __magN_canBeChanged__ = true;
  private boolean __xstN_canBeChanged__ = true;
  private boolean __ystN_canBeChanged__ = true;
  private boolean __zstN_canBeChanged__ = true;
  private boolean __xstNsv_canBeChanged__ = true;
  private boolean __ystNsv_canBeChanged__ = true;
  private boolean __latS_canBeChanged__ = true;
  private boolean __lonS_canBeChanged__ = true;
  private boolean __magS_canBeChanged__ = true;
  private boolean __xstS_canBeChanged__ = true;
  private boolean __ystS_canBeChanged__ = true;
  private boolean __zstS_canBeChanged__ = true;
  private boolean __xstSsv_canBeChanged__ = true;
  private boolean __ystSsv_canBeChanged__ = true;
  private boolean __lonSecl_canBeChanged__ = true;
  private boolean __lonNecl_canBeChanged__ = true;
  private boolean __eqpts_canBeChanged__ = true;
  private boolean __eq_canBeChanged__ = true;
  private boolean __xNCP_canBeChanged__ = true;
  private boolean __xst_canBeChanged__ = true;
  private boolean __yst_canBeChanged__ = true;
  private boolean __zst_canBeChanged__ = true;
  private boolean __dstar_canBeChanged__ = true;
  private boolean __angstar_canBeChanged__ = true;
  private boolean __xWSecl_canBeChanged__ = true;
  private boolean __xSecl_canBeChanged__ = true;
  private boolean __xSSecl_canBeChanged__ = true;
  private boolean __xVEecl_canBeChanged__ = true;
  private boolean __xAEecl_canBeChanged__ = true;
  private boolean __showeq_canBeChanged__ = true;
  private boolean __showecl_canBeChanged__ = true;
  private boolean __showgrid_canBeChanged__ = true;
  private boolean __pole_canBeChanged__ = true;
  private boolean __ShowSun_canBeChanged__ = true;
  private boolean __ShowStars_canBeChanged__ = true;
  private boolean __showSV_canBeChanged__ = true;
  private boolean __showEgrid_canBeChanged__ = true;
  private boolean __showEqSV_canBeChanged__ = true;
  private boolean __eaxis_canBeChanged__ = true;
  private boolean __showCP_canBeChanged__ = true;
  private boolean __showEP_canBeChanged__ = true;
  private boolean __north_canBeChanged__ = true;
  private boolean __showWest_canBeChanged__ = true;
  private boolean __showEclLab_canBeChanged__ = true;
  private boolean __showStarsEcl_canBeChanged__ = true;
  private boolean __showSunEcl_canBeChanged__ = true;
  private boolean __showLabHV_canBeChanged__ = true;
  private boolean __showSunHV_canBeChanged__ = true;
  private boolean __showEV_canBeChanged__ = true;
  private boolean __showLab_canBeChanged__ = true;
  private boolean __showEaxis_canBeChanged__ = true;
  private boolean __svgrid_canBeChanged__ = true;
  private boolean __ShowStarsSV_canBeChanged__ = true;
  private boolean __showEarth_canBeChanged__ = true;
  private boolean __showEclEV_canBeChanged__ = true;
  private boolean __eqColor_canBeChanged__ = true;
  private boolean __eclColor_canBeChanged__ = true;
  private boolean __useTrans_canBeChanged__ = true;
  private boolean __showTrans_canBeChanged__ = true;
  private boolean __labelColor_canBeChanged__ = true;

  /**
   * The constructor builds the view in a fixed order: link view and model, register the expression
   * targets, reset the model, initialize, push values, build the elements, push values again,
   * switch simulation updates on, and add the listeners. The model is reset before any element
   * exists, so the first update() sends initialized model values rather than defaults.
   */
  public
  EquinoxPrecessionView (EquinoxPrecessionSimulation _simulation,
                       String _name,
                       Frame _frame)
  {
    // Hands the simulation, view name and owner frame to EjsControl before any field of this class
    // is set. The lines below may therefore rely on the container being ready for addTarget and
    // addElement.
    super (_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if the simulation's model is not an EquinoxPrecession.
    // Every later access to model fields depends on this cast having succeeded.
    _model = (EquinoxPrecession) _simulation.getModel ();
    // The back-reference is stored before the model's reset() runs, so model code that reaches for
    // _view during reset finds this object rather than null. The element handles are still null at
    // that point.
    _model._view = this;
      // set fields
    addTarget ("_simulation", _simulation);
    addTarget ("_model", _model);

    // Model values are initialized here, ahead of initialize() and the first update(). Elements
    // bound to variables such as xE, tyear or nstarN are then created against filled-in model
    // state.
    _model.reset();
    initialize ();
    // Simulation updates stay off while the view is being filled and built. They are switched back
    // on only after the second update(), once every element exists.
    setUpdateSimulation (false);
    try {
      // jnlp.codebase is a system property. When it is absent, System.getProperty returns null and
      // new URL(null) throws MalformedURLException, which the empty catch absorbs. The user
      // codebase is therefore set only when the property holds a URL that parses.
      setUserCodebase (new URL (System.getProperty ("jnlp.codebase")));
    }
    catch (Exception exc) {}
    // This first update runs before createControl, while no elements exist yet.
    update ();

    // Swing components must be created on the event dispatch thread. When the constructor already
    // runs there, createControl is called directly. Otherwise invokeAndWait posts it and blocks
    // until it returns, so the code after this block never works on a partly built element tree.
    if (SwingUtilities.isEventDispatchThread()) createControl ();
    else {
      // the createControl method must be run in the event
      // thread. If it isn't, then we use invokeAndWait()
      // to repost it
      try {
        SwingUtilities.invokeAndWait (new Runnable () {
          public void run () {
            createControl ();
          }
        });
      }
      catch (InvocationTargetException exc) {
        // If createControl throws, invokeAndWait wraps the exception in InvocationTargetException.
        // It is printed, and construction carries on with whatever elements were added before the
        // failure.
        exc.printStackTrace ();
      }
      catch (InterruptedException exc) {
      // Thrown when the waiting thread is interrupted before createControl completes. It is
      // printed, and construction continues.
      exc.printStackTrace ();
      }
    }
    // Runs only after every named element exists, because the createControl chain has finished by
    // this point on both paths above.
    addElementsMenuEntries ();
    // The second update pushes model values into the now complete element tree, so sliders, fields
    // and drawings show the reset model state before any listener is attached.
    update ();
    // Simulation updates are switched back on only now, after the elements have received their
    // first values from the model.
    setUpdateSimulation (true);
    // Each listener is keyed by a model variable name and carries the action string apply("name")
    // with that same name. The names and their order match the flag fields and the branches of
    // read(String), propagateValues, blockVariable and reset. A new bound variable needs an entry
    // in every one of those places.
    addListener("xE", "apply(\"xE\")");
    addListener("yE", "apply(\"yE\")");
    addListener("theta", "apply(\"theta\")");
    addListener("xA", "apply(\"xA\")");
    addListener("yA", "apply(\"yA\")");
    addListener("zA", "apply(\"zA\")");
    addListener("xWS", "apply(\"xWS\")");
    addListener("yWS", "apply(\"yWS\")");
    addListener("angY", "apply(\"angY\")");
    addListener("angP", "apply(\"angP\")");
    addListener("tyear", "apply(\"tyear\")");
    addListener("sPer", "apply(\"sPer\")");
    addListener("axis", "apply(\"axis\")");
    addListener("rEO", "apply(\"rEO\")");
    addListener("xS", "apply(\"xS\")");
    addListener("yS", "apply(\"yS\")");
    addListener("tyearS", "apply(\"tyearS\")");
    addListener("tPer", "apply(\"tPer\")");
    addListener("phi", "apply(\"phi\")");
    addListener("nstarN", "apply(\"nstarN\")");
    addListener("nstarS", "apply(\"nstarS\")");
    addListener("latN", "apply(\"latN\")");
    addListener("lonN", "apply(\"lonN\")");
    addListener("magN", "apply(\"magN\")");
    addListener("xstN", "apply(\"xstN\")");
    addListener("ystN", "apply(\"ystN\")");
    addListener("zstN", "apply(\"zstN\")");
    addListener("xstNsv", "apply(\"xstNsv\")");
    addListener("ystNsv", "apply(\"ystNsv\")");
    addListener("latS", "apply(\"latS\")");
    addListener("lonS", "apply(\"lonS\")");
    addListener("magS", "apply(\"magS\")");
    addListener("xstS", "apply(\"xstS\")");
    addListener("ystS", "apply(\"ystS\")");
    addListener("zstS", "apply(\"zstS\")");
    addListener("xstSsv", "apply(\"xstSsv\")");
    addListener("ystSsv", "apply(\"ystSsv\")");
    addListener("lonSecl", "apply(\"lonSecl\")");
    addListener("lonNecl", "apply(\"lonNecl\")");
    addListener("eqpts", "apply(\"eqpts\")");
    addListener("eq", "apply(\"eq\")");
    addListener("xNCP", "apply(\"xNCP\")");
    addListener("xst", "apply(\"xst\")");
    addListener("yst", "apply(\"yst\")");
    addListener("zst", "apply(\"zst\")");
    addListener("dstar", "apply(\"dstar\")");
    addListener("angstar", "apply(\"angstar\")");
    addListener("xWSecl", "apply(\"xWSecl\")");
    addListener("xSecl", "apply(\"xSecl\")");
    addListener("xSSecl", "apply(\"xSSecl\")");
    addListener("xVEecl", "apply(\"xVEecl\")");
    addListener("xAEecl", "apply(\"xAEecl\")");
    addListener("showeq", "apply(\"showeq\")");
    addListener("showecl", "apply(\"showecl\")");
    addListener("showgrid", "apply(\"showgrid\")");
    addListener("pole", "apply(\"pole\")");
    addListener("ShowSun", "apply(\"ShowSun\")");
    addListener("ShowStars", "apply(\"ShowStars\")");
    addListener("showSV", "apply(\"showSV\")");
    addListener("showEgrid", "apply(\"showEgrid\")");
    addListener("showEqSV", "apply(\"showEqSV\")");
    addListener("eaxis", "apply(\"eaxis\")");
    addListener("showCP", "apply(\"showCP\")");
    addListener("showEP", "apply(\"showEP\")");
    addListener("north", "apply(\"north\")");
    addListener("showWest", "apply(\"showWest\")");
    addListener("showEclLab", "apply(\"showEclLab\")");
    addListener("showStarsEcl", "apply(\"showStarsEcl\")");
    addListener("showSunEcl", "apply(\"showSunEcl\")");
    addListener("showLabHV", "apply(\"showLabHV\")");
    addListener("showSunHV", "apply(\"showSunHV\")");
    addListener("showEV", "apply(\"showEV\")");
    addListener("showLab", "apply(\"showLab\")");
    addListener("showEaxis", "apply(\"showEaxis\")");
    addListener("svgrid", "apply(\"svgrid\")");
    addListener("ShowStarsSV", "apply(\"ShowStarsSV\")");
    addListener("showEarth", "apply(\"showEarth\")");
    addListener("showEclEV", "apply(\"showEclEV\")");
    addListener("eqColor", "apply(\"eqColor\")");
    addListener("eclColor", "apply(\"eclColor\")");
    addListener("useTrans", "apply(\"useTrans\")");
    addListener("showTrans", "apply(\"showTrans\")");
    addListener("labelColor", "apply(\"labelColor\")");
  }

  /**
   * The no-argument form does nothing. All copying from view to model is done one name at a time
   * by read(String).
   */
  public void read() { }
  
  /**
   * Copies the view value named _name into the model field of the same name, then sets that name's
   * flag back to true so propagateValues may update it again. The branches are separate ifs rather
   * than else-ifs, so every name is compared on each call. Because the names are distinct, at most
   * one branch runs, and an unknown or null name changes nothing.
   */
  public void read(String _name) 
  {                               // to update variable from the View. 
    if ("xE".equals(_name)) {
      // Scalar doubles are read with getDouble and assigned directly. Their flag is restored in
      // the same branch, so the next propagateValues writes the value straight back out to any
      // other element bound to xE.
      _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true;
    }
    if ("yE".equals(_name)) {
      _model.yE = getDouble("yE");
      __yE_canBeChanged__ = true;
    }
    if ("theta".equals(_name)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("xA".equals(_name)) {
      _model.xA = getDouble("xA");
      __xA_canBeChanged__ = true;
    }
    if ("yA".equals(_name)) {
      _model.yA = getDouble("yA");
      __yA_canBeChanged__ = true;
    }
    if ("zA".equals(_name)) {
      _model.zA = getDouble("zA");
      __zA_canBeChanged__ = true;
    }
    if ("xWS".equals(_name)) {
      _model.xWS = getDouble("xWS");
      __xWS_canBeChanged__ = true;
    }
    if ("yWS".equals(_name)) {
      _model.yWS = getDouble("yWS");
      __yWS_canBeChanged__ = true;
    }
    if ("angY".equals(_name)) {
      _model.angY = getDouble("angY");
      __angY_canBeChanged__ = true;
    }
    if ("angP".equals(_name)) {
      _model.angP = getDouble("angP");
      __angP_canBeChanged__ = true;
    }
    if ("tyear".equals(_name)) {
      _model.tyear = getDouble("tyear");
      __tyear_canBeChanged__ = true;
    }
    if ("sPer".equals(_name)) {
      _model.sPer = getDouble("sPer");
      __sPer_canBeChanged__ = true;
    }
    if ("axis".equals(_name)) {
      _model.axis = getDouble("axis");
      __axis_canBeChanged__ = true;
    }
    if ("rEO".equals(_name)) {
      _model.rEO = getDouble("rEO");
      __rEO_canBeChanged__ = true;
    }
    if ("xS".equals(_name)) {
      _model.xS = getDouble("xS");
      __xS_canBeChanged__ = true;
    }
    if ("yS".equals(_name)) {
      _model.yS = getDouble("yS");
      __yS_canBeChanged__ = true;
    }
    if ("tyearS".equals(_name)) {
      _model.tyearS = getDouble("tyearS");
      __tyearS_canBeChanged__ = true;
    }
    if ("tPer".equals(_name)) {
      _model.tPer = getDouble("tPer");
      __tPer_canBeChanged__ = true;
    }
    if ("phi".equals(_name)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if ("nstarN".equals(_name)) {
      // Star counts are ints read with getInt. nstarN is the numberOfElements of the 3D,
      // hemisphere and ecliptic north star sets, so one edit here changes the count in all three
      // views.
      _model.nstarN = getInt("nstarN");
      __nstarN_canBeChanged__ = true;
    }
    if ("nstarS".equals(_name)) {
      _model.nstarS = getInt("nstarS");
      __nstarS_canBeChanged__ = true;
    }
    if ("latN".equals(_name)) {
      // Arrays are copied element by element into the model's existing array instead of replacing
      // it, so the model array keeps its identity and its length. The copy length is the smaller
      // of the two lengths. Example: five view values into a model array of length 3 write indices
      // 0 to 2 and drop the rest. Two view values leave model indices 2 onward holding their old
      // contents. A view value that is not a double[] fails the cast with ClassCastException.
      double[] temp_latN = (double[]) getValue("latN").getObject();
      int _dim = temp_latN.length;
      if(_dim > _model.latN.length) 
        _dim = _model.latN.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.latN[i0] = temp_latN[i0];
      __latN_canBeChanged__ = true;
    }
    if ("lonN".equals(_name)) {
      double[] temp_lonN = (double[]) getValue("lonN").getObject();
      int _dim = temp_lonN.length;
      if(_dim > _model.lonN.length) 
        _dim = _model.lonN.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.lonN[i0] = temp_lonN[i0];
      __lonN_canBeChanged__ = true;
    }
    if ("magN".equals(_name)) {
      double[] temp_magN = (double[]) getValue("magN").getObject();
      int _dim = temp_magN.length;
      if(_dim > _model.magN.length) 
        _dim = _model.magN.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.magN[i0] = temp_magN[i0];
      __magN_canBeChanged__ = true;
    }
    if ("xstN".equals(_name)) {
      // xstN, ystN and zstN are the per-star coordinates of the 3D northStarPoints set. They use
      // the same clipped copy, so their lengths never change through this path.
      double[] temp_xstN = (double[]) getValue("xstN").getObject();
      int _dim = temp_xstN.length;
      if(_dim > _model.xstN.length) 
        _dim = _model.xstN.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.xstN[i0] = temp_xstN[i0];
      __xstN_canBeChanged__ = true;
    }
    if ("ystN".equals(_name)) {
      double[] temp_ystN = (double[]) getValue("ystN").getObject();
      int _dim = temp_ystN.length;
      if(_dim > _model.ystN.length) 
        _dim = _model.ystN.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.ystN[i0] = temp_ystN[i0];
      __ystN_canBeChanged__ = true;
    }
    if ("zstN".equals(_name)) {
      double[] temp_zstN = (double[]) getValue("zstN").getObject();
      int _dim = temp_zstN.length;
      if(_dim > _model.zstN.length) 
        _dim = _model.zstN.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.zstN[i0] = temp_zstN[i0];
      __zstN_canBeChanged__ = true;
    }
    if ("xstNsv".equals(_name)) {
      // xstNsv and ystNsv are the 2D coordinates of northStarsSV in the hemisphere view. They are
      // copied with the same bounded loop as the 3D coordinates.
      double[] temp_xstNsv = (double[]) getValue("xstNsv").getObject();
      int _dim = temp_xstNsv.length;
      if(_dim > _model.xstNsv.length) 
        _dim = _model.xstNsv.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.xstNsv[i0] = temp_xstNsv[i0];
      __xstNsv_canBeChanged__ = true;
    }
    if ("ystNsv".equals(_name)) {
      double[] temp_ystNsv = (double[]) getValue("ystNsv").getObject();
      int _dim = temp_ystNsv.length;
      if(_dim > _model.ystNsv.length) 
        _dim = _model.ystNsv.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.ystNsv[i0] = temp_ystNsv[i0];
      __ystNsv_canBeChanged__ = true;
    }
    if ("latS".equals(_name)) {
      // The south-star arrays follow the same pattern as the north ones and feed southStarPoints,
      // southStarsSV and southEclipticStars.
      double[] temp_latS = (double[]) getValue("latS").getObject();
      int _dim = temp_latS.length;
      if(_dim > _model.latS.length) 
        _dim = _model.latS.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.latS[i0] = temp_latS[i0];
      __latS_canBeChanged__ = true;
    }
    if ("lonS".equals(_name)) {
      double[] temp_lonS = (double[]) getValue("lonS").getObject();
      int _dim = temp_lonS.length;
      if(_dim > _model.lonS.length) 
        _dim = _model.lonS.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.lonS[i0] = temp_lonS[i0];
      __lonS_canBeChanged__ = true;
    }
    if ("magS".equals(_name)) {
      double[] temp_magS = (double[]) getValue("magS").getObject();
      int _dim = temp_magS.length;
      if(_dim > _model.magS.length) 
        _dim = _model.magS.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.magS[i0] = temp_magS[i0];
      __magS_canBeChanged__ = true;
    }
    if ("xstS".equals(_name)) {
      double[] temp_xstS = (double[]) getValue("xstS").getObject();
      int _dim = temp_xstS.length;
      if(_dim > _model.xstS.length) 
        _dim = _model.xstS.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.xstS[i0] = temp_xstS[i0];
      __xstS_canBeChanged__ = true;
    }
    if ("ystS".equals(_name)) {
      double[] temp_ystS = (double[]) getValue("ystS").getObject();
      int _dim = temp_ystS.length;
      if(_dim > _model.ystS.length) 
        _dim = _model.ystS.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.ystS[i0] = temp_ystS[i0];
      __ystS_canBeChanged__ = true;
    }
    if ("zstS".equals(_name)) {
      double[] temp_zstS = (double[]) getValue("zstS").getObject();
      int _dim = temp_zstS.length;
      if(_dim > _model.zstS.length) 
        _dim = _model.zstS.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.zstS[i0] = temp_zstS[i0];
      __zstS_canBeChanged__ = true;
    }
    if ("xstSsv".equals(_name)) {
      double[] temp_xstSsv = (double[]) getValue("xstSsv").getObject();
      int _dim = temp_xstSsv.length;
      if(_dim > _model.xstSsv.length) 
        _dim = _model.xstSsv.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.xstSsv[i0] = temp_xstSsv[i0];
      __xstSsv_canBeChanged__ = true;
    }
    if ("ystSsv".equals(_name)) {
      double[] temp_ystSsv = (double[]) getValue("ystSsv").getObject();
      int _dim = temp_ystSsv.length;
      if(_dim > _model.ystSsv.length) 
        _dim = _model.ystSsv.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.ystSsv[i0] = temp_ystSsv[i0];
      __ystSsv_canBeChanged__ = true;
    }
    if ("lonSecl".equals(_name)) {
      // lonSecl and lonNecl are the x coordinates of the south and north ecliptic-strip star sets,
      // whose y coordinates are latS and latN.
      double[] temp_lonSecl = (double[]) getValue("lonSecl").getObject();
      int _dim = temp_lonSecl.length;
      if(_dim > _model.lonSecl.length) 
        _dim = _model.lonSecl.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.lonSecl[i0] = temp_lonSecl[i0];
      __lonSecl_canBeChanged__ = true;
    }
    if ("lonNecl".equals(_name)) {
      double[] temp_lonNecl = (double[]) getValue("lonNecl").getObject();
      int _dim = temp_lonNecl.length;
      if(_dim > _model.lonNecl.length) 
        _dim = _model.lonNecl.length;
      for (int i0=0;i0<_dim;i0++) 
        _model.lonNecl[i0] = temp_lonNecl[i0];
      __lonNecl_canBeChanged__ = true;
    }
    if ("eqpts".equals(_name)) {
      // eqpts is read as an int, unlike the double scalars above, and is stored without any check
      // against the size of eq.
      _model.eqpts = getInt("eqpts");
      __eqpts_canBeChanged__ = true;
    }
    if ("eq".equals(_name)) {
      // eq is copied row by row. The row count is first clipped to the model's, then each row's
      // length is clipped separately against the matching model row. Example: view rows of lengths
      // 2 and 1 copied into two model rows of length 2 fill model[0] completely and leave
      // model[1][1] unchanged.
      double[][] temp_eq = (double[][]) getValue("eq").getObject();
      int _dim = temp_eq.length;
      if(_dim > _model.eq.length) 
        _dim = _model.eq.length;
      for (int i0=0;i0<_dim;i0++) {
        int _dim2 = temp_eq[i0].length;
        if (_dim2 > _model.eq[i0].length)
          _dim2 = _model.eq[i0].length;
        for (int i1=0;i1<_dim2;i1++) 
          _model.eq[i0][i1] = temp_eq[i0][i1];
      }
      __eq_canBeChanged__ = true;
    }
    if ("xNCP".equals(_name)) {
      // xNCP is the x coordinate of both northCP and southCP inside their rotating groups, so one
      // value positions the celestial pole marker in either hemisphere.
      _model.xNCP = getDouble("xNCP");
      __xNCP_canBeChanged__ = true;
    }
    if ("xst".equals(_name)) {
      _model.xst = getDouble("xst");
      __xst_canBeChanged__ = true;
    }
    if ("yst".equals(_name)) {
      _model.yst = getDouble("yst");
      __yst_canBeChanged__ = true;
    }
    if ("zst".equals(_name)) {
      _model.zst = getDouble("zst");
      __zst_canBeChanged__ = true;
    }
    if ("dstar".equals(_name)) {
      _model.dstar = getDouble("dstar");
      __dstar_canBeChanged__ = true;
    }
    if ("angstar".equals(_name)) {
      _model.angstar = getDouble("angstar");
      __angstar_canBeChanged__ = true;
    }
    if ("xWSecl".equals(_name)) {
      _model.xWSecl = getDouble("xWSecl");
      __xWSecl_canBeChanged__ = true;
    }
    if ("xSecl".equals(_name)) {
      _model.xSecl = getDouble("xSecl");
      __xSecl_canBeChanged__ = true;
    }
    if ("xSSecl".equals(_name)) {
      _model.xSSecl = getDouble("xSSecl");
      __xSSecl_canBeChanged__ = true;
    }
    if ("xVEecl".equals(_name)) {
      _model.xVEecl = getDouble("xVEecl");
      __xVEecl_canBeChanged__ = true;
    }
    if ("xAEecl".equals(_name)) {
      _model.xAEecl = getDouble("xAEecl");
      __xAEecl_canBeChanged__ = true;
    }
    if ("showeq".equals(_name)) {
      // Display switches arrive through getBoolean. showeq, for example, is the variable of the
      // showEquator menu item, so ticking that item lands in this branch.
      _model.showeq = getBoolean("showeq");
      __showeq_canBeChanged__ = true;
    }
    if ("showecl".equals(_name)) {
      _model.showecl = getBoolean("showecl");
      __showecl_canBeChanged__ = true;
    }
    if ("showgrid".equals(_name)) {
      _model.showgrid = getBoolean("showgrid");
      __showgrid_canBeChanged__ = true;
    }
    if ("pole".equals(_name)) {
      _model.pole = getBoolean("pole");
      __pole_canBeChanged__ = true;
    }
    if ("ShowSun".equals(_name)) {
      _model.ShowSun = getBoolean("ShowSun");
      __ShowSun_canBeChanged__ = true;
    }
    if ("ShowStars".equals(_name)) {
      _model.ShowStars = getBoolean("ShowStars");
      __ShowStars_canBeChanged__ = true;
    }
    if ("showSV".equals(_name)) {
      _model.showSV = getBoolean("showSV");
      __showSV_canBeChanged__ = true;
    }
    if ("showEgrid".equals(_name)) {
      _model.showEgrid = getBoolean("showEgrid");
      __showEgrid_canBeChanged__ = true;
    }
    if ("showEqSV".equals(_name)) {
      _model.showEqSV = getBoolean("showEqSV");
      __showEqSV_canBeChanged__ = true;
    }
    if ("eaxis".equals(_name)) {
      _model.eaxis = getBoolean("eaxis");
      __eaxis_canBeChanged__ = true;
    }
    if ("showCP".equals(_name)) {
      _model.showCP = getBoolean("showCP");
      __showCP_canBeChanged__ = true;
    }
    if ("showEP".equals(_name)) {
      _model.showEP = getBoolean("showEP");
      __showEP_canBeChanged__ = true;
    }
    if ("north".equals(_name)) {
      // north is the visibility of northGroup directly. southGroup's visibility instead comes from
      // a model method, so this value reaches the south side only through that method.
      _model.north = getBoolean("north");
      __north_canBeChanged__ = true;
    }
    if ("showWest".equals(_name)) {
      _model.showWest = getBoolean("showWest");
      __showWest_canBeChanged__ = true;
    }
    if ("showEclLab".equals(_name)) {
      _model.showEclLab = getBoolean("showEclLab");
      __showEclLab_canBeChanged__ = true;
    }
    if ("showStarsEcl".equals(_name)) {
      _model.showStarsEcl = getBoolean("showStarsEcl");
      __showStarsEcl_canBeChanged__ = true;
    }
    if ("showSunEcl".equals(_name)) {
      _model.showSunEcl = getBoolean("showSunEcl");
      __showSunEcl_canBeChanged__ = true;
    }
    if ("showLabHV".equals(_name)) {
      _model.showLabHV = getBoolean("showLabHV");
      __showLabHV_canBeChanged__ = true;
    }
    if ("showSunHV".equals(_name)) {
      _model.showSunHV = getBoolean("showSunHV");
      __showSunHV_canBeChanged__ = true;
    }
    if ("showEV".equals(_name)) {
      _model.showEV = getBoolean("showEV");
      __showEV_canBeChanged__ = true;
    }
    if ("showLab".equals(_name)) {
      _model.showLab = getBoolean("showLab");
      __showLab_canBeChanged__ = true;
    }
    if ("showEaxis".equals(_name)) {
      _model.showEaxis = getBoolean("showEaxis");
      __showEaxis_canBeChanged__ = true;
    }
    if ("svgrid".equals(_name)) {
      _model.svgrid = getBoolean("svgrid");
      __svgrid_canBeChanged__ = true;
    }
    if ("ShowStarsSV".equals(_name)) {
      _model.ShowStarsSV = getBoolean("ShowStarsSV");
      __ShowStarsSV_canBeChanged__ = true;
    }
    if ("showEarth".equals(_name)) {
      _model.showEarth = getBoolean("showEarth");
      __showEarth_canBeChanged__ = true;
    }
    if ("showEclEV".equals(_name)) {
      _model.showEclEV = getBoolean("showEclEV");
      __showEclEV_canBeChanged__ = true;
    }
    if ("eqColor".equals(_name)) {
      // Colors travel as plain objects, so the value from getObject is cast to Color. A non-Color
      // value fails the cast. eqColor and eclColor are stored here but are not bound to any
      // element property in createControl.
      _model.eqColor = (Color) getObject("eqColor");
      __eqColor_canBeChanged__ = true;
    }
    if ("eclColor".equals(_name)) {
      _model.eclColor = (Color) getObject("eclColor");
      __eclColor_canBeChanged__ = true;
    }
    if ("useTrans".equals(_name)) {
      // useTrans is the variable of the useTransparency menu item, which is enabled only while
      // _isPaused is true. The user can therefore change it only while the simulation is paused.
      _model.useTrans = getBoolean("useTrans");
      __useTrans_canBeChanged__ = true;
    }
    if ("showTrans".equals(_name)) {
      _model.showTrans = getBoolean("showTrans");
      __showTrans_canBeChanged__ = true;
    }
    if ("labelColor".equals(_name)) {
      // labelColor is the line and fill color of every WS, SS, VE and AE text element in all three
      // views. Changing it here recolors all of those labels together.
      _model.labelColor = (Color) getObject("labelColor");
      __labelColor_canBeChanged__ = true;
    }
  }
  
  /**
   * Pushes model state out to the view. _isPlaying and _isPaused are written first and have no
   * flag, so the play/pause button and every control enabled by _isPaused follow the run state on
   * each call. After them, each model variable is written only if its flag is true.
   */
  @Override
  public void propagateValues() { 
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__xE_canBeChanged__) 
      setValue("xE", _model.xE);
    
    if (__yE_canBeChanged__) 
      setValue("yE", _model.yE);
    
    if (__theta_canBeChanged__) 
      setValue("theta", _model.theta);
    
    if (__xA_canBeChanged__) 
      setValue("xA", _model.xA);
    
    if (__yA_canBeChanged__) 
      setValue("yA", _model.yA);
    
    if (__zA_canBeChanged__) 
      setValue("zA", _model.zA);
    
    if (__xWS_canBeChanged__) 
      setValue("xWS", _model.xWS);
    
    if (__yWS_canBeChanged__) 
      setValue("yWS", _model.yWS);
    
    if (__angY_canBeChanged__) 
      setValue("angY", _model.angY);
    
    if (__angP_canBeChanged__) 
      setValue("angP", _model.angP);
    
    if (__tyear_canBeChanged__) 
      setValue("tyear", _model.tyear);
    
    if (__sPer_canBeChanged__) 
      setValue("sPer", _model.sPer);
    
    if (__axis_canBeChanged__) 
      setValue("axis", _model.axis);
    
    if (__rEO_canBeChanged__) 
      setValue("rEO", _model.rEO);
    
    if (__xS_canBeChanged__) 
      setValue("xS", _model.xS);
    
    if (__yS_canBeChanged__) 
      setValue("yS", _model.yS);
    
    if (__tyearS_canBeChanged__) 
      setValue("tyearS", _model.tyearS);
    
    if (__tPer_canBeChanged__) 
      setValue("tPer", _model.tPer);
    
    if (__phi_canBeChanged__) 
      setValue("phi", _model.phi);
    
    if (__nstarN_canBeChanged__) 
      setValue("nstarN", _model.nstarN);
    
    if (__nstarS_canBeChanged__) 
      setValue("nstarS", _model.nstarS);
    
    // Array variables are handed to setValue as the model's own array objects. read(String) later
    // copies back into those same arrays and never replaces them, so the reference passed here
    // stays the model's live storage.
    if (__latN_canBeChanged__) 
      setValue("latN", _model.latN);
    
    if (__lonN_canBeChanged__) 
      setValue("lonN", _model.lonN);
    
    if (__magN_canBeChanged__) 
      setValue("magN", _model.magN);
    
    if (__xstN_canBeChanged__) 
      setValue("xstN", _model.xstN);
    
    if (__ystN_canBeChanged__) 
      setValue("ystN", _model.ystN);
    
    if (__zstN_canBeChanged__) 
      setValue("zstN", _model.zstN);
    
    if (__xstNsv_canBeChanged__) 
      setValue("xstNsv", _model.xstNsv);
    
    if (__ystNsv_canBeChanged__) 
      setValue("ystNsv", _model.ystNsv);
    
    if (__latS_canBeChanged__) 
      setValue("latS", _model.latS);
    
    if (__lonS_canBeChanged__) 
      setValue("lonS", _model.lonS);
    
    if (__magS_canBeChanged__) 
      setValue("magS", _model.magS);
    
    if (__xstS_canBeChanged__) 
      setValue("xstS", _model.xstS);
    
    if (__ystS_canBeChanged__) 
      setValue("ystS", _model.ystS);
    
    if (__zstS_canBeChanged__) 
      setValue("zstS", _model.zstS);
    
    if (__xstSsv_canBeChanged__) 
      setValue("xstSsv", _model.xstSsv);
    
    if (__ystSsv_canBeChanged__) 
      setValue("ystSsv", _model.ystSsv);
    
    if (__lonSecl_canBeChanged__) 
      setValue("lonSecl", _model.lonSecl);
    
    if (__lonNecl_canBeChanged__) 
      setValue("lonNecl", _model.lonNecl);
    
    if (__eqpts_canBeChanged__) 
      setValue("eqpts", _model.eqpts);
    
    // eq is passed whole as a two-dimensional array. It is the data of both northEquator and
    // southEquator.
    if (__eq_canBeChanged__) 
      setValue("eq", _model.eq);
    
    if (__xNCP_canBeChanged__) 
      setValue("xNCP", _model.xNCP);
    
    if (__xst_canBeChanged__) 
      setValue("xst", _model.xst);
    
    if (__yst_canBeChanged__) 
      setValue("yst", _model.yst);
    
    if (__zst_canBeChanged__) 
      setValue("zst", _model.zst);
    
    if (__dstar_canBeChanged__) 
      setValue("dstar", _model.dstar);
    
    if (__angstar_canBeChanged__) 
      setValue("angstar", _model.angstar);
    
    if (__xWSecl_canBeChanged__) 
      setValue("xWSecl", _model.xWSecl);
    
    if (__xSecl_canBeChanged__) 
      setValue("xSecl", _model.xSecl);
    
    if (__xSSecl_canBeChanged__) 
      setValue("xSSecl", _model.xSSecl);
    
    if (__xVEecl_canBeChanged__) 
      setValue("xVEecl", _model.xVEecl);
    
    if (__xAEecl_canBeChanged__) 
      setValue("xAEecl", _model.xAEecl);
    
    if (__showeq_canBeChanged__) 
      setValue("showeq", _model.showeq);
    
    if (__showecl_canBeChanged__) 
      setValue("showecl", _model.showecl);
    
    if (__showgrid_canBeChanged__) 
      setValue("showgrid", _model.showgrid);
    
    if (__pole_canBeChanged__) 
      setValue("pole", _model.pole);
    
    if (__ShowSun_canBeChanged__) 
      setValue("ShowSun", _model.ShowSun);
    
    if (__ShowStars_canBeChanged__) 
      setValue("ShowStars", _model.ShowStars);
    
    if (__showSV_canBeChanged__) 
      setValue("showSV", _model.showSV);
    
    if (__showEgrid_canBeChanged__) 
      setValue("showEgrid", _model.showEgrid);
    
    if (__showEqSV_canBeChanged__) 
      setValue("showEqSV", _model.showEqSV);
    
    if (__eaxis_canBeChanged__) 
      setValue("eaxis", _model.eaxis);
    
    if (__showCP_canBeChanged__) 
      setValue("showCP", _model.showCP);
    
    if (__showEP_canBeChanged__) 
      setValue("showEP", _model.showEP);
    
    if (__north_canBeChanged__) 
      setValue("north", _model.north);
    
    if (__showWest_canBeChanged__) 
      setValue("showWest", _model.showWest);
    
    if (__showEclLab_canBeChanged__) 
      setValue("showEclLab", _model.showEclLab);
    
    if (__showStarsEcl_canBeChanged__) 
      setValue("showStarsEcl", _model.showStarsEcl);
    
    if (__showSunEcl_canBeChanged__) 
      setValue("showSunEcl", _model.showSunEcl);
    
    if (__showLabHV_canBeChanged__) 
      setValue("showLabHV", _model.showLabHV);
    
    if (__showSunHV_canBeChanged__) 
      setValue("showSunHV", _model.showSunHV);
    
    if (__showEV_canBeChanged__) 
      setValue("showEV", _model.showEV);
    
    if (__showLab_canBeChanged__) 
      setValue("showLab", _model.showLab);
    
    if (__showEaxis_canBeChanged__) 
      setValue("showEaxis", _model.showEaxis);
    
    if (__svgrid_canBeChanged__) 
      setValue("svgrid", _model.svgrid);
    
    if (__ShowStarsSV_canBeChanged__) 
      setValue("ShowStarsSV", _model.ShowStarsSV);
    
    if (__showEarth_canBeChanged__) 
      setValue("showEarth", _model.showEarth);
    
    if (__showEclEV_canBeChanged__) 
      setValue("showEclEV", _model.showEclEV);
    
    // Color variables are passed as Color objects. labelColor reaches the text elements bound to
    // it, while eqColor and eclColor are set under their names with no element property naming
    // them.
    if (__eqColor_canBeChanged__) 
      setValue("eqColor", _model.eqColor);
    
    if (__eclColor_canBeChanged__) 
      setValue("eclColor", _model.eclColor);
    
    if (__useTrans_canBeChanged__) 
      setValue("useTrans", _model.useTrans);
    
    if (__showTrans_canBeChanged__) 
      setValue("showTrans", _model.showTrans);
    
    if (__labelColor_canBeChanged__) 
      setValue("labelColor", _model.labelColor);
    
  };
      
  /**
   * Clears the flag for _name, so later propagateValues calls leave that view value as it is.
   * read(String) with the same name, or reset(), sets the flag again. Unknown names are ignored,
   * and blocking a name that is already blocked has no further effect.
   */
  public void blockVariable(String _name) {
    if ("xE".equals(_name)) 
      __xE_canBeChanged__ = false; 
    if ("yE".equals(_name)) 
      __yE_canBeChanged__ = false; 
    if ("theta".equals(_name)) 
      __theta_canBeChanged__ = false; 
    if ("xA".equals(_name)) 
      __xA_canBeChanged__ = false; 
    if ("yA".equals(_name)) 
      __yA_canBeChanged__ = false; 
    if ("zA".equals(_name)) 
      __zA_canBeChanged__ = false; 
    if ("xWS".equals(_name)) 
      __xWS_canBeChanged__ = false; 
    if ("yWS".equals(_name)) 
      __yWS_canBeChanged__ = false; 
    if ("angY".equals(_name)) 
      __angY_canBeChanged__ = false; 
    if ("angP".equals(_name)) 
      __angP_canBeChanged__ = false; 
    if ("tyear".equals(_name)) 
      __tyear_canBeChanged__ = false; 
    if ("sPer".equals(_name)) 
      __sPer_canBeChanged__ = false; 
    if ("axis".equals(_name)) 
      __axis_canBeChanged__ = false; 
    if ("rEO".equals(_name)) 
      __rEO_canBeChanged__ = false; 
    if ("xS".equals(_name)) 
      __xS_canBeChanged__ = false; 
    if ("yS".equals(_name)) 
      __yS_canBeChanged__ = false; 
    if ("tyearS".equals(_name)) 
      __tyearS_canBeChanged__ = false; 
    if ("tPer".equals(_name)) 
      __tPer_canBeChanged__ = false; 
    if ("phi".equals(_name)) 
      __phi_canBeChanged__ = false; 
    if ("nstarN".equals(_name)) 
      __nstarN_canBeChanged__ = false; 
    if ("nstarS".equals(_name)) 
      __nstarS_canBeChanged__ = false; 
    if ("latN".equals(_name)) 
      __latN_canBeChanged__ = false; 
    if ("lonN".equals(_name)) 
      __lonN_canBeChanged__ = false; 
    if ("magN".equals(_name)) 
      __magN_canBeChanged__ = false; 
    if ("xstN".equals(_name)) 
      __xstN_canBeChanged__ = false; 
    if ("ystN".equals(_name)) 
      __ystN_canBeChanged__ = false; 
    if ("zstN".equals(_name)) 
      __zstN_canBeChanged__ = false; 
    if ("xstNsv".equals(_name)) 
      __xstNsv_canBeChanged__ = false; 
    if ("ystNsv".equals(_name)) 
      __ystNsv_canBeChanged__ = false; 
    if ("latS".equals(_name)) 
      __latS_canBeChanged__ = false; 
    if ("lonS".equals(_name)) 
      __lonS_canBeChanged__ = false; 
    if ("magS".equals(_name)) 
      __magS_canBeChanged__ = false; 
    if ("xstS".equals(_name)) 
      __xstS_canBeChanged__ = false; 
    if ("ystS".equals(_name)) 
      __ystS_canBeChanged__ = false; 
    if ("zstS".equals(_name)) 
      __zstS_canBeChanged__ = false; 
    if ("xstSsv".equals(_name)) 
      __xstSsv_canBeChanged__ = false; 
    if ("ystSsv".equals(_name)) 
      __ystSsv_canBeChanged__ = false; 
    if ("lonSecl".equals(_name)) 
      __lonSecl_canBeChanged__ = false; 
    if ("lonNecl".equals(_name)) 
      __lonNecl_canBeChanged__ = false; 
    if ("eqpts".equals(_name)) 
      __eqpts_canBeChanged__ = false; 
    if ("eq".equals(_name)) 
      __eq_canBeChanged__ = false; 
    if ("xNCP".equals(_name)) 
      __xNCP_canBeChanged__ = false; 
    if ("xst".equals(_name)) 
      __xst_canBeChanged__ = false; 
    if ("yst".equals(_name)) 
      __yst_canBeChanged__ = false; 
    if ("zst".equals(_name)) 
      __zst_canBeChanged__ = false; 
    if ("dstar".equals(_name)) 
      __dstar_canBeChanged__ = false; 
    if ("angstar".equals(_name)) 
      __angstar_canBeChanged__ = false; 
    if ("xWSecl".equals(_name)) 
      __xWSecl_canBeChanged__ = false; 
    if ("xSecl".equals(_name)) 
      __xSecl_canBeChanged__ = false; 
    if ("xSSecl".equals(_name)) 
      __xSSecl_canBeChanged__ = false; 
    if ("xVEecl".equals(_name)) 
      __xVEecl_canBeChanged__ = false; 
    if ("xAEecl".equals(_name)) 
      __xAEecl_canBeChanged__ = false; 
    if ("showeq".equals(_name)) 
      __showeq_canBeChanged__ = false; 
    if ("showecl".equals(_name)) 
      __showecl_canBeChanged__ = false; 
    if ("showgrid".equals(_name)) 
      __showgrid_canBeChanged__ = false; 
    if ("pole".equals(_name)) 
      __pole_canBeChanged__ = false; 
    if ("ShowSun".equals(_name)) 
      __ShowSun_canBeChanged__ = false; 
    if ("ShowStars".equals(_name)) 
      __ShowStars_canBeChanged__ = false; 
    if ("showSV".equals(_name)) 
      __showSV_canBeChanged__ = false; 
    if ("showEgrid".equals(_name)) 
      __showEgrid_canBeChanged__ = false; 
    if ("showEqSV".equals(_name)) 
      __showEqSV_canBeChanged__ = false; 
    if ("eaxis".equals(_name)) 
      __eaxis_canBeChanged__ = false; 
    if ("showCP".equals(_name)) 
      __showCP_canBeChanged__ = false; 
    if ("showEP".equals(_name)) 
      __showEP_canBeChanged__ = false; 
    if ("north".equals(_name)) 
      __north_canBeChanged__ = false; 
    if ("showWest".equals(_name)) 
      __showWest_canBeChanged__ = false; 
    if ("showEclLab".equals(_name)) 
      __showEclLab_canBeChanged__ = false; 
    if ("showStarsEcl".equals(_name)) 
      __showStarsEcl_canBeChanged__ = false; 
    if ("showSunEcl".equals(_name)) 
      __showSunEcl_canBeChanged__ = false; 
    if ("showLabHV".equals(_name)) 
      __showLabHV_canBeChanged__ = false; 
    if ("showSunHV".equals(_name)) 
      __showSunHV_canBeChanged__ = false; 
    if ("showEV".equals(_name)) 
      __showEV_canBeChanged__ = false; 
    if ("showLab".equals(_name)) 
      __showLab_canBeChanged__ = false; 
    if ("showEaxis".equals(_name)) 
      __showEaxis_canBeChanged__ = false; 
    if ("svgrid".equals(_name)) 
      __svgrid_canBeChanged__ = false; 
    if ("ShowStarsSV".equals(_name)) 
      __ShowStarsSV_canBeChanged__ = false; 
    if ("showEarth".equals(_name)) 
      __showEarth_canBeChanged__ = false; 
    if ("showEclEV".equals(_name)) 
      __showEclEV_canBeChanged__ = false; 
    if ("eqColor".equals(_name)) 
      __eqColor_canBeChanged__ = false; 
    if ("eclColor".equals(_name)) 
      __eclColor_canBeChanged__ = false; 
    if ("useTrans".equals(_name)) 
      __useTrans_canBeChanged__ = false; 
    if ("showTrans".equals(_name)) 
      __showTrans_canBeChanged__ = false; 
    if ("labelColor".equals(_name)) 
      __labelColor_canBeChanged__ = false; 
  };
  /**
   * Builds the element tree strictly parent before child. Each addElement registers a control
   * under a name, and each "parent" property refers to a name added earlier in this chain. A
   * property value is one of three kinds: a literal, a bare model variable name such as "showgrid"
   * (one of the names given listeners), or a %...% expression calling a _model method. The chain
   * continues into createControl_50 and createControl_100 within this same call.
   */
  private void createControl () {
    // This first frame is never made visible, is sized 100 by 100 and waits for reset. No later
    // element names it as a parent.
    addElement(new ControlFrame (), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Every element in the chain carries the same _ejs_SecondAction_ string, which calls
    // updateAfterModelAction(). The globe frame also has exit set to true with an onExit action
    // that calls _model._onExit(). Its title and size pass through translateString with default
    // text, so a translation entry can replace either one.
    globeFrame = (Component) addElement(new ControlFrame(), "globeFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.globeFrame.title", "\"Globe Frame\""))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "12,22")
      .setProperty("size", _simulation.translateString("View.globeFrame.size", "\"600,599\""))
      .getObject();
    // The 3D panel spans -1 to 1 on every axis, which matches the radius-1 spheres and the size-2
    // disks below. The camera numbers set here are restated unchanged in reset(), which returns
    // the camera to this starting view.
    globeDrawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"globeDrawingPanel3D")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "globeFrame")
      .setProperty("minimumX", "-1")
      .setProperty("maximumX", "1")
      .setProperty("minimumY", "-1")
      .setProperty("maximumY", "1")
      .setProperty("minimumZ", "-1")
      .setProperty("maximumZ", "1")
      .setProperty("cameraAzimuth", "-2.0100000000000033")
      .setProperty("cameraAltitude", "0.39617485772984873")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "0.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "6.459999999999981")
      .setProperty("decorationType", "NONE")
      .setProperty("removeHiddenLines", "true")
      .setProperty("allowQuickRedraw", "false")
      .setProperty("squareAspect", "true")
      .setProperty("background", "0,0,50,255")
      .getObject();
    // precessGroup's transformation is a %...% expression, so it is re-evaluated from the model
    // rather than stored as a constant. It is added before tiltGroup, which names it as parent.
    precessGroup = (Group) addElement(new ControlGroup3D(),"precessGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeDrawingPanel3D")
      .setProperty("transformation", "%_model._method_for_precessGroup_transformation()%")
      .getObject();
    tiltGroup = (Group) addElement(new ControlGroup3D(),"tiltGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "precessGroup")
      .setProperty("transformation", "%_model._method_for_tiltGroup_transformation()%")
      .getObject();
    // A wireframe sphere of radius 1 centred on the origin, with drawingFill set to false so only
    // grid lines are drawn. Its visibility follows showgrid, the variable of the "Show Celestial
    // Grid" menu item.
    celestialGrid = (ElementSphere) addElement(new ControlElement3DSphere(),"celestialGrid")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "tiltGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("radius", "1")
      .setProperty("visible", "showgrid")
      .setProperty("lineColor", "BLUE")
      .setProperty("drawingFill", "false")
      .setProperty("resolution", "24,24,18")
      .getObject();
    // sizeX and sizeY of 2 with sizeZ of 0 give a flat disk of diameter 2, that is radius 1. This
    // equals the grid sphere's radius, so the disk's rim lies on the sphere. drawingLines is
    // false, so only the fill shows.
    equatorCylinderNT = (ElementCylinder) addElement(new ControlElement3DCylinder(),"equatorCylinderNT")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "tiltGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "%_model._method_for_equatorCylinderNT_visible()%")
      .setProperty("fillColor", "MAGENTA")
      .setProperty("drawingLines", "false")
      .setProperty("resolution", "10,24,1")
      .getObject();
    // The fill "255,0,255,50" is RGBA. An alpha of 50 out of 255 draws this disk at about 20%
    // opacity (50/255 ≈ 0.196), against the opaque MAGENTA of the copy above.
    equatorCylinder = (ElementCylinder) addElement(new ControlElement3DCylinder(),"equatorCylinder")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "tiltGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "%_model._method_for_equatorCylinder_visible()%")
      .setProperty("fillColor", "255,0,255,50")
      .setProperty("drawingLines", "false")
      .setProperty("resolution", "10,24,1")
      .getObject();
    // The segment starts at z = -1 and extends sizeZ = 2, so it ends at z = +1 and runs pole to
    // pole through the unit sphere. Its x is left unset both here and in reset(). Its visibility
    // follows pole, the same switch that shows northEnd.
    axisLine = (ElementSegment) addElement(new ControlElement3DSegment(),"axisLine")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "tiltGroup")
      .setProperty("y", "0")
      .setProperty("z", "-1")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "2")
      .setProperty("visible", "pole")
      .setProperty("lineColor", "CYAN")
      .setProperty("lineWidth", "3")
      .getObject();
    // labelGroup hangs from precessGroup rather than tiltGroup, so the four labels get the
    // precession transform but not the tilt. Its visibility follows showLab.
    labelGroup = (Group) addElement(new ControlGroup3D(),"labelGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "precessGroup")
      .setProperty("visible", "showLab")
      .getObject();
    // The four labels sit in the z = 0 plane at the quarter points of the unit circle: WS at
    // (0,1), SS at (0,-1), VE at (-1,0) and AE at (1,0). All take lineColor and fillColor from
    // labelColor.
    labelWS = (ElementText) addElement(new ControlElement3DText(),"labelWS")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "labelGroup")
      .setProperty("x", "0")
      .setProperty("y", "1")
      .setProperty("z", "0")
      .setProperty("text", _simulation.translateString("View.labelWS.text", "\"WS\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    labelSS = (ElementText) addElement(new ControlElement3DText(),"labelSS")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "labelGroup")
      .setProperty("x", "0")
      .setProperty("y", "-1")
      .setProperty("z", "0")
      .setProperty("text", _simulation.translateString("View.labelSS.text", "\"SS\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    labelVE = (ElementText) addElement(new ControlElement3DText(),"labelVE")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "labelGroup")
      .setProperty("x", "-1")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("text", _simulation.translateString("View.labelVE.text", "\"VE\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    labelAE = (ElementText) addElement(new ControlElement3DText(),"labelAE")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "labelGroup")
      .setProperty("x", "1")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("text", _simulation.translateString("View.labelAE.text", "\"AE\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    // eclipticGroup is attached directly to the 3D panel with no transformation property, so
    // everything in it stays in the panel frame.
    eclipticGroup = (Group) addElement(new ControlGroup3D(),"eclipticGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeDrawingPanel3D")
      .getObject();
    // Same flat radius-1 disk as the equator disks, in YELLOW. It has a translucent twin below
    // with alpha 50, and each copy has its own visibility method in the model.
    eclipticCylinderNT = (ElementCylinder) addElement(new ControlElement3DCylinder(),"eclipticCylinderNT")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "%_model._method_for_eclipticCylinderNT_visible()%")
      .setProperty("fillColor", "YELLOW")
      .setProperty("drawingLines", "false")
      .setProperty("resolution", "10,24,1")
      .getObject();
    eclipticCylinder = (ElementCylinder) addElement(new ControlElement3DCylinder(),"eclipticCylinder")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "%_model._method_for_eclipticCylinder_visible()%")
      .setProperty("fillColor", "255,255,0,50")
      .setProperty("drawingLines", "false")
      .setProperty("resolution", "10,24,1")
      .getObject();
    // A pink wireframe sphere of radius 1 with fill set to none. Its visibility follows showEgrid,
    // the variable of the "Show Ecliptic Grid" menu item.
    eclipticGrid = (ElementSphere) addElement(new ControlElement3DSphere(),"eclipticGrid")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("radius", "1")
      .setProperty("visible", "showEgrid")
      .setProperty("lineColor", "PINK")
      .setProperty("fillColor", "none")
      .setProperty("drawingFill", "false")
      .setProperty("resolution", "36,36,18")
      .getObject();
    // Runs from z = -1 to z = +1 like axisLine, but with x set explicitly to 0. Because
    // eclipticGroup is untransformed, this red segment stays on the panel's z axis. Its visibility
    // follows eaxis.
    eclipticPole = (ElementSegment) addElement(new ControlElement3DSegment(),"eclipticPole")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "-1")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "2")
      .setProperty("visible", "eaxis")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "3")
      .getObject();
    // The sun is a 0.1-sized circle at the origin of the untransformed ecliptic group, so it stays
    // at the panel centre. Its visibility follows ShowSun.
    sunBall = (ElementCircle) addElement(new ControlElement3DCircle(),"sunBall")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "0.1")
      .setProperty("sizeY", "0.1")
      .setProperty("sizeZ", "0.1")
      .setProperty("visible", "ShowSun")
      .setProperty("lineColor", "orange")
      .setProperty("fillColor", "orange")
      .getObject();
    // The star sets below inherit this group's model transformation in addition to eclipticGroup's
    // placement.
    starGroup = (Group) addElement(new ControlGroup3D(),"starGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticGroup")
      .setProperty("transformation", "%_model._method_for_starGroup_transformation()%")
      .getObject();
    // A set of nstarN circles. Star i is placed at (xstN[i], ystN[i], zstN[i]), and its size on
    // all three axes is magN[i]. The same count and size arrays feed the hemisphere and
    // ecliptic-strip north star sets. Visibility follows ShowStars.
    northStarPoints = (Group) addElement(new ControlCircleSet3D(),"northStarPoints")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "starGroup")
      .setProperty("numberOfElements", "nstarN")
      .setProperty("x", "xstN")
      .setProperty("y", "ystN")
      .setProperty("z", "zstN")
      .setProperty("sizeX", "magN")
      .setProperty("sizeY", "magN")
      .setProperty("sizeZ", "magN")
      .setProperty("visible", "ShowStars")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "white")
      .getObject();
    // The south counterpart uses nstarS with the xstS, ystS and zstS coordinates and magS sizes.
    // It is shown by the same ShowStars switch as the north set.
    southStarPoints = (Group) addElement(new ControlCircleSet3D(),"southStarPoints")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "starGroup")
      .setProperty("numberOfElements", "nstarS")
      .setProperty("x", "xstS")
      .setProperty("y", "ystS")
      .setProperty("z", "zstS")
      .setProperty("sizeX", "magS")
      .setProperty("sizeY", "magS")
      .setProperty("sizeZ", "magS")
      .setProperty("visible", "ShowStars")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "white")
      .getObject();
    earthGroup = (Group) addElement(new ControlGroup3D(),"earthGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeDrawingPanel3D")
      .getObject();
    // The Earth sits at (xE, yE, 0), in the panel's z = 0 plane, with a fixed size of 0.07. Its
    // visibility follows showEarth.
    earthBall = (ElementCircle) addElement(new ControlElement3DCircle(),"earthBall")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthGroup")
      .setProperty("x", "xE")
      .setProperty("y", "yE")
      .setProperty("z", "0")
      .setProperty("sizeX", "0.07")
      .setProperty("sizeY", "0.07")
      .setProperty("sizeZ", "0.07")
      .setProperty("visible", "showEarth")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    // All six geometry values of the axis through the Earth come from model methods, so its start
    // point and extent are recomputed from model state. Visibility follows showEaxis.
    earthAxis = (ElementSegment) addElement(new ControlElement3DSegment(),"earthAxis")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthGroup")
      .setProperty("x", "%_model._method_for_earthAxis_x()%")
      .setProperty("y", "%_model._method_for_earthAxis_y()%")
      .setProperty("z", "%_model._method_for_earthAxis_z()%")
      .setProperty("sizeX", "%_model._method_for_earthAxis_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_earthAxis_sizeY()%")
      .setProperty("sizeZ", "%_model._method_for_earthAxis_sizeZ()%")
      .setProperty("visible", "showEaxis")
      .setProperty("lineColor", "green")
      .setProperty("lineWidth", "3")
      .getObject();
    // The north-end marker takes x and y from model methods but z straight from the model variable
    // zA. It shares its visibility switch, pole, with axisLine.
    northEnd = (ElementCircle) addElement(new ControlElement3DCircle(),"northEnd")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthGroup")
      .setProperty("x", "%_model._method_for_northEnd_x()%")
      .setProperty("y", "%_model._method_for_northEnd_y()%")
      .setProperty("z", "zA")
      .setProperty("sizeX", "0.02")
      .setProperty("sizeY", "0.02")
      .setProperty("sizeZ", "0.02")
      .setProperty("visible", "pole")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    // Placed in the north slot of the globe frame's border layout, so the menu bar sits above the
    // 3D panel, which fills the centre.
    globeMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"globeMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "globeFrame")
      .getObject();
    displayOptionsMenu = (JMenu) addElement(new ControlMenu(),"displayOptionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeMenuBar")
      .setProperty("text", _simulation.translateString("View.displayOptionsMenu.text", "\"Display Options\""))
      .getObject();
    // showSV is also the visibility of hemisphereFrame. Ticking this item therefore opens the
    // hemisphere window, and unticking it hides the window.
    showSkyView = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showSkyView")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showSV")
      .setProperty("text", _simulation.translateString("View.showSkyView.text", "\"Show Sky View\""))
      .getObject();
    // showEV is also the visibility of eclipticFrame, so this item opens or hides the ecliptic
    // strip window.
    showEclipticView = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEclipticView")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showEV")
      .setProperty("text", _simulation.translateString("View.showEclipticView.text", "\"Show Ecliptic View\""))
      .getObject();
    showEquator = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEquator")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showeq")
      .setProperty("text", _simulation.translateString("View.showEquator.text", "\"Show Equator\""))
      .getObject();
    showEcliptic = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEcliptic")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showecl")
      .setProperty("text", _simulation.translateString("View.showEcliptic.text", "\"Show Ecliptic\""))
      .getObject();
    showCelGrid = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showCelGrid")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showgrid")
      .setProperty("text", _simulation.translateString("View.showCelGrid.text", "\"Show Celestial Grid\""))
      .getObject();
    // pole drives both axisLine and northEnd, so one tick shows or hides the axis and its end
    // marker together.
    showAxis = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showAxis")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "pole")
      .setProperty("text", _simulation.translateString("View.showAxis.text", "\"Show Celestial Axis\""))
      .getObject();
    showEclipticAxisBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEclipticAxisBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "eaxis")
      .setProperty("text", _simulation.translateString("View.showEclipticAxisBox.text", "\"Show Ecliptic Axis\""))
      .getObject();
    showEgridBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEgridBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showEgrid")
      .setProperty("text", _simulation.translateString("View.showEgridBox.text", "\"Show Ecliptic Grid\""))
      .getObject();
    // ShowStars is the visibility of both 3D star sets. The hemisphere and ecliptic views have
    // their own switches, ShowStarsSV and showStarsEcl.
    showStars = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showStars")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "ShowStars")
      .setProperty("text", _simulation.translateString("View.showStars.text", "\"Show Stars\""))
      .getObject();
    showSun = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showSun")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "ShowSun")
      .setProperty("text", _simulation.translateString("View.showSun.text", "\"Show Sun\""))
      .getObject();
    showLabs = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showLabs")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showLab")
      .setProperty("text", _simulation.translateString("View.showLabs.text", "\"Show Solstices/Equinoxes\""))
      .getObject();
    showEarthBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEarthBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showEarth")
      .setProperty("text", _simulation.translateString("View.showEarthBox.text", "\"Show Earth\""))
      .getObject();
    showEarthAxis = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEarthAxis")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showEaxis")
      .setProperty("text", _simulation.translateString("View.showEarthAxis.text", "\"Show Axis Through Earth\""))
      .getObject();
    // This item is enabled only while _isPaused is true, which propagateValues refreshes on each
    // call. Its tooltip text also goes through translateString.
    useTransparency = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"useTransparency")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "useTrans")
      .setProperty("text", _simulation.translateString("View.useTransparency.text", "\"Use Transparency While Running\""))
      .setProperty("enabled", "_isPaused")
      .setProperty("tooltip", _simulation.translateString("View.useTransparency.tooltip", "\"Use transparency even while running or dragging a slider.  This may cause poor performance on some systems.\""))
      .getObject();
    // bottomPanel takes the south slot of the globe frame. Inside it, buttonPanel goes west and
    // regularParams takes the centre.
    bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "globeFrame")
      .setProperty("layout", "border")
      .getObject();
    buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "BORDER:0,0")
      .setProperty("borderType", "ROUNDED_LINE")
      .getObject();
    // The two-state button is bound to _isPaused, which selects between its two images and between
    // actionOn and actionOff. Both actions are model methods. The image defaults are resource
    // paths inside the library's controls images.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "buttonPanel")
      .setProperty("variable", "_isPaused")
      .setProperty("size", _simulation.translateString("View.playPauseButton.size", "\"40,23\""))
      .setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Play/pause the simulation.\""))
      .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Each press runs _model._method_for_step_action(). The button has no enabled binding, so it
    // is never disabled by this view's properties.
    step = (JButton) addElement(new ControlButton(),"step")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "buttonPanel")
      .setProperty("image", _simulation.translateString("View.step.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
      .setProperty("action", "_model._method_for_step_action()")
      .setProperty("size", _simulation.translateString("View.step.size", "\"40,23\""))
      .setProperty("tooltip", _simulation.translateString("View.step.tooltip", "\"Advance the simulation by one time step.\""))
      .getObject();
    // Runs _model._method_for_resetButton_action() on press. The button's own constant properties
    // are restored by reset() below.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "buttonPanel")
      .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action", "_model._method_for_resetButton_action()")
      .setProperty("size", _simulation.translateString("View.resetButton.size", "\"40,23\""))
      .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset simulation to its initial state.\""))
      .getObject();
    regularParams = (JPanel) addElement(new ControlPanel(),"regularParams")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "border")
      .setProperty("borderType", "ROUNDED_LINE")
      .getObject();
    // Hands off to the next part of the build in the same call. The elements added there may
    // therefore name regularParams, globeFrame or any other element added above as their parent.
    createControl_50();
  } // end of createControl

  /**
   * The second part of the build adds the year and period controls inside regularParams, then the
   * whole hemisphere window with its menus and north and south drawing groups. It ends by calling
   * createControl_100.
   */
  private void createControl_50 () {
    yearPanel = (JPanel) addElement(new ControlPanel(),"yearPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "regularParams")
      .setProperty("layout", "border")
      .getObject();
    // Right-aligned label in the west slot of yearPanel. Its text and tooltip are translatable.
    timeLabel = (JLabel) addElement(new ControlLabel(),"timeLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "yearPanel")
      .setProperty("text", _simulation.translateString("View.timeLabel.text", "\"    Year: \""))
      .setProperty("alignment", "RIGHT")
      .setProperty("tooltip", _simulation.translateString("View.timeLabel.tooltip", "\"Tropical (calendar) year AD.\""))
      .getObject();
    // Bound to tyear, with a starting value and minimum of 2000. The maximum comes from a model
    // method, so its upper limit follows model state. Dragging and releasing call two different
    // model methods. The slider is enabled only while _isPaused is true, so the year cannot be
    // dragged while the simulation runs.
    timeSlider = (JSliderDouble) addElement(new ControlSlider(),"timeSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "yearPanel")
      .setProperty("variable", "tyear")
      .setProperty("value", "2000")
      .setProperty("minimum", "2000")
      .setProperty("maximum", "%_model._method_for_timeSlider_maximum()%")
      .setProperty("enabled", "_isPaused")
      .setProperty("dragaction", "_model._method_for_timeSlider_dragaction()")
      .setProperty("action", "_model._method_for_timeSlider_action()")
      .setProperty("tooltip", _simulation.translateString("View.timeSlider.tooltip", "\"Tropical (calendar) year AD.\""))
      .getObject();
    // Shares the variable tyear with timeSlider, so a change made in either one reaches the other
    // through the model. The format 0.0 shows one decimal place, so a year of 2150 reads 2150.0,
    // and the field is four columns wide.
    timeValue = (JTextField) addElement(new ControlParsedNumberField(),"timeValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "yearPanel")
      .setProperty("variable", "tyear")
      .setProperty("format", _simulation.translateString("View.timeValue.format", "\"0.0\""))
      .setProperty("editable", "true")
      .setProperty("columns", "4")
      .setProperty("tooltip", _simulation.translateString("View.timeValue.tooltip", "\"Tropical (calendar) year AD.\""))
      .getObject();
    periodPanel = (JPanel) addElement(new ControlPanel(),"periodPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "regularParams")
      .setProperty("layout", "border")
      .getObject();
    periodLabel = (JLabel) addElement(new ControlLabel(),"periodLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "periodPanel")
      .setProperty("text", _simulation.translateString("View.periodLabel.text", "\" Period: \""))
      .setProperty("alignment", "RIGHT")
      .setProperty("tooltip", _simulation.translateString("View.periodLabel.tooltip", "\"Period of the precession of the equinoxes (in tropical years).\""))
      .getObject();
    // Bound to tPer over the range 1.5 to 100, starting at 50. Like timeSlider, it has separate
    // drag and release actions and is enabled only while _isPaused is true.
    periodSlider = (JSliderDouble) addElement(new ControlSlider(),"periodSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "periodPanel")
      .setProperty("variable", "tPer")
      .setProperty("value", "50")
      .setProperty("minimum", "1.5")
      .setProperty("maximum", "100")
      .setProperty("enabled", "_isPaused")
      .setProperty("dragaction", "_model._method_for_periodSlider_dragaction()")
      .setProperty("action", "_model._method_for_periodSlider_action()")
      .setProperty("tooltip", _simulation.translateString("View.periodSlider.tooltip", "\"Period of the precession of the equinoxes (in tropical years).\""))
      .getObject();
    // Shares tPer with periodSlider and shows one decimal place. Unlike timeValue, no editable
    // property is set here.
    periodValue = (JTextField) addElement(new ControlParsedNumberField(),"periodValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "periodPanel")
      .setProperty("variable", "tPer")
      .setProperty("format", _simulation.translateString("View.periodValue.format", "\"0.0\""))
      .setProperty("columns", "4")
      .setProperty("tooltip", _simulation.translateString("View.periodValue.tooltip", "\"Period of the precession of the equinoxes (in tropical years).\""))
      .getObject();
    // Visibility follows showSV. The location 670,23 puts the window to the right of globeFrame,
    // which starts at x = 12 and is 600 wide, so it ends at x = 612.
    hemisphereFrame = (Component) addElement(new ControlFrame(),"hemisphereFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.hemisphereFrame.title", "\"Hemisphere Frame\""))
      .setProperty("layout", "border")
      .setProperty("visible", "showSV")
      .setProperty("location", "670,23")
      .setProperty("size", _simulation.translateString("View.hemisphereFrame.size", "\"504,551\""))
      .getObject();
    hemisphereMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"hemisphereMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "hemisphereFrame")
      .setProperty("visible", "true")
      .getObject();
    hemisphereMenu = (JMenu) addElement(new ControlMenu(),"hemisphereMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "hemisphereMenuBar")
      .setProperty("text", _simulation.translateString("View.hemisphereMenu.text", "\"Display Options\""))
      .getObject();
    showSVGrid = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showSVGrid")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "hemisphereMenu")
      .setProperty("variable", "svgrid")
      .setProperty("text", _simulation.translateString("View.showSVGrid.text", "\"Show Ecliptic Grid\""))
      .getObject();
    showEquatorSV = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEquatorSV")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "hemisphereMenu")
      .setProperty("variable", "showEqSV")
      .setProperty("text", _simulation.translateString("View.showEquatorSV.text", "\"Show Celestial Equator\""))
      .getObject();
    showCelestialPoles = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showCelestialPoles")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "hemisphereMenu")
      .setProperty("variable", "showCP")
      .setProperty("text", _simulation.translateString("View.showCelestialPoles.text", "\"Show Celestial Poles\""))
      .setProperty("tooltip", _simulation.translateString("View.showCelestialPoles.tooltip", "\"Show North (blue) and South (cyan) Celestial Poles.\""))
      .getObject();
    showEclipticPoles = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEclipticPoles")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "hemisphereMenu")
      .setProperty("variable", "showEP")
      .setProperty("text", _simulation.translateString("View.showEclipticPoles.text", "\"Show Ecliptic Poles\""))
      .setProperty("tooltip", _simulation.translateString("View.showEclipticPoles.tooltip", "\"Show North (red) and South (magenta) Ecliptic Poles.\""))
      .getObject();
    showSVStars = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showSVStars")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "hemisphereMenu")
      .setProperty("variable", "ShowStarsSV")
      .setProperty("text", _simulation.translateString("View.showSVStars.text", "\"Show Stars\""))
      .getObject();
    showLabHemi = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showLabHemi")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "hemisphereMenu")
      .setProperty("variable", "showLabHV")
      .setProperty("text", _simulation.translateString("View.showLabHemi.text", "\"Show Solstices/Equinoxes\""))
      .getObject();
    showSunHemi = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showSunHemi")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "hemisphereMenu")
      .setProperty("variable", "showSunHV")
      .setProperty("text", _simulation.translateString("View.showSunHemi.text", "\"Show Sun\""))
      .getObject();
    selectHemisphereMenu = (JMenu) addElement(new ControlMenu(),"selectHemisphereMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "hemisphereMenuBar")
      .setProperty("text", _simulation.translateString("View.selectHemisphereMenu.text", "\"Select Hemisphere\""))
      .getObject();
    // The north item starts selected, and reset() selects it again. Each item's actionon calls its
    // own model method.
    northButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"northButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "selectHemisphereMenu")
      .setProperty("selected", "true")
      .setProperty("text", _simulation.translateString("View.northButton.text", "\"North Ecliptic Hemipshere\""))
      .setProperty("actionon", "_model._method_for_northButton_actionon()")
      .getObject();
    southButton = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"southButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "selectHemisphereMenu")
      .setProperty("text", _simulation.translateString("View.southButton.text", "\"South Ecliptic Hemisphere\""))
      .setProperty("actionon", "_model._method_for_southButton_actionon()")
      .getObject();
    // Fixed axes from -1.2 to 1.2 with autoscale off and a square aspect. This leaves a 0.2 margin
    // around the radius-1 grid lines and rings drawn inside it.
    hemisphereDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"hemisphereDrawingPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "hemisphereFrame")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "-1.2")
      .setProperty("maximumX", "1.2")
      .setProperty("minimumY", "-1.2")
      .setProperty("maximumY", "1.2")
      .setProperty("square", "true")
      .setProperty("background", "0,0,50,255")
      .getObject();
    // A black 2-by-2 shape centred on the origin, added before the north and south groups. It
    // covers the region spanned by the radius-1 grid.
    backgroundColor = (ElementShape) addElement(new ControlShape2D(),"backgroundColor")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "hemisphereDrawingPanel")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("lineColor", "black")
      .setProperty("fillColor", "black")
      .getObject();
    // The north group is shown only while north is true. The south group's visibility comes from a
    // model method instead.
    northGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"northGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "hemisphereDrawingPanel")
      .setProperty("visible", "north")
      .getObject();
    // The ecliptic pole marker sits at the origin of the north group, in red, and is shown when
    // showEP is true.
    northEP = (ElementShape) addElement(new ControlShape2D(),"northEP")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "northGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "0.03")
      .setProperty("visible", "showEP")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red")
      .getObject();
    // Here the transformation is the bare variable angP, not a method expression. The pole marker,
    // equator and grid added under this group all receive that transform, while the labels, stars
    // and sun sit outside it.
    northRotate = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"northRotate")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "northGroup")
      .setProperty("transformation", "angP")
      .getObject();
    // The celestial pole marker is placed at (xNCP, 0) before northRotate's transform. Its final
    // on-screen position is the result of that transform.
    northCP = (ElementShape) addElement(new ControlShape2D(),"northCP")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "northRotate")
      .setProperty("x", "xNCP")
      .setProperty("y", "0")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "0.03")
      .setProperty("visible", "showCP")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    // An open polyline through the points in eq, in blue. Its visibility follows showEqSV.
    northEquator = (ElementPolygon) addElement(new ControlPolygon2D(),"northEquator")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "northRotate")
      .setProperty("data", "eq")
      .setProperty("visible", "showEqSV")
      .setProperty("closed", "false")
      .setProperty("lineColor", "blue")
      .getObject();
    // The grid hangs under northRotate, so it turns with the same transform as the equator and
    // celestial pole. Its visibility follows svgrid.
    gridGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"gridGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "northRotate")
      .setProperty("visible", "svgrid")
      .getObject();
    // A size of 1.333 is a diameter, so this ring has a radius of about 0.667. The ring below,
    // with size 0.667, has a radius of about 0.333. That places the two rings at two thirds and
    // one third of the unit half-length of the az segments. Both rings are gray with no fill.
    alt30 = (ElementShape) addElement(new ControlShape2D(),"alt30")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "1.333")
      .setProperty("sizeY", "1.333")
      .setProperty("lineColor", "gray")
      .setProperty("fillColor", "none")
      .getObject();
    alt60 = (ElementShape) addElement(new ControlShape2D(),"alt60")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", ".667")
      .setProperty("sizeY", ".667")
      .setProperty("lineColor", "gray")
      .setProperty("fillColor", "none")
      .getObject();
    // az0 runs vertically from y = -1 to y = +1, and az90 runs horizontally from x = -1 to x = +1.
    // The two diagonal segments take their endpoints and extents from model methods.
    az0 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"az0")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroup")
      .setProperty("x", "0")
      .setProperty("y", "-1")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "2")
      .setProperty("lineColor", "gray")
      .getObject();
    az45 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"az45")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroup")
      .setProperty("x", "%_model._method_for_az45_x()%")
      .setProperty("y", "%_model._method_for_az45_y()%")
      .setProperty("sizeX", "%_model._method_for_az45_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_az45_sizeY()%")
      .setProperty("lineColor", "gray")
      .getObject();
    az90 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"az90")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroup")
      .setProperty("x", "-1")
      .setProperty("y", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "gray")
      .getObject();
    az135 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"az135")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroup")
      .setProperty("x", "%_model._method_for_az135_x()%")
      .setProperty("y", "%_model._method_for_az135_y()%")
      .setProperty("sizeX", "%_model._method_for_az135_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_az135_sizeY()%")
      .setProperty("lineColor", "gray")
      .getObject();
    // The north labels hang from northGroup, not from northRotate, so the angP transform does not
    // move them. Their positions come from xWS, yWS and model methods instead. Visibility follows
    // showLabHV.
    northLabelGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"northLabelGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "northGroup")
      .setProperty("visible", "showLabHV")
      .getObject();
    // VE uses yWS as its x, while WS uses (xWS, yWS) and AE uses xWS as its y. The label positions
    // are built from swapped WS coordinates, with the remaining coordinates supplied by model
    // methods.
    northVE = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"northVE")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "northLabelGroup")
      .setProperty("x", "yWS")
      .setProperty("y", "%_model._method_for_northVE_y()%")
      .setProperty("sizeX", "0.07")
      .setProperty("sizeY", "0.07")
      .setProperty("text", _simulation.translateString("View.northVE.text", "\"VE\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    northSS = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"northSS")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "northLabelGroup")
      .setProperty("x", "%_model._method_for_northSS_x()%")
      .setProperty("y", "%_model._method_for_northSS_y()%")
      .setProperty("sizeX", "0.07")
      .setProperty("sizeY", "0.07")
      .setProperty("text", _simulation.translateString("View.northSS.text", "\"SS\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    northAE = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"northAE")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "northLabelGroup")
      .setProperty("x", "%_model._method_for_northAE_x()%")
      .setProperty("y", "xWS")
      .setProperty("sizeX", "0.07")
      .setProperty("sizeY", "0.07")
      .setProperty("text", _simulation.translateString("View.northAE.text", "\"AE\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    northWS = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"northWS")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "northLabelGroup")
      .setProperty("x", "xWS")
      .setProperty("y", "yWS")
      .setProperty("sizeX", "0.07")
      .setProperty("sizeY", "0.07")
      .setProperty("text", _simulation.translateString("View.northWS.text", "\"WS\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    // The north star shapes use xstNsv and ystNsv with sizes from magN, plus a transformation from
    // a model method. Their visibility follows ShowStarsSV.
    northStarsSV = (Set) addElement(new ControlShapeSet2D(),"northStarsSV")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "northGroup")
      .setProperty("numberOfElements", "nstarN")
      .setProperty("x", "xstNsv")
      .setProperty("y", "ystNsv")
      .setProperty("sizeX", "magN")
      .setProperty("sizeY", "magN")
      .setProperty("transformation", "%_model._method_for_northStarsSV_transformation()%")
      .setProperty("visible", "ShowStarsSV")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "white")
      .getObject();
    // The sun marker sits at (xS, yS) in orange, sized 0.05. Its visibility follows showSunHV.
    northSun = (ElementShape) addElement(new ControlShape2D(),"northSun")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "northGroup")
      .setProperty("x", "xS")
      .setProperty("y", "yS")
      .setProperty("sizeX", "0.05")
      .setProperty("sizeY", "0.05")
      .setProperty("visible", "showSunHV")
      .setProperty("lineColor", "orange")
      .setProperty("fillColor", "orange")
      .getObject();
    // The south group's visibility comes from a model method rather than a bare variable. Its
    // children mirror the north group's.
    southGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"southGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "hemisphereDrawingPanel")
      .setProperty("visible", "%_model._method_for_southGroup_visible()%")
      .getObject();
    // The south ecliptic pole marker sits at the origin in magenta. Its visibility comes from a
    // model method, not showEP directly.
    southEP = (ElementShape) addElement(new ControlShape2D(),"southEP")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "southGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "0.03")
      .setProperty("visible", "%_model._method_for_southEP_visible()%")
      .setProperty("lineColor", "magenta")
      .setProperty("fillColor", "magenta")
      .getObject();
    // The south rotation's transformation comes from a model method, where the north side uses
    // angP directly.
    southRotate = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"southRotate")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "southGroup")
      .setProperty("transformation", "%_model._method_for_southRotate_transformation()%")
      .getObject();
    // Uses the same xNCP as northCP, drawn in cyan, and is shown by the same showCP switch.
    southCP = (ElementShape) addElement(new ControlShape2D(),"southCP")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "southRotate")
      .setProperty("x", "xNCP")
      .setProperty("y", "0")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "0.03")
      .setProperty("visible", "showCP")
      .setProperty("lineColor", "cyan")
      .setProperty("fillColor", "cyan")
      .getObject();
    // Draws the same eq points as northEquator, inside the south rotation, and is shown by
    // showEqSV.
    southEquator = (ElementPolygon) addElement(new ControlPolygon2D(),"southEquator")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "southRotate")
      .setProperty("data", "eq")
      .setProperty("visible", "showEqSV")
      .setProperty("closed", "false")
      .setProperty("lineColor", "blue")
      .getObject();
    // The south grid shares the svgrid switch with the north grid. Its rings and segments below
    // repeat the north sizes.
    gridGroupS = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"gridGroupS")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "southRotate")
      .setProperty("visible", "svgrid")
      .getObject();
    alt30S = (ElementShape) addElement(new ControlShape2D(),"alt30S")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroupS")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "1.333")
      .setProperty("sizeY", "1.333")
      .setProperty("lineColor", "gray")
      .setProperty("fillColor", "none")
      .getObject();
    alt60S = (ElementShape) addElement(new ControlShape2D(),"alt60S")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroupS")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", ".667")
      .setProperty("sizeY", ".667")
      .setProperty("lineColor", "gray")
      .setProperty("fillColor", "none")
      .getObject();
    
    // Hands off to the last part of the build in the same call. That part still adds children to
    // gridGroupS and southGroup, which were created above.
    createControl_100();
  } // end of createControl_50
  
  /**
   * The last part of the build adds the remaining south grid segments, the south labels, stars and
   * sun, then the ecliptic strip window with its drawings and its menu.
   */
  private void createControl_100 () {
    az0S = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"az0S")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroupS")
      .setProperty("x", "0")
      .setProperty("y", "-1")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "2")
      .setProperty("lineColor", "gray")
      .getObject();
    az45S = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"az45S")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroupS")
      .setProperty("x", "%_model._method_for_az45S_x()%")
      .setProperty("y", "%_model._method_for_az45S_y()%")
      .setProperty("sizeX", "%_model._method_for_az45S_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_az45S_sizeY()%")
      .setProperty("lineColor", "gray")
      .getObject();
    az90S = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"az90S")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroupS")
      .setProperty("x", "-1")
      .setProperty("y", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "gray")
      .getObject();
    az135S = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"az135S")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroupS")
      .setProperty("x", "%_model._method_for_az135S_x()%")
      .setProperty("y", "%_model._method_for_az135S_y()%")
      .setProperty("sizeX", "%_model._method_for_az135S_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_az135S_sizeY()%")
      .setProperty("lineColor", "gray")
      .getObject();
    southLabelGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"southLabelGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "southGroup")
      .setProperty("visible", "showLabHV")
      .getObject();
    // South VE swaps the WS coordinates to (yWS, xWS), where the north side took its VE y from a
    // model method.
    southVE = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"southVE")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "southLabelGroup")
      .setProperty("x", "yWS")
      .setProperty("y", "xWS")
      .setProperty("sizeX", "0.07")
      .setProperty("sizeY", "0.07")
      .setProperty("text", _simulation.translateString("View.southVE.text", "\"VE\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    // South SS takes its y straight from yWS, with its x from a model method.
    southSS = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"southSS")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "southLabelGroup")
      .setProperty("x", "%_model._method_for_southSS_x()%")
      .setProperty("y", "yWS")
      .setProperty("sizeX", "0.07")
      .setProperty("sizeY", "0.07")
      .setProperty("text", _simulation.translateString("View.southSS.text", "\"SS\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    southAE = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"southAE")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "southLabelGroup")
      .setProperty("x", "%_model._method_for_southAE_x()%")
      .setProperty("y", "%_model._method_for_southAE_y()%")
      .setProperty("sizeX", "0.07")
      .setProperty("sizeY", "0.07")
      .setProperty("text", _simulation.translateString("View.southAE.text", "\"AE\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    southWS = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"southWS")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "southLabelGroup")
      .setProperty("x", "xWS")
      .setProperty("y", "%_model._method_for_southWS_y()%")
      .setProperty("sizeX", "0.07")
      .setProperty("sizeY", "0.07")
      .setProperty("text", _simulation.translateString("View.southWS.text", "\"WS\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    // Uses nstarS, xstSsv, ystSsv and magS. Both its transformation and its visibility come from
    // model methods rather than from ShowStarsSV directly.
    southStarsSV = (Set) addElement(new ControlShapeSet2D(),"southStarsSV")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "southGroup")
      .setProperty("numberOfElements", "nstarS")
      .setProperty("x", "xstSsv")
      .setProperty("y", "ystSsv")
      .setProperty("sizeX", "magS")
      .setProperty("sizeY", "magS")
      .setProperty("transformation", "%_model._method_for_southStarsSV_transformation()%")
      .setProperty("visible", "%_model._method_for_southStarsSV_visible()%")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "white")
      .getObject();
    // The south sun shares x = xS with northSun, but its y comes from a model method. It is shown
    // by the same showSunHV switch.
    southSun = (ElementShape) addElement(new ControlShape2D(),"southSun")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "southGroup")
      .setProperty("x", "xS")
      .setProperty("y", "%_model._method_for_southSun_y()%")
      .setProperty("sizeX", "0.05")
      .setProperty("sizeY", "0.05")
      .setProperty("visible", "showSunHV")
      .setProperty("lineColor", "orange")
      .setProperty("fillColor", "orange")
      .getObject();
    // Visibility follows showEV. The location 9,653 places the strip below globeFrame, which
    // starts at y = 22 and is 599 high, so it ends at y = 621. The window is resizable.
    eclipticFrame = (Component) addElement(new ControlFrame(),"eclipticFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.eclipticFrame.title", "\"Ecliptic View\""))
      .setProperty("layout", "BORDER:0,0")
      .setProperty("visible", "showEV")
      .setProperty("location", "9,653")
      .setProperty("size", _simulation.translateString("View.eclipticFrame.size", "\"1053,133\""))
      .setProperty("resizable", "true")
      .getObject();
    // The x range comes from two model methods, and the y range is fixed at -0.3 to 0.3. Autoscale
    // is off and the aspect is square, so the visible x span depends on both those methods and the
    // window's shape.
    eclipticDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"eclipticDrawingPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "eclipticFrame")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "%_model._method_for_eclipticDrawingPanel_minimumX()%")
      .setProperty("maximumX", "%_model._method_for_eclipticDrawingPanel_maximumX()%")
      .setProperty("minimumY", "-0.3")
      .setProperty("maximumY", "0.3")
      .setProperty("square", "true")
      .setProperty("background", "black")
      .getObject();
    // A yellow horizontal line at y = 0 from x = -4 to x = +4 (sizeX 8). Its visibility follows
    // showEclEV.
    eclipticLine = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"eclipticLine")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticDrawingPanel")
      .setProperty("x", "-4")
      .setProperty("y", "0")
      .setProperty("sizeX", "8")
      .setProperty("sizeY", "0")
      .setProperty("visible", "showEclEV")
      .setProperty("lineColor", "yellow")
      .getObject();
    // Drawn at y = 0.15 with a horizontal length of 0.2 (sizey 0), so it points along the strip.
    // Its x comes from a model method, and it is shown by showWest together with westLabel.
    westArrow = (InteractiveArrow) addElement(new ControlArrow(),"westArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticDrawingPanel")
      .setProperty("x", "%_model._method_for_westArrow_x()%")
      .setProperty("y", "0.15")
      .setProperty("sizex", "0.2")
      .setProperty("sizey", "0")
      .setProperty("visible", "showWest")
      .setProperty("enabled", "true")
      .setProperty("color", "green")
      .setProperty("secondaryColor", "green")
      .getObject();
    // Sits at the same y = 0.15 as the arrow, with its x from a separate model method. The text
    // "West" is translatable.
    westLabel = (InteractiveText) addElement(new ControlText(),"westLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticDrawingPanel")
      .setProperty("x", "%_model._method_for_westLabel_x()%")
      .setProperty("y", "0.15")
      .setProperty("visible", "showWest")
      .setProperty("enabled", "true")
      .setProperty("text", _simulation.translateString("View.westLabel.text", "West"))
      .setProperty("color", "green")
      .getObject();
    // All solstice and equinox labels of the strip sit in this group, shown or hidden together by
    // showEclLab.
    eclipticLabelGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"eclipticLabelGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticDrawingPanel")
      .setProperty("visible", "showEclLab")
      .getObject();
    // The strip labels lie on the ecliptic line at y = 0 and are sized 0.15 by 0.1. Their x
    // positions come from the model variables xWSecl, xSSecl, xVEecl and xAEecl.
    eclipticWS = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"eclipticWS")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticLabelGroup")
      .setProperty("x", "xWSecl")
      .setProperty("y", "0")
      .setProperty("sizeX", "0.15")
      .setProperty("sizeY", "0.1")
      .setProperty("text", _simulation.translateString("View.eclipticWS.text", "\"WS\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    eclipticSS = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"eclipticSS")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticLabelGroup")
      .setProperty("x", "xSSecl")
      .setProperty("y", "0")
      .setProperty("sizeX", "0.15")
      .setProperty("sizeY", "0.1")
      .setProperty("text", _simulation.translateString("View.eclipticSS.text", "\"SS\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    eclipticVE = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"eclipticVE")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticLabelGroup")
      .setProperty("x", "xVEecl")
      .setProperty("y", "0")
      .setProperty("sizeX", "0.15")
      .setProperty("sizeY", "0.1")
      .setProperty("text", _simulation.translateString("View.eclipticVE.text", "\"VE\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    eclipticAE = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"eclipticAE")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticLabelGroup")
      .setProperty("x", "xAEecl")
      .setProperty("y", "0")
      .setProperty("sizeX", "0.15")
      .setProperty("sizeY", "0.1")
      .setProperty("text", _simulation.translateString("View.eclipticAE.text", "\"AE\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    // A second AE label whose x comes from a model method, drawn in addition to eclipticAE at
    // xAEecl.
    eclipticAE2 = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"eclipticAE2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticLabelGroup")
      .setProperty("x", "%_model._method_for_eclipticAE2_x()%")
      .setProperty("y", "0")
      .setProperty("sizeX", "0.15")
      .setProperty("sizeY", "0.1")
      .setProperty("text", _simulation.translateString("View.eclipticAE2.text", "\"AE\""))
      .setProperty("lineColor", "labelColor")
      .setProperty("fillColor", "labelColor")
      .getObject();
    // The strip's star sets sit under this group and share the showStarsEcl switch.
    eclipticStarGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"eclipticStarGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticDrawingPanel")
      .setProperty("visible", "showStarsEcl")
      .getObject();
    // North stars are placed at (lonNecl[i], latN[i]) with sizes from magN, the same size array
    // used by the 3D and hemisphere north star sets.
    northEclipticStars = (Set) addElement(new ControlShapeSet2D(),"northEclipticStars")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticStarGroup")
      .setProperty("numberOfElements", "nstarN")
      .setProperty("x", "lonNecl")
      .setProperty("y", "latN")
      .setProperty("sizeX", "magN")
      .setProperty("sizeY", "magN")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "white")
      .getObject();
    // South stars use lonSecl and latS for position and magS for size, with the same count nstarS
    // as the other south star sets.
    southEclipticStars = (Set) addElement(new ControlShapeSet2D(),"southEclipticStars")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticStarGroup")
      .setProperty("numberOfElements", "nstarS")
      .setProperty("x", "lonSecl")
      .setProperty("y", "latS")
      .setProperty("sizeX", "magS")
      .setProperty("sizeY", "magS")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "white")
      .getObject();
    // The sun sits on the ecliptic line at (xSecl, 0) in orange. Its visibility follows
    // showSunEcl.
    sunDisk = (InteractiveParticle) addElement(new ControlParticle(),"sunDisk")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticDrawingPanel")
      .setProperty("x", "xSecl")
      .setProperty("y", "0")
      .setProperty("sizex", "0.1")
      .setProperty("sizey", "0.1")
      .setProperty("visible", "showSunEcl")
      .setProperty("enabled", "true")
      .setProperty("secondaryColor", "orange")
      .setProperty("color", "orange")
      .getObject();
    // Placed in the north slot of the ecliptic frame, above the drawing panel in the centre.
    eclipticMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"eclipticMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "eclipticFrame")
      .getObject();
    skyViewDisplayOptionsMenu = (JMenu) addElement(new ControlMenu(),"skyViewDisplayOptionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticMenuBar")
      .setProperty("text", _simulation.translateString("View.skyViewDisplayOptionsMenu.text", "\"Display Options\""))
      .getObject();
    // Bound to showStarsEcl, which is the visibility of eclipticStarGroup and so shows or hides
    // both strip star sets.
    starsBoxSV = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"starsBoxSV")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDisplayOptionsMenu")
      .setProperty("variable", "showStarsEcl")
      .setProperty("text", _simulation.translateString("View.starsBoxSV.text", "\"Show Stars\""))
      .getObject();
    // showWest drives both westArrow and westLabel, so this item toggles the arrow and its text
    // together.
    arrowBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"arrowBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDisplayOptionsMenu")
      .setProperty("variable", "showWest")
      .setProperty("text", _simulation.translateString("View.arrowBox.text", "\"Show West Arrow\""))
      .getObject();
    showLabBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showLabBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDisplayOptionsMenu")
      .setProperty("variable", "showEclLab")
      .setProperty("text", _simulation.translateString("View.showLabBox.text", "\"Show Solstices/Equinoxes\""))
      .getObject();
    showSunEclBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showSunEclBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDisplayOptionsMenu")
      .setProperty("variable", "showSunEcl")
      .setProperty("text", _simulation.translateString("View.showSunEclBox.text", "\"Show Sun\""))
      .getObject();
    showEclEVBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEclEVBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDisplayOptionsMenu")
      .setProperty("variable", "showEclEV")
      .setProperty("text", _simulation.translateString("View.showEclEVBox.text", "\"Show Ecliptic\""))
      .getObject();
    
  } // end of createControl_100
  
  /**
   * Restores the constant properties set in the createControl chain, fetching the texts again
   * through translateString, then sets every flag true and calls super.reset(). Properties bound
   * to a model variable or to a %...% expression are not listed, because their values come from
   * the model. After this method no variable is left blocked.
   */
  @Override
  public void reset () {
    // Only globeFrame gets visible restored to true here. The hemisphere and ecliptic frames keep
    // following showSV and showEV.
    getElement("globeFrame")
       .setProperty("title", _simulation.translateString("View.globeFrame.title", "\"Globe Frame\""))
       .setProperty("visible", "true");
    // The camera numbers repeat the ones set at build time, so a reset returns the 3D view to its
    // starting orientation and distance.
    getElement("globeDrawingPanel3D")
       .setProperty("minimumX", "-1")
       .setProperty("maximumX", "1")
       .setProperty("minimumY", "-1")
       .setProperty("maximumY", "1")
       .setProperty("minimumZ", "-1")
       .setProperty("maximumZ", "1")
       .setProperty("cameraAzimuth", "-2.0100000000000033")
       .setProperty("cameraAltitude", "0.39617485772984873")
       .setProperty("cameraFocusX", "0.0")
       .setProperty("cameraFocusY", "0.0")
       .setProperty("cameraFocusZ", "0.0")
       .setProperty("cameraRotation", "0.0")
       .setProperty("cameraDistanceToScreen", "6.459999999999981")
       .setProperty("decorationType", "NONE")
       .setProperty("removeHiddenLines", "true")
       .setProperty("allowQuickRedraw", "false")
       .setProperty("squareAspect", "true")
       .setProperty("background", "0,0,50,255");
    // Elements fetched without any setProperty have no constant property to restore. For example,
    // precessGroup's only setting apart from its parent is its transformation expression.
    getElement("precessGroup");
    getElement("tiltGroup");
    getElement("celestialGrid")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("z", "0")
       .setProperty("radius", "1")
       .setProperty("lineColor", "BLUE")
       .setProperty("drawingFill", "false")
       .setProperty("resolution", "24,24,18");
    getElement("equatorCylinderNT")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("z", "0")
       .setProperty("sizeX", "2")
       .setProperty("sizeY", "2")
       .setProperty("sizeZ", "0")
       .setProperty("fillColor", "MAGENTA")
       .setProperty("drawingLines", "false")
       .setProperty("resolution", "10,24,1");
    getElement("equatorCylinder")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("z", "0")
       .setProperty("sizeX", "2")
       .setProperty("sizeY", "2")
       .setProperty("sizeZ", "0")
       .setProperty("fillColor", "255,0,255,50")
       .setProperty("drawingLines", "false")
       .setProperty("resolution", "10,24,1");
    // axisLine's x is not restored because it is never set. Its visibility stays bound to pole.
    getElement("axisLine")
       .setProperty("y", "0")
       .setProperty("z", "-1")
       .setProperty("sizeX", "0")
       .setProperty("sizeY", "0")
       .setProperty("sizeZ", "2")
       .setProperty("lineColor", "CYAN")
       .setProperty("lineWidth", "3");
    getElement("labelGroup");
    getElement("labelWS")
       .setProperty("x", "0")
       .setProperty("y", "1")
       .setProperty("z", "0")
       .setProperty("text", _simulation.translateString("View.labelWS.text", "\"WS\""));
    getElement("labelSS")
       .setProperty("x", "0")
       .setProperty("y", "-1")
       .setProperty("z", "0")
       .setProperty("text", _simulation.translateString("View.labelSS.text", "\"SS\""));
    getElement("labelVE")
       .setProperty("x", "-1")
       .setProperty("y", "0")
       .setProperty("z", "0")
       .setProperty("text", _simulation.translateString("View.labelVE.text", "\"VE\""));
    getElement("labelAE")
       .setProperty("x", "1")
       .setProperty("y", "0")
       .setProperty("z", "0")
       .setProperty("text", _simulation.translateString("View.labelAE.text", "\"AE\""));
    getElement("eclipticGroup");
    getElement("eclipticCylinderNT")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("z", "0")
       .setProperty("sizeX", "2")
       .setProperty("sizeY", "2")
       .setProperty("sizeZ", "0")
       .setProperty("fillColor", "YELLOW")
       .setProperty("drawingLines", "false")
       .setProperty("resolution", "10,24,1");
    getElement("eclipticCylinder")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("z", "0")
       .setProperty("sizeX", "2")
       .setProperty("sizeY", "2")
       .setProperty("sizeZ", "0")
       .setProperty("fillColor", "255,255,0,50")
       .setProperty("drawingLines", "false")
       .setProperty("resolution", "10,24,1");
    getElement("eclipticGrid")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("z", "0")
       .setProperty("radius", "1")
       .setProperty("lineColor", "PINK")
       .setProperty("fillColor", "none")
       .setProperty("drawingFill", "false")
       .setProperty("resolution", "36,36,18");
    getElement("eclipticPole")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("z", "-1")
       .setProperty("sizeX", "0")
       .setProperty("sizeY", "0")
       .setProperty("sizeZ", "2")
       .setProperty("lineColor", "red")
       .setProperty("lineWidth", "3");
    getElement("sunBall")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("z", "0")
       .setProperty("sizeX", "0.1")
       .setProperty("sizeY", "0.1")
       .setProperty("sizeZ", "0.1")
       .setProperty("lineColor", "orange")
       .setProperty("fillColor", "orange");
    getElement("starGroup");
    // Only the star colors are constants. Counts, coordinates, sizes and visibility are all bound
    // to model variables.
    getElement("northStarPoints")
       .setProperty("lineColor", "white")
       .setProperty("fillColor", "white");
    getElement("southStarPoints")
       .setProperty("lineColor", "white")
       .setProperty("fillColor", "white");
    getElement("earthGroup");
    getElement("earthBall")
       .setProperty("z", "0")
       .setProperty("sizeX", "0.07")
       .setProperty("sizeY", "0.07")
       .setProperty("sizeZ", "0.07")
       .setProperty("lineColor", "blue")
       .setProperty("fillColor", "blue");
    // The axis through the Earth gets back only its color and width. Its start point and extent
    // come from model methods.
    getElement("earthAxis")
       .setProperty("lineColor", "green")
       .setProperty("lineWidth", "3");
    getElement("northEnd")
       .setProperty("sizeX", "0.02")
       .setProperty("sizeY", "0.02")
       .setProperty("sizeZ", "0.02")
       .setProperty("lineColor", "blue")
       .setProperty("fillColor", "blue");
    getElement("globeMenuBar");
    getElement("displayOptionsMenu")
       .setProperty("text", _simulation.translateString("View.displayOptionsMenu.text", "\"Display Options\""));
    getElement("showSkyView")
       .setProperty("text", _simulation.translateString("View.showSkyView.text", "\"Show Sky View\""));
    getElement("showEclipticView")
       .setProperty("text", _simulation.translateString("View.showEclipticView.text", "\"Show Ecliptic View\""));
    getElement("showEquator")
       .setProperty("text", _simulation.translateString("View.showEquator.text", "\"Show Equator\""));
    getElement("showEcliptic")
       .setProperty("text", _simulation.translateString("View.showEcliptic.text", "\"Show Ecliptic\""));
    getElement("showCelGrid")
       .setProperty("text", _simulation.translateString("View.showCelGrid.text", "\"Show Celestial Grid\""));
    getElement("showAxis")
       .setProperty("text", _simulation.translateString("View.showAxis.text", "\"Show Celestial Axis\""));
    getElement("showEclipticAxisBox")
       .setProperty("text", _simulation.translateString("View.showEclipticAxisBox.text", "\"Show Ecliptic Axis\""));
    getElement("showEgridBox")
       .setProperty("text", _simulation.translateString("View.showEgridBox.text", "\"Show Ecliptic Grid\""));
    getElement("showStars")
       .setProperty("text", _simulation.translateString("View.showStars.text", "\"Show Stars\""));
    getElement("showSun")
       .setProperty("text", _simulation.translateString("View.showSun.text", "\"Show Sun\""));
    getElement("showLabs")
       .setProperty("text", _simulation.translateString("View.showLabs.text", "\"Show Solstices/Equinoxes\""));
    getElement("showEarthBox")
       .setProperty("text", _simulation.translateString("View.showEarthBox.text", "\"Show Earth\""));
    getElement("showEarthAxis")
       .setProperty("text", _simulation.translateString("View.showEarthAxis.text", "\"Show Axis Through Earth\""));
    getElement("useTransparency")
       .setProperty("text", _simulation.translateString("View.useTransparency.text", "\"Use Transparency While Running\""))
       .setProperty("tooltip", _simulation.translateString("View.useTransparency.tooltip", "\"Use transparency even while running or dragging a slider.  This may cause poor performance on some systems.\""));
    getElement("bottomPanel");
    getElement("buttonPanel")
       .setProperty("borderType", "ROUNDED_LINE");
    // The images, size and tooltip are restored from their translatable defaults. The actionOn and
    // actionOff model methods are not restated.
    getElement("playPauseButton")
       .setProperty("size", _simulation.translateString("View.playPauseButton.size", "\"40,23\""))
       .setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Play/pause the simulation.\""))
       .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
       .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("step")
       .setProperty("image", _simulation.translateString("View.step.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
       .setProperty("size", _simulation.translateString("View.step.size", "\"40,23\""))
       .setProperty("tooltip", _simulation.translateString("View.step.tooltip", "\"Advance the simulation by one time step.\""));
    getElement("resetButton")
       .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
       .setProperty("size", _simulation.translateString("View.resetButton.size", "\"40,23\""))
       .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset simulation to its initial state.\""));
    getElement("regularParams")
       .setProperty("borderType", "ROUNDED_LINE");
    getElement("yearPanel");
    getElement("timeLabel")
       .setProperty("text", _simulation.translateString("View.timeLabel.text", "\"    Year: \""))
       .setProperty("alignment", "RIGHT")
       .setProperty("tooltip", _simulation.translateString("View.timeLabel.tooltip", "\"Tropical (calendar) year AD.\""));
    // The value and minimum are reset to 2000. The maximum is an expression, and the enabled state
    // is bound to _isPaused, so neither is restated.
    getElement("timeSlider")
       .setProperty("value", "2000")
       .setProperty("minimum", "2000")
       .setProperty("tooltip", _simulation.translateString("View.timeSlider.tooltip", "\"Tropical (calendar) year AD.\""));
    getElement("timeValue")
       .setProperty("format", _simulation.translateString("View.timeValue.format", "\"0.0\""))
       .setProperty("editable", "true")
       .setProperty("columns", "4")
       .setProperty("tooltip", _simulation.translateString("View.timeValue.tooltip", "\"Tropical (calendar) year AD.\""));
    getElement("periodPanel");
    getElement("periodLabel")
       .setProperty("text", _simulation.translateString("View.periodLabel.text", "\" Period: \""))
       .setProperty("alignment", "RIGHT")
       .setProperty("tooltip", _simulation.translateString("View.periodLabel.tooltip", "\"Period of the precession of the equinoxes (in tropical years).\""));
    // Restores the period slider's starting value of 50 and its 1.5 to 100 range.
    getElement("periodSlider")
       .setProperty("value", "50")
       .setProperty("minimum", "1.5")
       .setProperty("maximum", "100")
       .setProperty("tooltip", _simulation.translateString("View.periodSlider.tooltip", "\"Period of the precession of the equinoxes (in tropical years).\""));
    getElement("periodValue")
       .setProperty("format", _simulation.translateString("View.periodValue.format", "\"0.0\""))
       .setProperty("columns", "4")
       .setProperty("tooltip", _simulation.translateString("View.periodValue.tooltip", "\"Period of the precession of the equinoxes (in tropical years).\""));
    // Only the title is restored. The hemisphere frame's visibility stays tied to showSV.
    getElement("hemisphereFrame")
       .setProperty("title", _simulation.translateString("View.hemisphereFrame.title", "\"Hemisphere Frame\""));
    getElement("hemisphereMenuBar")
       .setProperty("visible", "true");
    getElement("hemisphereMenu")
       .setProperty("text", _simulation.translateString("View.hemisphereMenu.text", "\"Display Options\""));
    getElement("showSVGrid")
       .setProperty("text", _simulation.translateString("View.showSVGrid.text", "\"Show Ecliptic Grid\""));
    getElement("showEquatorSV")
       .setProperty("text", _simulation.translateString("View.showEquatorSV.text", "\"Show Celestial Equator\""));
    getElement("showCelestialPoles")
       .setProperty("text", _simulation.translateString("View.showCelestialPoles.text", "\"Show Celestial Poles\""))
       .setProperty("tooltip", _simulation.translateString("View.showCelestialPoles.tooltip", "\"Show North (blue) and South (cyan) Celestial Poles.\""));
    getElement("showEclipticPoles")
       .setProperty("text", _simulation.translateString("View.showEclipticPoles.text", "\"Show Ecliptic Poles\""))
       .setProperty("tooltip", _simulation.translateString("View.showEclipticPoles.tooltip", "\"Show North (red) and South (magenta) Ecliptic Poles.\""));
    getElement("showSVStars")
       .setProperty("text", _simulation.translateString("View.showSVStars.text", "\"Show Stars\""));
    getElement("showLabHemi")
       .setProperty("text", _simulation.translateString("View.showLabHemi.text", "\"Show Solstices/Equinoxes\""));
    getElement("showSunHemi")
       .setProperty("text", _simulation.translateString("View.showSunHemi.text", "\"Show Sun\""));
    getElement("selectHemisphereMenu")
       .setProperty("text", _simulation.translateString("View.selectHemisphereMenu.text", "\"Select Hemisphere\""));
    // Selecting the north item again restores the starting hemisphere choice of the menu.
    getElement("northButton")
       .setProperty("selected", "true")
       .setProperty("text", _simulation.translateString("View.northButton.text", "\"North Ecliptic Hemipshere\""));
    getElement("southButton")
       .setProperty("text", _simulation.translateString("View.southButton.text", "\"South Ecliptic Hemisphere\""));
    getElement("hemisphereDrawingPanel")
       .setProperty("autoscaleX", "false")
       .setProperty("autoscaleY", "false")
       .setProperty("minimumX", "-1.2")
       .setProperty("maximumX", "1.2")
       .setProperty("minimumY", "-1.2")
       .setProperty("maximumY", "1.2")
       .setProperty("square", "true")
       .setProperty("background", "0,0,50,255");
    getElement("backgroundColor")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("sizeX", "2")
       .setProperty("sizeY", "2")
       .setProperty("lineColor", "black")
       .setProperty("fillColor", "black");
    getElement("northGroup");
    getElement("northEP")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("sizeX", "0.03")
       .setProperty("sizeY", "0.03")
       .setProperty("lineColor", "red")
       .setProperty("fillColor", "red");
    getElement("northRotate");
    // northCP's x is bound to xNCP, so only its fixed y, size and colors come back.
    getElement("northCP")
       .setProperty("y", "0")
       .setProperty("sizeX", "0.03")
       .setProperty("sizeY", "0.03")
       .setProperty("lineColor", "blue")
       .setProperty("fillColor", "blue");
    getElement("northEquator")
       .setProperty("closed", "false")
       .setProperty("lineColor", "blue");
    getElement("gridGroup");
    getElement("alt30")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("sizeX", "1.333")
       .setProperty("sizeY", "1.333")
       .setProperty("lineColor", "gray")
       .setProperty("fillColor", "none");
    getElement("alt60")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("sizeX", ".667")
       .setProperty("sizeY", ".667")
       .setProperty("lineColor", "gray")
       .setProperty("fillColor", "none");
    getElement("az0")
       .setProperty("x", "0")
       .setProperty("y", "-1")
       .setProperty("sizeX", "0")
       .setProperty("sizeY", "2")
       .setProperty("lineColor", "gray");
    // az45's geometry comes from model methods, so only its color is restored.
    getElement("az45")
       .setProperty("lineColor", "gray");
    getElement("az90")
       .setProperty("x", "-1")
       .setProperty("y", "0")
       .setProperty("sizeX", "2")
       .setProperty("sizeY", "0")
       .setProperty("lineColor", "gray");
    getElement("az135")
       .setProperty("lineColor", "gray");
    getElement("northLabelGroup");
    getElement("northVE")
       .setProperty("sizeX", "0.07")
       .setProperty("sizeY", "0.07")
       .setProperty("text", _simulation.translateString("View.northVE.text", "\"VE\""));
    getElement("northSS")
       .setProperty("sizeX", "0.07")
       .setProperty("sizeY", "0.07")
       .setProperty("text", _simulation.translateString("View.northSS.text", "\"SS\""));
    getElement("northAE")
       .setProperty("sizeX", "0.07")
       .setProperty("sizeY", "0.07")
       .setProperty("text", _simulation.translateString("View.northAE.text", "\"AE\""));
    getElement("northWS")
       .setProperty("sizeX", "0.07")
       .setProperty("sizeY", "0.07")
       .setProperty("text", _simulation.translateString("View.northWS.text", "\"WS\""));
    getElement("northStarsSV")
       .setProperty("lineColor", "white")
       .setProperty("fillColor", "white");
    getElement("northSun")
       .setProperty("sizeX", "0.05")
       .setProperty("sizeY", "0.05")
       .setProperty("lineColor", "orange")
       .setProperty("fillColor", "orange");
    getElement("southGroup");
    getElement("southEP")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("sizeX", "0.03")
       .setProperty("sizeY", "0.03")
       .setProperty("lineColor", "magenta")
       .setProperty("fillColor", "magenta");
    getElement("southRotate");
    getElement("southCP")
       .setProperty("y", "0")
       .setProperty("sizeX", "0.03")
       .setProperty("sizeY", "0.03")
       .setProperty("lineColor", "cyan")
       .setProperty("fillColor", "cyan");
    getElement("southEquator")
       .setProperty("closed", "false")
       .setProperty("lineColor", "blue");
    getElement("gridGroupS");
    getElement("alt30S")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("sizeX", "1.333")
       .setProperty("sizeY", "1.333")
       .setProperty("lineColor", "gray")
       .setProperty("fillColor", "none");
    getElement("alt60S")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("sizeX", ".667")
       .setProperty("sizeY", ".667")
       .setProperty("lineColor", "gray")
       .setProperty("fillColor", "none");
    getElement("az0S")
       .setProperty("x", "0")
       .setProperty("y", "-1")
       .setProperty("sizeX", "0")
       .setProperty("sizeY", "2")
       .setProperty("lineColor", "gray");
    getElement("az45S")
       .setProperty("lineColor", "gray");
    getElement("az90S")
       .setProperty("x", "-1")
       .setProperty("y", "0")
       .setProperty("sizeX", "2")
       .setProperty("sizeY", "0")
       .setProperty("lineColor", "gray");
    getElement("az135S")
       .setProperty("lineColor", "gray");
    getElement("southLabelGroup");
    getElement("southVE")
       .setProperty("sizeX", "0.07")
       .setProperty("sizeY", "0.07")
       .setProperty("text", _simulation.translateString("View.southVE.text", "\"VE\""));
    getElement("southSS")
       .setProperty("sizeX", "0.07")
       .setProperty("sizeY", "0.07")
       .setProperty("text", _simulation.translateString("View.southSS.text", "\"SS\""));
    getElement("southAE")
       .setProperty("sizeX", "0.07")
       .setProperty("sizeY", "0.07")
       .setProperty("text", _simulation.translateString("View.southAE.text", "\"AE\""));
    getElement("southWS")
       .setProperty("sizeX", "0.07")
       .setProperty("sizeY", "0.07")
       .setProperty("text", _simulation.translateString("View.southWS.text", "\"WS\""));
    getElement("southStarsSV")
       .setProperty("lineColor", "white")
       .setProperty("fillColor", "white");
    getElement("southSun")
       .setProperty("sizeX", "0.05")
       .setProperty("sizeY", "0.05")
       .setProperty("lineColor", "orange")
       .setProperty("fillColor", "orange");
    // The ecliptic frame's title and resizable flag are restored. Its visibility stays bound to
    // showEV.
    getElement("eclipticFrame")
       .setProperty("title", _simulation.translateString("View.eclipticFrame.title", "\"Ecliptic View\""))
       .setProperty("resizable", "true");
    // The x limits of the strip come from model methods, so only the fixed y range, autoscale,
    // aspect and background are restated.
    getElement("eclipticDrawingPanel")
       .setProperty("autoscaleX", "false")
       .setProperty("autoscaleY", "false")
       .setProperty("minimumY", "-0.3")
       .setProperty("maximumY", "0.3")
       .setProperty("square", "true")
       .setProperty("background", "black");
    getElement("eclipticLine")
       .setProperty("x", "-4")
       .setProperty("y", "0")
       .setProperty("sizeX", "8")
       .setProperty("sizeY", "0")
       .setProperty("lineColor", "yellow");
    getElement("westArrow")
       .setProperty("y", "0.15")
       .setProperty("sizex", "0.2")
       .setProperty("sizey", "0")
       .setProperty("enabled", "true")
       .setProperty("color", "green")
       .setProperty("secondaryColor", "green");
    getElement("westLabel")
       .setProperty("y", "0.15")
       .setProperty("enabled", "true")
       .setProperty("text", _simulation.translateString("View.westLabel.text", "West"))
       .setProperty("color", "green");
    getElement("eclipticLabelGroup");
    getElement("eclipticWS")
       .setProperty("y", "0")
       .setProperty("sizeX", "0.15")
       .setProperty("sizeY", "0.1")
       .setProperty("text", _simulation.translateString("View.eclipticWS.text", "\"WS\""));
    getElement("eclipticSS")
       .setProperty("y", "0")
       .setProperty("sizeX", "0.15")
       .setProperty("sizeY", "0.1")
       .setProperty("text", _simulation.translateString("View.eclipticSS.text", "\"SS\""));
    getElement("eclipticVE")
       .setProperty("y", "0")
       .setProperty("sizeX", "0.15")
       .setProperty("sizeY", "0.1")
       .setProperty("text", _simulation.translateString("View.eclipticVE.text", "\"VE\""));
    getElement("eclipticAE")
       .setProperty("y", "0")
       .setProperty("sizeX", "0.15")
       .setProperty("sizeY", "0.1")
       .setProperty("text", _simulation.translateString("View.eclipticAE.text", "\"AE\""));
    getElement("eclipticAE2")
       .setProperty("y", "0")
       .setProperty("sizeX", "0.15")
       .setProperty("sizeY", "0.1")
       .setProperty("text", _simulation.translateString("View.eclipticAE2.text", "\"AE\""));
    getElement("eclipticStarGroup");
    getElement("northEclipticStars")
       .setProperty("lineColor", "white")
       .setProperty("fillColor", "white");
    getElement("southEclipticStars")
       .setProperty("lineColor", "white")
       .setProperty("fillColor", "white");
    getElement("sunDisk")
       .setProperty("y", "0")
       .setProperty("sizex", "0.1")
       .setProperty("sizey", "0.1")
       .setProperty("enabled", "true")
       .setProperty("secondaryColor", "orange")
       .setProperty("color", "orange");
    getElement("eclipticMenuBar");
    getElement("skyViewDisplayOptionsMenu")
       .setProperty("text", _simulation.translateString("View.skyViewDisplayOptionsMenu.text", "\"Display Options\""));
    getElement("starsBoxSV")
       .setProperty("text", _simulation.translateString("View.starsBoxSV.text", "\"Show Stars\""));
    getElement("arrowBox")
       .setProperty("text", _simulation.translateString("View.arrowBox.text", "\"Show West Arrow\""));
    getElement("showLabBox")
       .setProperty("text", _simulation.translateString("View.showLabBox.text", "\"Show Solstices/Equinoxes\""));
    getElement("showSunEclBox")
       .setProperty("text", _simulation.translateString("View.showSunEclBox.text", "\"Show Sun\""));
    getElement("showEclEVBox")
       .setProperty("text", _simulation.translateString("View.showEclEVBox.text", "\"Show Ecliptic\""));
    // Every flag is set back to true, so the next propagateValues writes every model variable to
    // the view, including any that blockVariable had held back.
    __xE_canBeChanged__ = true;
    __yE_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __xA_canBeChanged__ = true;
    __yA_canBeChanged__ = true;
    __zA_canBeChanged__ = true;
    __xWS_canBeChanged__ = true;
    __yWS_canBeChanged__ = true;
    __angY_canBeChanged__ = true;
    __angP_canBeChanged__ = true;
    __tyear_canBeChanged__ = true;
    __sPer_canBeChanged__ = true;
    __axis_canBeChanged__ = true;
    __rEO_canBeChanged__ = true;
    __xS_canBeChanged__ = true;
    __yS_canBeChanged__ = true;
    __tyearS_canBeChanged__ = true;
    __tPer_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __nstarN_canBeChanged__ = true;
    __nstarS_canBeChanged__ = true;
    __latN_canBeChanged__ = true;
    __lonN_canBeChanged__ = true;
    __magN_canBeChanged__ = true;
    __xstN_canBeChanged__ = true;
    __ystN_canBeChanged__ = true;
    __zstN_canBeChanged__ = true;
    __xstNsv_canBeChanged__ = true;
    __ystNsv_canBeChanged__ = true;
    __latS_canBeChanged__ = true;
    __lonS_canBeChanged__ = true;
    __magS_canBeChanged__ = true;
    __xstS_canBeChanged__ = true;
    __ystS_canBeChanged__ = true;
    __zstS_canBeChanged__ = true;
    __xstSsv_canBeChanged__ = true;
    __ystSsv_canBeChanged__ = true;
    __lonSecl_canBeChanged__ = true;
    __lonNecl_canBeChanged__ = true;
    __eqpts_canBeChanged__ = true;
    __eq_canBeChanged__ = true;
    __xNCP_canBeChanged__ = true;
    __xst_canBeChanged__ = true;
    __yst_canBeChanged__ = true;
    __zst_canBeChanged__ = true;
    __dstar_canBeChanged__ = true;
    __angstar_canBeChanged__ = true;
    __xWSecl_canBeChanged__ = true;
    __xSecl_canBeChanged__ = true;
    __xSSecl_canBeChanged__ = true;
    __xVEecl_canBeChanged__ = true;
    __xAEecl_canBeChanged__ = true;
    __showeq_canBeChanged__ = true;
    __showecl_canBeChanged__ = true;
    __showgrid_canBeChanged__ = true;
    __pole_canBeChanged__ = true;
    __ShowSun_canBeChanged__ = true;
    __ShowStars_canBeChanged__ = true;
    __showSV_canBeChanged__ = true;
    __showEgrid_canBeChanged__ = true;
    __showEqSV_canBeChanged__ = true;
    __eaxis_canBeChanged__ = true;
    __showCP_canBeChanged__ = true;
    __showEP_canBeChanged__ = true;
    __north_canBeChanged__ = true;
    __showWest_canBeChanged__ = true;
    __showEclLab_canBeChanged__ = true;
    __showStarsEcl_canBeChanged__ = true;
    __showSunEcl_canBeChanged__ = true;
    __showLabHV_canBeChanged__ = true;
    __showSunHV_canBeChanged__ = true;
    __showEV_canBeChanged__ = true;
    __showLab_canBeChanged__ = true;
    __showEaxis_canBeChanged__ = true;
    __svgrid_canBeChanged__ = true;
    __ShowStarsSV_canBeChanged__ = true;
    __showEarth_canBeChanged__ = true;
    __showEclEV_canBeChanged__ = true;
    __eqColor_canBeChanged__ = true;
    __eclColor_canBeChanged__ = true;
    __useTrans_canBeChanged__ = true;
    __showTrans_canBeChanged__ = true;
    __labelColor_canBeChanged__ = true;
    // The superclass reset runs last, after this class has restored its constant properties and
    // cleared every block.
    super.reset();
  } // end of reset()
} // end of EquinoxPrecessionView class

/*
 * Builds and runs the interface of an orbit simulation: one frame holds a 3D scene with the sun,
 * the earth, the rotation axis, pole trails, ecliptic and equatorial disks, grids and two star
 * sets, plus playback buttons, sliders and option menus; a second frame holds a 2D sky strip with
 * stars, a sun disk and west markers. The constructor links the view and the model to each other,
 * resets the model, builds the elements on the event dispatch thread and registers one listener
 * per shared variable name. propagateValues copies model fields out to the elements, and
 * read(String) copies one element value back into its model field. A per-variable flag is cleared
 * by blockVariable and set again by read and reset; while it is cleared, propagateValues skips
 * that variable.
 */
package _AST120.EarthOrbit_pkg;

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
import org.colos.ejs.library.control.display3d.ControlElement3DTrail;
import org.colos.ejs.library.control.display3d.ControlGroup3D;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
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
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;
import org.opensourcephysics.drawing3d.MultiTrail;

/**
 * Keeps a typed handle to each element it creates and one canBeChanged flag for each shared
 * variable name. The handles are filled in by createControl and createControl50, so they stay null
 * until those have run. All flags start true and gate only the model-to-element direction in
 * propagateValues.
 */
class EarthOrbitView extends EjsControl implements View {

//
//---------------------------- Fields ---------------------------
//

  private EarthOrbitSimulation _simulation = null;
  /**
   * Set once in the constructor by casting the simulation's model to EarthOrbit, so a model of any
   * other type makes that cast throw ClassCastException. read(String) writes its public fields and
   * propagateValues reads them, so each shared variable name used in this class must match a model
   * field of the same name and a compatible type.
   */
  private EarthOrbit _model = null;

  /**
   * The indentation of these handles follows the parent property each element gets in
   * createControl. The 3D panel, bottom panel, tilt panel and menu bar sit in this frame, and the
   * scene objects sit in the 3D panel or in one of its groups.
   */
  public Component orbitDrawingFrame;
    /**
     * A cube from -1 to 1 on each axis, with square aspect, hidden-line removal and a black
     * background; reset applies the same axis ranges and camera literals again.
     */
    public DrawingPanel3D orbitDrawingPanel3D;
      /**
       * Outer one of two nested groups that hold both star sets. Each group takes its
       * transformation from its own model method, so a star is affected by both transformations,
       * while no other scene object is a child of either group.
       */
      public Group rotateStarsY;
      public Group rotateStarsZ;
      /**
       * Drawn from the parallel arrays xstar, ystar and zstar, with the element count taken from
       * nst. The single array magstar sets sizeX, sizeY and sizeZ, so each star has equal extent
       * on all three axes.
       */
      public Group starPoints;
      /**
       * Uses the bright-star arrays and takes both line and fill color from colorbright, one color
       * per star; its visibility comes from a model method, not from a plain flag.
       */
      public Group brightStarPoints;
      /**
       * Filled ecliptic disk centred at the origin with sizeZ 0, so it is flat; the fill color is
       * eclColor and the outline is switched off. Its NT partner draws only a yellow outline in
       * the same place, and each of the two has its own model method for visibility.
       */
      public ElementCylinder eclipticCylinder;
      public ElementCylinder eclipticCylinderNT;
      /**
       * Starts at the earth position (x, y, 0) and has zero z extent, so it stays in the plane z =
       * 0. Its x and y extent come from model methods, and it is shown only while los is true.
       */
      public ElementArrow sunArrow;
      /**
       * Holds the celestial grid and both equatorial disks, so one model-computed transformation
       * moves all three; the ecliptic grid and the ecliptic disks are added to the panel directly
       * and are not affected by it.
       */
      public Group rotateEquatorY;
      /**
       * Wire sphere of radius rcs with fill switched off, shown while cgrid is true; eclipticGrid
       * uses the same radius variable, so the two grids always have equal size.
       */
      public ElementSphere celGrid;
      public ElementCylinder equatorCylinder;
      public ElementCylinder equatorCylinderNT;
      public ElementSphere eclipticGrid;
      /**
       * Sun circle fixed at the origin, with all three sizes from model methods; earthBall below
       * uses the same element type, placed at (x, y, 0).
       */
      public ElementCircle sunBall;
      public ElementCircle earthBall;
      /**
       * Groups the axis segment, the north dot and the two pole trails. It is given no
       * transformation, and each child takes its y coordinate directly from the shared variable y.
       */
      public Group poleGroup;
        public ElementSegment axisLine;
        public ElementCircle northTip;
        /**
         * Both trails take the x and z of each new point from model methods and y from the
         * variable y. Their visible property is bound to tracePoles and their active property to
         * traceOn, so showing them and their active state are driven by two separate variables.
         */
        public MultiTrail northPoleTrail;
        public MultiTrail southPoleTrail;
    /**
     * Placed at the south of the orbit frame; it holds the 2 by 2 button grid on its west side and
     * the time and radius rows in its centre.
     */
    public JPanel bottomPanel;
      public JPanel buttonsPanel;
        /**
         * Two-state button bound to _isPaused. propagateValues sets _isPaused from the simulation
         * on every call, so the button's state follows the real play state, and each of its two
         * states runs its own model method.
         */
        public JButton startStopButton;
        public JButton stepButton;
        public JButton resetButton;
        public JButton clearTracesButton;
      public JPanel slidersPanel;
        public JPanel timePanel;
          public JLabel timeLabel;
          /**
           * The time slider and the number field next to it are both bound to t, so a change made
           * through either one reaches the other through the shared variable.
           */
          public JSliderDouble timeSlider;
          public JTextField timeValue;
        public JPanel radiusPanel;
          public JLabel radiusLabel;
          public JSliderDouble radiusSlider;
          public JTextField radiusValue;
    /**
     * Placed at the east of the orbit frame; it holds the vertical tilt slider between its label
     * and its number field.
     */
    public JPanel tiltPanel;
      public JLabel tiltLabel;
      public JSliderDouble tiltSlider;
      public JTextField tiltValue;
    /**
     * Holds two menus: display toggles, each bound to one boolean model field, and day choices
     * whose actions call model methods.
     */
    public JMenuBar orbitMenuBar;
      public JMenu displayOptionsMenu;
        public JCheckBoxMenuItem skyViewBox;
        public JCheckBoxMenuItem equatorBox;
        public JCheckBoxMenuItem eqGridBox;
        public JCheckBoxMenuItem eclipticBox;
        public JCheckBoxMenuItem eclGridBox;
        public JCheckBoxMenuItem losBox;
        public JCheckBoxMenuItem starsBox;
        public JCheckBoxMenuItem bstarsBox;
        public JCheckBoxMenuItem axisBox;
        public JCheckBoxMenuItem showNorthTip;
        public JCheckBoxMenuItem tracePolesBox;
        public JCheckBoxMenuItem useTransBox;
      public JMenu selectDayMenu;
        public JRadioButtonMenuItem winterSolstice;
        public JRadioButtonMenuItem vernalEquinox;
        public JRadioButtonMenuItem summerSolstice;
        public JRadioButtonMenuItem autumnalEquinox;
  /**
   * Second top-level frame. Its visible property is bound to skyview, the variable that the
   * skyViewBox item in the orbit frame toggles.
   */
  public Component skyViewDrawingFrame;
    /**
     * 2D panel whose x range comes from two model methods and whose y range is fixed from -0.3 to
     * 0.3, with both autoscales off.
     */
    public DrawingPanel2D skyViewDrawingPanel;
      /**
       * Ecliptic stars placed by longitude lonES and latitude latES, with nES elements.
       * brightStars uses lonbright and latbright as coordinates and shares nbright, magbright and
       * colorbright with the 3D bright-star set.
       */
      public Set eclipticStars;
      public Set brightStars;
      /**
       * The two label and arrow pairs below differ in the sign of the arrow length, 0.2 against
       * -0.2 in x. Each of the four elements has its own model methods for x position and
       * visibility.
       */
      public InteractiveText westLabel;
      public InteractiveArrow westArrow;
      public InteractiveText reverseWestLabel;
      public InteractiveArrow reverseWestArrow;
      /**
       * Orange disk of size 0.1 on the line y = 0; its x position comes from a model method.
       */
      public InteractiveParticle sunDisk;
    /**
     * Menu bar of the sky view frame. Its toggles use starsSV and bstarsSV, which are separate
     * from the stars and bstars flags of the orbit frame, so the two views can show stars
     * independently.
     */
    public JMenuBar skyViewMenuBar;
      public JMenu skyViewDisplayOptionsMenu;
        public JCheckBoxMenuItem starsBoxSV;
        public JCheckBoxMenuItem bstarsBoxSV;
        /**
         * Toggles west; its enabled state comes from a model method rather than from a variable.
         */
        public JCheckBoxMenuItem arrowBox;

//---------------------------- Variables ---------------------------


  private boolean __rcs_canBeChanged__ = true,
                 __wE_canBeChanged__ = true,
                 __t_canBeChanged__ = true,
                 __dt_canBeChanged__ = true,
                 __R_canBeChanged__ = true,
                 __x_canBeChanged__ = true,
                 __y_canBeChanged__ = true,
                 __xa_canBeChanged__ = true,
                 __za_canBeChanged__ = true,
                 __rs_canBeChanged__ = true,
                 __rE_canBeChanged__ = true,
                 __theta_canBeChanged__ = true,
                 __xsP_canBeChanged__ = true,
                 __ysP_canBeChanged__ = true,
                 __tilt_canBeChanged__ = true,
                 __tiltRad_canBeChanged__ = true,
                 __axisL_canBeChanged__ = true,
                 __realtilt_canBeChanged__ = true,
                 __dN_canBeChanged__ = true,
                 __dS_canBeChanged__ = true,
                 __alpha_canBeChanged__ = true,
                 __nst_canBeChanged__ = true,
                 __nES_canBeChanged__ = true,
                 __lonES_canBeChanged__ = true,
                 __latES_canBeChanged__ = true,
                 __magES_canBeChanged__ = true,
                 __magstar_canBeChanged__ = true,
                 __xstar_canBeChanged__ = true,
                 __ystar_canBeChanged__ = true,
                 __zstar_canBeChanged__ = true,
                 __nbright_canBeChanged__ = true,
                 __xbright_canBeChanged__ = true,
                 __ybright_canBeChanged__ = true,
                 __zbright_canBeChanged__ = true,
                 __lonbright_canBeChanged__ = true,
                 __latbright_canBeChanged__ = true,
                 __magbright_canBeChanged__ = true,
                 __colorbright_canBeChanged__ = true,
                 __cgrid_canBeChanged__ = true,
                 __egrid_canBeChanged__ = true,
                 __los_canBeChanged__ = true,
                 __ecliptic_canBeChanged__ = true,
                 __equator_canBeChanged__ = true,
                 __axis_canBeChanged__ = true,
                 __stars_canBeChanged__ = true,
                 __bstars_canBeChanged__ = true,
                 __starsSV_canBeChanged__ = true,
                 __bstarsSV_canBeChanged__ = true,
                 __west_canBeChanged__ = true,
                 __skyview_canBeChanged__ = true,
                 __eqColor_canBeChanged__ = true,
                 __eclColor_canBeChanged__ = true,
                 __fill_canBeChanged__ = true,
                 __rightWest_canBeChanged__ = true,
                 __leftWest_canBeChanged__ = true,
                 __showNend_canBeChanged__ = true,
                 __tracePoles_canBeChanged__ = true,
                 __traceOn_canBeChanged__ = true;


//
//---------------------------- Initializing Code ---------------------------
//


  public EarthOrbitView(EarthOrbitSimulation _simulation,String _name,Frame _frame) {
    // Runs in this order: the model is linked and reset, the base class initializes and updates,
    // the elements are created, menu entries are added, a second update fills the new elements,
    // and only then are the per-variable listeners attached.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    this._model = (EarthOrbit) _simulation.getModel();
    // Gives the model a back reference to this view before the model is reset, so model code run
    // from that point on, including reset, can use _view.
    _model._view = this;
    // Registers the simulation and the model as named targets; the action strings given to the
    // elements, such as _model._onExit(), begin with _model., the name registered here.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and the first update, so the first values pushed to the
    // elements come from the reset state.
    _model.reset();
    initialize();
    // Simulation updating stays off from here until after the second update below, so it covers
    // the whole setup phase.
    setUpdateSimulation(false);
    // Takes the codebase from the jnlp.codebase system property. When that property is absent, new
    // URL(null) throws; the empty catch then leaves the codebase unset and construction continues.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }
    // This first update runs before createControl, so no element exists yet when it is made.
    update();
    // SwingUtilities.invokeAndWait throws an Error when called on the event dispatch thread, so
    // that case calls createControl directly; from any other thread the constructor blocks until
    // the elements are built on the event dispatch thread.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    }else{
// InvocationTargetException and InterruptedException are only printed, so construction goes on to
// the menu entries and the second update even if element creation stopped partway.
try { SwingUtilities.invokeAndWait(new Runnable() { public void run() {
      createControl();
}}); } catch(InvocationTargetException exc) { exc.printStackTrace(); }catch (InterruptedException exc) { exc.printStackTrace(); }}
    // Runs after createControl has returned, so the elements are in place when the menu entries
    // are added.
    addElementsMenuEntries();
    // Second update, made now that the elements exist, so they show the current model values.
    update();
    setUpdateSimulation(true);
    // One listener for each shared variable, whose action applies that same name. The names here
    // match the flag fields and the branches of read, propagateValues, blockVariable and reset
    // name for name, so a new shared variable needs an entry in each of those places and here.
    addListener("rcs","apply(\"rcs\")");
    addListener("wE","apply(\"wE\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("R","apply(\"R\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("xa","apply(\"xa\")");
    addListener("za","apply(\"za\")");
    addListener("rs","apply(\"rs\")");
    addListener("rE","apply(\"rE\")");
    addListener("theta","apply(\"theta\")");
    addListener("xsP","apply(\"xsP\")");
    addListener("ysP","apply(\"ysP\")");
    addListener("tilt","apply(\"tilt\")");
    addListener("tiltRad","apply(\"tiltRad\")");
    addListener("axisL","apply(\"axisL\")");
    addListener("realtilt","apply(\"realtilt\")");
    addListener("dN","apply(\"dN\")");
    addListener("dS","apply(\"dS\")");
    addListener("alpha","apply(\"alpha\")");
    addListener("nst","apply(\"nst\")");
    addListener("nES","apply(\"nES\")");
    addListener("lonES","apply(\"lonES\")");
    addListener("latES","apply(\"latES\")");
    addListener("magES","apply(\"magES\")");
    addListener("magstar","apply(\"magstar\")");
    addListener("xstar","apply(\"xstar\")");
    addListener("ystar","apply(\"ystar\")");
    addListener("zstar","apply(\"zstar\")");
    addListener("nbright","apply(\"nbright\")");
    addListener("xbright","apply(\"xbright\")");
    addListener("ybright","apply(\"ybright\")");
    addListener("zbright","apply(\"zbright\")");
    addListener("lonbright","apply(\"lonbright\")");
    addListener("latbright","apply(\"latbright\")");
    addListener("magbright","apply(\"magbright\")");
    addListener("colorbright","apply(\"colorbright\")");
    addListener("cgrid","apply(\"cgrid\")");
    addListener("egrid","apply(\"egrid\")");
    addListener("los","apply(\"los\")");
    addListener("ecliptic","apply(\"ecliptic\")");
    addListener("equator","apply(\"equator\")");
    addListener("axis","apply(\"axis\")");
    addListener("stars","apply(\"stars\")");
    addListener("bstars","apply(\"bstars\")");
    addListener("starsSV","apply(\"starsSV\")");
    addListener("bstarsSV","apply(\"bstarsSV\")");
    addListener("west","apply(\"west\")");
    addListener("skyview","apply(\"skyview\")");
    addListener("eqColor","apply(\"eqColor\")");
    addListener("eclColor","apply(\"eclColor\")");
    addListener("fill","apply(\"fill\")");
    addListener("rightWest","apply(\"rightWest\")");
    addListener("leftWest","apply(\"leftWest\")");
    addListener("showNend","apply(\"showNend\")");
    addListener("tracePoles","apply(\"tracePoles\")");
    addListener("traceOn","apply(\"traceOn\")");
  }

  /**
   * The no-argument form does nothing; model fields are updated only one name at a time through
   * read(String).
   */
  public void read() { }
  /**
   * Copies the current value of one named variable from the element side into its model field and
   * sets that variable's flag back to true, ending any block from blockVariable. Every branch is
   * tested, but the names are distinct, so at most one matches, and an unknown name changes
   * nothing. Scalars are read with getDouble, getInt or getBoolean according to the field type.
   */
  public void read(String _vName) {
    if("rcs".equals(_vName)) {
      _model.rcs = getDouble("rcs");
      __rcs_canBeChanged__ = true;
    }
    if("wE".equals(_vName)) {
      _model.wE = getDouble("wE");
      __wE_canBeChanged__ = true;
    }
    if("t".equals(_vName)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_vName)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("R".equals(_vName)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    }
    if("x".equals(_vName)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_vName)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("xa".equals(_vName)) {
      _model.xa = getDouble("xa");
      __xa_canBeChanged__ = true;
    }
    if("za".equals(_vName)) {
      _model.za = getDouble("za");
      __za_canBeChanged__ = true;
    }
    if("rs".equals(_vName)) {
      _model.rs = getDouble("rs");
      __rs_canBeChanged__ = true;
    }
    if("rE".equals(_vName)) {
      _model.rE = getDouble("rE");
      __rE_canBeChanged__ = true;
    }
    if("theta".equals(_vName)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if("xsP".equals(_vName)) {
      _model.xsP = getDouble("xsP");
      __xsP_canBeChanged__ = true;
    }
    if("ysP".equals(_vName)) {
      _model.ysP = getDouble("ysP");
      __ysP_canBeChanged__ = true;
    }
    if("tilt".equals(_vName)) {
      _model.tilt = getDouble("tilt");
      __tilt_canBeChanged__ = true;
    }
    if("tiltRad".equals(_vName)) {
      _model.tiltRad = getDouble("tiltRad");
      __tiltRad_canBeChanged__ = true;
    }
    if("axisL".equals(_vName)) {
      _model.axisL = getDouble("axisL");
      __axisL_canBeChanged__ = true;
    }
    if("realtilt".equals(_vName)) {
      _model.realtilt = getDouble("realtilt");
      __realtilt_canBeChanged__ = true;
    }
    if("dN".equals(_vName)) {
      _model.dN = getDouble("dN");
      __dN_canBeChanged__ = true;
    }
    if("dS".equals(_vName)) {
      _model.dS = getDouble("dS");
      __dS_canBeChanged__ = true;
    }
    if("alpha".equals(_vName)) {
      _model.alpha = getDouble("alpha");
      __alpha_canBeChanged__ = true;
    }
    // nst and nES are read as ints; createControl uses them as the element counts of the 3D star
    // set and the ecliptic star set.
    if("nst".equals(_vName)) {
      _model.nst = getInt("nst");
      __nst_canBeChanged__ = true;
    }
    if("nES".equals(_vName)) {
      _model.nES = getInt("nES");
      __nES_canBeChanged__ = true;
    }
    if("lonES".equals(_vName)) {
      // Array variables are copied element by element into the model's existing array rather than
      // replacing it, so the model array keeps its identity and its length. The value must be a
      // non-null double[], otherwise the cast or the length read throws.
      double[] _array = (double[])getValue("lonES").getObject();
      // The copy length is the smaller of the two lengths. A 5-element source into a 3-element
      // model array copies indices 0 to 2 and drops the last two values; a 2-element source into
      // the same array copies indices 0 and 1 and leaves index 2 as it was.
      int _length = _array.length; if(_length>_model.lonES.length) _length=_model.lonES.length;
      for(int i=0;i<_length;i++) _model.lonES[i] = _array[i];
      __lonES_canBeChanged__ = true;
    }
    if("latES".equals(_vName)) {
      double[] _array = (double[])getValue("latES").getObject();
      int _length = _array.length; if(_length>_model.latES.length) _length=_model.latES.length;
      for(int i=0;i<_length;i++) _model.latES[i] = _array[i];
      __latES_canBeChanged__ = true;
    }
    if("magES".equals(_vName)) {
      double[] _array = (double[])getValue("magES").getObject();
      int _length = _array.length; if(_length>_model.magES.length) _length=_model.magES.length;
      for(int i=0;i<_length;i++) _model.magES[i] = _array[i];
      __magES_canBeChanged__ = true;
    }
    if("magstar".equals(_vName)) {
      double[] _array = (double[])getValue("magstar").getObject();
      int _length = _array.length; if(_length>_model.magstar.length) _length=_model.magstar.length;
      for(int i=0;i<_length;i++) _model.magstar[i] = _array[i];
      __magstar_canBeChanged__ = true;
    }
    if("xstar".equals(_vName)) {
      double[] _array = (double[])getValue("xstar").getObject();
      int _length = _array.length; if(_length>_model.xstar.length) _length=_model.xstar.length;
      for(int i=0;i<_length;i++) _model.xstar[i] = _array[i];
      __xstar_canBeChanged__ = true;
    }
    if("ystar".equals(_vName)) {
      double[] _array = (double[])getValue("ystar").getObject();
      int _length = _array.length; if(_length>_model.ystar.length) _length=_model.ystar.length;
      for(int i=0;i<_length;i++) _model.ystar[i] = _array[i];
      __ystar_canBeChanged__ = true;
    }
    if("zstar".equals(_vName)) {
      double[] _array = (double[])getValue("zstar").getObject();
      int _length = _array.length; if(_length>_model.zstar.length) _length=_model.zstar.length;
      for(int i=0;i<_length;i++) _model.zstar[i] = _array[i];
      __zstar_canBeChanged__ = true;
    }
    if("nbright".equals(_vName)) {
      _model.nbright = getInt("nbright");
      __nbright_canBeChanged__ = true;
    }
    if("xbright".equals(_vName)) {
      double[] _array = (double[])getValue("xbright").getObject();
      int _length = _array.length; if(_length>_model.xbright.length) _length=_model.xbright.length;
      for(int i=0;i<_length;i++) _model.xbright[i] = _array[i];
      __xbright_canBeChanged__ = true;
    }
    if("ybright".equals(_vName)) {
      double[] _array = (double[])getValue("ybright").getObject();
      int _length = _array.length; if(_length>_model.ybright.length) _length=_model.ybright.length;
      for(int i=0;i<_length;i++) _model.ybright[i] = _array[i];
      __ybright_canBeChanged__ = true;
    }
    if("zbright".equals(_vName)) {
      double[] _array = (double[])getValue("zbright").getObject();
      int _length = _array.length; if(_length>_model.zbright.length) _length=_model.zbright.length;
      for(int i=0;i<_length;i++) _model.zbright[i] = _array[i];
      __zbright_canBeChanged__ = true;
    }
    if("lonbright".equals(_vName)) {
      double[] _array = (double[])getValue("lonbright").getObject();
      int _length = _array.length; if(_length>_model.lonbright.length) _length=_model.lonbright.length;
      for(int i=0;i<_length;i++) _model.lonbright[i] = _array[i];
      __lonbright_canBeChanged__ = true;
    }
    if("latbright".equals(_vName)) {
      double[] _array = (double[])getValue("latbright").getObject();
      int _length = _array.length; if(_length>_model.latbright.length) _length=_model.latbright.length;
      for(int i=0;i<_length;i++) _model.latbright[i] = _array[i];
      __latbright_canBeChanged__ = true;
    }
    if("magbright".equals(_vName)) {
      double[] _array = (double[])getValue("magbright").getObject();
      int _length = _array.length; if(_length>_model.magbright.length) _length=_model.magbright.length;
      for(int i=0;i<_length;i++) _model.magbright[i] = _array[i];
      __magbright_canBeChanged__ = true;
    }
    if("colorbright".equals(_vName)) {
      // The same bounded copy for the Color array of bright-star colors; only the references are
      // copied into the model's array, so the Color objects themselves are shared.
      java.awt.Color[] _array = (java.awt.Color[])getValue("colorbright").getObject();
      int _length = _array.length; if(_length>_model.colorbright.length) _length=_model.colorbright.length;
      for(int i=0;i<_length;i++) _model.colorbright[i] = _array[i];
      __colorbright_canBeChanged__ = true;
    }
    if("cgrid".equals(_vName)) {
      _model.cgrid = getBoolean("cgrid");
      __cgrid_canBeChanged__ = true;
    }
    if("egrid".equals(_vName)) {
      _model.egrid = getBoolean("egrid");
      __egrid_canBeChanged__ = true;
    }
    if("los".equals(_vName)) {
      _model.los = getBoolean("los");
      __los_canBeChanged__ = true;
    }
    if("ecliptic".equals(_vName)) {
      _model.ecliptic = getBoolean("ecliptic");
      __ecliptic_canBeChanged__ = true;
    }
    if("equator".equals(_vName)) {
      _model.equator = getBoolean("equator");
      __equator_canBeChanged__ = true;
    }
    if("axis".equals(_vName)) {
      _model.axis = getBoolean("axis");
      __axis_canBeChanged__ = true;
    }
    if("stars".equals(_vName)) {
      _model.stars = getBoolean("stars");
      __stars_canBeChanged__ = true;
    }
    if("bstars".equals(_vName)) {
      _model.bstars = getBoolean("bstars");
      __bstars_canBeChanged__ = true;
    }
    if("starsSV".equals(_vName)) {
      _model.starsSV = getBoolean("starsSV");
      __starsSV_canBeChanged__ = true;
    }
    if("bstarsSV".equals(_vName)) {
      _model.bstarsSV = getBoolean("bstarsSV");
      __bstarsSV_canBeChanged__ = true;
    }
    if("west".equals(_vName)) {
      _model.west = getBoolean("west");
      __west_canBeChanged__ = true;
    }
    if("skyview".equals(_vName)) {
      _model.skyview = getBoolean("skyview");
      __skyview_canBeChanged__ = true;
    }
    if("eqColor".equals(_vName)) {
      // The color arrives as an Object and is cast, so a value of any other type throws
      // ClassCastException here, while null passes the cast and becomes the model value.
      _model.eqColor = (java.awt.Color) getObject("eqColor");
      __eqColor_canBeChanged__ = true;
    }
    if("eclColor".equals(_vName)) {
      _model.eclColor = (java.awt.Color) getObject("eclColor");
      __eclColor_canBeChanged__ = true;
    }
    if("fill".equals(_vName)) {
      _model.fill = getBoolean("fill");
      __fill_canBeChanged__ = true;
    }
    if("rightWest".equals(_vName)) {
      _model.rightWest = getBoolean("rightWest");
      __rightWest_canBeChanged__ = true;
    }
    if("leftWest".equals(_vName)) {
      _model.leftWest = getBoolean("leftWest");
      __leftWest_canBeChanged__ = true;
    }
    if("showNend".equals(_vName)) {
      _model.showNend = getBoolean("showNend");
      __showNend_canBeChanged__ = true;
    }
    if("tracePoles".equals(_vName)) {
      _model.tracePoles = getBoolean("tracePoles");
      __tracePoles_canBeChanged__ = true;
    }
    if("traceOn".equals(_vName)) {
      _model.traceOn = getBoolean("traceOn");
      __traceOn_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values out to the elements: first the play and pause state, then each model field
   * whose flag is still true. A blocked variable is skipped, so its element keeps the value it
   * holds until read or reset sets the flag again.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no flag and are set on every call. The start/stop button and
    // the enabled state of the time, radius and tilt sliders are bound to _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Example: after blockVariable("rcs") this branch is skipped, so the grids keep the rcs value
    // held on the element side; a later read("rcs") copies that value into the model and sets the
    // flag true, and from then on this branch sends the model value again.
    if(__rcs_canBeChanged__) {
      setValue("rcs",_model.rcs);
    }
    if(__wE_canBeChanged__) {
      setValue("wE",_model.wE);
    }
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if(__R_canBeChanged__) {
      setValue("R",_model.R);
    }
    if(__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if(__xa_canBeChanged__) {
      setValue("xa",_model.xa);
    }
    if(__za_canBeChanged__) {
      setValue("za",_model.za);
    }
    if(__rs_canBeChanged__) {
      setValue("rs",_model.rs);
    }
    if(__rE_canBeChanged__) {
      setValue("rE",_model.rE);
    }
    if(__theta_canBeChanged__) {
      setValue("theta",_model.theta);
    }
    if(__xsP_canBeChanged__) {
      setValue("xsP",_model.xsP);
    }
    if(__ysP_canBeChanged__) {
      setValue("ysP",_model.ysP);
    }
    if(__tilt_canBeChanged__) {
      setValue("tilt",_model.tilt);
    }
    if(__tiltRad_canBeChanged__) {
      setValue("tiltRad",_model.tiltRad);
    }
    if(__axisL_canBeChanged__) {
      setValue("axisL",_model.axisL);
    }
    if(__realtilt_canBeChanged__) {
      setValue("realtilt",_model.realtilt);
    }
    if(__dN_canBeChanged__) {
      setValue("dN",_model.dN);
    }
    if(__dS_canBeChanged__) {
      setValue("dS",_model.dS);
    }
    if(__alpha_canBeChanged__) {
      setValue("alpha",_model.alpha);
    }
    if(__nst_canBeChanged__) {
      setValue("nst",_model.nst);
    }
    if(__nES_canBeChanged__) {
      setValue("nES",_model.nES);
    }
    if(__lonES_canBeChanged__) {
      setValue("lonES",_model.lonES);
    }
    if(__latES_canBeChanged__) {
      setValue("latES",_model.latES);
    }
    if(__magES_canBeChanged__) {
      setValue("magES",_model.magES);
    }
    if(__magstar_canBeChanged__) {
      setValue("magstar",_model.magstar);
    }
    if(__xstar_canBeChanged__) {
      setValue("xstar",_model.xstar);
    }
    if(__ystar_canBeChanged__) {
      setValue("ystar",_model.ystar);
    }
    if(__zstar_canBeChanged__) {
      setValue("zstar",_model.zstar);
    }
    if(__nbright_canBeChanged__) {
      setValue("nbright",_model.nbright);
    }
    if(__xbright_canBeChanged__) {
      setValue("xbright",_model.xbright);
    }
    if(__ybright_canBeChanged__) {
      setValue("ybright",_model.ybright);
    }
    if(__zbright_canBeChanged__) {
      setValue("zbright",_model.zbright);
    }
    if(__lonbright_canBeChanged__) {
      setValue("lonbright",_model.lonbright);
    }
    if(__latbright_canBeChanged__) {
      setValue("latbright",_model.latbright);
    }
    if(__magbright_canBeChanged__) {
      setValue("magbright",_model.magbright);
    }
    if(__colorbright_canBeChanged__) {
      setValue("colorbright",_model.colorbright);
    }
    if(__cgrid_canBeChanged__) {
      setValue("cgrid",_model.cgrid);
    }
    if(__egrid_canBeChanged__) {
      setValue("egrid",_model.egrid);
    }
    if(__los_canBeChanged__) {
      setValue("los",_model.los);
    }
    if(__ecliptic_canBeChanged__) {
      setValue("ecliptic",_model.ecliptic);
    }
    if(__equator_canBeChanged__) {
      setValue("equator",_model.equator);
    }
    if(__axis_canBeChanged__) {
      setValue("axis",_model.axis);
    }
    if(__stars_canBeChanged__) {
      setValue("stars",_model.stars);
    }
    if(__bstars_canBeChanged__) {
      setValue("bstars",_model.bstars);
    }
    if(__starsSV_canBeChanged__) {
      setValue("starsSV",_model.starsSV);
    }
    if(__bstarsSV_canBeChanged__) {
      setValue("bstarsSV",_model.bstarsSV);
    }
    if(__west_canBeChanged__) {
      setValue("west",_model.west);
    }
    if(__skyview_canBeChanged__) {
      setValue("skyview",_model.skyview);
    }
    if(__eqColor_canBeChanged__) {
      setValue("eqColor",_model.eqColor);
    }
    if(__eclColor_canBeChanged__) {
      setValue("eclColor",_model.eclColor);
    }
    if(__fill_canBeChanged__) {
      setValue("fill",_model.fill);
    }
    if(__rightWest_canBeChanged__) {
      setValue("rightWest",_model.rightWest);
    }
    if(__leftWest_canBeChanged__) {
      setValue("leftWest",_model.leftWest);
    }
    if(__showNend_canBeChanged__) {
      setValue("showNend",_model.showNend);
    }
    if(__tracePoles_canBeChanged__) {
      setValue("tracePoles",_model.tracePoles);
    }
    if(__traceOn_canBeChanged__) {
      setValue("traceOn",_model.traceOn);
    }
  }

  /**
   * Clears the flag of one named variable so that propagateValues stops sending it. An unknown
   * name changes nothing, and blocking a name that is already blocked leaves it blocked. The flag
   * becomes true again through read(String) for that name or through reset.
   */
  public void blockVariable(String _vName) {
    if("rcs".equals(_vName)) {
      __rcs_canBeChanged__ = false;
    }
    if("wE".equals(_vName)) {
      __wE_canBeChanged__ = false;
    }
    if("t".equals(_vName)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_vName)) {
      __dt_canBeChanged__ = false;
    }
    if("R".equals(_vName)) {
      __R_canBeChanged__ = false;
    }
    if("x".equals(_vName)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_vName)) {
      __y_canBeChanged__ = false;
    }
    if("xa".equals(_vName)) {
      __xa_canBeChanged__ = false;
    }
    if("za".equals(_vName)) {
      __za_canBeChanged__ = false;
    }
    if("rs".equals(_vName)) {
      __rs_canBeChanged__ = false;
    }
    if("rE".equals(_vName)) {
      __rE_canBeChanged__ = false;
    }
    if("theta".equals(_vName)) {
      __theta_canBeChanged__ = false;
    }
    if("xsP".equals(_vName)) {
      __xsP_canBeChanged__ = false;
    }
    if("ysP".equals(_vName)) {
      __ysP_canBeChanged__ = false;
    }
    if("tilt".equals(_vName)) {
      __tilt_canBeChanged__ = false;
    }
    if("tiltRad".equals(_vName)) {
      __tiltRad_canBeChanged__ = false;
    }
    if("axisL".equals(_vName)) {
      __axisL_canBeChanged__ = false;
    }
    if("realtilt".equals(_vName)) {
      __realtilt_canBeChanged__ = false;
    }
    if("dN".equals(_vName)) {
      __dN_canBeChanged__ = false;
    }
    if("dS".equals(_vName)) {
      __dS_canBeChanged__ = false;
    }
    if("alpha".equals(_vName)) {
      __alpha_canBeChanged__ = false;
    }
    if("nst".equals(_vName)) {
      __nst_canBeChanged__ = false;
    }
    if("nES".equals(_vName)) {
      __nES_canBeChanged__ = false;
    }
    if("lonES".equals(_vName)) {
      __lonES_canBeChanged__ = false;
    }
    if("latES".equals(_vName)) {
      __latES_canBeChanged__ = false;
    }
    if("magES".equals(_vName)) {
      __magES_canBeChanged__ = false;
    }
    if("magstar".equals(_vName)) {
      __magstar_canBeChanged__ = false;
    }
    if("xstar".equals(_vName)) {
      __xstar_canBeChanged__ = false;
    }
    if("ystar".equals(_vName)) {
      __ystar_canBeChanged__ = false;
    }
    if("zstar".equals(_vName)) {
      __zstar_canBeChanged__ = false;
    }
    if("nbright".equals(_vName)) {
      __nbright_canBeChanged__ = false;
    }
    if("xbright".equals(_vName)) {
      __xbright_canBeChanged__ = false;
    }
    if("ybright".equals(_vName)) {
      __ybright_canBeChanged__ = false;
    }
    if("zbright".equals(_vName)) {
      __zbright_canBeChanged__ = false;
    }
    if("lonbright".equals(_vName)) {
      __lonbright_canBeChanged__ = false;
    }
    if("latbright".equals(_vName)) {
      __latbright_canBeChanged__ = false;
    }
    if("magbright".equals(_vName)) {
      __magbright_canBeChanged__ = false;
    }
    if("colorbright".equals(_vName)) {
      __colorbright_canBeChanged__ = false;
    }
    if("cgrid".equals(_vName)) {
      __cgrid_canBeChanged__ = false;
    }
    if("egrid".equals(_vName)) {
      __egrid_canBeChanged__ = false;
    }
    if("los".equals(_vName)) {
      __los_canBeChanged__ = false;
    }
    if("ecliptic".equals(_vName)) {
      __ecliptic_canBeChanged__ = false;
    }
    if("equator".equals(_vName)) {
      __equator_canBeChanged__ = false;
    }
    if("axis".equals(_vName)) {
      __axis_canBeChanged__ = false;
    }
    if("stars".equals(_vName)) {
      __stars_canBeChanged__ = false;
    }
    if("bstars".equals(_vName)) {
      __bstars_canBeChanged__ = false;
    }
    if("starsSV".equals(_vName)) {
      __starsSV_canBeChanged__ = false;
    }
    if("bstarsSV".equals(_vName)) {
      __bstarsSV_canBeChanged__ = false;
    }
    if("west".equals(_vName)) {
      __west_canBeChanged__ = false;
    }
    if("skyview".equals(_vName)) {
      __skyview_canBeChanged__ = false;
    }
    if("eqColor".equals(_vName)) {
      __eqColor_canBeChanged__ = false;
    }
    if("eclColor".equals(_vName)) {
      __eclColor_canBeChanged__ = false;
    }
    if("fill".equals(_vName)) {
      __fill_canBeChanged__ = false;
    }
    if("rightWest".equals(_vName)) {
      __rightWest_canBeChanged__ = false;
    }
    if("leftWest".equals(_vName)) {
      __leftWest_canBeChanged__ = false;
    }
    if("showNend".equals(_vName)) {
      __showNend_canBeChanged__ = false;
    }
    if("tracePoles".equals(_vName)) {
      __tracePoles_canBeChanged__ = false;
    }
    if("traceOn".equals(_vName)) {
      __traceOn_canBeChanged__ = false;
    }
  }

  /**
   * Creates the first part of the element tree with addElement and setProperty chains and stores
   * the returned objects in the handle fields. A property value is a literal, the name of a shared
   * variable such as x or nst, or a model method call wrapped in percent signs. Every element
   * except the hidden first frame gets updateAfterModelAction() as its second action, and each
   * parent is added before its children.
   */
  private void createControl() {

    // Adds a hidden 100 by 100 frame named _TOP_SECRET_ with waitForReset. Its object is not
    // stored in any field, and it has no second action.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");
    // Main frame with border layout. It sets exit to true and runs _model._onExit() on exit. Its
    // title and size go through translateString with quoted defaults, so a translation entry can
    // change the frame size as well as its title.
    orbitDrawingFrame = (Component) addElement(new ControlFrame(),"orbitDrawingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.orbitDrawingFrame.title","\"Orbit Frame\""))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","35,40")
        .setProperty("size",_simulation.translateString("View.orbitDrawingFrame.size","\"539,573\""))
        .getObject();
    // Placed in the centre of the main frame. The axis ranges and camera values here are literals,
    // and reset applies the same literals again.
    orbitDrawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"orbitDrawingPanel3D")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","orbitDrawingFrame")
        .setProperty("minimumX","-1")
        .setProperty("maximumX","1")
        .setProperty("minimumY","-1")
        .setProperty("maximumY","1")
        .setProperty("minimumZ","-1")
        .setProperty("maximumZ","1")
        .setProperty("cameraAzimuth","-1.830000000000001")
        .setProperty("cameraAltitude","0.33579632679489646")
        .setProperty("cameraFocusX","0.0")
        .setProperty("cameraFocusY","0.0")
        .setProperty("cameraFocusZ","0.0")
        .setProperty("cameraRotation","0.0")
        .setProperty("cameraDistanceToScreen","7.540000000000002")
        .setProperty("decorationType","NONE")
        .setProperty("removeHiddenLines","true")
        .setProperty("allowQuickRedraw","false")
        .setProperty("squareAspect","true")
        .setProperty("background","black")
        .getObject();
    // rotateStarsZ is added inside this group and both star sets inside rotateStarsZ, so both
    // transformation methods act on every star.
    rotateStarsY = (Group) addElement(new ControlGroup3D(),"rotateStarsY")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","orbitDrawingPanel3D")
        .setProperty("transformation","%_model._method_for_rotateStarsY_transformation()%")
        .getObject();
    rotateStarsZ = (Group) addElement(new ControlGroup3D(),"rotateStarsZ")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","rotateStarsY")
        .setProperty("transformation","%_model._method_for_rotateStarsZ_transformation()%")
        .getObject();
    // Its visibility is bound directly to stars, which starsBox toggles; the size properties all
    // read magstar.
    starPoints = (Group) addElement(new ControlCircleSet3D(),"starPoints")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","rotateStarsZ")
        .setProperty("numberOfElements","nst")
        .setProperty("x","xstar")
        .setProperty("y","ystar")
        .setProperty("z","zstar")
        .setProperty("sizeX","magstar")
        .setProperty("sizeY","magstar")
        .setProperty("sizeZ","magstar")
        .setProperty("visible","stars")
        .setProperty("lineColor","white")
        .setProperty("fillColor","white")
        .getObject();
    // Bright stars share the nesting of starPoints, so they are moved by the same two group
    // transformations as the ordinary stars.
    brightStarPoints = (Group) addElement(new ControlCircleSet3D(),"brightStarPoints")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","rotateStarsZ")
        .setProperty("numberOfElements","nbright")
        .setProperty("x","xbright")
        .setProperty("y","ybright")
        .setProperty("z","zbright")
        .setProperty("sizeX","magbright")
        .setProperty("sizeY","magbright")
        .setProperty("sizeZ","magbright")
        .setProperty("visible","%_model._method_for_brightStarPoints_visible()%")
        .setProperty("lineColor","colorbright")
        .setProperty("fillColor","colorbright")
        .getObject();
    // Both size axes and the visibility come from model methods; with the resolution given here
    // the disk is drawn as a filled surface without lines.
    eclipticCylinder = (ElementCylinder) addElement(new ControlElement3DCylinder(),"eclipticCylinder")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","orbitDrawingPanel3D")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeX","%_model._method_for_eclipticCylinder_sizeX()%")
        .setProperty("sizeY","%_model._method_for_eclipticCylinder_sizeY()%")
        .setProperty("sizeZ","0")
        .setProperty("visible","%_model._method_for_eclipticCylinder_visible()%")
        .setProperty("fillColor","eclColor")
        .setProperty("drawingLines","false")
        .setProperty("resolution","10,24,0")
        .getObject();
    // Outline-only partner of the ecliptic disk at the same centre, with yellow lines and fill
    // switched off; a separate model visibility method decides when it is drawn.
    eclipticCylinderNT = (ElementCylinder) addElement(new ControlElement3DCylinder(),"eclipticCylinderNT")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","orbitDrawingPanel3D")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeX","%_model._method_for_eclipticCylinderNT_sizeX()%")
        .setProperty("sizeY","%_model._method_for_eclipticCylinderNT_sizeY()%")
        .setProperty("sizeZ","0")
        .setProperty("visible","%_model._method_for_eclipticCylinderNT_visible()%")
        .setProperty("lineColor","YELLOW")
        .setProperty("drawingFill","false")
        .setProperty("resolution","10,24,0")
        .getObject();
    // Drawn with a line width of 1.5 in orange, the same color as the sun circle and the sky-view
    // sun disk.
    sunArrow = (ElementArrow) addElement(new ControlElement3DArrow(),"sunArrow")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","orbitDrawingPanel3D")
        .setProperty("x","x")
        .setProperty("y","y")
        .setProperty("z","0")
        .setProperty("sizeX","%_model._method_for_sunArrow_sizeX()%")
        .setProperty("sizeY","%_model._method_for_sunArrow_sizeY()%")
        .setProperty("sizeZ","0")
        .setProperty("visible","los")
        .setProperty("lineColor","orange")
        .setProperty("fillColor","orange")
        .setProperty("lineWidth","1.5")
        .getObject();
    // Only the celestial grid and the two equatorial disks are children here, so a transformation
    // of this group moves those three relative to the ecliptic disks and the ecliptic grid, which
    // stay fixed.
    rotateEquatorY = (Group) addElement(new ControlGroup3D(),"rotateEquatorY")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","orbitDrawingPanel3D")
        .setProperty("transformation","%_model._method_for_rotateEquatorY_transformation()%")
        .getObject();
    // Resolution 24,24,18 makes this grid coarser than the 36,36,18 of eclipticGrid, while both
    // use radius rcs.
    celGrid = (ElementSphere) addElement(new ControlElement3DSphere(),"celGrid")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","rotateEquatorY")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("radius","rcs")
        .setProperty("visible","cgrid")
        .setProperty("lineColor","blue")
        .setProperty("fillColor","none")
        .setProperty("drawingFill","false")
        .setProperty("resolution","24,24,18")
        .getObject();
    // Same shape and settings as the filled ecliptic disk, but colored by eqColor and placed
    // inside rotateEquatorY.
    equatorCylinder = (ElementCylinder) addElement(new ControlElement3DCylinder(),"equatorCylinder")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","rotateEquatorY")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeX","%_model._method_for_equatorCylinder_sizeX()%")
        .setProperty("sizeY","%_model._method_for_equatorCylinder_sizeY()%")
        .setProperty("sizeZ","0")
        .setProperty("visible","%_model._method_for_equatorCylinder_visible()%")
        .setProperty("fillColor","eqColor")
        .setProperty("drawingLines","false")
        .setProperty("resolution","10,24,0")
        .getObject();
    // Magenta outline partner of the equatorial disk, inside the same group and with its own model
    // visibility method.
    equatorCylinderNT = (ElementCylinder) addElement(new ControlElement3DCylinder(),"equatorCylinderNT")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","rotateEquatorY")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeX","%_model._method_for_equatorCylinderNT_sizeX()%")
        .setProperty("sizeY","%_model._method_for_equatorCylinderNT_sizeY()%")
        .setProperty("sizeZ","0")
        .setProperty("visible","%_model._method_for_equatorCylinderNT_visible()%")
        .setProperty("lineColor","MAGENTA")
        .setProperty("drawingFill","false")
        .setProperty("resolution","10,24,0")
        .getObject();
    // Gray wire sphere around the origin, added directly to the panel and shown while egrid is
    // true.
    eclipticGrid = (ElementSphere) addElement(new ControlElement3DSphere(),"eclipticGrid")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","orbitDrawingPanel3D")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("radius","rcs")
        .setProperty("visible","egrid")
        .setProperty("lineColor","GRAY")
        .setProperty("fillColor","none")
        .setProperty("drawingFill","false")
        .setProperty("resolution","36,36,18")
        .getObject();
    // The sun circle has no visible property, so no menu item can hide it.
    sunBall = (ElementCircle) addElement(new ControlElement3DCircle(),"sunBall")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","orbitDrawingPanel3D")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeX","%_model._method_for_sunBall_sizeX()%")
        .setProperty("sizeY","%_model._method_for_sunBall_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_sunBall_sizeZ()%")
        .setProperty("lineColor","orange")
        .setProperty("fillColor","orange")
        .getObject();
    // Its x and y are the shared variables x and y, the same pair that places the start of
    // sunArrow, and z is fixed at 0. Like the sun circle it has no visible property.
    earthBall = (ElementCircle) addElement(new ControlElement3DCircle(),"earthBall")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","orbitDrawingPanel3D")
        .setProperty("x","x")
        .setProperty("y","y")
        .setProperty("z","0")
        .setProperty("sizeX","%_model._method_for_earthBall_sizeX()%")
        .setProperty("sizeY","%_model._method_for_earthBall_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_earthBall_sizeZ()%")
        .setProperty("lineColor","blue")
        .setProperty("fillColor","blue")
        .getObject();
    // Plain container with no properties of its own besides its parent, so its children are placed
    // in panel coordinates.
    poleGroup = (Group) addElement(new ControlGroup3D(),"poleGroup")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","orbitDrawingPanel3D")
        .getObject();
    // The start point's x and z and the extent in x and z come from model methods, while y is the
    // variable y and sizeY is 0, so the segment lies in a plane of constant y through the earth.
    // It is shown while axis is true.
    axisLine = (ElementSegment) addElement(new ControlElement3DSegment(),"axisLine")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","poleGroup")
        .setProperty("x","%_model._method_for_axisLine_x()%")
        .setProperty("y","y")
        .setProperty("z","%_model._method_for_axisLine_z()%")
        .setProperty("sizeX","%_model._method_for_axisLine_sizeX()%")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","%_model._method_for_axisLine_sizeZ()%")
        .setProperty("visible","axis")
        .setProperty("lineColor","green")
        .setProperty("lineWidth","2")
        .getObject();
    // Red dot with a fixed size of 0.015 on each axis; its x and z come from model methods, y from
    // y, and its visibility from a model method rather than directly from showNend.
    northTip = (ElementCircle) addElement(new ControlElement3DCircle(),"northTip")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","poleGroup")
        .setProperty("x","%_model._method_for_northTip_x()%")
        .setProperty("y","y")
        .setProperty("z","%_model._method_for_northTip_z()%")
        .setProperty("sizeX","0.015")
        .setProperty("sizeY","0.015")
        .setProperty("sizeZ","0.015")
        .setProperty("visible","%_model._method_for_northTip_visible()%")
        .setProperty("lineColor","red")
        .setProperty("fillColor","red")
        .setProperty("depthFactor","0.95")
        .getObject();
    // North trail drawn in red with width 2.
    northPoleTrail = (MultiTrail) addElement(new ControlElement3DTrail(),"northPoleTrail")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","poleGroup")
        .setProperty("inputX","%_model._method_for_northPoleTrail_inputX()%")
        .setProperty("inputY","y")
        .setProperty("inputZ","%_model._method_for_northPoleTrail_inputZ()%")
        .setProperty("visible","tracePoles")
        .setProperty("active","traceOn")
        .setProperty("lineColor","red")
        .setProperty("lineWidth","2")
        .getObject();
    // South trail drawn in GREEN with width 2; apart from its color and its two input methods it
    // matches the north trail.
    southPoleTrail = (MultiTrail) addElement(new ControlElement3DTrail(),"southPoleTrail")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","poleGroup")
        .setProperty("inputX","%_model._method_for_southPoleTrail_inputX()%")
        .setProperty("inputY","y")
        .setProperty("inputZ","%_model._method_for_southPoleTrail_inputZ()%")
        .setProperty("visible","tracePoles")
        .setProperty("active","traceOn")
        .setProperty("lineColor","GREEN")
        .setProperty("lineWidth","2")
        .getObject();
    // BORDER:0,0 layout with no gaps between its parts.
    bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","orbitDrawingFrame")
        .setProperty("layout","BORDER:0,0")
        .getObject();
    // GRID:2,2,0,0 gives two rows and two columns; the four buttons added next fill it in order:
    // start/stop, step, reset and clear traces.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","bottomPanel")
        .setProperty("layout","GRID:2,2,0,0")
        .getObject();
    // imageOn and imageOff are resource paths passed through translateString, and actionOn and
    // actionOff call two separate model methods.
    startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","buttonsPanel")
        .setProperty("variable","_isPaused")
        .setProperty("tooltip",_simulation.translateString("View.startStopButton.tooltip","\"Start and stop the simulation.\""))
        .setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
        .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
        .setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
        .setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
        .getObject();
    // The step, reset and clear-traces buttons each run a single model method and show an image
    // from the controls images resource folder.
    stepButton = (JButton) addElement(new ControlButton(),"stepButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
        .setProperty("action","_model._method_for_stepButton_action()")
        .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Advance the simulation by one time step.\""))
        .getObject();
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
        .setProperty("action","_model._method_for_resetButton_action()")
        .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset the simulation to its initial state.\""))
        .getObject();
    clearTracesButton = (JButton) addElement(new ControlButton(),"clearTracesButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("image",_simulation.translateString("View.clearTracesButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\""))
        .setProperty("action","_model._method_for_clearTracesButton_action()")
        .setProperty("tooltip",_simulation.translateString("View.clearTracesButton.tooltip","\"Clear all traces.\""))
        .getObject();
    // Centre part of the bottom panel; it holds the time row at the north and the radius row at
    // the south.
    slidersPanel = (JPanel) addElement(new ControlPanel(),"slidersPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","bottomPanel")
        .setProperty("layout","border")
        .getObject();
    timePanel = (JPanel) addElement(new ControlPanel(),"timePanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","slidersPanel")
        .setProperty("layout","border")
        .getObject();
    // The label's tooltip matches the slider's tooltip and states that the time unit is years.
    timeLabel = (JLabel) addElement(new ControlLabel(),"timeLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","timePanel")
        .setProperty("text",_simulation.translateString("View.timeLabel.text","\"    Time: \""))
        .setProperty("tooltip",_simulation.translateString("View.timeLabel.tooltip","\"Time (in years) since winter solstice.\""))
        .getObject();
    // Range 0 to 1 with initial value 0, bound to t; enabled only while _isPaused is true, so the
    // time can be set with the slider only while the simulation is paused.
    timeSlider = (JSliderDouble) addElement(new ControlSlider(),"timeSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","timePanel")
        .setProperty("variable","t")
        .setProperty("value","0")
        .setProperty("minimum","0.0")
        .setProperty("maximum","1.0")
        .setProperty("enabled","_isPaused")
        .setProperty("tooltip",_simulation.translateString("View.timeSlider.tooltip","\"Time (in years) since winter solstice.\""))
        .getObject();
    // Parsed number field bound to the same t, with format 0.00 and 3 columns. Unlike the slider
    // it has no enabled binding.
    timeValue = (JTextField) addElement(new ControlParsedNumberField(),"timeValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","timePanel")
        .setProperty("variable","t")
        .setProperty("format",_simulation.translateString("View.timeValue.format","\"0.00\""))
        .setProperty("columns","3")
        .setProperty("tooltip",_simulation.translateString("View.timeValue.tooltip","\"Time (in years) since winter solstice.\""))
        .getObject();
    // South row of the sliders panel, laid out like the time row: label, slider, number field.
    radiusPanel = (JPanel) addElement(new ControlPanel(),"radiusPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","slidersPanel")
        .setProperty("layout","border")
        .getObject();
    radiusLabel = (JLabel) addElement(new ControlLabel(),"radiusLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","radiusPanel")
        .setProperty("text",_simulation.translateString("View.radiusLabel.text","\" Radius: \""))
        .setProperty("tooltip",_simulation.translateString("View.radiusLabel.tooltip","\"0.00\""))
        .getObject();
    // Range 0 to 1 with initial value 0.6, bound to R and enabled only while paused; it gives one
    // model method to dragaction and another to action.
    radiusSlider = (JSliderDouble) addElement(new ControlSlider(),"radiusSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","radiusPanel")
        .setProperty("variable","R")
        .setProperty("value","0.6")
        .setProperty("minimum","0.0")
        .setProperty("maximum","1.0")
        .setProperty("enabled","_isPaused")
        .setProperty("dragaction","_model._method_for_radiusSlider_dragaction()")
        .setProperty("action","_model._method_for_radiusSlider_action()")
        .setProperty("tooltip",_simulation.translateString("View.radiusSlider.tooltip","\"Radius of Earth's orbit (in units such that the celestial sphere has radius 1).\""))
        .getObject();
    // Number field on R with format 0.00; like the time field it stays editable while the
    // simulation runs.
    radiusValue = (JTextField) addElement(new ControlParsedNumberField(),"radiusValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","radiusPanel")
        .setProperty("variable","R")
        .setProperty("format",_simulation.translateString("View.radiusValue.format","\"0.00\""))
        .setProperty("columns","3")
        .setProperty("tooltip",_simulation.translateString("View.radiusValue.tooltip","\"Radius of Earth's orbit (in units such that the celestial sphere has radius 1).\""))
        .getObject();
    tiltPanel = (JPanel) addElement(new ControlPanel(),"tiltPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","orbitDrawingFrame")
        .setProperty("layout","border")
        .getObject();
    tiltLabel = (JLabel) addElement(new ControlLabel(),"tiltLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","tiltPanel")
        .setProperty("text",_simulation.translateString("View.tiltLabel.text","\" Tilt: \""))
        .setProperty("alignment","CENTER")
        .setProperty("tooltip",_simulation.translateString("View.tiltLabel.tooltip","\"Tilt of Earth's rotational axis relative to its orbital axis.\""))
        .getObject();
    // Vertical slider from -180 to 180 with initial value 23.5, bound to tilt and enabled only
    // while paused, with model methods for dragaction and action in the same way as the radius
    // slider.
    tiltSlider = (JSliderDouble) addElement(new ControlSlider(),"tiltSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","tiltPanel")
        .setProperty("variable","tilt")
        .setProperty("value","23.5")
        .setProperty("minimum","-180")
        .setProperty("maximum","180")
        .setProperty("orientation","VERTICAL")
        .setProperty("enabled","_isPaused")
        .setProperty("dragaction","_model._method_for_tiltSlider_dragaction()")
        .setProperty("action","_model._method_for_tiltSlider_action()")
        .setProperty("tooltip",_simulation.translateString("View.tiltSlider.tooltip","\"Tilt of Earth's rotational axis relative to its orbital axis.\""))
        .getObject();
    // Format 0.0 shows one decimal place, one fewer than the time and radius fields.
    tiltValue = (JTextField) addElement(new ControlParsedNumberField(),"tiltValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","tiltPanel")
        .setProperty("variable","tilt")
        .setProperty("format",_simulation.translateString("View.tiltValue.format","\"0.0\""))
        .setProperty("columns","3")
        .setProperty("tooltip",_simulation.translateString("View.tiltValue.tooltip","\"Tilt of Earth's rotational axis relative to its orbital axis.\""))
        .getObject();
    // Placed at the north of the orbit frame; it holds the display options menu and the day menu.
    orbitMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"orbitMenuBar")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","orbitDrawingFrame")
        .getObject();
    displayOptionsMenu = (JMenu) addElement(new ControlMenu(),"displayOptionsMenu")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","orbitMenuBar")
        .setProperty("text",_simulation.translateString("View.displayOptionsMenu.text","\"Display Options\""))
        .getObject();
    // Toggles skyview, which is also the visible property of skyViewDrawingFrame, so this item
    // shows and hides the sky view frame.
    skyViewBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"skyViewBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayOptionsMenu")
        .setProperty("variable","skyview")
        .setProperty("text",_simulation.translateString("View.skyViewBox.text","\"Show Sky View\""))
        .getObject();
    // The check items here name their model field through the variable property, and some names
    // differ: equatorBox sets equator, eqGridBox cgrid, eclipticBox ecliptic, eclGridBox egrid and
    // losBox los.
    equatorBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"equatorBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayOptionsMenu")
        .setProperty("variable","equator")
        .setProperty("text",_simulation.translateString("View.equatorBox.text","\"Show Equatorial Plane\""))
        .getObject();
    eqGridBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"eqGridBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayOptionsMenu")
        .setProperty("variable","cgrid")
        .setProperty("text",_simulation.translateString("View.eqGridBox.text","\"Show Celestial Grid\""))
        .getObject();
    eclipticBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"eclipticBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayOptionsMenu")
        .setProperty("variable","ecliptic")
        .setProperty("text",_simulation.translateString("View.eclipticBox.text","\"Show Ecliptic Plane\""))
        .getObject();
    eclGridBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"eclGridBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayOptionsMenu")
        .setProperty("variable","egrid")
        .setProperty("text",_simulation.translateString("View.eclGridBox.text","\"Show Ecliptic Grid\""))
        .getObject();
    // los is also the visible property of sunArrow, so this item shows and hides that arrow.
    losBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"losBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayOptionsMenu")
        .setProperty("variable","los")
        .setProperty("text",_simulation.translateString("View.losBox.text","\"Show Line of Sight Through Sun\""))
        .getObject();
    // The rest of the tree is built in createControl50 within the same call, so on both
    // constructor paths the two halves run on the same thread.
    createControl50();
  }
  /**
   * Adds the remaining display toggles, the day menu and the whole sky view frame, again adding
   * each parent before its children.
   */
  private void createControl50() {

    // stars is both the visibility of starPoints and the enabled state of bstarsBox below.
    starsBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"starsBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayOptionsMenu")
        .setProperty("variable","stars")
        .setProperty("text",_simulation.translateString("View.starsBox.text","\"Show Stars\""))
        .getObject();
    // Enabled is bound to stars, so the bright-star toggle can be used only while stars are shown;
    // bstars itself is not read by any element here.
    bstarsBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"bstarsBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayOptionsMenu")
        .setProperty("variable","bstars")
        .setProperty("text",_simulation.translateString("View.bstarsBox.text","\"Highlight Bright Stars\""))
        .setProperty("enabled","stars")
        .getObject();
    axisBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"axisBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayOptionsMenu")
        .setProperty("variable","axis")
        .setProperty("text",_simulation.translateString("View.axisBox.text","\"Show Earth's Axis of Rotation\""))
        .getObject();
    // Sets showNend; the dot's visibility comes from a model method, not directly from this flag.
    showNorthTip = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showNorthTip")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayOptionsMenu")
        .setProperty("variable","showNend")
        .setProperty("text",_simulation.translateString("View.showNorthTip.text","\"Highlight North End of Axis Line\""))
        .setProperty("tooltip",_simulation.translateString("View.showNorthTip.tooltip","\"Put a red dot at the north end of Earth's rotational axis.\""))
        .getObject();
    // Sets tracePoles, the visible property of both pole trails; whether the trails are active is
    // set by traceOn, which no menu item here changes.
    tracePolesBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"tracePolesBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayOptionsMenu")
        .setProperty("variable","tracePoles")
        .setProperty("text",_simulation.translateString("View.tracePolesBox.text","\"Trace Motion of Celestial Poles\""))
        .setProperty("tooltip",_simulation.translateString("View.tracePolesBox.tooltip","\"Trace motion of north (red) and south (cyan) celestial poles.\""))
        .getObject();
    // Sets fill; none of the elements here binds fill directly.
    useTransBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"useTransBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayOptionsMenu")
        .setProperty("variable","fill")
        .setProperty("text",_simulation.translateString("View.useTransBox.text","\"Use Transparency\""))
        .setProperty("tooltip",_simulation.translateString("View.useTransBox.tooltip","\"Fill in ecliptic and equatorial planes with partially transparent color.\""))
        .getObject();
    // Whether the day menu can be used is decided by a model method.
    selectDayMenu = (JMenu) addElement(new ControlMenu(),"selectDayMenu")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","orbitMenuBar")
        .setProperty("text",_simulation.translateString("View.selectDayMenu.text","\"Select Day\""))
        .setProperty("enabled","%_model._method_for_selectDayMenu_enabled()%")
        .getObject();
    // Each day item runs its own model method when switched on. No variable is bound to these
    // items, so their selected state is not set by propagateValues.
    winterSolstice = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"winterSolstice")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","selectDayMenu")
        .setProperty("text",_simulation.translateString("View.winterSolstice.text","\"Winter Solstice\""))
        .setProperty("actionon","_model._method_for_winterSolstice_actionon()")
        .getObject();
    vernalEquinox = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"vernalEquinox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","selectDayMenu")
        .setProperty("text",_simulation.translateString("View.vernalEquinox.text","\"Vernal Equinox\""))
        .setProperty("actionon","_model._method_for_vernalEquinox_actionon()")
        .getObject();
    summerSolstice = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"summerSolstice")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","selectDayMenu")
        .setProperty("text",_simulation.translateString("View.summerSolstice.text","\"Summer Solstice\""))
        .setProperty("actionon","_model._method_for_summerSolstice_actionon()")
        .getObject();
    autumnalEquinox = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"autumnalEquinox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","selectDayMenu")
        .setProperty("text",_simulation.translateString("View.autumnalEquinox.text","\"Autumnal Equinox\""))
        .setProperty("actionon","_model._method_for_autumnalEquinox_actionon()")
        .getObject();
    // Opened at location 13,655 with a translated default size of 1054 by 133, resizable, with a
    // BORDER:0,0 layout; its visibility follows skyview.
    skyViewDrawingFrame = (Component) addElement(new ControlFrame(),"skyViewDrawingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.skyViewDrawingFrame.title","\"Sky View Frame\""))
        .setProperty("layout","BORDER:0,0")
        .setProperty("visible","skyview")
        .setProperty("location","13,655")
        .setProperty("size",_simulation.translateString("View.skyViewDrawingFrame.size","\"1054,133\""))
        .setProperty("resizable","true")
        .getObject();
    // Square aspect with fixed y limits; with the x limits computed by the model, the visible
    // stretch of sky is set by those two methods.
    skyViewDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"skyViewDrawingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","skyViewDrawingFrame")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","%_model._method_for_skyViewDrawingPanel_minimumX()%")
        .setProperty("maximumX","%_model._method_for_skyViewDrawingPanel_maximumX()%")
        .setProperty("minimumY","-0.3")
        .setProperty("maximumY","0.3")
        .setProperty("square","true")
        .setProperty("background","black")
        .getObject();
    // Both 2D star sets scale their shapes by 1.5 in x and y; this one is shown while starsSV is
    // true.
    eclipticStars = (Set) addElement(new ControlShapeSet2D(),"eclipticStars")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","skyViewDrawingPanel")
        .setProperty("numberOfElements","nES")
        .setProperty("x","lonES")
        .setProperty("y","latES")
        .setProperty("sizeX","magES")
        .setProperty("sizeY","magES")
        .setProperty("scalex","1.5")
        .setProperty("scaley","1.5")
        .setProperty("visible","starsSV")
        .setProperty("lineColor","white")
        .setProperty("fillColor","white")
        .getObject();
    // Bright stars in the sky view take their visibility from a model method and their colors from
    // colorbright.
    brightStars = (Set) addElement(new ControlShapeSet2D(),"brightStars")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","skyViewDrawingPanel")
        .setProperty("numberOfElements","nbright")
        .setProperty("x","lonbright")
        .setProperty("y","latbright")
        .setProperty("sizeX","magbright")
        .setProperty("sizeY","magbright")
        .setProperty("scalex","1.5")
        .setProperty("scaley","1.5")
        .setProperty("visible","%_model._method_for_brightStars_visible()%")
        .setProperty("lineColor","colorbright")
        .setProperty("fillColor","colorbright")
        .getObject();
    // Green West label on the line y = 0, whose x position and visibility both come from model
    // methods.
    westLabel = (InteractiveText) addElement(new ControlText(),"westLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","skyViewDrawingPanel")
        .setProperty("x","%_model._method_for_westLabel_x()%")
        .setProperty("y","0")
        .setProperty("visible","%_model._method_for_westLabel_visible()%")
        .setProperty("enabled","true")
        .setProperty("text",_simulation.translateString("View.westLabel.text","West"))
        .setProperty("color","green")
        .getObject();
    // Green arrow of length 0.2 pointing toward positive x from its model-computed start.
    westArrow = (InteractiveArrow) addElement(new ControlArrow(),"westArrow")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","skyViewDrawingPanel")
        .setProperty("x","%_model._method_for_westArrow_x()%")
        .setProperty("y","0")
        .setProperty("sizex","0.2")
        .setProperty("sizey","0")
        .setProperty("visible","%_model._method_for_westArrow_visible()%")
        .setProperty("enabled","true")
        .setProperty("color","green")
        .setProperty("secondaryColor","green")
        .getObject();
    // Second West label, set up like the first but with its own x and visibility methods.
    reverseWestLabel = (InteractiveText) addElement(new ControlText(),"reverseWestLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","skyViewDrawingPanel")
        .setProperty("x","%_model._method_for_reverseWestLabel_x()%")
        .setProperty("y","0")
        .setProperty("visible","%_model._method_for_reverseWestLabel_visible()%")
        .setProperty("enabled","true")
        .setProperty("text",_simulation.translateString("View.reverseWestLabel.text","West"))
        .setProperty("color","green")
        .getObject();
    // Arrow of length -0.2, so it points toward negative x, the opposite way to westArrow.
    reverseWestArrow = (InteractiveArrow) addElement(new ControlArrow(),"reverseWestArrow")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","skyViewDrawingPanel")
        .setProperty("x","%_model._method_for_reverseWestArrow_x()%")
        .setProperty("y","0")
        .setProperty("sizex","-0.2")
        .setProperty("sizey","0")
        .setProperty("visible","%_model._method_for_reverseWestArrow_visible()%")
        .setProperty("enabled","true")
        .setProperty("color","green")
        .setProperty("secondaryColor","green")
        .getObject();
    // Orange sun disk on the centre line; its x position comes from a model method and it has no
    // visible property.
    sunDisk = (InteractiveParticle) addElement(new ControlParticle(),"sunDisk")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","skyViewDrawingPanel")
        .setProperty("x","%_model._method_for_sunDisk_x()%")
        .setProperty("y","0")
        .setProperty("sizex","0.1")
        .setProperty("sizey","0.1")
        .setProperty("enabled","true")
        .setProperty("secondaryColor","orange")
        .setProperty("color","orange")
        .getObject();
    // Placed at the north of the sky view frame.
    skyViewMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"skyViewMenuBar")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","skyViewDrawingFrame")
        .getObject();
    skyViewDisplayOptionsMenu = (JMenu) addElement(new ControlMenu(),"skyViewDisplayOptionsMenu")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","skyViewMenuBar")
        .setProperty("text",_simulation.translateString("View.skyViewDisplayOptionsMenu.text","\"Display Options\""))
        .getObject();
    // Sets starsSV, the visibility of eclipticStars and the enabled state of bstarsBoxSV.
    starsBoxSV = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"starsBoxSV")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","skyViewDisplayOptionsMenu")
        .setProperty("variable","starsSV")
        .setProperty("text",_simulation.translateString("View.starsBoxSV.text","\"Show Stars\""))
        .getObject();
    // Enabled only while starsSV is true, mirroring how bstarsBox depends on stars in the orbit
    // frame.
    bstarsBoxSV = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"bstarsBoxSV")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","skyViewDisplayOptionsMenu")
        .setProperty("variable","bstarsSV")
        .setProperty("text",_simulation.translateString("View.bstarsBoxSV.text","\"Highlight Bright Stars\""))
        .setProperty("enabled","starsSV")
        .getObject();
    // Sets west; its enabled state comes from a model method.
    arrowBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"arrowBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","skyViewDisplayOptionsMenu")
        .setProperty("variable","west")
        .setProperty("text",_simulation.translateString("View.arrowBox.text","\"Show West Arrow\""))
        .setProperty("enabled","%_model._method_for_arrowBox_enabled()%")
        .getObject();
  }

  /**
   * Applies again many literal properties from createControl, such as texts, tooltips, colors,
   * sizes, ranges and camera values, and leaves parents, positions, layouts and bound properties
   * untouched. It then sets every flag to true and finally calls the base class reset.
   */
  public void reset() {
    // Makes the orbit frame visible again; the sky view frame's visibility is not set here and
    // stays bound to skyview.
    getElement("orbitDrawingFrame").setProperty("title",_simulation.translateString("View.orbitDrawingFrame.title","\"Orbit Frame\"")).setProperty("visible","true");
    // The same axis ranges and camera literals as in createControl are applied to the 3D panel
    // again.
    getElement("orbitDrawingPanel3D").setProperty("minimumX","-1")
        .setProperty("maximumX","1")
        .setProperty("minimumY","-1")
        .setProperty("maximumY","1")
        .setProperty("minimumZ","-1")
        .setProperty("maximumZ","1")
        .setProperty("cameraAzimuth","-1.830000000000001")
        .setProperty("cameraAltitude","0.33579632679489646")
        .setProperty("cameraFocusX","0.0")
        .setProperty("cameraFocusY","0.0")
        .setProperty("cameraFocusZ","0.0")
        .setProperty("cameraRotation","0.0")
        .setProperty("cameraDistanceToScreen","7.540000000000002")
        .setProperty("decorationType","NONE")
        .setProperty("removeHiddenLines","true")
        .setProperty("allowQuickRedraw","false")
        .setProperty("squareAspect","true")
        .setProperty("background","black");
    // A bare getElement call sets nothing; for these groups every property given in createControl
    // is bound to a variable or a model method.
    getElement("rotateStarsY");
    getElement("rotateStarsZ");
    // Only the colors of starPoints are literals; its count, coordinates, sizes and visibility are
    // bound and are left to the next update.
    getElement("starPoints").setProperty("lineColor","white").setProperty("fillColor","white");
    getElement("brightStarPoints");
    getElement("eclipticCylinder").setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeZ","0")
        .setProperty("drawingLines","false")
        .setProperty("resolution","10,24,0");
    getElement("eclipticCylinderNT").setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeZ","0")
        .setProperty("lineColor","YELLOW")
        .setProperty("drawingFill","false")
        .setProperty("resolution","10,24,0");
    getElement("sunArrow").setProperty("z","0")
        .setProperty("sizeZ","0")
        .setProperty("lineColor","orange")
        .setProperty("fillColor","orange")
        .setProperty("lineWidth","1.5");
    getElement("rotateEquatorY");
    getElement("celGrid").setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("lineColor","blue")
        .setProperty("fillColor","none")
        .setProperty("drawingFill","false")
        .setProperty("resolution","24,24,18");
    getElement("equatorCylinder").setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeZ","0")
        .setProperty("drawingLines","false")
        .setProperty("resolution","10,24,0");
    getElement("equatorCylinderNT").setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeZ","0")
        .setProperty("lineColor","MAGENTA")
        .setProperty("drawingFill","false")
        .setProperty("resolution","10,24,0");
    getElement("eclipticGrid").setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("lineColor","GRAY")
        .setProperty("fillColor","none")
        .setProperty("drawingFill","false")
        .setProperty("resolution","36,36,18");
    getElement("sunBall").setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("lineColor","orange")
        .setProperty("fillColor","orange");
    getElement("earthBall").setProperty("z","0")
        .setProperty("lineColor","blue")
        .setProperty("fillColor","blue");
    getElement("poleGroup");
    getElement("axisLine").setProperty("sizeY","0")
        .setProperty("lineColor","green")
        .setProperty("lineWidth","2");
    getElement("northTip").setProperty("sizeX","0.015")
        .setProperty("sizeY","0.015")
        .setProperty("sizeZ","0.015")
        .setProperty("lineColor","red")
        .setProperty("fillColor","red")
        .setProperty("depthFactor","0.95");
    getElement("northPoleTrail").setProperty("lineColor","red")
        .setProperty("lineWidth","2");
    getElement("southPoleTrail").setProperty("lineColor","GREEN")
        .setProperty("lineWidth","2");
    // The panel layout and position literals from createControl are not applied again here.
    getElement("bottomPanel");
    getElement("buttonsPanel");
    getElement("startStopButton").setProperty("tooltip",_simulation.translateString("View.startStopButton.tooltip","\"Start and stop the simulation.\""))
        .setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
        .setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getElement("stepButton").setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
        .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Advance the simulation by one time step.\""));
    getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
        .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset the simulation to its initial state.\""));
    getElement("clearTracesButton").setProperty("image",_simulation.translateString("View.clearTracesButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\""))
        .setProperty("tooltip",_simulation.translateString("View.clearTracesButton.tooltip","\"Clear all traces.\""));
    getElement("slidersPanel");
    getElement("timePanel");
    getElement("timeLabel").setProperty("text",_simulation.translateString("View.timeLabel.text","\"    Time: \""))
        .setProperty("tooltip",_simulation.translateString("View.timeLabel.tooltip","\"Time (in years) since winter solstice.\""));
    // The slider value literals are applied again, time 0 here and below radius 0.6 and tilt 23.5,
    // while the sliders stay bound to t, R and tilt.
    getElement("timeSlider").setProperty("value","0")
        .setProperty("minimum","0.0")
        .setProperty("maximum","1.0")
        .setProperty("tooltip",_simulation.translateString("View.timeSlider.tooltip","\"Time (in years) since winter solstice.\""));
    getElement("timeValue").setProperty("format",_simulation.translateString("View.timeValue.format","\"0.00\""))
        .setProperty("columns","3")
        .setProperty("tooltip",_simulation.translateString("View.timeValue.tooltip","\"Time (in years) since winter solstice.\""));
    getElement("radiusPanel");
    getElement("radiusLabel").setProperty("text",_simulation.translateString("View.radiusLabel.text","\" Radius: \""))
        .setProperty("tooltip",_simulation.translateString("View.radiusLabel.tooltip","\"0.00\""));
    getElement("radiusSlider").setProperty("value","0.6")
        .setProperty("minimum","0.0")
        .setProperty("maximum","1.0")
        .setProperty("tooltip",_simulation.translateString("View.radiusSlider.tooltip","\"Radius of Earth's orbit (in units such that the celestial sphere has radius 1).\""));
    getElement("radiusValue").setProperty("format",_simulation.translateString("View.radiusValue.format","\"0.00\""))
        .setProperty("columns","3")
        .setProperty("tooltip",_simulation.translateString("View.radiusValue.tooltip","\"Radius of Earth's orbit (in units such that the celestial sphere has radius 1).\""));
    getElement("tiltPanel");
    getElement("tiltLabel").setProperty("text",_simulation.translateString("View.tiltLabel.text","\" Tilt: \""))
        .setProperty("alignment","CENTER")
        .setProperty("tooltip",_simulation.translateString("View.tiltLabel.tooltip","\"Tilt of Earth's rotational axis relative to its orbital axis.\""));
    getElement("tiltSlider").setProperty("value","23.5")
        .setProperty("minimum","-180")
        .setProperty("maximum","180")
        .setProperty("orientation","VERTICAL")
        .setProperty("tooltip",_simulation.translateString("View.tiltSlider.tooltip","\"Tilt of Earth's rotational axis relative to its orbital axis.\""));
    getElement("tiltValue").setProperty("format",_simulation.translateString("View.tiltValue.format","\"0.0\""))
        .setProperty("columns","3")
        .setProperty("tooltip",_simulation.translateString("View.tiltValue.tooltip","\"Tilt of Earth's rotational axis relative to its orbital axis.\""));
    getElement("orbitMenuBar");
    getElement("displayOptionsMenu").setProperty("text",_simulation.translateString("View.displayOptionsMenu.text","\"Display Options\""));
    getElement("skyViewBox").setProperty("text",_simulation.translateString("View.skyViewBox.text","\"Show Sky View\""));
    getElement("equatorBox").setProperty("text",_simulation.translateString("View.equatorBox.text","\"Show Equatorial Plane\""));
    getElement("eqGridBox").setProperty("text",_simulation.translateString("View.eqGridBox.text","\"Show Celestial Grid\""));
    getElement("eclipticBox").setProperty("text",_simulation.translateString("View.eclipticBox.text","\"Show Ecliptic Plane\""));
    getElement("eclGridBox").setProperty("text",_simulation.translateString("View.eclGridBox.text","\"Show Ecliptic Grid\""));
    getElement("losBox").setProperty("text",_simulation.translateString("View.losBox.text","\"Show Line of Sight Through Sun\""));
    getElement("starsBox").setProperty("text",_simulation.translateString("View.starsBox.text","\"Show Stars\""));
    getElement("bstarsBox").setProperty("text",_simulation.translateString("View.bstarsBox.text","\"Highlight Bright Stars\""));
    getElement("axisBox").setProperty("text",_simulation.translateString("View.axisBox.text","\"Show Earth's Axis of Rotation\""));
    getElement("showNorthTip").setProperty("text",_simulation.translateString("View.showNorthTip.text","\"Highlight North End of Axis Line\""))
        .setProperty("tooltip",_simulation.translateString("View.showNorthTip.tooltip","\"Put a red dot at the north end of Earth's rotational axis.\""));
    getElement("tracePolesBox").setProperty("text",_simulation.translateString("View.tracePolesBox.text","\"Trace Motion of Celestial Poles\""))
        .setProperty("tooltip",_simulation.translateString("View.tracePolesBox.tooltip","\"Trace motion of north (red) and south (cyan) celestial poles.\""));
    getElement("useTransBox").setProperty("text",_simulation.translateString("View.useTransBox.text","\"Use Transparency\""))
        .setProperty("tooltip",_simulation.translateString("View.useTransBox.tooltip","\"Fill in ecliptic and equatorial planes with partially transparent color.\""));
    getElement("selectDayMenu").setProperty("text",_simulation.translateString("View.selectDayMenu.text","\"Select Day\""));
    getElement("winterSolstice").setProperty("text",_simulation.translateString("View.winterSolstice.text","\"Winter Solstice\""));
    getElement("vernalEquinox").setProperty("text",_simulation.translateString("View.vernalEquinox.text","\"Vernal Equinox\""));
    getElement("summerSolstice").setProperty("text",_simulation.translateString("View.summerSolstice.text","\"Summer Solstice\""));
    getElement("autumnalEquinox").setProperty("text",_simulation.translateString("View.autumnalEquinox.text","\"Autumnal Equinox\""));
    // The sky view frame's title and resizable flag are set again, but not its location, size or
    // visibility.
    getElement("skyViewDrawingFrame").setProperty("title",_simulation.translateString("View.skyViewDrawingFrame.title","\"Sky View Frame\""))
        .setProperty("resizable","true");
    getElement("skyViewDrawingPanel").setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumY","-0.3")
        .setProperty("maximumY","0.3")
        .setProperty("square","true")
        .setProperty("background","black");
    getElement("eclipticStars").setProperty("scalex","1.5")
        .setProperty("scaley","1.5")
        .setProperty("lineColor","white")
        .setProperty("fillColor","white");
    getElement("brightStars").setProperty("scalex","1.5")
        .setProperty("scaley","1.5");
    getElement("westLabel").setProperty("y","0")
        .setProperty("enabled","true")
        .setProperty("text",_simulation.translateString("View.westLabel.text","West"))
        .setProperty("color","green");
    getElement("westArrow").setProperty("y","0")
        .setProperty("sizex","0.2")
        .setProperty("sizey","0")
        .setProperty("enabled","true")
        .setProperty("color","green")
        .setProperty("secondaryColor","green");
    getElement("reverseWestLabel").setProperty("y","0")
        .setProperty("enabled","true")
        .setProperty("text",_simulation.translateString("View.reverseWestLabel.text","West"))
        .setProperty("color","green");
    getElement("reverseWestArrow").setProperty("y","0")
        .setProperty("sizex","-0.2")
        .setProperty("sizey","0")
        .setProperty("enabled","true")
        .setProperty("color","green")
        .setProperty("secondaryColor","green");
    getElement("sunDisk").setProperty("y","0")
        .setProperty("sizex","0.1")
        .setProperty("sizey","0.1")
        .setProperty("enabled","true")
        .setProperty("secondaryColor","orange")
        .setProperty("color","orange");
    getElement("skyViewMenuBar");
    getElement("skyViewDisplayOptionsMenu").setProperty("text",_simulation.translateString("View.skyViewDisplayOptionsMenu.text","\"Display Options\""));
    getElement("starsBoxSV").setProperty("text",_simulation.translateString("View.starsBoxSV.text","\"Show Stars\""));
    getElement("bstarsBoxSV").setProperty("text",_simulation.translateString("View.bstarsBoxSV.text","\"Highlight Bright Stars\""));
    getElement("arrowBox").setProperty("text",_simulation.translateString("View.arrowBox.text","\"Show West Arrow\""));
    // Clearing every block before the base reset means the next propagateValues sends all model
    // values again, including those of variables that were blocked.
    __rcs_canBeChanged__ = true;
    __wE_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __xa_canBeChanged__ = true;
    __za_canBeChanged__ = true;
    __rs_canBeChanged__ = true;
    __rE_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __xsP_canBeChanged__ = true;
    __ysP_canBeChanged__ = true;
    __tilt_canBeChanged__ = true;
    __tiltRad_canBeChanged__ = true;
    __axisL_canBeChanged__ = true;
    __realtilt_canBeChanged__ = true;
    __dN_canBeChanged__ = true;
    __dS_canBeChanged__ = true;
    __alpha_canBeChanged__ = true;
    __nst_canBeChanged__ = true;
    __nES_canBeChanged__ = true;
    __lonES_canBeChanged__ = true;
    __latES_canBeChanged__ = true;
    __magES_canBeChanged__ = true;
    __magstar_canBeChanged__ = true;
    __xstar_canBeChanged__ = true;
    __ystar_canBeChanged__ = true;
    __zstar_canBeChanged__ = true;
    __nbright_canBeChanged__ = true;
    __xbright_canBeChanged__ = true;
    __ybright_canBeChanged__ = true;
    __zbright_canBeChanged__ = true;
    __lonbright_canBeChanged__ = true;
    __latbright_canBeChanged__ = true;
    __magbright_canBeChanged__ = true;
    __colorbright_canBeChanged__ = true;
    __cgrid_canBeChanged__ = true;
    __egrid_canBeChanged__ = true;
    __los_canBeChanged__ = true;
    __ecliptic_canBeChanged__ = true;
    __equator_canBeChanged__ = true;
    __axis_canBeChanged__ = true;
    __stars_canBeChanged__ = true;
    __bstars_canBeChanged__ = true;
    __starsSV_canBeChanged__ = true;
    __bstarsSV_canBeChanged__ = true;
    __west_canBeChanged__ = true;
    __skyview_canBeChanged__ = true;
    __eqColor_canBeChanged__ = true;
    __eclColor_canBeChanged__ = true;
    __fill_canBeChanged__ = true;
    __rightWest_canBeChanged__ = true;
    __leftWest_canBeChanged__ = true;
    __showNend_canBeChanged__ = true;
    __tracePoles_canBeChanged__ = true;
    __traceOn_canBeChanged__ = true;
    // The base class reset runs last, after the literal properties and flags have been restored.
    super.reset();
  }

}

/*
 * Builds and keeps in step the interface of a celestial globe simulation: a 3D globe window, a
 * control window, a flat sky view and an additional-controls window, all made of named elements
 * whose properties refer to model variables by name. The constructor resets the model, builds the
 * elements on the Swing event thread, then registers one listener per variable. Data moves both
 * ways through methods keyed by variable name: propagateValues pushes each _model field into the
 * view, read(String) copies one named view value back into its _model field, and blockVariable
 * holds back the push for a name until read or reset lifts it. reset restores the fixed property
 * values of the named elements and lifts the blocks before handing over to the superclass.
 */
package _AST120.CelestialGlobe_pkg;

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
import org.colos.ejs.library.control.display3d.ControlElement3DArrow;
import org.colos.ejs.library.control.display3d.ControlElement3DCircle;
import org.colos.ejs.library.control.display3d.ControlElement3DCylinder;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlElement3DSphere;
import org.colos.ejs.library.control.display3d.ControlElement3DText;
import org.colos.ejs.library.control.display3d.ControlElement3DTrail;
import org.colos.ejs.library.control.display3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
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
import org.opensourcephysics.display3d.core.ElementText;
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.Set;
import org.opensourcephysics.drawing3d.MultiTrail;

class CelestialGlobeView extends EjsControl implements View {

	/**
	 * Simulation passed to the constructor. It supplies the model, the playing and paused state
	 * that propagateValues publishes, and the translateString lookups behind every label, tooltip,
	 * title and size text built in the createControl methods.
	 */
	private CelestialGlobeSimulation _simulation = null;
	/**
	 * Model whose public fields read copies into and propagateValues reads from. It is fetched
	 * from the simulation and cast in the constructor, and it also hosts the _method_for_ methods
	 * that several element properties name between percent signs.
	 */
	private CelestialGlobe _model = null;
	/**
	 * Each public widget field holds the object returned by getObject() for the element of the
	 * same name, so other code can reach the Swing or drawing object directly. The createControl
	 * methods set them, and they stay null until createControl has run.
	 */
	public Component globeFrame;
	public DrawingPanel3D globeDrawingPanel3D;
	/**
	 * Orange marker placed at (xs, ys, zs) and shown while ShowSun is true. Its parent is the 3D
	 * panel itself, outside the nested groups, so those coordinates are taken in the panel's own
	 * frame and not in the rotating one.
	 */
	public ElementCircle sunBall;
	/**
	 * timeTrace and dayTrace record the same (xs, ys, zs) point. Which one records is driven by
	 * timeOn and dayOn through their active properties, while the single tracesun flag shows or
	 * hides both at once.
	 */
	public MultiTrail timeTrace;
	public MultiTrail dayTrace;
	/**
	 * latGroup, spinGroup, eclipticGroup and precessionGroup are nested in that order, and each
	 * takes its transformation from its own _model method. An element placed in precessionGroup
	 * therefore lies beneath all four.
	 */
	public Group latGroup;
	public ElementSegment axisLine;
	public Group spinGroup;
	public ElementSphere celestialGrid;
	public ElementCylinder equatorCylinder;
	public Group eclipticGroup;
	public ElementCylinder eclipticCylinder;
	public ElementSphere eclipticGrid;
	public ElementSegment eclipticPole;
	public Group precessionGroup;
	/**
	 * Circle set for the stars. Its element count comes from nstar, its coordinates from the
	 * xstar, ystar and zstar arrays, and its size on every axis from magstar.
	 */
	public Group starPoints;
	/**
	 * Holds the local grid, north arrow, north label and horizon disc. Unlike the four nested
	 * groups it is given no transformation property, so its contents stay in the panel's frame
	 * while the sky groups move.
	 */
	public Group observerGroup;
	public ElementSphere localGrid;
	public ElementArrow northArrow;
	public ElementText northText;
	public ElementCylinder horizonCylinder;
	/**
	 * The globe window's menu bar holds three menus: display options, day selection and extra
	 * options.
	 */
	public JMenuBar globeMenuBar;
	public JMenu displayOptionsMenu;
	/**
	 * Each check box item is tied through its variable property to one boolean. For example,
	 * showSkyView edits showSV, the same variable that decides whether skyViewFrame is visible.
	 */
	public JCheckBoxMenuItem showSkyView;
	public JCheckBoxMenuItem showEquator;
	public JCheckBoxMenuItem showEcliptic;
	public JCheckBoxMenuItem showCelGrid;
	public JCheckBoxMenuItem showAxis;
	public JCheckBoxMenuItem showLocalGrid;
	public JCheckBoxMenuItem showHorizon;
	public JCheckBoxMenuItem showSunTrace;
	public JCheckBoxMenuItem showSun;
	public JCheckBoxMenuItem showStars;
	public JCheckBoxMenuItem showN;
	public JCheckBoxMenuItem showEclipticAxisBox;
	public JCheckBoxMenuItem showEgridBox;
	/**
	 * Menu of four radio items, enabled only while seasons is true. Each item runs its own _model
	 * method when switched on.
	 */
	public JMenu selectDayMenu;
	public JRadioButtonMenuItem radioButtonVE;
	public JRadioButtonMenuItem radioButtonSS;
	public JRadioButtonMenuItem radioButtonAE;
	public JRadioButtonMenuItem radioButtonWS;
	/**
	 * Menu of rarely needed switches. Its useTransparency item can be changed only while _isPaused
	 * is true.
	 */
	public JMenu extraOptionsMenu;
	public JCheckBoxMenuItem altControlsBox;
	public JCheckBoxMenuItem uniformBox;
	public JCheckBoxMenuItem connectDayTrace;
	public JCheckBoxMenuItem useTransparency;
	/**
	 * Second window. It holds the play, step, reset and clear buttons on its west side and the
	 * time, day and latitude rows in its centre.
	 */
	public Component controlFrame;
	public JPanel buttonPanel;
	public JButton playPauseButton;
	public JButton step;
	public JButton resetButton;
	public JButton clearButton;
	public JPanel regularParams;
	public JPanel timePanel;
	public JLabel timeLabel;
	/**
	 * timeSlider and timeValue are both bound to time, so each shows the value published under
	 * that name.
	 */
	public JSliderDouble timeSlider;
	public JTextField timeValue;
	public JPanel dayPanel;
	public JLabel dayLabel;
	public JTextField dayValue;
	/**
	 * daySlider and dayValue both edit tyear, on the same 0 to 1 range as the time row.
	 */
	public JSliderDouble daySlider;
	public JPanel latPanel;
	public JLabel latLabel;
	/**
	 * latSlider and latValue both edit lat, in degrees from -90 to 90.
	 */
	public JSliderDouble latSlider;
	public JTextField latValue;
	/**
	 * Third window, visible while showSV is true. It holds the flat sky view drawn in
	 * skyViewDrawingPanel and its own options menu.
	 */
	public Component skyViewFrame;
	public JMenuBar skyViewMenuBar;
	public JMenu skyViewMenu;
	public JCheckBoxMenuItem showSVGrid;
	public JCheckBoxMenuItem showSVTrace;
	public JCheckBoxMenuItem showEquatorSV;
	public JCheckBoxMenuItem showCelestialPoles;
	public JCheckBoxMenuItem showEclipticSV;
	public JCheckBoxMenuItem showEclipticPoles;
	public JCheckBoxMenuItem showDaylight;
	public JCheckBoxMenuItem showSVSun;
	public JCheckBoxMenuItem showSVStars;
	/**
	 * Flat panel fixed to the square from -1.2 to 1.2 on both axes. The unit-radius shapes leave a
	 * 0.2 margin in which the compass labels at ±1.1 sit.
	 */
	public DrawingPanel2D skyViewDrawingPanel;
	/**
	 * Black shape of size 2 centred on the origin, so it spans -1 to 1 on both axes against the
	 * dark blue panel background.
	 */
	public ElementShape backgroundColor;
	/**
	 * Group holding the grid rings and spokes, so the single svgrid flag hides or shows all six at
	 * once.
	 */
	public org.opensourcephysics.drawing2d.Group gridGroup;
	public ElementShape alt30;
	public ElementShape alt60;
	public org.opensourcephysics.drawing2d.ElementSegment az0;
	public org.opensourcephysics.drawing2d.ElementSegment az45;
	public org.opensourcephysics.drawing2d.ElementSegment az90;
	public org.opensourcephysics.drawing2d.ElementSegment az135;
	/**
	 * Polyline through the points of eq. It is left open, so no segment joins the last point back
	 * to the first.
	 */
	public ElementPolygon equatorPolygon;
	public org.opensourcephysics.drawing2d.Group eclPointGroup;
	/**
	 * Shape set with npts members placed from the rows of ecl, each member with its own visibility
	 * from eclVis.
	 */
	public Set eclipticPoints;
	/**
	 * Group for the four pole markers. The group has no visibility of its own; each marker takes
	 * its visibility from a _model method.
	 */
	public org.opensourcephysics.drawing2d.Group poleGroup;
	public ElementShape northCP;
	public ElementShape southCP;
	public ElementShape northEP;
	public ElementShape southEP;
	/**
	 * Flat star set that shares nstar and magstar with the 3D starPoints but takes its positions
	 * from svstar and its per-star visibility from starvis.
	 */
	public Set starsSV;
	/**
	 * Sky-coloured shape 2.02 across, 0.01 larger than backgroundColor on each side, shown while
	 * daylight is true.
	 */
	public ElementShape blueSky;
	/**
	 * timeTrailSV and dayTrailSV follow the sky-view point (svxs, svys), and both are shown only
	 * while svtrace is true.
	 */
	public ElementTrail timeTrailSV;
	public ElementTrail dayTrailSV;
	public ElementShape sunSV;
	public org.opensourcephysics.drawing2d.Group labelGroup;
	public org.opensourcephysics.drawing2d.ElementText northLabel;
	public org.opensourcephysics.drawing2d.ElementText southLabel;
	public org.opensourcephysics.drawing2d.ElementText eastLabel;
	public org.opensourcephysics.drawing2d.ElementText westLabel;
	/**
	 * Fourth window, visible while altControls is true. It stacks the days-per-year, tilt,
	 * eccentricity and year rows.
	 */
	public Component altControlsFrame;
	public JPanel alternateControlsPanel;
	public JPanel ratioPanel;
	public JLabel ratioLabel;
	public JSliderDouble ratioSlider;
	public JTextField ratioValue;
	/**
	 * thetaSlider and thetaValue edit axis, not theta; no element in this class is bound to theta.
	 */
	public JPanel thetaPanel;
	public JLabel thetaLabel;
	public JSliderDouble thetaSlider;
	public JTextField thetaValue;
	public JPanel eccPanel;
	public JLabel eccLabel;
	public JSliderDouble eccSlider;
	public JTextField eccValue;
	public JPanel yearPanel;
	public JLabel yearLabel;
	public JSliderDouble yearSlider;
	public JTextField yearValue;
	/**
	 * One flag per exchanged variable. propagateValues pushes a _model field only while its flag
	 * is true. blockVariable clears the flag so the view keeps a value that is being changed
	 * there, and read or reset sets it again. All flags start true, so every field is pushed until
	 * something blocks it.
	 */
	private boolean __xs_canBeChanged__ = true ;
	private boolean __ys_canBeChanged__ = true ;
	private boolean __zs_canBeChanged__ = true ;
	private boolean __theta_canBeChanged__ = true ;
	private boolean __lat_canBeChanged__ = true ;
	private boolean __tilt_canBeChanged__ = true ;
	private boolean __tday_canBeChanged__ = true ;
	private boolean __tyear_canBeChanged__ = true ;
	private boolean __ratio_canBeChanged__ = true ;
	private boolean __time_canBeChanged__ = true ;
	private boolean __axis_canBeChanged__ = true ;
	private boolean __lr_canBeChanged__ = true ;
	private boolean __angD_canBeChanged__ = true ;
	private boolean __angY_canBeChanged__ = true ;
	private boolean __angS_canBeChanged__ = true ;
	private boolean __ecc_canBeChanged__ = true ;
	private boolean __angP_canBeChanged__ = true ;
	private boolean __year_canBeChanged__ = true ;
	private boolean __tPrecess_canBeChanged__ = true ;
	private boolean __phi_canBeChanged__ = true ;
	private boolean __nstar_canBeChanged__ = true ;
	private boolean __magstar_canBeChanged__ = true ;
	private boolean __xst_canBeChanged__ = true ;
	private boolean __yst_canBeChanged__ = true ;
	private boolean __zst_canBeChanged__ = true ;
	private boolean __dstar_canBeChanged__ = true ;
	private boolean __angstar_canBeChanged__ = true ;
	private boolean __xstar_canBeChanged__ = true ;
	private boolean __ystar_canBeChanged__ = true ;
	private boolean __zstar_canBeChanged__ = true ;
	private boolean __svxs_canBeChanged__ = true ;
	private boolean __svys_canBeChanged__ = true ;
	private boolean __sunvis_canBeChanged__ = true ;
	private boolean __svstar_canBeChanged__ = true ;
	private boolean __starvis_canBeChanged__ = true ;
	private boolean __svtrace_canBeChanged__ = true ;
	private boolean __svgrid_canBeChanged__ = true ;
	private boolean __daylight_canBeChanged__ = true ;
	private boolean __ShowSunSV_canBeChanged__ = true ;
	private boolean __ShowStarsSV_canBeChanged__ = true ;
	private boolean __a_canBeChanged__ = true ;
	private boolean __b_canBeChanged__ = true ;
	private boolean __c_canBeChanged__ = true ;
	private boolean __d_canBeChanged__ = true ;
	private boolean __npts_canBeChanged__ = true ;
	private boolean __ecl_canBeChanged__ = true ;
	private boolean __eclVis_canBeChanged__ = true ;
	private boolean __eqpts_canBeChanged__ = true ;
	private boolean __eq_canBeChanged__ = true ;
	private boolean __skyColor_canBeChanged__ = true ;
	private boolean __skyTrans_canBeChanged__ = true ;
	private boolean __xNEP_canBeChanged__ = true ;
	private boolean __yNEP_canBeChanged__ = true ;
	private boolean __yNCP_canBeChanged__ = true ;
	private boolean __xSEP_canBeChanged__ = true ;
	private boolean __ySEP_canBeChanged__ = true ;
	private boolean __tracesun_canBeChanged__ = true ;
	private boolean __showeq_canBeChanged__ = true ;
	private boolean __showecl_canBeChanged__ = true ;
	private boolean __showgrid_canBeChanged__ = true ;
	private boolean __showlgrid_canBeChanged__ = true ;
	private boolean __horizon_canBeChanged__ = true ;
	private boolean __pole_canBeChanged__ = true ;
	private boolean __ShowSun_canBeChanged__ = true ;
	private boolean __ShowStars_canBeChanged__ = true ;
	private boolean __timeOn_canBeChanged__ = true ;
	private boolean __dayOn_canBeChanged__ = true ;
	private boolean __atPole_canBeChanged__ = true ;
	private boolean __showNorth_canBeChanged__ = true ;
	private boolean __showSV_canBeChanged__ = true ;
	private boolean __uniform_canBeChanged__ = true ;
	private boolean __altControls_canBeChanged__ = true ;
	private boolean __showEgrid_canBeChanged__ = true ;
	private boolean __seasons_canBeChanged__ = true ;
	private boolean __minRatio_canBeChanged__ = true ;
	private boolean __showEclSV_canBeChanged__ = true ;
	private boolean __showEqSV_canBeChanged__ = true ;
	private boolean __eaxis_canBeChanged__ = true ;
	private boolean __showCP_canBeChanged__ = true ;
	private boolean __showEP_canBeChanged__ = true ;
	private boolean __visNCP_canBeChanged__ = true ;
	private boolean __visSCP_canBeChanged__ = true ;
	private boolean __visNEP_canBeChanged__ = true ;
	private boolean __visSEP_canBeChanged__ = true ;
	private boolean __eqColor_canBeChanged__ = true ;
	private boolean __eclColor_canBeChanged__ = true ;
	private boolean __horColor_canBeChanged__ = true ;
	private boolean __useTrans_canBeChanged__ = true ;
	private boolean __connectTrace_canBeChanged__ = true ;

	/**
	 * Wires this view to the simulation and its model and builds the interface. The steps run in a
	 * fixed order: reset the model, run initialize, switch off the update-simulation setting,
	 * update, build the elements, update again, switch the setting back on, and only then attach
	 * the listeners.
	 */
	public CelestialGlobeView(CelestialGlobeSimulation _simulation, String _name, Frame _frame) {
		// The superclass receives the simulation, this view's name and the owning frame before any
		// field here is set.
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		// The cast assumes the simulation's model is a CelestialGlobe; any other model type throws
		// ClassCastException at this point.
		this._model = (CelestialGlobe) _simulation.getModel();
		// Gives the model a back-reference to this view, so model code can reach the public widget
		// fields and this view's methods.
		this._model._view = this;
		// Add targets
		addTarget("_simulation", _simulation);
		// Registers the simulation and model under the names _simulation and _model. The action
		// strings given to elements below, such as _model._onExit(), begin with these names.
		addTarget("_model", _model);
		// Initial actions
		_model.reset();
		// Runs only after _model.reset(), so it sees freshly reset model fields.
		initialize();
		// This setting stays false through both update calls and the element build below, and is
		// set true again only once all of that is done.
		setUpdateSimulation(false);
		// Uses the jnlp.codebase system property as the user codebase. When the property is
		// absent, new URL(null) throws, and the empty catch lets construction continue with no
		// codebase set.
		try {
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) { }
		// This first pass happens before createControl, while none of the elements built there
		// exists yet.
		update(); // creates values as model has been reset
		// Swing components must be built on the event dispatch thread. If the constructor is
		// already running there, createControl is called directly, because invokeAndWait may not
		// be called from that thread.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else try {
			// invokeAndWait blocks until createControl returns, so the lines after it run with the
			// elements in place. A failure inside createControl, or an interrupt, is only printed,
			// and construction carries on.
			SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }});
		} catch (InvocationTargetException e) { e.printStackTrace(); 
		} catch (InterruptedException e) { e.printStackTrace(); }
		// Runs after createControl has returned, once the named elements exist.
		addElementsMenuEntries();
		update(); // creates values from variables and defaults
		// Restores the setting switched off earlier, now that both update passes and the element
		// build are finished.
		setUpdateSimulation(true);
		// Add listeners
		addListener("xs","apply(\"xs\")");
		addListener("ys","apply(\"ys\")");
		addListener("zs","apply(\"zs\")");
		addListener("theta","apply(\"theta\")");
		addListener("lat","apply(\"lat\")");
		addListener("tilt","apply(\"tilt\")");
		addListener("tday","apply(\"tday\")");
		addListener("tyear","apply(\"tyear\")");
		addListener("ratio","apply(\"ratio\")");
		addListener("time","apply(\"time\")");
		addListener("axis","apply(\"axis\")");
		addListener("lr","apply(\"lr\")");
		addListener("angD","apply(\"angD\")");
		addListener("angY","apply(\"angY\")");
		addListener("angS","apply(\"angS\")");
		addListener("ecc","apply(\"ecc\")");
		addListener("angP","apply(\"angP\")");
		addListener("year","apply(\"year\")");
		addListener("tPrecess","apply(\"tPrecess\")");
		addListener("phi","apply(\"phi\")");
		addListener("nstar","apply(\"nstar\")");
		addListener("magstar","apply(\"magstar\")");
		addListener("xst","apply(\"xst\")");
		addListener("yst","apply(\"yst\")");
		addListener("zst","apply(\"zst\")");
		addListener("dstar","apply(\"dstar\")");
		addListener("angstar","apply(\"angstar\")");
		addListener("xstar","apply(\"xstar\")");
		addListener("ystar","apply(\"ystar\")");
		addListener("zstar","apply(\"zstar\")");
		addListener("svxs","apply(\"svxs\")");
		addListener("svys","apply(\"svys\")");
		addListener("sunvis","apply(\"sunvis\")");
		addListener("svstar","apply(\"svstar\")");
		addListener("starvis","apply(\"starvis\")");
		addListener("svtrace","apply(\"svtrace\")");
		addListener("svgrid","apply(\"svgrid\")");
		addListener("daylight","apply(\"daylight\")");
		addListener("ShowSunSV","apply(\"ShowSunSV\")");
		addListener("ShowStarsSV","apply(\"ShowStarsSV\")");
		addListener("a","apply(\"a\")");
		addListener("b","apply(\"b\")");
		addListener("c","apply(\"c\")");
		addListener("d","apply(\"d\")");
		addListener("npts","apply(\"npts\")");
		addListener("ecl","apply(\"ecl\")");
		addListener("eclVis","apply(\"eclVis\")");
		addListener("eqpts","apply(\"eqpts\")");
		addListener("eq","apply(\"eq\")");
		addListener("skyColor","apply(\"skyColor\")");
		addListener("skyTrans","apply(\"skyTrans\")");
		addListener("xNEP","apply(\"xNEP\")");
		addListener("yNEP","apply(\"yNEP\")");
		addListener("yNCP","apply(\"yNCP\")");
		addListener("xSEP","apply(\"xSEP\")");
		addListener("ySEP","apply(\"ySEP\")");
		addListener("tracesun","apply(\"tracesun\")");
		addListener("showeq","apply(\"showeq\")");
		addListener("showecl","apply(\"showecl\")");
		addListener("showgrid","apply(\"showgrid\")");
		addListener("showlgrid","apply(\"showlgrid\")");
		addListener("horizon","apply(\"horizon\")");
		addListener("pole","apply(\"pole\")");
		addListener("ShowSun","apply(\"ShowSun\")");
		addListener("ShowStars","apply(\"ShowStars\")");
		addListener("timeOn","apply(\"timeOn\")");
		addListener("dayOn","apply(\"dayOn\")");
		addListener("atPole","apply(\"atPole\")");
		addListener("showNorth","apply(\"showNorth\")");
		addListener("showSV","apply(\"showSV\")");
		addListener("uniform","apply(\"uniform\")");
		addListener("altControls","apply(\"altControls\")");
		addListener("showEgrid","apply(\"showEgrid\")");
		addListener("seasons","apply(\"seasons\")");
		addListener("minRatio","apply(\"minRatio\")");
		addListener("showEclSV","apply(\"showEclSV\")");
		addListener("showEqSV","apply(\"showEqSV\")");
		addListener("eaxis","apply(\"eaxis\")");
		addListener("showCP","apply(\"showCP\")");
		addListener("showEP","apply(\"showEP\")");
		addListener("visNCP","apply(\"visNCP\")");
		addListener("visSCP","apply(\"visSCP\")");
		addListener("visNEP","apply(\"visNEP\")");
		addListener("visSEP","apply(\"visSEP\")");
		addListener("eqColor","apply(\"eqColor\")");
		addListener("eclColor","apply(\"eclColor\")");
		addListener("horColor","apply(\"horColor\")");
		addListener("useTrans","apply(\"useTrans\")");
		addListener("connectTrace","apply(\"connectTrace\")");
	} // end of constructor

	/**
	 * Left empty: values come back from the view one variable at a time through read(String).
	 */
	public void read() { }  // nothing to be done here

	/**
	 * Copies the view's current value for one named variable into the matching _model field and
	 * re-enables that variable's flag, so propagateValues pushes it again. Names are matched
	 * exactly and case-sensitively, so ShowSun and showSV are different branches, and a name with
	 * no branch changes nothing. Every test is a separate if, so each call checks the whole list.
	 */
	public void read(String _vName) {
		// Scalar branches use getDouble, getInt or getBoolean to match the type of the _model
		// field they fill.
		if ("xs".equals(_vName)) {
			_model.xs = getDouble("xs");
			__xs_canBeChanged__ = true;
		}
		if ("ys".equals(_vName)) {
			_model.ys = getDouble("ys");
			__ys_canBeChanged__ = true;
		}
		if ("zs".equals(_vName)) {
			_model.zs = getDouble("zs");
			__zs_canBeChanged__ = true;
		}
		if ("theta".equals(_vName)) {
			_model.theta = getDouble("theta");
			__theta_canBeChanged__ = true;
		}
		if ("lat".equals(_vName)) {
			_model.lat = getDouble("lat");
			__lat_canBeChanged__ = true;
		}
		if ("tilt".equals(_vName)) {
			_model.tilt = getDouble("tilt");
			__tilt_canBeChanged__ = true;
		}
		if ("tday".equals(_vName)) {
			_model.tday = getDouble("tday");
			__tday_canBeChanged__ = true;
		}
		if ("tyear".equals(_vName)) {
			_model.tyear = getDouble("tyear");
			__tyear_canBeChanged__ = true;
		}
		if ("ratio".equals(_vName)) {
			_model.ratio = getDouble("ratio");
			__ratio_canBeChanged__ = true;
		}
		if ("time".equals(_vName)) {
			_model.time = getDouble("time");
			__time_canBeChanged__ = true;
		}
		if ("axis".equals(_vName)) {
			_model.axis = getDouble("axis");
			__axis_canBeChanged__ = true;
		}
		if ("lr".equals(_vName)) {
			_model.lr = getDouble("lr");
			__lr_canBeChanged__ = true;
		}
		if ("angD".equals(_vName)) {
			_model.angD = getDouble("angD");
			__angD_canBeChanged__ = true;
		}
		if ("angY".equals(_vName)) {
			_model.angY = getDouble("angY");
			__angY_canBeChanged__ = true;
		}
		if ("angS".equals(_vName)) {
			_model.angS = getDouble("angS");
			__angS_canBeChanged__ = true;
		}
		if ("ecc".equals(_vName)) {
			_model.ecc = getDouble("ecc");
			__ecc_canBeChanged__ = true;
		}
		if ("angP".equals(_vName)) {
			_model.angP = getDouble("angP");
			__angP_canBeChanged__ = true;
		}
		if ("year".equals(_vName)) {
			_model.year = getDouble("year");
			__year_canBeChanged__ = true;
		}
		if ("tPrecess".equals(_vName)) {
			_model.tPrecess = getDouble("tPrecess");
			__tPrecess_canBeChanged__ = true;
		}
		if ("phi".equals(_vName)) {
			_model.phi = getDouble("phi");
			__phi_canBeChanged__ = true;
		}
		if ("nstar".equals(_vName)) {
			// nstar is fetched as an int because starPoints and starsSV use it as their
			// numberOfElements.
			_model.nstar = getInt("nstar");
			__nstar_canBeChanged__ = true;
		}
		if ("magstar".equals(_vName)) {
			// Arrays are copied entry by entry into the model's existing array instead of
			// replacing it, so the model keeps its own array object. The cast assumes the stored
			// value is a double[].
			double[] magstar = (double[]) getValue("magstar").getObject();
			int _cols = magstar.length;
			// The copy length is the smaller of the two lengths. A 10-entry incoming array and a
			// 6-entry model array copy indices 0 to 5. A 4-entry incoming array overwrites 0 to 3
			// and leaves model entries 4 and 5 unchanged. An empty incoming array copies nothing.
			if (_cols>_model.magstar.length) _cols = _model.magstar.length;
			for(int j = 0; j<_cols; j++) { 
				_model.magstar[j] = magstar[j];
			}
			__magstar_canBeChanged__ = true ;
		}
		if ("xst".equals(_vName)) {
			_model.xst = getDouble("xst");
			__xst_canBeChanged__ = true;
		}
		if ("yst".equals(_vName)) {
			_model.yst = getDouble("yst");
			__yst_canBeChanged__ = true;
		}
		if ("zst".equals(_vName)) {
			_model.zst = getDouble("zst");
			__zst_canBeChanged__ = true;
		}
		if ("dstar".equals(_vName)) {
			_model.dstar = getDouble("dstar");
			__dstar_canBeChanged__ = true;
		}
		if ("angstar".equals(_vName)) {
			_model.angstar = getDouble("angstar");
			__angstar_canBeChanged__ = true;
		}
		if ("xstar".equals(_vName)) {
			double[] xstar = (double[]) getValue("xstar").getObject();
			int _cols = xstar.length;
			if (_cols>_model.xstar.length) _cols = _model.xstar.length;
			for(int j = 0; j<_cols; j++) { 
				_model.xstar[j] = xstar[j];
			}
			__xstar_canBeChanged__ = true ;
		}
		if ("ystar".equals(_vName)) {
			double[] ystar = (double[]) getValue("ystar").getObject();
			int _cols = ystar.length;
			if (_cols>_model.ystar.length) _cols = _model.ystar.length;
			for(int j = 0; j<_cols; j++) { 
				_model.ystar[j] = ystar[j];
			}
			__ystar_canBeChanged__ = true ;
		}
		if ("zstar".equals(_vName)) {
			double[] zstar = (double[]) getValue("zstar").getObject();
			int _cols = zstar.length;
			if (_cols>_model.zstar.length) _cols = _model.zstar.length;
			for(int j = 0; j<_cols; j++) { 
				_model.zstar[j] = zstar[j];
			}
			__zstar_canBeChanged__ = true ;
		}
		if ("svxs".equals(_vName)) {
			_model.svxs = getDouble("svxs");
			__svxs_canBeChanged__ = true;
		}
		if ("svys".equals(_vName)) {
			_model.svys = getDouble("svys");
			__svys_canBeChanged__ = true;
		}
		if ("sunvis".equals(_vName)) {
			_model.sunvis = getBoolean("sunvis");
			__sunvis_canBeChanged__ = true;
		}
		if ("svstar".equals(_vName)) {
			// Two-dimensional values are clamped twice: the row count to the model's row count,
			// then each row's length to that model row's length. A 3 by 2 incoming array copied
			// into a 2 by 3 model array fills rows 0 and 1, columns 0 and 1, and leaves model
			// column 2 untouched.
			double[][] svstar = (double[][]) getValue("svstar").getObject();
			int _rows = svstar.length;
			if (_rows>_model.svstar.length) _rows = _model.svstar.length;
			for(int j = 0; j<_rows; j++) { 
				int _cols = svstar[j].length;
				if (_cols>_model.svstar[j].length) _cols = _model.svstar[j].length;
				for(int jj = 0; jj<_cols; jj++) { 
					_model.svstar[j][jj] = svstar[j][jj];
				}
			}
			__svstar_canBeChanged__ = true ;
		}
		if ("starvis".equals(_vName)) {
			// Boolean arrays follow the same shorter-length rule, so starvis entries beyond the
			// incoming length keep their previous values.
			boolean[] starvis = (boolean[]) getValue("starvis").getObject();
			int _cols = starvis.length;
			if (_cols>_model.starvis.length) _cols = _model.starvis.length;
			for(int j = 0; j<_cols; j++) { 
				_model.starvis[j] = starvis[j];
			}
			__starvis_canBeChanged__ = true ;
		}
		if ("svtrace".equals(_vName)) {
			_model.svtrace = getBoolean("svtrace");
			__svtrace_canBeChanged__ = true;
		}
		if ("svgrid".equals(_vName)) {
			_model.svgrid = getBoolean("svgrid");
			__svgrid_canBeChanged__ = true;
		}
		if ("daylight".equals(_vName)) {
			_model.daylight = getBoolean("daylight");
			__daylight_canBeChanged__ = true;
		}
		if ("ShowSunSV".equals(_vName)) {
			_model.ShowSunSV = getBoolean("ShowSunSV");
			__ShowSunSV_canBeChanged__ = true;
		}
		if ("ShowStarsSV".equals(_vName)) {
			_model.ShowStarsSV = getBoolean("ShowStarsSV");
			__ShowStarsSV_canBeChanged__ = true;
		}
		if ("a".equals(_vName)) {
			_model.a = getDouble("a");
			__a_canBeChanged__ = true;
		}
		if ("b".equals(_vName)) {
			_model.b = getDouble("b");
			__b_canBeChanged__ = true;
		}
		if ("c".equals(_vName)) {
			_model.c = getDouble("c");
			__c_canBeChanged__ = true;
		}
		if ("d".equals(_vName)) {
			_model.d = getDouble("d");
			__d_canBeChanged__ = true;
		}
		if ("npts".equals(_vName)) {
			_model.npts = getInt("npts");
			__npts_canBeChanged__ = true;
		}
		if ("ecl".equals(_vName)) {
			// ecl supplies the point positions for eclipticPoints; it is copied with the same row
			// and column clamping as svstar.
			double[][] ecl = (double[][]) getValue("ecl").getObject();
			int _rows = ecl.length;
			if (_rows>_model.ecl.length) _rows = _model.ecl.length;
			for(int j = 0; j<_rows; j++) { 
				int _cols = ecl[j].length;
				if (_cols>_model.ecl[j].length) _cols = _model.ecl[j].length;
				for(int jj = 0; jj<_cols; jj++) { 
					_model.ecl[j][jj] = ecl[j][jj];
				}
			}
			__ecl_canBeChanged__ = true ;
		}
		if ("eclVis".equals(_vName)) {
			boolean[] eclVis = (boolean[]) getValue("eclVis").getObject();
			int _cols = eclVis.length;
			if (_cols>_model.eclVis.length) _cols = _model.eclVis.length;
			for(int j = 0; j<_cols; j++) { 
				_model.eclVis[j] = eclVis[j];
			}
			__eclVis_canBeChanged__ = true ;
		}
		if ("eqpts".equals(_vName)) {
			_model.eqpts = getInt("eqpts");
			__eqpts_canBeChanged__ = true;
		}
		if ("eq".equals(_vName)) {
			// eq supplies the points of equatorPolygon and is copied with the same clamping.
			double[][] eq = (double[][]) getValue("eq").getObject();
			int _rows = eq.length;
			if (_rows>_model.eq.length) _rows = _model.eq.length;
			for(int j = 0; j<_rows; j++) { 
				int _cols = eq[j].length;
				if (_cols>_model.eq[j].length) _cols = _model.eq[j].length;
				for(int jj = 0; jj<_cols; jj++) { 
					_model.eq[j][jj] = eq[j][jj];
				}
			}
			__eq_canBeChanged__ = true ;
		}
		if ("skyColor".equals(_vName)) {
			// Colours arrive as plain objects and are cast to Color; a value of another type
			// throws ClassCastException here.
			_model.skyColor = (Color) (getObject("skyColor"));
			__skyColor_canBeChanged__ = true;
		}
		if ("skyTrans".equals(_vName)) {
			// skyTrans is fetched as an int, unlike the neighbouring pole coordinates, which are
			// doubles.
			_model.skyTrans = getInt("skyTrans");
			__skyTrans_canBeChanged__ = true;
		}
		if ("xNEP".equals(_vName)) {
			_model.xNEP = getDouble("xNEP");
			__xNEP_canBeChanged__ = true;
		}
		if ("yNEP".equals(_vName)) {
			_model.yNEP = getDouble("yNEP");
			__yNEP_canBeChanged__ = true;
		}
		if ("yNCP".equals(_vName)) {
			_model.yNCP = getDouble("yNCP");
			__yNCP_canBeChanged__ = true;
		}
		if ("xSEP".equals(_vName)) {
			_model.xSEP = getDouble("xSEP");
			__xSEP_canBeChanged__ = true;
		}
		if ("ySEP".equals(_vName)) {
			_model.ySEP = getDouble("ySEP");
			__ySEP_canBeChanged__ = true;
		}
		if ("tracesun".equals(_vName)) {
			_model.tracesun = getBoolean("tracesun");
			__tracesun_canBeChanged__ = true;
		}
		if ("showeq".equals(_vName)) {
			_model.showeq = getBoolean("showeq");
			__showeq_canBeChanged__ = true;
		}
		if ("showecl".equals(_vName)) {
			_model.showecl = getBoolean("showecl");
			__showecl_canBeChanged__ = true;
		}
		if ("showgrid".equals(_vName)) {
			_model.showgrid = getBoolean("showgrid");
			__showgrid_canBeChanged__ = true;
		}
		if ("showlgrid".equals(_vName)) {
			_model.showlgrid = getBoolean("showlgrid");
			__showlgrid_canBeChanged__ = true;
		}
		if ("horizon".equals(_vName)) {
			_model.horizon = getBoolean("horizon");
			__horizon_canBeChanged__ = true;
		}
		if ("pole".equals(_vName)) {
			_model.pole = getBoolean("pole");
			__pole_canBeChanged__ = true;
		}
		if ("ShowSun".equals(_vName)) {
			_model.ShowSun = getBoolean("ShowSun");
			__ShowSun_canBeChanged__ = true;
		}
		if ("ShowStars".equals(_vName)) {
			_model.ShowStars = getBoolean("ShowStars");
			__ShowStars_canBeChanged__ = true;
		}
		if ("timeOn".equals(_vName)) {
			_model.timeOn = getBoolean("timeOn");
			__timeOn_canBeChanged__ = true;
		}
		if ("dayOn".equals(_vName)) {
			_model.dayOn = getBoolean("dayOn");
			__dayOn_canBeChanged__ = true;
		}
		if ("atPole".equals(_vName)) {
			_model.atPole = getBoolean("atPole");
			__atPole_canBeChanged__ = true;
		}
		if ("showNorth".equals(_vName)) {
			_model.showNorth = getBoolean("showNorth");
			__showNorth_canBeChanged__ = true;
		}
		if ("showSV".equals(_vName)) {
			_model.showSV = getBoolean("showSV");
			__showSV_canBeChanged__ = true;
		}
		if ("uniform".equals(_vName)) {
			_model.uniform = getBoolean("uniform");
			__uniform_canBeChanged__ = true;
		}
		if ("altControls".equals(_vName)) {
			_model.altControls = getBoolean("altControls");
			__altControls_canBeChanged__ = true;
		}
		if ("showEgrid".equals(_vName)) {
			_model.showEgrid = getBoolean("showEgrid");
			__showEgrid_canBeChanged__ = true;
		}
		if ("seasons".equals(_vName)) {
			_model.seasons = getBoolean("seasons");
			__seasons_canBeChanged__ = true;
		}
		if ("minRatio".equals(_vName)) {
			_model.minRatio = getDouble("minRatio");
			__minRatio_canBeChanged__ = true;
		}
		if ("showEclSV".equals(_vName)) {
			_model.showEclSV = getBoolean("showEclSV");
			__showEclSV_canBeChanged__ = true;
		}
		if ("showEqSV".equals(_vName)) {
			_model.showEqSV = getBoolean("showEqSV");
			__showEqSV_canBeChanged__ = true;
		}
		if ("eaxis".equals(_vName)) {
			_model.eaxis = getBoolean("eaxis");
			__eaxis_canBeChanged__ = true;
		}
		if ("showCP".equals(_vName)) {
			_model.showCP = getBoolean("showCP");
			__showCP_canBeChanged__ = true;
		}
		if ("showEP".equals(_vName)) {
			_model.showEP = getBoolean("showEP");
			__showEP_canBeChanged__ = true;
		}
		if ("visNCP".equals(_vName)) {
			_model.visNCP = getBoolean("visNCP");
			__visNCP_canBeChanged__ = true;
		}
		if ("visSCP".equals(_vName)) {
			_model.visSCP = getBoolean("visSCP");
			__visSCP_canBeChanged__ = true;
		}
		if ("visNEP".equals(_vName)) {
			_model.visNEP = getBoolean("visNEP");
			__visNEP_canBeChanged__ = true;
		}
		if ("visSEP".equals(_vName)) {
			_model.visSEP = getBoolean("visSEP");
			__visSEP_canBeChanged__ = true;
		}
		if ("eqColor".equals(_vName)) {
			// eqColor, eclColor and horColor are cast the same way as skyColor and feed the line
			// and fill colours of the equator, ecliptic and horizon cylinders.
			_model.eqColor = (Color) (getObject("eqColor"));
			__eqColor_canBeChanged__ = true;
		}
		if ("eclColor".equals(_vName)) {
			_model.eclColor = (Color) (getObject("eclColor"));
			__eclColor_canBeChanged__ = true;
		}
		if ("horColor".equals(_vName)) {
			_model.horColor = (Color) (getObject("horColor"));
			__horColor_canBeChanged__ = true;
		}
		if ("useTrans".equals(_vName)) {
			_model.useTrans = getBoolean("useTrans");
			__useTrans_canBeChanged__ = true;
		}
		if ("connectTrace".equals(_vName)) {
			_model.connectTrace = getBoolean("connectTrace");
			__connectTrace_canBeChanged__ = true;
		}
	}

	/**
	 * Publishes the model into the view. It first sends the simulation's playing and paused state,
	 * which the sliders, useTransparency and playPauseButton read through _isPaused, then sends
	 * each model field under its own name unless that name is blocked. Array fields are passed as
	 * the model's own array references.
	 */
	public void propagateValues() {
		// _isPlaying and _isPaused are sent with no flag check; neither has a branch in read or
		// blockVariable.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// For example, after blockVariable("xs") this push is skipped and the view keeps its own
		// xs until read("xs") or reset sets the flag true again.
		if (__xs_canBeChanged__) {
			setValue("xs",(_model.xs));
		}
		if (__ys_canBeChanged__) {
			setValue("ys",(_model.ys));
		}
		if (__zs_canBeChanged__) {
			setValue("zs",(_model.zs));
		}
		if (__theta_canBeChanged__) {
			setValue("theta",(_model.theta));
		}
		if (__lat_canBeChanged__) {
			setValue("lat",(_model.lat));
		}
		if (__tilt_canBeChanged__) {
			setValue("tilt",(_model.tilt));
		}
		if (__tday_canBeChanged__) {
			setValue("tday",(_model.tday));
		}
		if (__tyear_canBeChanged__) {
			setValue("tyear",(_model.tyear));
		}
		if (__ratio_canBeChanged__) {
			setValue("ratio",(_model.ratio));
		}
		if (__time_canBeChanged__) {
			setValue("time",(_model.time));
		}
		if (__axis_canBeChanged__) {
			setValue("axis",(_model.axis));
		}
		if (__lr_canBeChanged__) {
			setValue("lr",(_model.lr));
		}
		if (__angD_canBeChanged__) {
			setValue("angD",(_model.angD));
		}
		if (__angY_canBeChanged__) {
			setValue("angY",(_model.angY));
		}
		if (__angS_canBeChanged__) {
			setValue("angS",(_model.angS));
		}
		if (__ecc_canBeChanged__) {
			setValue("ecc",(_model.ecc));
		}
		if (__angP_canBeChanged__) {
			setValue("angP",(_model.angP));
		}
		if (__year_canBeChanged__) {
			setValue("year",(_model.year));
		}
		if (__tPrecess_canBeChanged__) {
			setValue("tPrecess",(_model.tPrecess));
		}
		if (__phi_canBeChanged__) {
			setValue("phi",(_model.phi));
		}
		if (__nstar_canBeChanged__) {
			setValue("nstar",(_model.nstar));
		}
		if (__magstar_canBeChanged__) {
			// magstar feeds the sizes of both starPoints and starsSV, so one push reaches both
			// star sets.
			setValue("magstar",(_model.magstar));
		}
		if (__xst_canBeChanged__) {
			setValue("xst",(_model.xst));
		}
		if (__yst_canBeChanged__) {
			setValue("yst",(_model.yst));
		}
		if (__zst_canBeChanged__) {
			setValue("zst",(_model.zst));
		}
		if (__dstar_canBeChanged__) {
			setValue("dstar",(_model.dstar));
		}
		if (__angstar_canBeChanged__) {
			setValue("angstar",(_model.angstar));
		}
		if (__xstar_canBeChanged__) {
			setValue("xstar",(_model.xstar));
		}
		if (__ystar_canBeChanged__) {
			setValue("ystar",(_model.ystar));
		}
		if (__zstar_canBeChanged__) {
			setValue("zstar",(_model.zstar));
		}
		if (__svxs_canBeChanged__) {
			setValue("svxs",(_model.svxs));
		}
		if (__svys_canBeChanged__) {
			setValue("svys",(_model.svys));
		}
		if (__sunvis_canBeChanged__) {
			setValue("sunvis",(_model.sunvis));
		}
		if (__svstar_canBeChanged__) {
			// svstar holds the per-star rows that starsSV uses as positions.
			setValue("svstar",(_model.svstar));
		}
		if (__starvis_canBeChanged__) {
			setValue("starvis",(_model.starvis));
		}
		if (__svtrace_canBeChanged__) {
			setValue("svtrace",(_model.svtrace));
		}
		if (__svgrid_canBeChanged__) {
			setValue("svgrid",(_model.svgrid));
		}
		if (__daylight_canBeChanged__) {
			setValue("daylight",(_model.daylight));
		}
		if (__ShowSunSV_canBeChanged__) {
			setValue("ShowSunSV",(_model.ShowSunSV));
		}
		if (__ShowStarsSV_canBeChanged__) {
			setValue("ShowStarsSV",(_model.ShowStarsSV));
		}
		if (__a_canBeChanged__) {
			setValue("a",(_model.a));
		}
		if (__b_canBeChanged__) {
			setValue("b",(_model.b));
		}
		if (__c_canBeChanged__) {
			setValue("c",(_model.c));
		}
		if (__d_canBeChanged__) {
			setValue("d",(_model.d));
		}
		if (__npts_canBeChanged__) {
			setValue("npts",(_model.npts));
		}
		if (__ecl_canBeChanged__) {
			setValue("ecl",(_model.ecl));
		}
		if (__eclVis_canBeChanged__) {
			setValue("eclVis",(_model.eclVis));
		}
		if (__eqpts_canBeChanged__) {
			setValue("eqpts",(_model.eqpts));
		}
		if (__eq_canBeChanged__) {
			setValue("eq",(_model.eq));
		}
		if (__skyColor_canBeChanged__) {
			setValue("skyColor",(_model.skyColor));
		}
		if (__skyTrans_canBeChanged__) {
			setValue("skyTrans",(_model.skyTrans));
		}
		if (__xNEP_canBeChanged__) {
			setValue("xNEP",(_model.xNEP));
		}
		if (__yNEP_canBeChanged__) {
			setValue("yNEP",(_model.yNEP));
		}
		if (__yNCP_canBeChanged__) {
			setValue("yNCP",(_model.yNCP));
		}
		if (__xSEP_canBeChanged__) {
			setValue("xSEP",(_model.xSEP));
		}
		if (__ySEP_canBeChanged__) {
			setValue("ySEP",(_model.ySEP));
		}
		if (__tracesun_canBeChanged__) {
			setValue("tracesun",(_model.tracesun));
		}
		if (__showeq_canBeChanged__) {
			setValue("showeq",(_model.showeq));
		}
		if (__showecl_canBeChanged__) {
			setValue("showecl",(_model.showecl));
		}
		if (__showgrid_canBeChanged__) {
			setValue("showgrid",(_model.showgrid));
		}
		if (__showlgrid_canBeChanged__) {
			setValue("showlgrid",(_model.showlgrid));
		}
		if (__horizon_canBeChanged__) {
			setValue("horizon",(_model.horizon));
		}
		if (__pole_canBeChanged__) {
			setValue("pole",(_model.pole));
		}
		if (__ShowSun_canBeChanged__) {
			setValue("ShowSun",(_model.ShowSun));
		}
		if (__ShowStars_canBeChanged__) {
			setValue("ShowStars",(_model.ShowStars));
		}
		if (__timeOn_canBeChanged__) {
			setValue("timeOn",(_model.timeOn));
		}
		if (__dayOn_canBeChanged__) {
			setValue("dayOn",(_model.dayOn));
		}
		if (__atPole_canBeChanged__) {
			setValue("atPole",(_model.atPole));
		}
		if (__showNorth_canBeChanged__) {
			setValue("showNorth",(_model.showNorth));
		}
		if (__showSV_canBeChanged__) {
			setValue("showSV",(_model.showSV));
		}
		if (__uniform_canBeChanged__) {
			setValue("uniform",(_model.uniform));
		}
		if (__altControls_canBeChanged__) {
			setValue("altControls",(_model.altControls));
		}
		if (__showEgrid_canBeChanged__) {
			setValue("showEgrid",(_model.showEgrid));
		}
		if (__seasons_canBeChanged__) {
			setValue("seasons",(_model.seasons));
		}
		if (__minRatio_canBeChanged__) {
			setValue("minRatio",(_model.minRatio));
		}
		if (__showEclSV_canBeChanged__) {
			setValue("showEclSV",(_model.showEclSV));
		}
		if (__showEqSV_canBeChanged__) {
			setValue("showEqSV",(_model.showEqSV));
		}
		if (__eaxis_canBeChanged__) {
			setValue("eaxis",(_model.eaxis));
		}
		if (__showCP_canBeChanged__) {
			setValue("showCP",(_model.showCP));
		}
		if (__showEP_canBeChanged__) {
			setValue("showEP",(_model.showEP));
		}
		if (__visNCP_canBeChanged__) {
			setValue("visNCP",(_model.visNCP));
		}
		if (__visSCP_canBeChanged__) {
			setValue("visSCP",(_model.visSCP));
		}
		if (__visNEP_canBeChanged__) {
			setValue("visNEP",(_model.visNEP));
		}
		if (__visSEP_canBeChanged__) {
			setValue("visSEP",(_model.visSEP));
		}
		if (__eqColor_canBeChanged__) {
			setValue("eqColor",(_model.eqColor));
		}
		if (__eclColor_canBeChanged__) {
			setValue("eclColor",(_model.eclColor));
		}
		if (__horColor_canBeChanged__) {
			setValue("horColor",(_model.horColor));
		}
		if (__useTrans_canBeChanged__) {
			setValue("useTrans",(_model.useTrans));
		}
		if (__connectTrace_canBeChanged__) {
			setValue("connectTrace",(_model.connectTrace));
		}
	}

	/**
	 * Stops propagateValues from overwriting one named variable. Names with no branch, including
	 * _isPlaying and _isPaused, are ignored. Nothing here counts calls, so repeated blocks of the
	 * same name are lifted by a single read or reset.
	 */
	public void blockVariable(String _vName) {
		// Each branch only clears its flag; the model field keeps its value until read copies the
		// view's value in.
		if ("xs".equals(_vName)) {
			__xs_canBeChanged__ = false;
		}
		if ("ys".equals(_vName)) {
			__ys_canBeChanged__ = false;
		}
		if ("zs".equals(_vName)) {
			__zs_canBeChanged__ = false;
		}
		if ("theta".equals(_vName)) {
			__theta_canBeChanged__ = false;
		}
		if ("lat".equals(_vName)) {
			__lat_canBeChanged__ = false;
		}
		if ("tilt".equals(_vName)) {
			__tilt_canBeChanged__ = false;
		}
		if ("tday".equals(_vName)) {
			__tday_canBeChanged__ = false;
		}
		if ("tyear".equals(_vName)) {
			__tyear_canBeChanged__ = false;
		}
		if ("ratio".equals(_vName)) {
			__ratio_canBeChanged__ = false;
		}
		if ("time".equals(_vName)) {
			__time_canBeChanged__ = false;
		}
		if ("axis".equals(_vName)) {
			__axis_canBeChanged__ = false;
		}
		if ("lr".equals(_vName)) {
			__lr_canBeChanged__ = false;
		}
		if ("angD".equals(_vName)) {
			__angD_canBeChanged__ = false;
		}
		if ("angY".equals(_vName)) {
			__angY_canBeChanged__ = false;
		}
		if ("angS".equals(_vName)) {
			__angS_canBeChanged__ = false;
		}
		if ("ecc".equals(_vName)) {
			__ecc_canBeChanged__ = false;
		}
		if ("angP".equals(_vName)) {
			__angP_canBeChanged__ = false;
		}
		if ("year".equals(_vName)) {
			__year_canBeChanged__ = false;
		}
		if ("tPrecess".equals(_vName)) {
			__tPrecess_canBeChanged__ = false;
		}
		if ("phi".equals(_vName)) {
			__phi_canBeChanged__ = false;
		}
		if ("nstar".equals(_vName)) {
			__nstar_canBeChanged__ = false;
		}
		if ("magstar".equals(_vName)) {
			__magstar_canBeChanged__ = false;
		}
		if ("xst".equals(_vName)) {
			__xst_canBeChanged__ = false;
		}
		if ("yst".equals(_vName)) {
			__yst_canBeChanged__ = false;
		}
		if ("zst".equals(_vName)) {
			__zst_canBeChanged__ = false;
		}
		if ("dstar".equals(_vName)) {
			__dstar_canBeChanged__ = false;
		}
		if ("angstar".equals(_vName)) {
			__angstar_canBeChanged__ = false;
		}
		if ("xstar".equals(_vName)) {
			__xstar_canBeChanged__ = false;
		}
		if ("ystar".equals(_vName)) {
			__ystar_canBeChanged__ = false;
		}
		if ("zstar".equals(_vName)) {
			__zstar_canBeChanged__ = false;
		}
		if ("svxs".equals(_vName)) {
			__svxs_canBeChanged__ = false;
		}
		if ("svys".equals(_vName)) {
			__svys_canBeChanged__ = false;
		}
		if ("sunvis".equals(_vName)) {
			__sunvis_canBeChanged__ = false;
		}
		if ("svstar".equals(_vName)) {
			__svstar_canBeChanged__ = false;
		}
		if ("starvis".equals(_vName)) {
			__starvis_canBeChanged__ = false;
		}
		if ("svtrace".equals(_vName)) {
			__svtrace_canBeChanged__ = false;
		}
		if ("svgrid".equals(_vName)) {
			__svgrid_canBeChanged__ = false;
		}
		if ("daylight".equals(_vName)) {
			__daylight_canBeChanged__ = false;
		}
		if ("ShowSunSV".equals(_vName)) {
			__ShowSunSV_canBeChanged__ = false;
		}
		if ("ShowStarsSV".equals(_vName)) {
			__ShowStarsSV_canBeChanged__ = false;
		}
		if ("a".equals(_vName)) {
			__a_canBeChanged__ = false;
		}
		if ("b".equals(_vName)) {
			__b_canBeChanged__ = false;
		}
		if ("c".equals(_vName)) {
			__c_canBeChanged__ = false;
		}
		if ("d".equals(_vName)) {
			__d_canBeChanged__ = false;
		}
		if ("npts".equals(_vName)) {
			__npts_canBeChanged__ = false;
		}
		if ("ecl".equals(_vName)) {
			__ecl_canBeChanged__ = false;
		}
		if ("eclVis".equals(_vName)) {
			__eclVis_canBeChanged__ = false;
		}
		if ("eqpts".equals(_vName)) {
			__eqpts_canBeChanged__ = false;
		}
		if ("eq".equals(_vName)) {
			__eq_canBeChanged__ = false;
		}
		if ("skyColor".equals(_vName)) {
			__skyColor_canBeChanged__ = false;
		}
		if ("skyTrans".equals(_vName)) {
			__skyTrans_canBeChanged__ = false;
		}
		if ("xNEP".equals(_vName)) {
			__xNEP_canBeChanged__ = false;
		}
		if ("yNEP".equals(_vName)) {
			__yNEP_canBeChanged__ = false;
		}
		if ("yNCP".equals(_vName)) {
			__yNCP_canBeChanged__ = false;
		}
		if ("xSEP".equals(_vName)) {
			__xSEP_canBeChanged__ = false;
		}
		if ("ySEP".equals(_vName)) {
			__ySEP_canBeChanged__ = false;
		}
		if ("tracesun".equals(_vName)) {
			__tracesun_canBeChanged__ = false;
		}
		if ("showeq".equals(_vName)) {
			__showeq_canBeChanged__ = false;
		}
		if ("showecl".equals(_vName)) {
			__showecl_canBeChanged__ = false;
		}
		if ("showgrid".equals(_vName)) {
			__showgrid_canBeChanged__ = false;
		}
		if ("showlgrid".equals(_vName)) {
			__showlgrid_canBeChanged__ = false;
		}
		if ("horizon".equals(_vName)) {
			__horizon_canBeChanged__ = false;
		}
		if ("pole".equals(_vName)) {
			__pole_canBeChanged__ = false;
		}
		if ("ShowSun".equals(_vName)) {
			__ShowSun_canBeChanged__ = false;
		}
		if ("ShowStars".equals(_vName)) {
			__ShowStars_canBeChanged__ = false;
		}
		if ("timeOn".equals(_vName)) {
			__timeOn_canBeChanged__ = false;
		}
		if ("dayOn".equals(_vName)) {
			__dayOn_canBeChanged__ = false;
		}
		if ("atPole".equals(_vName)) {
			__atPole_canBeChanged__ = false;
		}
		if ("showNorth".equals(_vName)) {
			__showNorth_canBeChanged__ = false;
		}
		if ("showSV".equals(_vName)) {
			__showSV_canBeChanged__ = false;
		}
		if ("uniform".equals(_vName)) {
			__uniform_canBeChanged__ = false;
		}
		if ("altControls".equals(_vName)) {
			__altControls_canBeChanged__ = false;
		}
		if ("showEgrid".equals(_vName)) {
			__showEgrid_canBeChanged__ = false;
		}
		if ("seasons".equals(_vName)) {
			__seasons_canBeChanged__ = false;
		}
		if ("minRatio".equals(_vName)) {
			__minRatio_canBeChanged__ = false;
		}
		if ("showEclSV".equals(_vName)) {
			__showEclSV_canBeChanged__ = false;
		}
		if ("showEqSV".equals(_vName)) {
			__showEqSV_canBeChanged__ = false;
		}
		if ("eaxis".equals(_vName)) {
			__eaxis_canBeChanged__ = false;
		}
		if ("showCP".equals(_vName)) {
			__showCP_canBeChanged__ = false;
		}
		if ("showEP".equals(_vName)) {
			__showEP_canBeChanged__ = false;
		}
		if ("visNCP".equals(_vName)) {
			__visNCP_canBeChanged__ = false;
		}
		if ("visSCP".equals(_vName)) {
			__visSCP_canBeChanged__ = false;
		}
		if ("visNEP".equals(_vName)) {
			__visNEP_canBeChanged__ = false;
		}
		if ("visSEP".equals(_vName)) {
			__visSEP_canBeChanged__ = false;
		}
		if ("eqColor".equals(_vName)) {
			__eqColor_canBeChanged__ = false;
		}
		if ("eclColor".equals(_vName)) {
			__eclColor_canBeChanged__ = false;
		}
		if ("horColor".equals(_vName)) {
			__horColor_canBeChanged__ = false;
		}
		if ("useTrans".equals(_vName)) {
			__useTrans_canBeChanged__ = false;
		}
		if ("connectTrace".equals(_vName)) {
			__connectTrace_canBeChanged__ = false;
		}
	}

	/**
	 * Builds the windows and elements in three chained parts, createControl, createControl50 and
	 * createControl100, each ending by calling the next. Each element with a parent names one
	 * given in an earlier addElement call, so the chain keeps every parent ahead of its children.
	 */
	private void createControl() {
		// Invisible 100 by 100 frame with waitForReset set. It is registered under its own name
		// and not kept in a field, no element names it as parent, and reset does not touch it.
		addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Main window, with exit set true and an onExit action naming _model._onExit(). Its title
		// and size go through translateString, while its location is the fixed 12,22. Like every
		// element after the hidden frame, it carries a second action calling
		// updateAfterModelAction().
		globeFrame = (Component) addElement(new ControlFrame(), "globeFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.globeFrame.title","\"Celestial Globe\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","12,22").setProperty("size",_simulation.translateString("View.globeFrame.size","\"608,551\"")).getObject();
		// 3D panel with a cube from -1 to 1 on each axis, so the unit spheres below just fill it.
		// The camera azimuth, altitude and distance set here are the same values reset restores.
		// The background is opaque dark blue, 0,0,50,255.
		globeDrawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "globeDrawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","globeFrame").setProperty("minimumX","-1").setProperty("maximumX","1").setProperty("minimumY","-1").setProperty("maximumY","1").setProperty("minimumZ","-1").setProperty("maximumZ","1").setProperty("cameraAzimuth","-2.0100000000000033").setProperty("cameraAltitude","0.39617485772984873").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","6.459999999999981").setProperty("decorationType","NONE").setProperty("removeHiddenLines","true").setProperty("allowQuickRedraw","false").setProperty("squareAspect","true").setProperty("background","0,0,50,255").getObject();
		// Sun marker 0.1 across on each axis, one twentieth of the globe's width of 2.
		sunBall = (ElementCircle) addElement(new ControlElement3DCircle(), "sunBall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","globeDrawingPanel3D").setProperty("x","xs").setProperty("y","ys").setProperty("z","zs").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("sizeZ","0.1").setProperty("visible","ShowSun").setProperty("lineColor","orange").setProperty("fillColor","orange").getObject();
		// Records the sun point while timeOn is true and is drawn while tracesun is true.
		timeTrace = (MultiTrail) addElement(new ControlElement3DTrail(), "timeTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","globeDrawingPanel3D").setProperty("inputX","xs").setProperty("inputY","ys").setProperty("inputZ","zs").setProperty("visible","tracesun").setProperty("active","timeOn").setProperty("lineColor","orange").getObject();
		// Records the same point as timeTrace, but while dayOn is true, in a cyan-like colour at
		// line width 2. Its connected property follows connectTrace.
		dayTrace = (MultiTrail) addElement(new ControlElement3DTrail(), "dayTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","globeDrawingPanel3D").setProperty("inputX","xs").setProperty("inputY","ys").setProperty("inputZ","zs").setProperty("visible","tracesun").setProperty("active","dayOn").setProperty("connected","connectTrace").setProperty("lineColor","0,200,220,255").setProperty("lineWidth","2").getObject();
		// A value between percent signs names a _model method; other property values are either
		// literals or variable names such as xs.
		latGroup = (Group) addElement(new ControlGroup3D(), "latGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","globeDrawingPanel3D").setProperty("transformation","%_model._method_for_latGroup_transformation()%").getObject();
		// Segment from z = -1 with length 2 along z, so it runs from -1 to 1 through both poles of
		// the unit sphere. It sits in latGroup but outside spinGroup, so spinGroup's
		// transformation does not apply to it.
		axisLine = (ElementSegment) addElement(new ControlElement3DSegment(), "axisLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","latGroup").setProperty("y","0").setProperty("z","-1").setProperty("sizeX","0").setProperty("sizeY","0").setProperty("sizeZ","2").setProperty("visible","pole").setProperty("lineColor","CYAN").setProperty("lineWidth","3").getObject();
		// Spin group inside latGroup. Everything below it, including the ecliptic and star groups,
		// sits under both transformations.
		spinGroup = (Group) addElement(new ControlGroup3D(), "spinGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","latGroup").setProperty("transformation","%_model._method_for_spinGroup_transformation()%").getObject();
		// Unit-radius wire sphere, with drawingFill false so only grid lines show, visible while
		// showgrid is true.
		celestialGrid = (ElementSphere) addElement(new ControlElement3DSphere(), "celestialGrid").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","spinGroup").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("radius","1").setProperty("visible","showgrid").setProperty("lineColor","BLUE").setProperty("drawingFill","false").setProperty("resolution","24,24,18").getObject();
		// Cylinder of zero height and width 2, i.e. a flat disc filling the unit sphere's
		// equatorial plane, coloured by eqColor and shown while showeq is true.
		equatorCylinder = (ElementCylinder) addElement(new ControlElement3DCylinder(), "equatorCylinder").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","spinGroup").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("visible","showeq").setProperty("lineColor","eqColor").setProperty("fillColor","eqColor").setProperty("resolution","10,24,1").getObject();
		// Ecliptic group inside spinGroup, so the ecliptic disc, grid, pole and stars sit under
		// latGroup's and spinGroup's transformations as well as its own.
		eclipticGroup = (Group) addElement(new ControlGroup3D(), "eclipticGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","spinGroup").setProperty("transformation","%_model._method_for_eclipticGroup_transformation()%").getObject();
		// Flat disc of width 2 like the equator disc, but coloured by eclColor and shown while
		// showecl is true.
		eclipticCylinder = (ElementCylinder) addElement(new ControlElement3DCylinder(), "eclipticCylinder").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticGroup").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("visible","showecl").setProperty("lineColor","eclColor").setProperty("fillColor","eclColor").setProperty("resolution","10,24,1").getObject();
		// Unit wire sphere in pink with a finer 36,36,18 resolution than the 24,24,18 of
		// celestialGrid, shown while showEgrid is true.
		eclipticGrid = (ElementSphere) addElement(new ControlElement3DSphere(), "eclipticGrid").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticGroup").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("radius","1").setProperty("visible","showEgrid").setProperty("lineColor","PINK").setProperty("fillColor","none").setProperty("drawingFill","false").setProperty("resolution","36,36,18").getObject();
		// Red segment from -1 to 1 along the ecliptic group's z axis, shown while eaxis is true.
		eclipticPole = (ElementSegment) addElement(new ControlElement3DSegment(), "eclipticPole").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticGroup").setProperty("x","0").setProperty("y","0").setProperty("z","-1").setProperty("sizeX","0").setProperty("sizeY","0").setProperty("sizeZ","2").setProperty("visible","eaxis").setProperty("lineColor","red").setProperty("lineWidth","3").getObject();
		// Innermost group, inside eclipticGroup; only the star set is placed in it.
		precessionGroup = (Group) addElement(new ControlGroup3D(), "precessionGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticGroup").setProperty("transformation","%_model._method_for_precessionGroup_transformation()%").getObject();
		// Stars are placed inside precessionGroup, so their xstar, ystar and zstar coordinates are
		// taken in that innermost frame.
		starPoints = (Group) addElement(new ControlCircleSet3D(), "starPoints").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","precessionGroup").setProperty("numberOfElements","nstar").setProperty("x","xstar").setProperty("y","ystar").setProperty("z","zstar").setProperty("sizeX","magstar").setProperty("sizeY","magstar").setProperty("sizeZ","magstar").setProperty("visible","ShowStars").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
		// Observer group placed directly in the panel, with no transformation property set.
		observerGroup = (Group) addElement(new ControlGroup3D(), "observerGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","globeDrawingPanel3D").getObject();
		// Unit wire sphere in dark gray, shown while showlgrid is true.
		localGrid = (ElementSphere) addElement(new ControlElement3DSphere(), "localGrid").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","observerGroup").setProperty("radius","1").setProperty("visible","showlgrid").setProperty("lineColor","DARKGRAY").setProperty("drawingFill","false").setProperty("resolution","36,36,18").getObject();
		// Arrow starting at x = 0.5 with length 0.4, so its tip is at x = 0.9, inside the unit
		// sphere. Its visibility comes from a _model method rather than straight from showNorth.
		northArrow = (ElementArrow) addElement(new ControlElement3DArrow(), "northArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","observerGroup").setProperty("x","0.5").setProperty("y","0").setProperty("z","0").setProperty("sizeX","0.4").setProperty("sizeY","0").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_northArrow_visible()%").setProperty("lineColor","black").setProperty("fillColor","black").setProperty("lineWidth","2").setProperty("resolution","10,10,1").setProperty("depthFactor","0.9").getObject();
		// Label placed at x = 0.4, 0.1 behind the arrow's start at 0.5. Its visibility also comes
		// from a _model method.
		northText = (ElementText) addElement(new ControlElement3DText(), "northText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","observerGroup").setProperty("x","0.4").setProperty("y","0").setProperty("z","0").setProperty("visible","%_model._method_for_northText_visible()%").setProperty("text",_simulation.translateString("View.northText.text","\"N\"")).setProperty("lineColor","black").setProperty("fillColor","black").setProperty("depthFactor","0.9").getObject();
		// Flat disc of width 2, like the equator disc but with 36 steps around instead of 24,
		// coloured by horColor and shown while horizon is true.
		horizonCylinder = (ElementCylinder) addElement(new ControlElement3DCylinder(), "horizonCylinder").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","observerGroup").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("visible","horizon").setProperty("lineColor","horColor").setProperty("fillColor","horColor").setProperty("resolution","10,36,1").getObject();
		// The menu bar is placed on the north edge of the globe window, above the 3D panel in its
		// centre.
		globeMenuBar = (JMenuBar) addElement(new ControlMenuBar(), "globeMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","globeFrame").getObject();
		displayOptionsMenu = (JMenu) addElement(new ControlMenu(), "displayOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","globeMenuBar").setProperty("text",_simulation.translateString("View.displayOptionsMenu.text","\"Display Options\"")).getObject();
		// Bound to showSV, so ticking it also makes skyViewFrame visible.
		showSkyView = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSkyView").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showSV").setProperty("text",_simulation.translateString("View.showSkyView.text","\"Show Sky View\"")).getObject();
		showEquator = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEquator").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showeq").setProperty("text",_simulation.translateString("View.showEquator.text","\"Show Equator\"")).getObject();
		showEcliptic = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEcliptic").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showecl").setProperty("text",_simulation.translateString("View.showEcliptic.text","\"Show Ecliptic\"")).getObject();
		showCelGrid = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showCelGrid").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showgrid").setProperty("text",_simulation.translateString("View.showCelGrid.text","\"Show Celestial Grid\"")).getObject();
		showAxis = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showAxis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","pole").setProperty("text",_simulation.translateString("View.showAxis.text","\"Show Celestial Axis\"")).getObject();
		showLocalGrid = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showLocalGrid").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showlgrid").setProperty("text",_simulation.translateString("View.showLocalGrid.text","\"Show Local Grid\"")).getObject();
		showHorizon = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showHorizon").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","horizon").setProperty("text",_simulation.translateString("View.showHorizon.text","\"Show Horizon Plane\"")).getObject();
		showSunTrace = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSunTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","tracesun").setProperty("text",_simulation.translateString("View.showSunTrace.text","\"Show Trace of Sun's Path\"")).getObject();
		showSun = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","ShowSun").setProperty("text",_simulation.translateString("View.showSun.text","\"Show Sun\"")).getObject();
		showStars = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showStars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","ShowStars").setProperty("text",_simulation.translateString("View.showStars.text","\"Show Stars\"")).getObject();
		showN = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showN").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showNorth").setProperty("text",_simulation.translateString("View.showN.text","\"Show North Arrow\"")).getObject();
		showEclipticAxisBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEclipticAxisBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","eaxis").setProperty("text",_simulation.translateString("View.showEclipticAxisBox.text","\"Show Ecliptic Axis\"")).getObject();
		showEgridBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEgridBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showEgrid").setProperty("text",_simulation.translateString("View.showEgridBox.text","\"Show Ecliptic Grid\"")).getObject();
		// The enabled property follows seasons, so the four day choices cannot be picked while
		// seasons is false.
		selectDayMenu = (JMenu) addElement(new ControlMenu(), "selectDayMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","globeMenuBar").setProperty("text",_simulation.translateString("View.selectDayMenu.text","\"Select Day\"")).setProperty("enabled","seasons").getObject();
		// Vernal Equinox starts selected, and reset selects it again. The other three items start
		// unselected.
		radioButtonVE = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "radioButtonVE").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectDayMenu").setProperty("selected","true").setProperty("text",_simulation.translateString("View.radioButtonVE.text","\"Vernal Equinox\"")).setProperty("actionon","_model._method_for_radioButtonVE_actionon()").getObject();
		radioButtonSS = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "radioButtonSS").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectDayMenu").setProperty("text",_simulation.translateString("View.radioButtonSS.text","\"Summer Solstice\"")).setProperty("actionon","_model._method_for_radioButtonSS_actionon()").getObject();
		radioButtonAE = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "radioButtonAE").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectDayMenu").setProperty("text",_simulation.translateString("View.radioButtonAE.text","\"Autumnal Equinox\"")).setProperty("actionon","_model._method_for_radioButtonAE_actionon()").getObject();
		radioButtonWS = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "radioButtonWS").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectDayMenu").setProperty("text",_simulation.translateString("View.radioButtonWS.text","\"Winter Solstice\"")).setProperty("actionon","_model._method_for_radioButtonWS_actionon()").getObject();
		// The tooltip marks these switches as ones to change only if problems occur.
		extraOptionsMenu = (JMenu) addElement(new ControlMenu(), "extraOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","globeMenuBar").setProperty("text",_simulation.translateString("View.extraOptionsMenu.text","\"Extra Options\"")).setProperty("tooltip",_simulation.translateString("View.extraOptionsMenu.tooltip","\"Extra options that should only be changed if problems occur.\"")).getObject();
		altControlsBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "altControlsBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","extraOptionsMenu").setProperty("variable","altControls").setProperty("text",_simulation.translateString("View.altControlsBox.text","\"Display Additional Controls\"")).getObject();
		// Bound to uniform; the tooltip describes it as making the sun's motion along the ecliptic
		// uniform.
		uniformBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "uniformBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","extraOptionsMenu").setProperty("variable","uniform").setProperty("text",_simulation.translateString("View.uniformBox.text","\"Use Uniform Sun\"")).setProperty("tooltip",_simulation.translateString("View.uniformBox.tooltip","\"This makes the motion of Sun along the ecliptic uniform (constant speed).\"")).getObject();
		// Bound to connectTrace, the same variable that sets the connected property of both day
		// trails.
		connectDayTrace = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "connectDayTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","extraOptionsMenu").setProperty("variable","connectTrace").setProperty("text",_simulation.translateString("View.connectDayTrace.text","\"Connect Day Trace\"")).setProperty("tooltip",_simulation.translateString("View.connectDayTrace.tooltip","\"Connect to fix display of day trace on Mac running Java 1.5.\"")).getObject();
		// Enabled only while _isPaused is true, like the sliders, so this switch cannot be changed
		// while the simulation runs.
		useTransparency = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "useTransparency").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","extraOptionsMenu").setProperty("variable","useTrans").setProperty("text",_simulation.translateString("View.useTransparency.text","\"Use Transparency While Running\"")).setProperty("enabled","_isPaused").setProperty("tooltip",_simulation.translateString("View.useTransparency.tooltip","\"Use transparency even while running or dragging a slider.  This may cause poor performance on some systems.\"")).getObject();
		// At the default size the globe window spans y 22 to 573 (22 + 551), so location y 608
		// puts this window 35 pixels below it.
		controlFrame = (Component) addElement(new ControlFrame(), "controlFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.controlFrame.title","\"Controls\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","29,608").setProperty("size",_simulation.translateString("View.controlFrame.size","\"450,97\"")).setProperty("resizable","true").getObject();
		// A 2 by 2 grid with no gaps gives the four buttons one cell each.
		buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlFrame").setProperty("layout","GRID:2,2,0,0").setProperty("borderType","ROUNDED_LINE").getObject();
		// Continues the build; the buttons made next need buttonPanel, which already exists at
		// this point.
		createControl50();
	}

	/**
	 * Second part of the build. It fills the control frame, then creates the sky view frame with
	 * its menu, panel, grid, poles, stars, sky and trails, and passes on to createControl100.
	 */
	private void createControl50() {
		// Two-state button bound to _isPaused. It pairs the play and pause icons with the actionOn
		// and actionOff methods on _model.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("size",_simulation.translateString("View.playPauseButton.size","\"40,23\"")).setProperty("tooltip",_simulation.translateString("View.playPauseButton.tooltip","\"Play/pause the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
		// Single-step button. Its action is a _model method, and the shared second action then
		// calls updateAfterModelAction().
		step = (JButton) addElement(new ControlButton(), "step").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.step.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("action","_model._method_for_step_action()").setProperty("size",_simulation.translateString("View.step.size","\"40,23\"")).setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"Advance the simulation by one time step.\"")).getObject();
		// Reset button, which runs a _model method rather than calling this view's reset directly.
		resetButton = (JButton) addElement(new ControlButton(), "resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action","_model._method_for_resetButton_action()").setProperty("size",_simulation.translateString("View.resetButton.size","\"40,23\"")).setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset simulation to its initial state.\"")).getObject();
		// Clear button, which runs its own _model method.
		clearButton = (JButton) addElement(new ControlButton(), "clearButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image",_simulation.translateString("View.clearButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("action","_model._method_for_clearButton_action()").setProperty("size",_simulation.translateString("View.clearButton.size","\"40,23\"")).setProperty("tooltip",_simulation.translateString("View.clearButton.tooltip","\"Clear traces.\"")).getObject();
		// Border layout: the time row goes north, the day row centre and the latitude row south.
		regularParams = (JPanel) addElement(new ControlPanel(), "regularParams").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlFrame").setProperty("layout","border").setProperty("borderType","ROUNDED_LINE").getObject();
		timePanel = (JPanel) addElement(new ControlPanel(), "timePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","regularParams").setProperty("layout","border").getObject();
		timeLabel = (JLabel) addElement(new ControlLabel(), "timeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","timePanel").setProperty("text",_simulation.translateString("View.timeLabel.text","\" Time of Day: \"")).setProperty("alignment","RIGHT").setProperty("size",_simulation.translateString("View.timeLabel.size","\"100,23\"")).setProperty("tooltip",_simulation.translateString("View.timeLabel.tooltip","\"Time (in days) since midnight (12AM)\"")).getObject();
		// Time slider from 0 to 1, in days since midnight per its tooltip. Like every slider here
		// it is enabled only while _isPaused is true, and it has separate drag and release actions
		// on _model.
		timeSlider = (JSliderDouble) addElement(new ControlSlider(), "timeSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","timePanel").setProperty("variable","time").setProperty("value","0.0").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("enabled","_isPaused").setProperty("dragaction","_model._method_for_timeSlider_dragaction()").setProperty("action","_model._method_for_timeSlider_action()").setProperty("tooltip",_simulation.translateString("View.timeSlider.tooltip","\"Time (in days) since midnight (12AM)\"")).getObject();
		// Editable text field for the same time variable, formatted with two decimals.
		timeValue = (JTextField) addElement(new ControlParsedNumberField(), "timeValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","timePanel").setProperty("variable","time").setProperty("format",_simulation.translateString("View.timeValue.format","\"0.00\"")).setProperty("editable","true").setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.timeValue.tooltip","\"Time (in days) since midnight (12AM)\"")).getObject();
		dayPanel = (JPanel) addElement(new ControlPanel(), "dayPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","regularParams").setProperty("layout","border").getObject();
		dayLabel = (JLabel) addElement(new ControlLabel(), "dayLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","dayPanel").setProperty("text",_simulation.translateString("View.dayLabel.text","\" Time of Year: \"")).setProperty("alignment","RIGHT").setProperty("size",_simulation.translateString("View.dayLabel.size","\"100,23\"")).setProperty("tooltip",_simulation.translateString("View.dayLabel.tooltip","\"Time of year (in years) since Vernal Equinox (~March 21)\"")).getObject();
		// Editable field for tyear, with the same two-decimal format as the time field.
		dayValue = (JTextField) addElement(new ControlParsedNumberField(), "dayValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","dayPanel").setProperty("variable","tyear").setProperty("format",_simulation.translateString("View.dayValue.format","\"0.00\"")).setProperty("editable","true").setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.dayValue.tooltip","\"Time of year (in years) since Vernal Equinox (~March 21)\"")).getObject();
		// Unlike timeSlider it sets no starting value property, so its position comes only from
		// tyear.
		daySlider = (JSliderDouble) addElement(new ControlSlider(), "daySlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dayPanel").setProperty("variable","tyear").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("enabled","_isPaused").setProperty("dragaction","_model._method_for_daySlider_dragaction()").setProperty("action","_model._method_for_daySlider_action()").setProperty("tooltip",_simulation.translateString("View.daySlider.tooltip","\"Time of year (in years) since Vernal Equinox (~March 21)\"")).getObject();
		latPanel = (JPanel) addElement(new ControlPanel(), "latPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","regularParams").setProperty("layout","border").getObject();
		latLabel = (JLabel) addElement(new ControlLabel(), "latLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","latPanel").setProperty("text",_simulation.translateString("View.latLabel.text","\" Latitude: \"")).setProperty("alignment","RIGHT").setProperty("size",_simulation.translateString("View.latLabel.size","\"100,23\"")).setProperty("tooltip",_simulation.translateString("View.latLabel.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\"")).getObject();
		// Latitude slider from -90 to 90 with a starting value of 35.
		latSlider = (JSliderDouble) addElement(new ControlSlider(), "latSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","latPanel").setProperty("variable","lat").setProperty("value","35").setProperty("minimum","-90").setProperty("maximum","90").setProperty("enabled","_isPaused").setProperty("dragaction","_model._method_for_latSlider_dragaction()").setProperty("action","_model._method_for_latSlider_action()").setProperty("tooltip",_simulation.translateString("View.latSlider.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\"")).getObject();
		// Unlike the time and day fields, this latitude field does not set editable.
		latValue = (JTextField) addElement(new ControlParsedNumberField(), "latValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","latPanel").setProperty("variable","lat").setProperty("format",_simulation.translateString("View.latValue.format","\"0.0\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.latValue.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\"")).getObject();
		// The globe window ends at x 620 (12 + 608), so location x 670 puts this window 50 pixels
		// to its right. Its visible property follows showSV.
		skyViewFrame = (Component) addElement(new ControlFrame(), "skyViewFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.skyViewFrame.title","\"Sky View\"")).setProperty("layout","border").setProperty("visible","showSV").setProperty("location","670,23").setProperty("size",_simulation.translateString("View.skyViewFrame.size","\"504,551\"")).getObject();
		// The menu bar is placed on the north edge of the sky view window and is set visible
		// outright.
		skyViewMenuBar = (JMenuBar) addElement(new ControlMenuBar(), "skyViewMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","skyViewFrame").setProperty("visible","true").getObject();
		skyViewMenu = (JMenu) addElement(new ControlMenu(), "skyViewMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewMenuBar").setProperty("text",_simulation.translateString("View.skyViewMenu.text","\"Sky View Options\"")).getObject();
		// Each sky-view check item edits one boolean used by an element below, for example svgrid
		// for gridGroup.
		showSVGrid = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSVGrid").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewMenu").setProperty("variable","svgrid").setProperty("text",_simulation.translateString("View.showSVGrid.text","\"Show Local Grid\"")).getObject();
		showSVTrace = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSVTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewMenu").setProperty("variable","svtrace").setProperty("text",_simulation.translateString("View.showSVTrace.text","\"Show Trace of Sun's Path\"")).getObject();
		showEquatorSV = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEquatorSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewMenu").setProperty("variable","showEqSV").setProperty("text",_simulation.translateString("View.showEquatorSV.text","\"Show Celestial Equator\"")).getObject();
		showCelestialPoles = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showCelestialPoles").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewMenu").setProperty("variable","showCP").setProperty("text",_simulation.translateString("View.showCelestialPoles.text","\"Show Celestial Poles\"")).setProperty("tooltip",_simulation.translateString("View.showCelestialPoles.tooltip","\"Show North (blue) and South (cyan) Celestial Poles.\"")).getObject();
		showEclipticSV = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEclipticSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewMenu").setProperty("variable","showEclSV").setProperty("text",_simulation.translateString("View.showEclipticSV.text","\"Show Ecliptic\"")).getObject();
		showEclipticPoles = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEclipticPoles").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewMenu").setProperty("variable","showEP").setProperty("text",_simulation.translateString("View.showEclipticPoles.text","\"Show Ecliptic Poles\"")).setProperty("tooltip",_simulation.translateString("View.showEclipticPoles.tooltip","\"Show North (red) and South (magenta) Ecliptic Poles.\"")).getObject();
		showDaylight = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showDaylight").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewMenu").setProperty("variable","daylight").setProperty("text",_simulation.translateString("View.showDaylight.text","\"Show Daylight (Blue Sky)\"")).getObject();
		showSVSun = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSVSun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewMenu").setProperty("variable","ShowSunSV").setProperty("text",_simulation.translateString("View.showSVSun.text","\"Show Sun\"")).getObject();
		showSVStars = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSVStars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewMenu").setProperty("variable","ShowStarsSV").setProperty("text",_simulation.translateString("View.showSVStars.text","\"Show Stars\"")).getObject();
		// Autoscaling is off on both axes and square is set, so one unit spans the same number of
		// pixels on both axes.
		skyViewDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "skyViewDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","skyViewFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.2").setProperty("maximumX","1.2").setProperty("minimumY","-1.2").setProperty("maximumY","1.2").setProperty("square","true").setProperty("background","0,0,50,255").getObject();
		// Added before every other shape in this panel.
		backgroundColor = (ElementShape) addElement(new ControlShape2D(), "backgroundColor").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("lineColor","black").setProperty("fillColor","black").getObject();
		// Only the six grid shapes below are children of this group.
		gridGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(), "gridGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("visible","svgrid").getObject();
		// A width of 1.333 gives radius 0.667, two thirds of the unit radius; alt60's width of
		// .667 gives one third. Those are the radii a scale linear in altitude would give for 30
		// and 60 degrees.
		alt30 = (ElementShape) addElement(new ControlShape2D(), "alt30").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","gridGroup").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1.333").setProperty("sizeY","1.333").setProperty("lineColor","gray").setProperty("fillColor","none").getObject();
		alt60 = (ElementShape) addElement(new ControlShape2D(), "alt60").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","gridGroup").setProperty("x","0").setProperty("y","0").setProperty("sizeX",".667").setProperty("sizeY",".667").setProperty("lineColor","gray").setProperty("fillColor","none").getObject();
		// Vertical segment from (0, -1) with length 2, ending at (0, 1), crossing the centre
		// between the N and S labels. az90 is the matching horizontal line from -1 to 1.
		az0 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "az0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","gridGroup").setProperty("x","0").setProperty("y","-1").setProperty("sizeX","0").setProperty("sizeY","2").setProperty("lineColor","gray").getObject();
		// The diagonal segments take all four geometry values from _model methods, so reset
		// restores only their colour.
		az45 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "az45").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","gridGroup").setProperty("x","%_model._method_for_az45_x()%").setProperty("y","%_model._method_for_az45_y()%").setProperty("sizeX","%_model._method_for_az45_sizeX()%").setProperty("sizeY","%_model._method_for_az45_sizeY()%").setProperty("lineColor","gray").getObject();
		az90 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "az90").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","gridGroup").setProperty("x","-1").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","0").setProperty("lineColor","gray").getObject();
		az135 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "az135").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","gridGroup").setProperty("x","%_model._method_for_az135_x()%").setProperty("y","%_model._method_for_az135_y()%").setProperty("sizeX","%_model._method_for_az135_sizeX()%").setProperty("sizeY","%_model._method_for_az135_sizeY()%").setProperty("lineColor","gray").getObject();
		// Drawn in blue, without fill and open, and shown while showEqSV is true.
		equatorPolygon = (ElementPolygon) addElement(new ControlPolygon2D(), "equatorPolygon").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("data","eq").setProperty("visible","showEqSV").setProperty("closed","false").setProperty("lineColor","blue").setProperty("drawingFill","false").getObject();
		// Group for the ecliptic points, so showEclSV hides or shows the whole set while eclVis
		// handles single points.
		eclPointGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(), "eclPointGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("visible","showEclSV").getObject();
		// Points 0.01 across, placed from the rows of ecl and counted by npts.
		eclipticPoints = (Set) addElement(new ControlShapeSet2D(), "eclipticPoints").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclPointGroup").setProperty("numberOfElements","npts").setProperty("position","ecl").setProperty("sizeX","0.01").setProperty("sizeY","0.01").setProperty("visible","eclVis").setProperty("lineColor","red").setProperty("fillColor","red").getObject();
		poleGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(), "poleGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").getObject();
		// x is fixed at 0, so this marker always lies on the vertical az0 line; only its y
		// position follows yNCP.
		northCP = (ElementShape) addElement(new ControlShape2D(), "northCP").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","poleGroup").setProperty("x","0").setProperty("y","yNCP").setProperty("sizeX","0.03").setProperty("sizeY","0.03").setProperty("visible","%_model._method_for_northCP_visible()%").setProperty("lineColor","blue").setProperty("fillColor","blue").getObject();
		// Both its y position and its visibility come from _model methods.
		southCP = (ElementShape) addElement(new ControlShape2D(), "southCP").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","poleGroup").setProperty("x","0").setProperty("y","%_model._method_for_southCP_y()%").setProperty("sizeX","0.03").setProperty("sizeY","0.03").setProperty("visible","%_model._method_for_southCP_visible()%").setProperty("lineColor","cyan").setProperty("fillColor","cyan").getObject();
		// Both coordinates follow xNEP and yNEP; visibility comes from a _model method.
		northEP = (ElementShape) addElement(new ControlShape2D(), "northEP").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","poleGroup").setProperty("x","xNEP").setProperty("y","yNEP").setProperty("sizeX","0.03").setProperty("sizeY","0.03").setProperty("visible","%_model._method_for_northEP_visible()%").setProperty("lineColor","red").setProperty("fillColor","red").getObject();
		// Both coordinates follow xSEP and ySEP; visibility comes from a _model method.
		southEP = (ElementShape) addElement(new ControlShape2D(), "southEP").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","poleGroup").setProperty("x","xSEP").setProperty("y","ySEP").setProperty("sizeX","0.03").setProperty("sizeY","0.03").setProperty("visible","%_model._method_for_southEP_visible()%").setProperty("lineColor","magenta").setProperty("fillColor","magenta").getObject();
		// Per-star visibility already uses starvis, so ShowStarsSV acts through drawingLines and
		// drawingFill instead. A star hidden by ShowStarsSV is still visible in the starvis sense
		// but drawn with neither outline nor fill.
		starsSV = (Set) addElement(new ControlShapeSet2D(), "starsSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("numberOfElements","nstar").setProperty("position","svstar").setProperty("sizeX","magstar").setProperty("sizeY","magstar").setProperty("visible","starvis").setProperty("lineColor","white").setProperty("fillColor","white").setProperty("drawingLines","ShowStarsSV").setProperty("drawingFill","ShowStarsSV").getObject();
		// Coloured by skyColor and shown only while daylight is true; skyTrans is exchanged with
		// the model but not bound to this shape.
		blueSky = (ElementShape) addElement(new ControlShape2D(), "blueSky").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2.02").setProperty("sizeY","2.02").setProperty("visible","daylight").setProperty("lineColor","skyColor").setProperty("fillColor","skyColor").getObject();
		// The trail's active state comes from a _model method rather than straight from timeOn as
		// in the 3D timeTrace.
		timeTrailSV = (ElementTrail) addElement(new ControlTrail2D(), "timeTrailSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("inputX","svxs").setProperty("inputY","svys").setProperty("visible","svtrace").setProperty("active","%_model._method_for_timeTrailSV_active()%").setProperty("lineColor","orange").getObject();
		// Mirrors the 3D dayTrace: the same colour, width and connectTrace binding, with its
		// active state from a _model method.
		dayTrailSV = (ElementTrail) addElement(new ControlTrail2D(), "dayTrailSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("inputX","svxs").setProperty("inputY","svys").setProperty("visible","svtrace").setProperty("active","%_model._method_for_dayTrailSV_active()%").setProperty("connected","connectTrace").setProperty("lineColor","0,200,220,255").setProperty("lineWidth","2").getObject();
		// Continues the build; sunSV and the later elements need skyViewDrawingPanel, which
		// already exists.
		createControl100();
	}

	/**
	 * Last part of the build. It adds the sky view sun and compass labels, then the
	 * additional-controls window and its four rows.
	 */
	private void createControl100() {
		// Sun marker 0.05 across at (svxs, svys), with visibility from a _model method.
		sunSV = (ElementShape) addElement(new ControlShape2D(), "sunSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","svxs").setProperty("y","svys").setProperty("sizeX",".05").setProperty("sizeY",".05").setProperty("visible","%_model._method_for_sunSV_visible()%").setProperty("lineColor","orange").setProperty("fillColor","orange").getObject();
		labelGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(), "labelGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").getObject();
		// N and S sit at opposite ends of the vertical axis, at y -1.1 and 1.1, and E and W on the
		// horizontal at x 1.1 and -1.1. Each is 0.1 beyond the unit radius and inside the ±1.2
		// panel limits.
		northLabel = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(), "northLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","labelGroup").setProperty("x","0").setProperty("y","-1.1").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("text",_simulation.translateString("View.northLabel.text","\"N\"")).setProperty("lineColor","white").setProperty("fillColor","white").getObject();
		southLabel = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(), "southLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","labelGroup").setProperty("x","0").setProperty("y","1.1").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("text",_simulation.translateString("View.southLabel.text","\"S\"")).setProperty("lineColor","white").setProperty("fillColor","white").getObject();
		eastLabel = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(), "eastLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","labelGroup").setProperty("x","1.1").setProperty("y","0").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("text",_simulation.translateString("View.eastLabel.text","\"E\"")).setProperty("lineColor","white").setProperty("fillColor","white").getObject();
		westLabel = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(), "westLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","labelGroup").setProperty("x","-1.1").setProperty("y","0").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("text",_simulation.translateString("View.westLabel.text","\"W\"")).setProperty("lineColor","white").setProperty("fillColor","white").getObject();
		// At location 522,605 with default size 395,130, this window sits beside the control
		// frame, whose default width ends at x 479 (29 + 450).
		altControlsFrame = (Component) addElement(new ControlFrame(), "altControlsFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.altControlsFrame.title","\"Additional Controls\"")).setProperty("layout","border").setProperty("visible","altControls").setProperty("location","522,605").setProperty("size",_simulation.translateString("View.altControlsFrame.size","\"395,130\"")).getObject();
		// VBOX layout stacks the ratio, tilt, eccentricity and year rows top to bottom.
		alternateControlsPanel = (JPanel) addElement(new ControlPanel(), "alternateControlsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","altControlsFrame").setProperty("layout","VBOX").getObject();
		ratioPanel = (JPanel) addElement(new ControlPanel(), "ratioPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","alternateControlsPanel").setProperty("layout","border").getObject();
		ratioLabel = (JLabel) addElement(new ControlLabel(), "ratioLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","ratioPanel").setProperty("text",_simulation.translateString("View.ratioLabel.text","\" Days Per Year: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.ratioLabel.tooltip","\"Number of (solar) days in a year\"")).getObject();
		// The slider's minimum is bound to the minRatio variable, while its maximum is fixed at
		// 500 and its starting value is 365.25.
		ratioSlider = (JSliderDouble) addElement(new ControlSlider(), "ratioSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ratioPanel").setProperty("variable","ratio").setProperty("value","365.25").setProperty("minimum","minRatio").setProperty("maximum","500").setProperty("enabled","_isPaused").setProperty("dragaction","_model._method_for_ratioSlider_dragaction()").setProperty("action","_model._method_for_ratioSlider_action()").setProperty("tooltip",_simulation.translateString("View.ratioSlider.tooltip","\"Number of (solar) days in a year\"")).getObject();
		ratioValue = (JTextField) addElement(new ControlParsedNumberField(), "ratioValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","ratioPanel").setProperty("variable","ratio").setProperty("format",_simulation.translateString("View.ratioValue.format","\"0.0\"")).setProperty("columns","4").setProperty("tooltip",_simulation.translateString("View.ratioValue.tooltip","\"Number of (solar) days in a year\"")).getObject();
		thetaPanel = (JPanel) addElement(new ControlPanel(), "thetaPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","alternateControlsPanel").setProperty("layout","border").getObject();
		thetaLabel = (JLabel) addElement(new ControlLabel(), "thetaLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","thetaPanel").setProperty("text",_simulation.translateString("View.thetaLabel.text","\"        Axial Tilt: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.thetaLabel.tooltip","\"Tilt of Axis (deg)\"")).getObject();
		// Edits axis from -180 to 180 with a starting value of 23.5. This row sets no tooltip on
		// the slider or its field.
		thetaSlider = (JSliderDouble) addElement(new ControlSlider(), "thetaSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","thetaPanel").setProperty("variable","axis").setProperty("value","23.5").setProperty("minimum","-180").setProperty("maximum","180").setProperty("orientation","HORIZONTAL").setProperty("enabled","_isPaused").setProperty("dragaction","_model._method_for_thetaSlider_dragaction()").setProperty("action","_model._method_for_thetaSlider_action()").getObject();
		thetaValue = (JTextField) addElement(new ControlParsedNumberField(), "thetaValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","thetaPanel").setProperty("variable","axis").setProperty("format",_simulation.translateString("View.thetaValue.format","\"0.0\"")).setProperty("columns","4").getObject();
		eccPanel = (JPanel) addElement(new ControlPanel(), "eccPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","alternateControlsPanel").setProperty("layout","border").getObject();
		eccLabel = (JLabel) addElement(new ControlLabel(), "eccLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","eccPanel").setProperty("text",_simulation.translateString("View.eccLabel.text","\"    Eccentricity: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.eccLabel.tooltip","\"Eccentricity of Earth's orbit around Sun.\"")).getObject();
		// Eccentricity slider from 0 to 0.5 with a starting value of 0.0167; its field shows three
		// decimals.
		eccSlider = (JSliderDouble) addElement(new ControlSlider(), "eccSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","eccPanel").setProperty("variable","ecc").setProperty("value","0.0167").setProperty("minimum","0.0").setProperty("maximum","0.5").setProperty("orientation","HORIZONTAL").setProperty("enabled","_isPaused").setProperty("dragaction","_model._method_for_eccSlider_dragaction()").setProperty("action","_model._method_for_eccSlider_action()").setProperty("tooltip",_simulation.translateString("View.eccSlider.tooltip","\"Eccentricity of Earth's orbit around Sun.\"")).getObject();
		eccValue = (JTextField) addElement(new ControlParsedNumberField(), "eccValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","eccPanel").setProperty("variable","ecc").setProperty("format",_simulation.translateString("View.eccValue.format","\"0.000\"")).setProperty("columns","4").setProperty("tooltip",_simulation.translateString("View.eccValue.tooltip","\"Eccentricity of Earth's orbit around Sun.\"")).getObject();
		yearPanel = (JPanel) addElement(new ControlPanel(), "yearPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","alternateControlsPanel").setProperty("layout","border").getObject();
		yearLabel = (JLabel) addElement(new ControlLabel(), "yearLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yearPanel").setProperty("text",_simulation.translateString("View.yearLabel.text","\"               Year: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.yearLabel.tooltip","\"Calendar year (AD).  Use negative values for BC.\"")).getObject();
		// Year slider from -15000 to 15000, starting at 2000. Unlike the other sliders it sets no
		// dragaction or action.
		yearSlider = (JSliderDouble) addElement(new ControlSlider(), "yearSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yearPanel").setProperty("variable","year").setProperty("value","2000").setProperty("minimum","-15000").setProperty("maximum","15000").setProperty("enabled","_isPaused").setProperty("tooltip",_simulation.translateString("View.yearSlider.tooltip","\"Calendar year (AD).  Use negative values for BC.\"")).getObject();
		yearValue = (JTextField) addElement(new ControlParsedNumberField(), "yearValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","yearPanel").setProperty("variable","year").setProperty("format",_simulation.translateString("View.yearValue.format","\"0\"")).setProperty("columns","4").setProperty("tooltip",_simulation.translateString("View.yearValue.tooltip","\"Calendar year (AD).  Use negative values for BC.\"")).getObject();
	}

	/**
	 * Puts each listed element's fixed properties back to their build values, the literals and
	 * translated strings from the createControl methods. Properties bound to variables or _model
	 * methods are left to the next propagateValues. Elements with nothing fixed are still looked
	 * up with getElement. The method then unblocks every variable and calls super.reset() last.
	 */
	public void reset() {
		// globeFrame and controlFrame get visible true again. skyViewFrame and altControlsFrame
		// are not set here, since their visibility follows showSV and altControls.
		getElement("globeFrame").setProperty("title",_simulation.translateString("View.globeFrame.title","\"Celestial Globe\"")).setProperty("visible","true");
		// Restores the camera azimuth, altitude, focus and distance to their build values, undoing
		// any change made to them since.
		getElement("globeDrawingPanel3D").setProperty("minimumX","-1").setProperty("maximumX","1").setProperty("minimumY","-1").setProperty("maximumY","1").setProperty("minimumZ","-1").setProperty("maximumZ","1").setProperty("cameraAzimuth","-2.0100000000000033").setProperty("cameraAltitude","0.39617485772984873").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","6.459999999999981").setProperty("decorationType","NONE").setProperty("removeHiddenLines","true").setProperty("allowQuickRedraw","false").setProperty("squareAspect","true").setProperty("background","0,0,50,255");
		getElement("sunBall").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("sizeZ","0.1").setProperty("lineColor","orange").setProperty("fillColor","orange");
		getElement("timeTrace").setProperty("lineColor","orange");
		getElement("dayTrace").setProperty("lineColor","0,200,220,255").setProperty("lineWidth","2");
		// getElement calls with no setProperty only look the element up, because these groups and
		// panels were built with no fixed values to restore.
		getElement("latGroup");
		getElement("axisLine").setProperty("y","0").setProperty("z","-1").setProperty("sizeX","0").setProperty("sizeY","0").setProperty("sizeZ","2").setProperty("lineColor","CYAN").setProperty("lineWidth","3");
		getElement("spinGroup");
		getElement("celestialGrid").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("radius","1").setProperty("lineColor","BLUE").setProperty("drawingFill","false").setProperty("resolution","24,24,18");
		getElement("equatorCylinder").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("resolution","10,24,1");
		getElement("eclipticGroup");
		getElement("eclipticCylinder").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("resolution","10,24,1");
		getElement("eclipticGrid").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("radius","1").setProperty("lineColor","PINK").setProperty("fillColor","none").setProperty("drawingFill","false").setProperty("resolution","36,36,18");
		getElement("eclipticPole").setProperty("x","0").setProperty("y","0").setProperty("z","-1").setProperty("sizeX","0").setProperty("sizeY","0").setProperty("sizeZ","2").setProperty("lineColor","red").setProperty("lineWidth","3");
		getElement("precessionGroup");
		getElement("starPoints").setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("observerGroup");
		getElement("localGrid").setProperty("radius","1").setProperty("lineColor","DARKGRAY").setProperty("drawingFill","false").setProperty("resolution","36,36,18");
		getElement("northArrow").setProperty("x","0.5").setProperty("y","0").setProperty("z","0").setProperty("sizeX","0.4").setProperty("sizeY","0").setProperty("sizeZ","0").setProperty("lineColor","black").setProperty("fillColor","black").setProperty("lineWidth","2").setProperty("resolution","10,10,1").setProperty("depthFactor","0.9");
		getElement("northText").setProperty("x","0.4").setProperty("y","0").setProperty("z","0").setProperty("text",_simulation.translateString("View.northText.text","\"N\"")).setProperty("lineColor","black").setProperty("fillColor","black").setProperty("depthFactor","0.9");
		getElement("horizonCylinder").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("resolution","10,36,1");
		getElement("globeMenuBar");
		getElement("displayOptionsMenu").setProperty("text",_simulation.translateString("View.displayOptionsMenu.text","\"Display Options\""));
		getElement("showSkyView").setProperty("text",_simulation.translateString("View.showSkyView.text","\"Show Sky View\""));
		getElement("showEquator").setProperty("text",_simulation.translateString("View.showEquator.text","\"Show Equator\""));
		getElement("showEcliptic").setProperty("text",_simulation.translateString("View.showEcliptic.text","\"Show Ecliptic\""));
		getElement("showCelGrid").setProperty("text",_simulation.translateString("View.showCelGrid.text","\"Show Celestial Grid\""));
		getElement("showAxis").setProperty("text",_simulation.translateString("View.showAxis.text","\"Show Celestial Axis\""));
		getElement("showLocalGrid").setProperty("text",_simulation.translateString("View.showLocalGrid.text","\"Show Local Grid\""));
		getElement("showHorizon").setProperty("text",_simulation.translateString("View.showHorizon.text","\"Show Horizon Plane\""));
		getElement("showSunTrace").setProperty("text",_simulation.translateString("View.showSunTrace.text","\"Show Trace of Sun's Path\""));
		getElement("showSun").setProperty("text",_simulation.translateString("View.showSun.text","\"Show Sun\""));
		getElement("showStars").setProperty("text",_simulation.translateString("View.showStars.text","\"Show Stars\""));
		getElement("showN").setProperty("text",_simulation.translateString("View.showN.text","\"Show North Arrow\""));
		getElement("showEclipticAxisBox").setProperty("text",_simulation.translateString("View.showEclipticAxisBox.text","\"Show Ecliptic Axis\""));
		getElement("showEgridBox").setProperty("text",_simulation.translateString("View.showEgridBox.text","\"Show Ecliptic Grid\""));
		getElement("selectDayMenu").setProperty("text",_simulation.translateString("View.selectDayMenu.text","\"Select Day\""));
		// Only radioButtonVE has its selected state set here, as it was at build time.
		getElement("radioButtonVE").setProperty("selected","true").setProperty("text",_simulation.translateString("View.radioButtonVE.text","\"Vernal Equinox\""));
		getElement("radioButtonSS").setProperty("text",_simulation.translateString("View.radioButtonSS.text","\"Summer Solstice\""));
		getElement("radioButtonAE").setProperty("text",_simulation.translateString("View.radioButtonAE.text","\"Autumnal Equinox\""));
		getElement("radioButtonWS").setProperty("text",_simulation.translateString("View.radioButtonWS.text","\"Winter Solstice\""));
		getElement("extraOptionsMenu").setProperty("text",_simulation.translateString("View.extraOptionsMenu.text","\"Extra Options\"")).setProperty("tooltip",_simulation.translateString("View.extraOptionsMenu.tooltip","\"Extra options that should only be changed if problems occur.\""));
		getElement("altControlsBox").setProperty("text",_simulation.translateString("View.altControlsBox.text","\"Display Additional Controls\""));
		getElement("uniformBox").setProperty("text",_simulation.translateString("View.uniformBox.text","\"Use Uniform Sun\"")).setProperty("tooltip",_simulation.translateString("View.uniformBox.tooltip","\"This makes the motion of Sun along the ecliptic uniform (constant speed).\""));
		getElement("connectDayTrace").setProperty("text",_simulation.translateString("View.connectDayTrace.text","\"Connect Day Trace\"")).setProperty("tooltip",_simulation.translateString("View.connectDayTrace.tooltip","\"Connect to fix display of day trace on Mac running Java 1.5.\""));
		getElement("useTransparency").setProperty("text",_simulation.translateString("View.useTransparency.text","\"Use Transparency While Running\"")).setProperty("tooltip",_simulation.translateString("View.useTransparency.tooltip","\"Use transparency even while running or dragging a slider.  This may cause poor performance on some systems.\""));
		getElement("controlFrame").setProperty("title",_simulation.translateString("View.controlFrame.title","\"Controls\"")).setProperty("visible","true").setProperty("resizable","true");
		getElement("buttonPanel").setProperty("borderType","ROUNDED_LINE");
		getElement("playPauseButton").setProperty("size",_simulation.translateString("View.playPauseButton.size","\"40,23\"")).setProperty("tooltip",_simulation.translateString("View.playPauseButton.tooltip","\"Play/pause the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("step").setProperty("image",_simulation.translateString("View.step.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("size",_simulation.translateString("View.step.size","\"40,23\"")).setProperty("tooltip",_simulation.translateString("View.step.tooltip","\"Advance the simulation by one time step.\""));
		getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("size",_simulation.translateString("View.resetButton.size","\"40,23\"")).setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset simulation to its initial state.\""));
		getElement("clearButton").setProperty("image",_simulation.translateString("View.clearButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("size",_simulation.translateString("View.clearButton.size","\"40,23\"")).setProperty("tooltip",_simulation.translateString("View.clearButton.tooltip","\"Clear traces.\""));
		getElement("regularParams").setProperty("borderType","ROUNDED_LINE");
		getElement("timePanel");
		getElement("timeLabel").setProperty("text",_simulation.translateString("View.timeLabel.text","\" Time of Day: \"")).setProperty("alignment","RIGHT").setProperty("size",_simulation.translateString("View.timeLabel.size","\"100,23\"")).setProperty("tooltip",_simulation.translateString("View.timeLabel.tooltip","\"Time (in days) since midnight (12AM)\""));
		// The time slider's starting value 0.0 is restored along with its 0 to 1 range.
		getElement("timeSlider").setProperty("value","0.0").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("tooltip",_simulation.translateString("View.timeSlider.tooltip","\"Time (in days) since midnight (12AM)\""));
		getElement("timeValue").setProperty("format",_simulation.translateString("View.timeValue.format","\"0.00\"")).setProperty("editable","true").setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.timeValue.tooltip","\"Time (in days) since midnight (12AM)\""));
		getElement("dayPanel");
		getElement("dayLabel").setProperty("text",_simulation.translateString("View.dayLabel.text","\" Time of Year: \"")).setProperty("alignment","RIGHT").setProperty("size",_simulation.translateString("View.dayLabel.size","\"100,23\"")).setProperty("tooltip",_simulation.translateString("View.dayLabel.tooltip","\"Time of year (in years) since Vernal Equinox (~March 21)\""));
		getElement("dayValue").setProperty("format",_simulation.translateString("View.dayValue.format","\"0.00\"")).setProperty("editable","true").setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.dayValue.tooltip","\"Time of year (in years) since Vernal Equinox (~March 21)\""));
		getElement("daySlider").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("tooltip",_simulation.translateString("View.daySlider.tooltip","\"Time of year (in years) since Vernal Equinox (~March 21)\""));
		getElement("latPanel");
		getElement("latLabel").setProperty("text",_simulation.translateString("View.latLabel.text","\" Latitude: \"")).setProperty("alignment","RIGHT").setProperty("size",_simulation.translateString("View.latLabel.size","\"100,23\"")).setProperty("tooltip",_simulation.translateString("View.latLabel.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
		getElement("latSlider").setProperty("value","35").setProperty("minimum","-90").setProperty("maximum","90").setProperty("tooltip",_simulation.translateString("View.latSlider.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
		getElement("latValue").setProperty("format",_simulation.translateString("View.latValue.format","\"0.0\"")).setProperty("columns","3").setProperty("tooltip",_simulation.translateString("View.latValue.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
		getElement("skyViewFrame").setProperty("title",_simulation.translateString("View.skyViewFrame.title","\"Sky View\""));
		getElement("skyViewMenuBar").setProperty("visible","true");
		getElement("skyViewMenu").setProperty("text",_simulation.translateString("View.skyViewMenu.text","\"Sky View Options\""));
		getElement("showSVGrid").setProperty("text",_simulation.translateString("View.showSVGrid.text","\"Show Local Grid\""));
		getElement("showSVTrace").setProperty("text",_simulation.translateString("View.showSVTrace.text","\"Show Trace of Sun's Path\""));
		getElement("showEquatorSV").setProperty("text",_simulation.translateString("View.showEquatorSV.text","\"Show Celestial Equator\""));
		getElement("showCelestialPoles").setProperty("text",_simulation.translateString("View.showCelestialPoles.text","\"Show Celestial Poles\"")).setProperty("tooltip",_simulation.translateString("View.showCelestialPoles.tooltip","\"Show North (blue) and South (cyan) Celestial Poles.\""));
		getElement("showEclipticSV").setProperty("text",_simulation.translateString("View.showEclipticSV.text","\"Show Ecliptic\""));
		getElement("showEclipticPoles").setProperty("text",_simulation.translateString("View.showEclipticPoles.text","\"Show Ecliptic Poles\"")).setProperty("tooltip",_simulation.translateString("View.showEclipticPoles.tooltip","\"Show North (red) and South (magenta) Ecliptic Poles.\""));
		getElement("showDaylight").setProperty("text",_simulation.translateString("View.showDaylight.text","\"Show Daylight (Blue Sky)\""));
		getElement("showSVSun").setProperty("text",_simulation.translateString("View.showSVSun.text","\"Show Sun\""));
		getElement("showSVStars").setProperty("text",_simulation.translateString("View.showSVStars.text","\"Show Stars\""));
		getElement("skyViewDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.2").setProperty("maximumX","1.2").setProperty("minimumY","-1.2").setProperty("maximumY","1.2").setProperty("square","true").setProperty("background","0,0,50,255");
		getElement("backgroundColor").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("lineColor","black").setProperty("fillColor","black");
		getElement("gridGroup");
		getElement("alt30").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1.333").setProperty("sizeY","1.333").setProperty("lineColor","gray").setProperty("fillColor","none");
		getElement("alt60").setProperty("x","0").setProperty("y","0").setProperty("sizeX",".667").setProperty("sizeY",".667").setProperty("lineColor","gray").setProperty("fillColor","none");
		getElement("az0").setProperty("x","0").setProperty("y","-1").setProperty("sizeX","0").setProperty("sizeY","2").setProperty("lineColor","gray");
		// az45 and az135 get back only their colour, because their geometry comes from _model
		// methods.
		getElement("az45").setProperty("lineColor","gray");
		getElement("az90").setProperty("x","-1").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","0").setProperty("lineColor","gray");
		getElement("az135").setProperty("lineColor","gray");
		getElement("equatorPolygon").setProperty("closed","false").setProperty("lineColor","blue").setProperty("drawingFill","false");
		getElement("eclPointGroup");
		getElement("eclipticPoints").setProperty("sizeX","0.01").setProperty("sizeY","0.01").setProperty("lineColor","red").setProperty("fillColor","red");
		getElement("poleGroup");
		// northCP's x of 0 is restored but not its y, which stays bound to yNCP.
		getElement("northCP").setProperty("x","0").setProperty("sizeX","0.03").setProperty("sizeY","0.03").setProperty("lineColor","blue").setProperty("fillColor","blue");
		getElement("southCP").setProperty("x","0").setProperty("sizeX","0.03").setProperty("sizeY","0.03").setProperty("lineColor","cyan").setProperty("fillColor","cyan");
		getElement("northEP").setProperty("sizeX","0.03").setProperty("sizeY","0.03").setProperty("lineColor","red").setProperty("fillColor","red");
		getElement("southEP").setProperty("sizeX","0.03").setProperty("sizeY","0.03").setProperty("lineColor","magenta").setProperty("fillColor","magenta");
		getElement("starsSV").setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("blueSky").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2.02").setProperty("sizeY","2.02");
		getElement("timeTrailSV").setProperty("lineColor","orange");
		getElement("dayTrailSV").setProperty("lineColor","0,200,220,255").setProperty("lineWidth","2");
		getElement("sunSV").setProperty("sizeX",".05").setProperty("sizeY",".05").setProperty("lineColor","orange").setProperty("fillColor","orange");
		getElement("labelGroup");
		getElement("northLabel").setProperty("x","0").setProperty("y","-1.1").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("text",_simulation.translateString("View.northLabel.text","\"N\"")).setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("southLabel").setProperty("x","0").setProperty("y","1.1").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("text",_simulation.translateString("View.southLabel.text","\"S\"")).setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("eastLabel").setProperty("x","1.1").setProperty("y","0").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("text",_simulation.translateString("View.eastLabel.text","\"E\"")).setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("westLabel").setProperty("x","-1.1").setProperty("y","0").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("text",_simulation.translateString("View.westLabel.text","\"W\"")).setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("altControlsFrame").setProperty("title",_simulation.translateString("View.altControlsFrame.title","\"Additional Controls\""));
		getElement("alternateControlsPanel");
		getElement("ratioPanel");
		getElement("ratioLabel").setProperty("text",_simulation.translateString("View.ratioLabel.text","\" Days Per Year: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.ratioLabel.tooltip","\"Number of (solar) days in a year\""));
		// The minimum is left out because it is bound to minRatio rather than fixed.
		getElement("ratioSlider").setProperty("value","365.25").setProperty("maximum","500").setProperty("tooltip",_simulation.translateString("View.ratioSlider.tooltip","\"Number of (solar) days in a year\""));
		getElement("ratioValue").setProperty("format",_simulation.translateString("View.ratioValue.format","\"0.0\"")).setProperty("columns","4").setProperty("tooltip",_simulation.translateString("View.ratioValue.tooltip","\"Number of (solar) days in a year\""));
		getElement("thetaPanel");
		getElement("thetaLabel").setProperty("text",_simulation.translateString("View.thetaLabel.text","\"        Axial Tilt: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.thetaLabel.tooltip","\"Tilt of Axis (deg)\""));
		getElement("thetaSlider").setProperty("value","23.5").setProperty("minimum","-180").setProperty("maximum","180").setProperty("orientation","HORIZONTAL");
		getElement("thetaValue").setProperty("format",_simulation.translateString("View.thetaValue.format","\"0.0\"")).setProperty("columns","4");
		getElement("eccPanel");
		getElement("eccLabel").setProperty("text",_simulation.translateString("View.eccLabel.text","\"    Eccentricity: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.eccLabel.tooltip","\"Eccentricity of Earth's orbit around Sun.\""));
		getElement("eccSlider").setProperty("value","0.0167").setProperty("minimum","0.0").setProperty("maximum","0.5").setProperty("orientation","HORIZONTAL").setProperty("tooltip",_simulation.translateString("View.eccSlider.tooltip","\"Eccentricity of Earth's orbit around Sun.\""));
		getElement("eccValue").setProperty("format",_simulation.translateString("View.eccValue.format","\"0.000\"")).setProperty("columns","4").setProperty("tooltip",_simulation.translateString("View.eccValue.tooltip","\"Eccentricity of Earth's orbit around Sun.\""));
		getElement("yearPanel");
		getElement("yearLabel").setProperty("text",_simulation.translateString("View.yearLabel.text","\"               Year: \"")).setProperty("alignment","RIGHT").setProperty("tooltip",_simulation.translateString("View.yearLabel.tooltip","\"Calendar year (AD).  Use negative values for BC.\""));
		getElement("yearSlider").setProperty("value","2000").setProperty("minimum","-15000").setProperty("maximum","15000").setProperty("tooltip",_simulation.translateString("View.yearSlider.tooltip","\"Calendar year (AD).  Use negative values for BC.\""));
		getElement("yearValue").setProperty("format",_simulation.translateString("View.yearValue.format","\"0\"")).setProperty("columns","4").setProperty("tooltip",_simulation.translateString("View.yearValue.tooltip","\"Calendar year (AD).  Use negative values for BC.\""));
		// Unblocks every variable, so the next propagateValues pushes all model fields again.
		__xs_canBeChanged__ = true;
		__ys_canBeChanged__ = true;
		__zs_canBeChanged__ = true;
		__theta_canBeChanged__ = true;
		__lat_canBeChanged__ = true;
		__tilt_canBeChanged__ = true;
		__tday_canBeChanged__ = true;
		__tyear_canBeChanged__ = true;
		__ratio_canBeChanged__ = true;
		__time_canBeChanged__ = true;
		__axis_canBeChanged__ = true;
		__lr_canBeChanged__ = true;
		__angD_canBeChanged__ = true;
		__angY_canBeChanged__ = true;
		__angS_canBeChanged__ = true;
		__ecc_canBeChanged__ = true;
		__angP_canBeChanged__ = true;
		__year_canBeChanged__ = true;
		__tPrecess_canBeChanged__ = true;
		__phi_canBeChanged__ = true;
		__nstar_canBeChanged__ = true;
		__magstar_canBeChanged__ = true;
		__xst_canBeChanged__ = true;
		__yst_canBeChanged__ = true;
		__zst_canBeChanged__ = true;
		__dstar_canBeChanged__ = true;
		__angstar_canBeChanged__ = true;
		__xstar_canBeChanged__ = true;
		__ystar_canBeChanged__ = true;
		__zstar_canBeChanged__ = true;
		__svxs_canBeChanged__ = true;
		__svys_canBeChanged__ = true;
		__sunvis_canBeChanged__ = true;
		__svstar_canBeChanged__ = true;
		__starvis_canBeChanged__ = true;
		__svtrace_canBeChanged__ = true;
		__svgrid_canBeChanged__ = true;
		__daylight_canBeChanged__ = true;
		__ShowSunSV_canBeChanged__ = true;
		__ShowStarsSV_canBeChanged__ = true;
		__a_canBeChanged__ = true;
		__b_canBeChanged__ = true;
		__c_canBeChanged__ = true;
		__d_canBeChanged__ = true;
		__npts_canBeChanged__ = true;
		__ecl_canBeChanged__ = true;
		__eclVis_canBeChanged__ = true;
		__eqpts_canBeChanged__ = true;
		__eq_canBeChanged__ = true;
		__skyColor_canBeChanged__ = true;
		__skyTrans_canBeChanged__ = true;
		__xNEP_canBeChanged__ = true;
		__yNEP_canBeChanged__ = true;
		__yNCP_canBeChanged__ = true;
		__xSEP_canBeChanged__ = true;
		__ySEP_canBeChanged__ = true;
		__tracesun_canBeChanged__ = true;
		__showeq_canBeChanged__ = true;
		__showecl_canBeChanged__ = true;
		__showgrid_canBeChanged__ = true;
		__showlgrid_canBeChanged__ = true;
		__horizon_canBeChanged__ = true;
		__pole_canBeChanged__ = true;
		__ShowSun_canBeChanged__ = true;
		__ShowStars_canBeChanged__ = true;
		__timeOn_canBeChanged__ = true;
		__dayOn_canBeChanged__ = true;
		__atPole_canBeChanged__ = true;
		__showNorth_canBeChanged__ = true;
		__showSV_canBeChanged__ = true;
		__uniform_canBeChanged__ = true;
		__altControls_canBeChanged__ = true;
		__showEgrid_canBeChanged__ = true;
		__seasons_canBeChanged__ = true;
		__minRatio_canBeChanged__ = true;
		__showEclSV_canBeChanged__ = true;
		__showEqSV_canBeChanged__ = true;
		__eaxis_canBeChanged__ = true;
		__showCP_canBeChanged__ = true;
		__showEP_canBeChanged__ = true;
		__visNCP_canBeChanged__ = true;
		__visSCP_canBeChanged__ = true;
		__visNEP_canBeChanged__ = true;
		__visSEP_canBeChanged__ = true;
		__eqColor_canBeChanged__ = true;
		__eclColor_canBeChanged__ = true;
		__horColor_canBeChanged__ = true;
		__useTrans_canBeChanged__ = true;
		__connectTrace_canBeChanged__ = true;
		// Runs last, after the properties are restored and the variables are unblocked.
		super.reset();
	}
 }

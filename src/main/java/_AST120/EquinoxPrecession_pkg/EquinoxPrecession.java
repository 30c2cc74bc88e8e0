/*
 * Animates a tilted Earth axis that sweeps around the vertical while the Earth circles a central
 * point. It also shows a fixed star field on a sphere, in two flat polar charts and on an unrolled
 * strip from -π to π. reset allocates the arrays and restores defaults. initialize then runs five
 * enabled setup steps in order: settings, two star tables, derived star coordinates and a
 * projected equator curve. step advances two clocks, and update turns those clocks into angles and
 * positions in a fixed order. The _method_for_ methods return positions, sizes, visibility flags
 * and transformation strings derived from these shared fields, and each step can be switched off
 * by page name.
 */
package _AST120.EquinoxPrecession_pkg;

import java.awt.Color;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.tools.ResourceLoader;

public class EquinoxPrecession extends org.colos.ejs.library.AbstractModel {

  public EquinoxPrecessionSimulation _simulation = null;
  public EquinoxPrecessionView _view = null;
  public EquinoxPrecession _model = this;

	public int _getStepsPerDisplay() { return 1; }

	public static String _getEjsModel() { return "_AST120/EquinoxPrecession.xml"; }

	public static String _getModelDirectory() { return "_AST120/"; }

	public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(600,599); }

	/**
	 * Builds a new set on each call, holding classpath-relative paths under the same directory
	 * that _getModelDirectory returns.
	 */
	public static java.util.Set<String> _getEjsResources() {
		java.util.Set<String> resources = new java.util.HashSet<String>();
		resources.add("_AST120/EquinoxPrecession/EquinoxPrecession.html");
		resources.add("_AST120/EquinoxPrecession/EquinoxPrecession.jpg");
		resources.add("_AST120/EquinoxPrecession/EquinoxPrecessionEV.jpg");
		resources.add("_AST120/EquinoxPrecession/EquinoxPrecessionHV.jpg");
		resources.add("_AST120/EquinoxPrecession/EquinoxPrecession.html");
		return resources;
	}

/**
 * Desktop entry point: reads the optional look-and-feel and window-decoration switches, configures
 * the library path and screen, then builds the model through the argument constructor, which turns
 * autoplay on.
 */
public static void main(String[] args) {
  String _lookAndFeel = null;
  boolean _decorateWindows = true;
  if (args!=null) {
    for (int i=0;i<args.length;i++) {
      // The look-and-feel flag takes the following argument as its value, and ++i makes the loop
      // skip over that value.
      if (args[i].equals("-_lookAndFeel")) _lookAndFeel=args[++i];
      else if (args[i].equals("-_decorateWindows")) _decorateWindows=true;
      else if (args[i].equals("-_doNotDecorateWindows")) _decorateWindows=false;
    }
  }
  // The decoration switches only take effect together with a look-and-feel; without one, both are
  // ignored.
  if (_lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
  ResourceLoader.addSearchPath("_AST120/");
  boolean _isApplet = false;
  try {
    // When the osp_ejs system property is present, the library path is set here and _isApplet
    // becomes true, so the later call is skipped; a SecurityException from reading the property is
    // caught and leaves _isApplet false.
    if (System.getProperty("osp_ejs")!=null) {
       Simulation.setPathToLibrary("/Users/demo_user/Developer/EJS_4.2/bin/config/");
       _isApplet = true;
    }
  } catch (Exception exc) { _isApplet = false; }
  // A missing or non-numeric screen property makes parseInt throw, and the empty catch keeps the
  // default screen.
  try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) {}
  if (!_isApplet) Simulation.setPathToLibrary("/Users/demo_user/Developer/EJS_4.2/bin/config/");
  new EquinoxPrecession(args);
}

	/**
	 * No-argument form: no name, frame, URL, launcher or arguments, and autoplay off.
	 */
	public EquinoxPrecession() { this(null,null,null,null,null,false); };

	/**
	 * Command-line form used by main: only the arguments are passed on, and autoplay is on.
	 */
	public EquinoxPrecession(String[] _arg) { this(null,null,null,null,_arg,true); };

	/**
	 * Stores the arguments and launcher in inherited fields, then creates the simulation with this
	 * model, takes its view and lets the simulation process the arguments.
	 */
	public EquinoxPrecession(String _name, java.awt.Frame _frame, java.net.URL _url, org.colos.ejs.library.LauncherApplet _applet, String[] _arguments, boolean _autoplay)  {
		__theArguments = _arguments;
		__theApplet = _applet;
		java.text.NumberFormat _numberFormat = java.text.NumberFormat.getInstance();
		if (_numberFormat instanceof java.text.DecimalFormat) {
			java.text.DecimalFormat _df = (java.text.DecimalFormat) _numberFormat;
			java.text.DecimalFormatSymbols _dfs = _df.getDecimalFormatSymbols();
			_dfs.setDecimalSeparator('.');
		}
		_simulation = new EquinoxPrecessionSimulation(this,_name,_frame,_url,_autoplay);
		// The cast gives _view the concrete view type; getView returns this same object.
		_view = (EquinoxPrecessionView) _simulation.getView();
		_simulation.processArguments(_arguments);
	}

	@Override
	public View getView() { return _view; }

	@Override
	public Simulation getSimulation() { return _simulation; }

	@Override
	public void _resetSolvers() {
		_external.resetIC();
	}

	public String _externalInitCommand(String _solverID) { return null; }

	public void _externalSetValues(boolean _isExport,ExternalApp _external) {
	}

	public void _externalGetValues(boolean _isImport,ExternalApp _external) {
	}

	/**
	 * Field initializers run before the constructor body, so this handler already exists when the
	 * constructor creates the simulation.
	 */
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);
	/**
	 * Earth position in the orbit plane; _constraints1 keeps it on a circle of radius rEO, and
	 * these starting values hold only until then.
	 */
	public double xE = 1.0;
	public double yE = 0.0;
	/**
	 * Axis tilt in radians, derived from axis in _initialization5; it stays 0 if that step is
	 * disabled, which leaves the axis vertical.
	 */
	public double theta = 0.0;
	/**
	 * Half of the Earth axis vector, always of length 0.5, recomputed by _constraints1 from angP
	 * and theta.
	 */
	public double xA = 0.0;
	public double yA = 0.0;
	public double zA = 0.0;
	/**
	 * Point on a circle of radius 1.1 at angle angP, set by _constraints2.
	 */
	public double xWS = 0.0;
	public double yWS = 0.0;
	/**
	 * Orbit angle angY and sweep angle angP, both in radians in [0, 2π) after _constraints1.
	 */
	public double angY = 0.0;
	public double angP = 0.0;
	/**
	 * Main clock; it starts at 2000 and is wound back by tPer whenever it passes 2000 + tPer.
	 */
	public double tyear = 2000.0;
	/**
	 * Set to tPer - 1 on each update; it scales how fast angY turns relative to tyearS.
	 */
	public double sPer;
	/**
	 * Tilt in degrees; theta holds the same angle in radians.
	 */
	public double axis = 23.5;
	/**
	 * Radius of the circle that xE and yE move on.
	 */
	public double rEO = 0.5;
	/**
	 * Unit vector at angle -angY, set by _constraints1.
	 */
	public double xS;
	public double yS;
	/**
	 * Second clock for the orbit; it starts at 0 and grows by 0.01 each step with no wrap, because
	 * angY uses only its fractional turns.
	 */
	public double tyearS;
	/**
	 * Has no initializer, so it is 0 until reset sets it to 50; it is the period length of the
	 * main clock.
	 */
	public double tPer;
	/**
	 * Scratch angle along the equator circle in _initialization5; afterwards it holds the last
	 * point's value, as do xst, yst, zst, dstar and angstar.
	 */
	public double phi = 0.0;
	/**
	 * Star counts; reset sizes every star array from them, and the tables in _initialization2 and
	 * _initialization3 fill exactly 133 and 167 entries.
	 */
	public int nstarN = 133;
	public int nstarS = 167;
	/**
	 * Northern star latitudes and longitudes, used as radians by _initialization4; every latitude
	 * lies between 0 and π/2.
	 */
	public double[] latN;
	public double[] lonN;
	public double[] magN;
	/**
	 * Unit-sphere Cartesian positions of the northern stars, from _initialization4.
	 */
	public double[] xstN;
	public double[] ystN;
	public double[] zstN;
	/**
	 * Northern stars in the flat polar chart; see _initialization4.
	 */
	public double[] xstNsv;
	public double[] ystNsv;
	public double[] latS;
	public double[] lonS;
	public double[] magS;
	public double[] xstS;
	public double[] ystS;
	public double[] zstS;
	public double[] xstSsv;
	public double[] ystSsv;
	/**
	 * Star longitudes with the sign flipped, for the strip view.
	 */
	public double[] lonSecl;
	public double[] lonNecl;
	/**
	 * Number of points on the projected equator curve; it must be at least 2, because
	 * _initialization5 divides by eqpts - 1 and eqpts 1 would give 0.0/0, which is NaN.
	 */
	public int eqpts = 30;
	/**
	 * Projected equator points, eqpts rows of (x, y).
	 */
	public double[][] eq;
	/**
	 * Position of the pole mark on the chart, -2θ/π; about -0.261 for a 23.5° tilt.
	 */
	public double xNCP;
	public double xst;
	public double yst;
	public double zst;
	public double dstar;
	public double angstar;
	/**
	 * Positions on the strip, each brought by _constraints3 into the panel range -π to π.
	 */
	public double xWSecl;
	public double xSecl;
	public double xSSecl;
	public double xVEecl;
	public double xAEecl;
	public boolean showeq = true;
	public boolean showecl = true;
	public boolean showgrid = true;
	public boolean pole = true;
	public boolean ShowSun = true;
	public boolean ShowStars = true;
	public boolean showSV = true;
	public boolean showEgrid = false;
	public boolean showEqSV = true;
	public boolean eaxis = true;
	public boolean showCP = true;
	public boolean showEP = true;
	public boolean north = true;
	public boolean showWest = true;
	public boolean showEclLab = true;
	public boolean showStarsEcl = true;
	public boolean showSunEcl = true;
	public boolean showLabHV = true;
	public boolean showSunHV = true;
	public boolean showEV = true;
	public boolean showLab = true;
	public boolean showEaxis = true;
	public boolean svgrid = true;
	public boolean ShowStarsSV = true;
	public boolean showEarth = true;
	public boolean showEclEV = true;
	public java.awt.Color eqColor;
	public java.awt.Color eclColor;
	/**
	 * useTrans is the choice applied while running or dragging; showTrans decides which cylinder
	 * of each equator and ecliptic pair is visible.
	 */
	public boolean useTrans = false;
	public boolean showTrans = true;
	public java.awt.Color labelColor;
	/**
	 * One switch per setup, evolution and constraint step, changed by _setPageEnabled and all set
	 * back to true by reset.
	 */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_initialization3 = true;
	private boolean _isEnabled_initialization4 = true;
	private boolean _isEnabled_initialization5 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	private boolean _isEnabled_constraints2 = true;
	private boolean _isEnabled_constraints3 = true;

  static {
    // Set the data tool to be ToolForDataFull
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }

	/**
	 * Switches one step on or off by its page name. The checks are separate ifs, but the names all
	 * differ, so at most one matches; an unknown name only prints a warning and changes nothing.
	 */
	public void _setPageEnabled(String _page, boolean _enabled) {
		boolean _found=false;
		if ("colors".equals(_page)) {
			_found = true;
			_isEnabled_initialization1 = _enabled;
		}
		if ("starsN".equals(_page)) {
			_found = true;
			_isEnabled_initialization2 = _enabled;
		}
		if ("starsS".equals(_page)) {
			_found = true;
			_isEnabled_initialization3 = _enabled;
		}
		if ("starCalcs".equals(_page)) {
			_found = true;
			_isEnabled_initialization4 = _enabled;
		}
		if ("equatorInit".equals(_page)) {
			_found = true;
			_isEnabled_initialization5 = _enabled;
		}
		if ("EquinoxPrecessionEvol".equals(_page)) {
			_found = true;
			_isEnabled_evolution1 = _enabled;
		}
		if ("globeFR".equals(_page)) {
			_found = true;
			_isEnabled_constraints1 = _enabled;
		}
		if ("hemisphereFR".equals(_page)) {
			_found = true;
			_isEnabled_constraints2 = _enabled;
		}
		if ("eclipticFR".equals(_page)) {
			_found = true;
			_isEnabled_constraints3 = _enabled;
		}
		if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_page);
	}

	public void _initialization1()  {
// Starts both clocks over and selects the northern chart with showTrans on; labelColor becomes
// opaque green, with alpha 255.
setTrans(); labelColor = new Color(0,255,0,255);selectNorth();tyear = 2000.0;
	tyearS = 0.0;;
	}

	public void _initialization2()  {
// Fills the northern table in place. The arrays must already hold at least 133 entries, as reset
// provides, or an ArrayIndexOutOfBoundsException is thrown. Latitudes are listed in ascending
// order.
latN[0] = 0.005814194;
	latN[1] = 0.008112539;
	latN[2] = 0.017585872;
	latN[3] = 0.025082093;
	latN[4] = 0.028993133;
	latN[5] = 0.036127357;
	latN[6] = 0.070699724;
	latN[7] = 0.080086416;
	latN[8] = 0.084925946;
	latN[9] = 0.093988933;
	latN[10] = 0.116659119;
	latN[11] = 0.125628864;
	latN[12] = 0.148131885;
	latN[13] = 0.148278759;
	latN[14] = 0.150332809;
	latN[15] = 0.150362161;
	latN[16] = 0.150736954;
	latN[17] = 0.153850446;
	latN[18] = 0.168845701;
	latN[19] = 0.169565153;
	latN[20] = 0.173925759;
	latN[21] = 0.176205876;
	latN[22] = 0.176211043;
	latN[23] = 0.182465686;
	latN[24] = 0.186083118;
	latN[25] = 0.197806825;
	latN[26] = 0.198813800;
	latN[27] = 0.207082478;
	latN[28] = 0.214095477;
	latN[29] = 0.219908766;
	latN[30] = 0.238507491;
	latN[31] = 0.240388261;
	latN[32] = 0.250166471;
	latN[33] = 0.282831104;
	latN[34] = 0.283408268;
	latN[35] = 0.285196177;
	latN[36] = 0.286926753;
	latN[37] = 0.293225507;
	latN[38] = 0.300913571;
	latN[39] = 0.306581129;
	latN[40] = 0.308566150;
	latN[41] = 0.313530089;
	latN[42] = 0.319111559;
	latN[43] = 0.326861271;
	latN[44] = 0.333614092;
	latN[45] = 0.338698398;
	latN[46] = 0.356665299;
	latN[47] = 0.359095191;
	latN[48] = 0.359199992;
	latN[49] = 0.365548652;
	latN[50] = 0.375389878;
	latN[51] = 0.385714420;
	latN[52] = 0.391451486;
	latN[53] = 0.399058612;
	latN[54] = 0.424997244;
	latN[55] = 0.433138008;
	latN[56] = 0.445198687;
	latN[57] = 0.448209721;
	latN[58] = 0.452798530;
	latN[59] = 0.456618542;
	latN[60] = 0.476504460;
	latN[61] = 0.485308978;
	latN[62] = 0.487638471;
	latN[63] = 0.490039635;
	latN[64] = 0.506109312;
	latN[65] = 0.511441481;
	latN[66] = 0.512899687;
	latN[67] = 0.516183242;
	latN[68] = 0.521597787;
	latN[69] = 0.525787178;
	latN[70] = 0.536450490;
	latN[71] = 0.543503130;
	latN[72] = 0.545303528;
	latN[73] = 0.555645522;
	latN[74] = 0.602664940;
	latN[75] = 0.609048037;
	latN[76] = 0.612756859;
	latN[77] = 0.620251928;
	latN[78] = 0.625441753;
	latN[79] = 0.631556790;
	latN[80] = 0.650765693;
	latN[81] = 0.683999422;
	latN[82] = 0.700244127;
	latN[83] = 0.702379345;
	latN[84] = 0.709037245;
	latN[85] = 0.745298897;
	latN[86] = 0.762615258;
	latN[87] = 0.773592396;
	latN[88] = 0.787720914;
	latN[89] = 0.790197904;
	latN[90] = 0.809892703;
	latN[91] = 0.813707089;
	latN[92] = 0.820455967;
	latN[93] = 0.822772901;
	latN[94] = 0.829872216;
	latN[95] = 0.832270666;
	latN[96] = 0.851980800;
	latN[97] = 0.854608900;
	latN[98] = 0.854647712;
	latN[99] = 0.862581382;
	latN[100] = 0.864839575;
	latN[101] = 0.867082330;
	latN[102] = 0.891929155;
	latN[103] = 0.893868490;
	latN[104] = 0.901579340;
	latN[105] = 0.926945886;
	latN[106] = 0.945114864;
	latN[107] = 0.948039027;
	latN[108] = 0.949248721;
	latN[109] = 0.960154815;
	latN[110] = 0.977109827;
	latN[111] = 0.983995638;
	latN[112] = 0.997009204;
	latN[113] = 1.039357783;
	latN[114] = 1.045559399;
	latN[115] = 1.052255210;
	latN[116] = 1.067217301;
	latN[117] = 1.077440284;
	latN[118] = 1.092858247;
	latN[119] = 1.124237151;
	latN[120] = 1.128703335;
	latN[121] = 1.153689620;
	latN[122] = 1.202770348;
	latN[123] = 1.240817535;
	latN[124] = 1.241850507;
	latN[125] = 1.252793661;
	latN[126] = 1.273873671;
	latN[127] = 1.307639084;
	latN[128] = 1.313205244;
	latN[129] = 1.313845861;
	latN[130] = 1.369054068;
	latN[131] = 1.446638140;
	latN[132] = 1.479368484;
  lonN[0] = -2.354752734;
	lonN[1] = 2.615010762;
	lonN[2] = -2.038719823;
	lonN[3] = -1.287151489;
	lonN[4] = -1.336029808;
	lonN[5] = 1.744259006;
	lonN[6] = 1.047066585;
	lonN[7] = -0.976555611;
	lonN[8] = 2.581432918;
	lonN[9] = 1.441203478;
	lonN[10] = 1.975983600;
	lonN[11] = -1.780765842;
	lonN[12] = 0.592888261;
	lonN[13] = -2.279893728;
	lonN[14] = -2.941563771;
	lonN[15] = -0.638878117;
	lonN[16] = -2.755278110;
	lonN[17] = 2.611269952;
	lonN[18] = 2.852270707;
	lonN[19] = 2.455764991;
	lonN[20] = 0.657333915;
	lonN[21] = 1.924062364;
	lonN[22] = 1.924061502;
	lonN[23] = 1.337609183;
	lonN[24] = -0.465089293;
	lonN[25] = 1.101717285;
	lonN[26] = -1.933317545;
	lonN[27] = 2.575503166;
	lonN[28] = 2.995293582;
	lonN[29] = 0.159806733;
	lonN[30] = -1.575102997;
	lonN[31] = 1.569800262;
	lonN[32] = 2.815506637;
	lonN[33] = -2.968102168;
	lonN[34] = -2.165272186;
	lonN[35] = -0.404338296;
	lonN[36] = -2.033132576;
	lonN[37] = 0.643343773;
	lonN[38] = -2.054218924;
	lonN[39] = -1.268292423;
	lonN[40] = -0.241701418;
	lonN[41] = 2.301084908;
	lonN[42] = 1.386598511;
	lonN[43] = -0.961438465;
	lonN[44] = 1.146291813;
	lonN[45] = -0.113694560;
	lonN[46] = -1.471676676;
	lonN[47] = 0.958375548;
	lonN[48] = 0.739189153;
	lonN[49] = 1.376040586;
	lonN[50] = 1.569230945;
	lonN[51] = -0.490697286;
	lonN[52] = 0.980307372;
	lonN[53] = 1.428692630;
	lonN[54] = 0.380717093;
	lonN[55] = -1.158240215;
	lonN[56] = -2.232707343;
	lonN[57] = 0.249734127;
	lonN[58] = 0.530670035;
	lonN[59] = 2.734120638;
	lonN[60] = 1.131009662;
	lonN[61] = 0.771881391;
	lonN[62] = -1.652182391;
	lonN[63] = -2.804105297;
	lonN[64] = 2.465013388;
	lonN[65] = -1.016193916;
	lonN[66] = -0.097983529;
	lonN[67] = 2.143259500;
	lonN[68] = 2.435604893;
	lonN[69] = 1.083517358;
	lonN[70] = -2.718635127;
	lonN[71] = -0.010918923;
	lonN[72] = -1.030808106;
	lonN[73] = -1.888070874;
	lonN[74] = 1.047572586;
	lonN[75] = 2.221177622;
	lonN[76] = -0.074819508;
	lonN[77] = 2.597276163;
	lonN[78] = -1.702589008;
	lonN[79] = -1.225292083;
	lonN[80] = -1.812486135;
	lonN[81] = -0.924264499;
	lonN[82] = 3.046767508;
	lonN[83] = 1.972151417;
	lonN[84] = -2.651045308;
	lonN[85] = -2.075349028;
	lonN[86] = -0.470514640;
	lonN[87] = -2.403388779;
	lonN[88] = 2.433594004;
	lonN[89] = -2.267178481;
	lonN[90] = 0.836538579;
	lonN[91] = 0.659450654;
	lonN[92] = 0.702433787;
	lonN[93] = 2.626317300;
	lonN[94] = 0.955803351;
	lonN[95] = -1.836724478;
	lonN[96] = 0.766741119;
	lonN[97] = -2.562881637;
	lonN[98] = -1.025350840;
	lonN[99] = -0.562943718;
	lonN[100] = -2.833305772;
	lonN[101] = 2.359644826;
	lonN[102] = -1.654143971;
	lonN[103] = 0.612900400;
	lonN[104] = 2.636583076;
	lonN[105] = -2.068919052;
	lonN[106] = -2.718336282;
	lonN[107] = 2.773912699;
	lonN[108] = 3.088063590;
	lonN[109] = -1.188183167;
	lonN[110] = -1.241212415;
	lonN[111] = 2.892011333;
	lonN[112] = -0.613631166;
	lonN[113] = -1.883781555;
	lonN[114] = -0.430588914;
	lonN[115] = -2.115548424;
	lonN[116] = 0.243693223;
	lonN[117] = -1.303479296;
	lonN[118] = 0.580164024;
	lonN[119] = -0.763589938;
	lonN[120] = 1.048826648;
	lonN[121] = 1.545798578;
	lonN[122] = 0.223022081;
	lonN[123] = -3.055202915;
	lonN[124] = 0.620403927;
	lonN[125] = 0.081642435;
	lonN[126] = 2.326858505;
	lonN[127] = -1.606242237;
	lonN[128] = 2.471362539;
	lonN[129] = -1.885536737;
	lonN[130] = -2.888743963;
	lonN[131] = 0.299549356;
	lonN[132] = -3.082596455;
  magN[0] = 0.01125;
	magN[1] = 0.01825;
	magN[2] = 0.01190;
	magN[3] = 0.01055;
	magN[4] = 0.00745;
	magN[5] = 0.01010;
	magN[6] = 0.01065;
	magN[7] = 0.00960;
	magN[8] = 0.00740;
	magN[9] = 0.01675;
	magN[10] = 0.01930;
	magN[11] = 0.01285;
	magN[12] = 0.01180;
	magN[13] = 0.01195;
	magN[14] = 0.00810;
	magN[15] = 0.01045;
	magN[16] = 0.00815;
	magN[17] = 0.01195;
	magN[18] = 0.00830;
	magN[19] = 0.01010;
	magN[20] = 0.01500;
	magN[21] = 0.01510;
	magN[22] = 0.01060;
	magN[23] = 0.01155;
	magN[24] = 0.01020;
	magN[25] = 0.01075;
	magN[26] = 0.01220;
	magN[27] = 0.00780;
	magN[28] = 0.01430;
	magN[29] = 0.01085;
	magN[30] = 0.00830;
	magN[31] = 0.01190;
	magN[32] = 0.01220;
	magN[33] = 0.01085;
	magN[34] = 0.00735;
	magN[35] = 0.00735;
	magN[36] = 0.00880;
	magN[37] = 0.00795;
	magN[38] = 0.01130;
	magN[39] = 0.00780;
	magN[40] = 0.00800;
	magN[41] = 0.00935;
	magN[42] = 0.00915;
	magN[43] = 0.00885;
	magN[44] = 0.01055;
	magN[45] = 0.01255;
	magN[46] = 0.00870;
	magN[47] = 0.00805;
	magN[48] = 0.01000;
	magN[49] = 0.01005;
	magN[50] = 0.01550;
	magN[51] = 0.01305;
	magN[52] = 0.01440;
	magN[53] = 0.02460;
	magN[54] = 0.00865;
	magN[55] = 0.00820;
	magN[56] = 0.01175;
	magN[57] = 0.01470;
	magN[58] = 0.01470;
	magN[59] = 0.00760;
	magN[60] = 0.00995;
	magN[61] = 0.01370;
	magN[62] = 0.01115;
	magN[63] = 0.01160;
	magN[64] = 0.00975;
	magN[65] = 0.02115;
	magN[66] = 0.00760;
	magN[67] = 0.00930;
	magN[68] = 0.00775;
	magN[69] = 0.01605;
	magN[70] = 0.02520;
	magN[71] = 0.01290;
	magN[72] = 0.01140;
	magN[73] = 0.00900;
	magN[74] = 0.01035;
	magN[75] = 0.00915;
	magN[76] = 0.01030;
	magN[77] = 0.00995;
	magN[78] = 0.01460;
	magN[79] = 0.01005;
	magN[80] = 0.00760;
	magN[81] = 0.00765;
	magN[82] = 0.01050;
	magN[83] = 0.00820;
	magN[84] = 0.01150;
	magN[85] = 0.01115;
	magN[86] = 0.00900;
	magN[87] = 0.01385;
	magN[88] = 0.01315;
	magN[89] = 0.01500;
	magN[90] = 0.01160;
	magN[91] = 0.01385;
	magN[92] = 0.00780;
	magN[93] = 0.01280;
	magN[94] = 0.00810;
	magN[95] = 0.00930;
	magN[96] = 0.01265;
	magN[97] = 0.00765;
	magN[98] = 0.00960;
	magN[99] = 0.01270;
	magN[100] = 0.00985;
	magN[101] = 0.01605;
	magN[102] = 0.00790;
	magN[103] = 0.01365;
	magN[104] = 0.00845;
	magN[105] = 0.01095;
	magN[106] = 0.00750;
	magN[107] = 0.01615;
	magN[108] = 0.01570;
	magN[109] = 0.00880;
	magN[110] = 0.00775;
	magN[111] = 0.01365;
	magN[112] = 0.01400;
	magN[113] = 0.00920;
	magN[114] = 0.01875;
	magN[115] = 0.00735;
	magN[116] = 0.00825;
	magN[117] = 0.02485;
	magN[118] = 0.00740;
	magN[119] = 0.01065;
	magN[120] = 0.00895;
	magN[121] = 0.01490;
	magN[122] = 0.01280;
	magN[123] = 0.00855;
	magN[124] = 0.00885;
	magN[125] = 0.00785;
	magN[126] = 0.01460;
	magN[127] = 0.01385;
	magN[128] = 0.00975;
	magN[129] = 0.01105;
	magN[130] = 0.01130;
	magN[131] = 0.00965;
	magN[132] = 0.00915;
 	}

	public void _initialization3()  {
// Fills the southern table, 167 entries per array, with latitudes from the most negative upward,
// all between -π/2 and 0.
latS[0] = -1.449319786;
	latS[1] = -1.362064542;
	latS[2] = -1.339661040;
	latS[3] = -1.323378733;
	latS[4] = -1.301697973;
	latS[5] = -1.271530086;
	latS[6] = -1.268507159;
	latS[7] = -1.260755608;
	latS[8] = -1.227429732;
	latS[9] = -1.178582064;
	latS[10] = -1.178070296;
	latS[11] = -1.176045660;
	latS[12] = -1.172816802;
	latS[13] = -1.171402194;
	latS[14] = -1.153214612;
	latS[15] = -1.130708345;
	latS[16] = -1.125112618;
	latS[17] = -1.121235629;
	latS[18] = -1.121173437;
	latS[19] = -1.113075442;
	latS[20] = -1.112155962;
	latS[21] = -1.092660803;
	latS[22] = -1.084529862;
	latS[23] = -1.072442094;
	latS[24] = -1.046332140;
	latS[25] = -1.036344699;
	latS[26] = -1.032877040;
	latS[27] = -1.021452436;
	latS[28] = -1.018361781;
	latS[29] = -1.001387077;
	latS[30] = -0.991159730;
	latS[31] = -0.987106315;
	latS[32] = -0.975127220;
	latS[33] = -0.964166441;
	latS[34] = -0.937943825;
	latS[35] = -0.931527670;
	latS[36] = -0.922911601;
	latS[37] = -0.922901315;
	latS[38] = -0.896407250;
	latS[39] = -0.891645379;
	latS[40] = -0.883289028;
	latS[41] = -0.879986079;
	latS[42] = -0.876604368;
	latS[43] = -0.848905981;
	latS[44] = -0.845669337;
	latS[45] = -0.841241389;
	latS[46] = -0.839551145;
	latS[47] = -0.834814886;
	latS[48] = -0.830515221;
	latS[49] = -0.806389579;
	latS[50] = -0.805494817;
	latS[51] = -0.805126591;
	latS[52] = -0.802058401;
	latS[53] = -0.792446854;
	latS[54] = -0.784781725;
	latS[55] = -0.784338954;
	latS[56] = -0.776841716;
	latS[57] = -0.770348834;
	latS[58] = -0.766452213;
	latS[59] = -0.755204815;
	latS[60] = -0.743442983;
	latS[61] = -0.743441038;
	latS[62] = -0.732093736;
	latS[63] = -0.720010863;
	latS[64] = -0.716592228;
	latS[65] = -0.709180987;
	latS[66] = -0.700964336;
	latS[67] = -0.694428919;
	latS[68] = -0.691241635;
	latS[69] = -0.690907158;
	latS[70] = -0.681553316;
	latS[71] = -0.632988683;
	latS[72] = -0.618409266;
	latS[73] = -0.579488438;
	latS[74] = -0.577869587;
	latS[75] = -0.577561011;
	latS[76] = -0.577193051;
	latS[77] = -0.574968629;
	latS[78] = -0.574446810;
	latS[79] = -0.573017521;
	latS[80] = -0.563131662;
	latS[81] = -0.551502190;
	latS[82] = -0.543195873;
	latS[83] = -0.524051173;
	latS[84] = -0.509638115;
	latS[85] = -0.505785375;
	latS[86] = -0.493370373;
	latS[87] = -0.486278851;
	latS[88] = -0.484390587;
	latS[89] = -0.463568781;
	latS[90] = -0.454067667;
	latS[91] = -0.445639518;
	latS[92] = -0.445285599;
	latS[93] = -0.441451536;
	latS[94] = -0.440607020;
	latS[95] = -0.437137053;
	latS[96] = -0.433119270;
	latS[97] = -0.427716515;
	latS[98] = -0.419426599;
	latS[99] = -0.411079549;
	latS[100] = -0.402305030;
	latS[101] = -0.395277086;
	latS[102] = -0.390647182;
	latS[103] = -0.385366879;
	latS[104] = -0.380446803;
	latS[105] = -0.373952246;
	latS[106] = -0.370779451;
	latS[107] = -0.368886855;
	latS[108] = -0.362743558;
	latS[109] = -0.352269448;
	latS[110] = -0.343366968;
	latS[111] = -0.342871491;
	latS[112] = -0.314937875;
	latS[113] = -0.304470653;
	latS[114] = -0.293495339;
	latS[115] = -0.291719705;
	latS[116] = -0.281318044;
	latS[117] = -0.279726756;
	latS[118] = -0.279595032;
	latS[119] = -0.278147035;
	latS[120] = -0.273045519;
	latS[121] = -0.269186873;
	latS[122] = -0.268502175;
	latS[123] = -0.253086999;
	latS[124] = -0.244491194;
	latS[125] = -0.240655482;
	latS[126] = -0.239856943;
	latS[127] = -0.237754712;
	latS[128] = -0.235395221;
	latS[129] = -0.233488306;
	latS[130] = -0.227759771;
	latS[131] = -0.219660821;
	latS[132] = -0.212867317;
	latS[133] = -0.209371179;
	latS[134] = -0.204877280;
	latS[135] = -0.193799618;
	latS[136] = -0.192891820;
	latS[137] = -0.191455149;
	latS[138] = -0.179551467;
	latS[139] = -0.176351322;
	latS[140] = -0.142965227;
	latS[141] = -0.138925216;
	latS[142] = -0.133420405;
	latS[143] = -0.125298960;
	latS[144] = -0.122020811;
	latS[145] = -0.117680694;
	latS[146] = -0.112962008;
	latS[147] = -0.106822458;
	latS[148] = -0.101901499;
	latS[149] = -0.095565209;
	latS[150] = -0.095424071;
	latS[151] = -0.088820442;
	latS[152] = -0.079759495;
	latS[153] = -0.070465712;
	latS[154] = -0.069011052;
	latS[155] = -0.065578097;
	latS[156] = -0.060205134;
	latS[157] = -0.045405370;
	latS[158] = -0.044807597;
	latS[159] = -0.038321464;
	latS[160] = -0.037273617;
	latS[161] = -0.035858634;
	latS[162] = -0.034663342;
	latS[163] = -0.032172983;
	latS[164] = -0.015502575;
	latS[165] = -0.014313509;
	latS[166] = -0.003115357;
  lonS[0] = 2.515279915;
	lonS[1] = 0.131002824;
	lonS[2] = -0.864411705;
	lonS[3] = 1.831905867;
	lonS[4] = 0.660252322;
	lonS[5] = 2.054722810;
	lonS[6] = 3.021680179;
	lonS[7] = -2.583631175;
	lonS[8] = 2.630713598;
	lonS[9] = -3.081992358;
	lonS[10] = -2.742150604;
	lonS[11] = -2.488140871;
	lonS[12] = 2.948677577;
	lonS[13] = -3.048629653;
	lonS[14] = 1.870088311;
	lonS[15] = -1.030240873;
	lonS[16] = 2.571741584;
	lonS[17] = -0.312093623;
	lonS[18] = -3.068050310;
	lonS[19] = 2.246070390;
	lonS[20] = 3.122256398;
	lonS[21] = -2.791209617;
	lonS[22] = -2.632142898;
	lonS[23] = -2.739155589;
	lonS[24] = -3.037802138;
	lonS[25] = -0.256362719;
	lonS[26] = 1.508305371;
	lonS[27] = 2.099647082;
	lonS[28] = 2.418172768;
	lonS[29] = 1.434119429;
	lonS[30] = -2.538689648;
	lonS[31] = -2.262397984;
	lonS[32] = 2.813257349;
	lonS[33] = -2.266241362;
	lonS[34] = 0.406180107;
	lonS[35] = 1.699559422;
	lonS[36] = -2.410822508;
	lonS[37] = -2.410793994;
	lonS[38] = 1.933171204;
	lonS[39] = -2.958060292;
	lonS[40] = 2.086306010;
	lonS[41] = -2.519125313;
	lonS[42] = 1.947015944;
	lonS[43] = -2.414737987;
	lonS[44] = 1.979135511;
	lonS[45] = -0.166874366;
	lonS[46] = -1.930449199;
	lonS[47] = -2.500367151;
	lonS[48] = -0.032406077;
	lonS[49] = -2.053157688;
	lonS[50] = -1.729693247;
	lonS[51] = 1.937365664;
	lonS[52] = -1.178197328;
	lonS[53] = -0.878401705;
	lonS[54] = 1.257610367;
	lonS[55] = 2.199846713;
	lonS[56] = -2.661933645;
	lonS[57] = -2.202740741;
	lonS[58] = 1.390542574;
	lonS[59] = 2.293162962;
	lonS[60] = -2.103484336;
	lonS[61] = -2.103495696;
	lonS[62] = -1.887730185;
	lonS[63] = 1.696250832;
	lonS[64] = 1.420357719;
	lonS[65] = -0.253185554;
	lonS[66] = -2.577556027;
	lonS[67] = -0.685391234;
	lonS[68] = 1.816566470;
	lonS[69] = -2.346513818;
	lonS[70] = 1.315878334;
	lonS[71] = -1.155100226;
	lonS[72] = -0.657510651;
	lonS[73] = 0.940167750;
	lonS[74] = -1.670401823;
	lonS[75] = -1.748402281;
	lonS[76] = 1.507942110;
	lonS[77] = -2.357056449;
	lonS[78] = -0.769569016;
	lonS[79] = -2.081173657;
	lonS[80] = -1.671922877;
	lonS[81] = -3.002174490;
	lonS[82] = 1.340931847;
	lonS[83] = -2.207772600;
	lonS[84] = 1.448580866;
	lonS[85] = -2.416646886;
	lonS[86] = -2.423312948;
	lonS[87] = 1.313813589;
	lonS[88] = -1.062833228;
	lonS[89] = -1.659210170;
	lonS[90] = -2.563386694;
	lonS[91] = 1.399013748;
	lonS[92] = -2.264585462;
	lonS[93] = 1.477965891;
	lonS[94] = -2.092260477;
	lonS[95] = -2.181217979;
	lonS[96] = 0.310994738;
	lonS[97] = 1.456713750;
	lonS[98] = -2.185243870;
	lonS[99] = 1.437490806;
	lonS[100] = -0.743175460;
	lonS[101] = -1.482247150;
	lonS[102] = 2.570504557;
	lonS[103] = -2.403166722;
	lonS[104] = 2.973447576;
	lonS[105] = -2.117839459;
	lonS[106] = -2.068247426;
	lonS[107] = -0.456221204;
	lonS[108] = 0.045091986;
	lonS[109] = -1.732364092;
	lonS[110] = -2.937993684;
	lonS[111] = -1.647597144;
	lonS[112] = -2.838467347;
	lonS[113] = -1.993665292;
	lonS[114] = 1.412784798;
	lonS[115] = -1.614036414;
	lonS[116] = 0.205382501;
	lonS[117] = 1.549059255;
	lonS[118] = 2.020837041;
	lonS[119] = 0.550157299;
	lonS[120] = -1.632414406;
	lonS[121] = -1.812428005;
	lonS[122] = 1.255322536;
	lonS[123] = -2.954392898;
	lonS[124] = -1.675297439;
	lonS[125] = -1.665294371;
	lonS[126] = -2.670033265;
	lonS[127] = -1.607135158;
	lonS[128] = 1.958111393;
	lonS[129] = -1.507481708;
	lonS[130] = -2.467477562;
	lonS[131] = 0.773534163;
	lonS[132] = -2.906812293;
	lonS[133] = 0.688231341;
	lonS[134] = -1.826747742;
	lonS[135] = 2.309858385;
	lonS[136] = -1.482160507;
	lonS[137] = 2.348785902;
	lonS[138] = 2.168698489;
	lonS[139] = 1.766436364;
	lonS[140] = -0.368728278;
	lonS[141] = 1.058270542;
	lonS[142] = -2.256934671;
	lonS[143] = -1.332763607;
	lonS[144] = -1.548779132;
	lonS[145] = 1.729701020;
	lonS[146] = -1.490842096;
	lonS[147] = -1.894431635;
	lonS[148] = 1.186156090;
	lonS[149] = -2.043085339;
	lonS[150] = 1.218048156;
	lonS[151] = -1.311890453;
	lonS[152] = -1.924014560;
	lonS[153] = -1.958267184;
	lonS[154] = -1.393096974;
	lonS[155] = 2.517584448;
	lonS[156] = -1.354632443;
	lonS[157] = -0.636304887;
	lonS[158] = 1.194940593;
	lonS[159] = 1.479771165;
	lonS[160] = -1.460544953;
	lonS[161] = -2.725481109;
	lonS[162] = -2.049519567;
	lonS[163] = -1.720983386;
	lonS[164] = 1.630765589;
	lonS[165] = 1.663329963;
	lonS[166] = 1.894020329;
  magS[0] = 0.00865;
	magS[1] = 0.00825;
	magS[2] = 0.00880;
	magS[3] = 0.02860;
	magS[4] = 0.00865;
	magS[5] = 0.01035;
	magS[6] = 0.01570;
	magS[7] = 0.01660;
	magS[8] = 0.00765;
	magS[9] = 0.00780;
	magS[10] = 0.00995;
	magS[11] = 0.00840;
	magS[12] = 0.01520;
	magS[13] = 0.01375;
	magS[14] = 0.00915;
	magS[15] = 0.01100;
	magS[16] = 0.01610;
	magS[17] = 0.01070;
	magS[18] = 0.00935;
	magS[19] = 0.00875;
	magS[20] = 0.01250;
	magS[21] = 0.00800;
	magS[22] = 0.01120;
	magS[23] = 0.00840;
	magS[24] = 0.00730;
	magS[25] = 0.02270;
	magS[26] = 0.00940;
	magS[27] = 0.01150;
	magS[28] = 0.01375;
	magS[29] = 0.01180;
	magS[30] = 0.00935;
	magS[31] = 0.01155;
	magS[32] = 0.01395;
	magS[33] = 0.00975;
	magS[34] = 0.00880;
	magS[35] = 0.00990;
	magS[36] = 0.01835;
	magS[37] = 0.01635;
	magS[38] = 0.01750;
	magS[39] = 0.01155;
	magS[40] = 0.01275;
	magS[41] = 0.01100;
	magS[42] = 0.00765;
	magS[43] = 0.01875;
	magS[44] = 0.01580;
	magS[45] = 0.00845;
	magS[46] = 0.01055;
	magS[47] = 0.01685;
	magS[48] = 0.00795;
	magS[49] = 0.00905;
	magS[50] = 0.01540;
	magS[51] = 0.00990;
	magS[52] = 0.00790;
	magS[53] = 0.01070;
	magS[54] = 0.00905;
	magS[55] = 0.00830;
	magS[56] = 0.01200;
	magS[57] = 0.02195;
	magS[58] = 0.01080;
	magS[59] = 0.01095;
	magS[60] = 0.01835;
	magS[61] = 0.02505;
	magS[62] = 0.01075;
	magS[63] = 0.01510;
	magS[64] = 0.01210;
	magS[65] = 0.01305;
	magS[66] = 0.01415;
	magS[67] = 0.00755;
	magS[68] = 0.03230;
	magS[69] = 0.01350;
	magS[70] = 0.00845;
	magS[71] = 0.01530;
	magS[72] = 0.01450;
	magS[73] = 0.01025;
	magS[74] = 0.00830;
	magS[75] = 0.00935;
	magS[76] = 0.01470;
	magS[77] = 0.01225;
	magS[78] = 0.01630;
	magS[79] = 0.00795;
	magS[80] = 0.01075;
	magS[81] = 0.00730;
	magS[82] = 0.02440;
	magS[83] = 0.01350;
	magS[84] = 0.01115;
	magS[85] = 0.00980;
	magS[86] = 0.00795;
	magS[87] = 0.01105;
	magS[88] = 0.00945;
	magS[89] = 0.01025;
	magS[90] = 0.01125;
	magS[91] = 0.00820;
	magS[92] = 0.01345;
	magS[93] = 0.01475;
	magS[94] = 0.00815;
	magS[95] = 0.01160;
	magS[96] = 0.00750;
	magS[97] = 0.01650;
	magS[98] = 0.00935;
	magS[99] = 0.01385;
	magS[100] = 0.00995;
	magS[101] = 0.00745;
	magS[102] = 0.01510;
	magS[103] = 0.01470;
	magS[104] = 0.00945;
	magS[105] = 0.00890;
	magS[106] = 0.01110;
	magS[107] = 0.01920;
	magS[108] = 0.01480;
	magS[109] = 0.00835;
	magS[110] = 0.01000;
	magS[111] = 0.01565;
	magS[112] = 0.01175;
	magS[113] = 0.00795;
	magS[114] = 0.01680;
	magS[115] = 0.00985;
	magS[116] = 0.00775;
	magS[117] = 0.02250;
	magS[118] = 0.02310;
	magS[119] = 0.00980;
	magS[120] = 0.01295;
	magS[121] = 0.00960;
	magS[122] = 0.00905;
	magS[123] = 0.01205;
	magS[124] = 0.01155;
	magS[125] = 0.01685;
	magS[126] = 0.01000;
	magS[127] = 0.00895;
	magS[128] = 0.01050;
	magS[129] = 0.00945;
	magS[130] = 0.00865;
	magS[131] = 0.01235;
	magS[132] = 0.01025;
	magS[133] = 0.00765;
	magS[134] = 0.01355;
	magS[135] = 0.00810;
	magS[136] = 0.01575;
	magS[137] = 0.00945;
	magS[138] = 0.00740;
	magS[139] = 0.00820;
	magS[140] = 0.00865;
	magS[141] = 0.00765;
	magS[142] = 0.00855;
	magS[143] = 0.01200;
	magS[144] = 0.01005;
	magS[145] = 0.01535;
	magS[146] = 0.01150;
	magS[147] = 0.01090;
	magS[148] = 0.00800;
	magS[149] = 0.01055;
	magS[150] = 0.02075;
	magS[151] = 0.00840;
	magS[152] = 0.02020;
	magS[153] = 0.01055;
	magS[154] = 0.00915;
	magS[155] = 0.00740;
	magS[156] = 0.01490;
	magS[157] = 0.01065;
	magS[158] = 0.00735;
	magS[159] = 0.01000;
	magS[160] = 0.01095;
	magS[161] = 0.02010;
	magS[162] = 0.01340;
	magS[163] = 0.00865;
	magS[164] = 0.00860;
	magS[165] = 0.01060;
	magS[166] = 0.00735;
 	}

	/**
	 * Turns the latitude and longitude tables into three forms: unit-sphere vectors, flat polar
	 * charts and mirrored longitudes. If step 2 or 3 is disabled, the tables are still all zero,
	 * so every such star lands at (1, 0, 0) on the sphere and on the rim of its chart.
	 */
	public void _initialization4()  {
// The resulting vector has length 1; for example, lat 0 and lon 0 give (1, 0, 0).
for (int i = 0;i<nstarN;i++){    //reading pos of northern stars into 3d cartesian coords
   xstN[i] = Math.cos(latN[i])*Math.cos(lonN[i]);
   ystN[i] = Math.cos(latN[i])*Math.sin(lonN[i]);
   zstN[i] = Math.sin(latN[i]);
   }
 for (int i = 0;i<nstarS;i++){ //reading pos of southern stars into 3d cart coords
    xstS[i] = Math.cos(latS[i])*Math.cos(lonS[i]);
    ystS[i] = Math.cos(latS[i])*Math.sin(lonS[i]);
    zstS[i] = Math.sin(latS[i]);
    }
 // The radius 1 - 2·lat/π falls from 1 at lat 0 to 0 at the pole, so distance from the chart
 // centre grows linearly with angle from the pole; for latN[0] ≈ 0.0058 the radius is about 0.996.
 // Both coordinates are negated to set the chart's orientation.
 for (int i = 0;i<nstarN;i++){ // making stars present for south viewing
    ystNsv[i] = -(1-2*latN[i]/Math.PI)*(Math.cos(lonN[i]));
    xstNsv[i] = -(1-2*latN[i]/Math.PI)*(Math.sin(lonN[i]));
    }
 // For southern stars the radius is 1 + 2·lat/π, the same measure taken from the south pole
 // because their latitudes are negative: lat -π/2 gives 0 and lat 0 gives 1. Here only x is
 // negated.
 for (int i = 0;i<nstarS;i++){
      ystSsv[i] = (1+2*latS[i]/Math.PI)*(Math.cos(lonS[i]));
      xstSsv[i]= -(1+2*latS[i]/Math.PI)*(Math.sin(lonS[i]));
  }
 // Negating the longitude mirrors the stars left to right on the strip.
 for (int i = 0;i<nstarN;i++){ // setting up stars for ecliptic 3D view
     lonNecl[i] = -lonN[i];
      }
 for (int i = 0;i<nstarS;i++){
      lonSecl[i] = -lonS[i];
      }
	;
	}

	/**
	 * Builds half of the tilted equator circle in the same polar chart used for the stars. It also
	 * sets theta, which _constraints1 and the tilt transformation read later.
	 */
	public void _initialization5()  {
// With axis 23.5 this gives theta ≈ 0.4102.
theta = (axis*Math.PI)/180; // theta the tilt of earth axis in rads
xNCP = -2*theta/Math.PI;   // scaling NCP x-coord with distance from pole
for (int i = 0;i<eqpts;i++){
     // phi runs from 0 to π in eqpts - 1 equal steps, so the first and last points are the two
     // ends of the half-circle.
     phi = i*Math.PI/(eqpts-1); //initially located at 0, rotate to find points via N
   // (cos φ, cos θ·sin φ, sin θ·sin φ) traces a unit circle tilted by θ about the x-axis.
   zst = Math.sin(phi)*Math.sin(theta);
     xst = Math.cos(phi);
  yst = Math.cos(theta)*Math.sin(phi);
  // dstar applies the 1 - 2·elevation/π radius from the star charts, and atan2(x, y) measures the
  // angle from the y-axis. With θ = 0.4102: φ = 0 gives (1, 0, 0), dstar 1, angstar π/2 and point
  // (0, 1); φ = π/2 would give elevation θ, dstar ≈ 0.739, angstar 0 and point (0.739, 0); φ = π
  // ends near (0, -1).
  dstar = 1-2*Math.atan2(zst,Math.sqrt(xst*xst+yst*yst))/Math.PI;
   angstar = Math.atan2(xst,yst);
   eq[i][0] = dstar*Math.cos(angstar);
   eq[i][1] = dstar*Math.sin(angstar);

  };
	}

	/**
	 * Advances both clocks by 0.01 per step.
	 */
	public void _evolution1()  {
tyear=tyear+0.01;
 // Winds the main clock back one period once it passes 2000 + tPer; with tPer 50, 2050.005 becomes
 // 2000.005. If tPer shrinks and one subtraction leaves tyear above the bound, angP stays valid
 // because _constraints1 keeps only the fractional part.
 if (tyear > tPer+2000) {
   tyear=tyear-tPer;
   }
  tyearS = tyearS + 0.01;;
	}

	/**
	 * Runs first of the three updates, because _constraints2 and _constraints3 read the angP and
	 * angY it produces.
	 */
	public void _constraints1()  {
sPer = tPer-1;
	 // angP is 2π times the fractional part of the elapsed periods; tyear 2012.5 with tPer 50
	 // gives 0.25 turn, which is π/2. Math.floor keeps the result in [0, 2π) even for negative
	 // elapsed time. A tPer of 0 makes both angles NaN.
	 angP = 2*Math.PI*((tyear-2000)/tPer - Math.floor((tyear-2000)/tPer)) ;
	  // angY turns sPer/tPer times per unit of tyearS. With tPer 50 that is 0.98 turn, so tyearS =
	  // 1 gives angY ≈ 6.158. With tPer 1, sPer is 0 and angY stays 0.
	  angY = 2* Math.PI*(tyearS*sPer/tPer - Math.floor(tyearS*sPer/tPer)) ;
	  // At angY 0 the Earth sits at (0, -0.5) and the unit vector (xS, yS) is (1, 0).
	  xE = rEO*Math.sin(angY);
	  yE = -rEO*Math.cos(angY);
	   xS =Math.cos(angY);
	   yS = -Math.sin(angY);
	   // The half-vector has length 0.5 for any angles, leans θ away from the z-axis and swings
	   // around it as angP changes; at angP 0 it is (0, -0.5·sin θ, 0.5·cos θ).
	   xA = -0.5*Math.sin(angP)*Math.sin(theta);// make earth axis traverse around EO
 yA = -0.5*Math.cos(angP)*Math.sin(theta);
	   zA = 0.5*Math.cos(theta);

	  ;
	}

	/**
	 * Places (xWS, yWS) at radius 1.1 and angle angP, just outside the unit circle; several label
	 * positions below negate this point or swap its coordinates.
	 */
	public void _constraints2()  {
xWS = 1.1*Math.cos(angP);
	  yWS = 1.1*Math.sin(angP);;
	}

	/**
	 * Converts angles into positions on the strip, whose x range is -π to π. angY and angP lie in
	 * [0, 2π), so one correction of 2π is enough for each value.
	 */
	public void _constraints3()  {
// π/2 - angY runs from π/2 down to just above -3π/2, so only values below -π get 2π added; for
// example, angY ≈ 5.655 gives -4.084, which becomes 2.199.
xSecl = Math.PI/2-angY; //adjusting xcoord for reality of 3D ecliptic cylinder
	if (xSecl < -Math.PI){
	   xSecl = xSecl + 2*Math.PI; //adjust s to be within [-pi,pi]
	   }
	// π/2 + angP runs from π/2 up to 5π/2, so values above π lose 2π; angP = π gives 3π/2, shifted
	// to -π/2.
	xWSecl = Math.PI/2+angP;//adjustment for apparent motion of W arrow
	if (xWSecl > Math.PI){
	   xWSecl = xWSecl - 2*Math.PI; //adjust w to be within [-pi,pi]
	   }

	// angP - π/2 starts at -π/2, so only angP above 3π/2 needs the shift.
	xSSecl = angP-Math.PI/2;//adjustment for apparent motion of N1 label
	if (xSSecl > Math.PI){
	   xSSecl = xSSecl - 2*Math.PI; //adjust to be within [-pi,pi]

	   }

	// For angP above π the marker moves to the negative side; for example, 4 becomes 4 - 2π ≈
	// -2.283.
	xVEecl = angP;
	if (xVEecl > Math.PI){
	   xVEecl = xVEecl - 2*Math.PI; //adjust to be within [-pi,pi]
	   }
	   xAEecl = angP-Math.PI;
	if (xAEecl > Math.PI){
	   xAEecl = xAEecl - 2*Math.PI; //adjust to be within [-pi,pi]
	   }
	   ;
	}

	/**
	 * Copies useTrans into showTrans; called when play starts and while a slider is dragged.
	 */
	public void setColors()  {
if (useTrans){showTrans = true;} else {showTrans = false;}
	};

	/**
	 * Turns showTrans on; called by _initialization1, when play pauses and when a slider is
	 * released.
	 */
	public void setTrans()  {
showTrans = true;
	};

	public void selectNorth()  {
north = true;
	};

	public void selectSouth()  {
north = false;
	};

	/**
	 * Rotation of the sweeping group about z by -angP, built as an axis letter, a colon and the
	 * angle.
	 */
	public String _method_for_precessGroup_transformation() {
		return "z:"+(-angP);
	}

	/**
	 * Tilt about x by theta, in radians.
	 */
	public String _method_for_tiltGroup_transformation() {
		return "x:"+(theta);
	}

	/**
	 * The four cylinder visibility methods split each circle into two versions keyed on showTrans,
	 * so while showeq or showecl is true exactly one cylinder of that pair is visible.
	 */
	public boolean _method_for_equatorCylinderNT_visible() {
		return showeq && !showTrans;
	}

	public boolean _method_for_equatorCylinder_visible() {
		return showeq && showTrans;
	}

	public boolean _method_for_eclipticCylinderNT_visible() {
		return showecl && !showTrans;
	}

	public boolean _method_for_eclipticCylinder_visible() {
		return showecl && showTrans;
	}

	public String _method_for_starGroup_transformation() {
		return "z:"+(Math.PI);
	}

	/**
	 * The axis segment starts at the Earth position minus the half-vector and spans twice that
	 * vector. It is therefore centred on the Earth and ends at E + A, where the northEnd methods
	 * place their point.
	 */
	public double _method_for_earthAxis_x() {
		return xE-xA;
	}

	public double _method_for_earthAxis_y() {
		return yE-yA;
	}

	/**
	 * The Earth lies at z 0, so the segment runs from -zA up to +zA.
	 */
	public double _method_for_earthAxis_z() {
		return (-zA);
	}

	public double _method_for_earthAxis_sizeX() {
		return 2*xA;
	}

	public double _method_for_earthAxis_sizeY() {
		return 2*yA;
	}

	public double _method_for_earthAxis_sizeZ() {
		return 2*zA;
	}

	public double _method_for_northEnd_x() {
		return xE+xA;
	}

	public double _method_for_northEnd_y() {
		return yE+yA;
	}

	/**
	 * Starting play first copies useTrans into showTrans, then runs the simulation.
	 */
	public void _method_for_playPauseButton_actionOn() {
	setColors();

		_play();;
	}

	/**
	 * Pausing turns showTrans back on before stopping.
	 */
	public void _method_for_playPauseButton_actionOff() {
	setTrans();

		_pause();;
	}

	public void _method_for_step_action() {
_step();;
	}

	public void _method_for_resetButton_action() {
_reset();;
	}

	/**
	 * The slider's top value matches the bound where _evolution1 winds tyear back.
	 */
	public double _method_for_timeSlider_maximum() {
		return 2000+tPer;
	}

	/**
	 * Dragging applies the running choice; the release handler below turns showTrans back on.
	 */
	public void _method_for_timeSlider_dragaction() {
setColors();;
	}

	public void _method_for_timeSlider_action() {
setTrans();;
	}

	/**
	 * Same drag and release pattern as the time slider, for the period control.
	 */
	public void _method_for_periodSlider_dragaction() {
setColors();;
	}

	public void _method_for_periodSlider_action() {
setTrans();;
	}

	public void _method_for_northButton_actionon() {
selectNorth();;
	}

	public void _method_for_southButton_actionon() {
selectSouth();;
	}

	/**
	 * The az45 segment starts at (-√2/2, -√2/2) with size (√2, √2), so it is a diameter of the
	 * unit circle at 45°, running to (√2/2, √2/2).
	 */
	public double _method_for_az45_x() {
		return -Math.sqrt(2)/2;
	}

	public double _method_for_az45_y() {
		return -Math.sqrt(2)/2;
	}

	public double _method_for_az45_sizeX() {
		return Math.sqrt(2);
	}

	public double _method_for_az45_sizeY() {
		return Math.sqrt(2);
	}

	/**
	 * The az135 segment runs from (√2/2, -√2/2) to (-√2/2, √2/2) and crosses az45 at right angles
	 * through the centre.
	 */
	public double _method_for_az135_x() {
		return Math.sqrt(2)/2;
	}

	public double _method_for_az135_y() {
		return -Math.sqrt(2)/2;
	}

	public double _method_for_az135_sizeX() {
		return -Math.sqrt(2);
	}

	public double _method_for_az135_sizeY() {
		return Math.sqrt(2);
	}

	/**
	 * These label positions reuse the 1.1-radius point: northSS is its reflection through the
	 * centre, (-xWS, -yWS), and the others take single negated or swapped coordinates.
	 */
	public double _method_for_northVE_y() {
		return -xWS;
	}

	public double _method_for_northSS_x() {
		return -xWS;
	}

	public double _method_for_northSS_y() {
		return -yWS;
	}

	public double _method_for_northAE_x() {
		return -yWS;
	}

	public double _method_for_northStarsSV_transformation() {
		return -Math.PI/2;
	}

	/**
	 * The southern group shows only when north is false, as selectSouth sets it.
	 */
	public boolean _method_for_southGroup_visible() {
		return !north;
	}

	public boolean _method_for_southEP_visible() {
		return showEP && !north;
	}

	/**
	 * The southern chart starts rotated a half turn at angP 0 and turns the opposite way to angP
	 * as it grows.
	 */
	public double _method_for_southRotate_transformation() {
		return Math.PI-angP;
	}

	/**
	 * The southern diagonals repeat the az45 and az135 values of the northern chart.
	 */
	public double _method_for_az45S_x() {
		return -Math.sqrt(2)/2;
	}

	public double _method_for_az45S_y() {
		return -Math.sqrt(2)/2;
	}

	public double _method_for_az45S_sizeX() {
		return Math.sqrt(2);
	}

	public double _method_for_az45S_sizeY() {
		return Math.sqrt(2);
	}

	public double _method_for_az135S_x() {
		return Math.sqrt(2)/2;
	}

	public double _method_for_az135S_y() {
		return -Math.sqrt(2)/2;
	}

	public double _method_for_az135S_sizeX() {
		return -Math.sqrt(2);
	}

	public double _method_for_az135S_sizeY() {
		return Math.sqrt(2);
	}

	/**
	 * Southern label positions follow the same negate-and-swap scheme on (xWS, yWS).
	 */
	public double _method_for_southSS_x() {
		return -xWS;
	}

	public double _method_for_southAE_x() {
		return -yWS;
	}

	public double _method_for_southAE_y() {
		return -xWS;
	}

	public double _method_for_southWS_y() {
		return -yWS;
	}

	public double _method_for_southStarsSV_transformation() {
		return -Math.PI/2;
	}

	public boolean _method_for_southStarsSV_visible() {
		return ShowStarsSV && !north;
	}

	/**
	 * -yS equals sin(angY).
	 */
	public double _method_for_southSun_y() {
		return -yS;
	}

	/**
	 * The strip spans -π to π, the range that _constraints3 keeps its positions in.
	 */
	public double _method_for_eclipticDrawingPanel_minimumX() {
		return -Math.PI;
	}

	public double _method_for_eclipticDrawingPanel_maximumX() {
		return Math.PI;
	}

	/**
	 * Fixed positions; the arrow sits 0.2 to the right of the label.
	 */
	public double _method_for_westArrow_x() {
		return 2.556194490192345;
	}

	public double _method_for_westLabel_x() {
		return 2.356194490192345;
	}

	/**
	 * Places a second marker one full turn, 2π, to the right of xAEecl.
	 */
	public double _method_for_eclipticAE2_x() {
		return xAEecl+2*Math.PI;
	}

	/**
	 * Restores defaults and allocates fresh zero-filled arrays sized by nstarN, nstarS and eqpts,
	 * for the initialization steps to fill. tPer goes back to the starting period 50; tyearS is
	 * not touched here and is restarted by _initialization1.
	 */
	public void reset() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_initialization3 = true;
		_isEnabled_initialization4 = true;
		_isEnabled_initialization5 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		_isEnabled_constraints2 = true;
		_isEnabled_constraints3 = true;
		xE = 1.0;
		yE = 0.0;
		theta = 0.0;
		xA = 0.0;
		yA = 0.0;
		zA = 0.0;
		xWS = 0.0;
		yWS = 0.0;
		angY = 0.0;
		angP = 0.0;
		tyear = 2000.0;
		tPer = 50.0;
		axis = 23.5;
		rEO = 0.5;
		phi = 0.0;
		nstarN = 133;
		nstarS = 167;
		// Fresh arrays on every reset discard the previous star data, so initialize must fill them
		// again.
		latN = new double[nstarN];
		lonN = new double[nstarN];
		magN = new double[nstarN];
		xstN = new double[nstarN];
		ystN = new double[nstarN];
		zstN = new double[nstarN];
		xstNsv = new double[nstarN];
		ystNsv = new double[nstarN];
		latS = new double[nstarS];
		lonS = new double[nstarS];
		magS = new double[nstarS];
		xstS = new double[nstarS];
		ystS = new double[nstarS];
		zstS = new double[nstarS];
		xstSsv = new double[nstarS];
		ystSsv = new double[nstarS];
		lonSecl = new double[nstarS];
		lonNecl = new double[nstarN];
		eqpts = 30;
		// eq needs eqpts rows because _initialization5 writes rows 0 to eqpts - 1.
		eq = new double[eqpts][2];
		showeq = true;
		showecl = true;
		showgrid = true;
		pole = true;
		ShowSun = true;
		ShowStars = true;
		showSV = true;
		showEgrid = false;
		showEqSV = true;
		eaxis = true;
		showCP = true;
		showEP = true;
		north = true;
		showWest = true;
		showEclLab = true;
		showStarsEcl = true;
		showSunEcl = true;
		showLabHV = true;
		showSunHV = true;
		showEV = true;
		showLab = true;
		showEaxis = true;
		svgrid = true;
		ShowStarsSV = true;
		showEarth = true;
		showEclEV = true;
		useTrans = false;
		showTrans = true;
	}

	/**
	 * Runs the enabled setup steps in a fixed order. The star tables must be filled before
	 * _initialization4 converts them, and _initialization5 sets theta for later updates; reset
	 * must have allocated the arrays first.
	 */
	public void initialize() {
		if (_isEnabled_initialization1) _initialization1();
		if (_isEnabled_initialization2) _initialization2();
		if (_isEnabled_initialization3) _initialization3();
		if (_isEnabled_initialization4) _initialization4();
		if (_isEnabled_initialization5) _initialization5();
		_resetSolvers();
	}

	/**
	 * Only advances the clocks; angles and positions change when update runs the three constraint
	 * steps.
	 */
	public void step() {
		if (_isEnabled_evolution1) _evolution1();
	}

	/**
	 * The order matters: _constraints1 produces angP and angY, which the other two read.
	 */
	public void update() {
	if (_isEnabled_constraints1) _constraints1();
	if (_isEnabled_constraints2) _constraints2();
	if (_isEnabled_constraints3) _constraints3();
	}

	/**
	 * Drops every array reference and asks the JVM to collect; the setup steps would then throw
	 * NullPointerException until reset allocates new arrays.
	 */
	public void _freeMemory() {
		latN = null;
		lonN = null;
		magN = null;
		xstN = null;
		ystN = null;
		zstN = null;
		xstNsv = null;
		ystNsv = null;
		latS = null;
		lonS = null;
		magS = null;
		xstS = null;
		ystS = null;
		zstS = null;
		xstSsv = null;
		ystSsv = null;
		lonSecl = null;
		lonNecl = null;
		eq = null;
		System.gc();
	}

}

/*
 * Moves Earth and one chosen planet along Kepler ellipses about the Sun and works out where the
 * planet appears from Earth, for a 3D view and a flat Ecliptic View. step only advances t by dt.
 * update turns t into each body's mean anomaly and solves Kepler's equation through
 * eccentricAnomaly. It then places Earth in the ecliptic and the planet through its node,
 * inclination and perihelion angles, and derives the geocentric longitude, latitude and distance,
 * the view scale and the scaled star points. The select methods load a planet's elements through
 * setPlanet, which also clears the traces, while update converts the editable degree fields to
 * radians on every call. reset allocates the star arrays and restores Earth and the switches;
 * initialize then loads Mars and fills the star tables.
 */
package _AST120.KeplerSystem_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.net.URL;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Earth and a planet on Kepler ellipses about the Sun. Time t is in years since J2000 and each
 * orbit takes a^1.5 years. The planet's orbit has the elements a (AU), e, incl, lonAN and arg
 * (radians; the Orbital Parameters window edits them in degrees). The 3D view shows the Sun at
 * the origin, Earth in the ecliptic plane and the planet, and the Ecliptic View the planet's
 * geocentric ecliptic longitude and latitude among the stars.
 */
public class KeplerSystem extends AbstractModel {
  /**
   * Built in the full constructor from this model.
   */
  public KeplerSystemSimulation _simulation = null;
  /**
   * Not assigned in this class. setPlanet and the trail check in _constraints1 test it for null;
   * the trace actions need it set.
   */
  public KeplerSystemView _view = null;
  public KeplerSystem _model = this;

  /**
   * One dt per display, so t grows by dt between redraws.
   */
  public int _getStepsPerDisplay() { return 1; }

  public static String _getEjsModel() { return "_AST120/KeplerSystem.xml"; }
  public static String _getModelDirectory() { return "_AST120/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(607,467); }
  public static java.util.Set<String> _getEjsResources() {
    java.util.Set<String> names = new java.util.HashSet<>();
    names.add("_AST120/KeplerSystem/KeplerSystem.html");
    return names;
  }

  /** Main method of the Simulation */
  public static void main(String[] args) {
    String lnf = null;
    boolean decorated = true;
    // -_lookAndFeel takes the next argument as its value. Of the two window options, the later one
    // wins.
    if (args!=null) for (int i = 0; i<args.length; i++) {
      if (args[i].equals("-_lookAndFeel")) {
        lnf = args[++i];
      } else if (args[i].equals("-_decorateWindows"))      decorated = true;
      else if (args[i].equals("-_doNotDecorateWindows"))   decorated = false;
    }
    if (lnf!=null) OSPRuntime.setLookAndFeel(decorated,lnf);
    ResourceLoader.addSearchPath("_AST120/"); // To find _AST120 resources
    boolean ejsLibrary = false;
    // An exception clears the flag, so the fallback call below still sets the library path.
    try {
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("/Users/example/Developer/EJS_4.2/bin/config/");
        ejsLibrary = true;
      }
    } catch (Exception exc) { ejsLibrary = false; }
    // A missing or non-numeric screen property is ignored, and the default screen stays.
    try {EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) { }
    if (!ejsLibrary) Simulation.setPathToLibrary("/Users/example/Developer/EJS_4.2/bin/config/");
    // The instance is not kept; building it creates the simulation with autoplay on.
    new KeplerSystem(args);
  }

  /** Default constructor */
  public KeplerSystem() {
    // Passes no arguments and turns autoplay off.
    this(null, null, null, null, null,false);
  }

  /** Command line constructor */
  public KeplerSystem(String[] args) {
    this(null, null, null, null, args,true);
  }

  /** Applet and full constructor */
  public KeplerSystem(String _viewName, java.awt.Frame _frame, URL _codebase, LauncherApplet _anApplet, String[] args, boolean _autoplay) {
    __theArguments = args;
    __theApplet = _anApplet;
    java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
    if (_nf instanceof java.text.DecimalFormat) {
      ((java.text.DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    // The simulation is built from this model, then processes args, which can be null.
    _simulation = new KeplerSystemSimulation(this,_viewName,_frame,_codebase,_autoplay);
    _simulation.processArguments(args);
  }

  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }

  /**
   * Runs at the end of initialize, after both initialization pages.
   */
  public void _resetSolvers() { _external.resetIC(); }

  /**
   * Created as a field initializer, before the constructor body runs.
   */
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  public String _externalInitCommand(String _name) { return null; }
  public void _externalSetValues(boolean _inside, ExternalApp _app) { }
  public void _externalGetValues(boolean _inside, ExternalApp _app) { }

  // ************ Variables ***********

  public double t = 0.0;            // time in years since J2000
  /**
   * t is never wrapped, because eccentricAnomaly reduces the mean anomaly itself; a negative dt
   * simply runs the clock backwards.
   */
  public double dt = 0.02;          // time step in years
  /**
   * With the default scale of 2 this gives a camera distance of 20.
   */
  public double zoom = 10.0;        // camera distance of the 3D view, in units of scale
  /**
   * Recomputed by _constraints1 as 1.2 times the larger aphelion, so 2.0 is only the starting
   * value.
   */
  public double scale = 2.0;        // half width of the 3D view and radius of the celestial sphere
  // Earth: distance and true anomaly, elements, heliocentric position, longitude of perihelion
  public double rE = 1.0, phiE = 0.0, aE = 1.00000261, eE = 0.01671123, xE = 1.0, yE = 0.0;
  /**
   * lonPEdeg is the input; lonPE is its radian copy, refreshed on every update.
   */
  public double lonPE = 0.0, lonPEdeg = 102.93768193;
  public double lonS = 0.0;         // the Sun's geocentric ecliptic longitude (radians)
  // The planet: distance and true anomaly, elements, position in its orbital plane (x toward
  // perihelion) and heliocentric ecliptic position
  public double r = 1.524, phi = 0.0, a = 1.52371034, e = 0.0933941, x = 1.524, y = 0.0;
  /**
   * The degree fields are what setPlanet and the parameter fields change; incl, lonAN and arg are
   * rebuilt from them on each update.
   */
  public double incl = 0.0, inclDeg = 1.84969142, lonAN = 0.0, lonANdeg = 49.55953891, arg = 0.0, argDeg = 286.4968315;
  public double xP = 1.524, yP = 0.0, zP = 0.0;
  // The planet seen from Earth: ecliptic latitude and longitude (radians) and distance (AU)
  public double lat = 0.0, lon = 0.0, dist = 0.524;
  public double xlos = 1.0, ylos = 0.0, zlos = 0.0; // line of sight, drawn from the Sun
  public Color pColor = Color.red;
  // Stars: unit vectors (xstar...) and points on the celestial sphere (xst...), and the stars near
  // the ecliptic for the Ecliptic View
  public int nst = 300, nES = 0;
  /**
   * xstar, ystar and zstar are unit vectors; xst, yst and zst are those vectors times scale,
   * refreshed on every update. Only the first nES entries of lonES, latES and magES are filled.
   */
  public double[] xstar, ystar, zstar, magstar, xst, yst, zst, magst, lonES, latES, magES;
  public boolean traceEV = true, showEcl = true, eTrace = true, pTrace = true, lineES = true, lineEP = true;
  public boolean los = true, userDef = false, traceon = true, eGrid = false, globeStars = true, evStars = true;
  public boolean poPlane = true, vearrow = true, sunFront = false, useTrans = false;
  /**
   * mars selects the Mars item of the planet menu; notmars, which the other items follow, stays
   * false, so that only the item the user picks is selected.
   */
  public boolean mars = true, notmars = false;

  /** Mean anomalies at J2000 (radians) of Earth and of the planet. */
  private double m0E = Math.toRadians(-2.47311027), m0 = Math.toRadians(19.39019754);

  /**
   * Gate the pages run by initialize, step and update; reset turns all four back on.
   */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * Each name sets at most one flag. An unknown name prints a warning and leaves every flag
   * unchanged.
   */
  public void _setPageEnabled(String _pg, boolean _enable) {
    boolean _found = false;
    if ("keplerInit".equals(_pg)) { _found = true; _isEnabled_initialization1 = _enable; }
    if ("starCatalogue".equals(_pg)) { _found = true; _isEnabled_initialization2 = _enable; }
    if ("timeEvolution".equals(_pg)) { _found = true; _isEnabled_evolution1 = _enable; }
    if ("orbitFR".equals(_pg)) { _found = true; _isEnabled_constraints1 = _enable; }
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pg);
  }

  /**
   * Runs before the catalogue page. Loading Mars here restores the planet elements, colour and
   * mars flag, which reset does not touch.
   */
  public void _initialization1() {
    // Needs _view, because selectMars() clears the traces.
    selectMars();
  }

  /**
   * The bright-star catalogue of EquinoxPrecession: ecliptic latitude and longitude (radians) and
   * a drawing size that grows with the star's brightness.
   */
  public void _initialization2() {
    // Parallel with lonCat and magCat, one star per index. nst is taken from this length, so the
    // three must match and must fit the arrays that reset allocates.
    double[] latCat = {
      0.005814194, 0.008112539, 0.017585872, 0.025082093, 0.028993133, 0.036127357, 0.070699724,
      0.080086416, 0.084925946, 0.093988933, 0.116659119, 0.125628864, 0.148131885, 0.148278759,
      0.150332809, 0.150362161, 0.150736954, 0.153850446, 0.168845701, 0.169565153, 0.173925759,
      0.176205876, 0.176211043, 0.182465686, 0.186083118, 0.197806825, 0.198813800, 0.207082478,
      0.214095477, 0.219908766, 0.238507491, 0.240388261, 0.250166471, 0.282831104, 0.283408268,
      0.285196177, 0.286926753, 0.293225507, 0.300913571, 0.306581129, 0.308566150, 0.313530089,
      0.319111559, 0.326861271, 0.333614092, 0.338698398, 0.356665299, 0.359095191, 0.359199992,
      0.365548652, 0.375389878, 0.385714420, 0.391451486, 0.399058612, 0.424997244, 0.433138008,
      0.445198687, 0.448209721, 0.452798530, 0.456618542, 0.476504460, 0.485308978, 0.487638471,
      0.490039635, 0.506109312, 0.511441481, 0.512899687, 0.516183242, 0.521597787, 0.525787178,
      0.536450490, 0.543503130, 0.545303528, 0.555645522, 0.602664940, 0.609048037, 0.612756859,
      0.620251928, 0.625441753, 0.631556790, 0.650765693, 0.683999422, 0.700244127, 0.702379345,
      0.709037245, 0.745298897, 0.762615258, 0.773592396, 0.787720914, 0.790197904, 0.809892703,
      0.813707089, 0.820455967, 0.822772901, 0.829872216, 0.832270666, 0.851980800, 0.854608900,
      0.854647712, 0.862581382, 0.864839575, 0.867082330, 0.891929155, 0.893868490, 0.901579340,
      0.926945886, 0.945114864, 0.948039027, 0.949248721, 0.960154815, 0.977109827, 0.983995638,
      0.997009204, 1.039357783, 1.045559399, 1.052255210, 1.067217301, 1.077440284, 1.092858247,
      1.124237151, 1.128703335, 1.153689620, 1.202770348, 1.240817535, 1.241850507, 1.252793661,
      1.273873671, 1.307639084, 1.313205244, 1.313845861, 1.369054068, 1.446638140, 1.479368484,
      -1.449319786, -1.362064542, -1.339661040, -1.323378733, -1.301697973, -1.271530086,
      -1.268507159, -1.260755608, -1.227429732, -1.178582064, -1.178070296, -1.176045660,
      -1.172816802, -1.171402194, -1.153214612, -1.130708345, -1.125112618, -1.121235629,
      -1.121173437, -1.113075442, -1.112155962, -1.092660803, -1.084529862, -1.072442094,
      -1.046332140, -1.036344699, -1.032877040, -1.021452436, -1.018361781, -1.001387077,
      -0.991159730, -0.987106315, -0.975127220, -0.964166441, -0.937943825, -0.931527670,
      -0.922911601, -0.922901315, -0.896407250, -0.891645379, -0.883289028, -0.879986079,
      -0.876604368, -0.848905981, -0.845669337, -0.841241389, -0.839551145, -0.834814886,
      -0.830515221, -0.806389579, -0.805494817, -0.805126591, -0.802058401, -0.792446854,
      -0.784781725, -0.784338954, -0.776841716, -0.770348834, -0.766452213, -0.755204815,
      -0.743442983, -0.743441038, -0.732093736, -0.720010863, -0.716592228, -0.709180987,
      -0.700964336, -0.694428919, -0.691241635, -0.690907158, -0.681553316, -0.632988683,
      -0.618409266, -0.579488438, -0.577869587, -0.577561011, -0.577193051, -0.574968629,
      -0.574446810, -0.573017521, -0.563131662, -0.551502190, -0.543195873, -0.524051173,
      -0.509638115, -0.505785375, -0.493370373, -0.486278851, -0.484390587, -0.463568781,
      -0.454067667, -0.445639518, -0.445285599, -0.441451536, -0.440607020, -0.437137053,
      -0.433119270, -0.427716515, -0.419426599, -0.411079549, -0.402305030, -0.395277086,
      -0.390647182, -0.385366879, -0.380446803, -0.373952246, -0.370779451, -0.368886855,
      -0.362743558, -0.352269448, -0.343366968, -0.342871491, -0.314937875, -0.304470653,
      -0.293495339, -0.291719705, -0.281318044, -0.279726756, -0.279595032, -0.278147035,
      -0.273045519, -0.269186873, -0.268502175, -0.253086999, -0.244491194, -0.240655482,
      -0.239856943, -0.237754712, -0.235395221, -0.233488306, -0.227759771, -0.219660821,
      -0.212867317, -0.209371179, -0.204877280, -0.193799618, -0.192891820, -0.191455149,
      -0.179551467, -0.176351322, -0.142965227, -0.138925216, -0.133420405, -0.125298960,
      -0.122020811, -0.117680694, -0.112962008, -0.106822458, -0.101901499, -0.095565209,
      -0.095424071, -0.088820442, -0.079759495, -0.070465712, -0.069011052, -0.065578097,
      -0.060205134, -0.045405370, -0.044807597, -0.038321464, -0.037273617, -0.035858634,
      -0.034663342, -0.032172983, -0.015502575, -0.014313509, -0.003115357
    };
    double[] lonCat = {
      -2.354752734, 2.615010762, -2.038719823, -1.287151489, -1.336029808, 1.744259006,
      1.047066585, -0.976555611, 2.581432918, 1.441203478, 1.975983600, -1.780765842, 0.592888261,
      -2.279893728, -2.941563771, -0.638878117, -2.755278110, 2.611269952, 2.852270707,
      2.455764991, 0.657333915, 1.924062364, 1.924061502, 1.337609183, -0.465089293, 1.101717285,
      -1.933317545, 2.575503166, 2.995293582, 0.159806733, -1.575102997, 1.569800262, 2.815506637,
      -2.968102168, -2.165272186, -0.404338296, -2.033132576, 0.643343773, -2.054218924,
      -1.268292423, -0.241701418, 2.301084908, 1.386598511, -0.961438465, 1.146291813,
      -0.113694560, -1.471676676, 0.958375548, 0.739189153, 1.376040586, 1.569230945, -0.490697286,
      0.980307372, 1.428692630, 0.380717093, -1.158240215, -2.232707343, 0.249734127, 0.530670035,
      2.734120638, 1.131009662, 0.771881391, -1.652182391, -2.804105297, 2.465013388, -1.016193916,
      -0.097983529, 2.143259500, 2.435604893, 1.083517358, -2.718635127, -0.010918923,
      -1.030808106, -1.888070874, 1.047572586, 2.221177622, -0.074819508, 2.597276163,
      -1.702589008, -1.225292083, -1.812486135, -0.924264499, 3.046767508, 1.972151417,
      -2.651045308, -2.075349028, -0.470514640, -2.403388779, 2.433594004, -2.267178481,
      0.836538579, 0.659450654, 0.702433787, 2.626317300, 0.955803351, -1.836724478, 0.766741119,
      -2.562881637, -1.025350840, -0.562943718, -2.833305772, 2.359644826, -1.654143971,
      0.612900400, 2.636583076, -2.068919052, -2.718336282, 2.773912699, 3.088063590, -1.188183167,
      -1.241212415, 2.892011333, -0.613631166, -1.883781555, -0.430588914, -2.115548424,
      0.243693223, -1.303479296, 0.580164024, -0.763589938, 1.048826648, 1.545798578, 0.223022081,
      -3.055202915, 0.620403927, 0.081642435, 2.326858505, -1.606242237, 2.471362539, -1.885536737,
      -2.888743963, 0.299549356, -3.082596455, 2.515279915, 0.131002824, -0.864411705, 1.831905867,
      0.660252322, 2.054722810, 3.021680179, -2.583631175, 2.630713598, -3.081992358, -2.742150604,
      -2.488140871, 2.948677577, -3.048629653, 1.870088311, -1.030240873, 2.571741584,
      -0.312093623, -3.068050310, 2.246070390, 3.122256398, -2.791209617, -2.632142898,
      -2.739155589, -3.037802138, -0.256362719, 1.508305371, 2.099647082, 2.418172768, 1.434119429,
      -2.538689648, -2.262397984, 2.813257349, -2.266241362, 0.406180107, 1.699559422,
      -2.410822508, -2.410793994, 1.933171204, -2.958060292, 2.086306010, -2.519125313,
      1.947015944, -2.414737987, 1.979135511, -0.166874366, -1.930449199, -2.500367151,
      -0.032406077, -2.053157688, -1.729693247, 1.937365664, -1.178197328, -0.878401705,
      1.257610367, 2.199846713, -2.661933645, -2.202740741, 1.390542574, 2.293162962, -2.103484336,
      -2.103495696, -1.887730185, 1.696250832, 1.420357719, -0.253185554, -2.577556027,
      -0.685391234, 1.816566470, -2.346513818, 1.315878334, -1.155100226, -0.657510651,
      0.940167750, -1.670401823, -1.748402281, 1.507942110, -2.357056449, -0.769569016,
      -2.081173657, -1.671922877, -3.002174490, 1.340931847, -2.207772600, 1.448580866,
      -2.416646886, -2.423312948, 1.313813589, -1.062833228, -1.659210170, -2.563386694,
      1.399013748, -2.264585462, 1.477965891, -2.092260477, -2.181217979, 0.310994738, 1.456713750,
      -2.185243870, 1.437490806, -0.743175460, -1.482247150, 2.570504557, -2.403166722,
      2.973447576, -2.117839459, -2.068247426, -0.456221204, 0.045091986, -1.732364092,
      -2.937993684, -1.647597144, -2.838467347, -1.993665292, 1.412784798, -1.614036414,
      0.205382501, 1.549059255, 2.020837041, 0.550157299, -1.632414406, -1.812428005, 1.255322536,
      -2.954392898, -1.675297439, -1.665294371, -2.670033265, -1.607135158, 1.958111393,
      -1.507481708, -2.467477562, 0.773534163, -2.906812293, 0.688231341, -1.826747742,
      2.309858385, -1.482160507, 2.348785902, 2.168698489, 1.766436364, -0.368728278, 1.058270542,
      -2.256934671, -1.332763607, -1.548779132, 1.729701020, -1.490842096, -1.894431635,
      1.186156090, -2.043085339, 1.218048156, -1.311890453, -1.924014560, -1.958267184,
      -1.393096974, 2.517584448, -1.354632443, -0.636304887, 1.194940593, 1.479771165,
      -1.460544953, -2.725481109, -2.049519567, -1.720983386, 1.630765589, 1.663329963,
      1.894020329
    };
    double[] magCat = {
      0.01125, 0.01825, 0.01190, 0.01055, 0.00745, 0.01010, 0.01065, 0.00960, 0.00740, 0.01675,
      0.01930, 0.01285, 0.01180, 0.01195, 0.00810, 0.01045, 0.00815, 0.01195, 0.00830, 0.01010,
      0.01500, 0.01510, 0.01060, 0.01155, 0.01020, 0.01075, 0.01220, 0.00780, 0.01430, 0.01085,
      0.00830, 0.01190, 0.01220, 0.01085, 0.00735, 0.00735, 0.00880, 0.00795, 0.01130, 0.00780,
      0.00800, 0.00935, 0.00915, 0.00885, 0.01055, 0.01255, 0.00870, 0.00805, 0.01000, 0.01005,
      0.01550, 0.01305, 0.01440, 0.02460, 0.00865, 0.00820, 0.01175, 0.01470, 0.01470, 0.00760,
      0.00995, 0.01370, 0.01115, 0.01160, 0.00975, 0.02115, 0.00760, 0.00930, 0.00775, 0.01605,
      0.02520, 0.01290, 0.01140, 0.00900, 0.01035, 0.00915, 0.01030, 0.00995, 0.01460, 0.01005,
      0.00760, 0.00765, 0.01050, 0.00820, 0.01150, 0.01115, 0.00900, 0.01385, 0.01315, 0.01500,
      0.01160, 0.01385, 0.00780, 0.01280, 0.00810, 0.00930, 0.01265, 0.00765, 0.00960, 0.01270,
      0.00985, 0.01605, 0.00790, 0.01365, 0.00845, 0.01095, 0.00750, 0.01615, 0.01570, 0.00880,
      0.00775, 0.01365, 0.01400, 0.00920, 0.01875, 0.00735, 0.00825, 0.02485, 0.00740, 0.01065,
      0.00895, 0.01490, 0.01280, 0.00855, 0.00885, 0.00785, 0.01460, 0.01385, 0.00975, 0.01105,
      0.01130, 0.00965, 0.00915, 0.00865, 0.00825, 0.00880, 0.02860, 0.00865, 0.01035, 0.01570,
      0.01660, 0.00765, 0.00780, 0.00995, 0.00840, 0.01520, 0.01375, 0.00915, 0.01100, 0.01610,
      0.01070, 0.00935, 0.00875, 0.01250, 0.00800, 0.01120, 0.00840, 0.00730, 0.02270, 0.00940,
      0.01150, 0.01375, 0.01180, 0.00935, 0.01155, 0.01395, 0.00975, 0.00880, 0.00990, 0.01835,
      0.01635, 0.01750, 0.01155, 0.01275, 0.01100, 0.00765, 0.01875, 0.01580, 0.00845, 0.01055,
      0.01685, 0.00795, 0.00905, 0.01540, 0.00990, 0.00790, 0.01070, 0.00905, 0.00830, 0.01200,
      0.02195, 0.01080, 0.01095, 0.01835, 0.02505, 0.01075, 0.01510, 0.01210, 0.01305, 0.01415,
      0.00755, 0.03230, 0.01350, 0.00845, 0.01530, 0.01450, 0.01025, 0.00830, 0.00935, 0.01470,
      0.01225, 0.01630, 0.00795, 0.01075, 0.00730, 0.02440, 0.01350, 0.01115, 0.00980, 0.00795,
      0.01105, 0.00945, 0.01025, 0.01125, 0.00820, 0.01345, 0.01475, 0.00815, 0.01160, 0.00750,
      0.01650, 0.00935, 0.01385, 0.00995, 0.00745, 0.01510, 0.01470, 0.00945, 0.00890, 0.01110,
      0.01920, 0.01480, 0.00835, 0.01000, 0.01565, 0.01175, 0.00795, 0.01680, 0.00985, 0.00775,
      0.02250, 0.02310, 0.00980, 0.01295, 0.00960, 0.00905, 0.01205, 0.01155, 0.01685, 0.01000,
      0.00895, 0.01050, 0.00945, 0.00865, 0.01235, 0.01025, 0.00765, 0.01355, 0.00810, 0.01575,
      0.00945, 0.00740, 0.00820, 0.00865, 0.00765, 0.00855, 0.01200, 0.01005, 0.01535, 0.01150,
      0.01090, 0.00800, 0.01055, 0.02075, 0.00840, 0.02020, 0.01055, 0.00915, 0.00740, 0.01490,
      0.01065, 0.00735, 0.01000, 0.01095, 0.02010, 0.01340, 0.00865, 0.00860, 0.01060, 0.00735
    };
    nst = latCat.length;
    // Restarted at 0, so repeated initialization rebuilds the Ecliptic View list instead of
    // appending to it.
    nES = 0;
    for (int i = 0; i < nst; i++) {
      // Kept as ecliptic unit vectors with no obliquity turn, since the 3D frame here is the
      // ecliptic itself, with Earth at z = 0.
      xstar[i] = Math.cos(latCat[i])*Math.cos(lonCat[i]);
      ystar[i] = Math.cos(latCat[i])*Math.sin(lonCat[i]);
      zstar[i] = Math.sin(latCat[i]);
      magstar[i] = magCat[i];
      // The Ecliptic View spans latitudes -0.3 to 0.3 and longitudes 0 to 2π.
      if (Math.abs(latCat[i]) <= 0.3) {
        // wrap moves -2.3548 to about 3.9284, so longitudes fill the view's 0 to 2π range.
        lonES[nES] = wrap(lonCat[i]);
        latES[nES] = latCat[i];
        magES[nES] = magCat[i];
        nES++;
      }
    }
  }

  /**
   * Only advances time; the bodies move when update recomputes them from t.
   */
  public void _evolution1() {
    t += dt;
  }

  /**
   * Earth and the planet at time t on their ellipses, then the planet as seen from Earth.
   */
  public void _constraints1() {
    // Converted from the degree inputs on every update, so an edited element takes effect on the
    // next update.
    lonPE = Math.toRadians(lonPEdeg);
    incl = Math.toRadians(inclDeg);
    lonAN = Math.toRadians(lonANdeg);
    arg = Math.toRadians(argDeg);
    // Earth, in the ecliptic plane
    double anomalyE = eccentricAnomaly(m0E + 2*Math.PI*t/Math.pow(aE, 1.5), eE);
    // Position in the orbit's own frame, with the Sun at a focus and perihelion on +x. At E = 0 it
    // is (a(1 - e), 0), the perihelion distance.
    double xoE = aE*(Math.cos(anomalyE) - eE), yoE = aE*Math.sqrt(1 - eE*eE)*Math.sin(anomalyE);
    rE = Math.hypot(xoE, yoE);
    // True anomaly, in (-π, π], recovered from the position.
    phiE = Math.atan2(yoE, xoE);
    // Earth's orbit lies in the ecliptic, so turning by the longitude of perihelion alone places
    // it, and its z stays 0.
    xE = rE*Math.cos(phiE + lonPE);
    yE = rE*Math.sin(phiE + lonPE);
    // The planet, in its orbital plane and then in the ecliptic frame
    double anomaly = eccentricAnomaly(m0 + 2*Math.PI*t/Math.pow(a, 1.5), e);
    x = a*(Math.cos(anomaly) - e);
    y = a*Math.sqrt(1 - e*e)*Math.sin(anomaly);
    r = Math.hypot(x, y);
    phi = Math.atan2(y, x);
    double u = arg + phi; // argument of latitude, measured from the ascending node
    // Rotates the in-plane position by the node and the inclination. zP, the height above the
    // ecliptic, is 0 when incl is 0.
    xP = r*(Math.cos(lonAN)*Math.cos(u) - Math.sin(lonAN)*Math.sin(u)*Math.cos(incl));
    yP = r*(Math.sin(lonAN)*Math.cos(u) + Math.cos(lonAN)*Math.sin(u)*Math.cos(incl));
    zP = r*Math.sin(u)*Math.sin(incl);
    // Seen from Earth
    double dx = xP - xE, dy = yP - yE;
    dist = Math.sqrt(dx*dx + dy*dy + zP*zP);
    // Saved before lon changes, for the wrap test below; the first update compares against the
    // initial 0.
    double previousLon = lon;
    lon = wrap(Math.atan2(dy, dx));
    // zP/dist stays within [-1, 1] because |zP| ≤ dist, so asin is defined while dist is not zero.
    lat = Math.asin(zP/dist);
    // The Sun seen from Earth lies opposite Earth's heliocentric position.
    lonS = wrap(Math.atan2(-yE, -xE));
    // True when the Sun is no farther from Earth than the planet is.
    sunFront = rE <= dist;
    // The trace in the Ecliptic View is not joined across the edge where the longitude wraps.
    if (Math.abs(lon - previousLon) > Math.PI && _view != null && _view.planetTrail != null) _view.planetTrail.newSegment();
    // For Mars the aphelion is 1.5237 × 1.0934 ≈ 1.666, above Earth's 1.0167, so scale ≈ 2.0.
    // Saturn gives about 12.06.
    scale = 1.2*Math.max(aE*(1 + eE), a*(1 + e));
    // The unit vector from Earth toward the planet, stretched to the celestial sphere's radius.
    xlos = scale*dx/dist;
    ylos = scale*dy/dist;
    zlos = scale*zP/dist;
    // Scaled again on every update, so the stars stay on the sphere and their drawn size keeps
    // pace with scale when the planet changes.
    for (int i = 0; i < nst; i++) {
      xst[i] = scale*xstar[i];
      yst[i] = scale*ystar[i];
      zst[i] = scale*zstar[i];
      magst[i] = scale*magstar[i];
    }
  }

  /** Solves Kepler's equation E - e sin E = M for the eccentric anomaly E (Newton's method). */
  public static double eccentricAnomaly(double meanAnomaly, double ecc) {
    // IEEEremainder reduces any mean anomaly to [-π, π], so t may grow without bound.
    double m = Math.IEEEremainder(meanAnomaly, 2*Math.PI);
    // Starts from M for moderate eccentricity and from ±π at 0.8 and above. With m = 0, signum
    // gives 0, which is already the exact root.
    double anomaly = ecc < 0.8 ? m : Math.PI*Math.signum(m);
    for (int i = 0; i < 50; i++) {
      // Newton step f/f' for f(E) = E - e sin E - M, where f' = 1 - e cos E stays positive for e <
      // 1. For M = 1, e = 0.5 the estimate goes 1 → 1.5765 → 1.5002 and settles near 1.4987.
      double change = (anomaly - ecc*Math.sin(anomaly) - m)/(1 - ecc*Math.cos(anomaly));
      anomaly -= change;
      // Stops once a step falls below 1e-12, or after 50 iterations; either way the latest
      // estimate is returned.
      if (Math.abs(change) < 1e-12) break;
    }
    return anomaly;
  }

  /** An angle in [0, 2π). */
  private static double wrap(double angle) {
    // Java's % keeps the dividend's sign, so -0.5 stays -0.5 and is shifted to about 5.783, while
    // 7 becomes about 0.717.
    double wrapped = angle % (2*Math.PI);
    return wrapped < 0 ? wrapped + 2*Math.PI : wrapped;
  }

  /** Sets the planet's elements (a in AU, the angles in degrees) and its colour, and clears the traces. */
  private void setPlanet(double semiMajorAxis, double ecc, double inclination, double node, double perihelionArg, double meanAnomalyDeg, Color color, boolean isMars, boolean isUserDefined) {
    // The angles stay in degrees for the parameter fields. Only m0 is converted here; the rest are
    // converted on each update.
    a = semiMajorAxis;
    e = ecc;
    inclDeg = inclination;
    lonANdeg = node;
    argDeg = perihelionArg;
    m0 = Math.toRadians(meanAnomalyDeg);
    pColor = color;
    mars = isMars;
    userDef = isUserDefined;
    // Skipped while there is no view, so selectMars can run from initialization either way.
    if (_view != null) _view.resetTraces();
  }

  // Published elements at J2000: a, e, inclination, node, argument of perihelion, mean anomaly
  public void selectMercury() { setPlanet(0.38709927, 0.20563593, 7.00497902, 48.33076593, 29.12703035, 174.79252722, Color.lightGray, false, false); }
  public void selectVenus() { setPlanet(0.72333566, 0.00677672, 3.39467605, 76.67984255, 54.92262463, 50.37663232, Color.white, false, false); }
  public void selectMars() { setPlanet(1.52371034, 0.0933941, 1.84969142, 49.55953891, 286.4968315, 19.39019754, Color.red, true, false); }
  public void selectJupiter() { setPlanet(5.202887, 0.04838624, 1.30439695, 100.47390909, 274.25457074, 19.66796068, Color.orange, false, false); }
  public void selectSaturn() { setPlanet(9.53667594, 0.05386179, 2.48599187, 113.66242448, 338.93645383, 317.35536592, Color.yellow, false, false); }

  /** User defined: starts from Mars's orbit, which the Orbital Parameters window then changes. */
  public void selectUD() { setPlanet(1.52371034, 0.0933941, 1.84969142, 49.55953891, 286.4968315, 19.39019754, Color.green, false, true); }

  // ************ Methods for the view ***********
  public double _method_for_orbitDrawingPanel3D_minimumX() { return -scale; }
  public double _method_for_orbitDrawingPanel3D_minimumY() { return -scale; }
  /**
   * Grows with scale, so the framing stays the same for every planet.
   */
  public double _method_for_orbitDrawingPanel3D_cameraDistanceToScreen() { return zoom*scale; }
  /**
   * Sizes are proportional to scale, so the bodies keep their on-screen size whichever planet is
   * chosen.
   */
  public double _method_for_sunBall_sizeX() { return 0.08*scale; }
  public double _method_for_sunBall_sizeY() { return 0.08*scale; }
  public double _method_for_sunBall_sizeZ() { return 0.08*scale; }
  public double _method_for_earthBall_sizeX() { return 0.04*scale; }
  public double _method_for_earthBall_sizeY() { return 0.04*scale; }
  public double _method_for_earthBall_sizeZ() { return 0.04*scale; }
  public double _method_for_planetBall_sizeX() { return 0.04*scale; }
  public double _method_for_planetBall_sizeY() { return 0.04*scale; }
  public double _method_for_planetBall_sizeZ() { return 0.04*scale; }
  /**
   * Runs from Earth to the planet in x and y only.
   */
  public double _method_for_earthPlanetLine_sizeX() { return xP - xE; }
  public double _method_for_earthPlanetLine_sizeY() { return yP - yE; }
  // The planes are discs through the Sun wide enough for the orbits; the transparent twin is
  // shown with "Use Transparent Planes", the outline otherwise.
  public double _method_for_eclipticCylinder_sizeX() { return 2*aE*(1 + eE); }
  public double _method_for_eclipticCylinder_sizeY() { return 2*aE*(1 + eE); }
  public boolean _method_for_eclipticCylinder_visible() { return showEcl && useTrans; }
  public double _method_for_eclipticCylinderNT_sizeX() { return 2*aE*(1 + eE); }
  public double _method_for_eclipticCylinderNT_sizeY() { return 2*aE*(1 + eE); }
  public boolean _method_for_eclipticCylinderNT_visible() { return showEcl && !useTrans; }
  // The orbital plane is tilted by incl about y, then turned so that its line of nodes lies at
  // longitude lonAN.
  public String _method_for_rotateZ_transformation() { return "z:"+(lonAN - Math.PI/2); }
  public String _method_for_rotateY_transformation() { return "y:"+incl; }
  /**
   * Twice the planet's aphelion, about 3.33 for Mars.
   */
  public double _method_for_orbitalPlane_sizeX() { return 2*a*(1 + e); }
  public double _method_for_orbitalPlane_sizeY() { return 2*a*(1 + e); }
  public boolean _method_for_orbitalPlane_visible() { return poPlane && useTrans; }
  public double _method_for_orbitalPlaneNT_sizeX() { return 2*a*(1 + e); }
  public double _method_for_orbitalPlaneNT_sizeY() { return 2*a*(1 + e); }
  public boolean _method_for_orbitalPlaneNT_visible() { return poPlane && !useTrans; }
  // The arrow to the vernal equinox runs along +x near the edge of the view.
  public double _method_for_veArrow_x() { return 0.7*scale; }
  public double _method_for_veArrow_sizeX() { return 0.25*scale; }
  public double _method_for_veLabel_x() { return 1.0*scale; }
  /**
   * Matches the [0, 2π) range that wrap gives lon and lonES.
   */
  public double _method_for_eclipticViewDrawingPanel_minimumX() { return 0; }
  public double _method_for_eclipticViewDrawingPanel_maximumX() { return 2*Math.PI; }
  public double _method_for_planetTrail_inputX() { return lon; }
  public double _method_for_eclipticPlanet_x() { return lon; }
  // The planet's marker shrinks as it moves away from Earth.
  public double _method_for_eclipticPlanet_sizex() { return 0.05*(a + aE)/(dist + aE); }
  public double _method_for_eclipticPlanet_sizey() { return 0.05*(a + aE)/(dist + aE); }
  public void _method_for_playPauseButton_actionOn() { _play(); }
  public void _method_for_playPauseButton_actionOff() { _pause(); }
  public void _method_for_stepButton_action() { _step(); }
  public void _method_for_resetButton_action() { _reset(); }
  public void _method_for_resetTraces_action() { _view.resetTraces(); }
  /**
   * Each planet button reloads that planet through setPlanet, which also clears the traces.
   */
  public void _method_for_mercuryButton_actionon() { selectMercury(); }
  public void _method_for_venusButton_actionon() { selectVenus(); }
  public void _method_for_marsButton_actionon() { selectMars(); }
  public void _method_for_jupiterButton_actionon() { selectJupiter(); }
  public void _method_for_saturnButton_actionon() { selectSaturn(); }
  public void _method_for_userDefButton_actionon() { selectUD(); }
  // A new orbital element changes the orbit, so the old traces no longer fit it.
  public void _method_for_aValue_action() { _view.resetTraces(); }
  public void _method_for_eValue_action() { _view.resetTraces(); }
  public void _method_for_inclValue_action() { _view.resetTraces(); }
  public void _method_for_lonANValue_action() { _view.resetTraces(); }
  public void _method_for_argValue_action() { _view.resetTraces(); }

  /**
   * Restores time, Earth's elements and the switches, and allocates the star arrays at capacity
   * 300 for _initialization2 to fill. The planet's elements, colour and mars flag are left alone
   * here; _initialization1 reloads Mars.
   */
  public void reset() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    t = 0.0;
    dt = 0.02;
    zoom = 10.0;
    aE = 1.00000261;
    eE = 0.01671123;
    lonPEdeg = 102.93768193;
    nst = 300;
    xstar = new double[nst];
    ystar = new double[nst];
    zstar = new double[nst];
    magstar = new double[nst];
    xst = new double[nst];
    yst = new double[nst];
    zst = new double[nst];
    magst = new double[nst];
    lonES = new double[nst];
    latES = new double[nst];
    magES = new double[nst];
    traceEV = true;
    showEcl = true;
    eTrace = true;
    pTrace = true;
    lineES = true;
    lineEP = true;
    los = true;
    traceon = true;
    eGrid = false;
    globeStars = true;
    evStars = true;
    poPlane = true;
    vearrow = true;
    useTrans = false;
    notmars = false;
  }

  /**
   * Loads Mars first, then the stars. The catalogue page writes into the arrays allocated by
   * reset.
   */
  public void initialize() {
    if (_isEnabled_initialization1) _initialization1();
    if (_isEnabled_initialization2) _initialization2();
    _resetSolvers();
  }

  /**
   * Advances time only; positions change on the next update.
   */
  public void step() {
    if (_isEnabled_evolution1) _evolution1();
  }

  /**
   * Recomputes every derived value from t and the elements without changing t, so it can be called
   * repeatedly.
   */
  public void update() {
    if (_isEnabled_constraints1) _constraints1();
  }

  /**
   * Only asks the JVM to run garbage collection.
   */
  public void _freeMemory() { System.gc(); }

} // End of class

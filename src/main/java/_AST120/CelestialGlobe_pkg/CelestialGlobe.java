package _AST120.CelestialGlobe_pkg;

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
 * An observer at latitude lat inside the celestial sphere. In the 3D view the horizon is the
 * plane z = 0 with north along +x (so west is +y); the groups of the view turn the sphere: latGroup
 * tilts the celestial axis to altitude lat, spinGroup turns the sky with the local sidereal time,
 * eclipticGroup tilts the ecliptic by the axial tilt and precessionGroup turns the stars' ecliptic
 * longitudes with the precession of the equinoxes. The Sun moves along the ecliptic, uniformly or
 * (eccentricity ecc) on a Kepler ellipse. time is the mean solar time in days since midnight and
 * tyear the time in years since the vernal equinox. The Sky View projects the sky on the horizon
 * circle: the zenith at the centre, radius (90 - altitude)/90, north down and east right.
 */
public class CelestialGlobe extends AbstractModel {
  public CelestialGlobeSimulation _simulation = null;
  public CelestialGlobeView _view = null;
  public CelestialGlobe _model = this;

  public int _getStepsPerDisplay() { return 1; }

  public static String _getEjsModel() { return "_AST120/CelestialGlobe.xml"; }
  public static String _getModelDirectory() { return "_AST120/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(608,551); }
  public static java.util.Set<String> _getEjsResources() {
    java.util.Set<String> names = new java.util.HashSet<>();
    names.add("_AST120/CelestialGlobe/CelestialGlobe.html");
    return names;
  }

  /** Main method of the Simulation */
  public static void main(String[] args) {
    String lnf = null;
    boolean decorated = true;
    if (args!=null) for (int i = 0; i<args.length; i++) {
      if (args[i].equals("-_lookAndFeel")) {
        lnf = args[++i];
      } else if (args[i].equals("-_decorateWindows"))      decorated = true;
      else if (args[i].equals("-_doNotDecorateWindows"))   decorated = false;
    }
    if (lnf!=null) OSPRuntime.setLookAndFeel(decorated,lnf);
    ResourceLoader.addSearchPath("_AST120/"); // To find _AST120 resources
    boolean ejsLibrary = false;
    try {
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("/Users/example/Developer/EJS_4.2/bin/config/");
        ejsLibrary = true;
      }
    } catch (Exception exc) { ejsLibrary = false; }
    try {EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) { }
    if (!ejsLibrary) Simulation.setPathToLibrary("/Users/example/Developer/EJS_4.2/bin/config/");
    new CelestialGlobe(args);
  }

  /** Default constructor */
  public CelestialGlobe() {
    this(null, null, null, null, null,false);
  }

  /** Command line constructor */
  public CelestialGlobe(String[] args) {
    this(null, null, null, null, args,true);
  }

  /** Applet and full constructor */
  public CelestialGlobe(String _viewName, java.awt.Frame _frame, URL _codebase, LauncherApplet _anApplet, String[] args, boolean _autoplay) {
    __theArguments = args;
    __theApplet = _anApplet;
    java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
    if (_nf instanceof java.text.DecimalFormat) {
      ((java.text.DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    _simulation = new CelestialGlobeSimulation(this,_viewName,_frame,_codebase,_autoplay);
    _simulation.processArguments(args);
  }

  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() { _external.resetIC(); }

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  public String _externalInitCommand(String _name) { return null; }
  public void _externalSetValues(boolean _inside, ExternalApp _app) { }
  public void _externalGetValues(boolean _inside, ExternalApp _app) { }

  // ************ Variables ***********

  public double xs, ys, zs;               // the Sun in the 3D view (unit sphere, x north, y west, z up)
  public double lat = 35.0, lr;           // latitude of the observer, in degrees and radians
  public double tilt;                     // angle of the celestial axis from the zenith (radians)
  public double time = 0.0;               // mean solar time, days since midnight
  public double tyear = 0.0, tday = 0.0;  // time since the vernal equinox, in years and in days
  public double ratio = 365.25, minRatio = 1.0; // solar days in a year, and the least the slider allows
  public double axis = 23.5, theta;       // axial tilt (obliquity), in degrees and radians
  public double ecc = 0.0167;             // eccentricity of the Sun's apparent orbit
  public double angD;                     // hour angle of the mean Sun (radians)
  public double angY;                     // mean longitude of the Sun (radians)
  public double angS;                     // ecliptic longitude of the Sun (radians)
  public double year = 2000.0, tPrecess = 25772.0, angP; // calendar year, precession period, angle
  public double a, b, c, d;               // the Sun's altitude, azimuth, declination and right ascension
  public double phi;                      // angle along the ecliptic or the equator, while tracing them
  // Stars: ecliptic unit vectors and sizes for the globe, and their places in the Sky View
  public int nstar = 300;
  public double[] magstar, xstar, ystar, zstar;
  public double xst, yst, zst, dstar, angstar; // a star's horizon coordinates, radius and azimuth
  public double[][] svstar;
  public boolean[] starvis;
  public double svxs, svys;               // the Sun in the Sky View
  public boolean sunvis;                  // the Sun is above the horizon
  public int npts = 72, eqpts = 61;       // points of the ecliptic and of the equator in the Sky View
  public double[][] ecl, eq;
  public boolean[] eclVis;
  public Color skyColor = new Color(90,150,255,0);
  public int skyTrans = 0;                // opacity of the blue sky, which grows with the Sun's altitude
  public double xNEP, yNEP, yNCP, xSEP, ySEP; // the ecliptic and celestial poles in the Sky View
  public boolean visNCP, visSCP, visNEP, visSEP;
  public boolean svtrace = true, svgrid = true, daylight = true, ShowSunSV = true, ShowStarsSV = true;
  public boolean tracesun = true, showeq = true, showecl = true, showgrid = false, showlgrid = false;
  public boolean horizon = true, pole = true, ShowSun = true, ShowStars = true;
  public boolean timeOn = true, dayOn = false, atPole = false, showNorth = true, showSV = true;
  public boolean uniform = false, altControls = false, showEgrid = false, seasons = true;
  public boolean showEclSV = true, showEqSV = true, eaxis = false, showCP = true, showEP = false;
  public Color eqColor, eclColor, horColor;
  public boolean useTrans = false, connectTrace = false;

  /** The Sun's ecliptic longitude at perigee (radians), and the mean anomaly at the vernal equinox. */
  private double perigee = Math.toRadians(282.94), anomalyAtEquinox;
  private static final double DAY_STEP = 1.0/240; // six minutes a step

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  public void _setPageEnabled(String _pg, boolean _enable) {
    boolean _found = false;
    if ("globeInit".equals(_pg)) { _found = true; _isEnabled_initialization1 = _enable; }
    if ("starCatalogue".equals(_pg)) { _found = true; _isEnabled_initialization2 = _enable; }
    if ("globeEvolution".equals(_pg)) { _found = true; _isEnabled_evolution1 = _enable; }
    if ("skyFR".equals(_pg)) { _found = true; _isEnabled_constraints1 = _enable; }
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pg);
  }

  public void _initialization1() {
    setTrans();
    time = 0;
    tyear = 0;
  }

  /**
   * The star catalogue of EquinoxPrecession: ecliptic latitude and longitude (radians, for the
   * year 2000) and a drawing size that grows with brightness.
   */
  public void _initialization2() {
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
    nstar = latCat.length;
    for (int i = 0; i < nstar; i++) {
      xstar[i] = Math.cos(latCat[i])*Math.cos(lonCat[i]);
      ystar[i] = Math.cos(latCat[i])*Math.sin(lonCat[i]);
      zstar[i] = Math.sin(latCat[i]);
      magstar[i] = magCat[i];
    }
  }

  /** Six minutes of mean solar time a step; the year advances by a day every ratio days. */
  public void _evolution1() {
    time += DAY_STEP;
    tyear += DAY_STEP/ratio;
    if (tyear >= 1) tyear -= 1;
    if (time >= 1) { // midnight: a new day starts a new daily path
      time -= 1;
      _view.timeTrace.newSegment();
      _view.timeTrailSV.newSegment();
    }
  }

  public void _constraints1() {
    lr = Math.toRadians(lat);
    tilt = Math.PI/2 - lr;
    atPole = Math.abs(lat) >= 90 - 1e-9;
    theta = Math.toRadians(axis);
    seasons = Math.abs(Math.sin(theta)) > 1e-9; // without a tilt there are no seasons to pick
    angP = 2*Math.PI*(year - 2000)/tPrecess;
    tday = tyear*ratio;
    // The Sun along the ecliptic: uniformly, or by Kepler's equation from the perigee
    angY = 2*Math.PI*tyear;
    if (uniform) {
      angS = angY;
    } else {
      double e = Math.max(0, Math.min(ecc, 0.99));
      anomalyAtEquinox = meanAnomaly(-perigee, e);
      double meanAnomaly = anomalyAtEquinox + 2*Math.PI*tyear;
      angS = perigee + trueAnomaly(meanAnomaly, e);
      angY = meanAnomaly + perigee;
    }
    angS = Math.IEEEremainder(angS, 2*Math.PI);
    // Local sidereal time from the mean Sun: its right ascension is its mean longitude
    angD = 2*Math.PI*(time - 0.5);
    double siderealTime = angD + angY;
    d = Math.atan2(Math.sin(angS)*Math.cos(theta), Math.cos(angS));
    c = Math.asin(Math.sin(angS)*Math.sin(theta));
    double[] sun = horizon(siderealTime - d, c);
    a = Math.asin(sun[2]);
    b = Math.atan2(-sun[1], sun[0]);
    xs = sun[0];
    ys = sun[1];
    zs = sun[2];
    sunvis = zs > 0;
    double[] sunSky = skyView(sun);
    svxs = sunSky[0];
    svys = sunSky[1];
    skyTrans = sunvis ? (int) Math.min(200, 400*zs) : 0;
    skyColor = new Color(90,150,255,skyTrans);
    // The stars, precessed along the ecliptic
    for (int i = 0; i < nstar; i++) {
      double lonStar = Math.atan2(ystar[i], xstar[i]) + angP, latStar = Math.asin(zstar[i]);
      double[] star = horizon(siderealTime - rightAscension(lonStar, latStar), declination(lonStar, latStar));
      xst = star[0];
      yst = star[1];
      zst = star[2];
      starvis[i] = zst > 0;
      dstar = 1 - 2*Math.asin(zst)/Math.PI;
      angstar = Math.atan2(-yst, xst);
      svstar[i][0] = dstar*Math.sin(angstar);
      svstar[i][1] = -dstar*Math.cos(angstar);
    }
    // The ecliptic, point by point, and the part of the equator above the horizon
    for (int i = 0; i < npts; i++) {
      phi = i*2*Math.PI/npts;
      double[] point = horizon(siderealTime - rightAscension(phi, 0), declination(phi, 0));
      eclVis[i] = point[2] >= 0;
      double[] place = skyView(point);
      ecl[i][0] = place[0];
      ecl[i][1] = place[1];
    }
    double span = atPole ? Math.PI : Math.PI/2; // at a pole the whole equator lies on the horizon
    for (int i = 0; i < eqpts; i++) {
      phi = -span + i*2*span/(eqpts - 1);
      double[] place = skyView(horizon(phi, 0));
      eq[i][0] = place[0];
      eq[i][1] = place[1];
    }
    // The poles: the celestial ones on the meridian, the ecliptic ones at right ascension 18 h and 6 h
    yNCP = -(1 - 2*lr/Math.PI);
    visNCP = lat > 0;
    visSCP = lat < 0;
    double[] northEcliptic = horizon(siderealTime - 1.5*Math.PI, Math.PI/2 - theta);
    double[] southEcliptic = horizon(siderealTime - Math.PI/2, theta - Math.PI/2);
    visNEP = northEcliptic[2] > 0;
    visSEP = southEcliptic[2] > 0;
    xNEP = skyView(northEcliptic)[0];
    yNEP = skyView(northEcliptic)[1];
    xSEP = skyView(southEcliptic)[0];
    ySEP = skyView(southEcliptic)[1];
  }

  /** A point of hour angle h and declination dec in the horizon frame (x north, y west, z up). */
  private double[] horizon(double h, double dec) {
    double north = Math.cos(lr)*Math.sin(dec) - Math.sin(lr)*Math.cos(dec)*Math.cos(h);
    double west = Math.cos(dec)*Math.sin(h);
    double up = Math.sin(lr)*Math.sin(dec) + Math.cos(lr)*Math.cos(dec)*Math.cos(h);
    return new double[] {north, west, up};
  }

  /** A point of the horizon frame in the Sky View: radius (90 - altitude)/90, north down, east right. */
  private static double[] skyView(double[] point) {
    double radius = 1 - 2*Math.asin(Math.max(-1, Math.min(1, point[2])))/Math.PI;
    double azimuth = Math.atan2(-point[1], point[0]);
    return new double[] {radius*Math.sin(azimuth), -radius*Math.cos(azimuth)};
  }

  private double rightAscension(double lon, double latitude) {
    return Math.atan2(Math.sin(lon)*Math.cos(theta) - Math.tan(latitude)*Math.sin(theta), Math.cos(lon));
  }

  private double declination(double lon, double latitude) {
    return Math.asin(Math.sin(latitude)*Math.cos(theta) + Math.cos(latitude)*Math.sin(theta)*Math.sin(lon));
  }

  /** The mean anomaly at which the true anomaly is nu (Kepler's equation). */
  private static double meanAnomaly(double nu, double e) {
    double anomaly = 2*Math.atan(Math.sqrt((1 - e)/(1 + e))*Math.tan(nu/2));
    return anomaly - e*Math.sin(anomaly);
  }

  /** The true anomaly at mean anomaly m, from Kepler's equation solved by Newton's method. */
  private static double trueAnomaly(double m, double e) {
    double anomaly = m;
    for (int i = 0; i < 50; i++) {
      double change = (anomaly - e*Math.sin(anomaly) - m)/(1 - e*Math.cos(anomaly));
      anomaly -= change;
      if (Math.abs(change) < 1e-13) break;
    }
    return 2*Math.atan(Math.sqrt((1 + e)/(1 - e))*Math.tan(anomaly/2));
  }

  /** Puts the Sun at ecliptic longitude lon: the vernal equinox, a solstice or the autumnal equinox. */
  private void selectDay(double lon) {
    if (uniform) tyear = lon/(2*Math.PI);
    else {
      double e = Math.max(0, Math.min(ecc, 0.99));
      double m = meanAnomaly(lon - perigee, e) - meanAnomaly(-perigee, e);
      tyear = m/(2*Math.PI) - Math.floor(m/(2*Math.PI));
    }
    _view.dayTrace.newSegment();
    _view.timeTrace.newSegment();
    _view.dayTrailSV.newSegment();
    _view.timeTrailSV.newSegment();
  }

  /** Transparent planes, while paused or dragging. */
  public void setTrans() {
    eqColor = new Color(255,0,255,60);
    eclColor = new Color(255,0,0,60);
    horColor = new Color(0,255,0,100);
  }

  /** Opaque planes while running, unless transparency is asked for. */
  public void setColors() {
    if (useTrans) setTrans();
    else {
      eqColor = new Color(255,0,255);
      eclColor = new Color(255,0,0);
      horColor = new Color(0,160,0);
    }
  }

  /** Only one of the two traces records at a time; the other is cut so that it is not joined. */
  public void timeTrail() {
    timeOn = true;
    dayOn = false;
    _view.dayTrace.newSegment();
    _view.dayTrailSV.newSegment();
  }

  public void dayTrail() {
    dayOn = true;
    timeOn = false;
    _view.timeTrace.newSegment();
    _view.timeTrailSV.newSegment();
  }

  /** A change of latitude or of the sky's geometry stops both traces. */
  public void otherSlide() {
    dayOn = false;
    timeOn = false;
    _view.dayTrace.newSegment();
    _view.timeTrace.newSegment();
    _view.dayTrailSV.newSegment();
    _view.timeTrailSV.newSegment();
  }

  // ************ Methods for the view ***********
  public String _method_for_latGroup_transformation() { return "y:"+tilt; }
  public String _method_for_spinGroup_transformation() { return "z:"+(Math.PI - angD - angY); }
  public String _method_for_eclipticGroup_transformation() { return "x:"+theta; }
  public String _method_for_precessionGroup_transformation() { return "z:"+angP; }
  public boolean _method_for_northArrow_visible() { return showNorth && !atPole; }
  public boolean _method_for_northText_visible() { return showNorth && !atPole; }
  public double _method_for_az45_x() { return -Math.sqrt(0.5); }
  public double _method_for_az45_y() { return -Math.sqrt(0.5); }
  public double _method_for_az45_sizeX() { return 2*Math.sqrt(0.5); }
  public double _method_for_az45_sizeY() { return 2*Math.sqrt(0.5); }
  public double _method_for_az135_x() { return -Math.sqrt(0.5); }
  public double _method_for_az135_y() { return Math.sqrt(0.5); }
  public double _method_for_az135_sizeX() { return 2*Math.sqrt(0.5); }
  public double _method_for_az135_sizeY() { return -2*Math.sqrt(0.5); }
  public boolean _method_for_northCP_visible() { return showCP && visNCP; }
  public boolean _method_for_southCP_visible() { return showCP && visSCP; }
  public double _method_for_southCP_y() { return 1 + 2*lr/Math.PI; }
  public boolean _method_for_northEP_visible() { return showEP && visNEP; }
  public boolean _method_for_southEP_visible() { return showEP && visSEP; }
  public boolean _method_for_sunSV_visible() { return ShowSunSV && sunvis; }
  public boolean _method_for_timeTrailSV_active() { return timeOn && sunvis; }
  public boolean _method_for_dayTrailSV_active() { return dayOn && sunvis; }
  public void _method_for_playPauseButton_actionOn() { setColors(); timeTrail(); _play(); }
  public void _method_for_playPauseButton_actionOff() { setTrans(); _pause(); }
  public void _method_for_step_action() { _step(); }
  public void _method_for_resetButton_action() { _reset(); }
  public void _method_for_clearButton_action() { _view.resetTraces(); }
  public void _method_for_timeSlider_dragaction() { setColors(); timeTrail(); }
  public void _method_for_timeSlider_action() { setTrans(); }
  public void _method_for_daySlider_dragaction() { setColors(); dayTrail(); }
  public void _method_for_daySlider_action() { setTrans(); }
  public void _method_for_latSlider_dragaction() { setColors(); otherSlide(); }
  public void _method_for_latSlider_action() { setTrans(); }
  public void _method_for_ratioSlider_dragaction() { setColors(); otherSlide(); }
  public void _method_for_ratioSlider_action() { setTrans(); }
  public void _method_for_thetaSlider_dragaction() { setColors(); otherSlide(); }
  public void _method_for_thetaSlider_action() { setTrans(); }
  public void _method_for_eccSlider_dragaction() { setColors(); otherSlide(); }
  public void _method_for_eccSlider_action() { setTrans(); }
  public void _method_for_radioButtonVE_actionon() { selectDay(0); }
  public void _method_for_radioButtonSS_actionon() { selectDay(Math.PI/2); }
  public void _method_for_radioButtonAE_actionon() { selectDay(Math.PI); }
  public void _method_for_radioButtonWS_actionon() { selectDay(1.5*Math.PI); }

  public void reset() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    lat = 35.0;
    time = 0.0;
    tyear = 0.0;
    ratio = 365.25;
    minRatio = 1.0;
    axis = 23.5;
    ecc = 0.0167;
    year = 2000.0;
    tPrecess = 25772.0;
    nstar = 300;
    magstar = new double[nstar];
    xstar = new double[nstar];
    ystar = new double[nstar];
    zstar = new double[nstar];
    svstar = new double[nstar][2];
    starvis = new boolean[nstar];
    npts = 72;
    eqpts = 61;
    ecl = new double[npts][2];
    eclVis = new boolean[npts];
    eq = new double[eqpts][2];
    svtrace = true;
    svgrid = true;
    daylight = true;
    ShowSunSV = true;
    ShowStarsSV = true;
    tracesun = true;
    showeq = true;
    showecl = true;
    showgrid = false;
    showlgrid = false;
    horizon = true;
    pole = true;
    ShowSun = true;
    ShowStars = true;
    timeOn = true;
    dayOn = false;
    showNorth = true;
    showSV = true;
    uniform = false;
    altControls = false;
    showEgrid = false;
    showEclSV = true;
    showEqSV = true;
    eaxis = false;
    showCP = true;
    showEP = false;
    useTrans = false;
    connectTrace = false;
  }

  public void initialize() {
    if (_isEnabled_initialization1) _initialization1();
    if (_isEnabled_initialization2) _initialization2();
    _resetSolvers();
  }

  public void step() {
    if (_isEnabled_evolution1) _evolution1();
  }

  public void update() {
    if (_isEnabled_constraints1) _constraints1();
  }

  public void _freeMemory() { System.gc(); }

} // End of class

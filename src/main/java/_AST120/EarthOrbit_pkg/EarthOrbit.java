/*
 * Animates Earth's yearly circle about the Sun and its tilted spin axis, which keeps its
 * direction, and supplies the values an EJS view needs for a 3D scene and a flat ecliptic Sky
 * View. reset restores the inputs and allocates the star arrays. initialize then fills those
 * arrays from the built-in catalogues, so it has to come after reset. step advances t by dt and
 * wraps it into one year. update derives, from t, R, rcs and tilt, Earth's position, the pole
 * points where the axis meets the celestial sphere, the Sun's longitude and which side west is on.
 * The _method_for_ members read or change the same public fields, which are the only state shared
 * with the view.
 */
package _AST120.EarthOrbit_pkg;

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
 * Earth goes round the Sun (at the origin) on a circle of radius R in the ecliptic plane z = 0,
 * once a year; t is the time in years since the winter solstice, when Earth is on the +x axis.
 * Its rotation axis keeps its direction in space, tilted by tilt degrees from the orbit's axis
 * towards +x, so the north pole leans away from the Sun at the winter solstice. The celestial
 * sphere has radius rcs. The Sky View shows the ecliptic seen from Earth: ecliptic longitude
 * runs from +π on the left to -π on the right (x = -longitude), latitude upwards.
 */
public class EarthOrbit extends AbstractModel {
  /**
   * Created in the full constructor; _method_for_selectDayMenu_enabled asks it whether the run is
   * paused.
   */
  public EarthOrbitSimulation _simulation = null;
  /**
   * Not assigned in this class; newTraceSegments and the trace-clearing actions dereference it, so
   * they work only once it has been set.
   */
  public EarthOrbitView _view = null;
  public EarthOrbit _model = this;

  /**
   * Returns 1, so t advances by a single dt between displays.
   */
  public int _getStepsPerDisplay() { return 1; }

  public static String _getEjsModel() { return "_AST120/EarthOrbit.xml"; }
  public static String _getModelDirectory() { return "_AST120/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(539,573); }
  /**
   * Builds a new set on every call, so a caller can change the returned set without affecting
   * later calls.
   */
  public static java.util.Set<String> _getEjsResources() {
    java.util.Set<String> names = new java.util.HashSet<>();
    names.add("_AST120/EarthOrbit/EarthOrbit.html");
    return names;
  }

  /** Main method of the Simulation */
  public static void main(String[] args) {
    String lnf = null;
    boolean decorated = true;
    // -_lookAndFeel takes the following argument as its value and skips over it. When both window
    // options appear, the later one wins.
    if (args!=null) for (int i = 0; i<args.length; i++) {
      if (args[i].equals("-_lookAndFeel")) {
        lnf = args[++i];
      } else if (args[i].equals("-_decorateWindows"))      decorated = true;
      else if (args[i].equals("-_doNotDecorateWindows"))   decorated = false;
    }
    // The look and feel changes only when one was named; the decoration choice is used nowhere
    // else, so on its own it has no effect.
    if (lnf!=null) OSPRuntime.setLookAndFeel(decorated,lnf);
    ResourceLoader.addSearchPath("_AST120/"); // To find _AST120 resources
    boolean ejsLibrary = false;
    // In the normal case exactly one of the two setPathToLibrary calls runs. An exception here
    // clears the flag, so the later call is still made.
    try {
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("/Users/example/Developer/EJS_4.2/bin/config/");
        ejsLibrary = true;
      }
    } catch (Exception exc) { ejsLibrary = false; }
    // A missing or non-numeric screen property makes parseInt throw; the exception is swallowed
    // and the default screen stays.
    try {EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) { }
    if (!ejsLibrary) Simulation.setPathToLibrary("/Users/example/Developer/EJS_4.2/bin/config/");
    // The instance is not stored. Constructing it builds the simulation and passes args to it,
    // with autoplay on.
    new EarthOrbit(args);
  }

  /** Default constructor */
  public EarthOrbit() {
    // Passes no arguments and turns autoplay off, unlike the command-line constructor.
    this(null, null, null, null, null,false);
  }

  /** Command line constructor */
  public EarthOrbit(String[] args) {
    this(null, null, null, null, args,true);
  }

  /** Applet and full constructor */
  public EarthOrbit(String _viewName, java.awt.Frame _frame, URL _codebase, LauncherApplet _anApplet, String[] args, boolean _autoplay) {
    // Both are set before the simulation is built from this model.
    __theArguments = args;
    __theApplet = _anApplet;
    java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
    if (_nf instanceof java.text.DecimalFormat) {
      ((java.text.DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    // Builds the simulation around this model, then lets it parse the same arguments; args is null
    // when the default constructor is used.
    _simulation = new EarthOrbitSimulation(this,_viewName,_frame,_codebase,_autoplay);
    _simulation.processArguments(args);
  }

  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }

  /**
   * Called last in initialize, after the star catalogue page has run.
   */
  public void _resetSolvers() { _external.resetIC(); }

  /**
   * A field initializer, so the handler already exists when the constructor body runs.
   */
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  public String _externalInitCommand(String _name) { return null; }
  public void _externalSetValues(boolean _inside, ExternalApp _app) { }
  public void _externalGetValues(boolean _inside, ExternalApp _app) { }

  // ************ Variables ***********

  public double rcs = 1.0;                // radius of the celestial sphere
  /**
   * 2π radians a year makes theta = wE*t go from 0 to 2π as t goes from 0 to 1. For example, t =
   * 0.25 gives π/2.
   */
  public double wE = 2*Math.PI;           // Earth's angular speed, radians a year
  /**
   * With dt 0.004 one orbit takes about 250 steps, and _evolution1 keeps t in [0, 1).
   */
  public double t = 0.0, dt = 0.004;      // years since the winter solstice, and the time step
  public double R = 0.6;                  // radius of Earth's orbit
  public double x = 0.6, y = 0.0;         // Earth's position
  /**
   * Derived by _constraints1 as the sine and cosine of the tilt; 23.5 degrees gives about (0.399,
   * 0.917).
   */
  public double xa = 0.0, za = 1.0;       // direction of Earth's axis (unit vector in the x-z plane)
  public double rs = 0.08, rE = 0.04;     // drawn radii of the Sun and of Earth
  public double theta = 0.0;              // Earth's angle on its orbit
  /**
   * The negative of rcs times Earth's unit direction; at t = 0 with rcs 1 this is (-1, 0).
   */
  public double xsP = -1.0, ysP = 0.0;    // where the line of sight through the Sun meets the sphere
  public double tilt = 23.5, tiltRad = 0.0; // tilt of the axis, in degrees and radians
  public double axisL = 2.0;              // length of the axis line, pole to pole on the sphere
  /**
   * Used only for the star positions and rotateStarsY, never for the model axis. The stars
   * therefore stay in place while the tilt slider moves.
   */
  public double realtilt = 23.44;         // Earth's real obliquity, which places the real stars
  /**
   * Both are positive whenever R < rcs. Their sum axisL is the whole chord through Earth.
   */
  public double dN = 1.0, dS = 1.0;       // distances from Earth to the north and south celestial poles
  /**
   * Kept in [-π, π] by IEEEremainder; the Sky View draws the Sun at x = -alpha.
   */
  public double alpha = 0.0;              // the Sun's ecliptic longitude seen from Earth
  // Stars: all (3D, equatorial coordinates), those near the ecliptic (Sky View) and the bright ones
  public int nst = 300, nES = 0, nbright = 18;
  /**
   * Each array is sized nst by reset. Only the first nES entries of lonES, latES and magES are
   * filled.
   */
  public double[] lonES, latES, magES, magstar, xstar, ystar, zstar;
  /**
   * Parallel arrays of length nbright, index-aligned with colorbright; each index is one bright
   * star.
   */
  public double[] xbright, ybright, zbright, lonbright, latbright, magbright;
  public Color[] colorbright;
  public boolean cgrid = false, egrid = false, los = true, ecliptic = true, equator = true, axis = true;
  public boolean stars = true, bstars = true, starsSV = true, bstarsSV = true, west = true, skyview = true;
  public Color eqColor = new Color(255,0,255,50), eclColor = new Color(255,255,0,50);
  public boolean fill = false;                   // transparent filled planes instead of outlines
  public boolean rightWest = true, leftWest = false; // which side of the Sky View west is on
  /**
   * While a slider is dragged, traceOn is cleared; tracePoles is the user's own switch for the
   * pole trails.
   */
  public boolean showNend = true, tracePoles = true, traceOn = true;

  /**
   * Gate the pages run by initialize, step and update; reset sets all three back to true.
   */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * Each if compares against a different name, so a name matches at most one flag. An unknown name
   * only prints a warning and changes nothing.
   */
  public void _setPageEnabled(String _pg, boolean _enable) {
    boolean _found = false;
    if ("starCatalogue".equals(_pg)) { _found = true; _isEnabled_initialization1 = _enable; }
    if ("orbitEvolution".equals(_pg)) { _found = true; _isEnabled_evolution1 = _enable; }
    if ("orbitFR".equals(_pg)) { _found = true; _isEnabled_constraints1 = _enable; }
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pg);
  }

  /**
   * The star catalogue of EquinoxPrecession (ecliptic latitude and longitude in radians, and a
   * drawing size that grows with brightness), and the brightest stars (right ascension in hours,
   * declination in degrees, visual magnitude, colour). The 3D view takes equatorial positions,
   * which its star groups turn by the real obliquity; the Sky View takes ecliptic ones.
   */
  public void _initialization1() {
    // Parallel with lonCat and magCat: index i is the same star in all three. nst is taken from
    // this array's length, so the three must stay equal in length and no longer than the arrays
    // reset allocates.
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
    // The fixed real obliquity, not the adjustable tilt, so the catalogue's equatorial positions
    // do not depend on the model axis.
    double eps = Math.toRadians(realtilt);
    nst = latCat.length;
    // Restarted at 0, so a repeated initialization refills the Sky View list from the start
    // instead of appending to it.
    nES = 0;
    for (int i = 0; i < nst; i++) {
      // Unit vector in ecliptic coordinates from ecliptic latitude and longitude.
      double xe = Math.cos(latCat[i])*Math.cos(lonCat[i]), ye = Math.cos(latCat[i])*Math.sin(lonCat[i]), ze = Math.sin(latCat[i]);
      xstar[i] = rcs*xe;
      // Rotating about x by eps turns ecliptic into equatorial coordinates. A star on the ecliptic
      // at longitude 90°, (0, 1, 0), becomes about (0, 0.917, 0.398), which is (0, cos eps, sin
      // eps).
      ystar[i] = rcs*(ye*Math.cos(eps) - ze*Math.sin(eps));
      zstar[i] = rcs*(ye*Math.sin(eps) + ze*Math.cos(eps));
      magstar[i] = magCat[i];
      // 0.3 rad is about 17°. A catalogue star at latitude 0.2932 is kept, one at 0.3009 is
      // dropped.
      if (Math.abs(latCat[i]) <= 0.3) { // the Sky View spans latitudes -0.3 to 0.3
        // Negated because the Sky View has longitude +π on the left.
        lonES[nES] = -lonCat[i];
        latES[nES] = latCat[i];
        magES[nES] = magCat[i];
        nES++;
      }
    }
    // Sirius, Canopus, Arcturus, Vega, Capella, Rigel, Procyon, Betelgeuse, Achernar, Altair,
    // Aldebaran, Antares, Spica, Pollux, Fomalhaut, Deneb, Regulus, Alpha Centauri
    double[] raHours = {6.7525, 6.3992, 14.2610, 18.6156, 5.2782, 5.2423, 7.6550, 5.9195, 1.6286,
      19.8464, 4.5987, 16.4901, 13.4199, 7.7553, 22.9608, 20.6905, 10.1395, 14.6600};
    double[] decDeg = {-16.716, -52.696, 19.182, 38.784, 45.998, -8.202, 5.225, 7.407, -57.237,
      8.868, 16.509, -26.432, -11.161, 28.026, -29.622, 45.280, 11.967, -60.834};
    double[] magnitude = {-1.46, -0.74, -0.05, 0.03, 0.08, 0.13, 0.34, 0.50, 0.46, 0.77, 0.86, 0.96,
      0.97, 1.14, 1.16, 1.25, 1.35, -0.27};
    Color blue = new Color(170,190,255), white = Color.white, yellow = new Color(255,240,160);
    Color orange = new Color(255,180,100), red = new Color(255,110,80);
    Color[] colors = {white, white, orange, blue, yellow, blue, yellow, red, blue, white, orange, red,
      blue, orange, white, white, blue, yellow};
    // Taken from the table, so raHours, decDeg, magnitude and colors must all have this length,
    // and it must not exceed the nbright that reset allocated.
    nbright = raHours.length;
    for (int i = 0; i < nbright; i++) {
      // 24 hours of right ascension span 2π, so 6.7525 h is about 1.768 rad.
      double ra = raHours[i]*Math.PI/12, dec = Math.toRadians(decDeg[i]);
      double xq = Math.cos(dec)*Math.cos(ra), yq = Math.cos(dec)*Math.sin(ra), zq = Math.sin(dec);
      xbright[i] = rcs*xq;
      ybright[i] = rcs*yq;
      zbright[i] = rcs*zq;
      // The inverse rotation about x by eps gives ecliptic y and z; the longitude is negated for
      // the Sky View like the catalogue stars.
      lonbright[i] = -Math.atan2(yq*Math.cos(eps) + zq*Math.sin(eps), xq);
      latbright[i] = Math.asin(-yq*Math.sin(eps) + zq*Math.cos(eps));
      // Magnitude -1.46 gives 0.0446 and 1.35 gives 0.0165, so a lower magnitude means a larger
      // dot.
      magbright[i] = 0.01*(3 - magnitude[i]); // brighter stars are drawn larger
      colorbright[i] = colors[i];
    }
  }

  /**
   * Subtracting one whole year when t reaches 1 keeps t in [0, 1), provided t starts in that range
   * and dt is below 1.
   */
  public void _evolution1() {
    t += dt;
    if (t >= 1) t -= 1; // one orbit a year
  }

  public void _constraints1() {
    // Earth starts on +x at t = 0 and moves counterclockwise; t = 0.25 puts it at (0, R).
    theta = wE*t;
    x = R*Math.cos(theta);
    y = R*Math.sin(theta);
    // IEEEremainder maps 200 to -160 and 360 to 0, so a tilt past a full turn acts like its
    // equivalent angle.
    tiltRad = Math.toRadians(Math.IEEEremainder(tilt, 360)); // the tilt from -180 to 180 degrees
    xa = Math.sin(tiltRad);
    za = Math.cos(tiltRad);
    // Where the axis through Earth meets the celestial sphere: |E + d·axis| = rcs
    double along = x*xa;
    // dN is the positive root of d² + 2d·along + R² - rcs² = 0, and dS of the same equation with
    // -along. The root is real whenever R ≤ rcs. At t = 0 with tilt 23.5: along ≈ 0.239 and the
    // square root ≈ 0.835, so dN ≈ 0.596 and dS ≈ 1.074.
    dN = -along + Math.sqrt(along*along - R*R + rcs*rcs);
    dS = along + Math.sqrt(along*along - R*R + rcs*rcs);
    // About 1.670 in that example, from the south pole point to the north one.
    axisL = dN + dS;
    // The line of sight from Earth through the Sun meets the sphere opposite Earth.
    xsP = -rcs*Math.cos(theta);
    ysP = -rcs*Math.sin(theta);
    // Longitude 0 (the vernal equinox) is the Sun's direction at t = 0.25, along -y.
    alpha = Math.IEEEremainder(Math.atan2(ysP, xsP) + Math.PI/2, 2*Math.PI);
    // West is the side the Sun sets towards: it changes side when Earth spins backwards.
    rightWest = Math.cos(tiltRad) > 1e-9;
    leftWest = Math.cos(tiltRad) < -1e-9;
  }

  /**
   * Begins a fresh segment in both pole trails, so a jump in t is not drawn as a line from the old
   * pole points to the new ones.
   */
  private void newTraceSegments() {
    _view.northPoleTrail.newSegment();
    _view.southPoleTrail.newSegment();
  }

  /**
   * Jumps to a fixed time of year; the season buttons pass values already inside [0, 1), so no
   * wrap is needed.
   */
  private void selectDay(double time) {
    t = time;
    newTraceSegments();
  }

  // ************ Methods for the view ***********
  // The stars are given in equatorial coordinates with x towards the vernal equinox: turning them
  // about z puts that direction along -y, and tilting them about y by the real obliquity puts
  // their celestial pole along Earth's real axis.
  public String _method_for_rotateStarsZ_transformation() { return "z:"+(-Math.PI/2); }
  public String _method_for_rotateStarsY_transformation() { return "y:"+Math.toRadians(realtilt); }
  /**
   * Follows the model tilt rather than realtilt, so the equator plane turns with Earth's axis.
   */
  public String _method_for_rotateEquatorY_transformation() { return "y:"+tiltRad; }
  /**
   * The 3D bright-star points need both star switches on; the Sky View pair below works the same
   * way with its own switches.
   */
  public boolean _method_for_brightStarPoints_visible() { return stars && bstars; }
  public boolean _method_for_brightStars_visible() { return starsSV && bstarsSV; }
  /**
   * The ecliptic and equator discs span the celestial sphere's diameter.
   */
  public double _method_for_eclipticCylinder_sizeX() { return 2*rcs; }
  public double _method_for_eclipticCylinder_sizeY() { return 2*rcs; }
  /**
   * While the ecliptic is on, fill decides which of the two forms shows, so exactly one is
   * visible; the equator pair follows the same rule.
   */
  public boolean _method_for_eclipticCylinder_visible() { return ecliptic && fill; }
  public double _method_for_eclipticCylinderNT_sizeX() { return 2*rcs; }
  public double _method_for_eclipticCylinderNT_sizeY() { return 2*rcs; }
  public boolean _method_for_eclipticCylinderNT_visible() { return ecliptic && !fill; }
  public double _method_for_equatorCylinder_sizeX() { return 2*rcs; }
  public double _method_for_equatorCylinder_sizeY() { return 2*rcs; }
  public boolean _method_for_equatorCylinder_visible() { return equator && fill; }
  public double _method_for_equatorCylinderNT_sizeX() { return 2*rcs; }
  public double _method_for_equatorCylinderNT_sizeY() { return 2*rcs; }
  public boolean _method_for_equatorCylinderNT_visible() { return equator && !fill; }
  /**
   * The vector from Earth to the sphere point behind the Sun. At t = 0 it is (-1 - 0.6, 0 - 0) =
   * (-1.6, 0).
   */
  public double _method_for_sunArrow_sizeX() { return xsP - x; }
  public double _method_for_sunArrow_sizeY() { return ysP - y; }
  /**
   * Diameters from the drawn radii, so 0.16 for the Sun and 0.08 for Earth.
   */
  public double _method_for_sunBall_sizeX() { return 2*rs; }
  public double _method_for_sunBall_sizeY() { return 2*rs; }
  public double _method_for_sunBall_sizeZ() { return 2*rs; }
  public double _method_for_earthBall_sizeX() { return 2*rE; }
  public double _method_for_earthBall_sizeY() { return 2*rE; }
  public double _method_for_earthBall_sizeZ() { return 2*rE; }
  // The axis line runs from the south celestial pole to the north one, through Earth.
  public double _method_for_axisLine_x() { return x - dS*xa; }
  public double _method_for_axisLine_z() { return -dS*za; }
  public double _method_for_axisLine_sizeX() { return axisL*xa; }
  public double _method_for_axisLine_sizeZ() { return axisL*za; }
  public double _method_for_northTip_x() { return x + dN*xa; }
  public double _method_for_northTip_z() { return dN*za; }
  public boolean _method_for_northTip_visible() { return axis && showNend; }
  /**
   * The same points as northTip and the axis start, so the trails record the paths of the poles on
   * the sphere over the year.
   */
  public double _method_for_northPoleTrail_inputX() { return x + dN*xa; }
  public double _method_for_northPoleTrail_inputZ() { return dN*za; }
  public double _method_for_southPoleTrail_inputX() { return x - dS*xa; }
  public double _method_for_southPoleTrail_inputZ() { return -dS*za; }
  /**
   * Spans longitudes -π to π, matching the x = -longitude mapping of the stars and the Sun.
   */
  public double _method_for_skyViewDrawingPanel_minimumX() { return -Math.PI; }
  public double _method_for_skyViewDrawingPanel_maximumX() { return Math.PI; }
  /**
   * At the winter solstice alpha is -π/2, so the Sun is drawn at x = π/2, left of centre.
   */
  public double _method_for_sunDisk_x() { return -alpha; }
  // The west arrow near the right end points right; its reverse near the left end points left.
  public double _method_for_westLabel_x() { return 3*Math.PI/4; }
  /**
   * 0.2 beyond its label, so the arrow sits just outside it, toward the panel edge.
   */
  public double _method_for_westArrow_x() { return 3*Math.PI/4 + 0.2; }
  public boolean _method_for_westLabel_visible() { return west && rightWest; }
  public boolean _method_for_westArrow_visible() { return west && rightWest; }
  public double _method_for_reverseWestLabel_x() { return -3*Math.PI/4; }
  public double _method_for_reverseWestArrow_x() { return -3*Math.PI/4 - 0.2; }
  public boolean _method_for_reverseWestLabel_visible() { return west && leftWest; }
  public boolean _method_for_reverseWestArrow_visible() { return west && leftWest; }
  /**
   * Disabled only when neither west flag is set, that is for a tilt whose cosine is within 1e-9 of
   * zero.
   */
  public boolean _method_for_arrowBox_enabled() { return rightWest || leftWest; }
  /**
   * Mirrors the pause state, so a day can be chosen only while the simulation is paused.
   */
  public boolean _method_for_selectDayMenu_enabled() { return _simulation.isPaused(); }
  public void _method_for_startStopButton_actionOn() { _play(); }
  public void _method_for_startStopButton_actionOff() { _pause(); }
  public void _method_for_stepButton_action() { _step(); }
  public void _method_for_resetButton_action() { _reset(); }
  /**
   * Clears the pole trails through the view, so _view must already be set.
   */
  public void _method_for_clearTracesButton_action() { _view.resetTraces(); }
  // While a slider is dragged the poles' traces stop recording; a new radius or tilt starts them
  // again from nothing.
  public void _method_for_radiusSlider_dragaction() { traceOn = false; }
  public void _method_for_radiusSlider_action() { traceOn = true; _view.resetTraces(); }
  public void _method_for_tiltSlider_dragaction() { traceOn = false; }
  public void _method_for_tiltSlider_action() { traceOn = true; _view.resetTraces(); }
  /**
   * Follows t = 0 at the winter solstice, with each following equinox or solstice a quarter year
   * later.
   */
  public void _method_for_winterSolstice_actionon() { selectDay(0.0); }
  public void _method_for_vernalEquinox_actionon() { selectDay(0.25); }
  public void _method_for_summerSolstice_actionon() { selectDay(0.5); }
  public void _method_for_autumnalEquinox_actionon() { selectDay(0.75); }

  /**
   * Restores the inputs and switches. Derived values such as x, theta, dN, alpha and the west
   * flags are left for _constraints1 to recompute. Fresh star arrays of the default sizes are
   * allocated here, and _initialization1 writes into them, so it needs reset to have run first.
   */
  public void reset() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    rcs = 1.0;
    wE = 2*Math.PI;
    t = 0.0;
    dt = 0.004;
    R = 0.6;
    rs = 0.08;
    rE = 0.04;
    tilt = 23.5;
    realtilt = 23.44;
    // Capacity only; _initialization1 then sets nst to the catalogue's real length.
    nst = 300;
    nbright = 18;
    lonES = new double[nst];
    latES = new double[nst];
    magES = new double[nst];
    magstar = new double[nst];
    xstar = new double[nst];
    ystar = new double[nst];
    zstar = new double[nst];
    xbright = new double[nbright];
    ybright = new double[nbright];
    zbright = new double[nbright];
    lonbright = new double[nbright];
    latbright = new double[nbright];
    magbright = new double[nbright];
    colorbright = new Color[nbright];
    cgrid = false;
    egrid = false;
    los = true;
    ecliptic = true;
    equator = true;
    axis = true;
    stars = true;
    bstars = true;
    starsSV = true;
    bstarsSV = true;
    west = true;
    skyview = true;
    fill = false;
    showNend = true;
    tracePoles = true;
    traceOn = true;
  }

  /**
   * Builds the star tables first, then resets the external apps' initial conditions.
   */
  public void initialize() {
    if (_isEnabled_initialization1) _initialization1();
    _resetSolvers();
  }

  /**
   * Advances the clock only; positions change on the next update.
   */
  public void step() {
    if (_isEnabled_evolution1) _evolution1();
  }

  /**
   * Recomputes every derived value from t, R, rcs and tilt without changing t, so it can be called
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

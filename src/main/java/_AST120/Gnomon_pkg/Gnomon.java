/*
 * Models the sun over a vertical gnomon at a chosen latitude and day, and the same geometry seen
 * on a small Earth globe, as an AbstractModel driven by the simulation library. reset sets the
 * fields and allocates the arrays, and initialize runs the enabled initialization pages. step runs
 * the evolution page, which advances the clock t by 0.1 hour. update recomputes the sun's
 * altitude, azimuth, shadow tip and the globe coordinates from lat, day and t. The view reads the
 * public fields and the _method_for_ callbacks, which return sizes, positions and visibility flags
 * and react to buttons and sliders by switching trail modes, colours and play state.
 */
package _AST120.Gnomon_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Gnomon extends AbstractModel {

   public GnomonSimulation _simulation = null;
   public GnomonView _view = null;
   public Gnomon _model=this;

   public int _getStepsPerDisplay() { return 1; }
   public static String _getEjsModel() { return "_AST120/Gnomon.xml"; }
   public static String _getModelDirectory() { return "_AST120/"; }
   public static Dimension _getEjsAppletDimension() { return new Dimension(583, 528); }
   /**
    * Collects the resource paths bundled with the model; the HashSet keeps one copy of any entry
    * added twice.
    */
   public static Set<String> _getEjsResources() {
      Set<String> resources = new HashSet<String>();
      resources.add("_AST120/Gnomon/Gnomon.html");
      resources.add("_AST120/Gnomon"+ "/Gnomon.html");
      resources.add("_AST120/Gnomon"+ "/gnomon.jpg");
      resources.add("_AST120/Gnomon"+ "/gnomonEarthView.jpg");
      return resources;
   }

   public static void main(String args[]) {
      String lookAndFeel = null;
      boolean decorateWindows = true;
      // An argument -_lookAndFeel takes the following argument as its value, which is why i is
      // advanced past it.
      if(args!=null) {
         for(int i=0; i<args.length; i++) {
            if(args[i].equals("-_lookAndFeel")) lookAndFeel=args[++i];
            else if(args[i].equals("-_decorateWindows")) decorateWindows=true;
            else if(args[i].equals("-_doNotDecorateWindows")) decorateWindows=false;
         }
      }
      // The look and feel is changed only when one was given; the decoration flag on its own has
      // no effect.
      if(lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
      ResourceLoader.addSearchPath("_AST120/");
      // A non-null osp_ejs system property marks the run as embedded; the library path is then set
      // inside the try and not set again below.
      boolean _embedded = false;
      try {
         if(System.getProperty("osp_ejs")!=null) {Simulation.setPathToLibrary("/Users/ejsuser/Developer/EJS_4.2/bin/config/"); _embedded=true;}
      }
      catch(Exception exc) { _embedded = false; }
      // Picks the screen from the screen system property; a missing or non-numeric value throws
      // and is ignored, leaving the default screen.
      try {
         EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
      }
      catch(Exception e) {}
      if(!_embedded) Simulation.setPathToLibrary("/Users/ejsuser/Developer/EJS_4.2/bin/config/");
      // Starts the model with the command-line arguments and autoplay on.
      new Gnomon(args);
   }

   /**
    * No-argument form: no view name, frame, code base, applet or arguments, and autoplay off.
    */
   public Gnomon () { this(null, null, null, null, null, false); }
   public Gnomon (String[] _args) { this(null, null, null, null, _args, true); }

   /**
    * Main constructor, used by both other constructors and by the applet. It stores arguments and
    * applet for the base class, builds the simulation, takes the view it supplies as a GnomonView,
    * then applies the arguments.
    */
   public Gnomon (String _viewName, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _args, boolean _autoplay) {
      __theArguments = _args;
      __theApplet = _applet;
      NumberFormat nf = NumberFormat.getInstance();
      if(nf instanceof DecimalFormat) ((DecimalFormat) nf).getDecimalFormatSymbols().setDecimalSeparator('.');
      _simulation = new GnomonSimulation (this, _viewName,  _frame, _codeBase, _autoplay);
      _view = (GnomonView)_simulation.getView();
      _simulation.processArguments(_args);
   }

   public View getView () { return _view; }
   public Simulation getSimulation () { return _simulation; }
   /**
    * Resets the initial conditions of the external-application handler; initialize calls it last.
    */
   public void _resetSolvers() { _external.resetIC();; }
   public String _externalInitCommand(String _name) { return null; } // to be overriden 
   public void _externalSetValues(boolean _doIt, ExternalApp _application) {} // to overwrite
   public void _externalGetValues(boolean _doIt, ExternalApp _application) {} // to overwrite
   private  ExternalAppsHandler _external = new ExternalAppsHandler(this);
   /**
    * Observer latitude in degrees; _constraints1 converts it to lr in radians.
    */
   public double lat                              = 34.9992;
   /**
    * Day of the year; selectVE, selectSS, selectAE and selectWS set it to 0, 92, 185 and 276.
    */
   public double day                              = 0;
   /**
    * Clock time in hours, running from 0 up to just past 24 before _evolution1 wraps it.
    */
   public double t                                = 0;
   public double dec                              ;
   public double ang                              ;
   public double alt                              ;
   public double az                               ;
   public double l                                ;
   public double shang                            ;
   public double lr                               ;
   public double xaz                              = 0;
   public double yaz                              ;
   public double xs                               ;
   public double ys                               ;
   public double zs                               ;
   public double xsh                              ;
   public double ysh                              ;
   /**
    * Shadow tip for each hour slot 0 to 23 and whether each slot is shown; reset allocates all
    * three with length 24.
    */
   public double[] xHsh                           ;
   public double[] yHsh                           ;
   public boolean[] visHsh                        ;
   public Color earthColor                        ;
   public Color horColor                          ;
   public boolean fillPath                        = true;
   public double lambda                           ;
   public double eps                              ;
   public double beta                             ;
   public double eot                              ;
   public double nu                               ;
   /**
    * Radius of the Earth globe in scene units.
    */
   public double rE                               = .4;
   public double xplane                           ;
   public double yplane                           ;
   public double zplane                           ;
   public double[] hvec1                          ;
   public double[] hvec2                          ;
   public double rSO                              ;
   /**
    * Number of points on the ecliptic circle; reset allocates ecl with this many rows, so the loop
    * in _constraints2 relies on the two matching.
    */
   public int npts                                = 30;
   public double[][] ecl                          ;
   public double theta                            ;
   public double xsE                              ;
   public double ysE                              ;
   public double zsE                              ;
   public double sunang                           ;
   public double phi                              ;
   /**
    * Radius of the ecliptic circle and distance of the sun from the gnomon in the globe view.
    */
   public double rEcl                             = 1;
   public double eclang                           ;
   public double xgE                              ;
   public double ygE                              ;
   public double zgE                              ;
   public double earthang                         ;
   public boolean trace                           = false;
   public boolean traceon                         = true;
   public boolean mean                            = false;
   public boolean ShowN                           = true;
   public boolean showEarth                       = true;
   public String specialDay                       = "Vernal Equinox";
   public boolean ecliptic                        = true;
   public boolean sunpath                         = true;
   public boolean horizon                         = true;
   public boolean sun                             = true;
   public boolean narrow                          = true;
   public boolean timeOn                          = true;
   public boolean dayOn                           = true;
   public boolean oneDay                          = true;
   public boolean showHsh                         = true;
   public boolean rotate                          = true;
   public boolean useTrans                        = false;
   public boolean connectTrace                    = false;
   /**
    * Enable flags for each code page, switched by _setPageEnabled and all restored to true by
    * reset.
    */
   private boolean _isEnabled_initialization1          = true;
   private boolean _isEnabled_initialization2          = true;
   private boolean _isEnabled_evolution1               = true;
   private boolean _isEnabled_constraints1             = true;
   private boolean _isEnabled_constraints2             = true;
   /**
    * Maps a page name to its enable flag; names are matched exactly, and an unknown name only
    * prints a warning.
    */
   public void _setPageEnabled(String _pageName, boolean _isEnabled) {
      boolean _found = false;
      if("Init Page".equals(_pageName) )   { _found = true; _isEnabled_initialization1 = _isEnabled; }
      if("Transparencies".equals(_pageName) )   { _found = true; _isEnabled_initialization2 = _isEnabled; }
      if("Evol Page".equals(_pageName) )   { _found = true; _isEnabled_evolution1 = _isEnabled; }
      if("GnomonFixedRel".equals(_pageName) )   { _found = true; _isEnabled_constraints1 = _isEnabled; }
      if("EarthFixedRel".equals(_pageName) )   { _found = true; _isEnabled_constraints2 = _isEnabled; }
      if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
   };
   
   /**
    * Starts at midnight of day 0. theta is 23.5 degrees in radians and tilts the ecliptic circle
    * in _constraints2. clearHsh and selectVE touch visHsh and _view, so reset must have allocated
    * the arrays and the view must exist.
    */
   public void _initialization1() { // code from page Init Page
         t=0;
   theta  = 23.5*Math.PI/180;
   clearHsh();
   selectVE();
   }
   
   public void _initialization2() { // code from page Transparencies
         setTrans();
   }
   
   /**
    * Advances the clock by 0.1 hour per step, about 240 steps a day. Once t is no longer below 24,
    * the time trace gets a new segment, day goes up by one and 24 is subtracted so any overshoot
    * carries over. In one-day mode the run then pauses with translucent colours; otherwise the
    * hour shadows are cleared for the next day.
    */
   public void _evolution1() { // code from page Evol Page
         if (t<24){
      t=t+.1;
   }
   else{
      _view.timeTrace.newSegment();
      day=day+1;
      t=t-24;
      if(oneDay) {
         _pause();
         setTrans();
      }
      else clearHsh();
   }
   }
   
   public void _constraints1() { // code from page GnomonFixedRel
         lr=lat*Math.PI/180;
   // Declination swings sinusoidally over a 365-day year with a 23.5-degree amplitude: day 0 gives
   // 0, day 92 about 23.5 degrees.
   dec=23.5*Math.PI*Math.sin(day*2*Math.PI/365)/180;  //convert to radians
   // Mean-sun mode drops the equation of time; otherwise eot is built in hours from the longitude
   // lambda and its corrected value nu.
   if(mean)eot=0;
   else{
      lambda=360*(day+78)/365;
      nu=lambda+1.915169*Math.sin(Math.PI*lambda/180);
      // eps folds 360*day/365 into [-90,90) so the tangent and arctangent below stay on one
      // branch; day 150 gives 147.95 minus 180, about -32.05.
      eps=360*day/365-180*Math.floor((360*day/365+90)/180);
      beta=180*Math.atan(.917408*Math.tan(Math.PI*eps/180))/Math.PI;
      // Worked case, day 0: lambda is about 76.93, nu about 78.80, and eps and beta are 0. So eot
      // is about 3.98892*(-1.87)/60, roughly -0.12 hours.
      eot=3.98892*(lambda-nu+eps-beta)/60;
   }
   // Hour angle in radians: 0 when t+eot is 12, -pi when it is 0.
   ang=(t+eot)*2*Math.PI/24-Math.PI;
   
   // Azimuth and altitude from the spherical conversion. At lat 34.9992, dec 0 and ang 0, xaz is
   // about -0.574 and yaz is 0, so az is pi and alt about 55 degrees.
   xaz=Math.cos(lr)*Math.sin(dec)-Math.sin(lr)*Math.cos(dec)*Math.cos(ang);
   yaz=-Math.sin(ang)*Math.cos(dec);
   az=Math.atan2(yaz,xaz);
   alt=Math.asin(Math.sin(lr)*Math.sin(dec)+Math.cos(lr)*Math.cos(dec)*Math.cos(ang));
   // Sun position on a sphere of radius 150 centred 5 units up, with azimuth negated for the scene
   // axes; the worked case gives xs about -86.0, ys 0 and zs about 127.9.
   xs=150*Math.cos(alt)*Math.cos(-az);
   ys=150*Math.cos(alt)*Math.sin(-az);
   zs=5+150*Math.sin(alt);
   
   // The shadow points opposite the sun, and its length is the height 5 over tan(alt). The worked
   // case gives shang 0 and l about 3.50, so xsh is about 3.50 and ysh is 0.
   shang=Math.PI-az;
   l=5/Math.tan(alt);
   xsh=l*Math.cos(shang);
   ysh=l*Math.sin(shang);
   // Shadows are recorded only when the sun is at least 0.05 rad (about 2.9 degrees) up, which
   // keeps l bounded. trace then drives the shadow, sun-line and trail visibility.
   if(alt>=.05){
      trace=true;
      if(showHsh){
         // Every slot i greater than t is overwritten with the current shadow, so slot i keeps the
         // last shadow taken before t reached i; for t=10.3, slots 11 to 23 are written. Nothing
         // is stored while t is 0.05 or less.
         for(int i=0;i<24;i++){
            if(t>.05 && t<i){
               visHsh[i]=true;
               xHsh[i]=xsh;
               yHsh[i]=ysh;
            }
         }
      }
   }
   else{
      trace=false;
   }
   
   }
   
   /**
    * Builds the globe view, with the gnomon on the -x side of the globe at latitude lr. Either the
    * globe turns (rotate) or the sun circles it, by the same angle t*2*pi/24.
    */
   public void _constraints2() { // code from page EarthFixedRel
         if (showEarth){
      if (rotate){
         earthang = t*2*Math.PI/24;
         sunang = 0;
      }
      else{
         sunang = t*2*Math.PI/24;
         earthang = 0;
      }
      
      // Gnomon foot on the globe surface; the tip uses 1.02 times the radius and is turned about z
      // by earthang.
      xplane = -rE*Math.cos(lr);
      yplane = 0;
      zplane = rE*Math.sin(lr);
      
      xgE = -1.02*rE*Math.cos(lr)*Math.cos(earthang);
      ygE = -1.02*rE*Math.cos(lr)*Math.sin(earthang); 
      zgE = 1.02*rE*Math.sin(lr);
   
      // hvec1 is a local north direction, perpendicular to the foot vector (-cos lr, 0, sin lr),
      // and hvec2 points along y; both have length 0.5.
      hvec1[0] = 0.5*Math.sin(lr);
      hvec1[1]=0;
      hvec1[2] = 0.5*Math.cos(lr);
   
      hvec2[0] = 0;
      hvec2[1]= 0.5;
      hvec2[2] = 0;
      
      // The ecliptic orientation combines the sun angle, a quarter-turn offset and the seasonal
      // angle 2*pi*day/365. rSO is the radius of the sun's daily circle and shrinks as declination
      // grows.
      eclang = sunang - Math.PI/2 + 2*Math.PI*day/365;
      rSO = rEcl*Math.cos(dec);
      if(ecliptic){
         // phi steps by 2*pi/(npts-1), so the first and last points coincide and close the circle;
         // with npts 30 the step is 2*pi/29. The circle has radius rEcl around the gnomon tip and
         // is tilted by theta.
         for(int i=0;i<npts;i++){
            phi = i*2*Math.PI/(npts-1);
            ecl[i][0] = xgE - rEcl*Math.cos(eclang)*Math.cos(phi)*Math.cos(theta) - rEcl*Math.sin(eclang)*Math.sin(phi);
            ecl[i][1] = ygE + rEcl*Math.cos(phi)*Math.cos(theta)*Math.sin(eclang) - rEcl*Math.cos(eclang)*Math.sin(phi);
            ecl[i][2] = zgE - rEcl*Math.cos(phi)*Math.sin(theta);
         }
      }
      // Sun in the globe view: rSO from the axis at angle sunang, raised by rEcl*sin(dec).
      xsE = xgE + rSO*Math.cos(sunang);
      ysE = ygE - rSO*Math.sin(sunang);
      zsE = zgE + rEcl*Math.sin(dec);
   }
   
   }
   
   public void step() { // all model solvers
      if(_isEnabled_evolution1) _evolution1();
   }
   
   
   
   /**
    * Horizon geometry is computed before globe geometry because _constraints2 reads lr and dec set
    * by _constraints1.
    */
   public void update() { // all model solvers
      if(_isEnabled_constraints1) _constraints1();
      if(_isEnabled_constraints2) _constraints2();
   }
   
   
   /**
    * Restores initial values, re-enables every page and allocates fresh arrays, which drops all
    * stored hour shadows and ecliptic points.
    */
   public void reset() {
      _isEnabled_initialization1 = true;
      _isEnabled_initialization2 = true;
      _isEnabled_evolution1 = true;
      _isEnabled_constraints1 = true;
      _isEnabled_constraints2 = true;
      lat                              = 34.9992; 
      day                              = 0;
      t                                = 0;
      xaz                              = 0;
      xHsh                             = new double[24];
      yHsh                             = new double[24];
      visHsh                           = new boolean[24];
      fillPath                         = true;
      rE                               = .4;
      hvec1                            = new double[3];
      hvec2                            = new double[3];
      npts                             = 30;
      ecl                              = new double[npts][3];
      rEcl                             = 1;
      trace                            = false;
      traceon                          = true;
      mean                             = false;
      ShowN                            = true;
      showEarth                        = true;
      specialDay                       = "Vernal Equinox";
      ecliptic                         = true;
      sunpath                          = true;
      horizon                          = true;
      sun                              = true;
      narrow                           = true;
      timeOn                           = true;
      dayOn                            = true;
      oneDay                           = true;
      showHsh                          = true;
      rotate                           = true;
      useTrans                         = false;
      connectTrace                     = false;
   }
   /**
    * Runs the enabled initialization pages in order, then resets the external handler.
    */
   public void initialize() {
      if(_isEnabled_initialization1) _initialization1();
      if(_isEnabled_initialization2) _initialization2();
      _resetSolvers();
   }
   
   /**
    * Hides every hour shadow without changing the stored positions.
    */
   public void clearHsh(){
         for(int i=0;i<24;i++){
      visHsh[i]=false;
   }
   }
   
   public void resetTime(){
         t=0;
   }
   
   /**
    * Chooses translucent or opaque colours from useTrans, and fillPath follows the same switch.
    */
   public void setColors(){
         if(useTrans){
      fillPath=true;
      earthColor= new java.awt.Color(0,0,255,50);
      horColor= new java.awt.Color(0,255,0,100);
   }
   else{
      fillPath=false;
      earthColor= new java.awt.Color(0,0,255,255);
      horColor= new java.awt.Color(0,255,0,255);
   }
   }
   
   /**
    * Forces translucent colours and path filling, whatever useTrans holds.
    */
   public void setTrans() {
      fillPath=true;
      earthColor= new java.awt.Color(0,0,255,50);
      horColor= new java.awt.Color(0,255,0,100);
   }
   
   /**
    * Each season selector sets day, starts new segments in both trails so they do not join the
    * previous curve, and hides the hour shadows.
    */
   public void selectVE() {
      day=0;
      _view.dayTrace.newSegment();
      _view.timeTrace.newSegment();
      clearHsh();
   }
   
   public void selectSS() {
      day=92;
      _view.dayTrace.newSegment();
      _view.timeTrace.newSegment();
      clearHsh();
   }
   
   public void selectAE() {
      day=185;
      _view.dayTrace.newSegment();
      _view.timeTrace.newSegment();
      clearHsh();
   }
   
   public void selectWS() {
      day=276;
      _view.dayTrace.newSegment();
      _view.timeTrace.newSegment();
      clearHsh();
   }
   
   /**
    * In each trail mode only the chosen trail records, and the other starts a new segment;
    * latSlide turns both off.
    */
   public void timeTrail() {
      timeOn=true;
      dayOn=false;
      _view.dayTrace.newSegment();
      clearHsh();
   }
   
   public void dayTrail(){
      dayOn=true;
      timeOn=false;
      _view.timeTrace.newSegment();
      clearHsh();
   }
   
   public void latSlide(){
      dayOn=false;
      timeOn=false;
      _view.dayTrace.newSegment();
      _view.timeTrace.newSegment();
      clearHsh();
   }
   
   /**
    * View callbacks: true-sun items show when mean is off and mean-sun items when it is on, and
    * shadow items only while trace is set. Line sizes run from the sun position to the shadow tip
    * and down to the ground.
    */
   public boolean _method_for_trueSun_visible() {
         return !mean;
   }
   
   public boolean _method_for_trueSunShadow_visible() {
         return !mean && trace;
   }
   
   public double _method_for_trueSunLine_sizeX() {
         return xsh-xs;
   }
   
   public double _method_for_trueSunLine_sizeY() {
         return ysh-ys;
   }
   
   public double _method_for_trueSunLine_sizeZ() {
         return -zs;
   }
   
   public boolean _method_for_trueSunLine_visible() {
         return trace && !mean;
   }
   
   public boolean _method_for_meanSunShadow_visible() {
         return mean && trace;
   }
   
   public double _method_for_meanSunLine_sizeX() {
         return xsh-xs;
   }
   
   public double _method_for_meanSunLine_sizeY() {
         return ysh-ys;
   }
   
   public double _method_for_meanSunLine_sizeZ() {
         return -zs;
   }
   
   public boolean _method_for_meanSunLine_visible() {
         return mean && trace;
   }
   
   /**
    * Trails record only while the sun is high enough and their own mode is on.
    */
   public boolean _method_for_timeTrace_active() {
         return trace && timeOn;
   }
   
   public boolean _method_for_dayTrace_active() {
         return trace && dayOn;
   }
   
   /**
    * Start plays with colours from setColors and time trailing; stop returns to translucent
    * colours.
    */
   public void _method_for_startStopButton_actionOn() {
   setColors();timeTrail();_play();
   }
   
   public void _method_for_startStopButton_actionOff() {
   setTrans();_pause();
   }
   
   public void _method_for_stepButton_action() {
   _step();
   }
   
   public void _method_for_resetButton_action() {
   _reset();
   }
   
   public void _method_for_clearTracesButton_action() {
   _view.resetTraces();
   }
   
   /**
    * Slider drags switch colours and trail mode while dragging, and release goes back to
    * translucent colours.
    */
   public void _method_for_timeSlider_dragaction() {
   setColors();timeTrail();
   }
   
   public void _method_for_timeSlider_action() {
   setTrans();
   }
   
   /**
    * The day and latitude panels show only when the globe is hidden.
    */
   public boolean _method_for_dayPanel_visible() {
         return !showEarth;
   }
   
   public void _method_for_daySlider_dragaction() {
   setColors();dayTrail();
   }
   
   public void _method_for_daySlider_action() {
   setTrans();
   }
   
   public boolean _method_for_latPanel_visible() {
         return !showEarth;
   }
   
   public void _method_for_latSlider_dragaction() {
   setColors();latSlide();
   }
   
   public void _method_for_latSlider_action() {
   setTrans();
   }
   
   public void _method_for_radioButtonVE_actionon() {
   selectVE();
   }
   
   public void _method_for_radioButtonSS_actionon() {
   selectSS();
   }
   
   public void _method_for_radioButtonAE_actionon() {
   selectAE();
   }
   
   public void _method_for_radioButtonWS_actionon() {
   selectWS();
   }
   
   /**
    * The sun beam runs from the sun to the gnomon tip on the globe.
    */
   public double _method_for_sunbeam_sizeX() {
         return xgE-xsE;
   }
   
   public double _method_for_sunbeam_sizeY() {
         return ygE-ysE;
   }
   
   public double _method_for_sunbeam_sizeZ() {
         return zgE-zsE;
   }
   
   /**
    * Rotation of the globe group about z by earthang, given as a string.
    */
   public String _method_for_earthGroup_transformation() {
         return "z:"+earthang;
   }
   
   /**
    * The gnomon on the globe is the foot vector scaled to 2 percent.
    */
   public double _method_for_earthGnomon_sizeX() {
         return 0.02*xplane;
   }
   
   public double _method_for_earthGnomon_sizeY() {
         return 0.02*yplane;
   }
   
   public double _method_for_earthGnomon_sizeZ() {
         return 0.02*zplane;
   }
   
   /**
    * The north arrow and label sit along hvec1, at half and 0.3 of its length from the foot.
    */
   public double _method_for_northArrowEarth_x() {
         return xplane+0.5*hvec1[0];
   }
   
   public double _method_for_northArrowEarth_y() {
         return yplane+0.5*hvec1[1];
   }
   
   public double _method_for_northArrowEarth_z() {
         return zplane+0.5*hvec1[2];
   }
   
   public double _method_for_northLabelEarth_x() {
         return xplane + 0.3*hvec1[0];
   }
   
   public double _method_for_northLabelEarth_y() {
         return yplane + 0.3*hvec1[1];
   }
   
   public double _method_for_northLabelEarth_z() {
         return zplane + 0.3*hvec1[2];
   }
   
   /**
    * The sun path circle is centred just above the foot, raised by rEcl*sin(dec), with diameter
    * 2*rSO.
    */
   public double _method_for_sunPath_x() {
         return 1.02*xplane;
   }
   
   public double _method_for_sunPath_y() {
         return 1.02*yplane;
   }
   
   public double _method_for_sunPath_z() {
         return 1.02*zplane + rEcl*Math.sin(dec);
   }
   
   public double _method_for_sunPath_sizeX() {
         return 2*rSO;
   }
   
   public double _method_for_sunPath_sizeY() {
         return 2*rSO;
   }
   
   /**
    * The second latitude and day sliders behave like the first.
    */
   public void _method_for_latSlider2_dragaction() {
   setColors();latSlide();
   }
   
   public void _method_for_latSlider2_action() {
   setTrans();
   }
   
   public void _method_for_daySlider2_dragaction() {
   setColors();dayTrail();
   }
   
   public void _method_for_daySlider2_action() {
   setTrans();
   }
   
   /**
    * Drops the arrays and requests garbage collection; reset must allocate them again before
    * update or clearHsh runs.
    */
   public void _freeMemory() {
      xHsh = null;
      yHsh = null;
      visHsh = null;
      hvec1 = null;
      hvec2 = null;
      ecl = null;
      System.gc();
   }
}

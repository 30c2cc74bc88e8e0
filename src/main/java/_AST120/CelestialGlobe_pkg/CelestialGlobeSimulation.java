/*
 * Builds and configures the simulation that drives the CelestialGlobe model, then supplies the
 * names and localized text of its windows and widgets. The constructor creates the translation and
 * video helpers and points the model and this simulation at each other. It then builds a
 * CelestialGlobeView around this simulation and sets the frame rate and steps per display. It
 * resets the model and registers an HTML description page. getWindowsList and getMainWindow expose
 * four window names, with globeFrame as the main one. setViewLocale looks up view elements by
 * name, applies translated titles, sizes, labels, tooltips, number formats and images, and finally
 * hands over to the superclass.
 */
package _AST120.CelestialGlobe_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Package-private subclass of the library Simulation; all of its setup happens in the constructor,
 * so the model, view and timing exist once construction returns.
 */
class CelestialGlobeSimulation extends Simulation {

	/** The basic constructor used in non-library applications */
   public CelestialGlobeSimulation(CelestialGlobe _model, String _vName, Frame _vFrame, URL _vCodebase, boolean _autoplay) {
      // The translator and video helpers are created first, before the model or view are attached,
      // so they already exist when the view is built further down.
      translatorUtil = new TranslatorUtilClass(this);
      videoUtil = new VideoUtilClass();
      // Only the exact property value "true" turns EJS mode on; a missing property makes equals
      // return false. Any exception from reading the property, such as a SecurityException in a
      // restricted applet, also falls back to false.
      try { setUnderEjs( "true".equals(System.getProperty("osp_ejs")) ); } catch(Exception exc) { setUnderEjs(false); }
      // The codebase and model are registered before the view is built, because the view
      // constructor below receives this simulation and may query it.
      setCodebase(_vCodebase); 			// From the EJS standard constructor
      setModel(_model);					// From the EJS standard constructor
      // Stores the back-reference on the model's own field, so model code can reach this
      // simulation directly, not only through getSimulation.
      _model._simulation = this;
      // The assignment expression stores the new view in the model's _view field and also yields
      // it to setView, so both references point to the same instance. _vName and _vFrame are
      // passed through unchanged; the applet passes null for both when it has no parent Frame.
      setView(_model._view = new CelestialGlobeView(this,_vName,_vFrame));			// From the EJS standard constructor
      // Runs only when the model reports it is running as an applet. The captured window name
      // "globeFrame" matches getMainWindow and the name the applet passes when it has a parent
      // frame.
      if(_model._isApplet()) {
	      _model._getApplet().captureWindow(_model,"globeFrame");
	  }
      /** Initialization code specified by the user */
      setFPS(10);
      // Steps per display come from the model rather than a fixed number, so the model decides how
      // many steps run between repaints.
      setStepsPerDisplay(_model._getStepsPerDisplay());
      // Both branches reset the model and leave autoplay off; they differ only in whether autoplay
      // is cleared before or after reset. As a result, the _autoplay argument never starts the
      // simulation running here.
      if(_autoplay) {
	      setAutoplay(false);
	         reset();
	  } else {
	      reset();
	      setAutoplay(false);
	  }
      // Registers the page titled "Celestial Globe", loaded from a relative resource path, at 560
      // by 378 pixels.
      addDescriptionPage("Celestial Globe","_AST120/CelestialGlobe/CelestialGlobe.html",560,378);
   }

   /**
    * Returns a new list on each call, so callers may modify it freely. The four names must match
    * element names used in setViewLocale, e.g. "skyViewFrame" and "altControlsFrame".
    */
   public java.util.List<String> getWindowsList() {
   		java.util.List<String> varList = new ArrayList<String>();
   		varList.add("globeFrame");
   		varList.add("controlFrame");
   		varList.add("skyViewFrame");
   		varList.add("altControlsFrame");
   		return varList;
   }
   /**
    * Same name used for captureWindow in the constructor.
    */
   public String getMainWindow() { return "globeFrame"; }

   /**
    * Each line finds a view element by name and, where needed, chains setProperty calls.
    * setProperty returns the element, which is how several properties are set in one statement.
    * Each translateString key follows "View.<element>.<property>", and its second argument is the
    * default value. Lines with no setProperty only look the element up and change nothing. The
    * indentation mirrors the nesting of elements in the view.
    */
   protected void setViewLocale() {
		/** @j2sgen Add as many lines as needed to substitute for going to View to specify the locale */
	   getView().getElement("globeFrame").setProperty("title",translateString("View.globeFrame.title","\"Celestial Globe\"")).setProperty("size",translateString("View.globeFrame.size","\"608,551\""));
	  // From here through horizonCylinder these are the 3D globe elements (sun, traces, grids,
	  // ecliptic, stars, horizon); only northText receives text.
	  getView().getElement("globeDrawingPanel3D") ;
	  		getView().getElement("sunBall") ;
	  		getView().getElement("timeTrace") ;
	  		getView().getElement("dayTrace") ;
	  		getView().getElement("latGroup") ;
	  		getView().getElement("axisLine") ;
	  		getView().getElement("spinGroup") ;
	  		getView().getElement("celestialGrid") ;
	  		getView().getElement("equatorCylinder") ;
	  		getView().getElement("eclipticGroup") ;
	  		getView().getElement("eclipticCylinder") ;
	  		getView().getElement("eclipticGrid") ;
	  		getView().getElement("eclipticPole") ;
	  		getView().getElement("precessionGroup") ;
	  		getView().getElement("starPoints") ;
	  		getView().getElement("observerGroup") ;
	  		getView().getElement("localGrid") ;
	  		getView().getElement("northArrow") ;
	  		// The label shown at the north arrow tip.
	  		getView().getElement("northText").setProperty("text",translateString("View.northText.text","\"N\"")) ;
	  		getView().getElement("horizonCylinder") ;
	  getView().getElement("globeMenuBar") ;
	  	// Menu captions for the display toggles; each checkbox text is translated separately under
	  	// its own key.
	  	getView().getElement("displayOptionsMenu").setProperty("text",translateString("View.displayOptionsMenu.text","\"Display Options\"")) ;
	  		getView().getElement("showSkyView").setProperty("text",translateString("View.showSkyView.text","\"Show Sky View\"")) ;
	  		getView().getElement("showEquator").setProperty("text",translateString("View.showEquator.text","\"Show Equator\"")) ;
	  		getView().getElement("showEcliptic").setProperty("text",translateString("View.showEcliptic.text","\"Show Ecliptic\"")) ;
	  		getView().getElement("showCelGrid").setProperty("text",translateString("View.showCelGrid.text","\"Show Celestial Grid\"")) ;
	  		getView().getElement("showAxis").setProperty("text",translateString("View.showAxis.text","\"Show Celestial Axis\"")) ;
	  		getView().getElement("showLocalGrid").setProperty("text",translateString("View.showLocalGrid.text","\"Show Local Grid\"")) ;
	  		getView().getElement("showHorizon").setProperty("text",translateString("View.showHorizon.text","\"Show Horizon Plane\"")) ;
	  		getView().getElement("showSunTrace").setProperty("text",translateString("View.showSunTrace.text","\"Show Trace of Sun's Path\"")) ;
	  		getView().getElement("showSun").setProperty("text",translateString("View.showSun.text","\"Show Sun\"")) ;
	  		getView().getElement("showStars").setProperty("text",translateString("View.showStars.text","\"Show Stars\"")) ;
	  		getView().getElement("showN").setProperty("text",translateString("View.showN.text","\"Show North Arrow\"")) ;
	  		getView().getElement("showEclipticAxisBox").setProperty("text",translateString("View.showEclipticAxisBox.text","\"Show Ecliptic Axis\"")) ;
	  		getView().getElement("showEgridBox").setProperty("text",translateString("View.showEgridBox.text","\"Show Ecliptic Grid\"")) ;
	  	// The four day presets are radio buttons under one menu, labelled by equinox and solstice.
	  	getView().getElement("selectDayMenu").setProperty("text",translateString("View.selectDayMenu.text","\"Select Day\"")) ;
	  		getView().getElement("radioButtonVE").setProperty("text",translateString("View.radioButtonVE.text","\"Vernal Equinox\"")) ;
	  		getView().getElement("radioButtonSS").setProperty("text",translateString("View.radioButtonSS.text","\"Summer Solstice\"")) ;
	  		getView().getElement("radioButtonAE").setProperty("text",translateString("View.radioButtonAE.text","\"Autumnal Equinox\"")) ;
	  		getView().getElement("radioButtonWS").setProperty("text",translateString("View.radioButtonWS.text","\"Winter Solstice\"")) ;
	  	// Second chained setProperty adds a tooltip to the same menu element.
	  	getView().getElement("extraOptionsMenu").setProperty("text",translateString("View.extraOptionsMenu.text","\"Extra Options\"")).setProperty("tooltip",translateString("View.extraOptionsMenu.tooltip","\"Extra options that should only be changed if problems occur.\"")) ;
	  		getView().getElement("altControlsBox").setProperty("text",translateString("View.altControlsBox.text","\"Display Additional Controls\"")) ;
	  		getView().getElement("uniformBox").setProperty("text",translateString("View.uniformBox.text","\"Use Uniform Sun\"")).setProperty("tooltip",translateString("View.uniformBox.tooltip","\"This makes the motion of Sun along the ecliptic uniform (constant speed).\"")) ;
	  		getView().getElement("connectDayTrace").setProperty("text",translateString("View.connectDayTrace.text","\"Connect Day Trace\"")).setProperty("tooltip",translateString("View.connectDayTrace.tooltip","\"Connect to fix display of day trace on Mac running Java 1.5.\"")) ;
	  		getView().getElement("useTransparency").setProperty("text",translateString("View.useTransparency.text","\"Use Transparency While Running\"")).setProperty("tooltip",translateString("View.useTransparency.tooltip","\"Use transparency even while running or dragging a slider.  This may cause poor performance on some systems.\"")) ;
	  // The control window's size default is "450,97".
	  getView().getElement("controlFrame").setProperty("title",translateString("View.controlFrame.title","\"Controls\"")).setProperty("size",translateString("View.controlFrame.size","\"450,97\""));
	  getView().getElement("buttonPanel") ;
	  		// Play/pause is a two-state button whose imageOn and imageOff defaults are resource
	  		// paths under the OSP controls image folder.
	  		getView().getElement("playPauseButton").setProperty("size",translateString("View.playPauseButton.size","\"40,23\"")).setProperty("tooltip",translateString("View.playPauseButton.tooltip","\"Play/pause the simulation.\"")).setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")) ;
	  		getView().getElement("step").setProperty("image",translateString("View.step.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("size",translateString("View.step.size","\"40,23\"")).setProperty("tooltip",translateString("View.step.tooltip","\"Advance the simulation by one time step.\"")) ;
	  		getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("size",translateString("View.resetButton.size","\"40,23\"")).setProperty("tooltip",translateString("View.resetButton.tooltip","\"Reset simulation to its initial state.\"")) ;
	  		getView().getElement("clearButton").setProperty("image",translateString("View.clearButton.image","\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("size",translateString("View.clearButton.size","\"40,23\"")).setProperty("tooltip",translateString("View.clearButton.tooltip","\"Clear traces.\"")) ;
	  		getView().getElement("regularParams") ;
	  	getView().getElement("timePanel") ;
	  			// The label, slider and value share one tooltip text, each under its own key, so
	  			// translations can differ per widget. Time of day is measured in days since
	  			// midnight.
	  			getView().getElement("timeLabel").setProperty("text",translateString("View.timeLabel.text","\" Time of Day: \"")).setProperty("size",translateString("View.timeLabel.size","\"100,23\"")).setProperty("tooltip",translateString("View.timeLabel.tooltip","\"Time (in days) since midnight (12AM)\"")) ;
	  			getView().getElement("timeSlider").setProperty("tooltip",translateString("View.timeSlider.tooltip","\"Time (in days) since midnight (12AM)\"")) ;
	  			// Number format "0.00" shows time of day with two decimals.
	  			getView().getElement("timeValue").setProperty("format",translateString("View.timeValue.format","\"0.00\"")).setProperty("tooltip",translateString("View.timeValue.tooltip","\"Time (in days) since midnight (12AM)\"")) ;
	  	getView().getElement("dayPanel") ;
	  			// Time of year is in years measured from the vernal equinox; its value uses a
	  			// "0.00" format.
	  			getView().getElement("dayLabel").setProperty("text",translateString("View.dayLabel.text","\" Time of Year: \"")).setProperty("size",translateString("View.dayLabel.size","\"100,23\"")).setProperty("tooltip",translateString("View.dayLabel.tooltip","\"Time of year (in years) since Vernal Equinox (~March 21)\"")) ;
	  			getView().getElement("dayValue").setProperty("format",translateString("View.dayValue.format","\"0.00\"")).setProperty("tooltip",translateString("View.dayValue.tooltip","\"Time of year (in years) since Vernal Equinox (~March 21)\"")) ;
	  			getView().getElement("daySlider").setProperty("tooltip",translateString("View.daySlider.tooltip","\"Time of year (in years) since Vernal Equinox (~March 21)\"")) ;
	  	getView().getElement("latPanel") ;
	  			// Negative latitude denotes southern latitudes; the value shows one decimal
	  			// ("0.0").
	  			getView().getElement("latLabel").setProperty("text",translateString("View.latLabel.text","\" Latitude: \"")).setProperty("size",translateString("View.latLabel.size","\"100,23\"")).setProperty("tooltip",translateString("View.latLabel.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\"")) ;
	  			getView().getElement("latSlider").setProperty("tooltip",translateString("View.latSlider.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\"")) ;
	  			getView().getElement("latValue").setProperty("format",translateString("View.latValue.format","\"0.0\"")).setProperty("tooltip",translateString("View.latValue.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\"")) ;
	  // The sky view window's size default is "504,551".
	  getView().getElement("skyViewFrame").setProperty("title",translateString("View.skyViewFrame.title","\"Sky View\"")).setProperty("size",translateString("View.skyViewFrame.size","\"504,551\""));
	  getView().getElement("skyViewMenuBar") ;
	  	// Sky view toggles are translated separately from the globe menu, even where the wording
	  	// is the same, e.g. "Show Local Grid".
	  	getView().getElement("skyViewMenu").setProperty("text",translateString("View.skyViewMenu.text","\"Sky View Options\"")) ;
	  		getView().getElement("showSVGrid").setProperty("text",translateString("View.showSVGrid.text","\"Show Local Grid\"")) ;
	  		getView().getElement("showSVTrace").setProperty("text",translateString("View.showSVTrace.text","\"Show Trace of Sun's Path\"")) ;
	  		getView().getElement("showEquatorSV").setProperty("text",translateString("View.showEquatorSV.text","\"Show Celestial Equator\"")) ;
	  		getView().getElement("showCelestialPoles").setProperty("text",translateString("View.showCelestialPoles.text","\"Show Celestial Poles\"")).setProperty("tooltip",translateString("View.showCelestialPoles.tooltip","\"Show North (blue) and South (cyan) Celestial Poles.\"")) ;
	  		getView().getElement("showEclipticSV").setProperty("text",translateString("View.showEclipticSV.text","\"Show Ecliptic\"")) ;
	  		getView().getElement("showEclipticPoles").setProperty("text",translateString("View.showEclipticPoles.text","\"Show Ecliptic Poles\"")).setProperty("tooltip",translateString("View.showEclipticPoles.tooltip","\"Show North (red) and South (magenta) Ecliptic Poles.\"")) ;
	  		getView().getElement("showDaylight").setProperty("text",translateString("View.showDaylight.text","\"Show Daylight (Blue Sky)\"")) ;
	  		getView().getElement("showSVSun").setProperty("text",translateString("View.showSVSun.text","\"Show Sun\"")) ;
	  		getView().getElement("showSVStars").setProperty("text",translateString("View.showSVStars.text","\"Show Stars\"")) ;
	  // Drawing elements of the sky view (grid, poles, stars, sun and traces) are looked up
	  // without any property change.
	  getView().getElement("skyViewDrawingPanel") ;
	  		getView().getElement("backgroundColor") ;
	  		getView().getElement("gridGroup") ;
	  		getView().getElement("alt30") ;
	  		getView().getElement("alt60") ;
	  		getView().getElement("az0") ;
	  		getView().getElement("az45") ;
	  		getView().getElement("az90") ;
	  		getView().getElement("az135") ;
	  		getView().getElement("equatorPolygon") ;
	  		getView().getElement("eclPointGroup") ;
	  		getView().getElement("eclipticPoints") ;
	  		getView().getElement("poleGroup") ;
	  		getView().getElement("northCP") ;
	  		getView().getElement("southCP") ;
	  		getView().getElement("northEP") ;
	  		getView().getElement("southEP") ;
	  		getView().getElement("starsSV") ;
	  		getView().getElement("blueSky") ;
	  		getView().getElement("timeTrailSV") ;
	  		getView().getElement("dayTrailSV") ;
	  		getView().getElement("sunSV") ;
	  		getView().getElement("labelGroup") ;
	  			// Compass letters N, S, E and W for the sky view labels.
	  			getView().getElement("northLabel").setProperty("text",translateString("View.northLabel.text","\"N\"")) ;
	  			getView().getElement("southLabel").setProperty("text",translateString("View.southLabel.text","\"S\"")) ;
	  			getView().getElement("eastLabel").setProperty("text",translateString("View.eastLabel.text","\"E\"")) ;
	  			getView().getElement("westLabel").setProperty("text",translateString("View.westLabel.text","\"W\"")) ;
	  // The additional controls window's size default is "395,130".
	  getView().getElement("altControlsFrame").setProperty("title",translateString("View.altControlsFrame.title","\"Additional Controls\"")).setProperty("size",translateString("View.altControlsFrame.size","\"395,130\""));
	  getView().getElement("alternateControlsPanel") ;
	  	getView().getElement("ratioPanel") ;
	  			// Days per year is the number of solar days in a year, shown with one decimal.
	  			getView().getElement("ratioLabel").setProperty("text",translateString("View.ratioLabel.text","\" Days Per Year: \"")).setProperty("tooltip",translateString("View.ratioLabel.tooltip","\"Number of (solar) days in a year\"")) ;
	  			getView().getElement("ratioSlider").setProperty("tooltip",translateString("View.ratioSlider.tooltip","\"Number of (solar) days in a year\"")) ;
	  			getView().getElement("ratioValue").setProperty("format",translateString("View.ratioValue.format","\"0.0\"")).setProperty("tooltip",translateString("View.ratioValue.tooltip","\"Number of (solar) days in a year\"")) ;
	  	getView().getElement("thetaPanel") ;
	  			getView().getElement("thetaLabel").setProperty("text",translateString("View.thetaLabel.text","\"        Axial Tilt: \"")).setProperty("tooltip",translateString("View.thetaLabel.tooltip","\"Tilt of Axis (deg)\"")) ;
	  			// The tilt slider gets no tooltip, unlike the other sliders; only the label
	  			// carries "Tilt of Axis (deg)".
	  			getView().getElement("thetaSlider") ;
	  			getView().getElement("thetaValue").setProperty("format",translateString("View.thetaValue.format","\"0.0\"")) ;
	  	getView().getElement("eccPanel") ;
	  			getView().getElement("eccLabel").setProperty("text",translateString("View.eccLabel.text","\"    Eccentricity: \"")).setProperty("tooltip",translateString("View.eccLabel.tooltip","\"Eccentricity of Earth's orbit around Sun.\"")) ;
	  			getView().getElement("eccSlider").setProperty("tooltip",translateString("View.eccSlider.tooltip","\"Eccentricity of Earth's orbit around Sun.\"")) ;
	  			// Eccentricity is shown with three decimals ("0.000").
	  			getView().getElement("eccValue").setProperty("format",translateString("View.eccValue.format","\"0.000\"")).setProperty("tooltip",translateString("View.eccValue.tooltip","\"Eccentricity of Earth's orbit around Sun.\"")) ;
	  	getView().getElement("yearPanel") ;
	  			getView().getElement("yearLabel").setProperty("text",translateString("View.yearLabel.text","\"               Year: \"")).setProperty("tooltip",translateString("View.yearLabel.tooltip","\"Calendar year (AD).  Use negative values for BC.\"")) ;
	  			getView().getElement("yearSlider").setProperty("tooltip",translateString("View.yearSlider.tooltip","\"Calendar year (AD).  Use negative values for BC.\"")) ;
	  			// Year is shown as a whole number; negative values mean BC.
	  			getView().getElement("yearValue").setProperty("format",translateString("View.yearValue.format","\"0\"")).setProperty("tooltip",translateString("View.yearValue.tooltip","\"Calendar year (AD).  Use negative values for BC.\"")) ;
	// Called last, after this class has applied its own properties.
	super.setViewLocale();
   }
}

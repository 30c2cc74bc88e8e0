/*
 * Builds the simulation controller for the precession model and localizes its three windows. The
 * constructor links model, simulation and view to each other, sets frame rate and steps per
 * display, resets, and registers a help page. getWindowsList and getMainWindow report the frame
 * names the view builds, with globeFrame as the main one. setViewLocale runs after the view
 * exists: it looks up named view elements and pushes translated titles, sizes, texts, tooltips,
 * formats and images onto them, then hands off to the superclass.
 */
package _AST120.EquinoxPrecession_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to define the simulation for EquinoxPrecession.
 **/

class EquinoxPrecessionSimulation extends Simulation {
	
	/**
	 * Setup order matters: the translator and video helpers are created first, the codebase is set
	 * before anything else uses it, and the model gets its back reference before the view is
	 * built, so the model can reach this simulation from then on.
	 */
	public EquinoxPrecessionSimulation (EquinoxPrecession _model,
		String _viewName,
		Frame _frame,
		URL _codebase,
		boolean _isStoppedFirst) {

		translatorUtil  = new TranslatorUtilClass(this); // Initialize external translator (it provides the translation facilities)
		videoUtil = new VideoUtilClass();         // Initialize video recording
		try { 
			// The equals call is made on the literal, so an absent property (null) gives false
			// rather than an exception; the catch covers a SecurityException from
			// System.getProperty when a security manager denies the read, again falling back to
			// false.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch(Exception _exc) { setUnderEjs(false); }
		setCodebase(_codebase)   ;      // This information is always set the first
		
		setModel(_model);
		// Back reference from the model to this controller; without it the model holds no link to
		// the simulation that drives it.
		_model._simulation = this;

		// One expression creates the view with this controller, the view name and the parent
		// frame, stores it in the model's _view field, and registers it as this simulation's view.
		setView(_model._view =  new EquinoxPrecessionView(this,_viewName,_frame));
		// Only when running as an applet is the globe frame captured; the name must match the
		// frame returned by getMainWindow and listed in getWindowsList.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"globeFrame");
		// Ten redraws per second are requested; the model decides how many steps run between
		// redraws, so for example a value of 3 would aim at about thirty steps per second.
		setFPS(10);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches call reset and leave autoplay false; they differ only in order. When
		// stopped first, autoplay is switched off before reset runs, otherwise reset runs while
		// autoplay still has its earlier setting.
		if (_isStoppedFirst) { setAutoplay(false);reset(); } 
		else { reset(); setAutoplay(false); }
		// Registers the HTML help page under the simulation's name, from a resource path, with a
		// window size of 560 by 378.
		addDescriptionPage("EquinoxPrecession","_AST120/EquinoxPrecession/EquinoxPrecession.html",560,378);
	}

	/**
	 * Returns a new list on every call, in the order globe, hemisphere, ecliptic; each name must
	 * match a frame element that setViewLocale looks up, or the lookup and this list drift apart.
	 */
	@Override
	public List<String> getWindowsList () {
		List<String> _vector = new ArrayList<String>();
		_vector.add("globeFrame");
		_vector.add("hemisphereFrame");
		_vector.add("eclipticFrame");
		return _vector;
	}

	/**
	 * The same name as the first entry of getWindowsList and the frame captured in the constructor
	 * under an applet.
	 */
	@Override
	public String getMainWindow() {return "globeFrame";}
 
	/**
	 * Each translateString call gets a key of the form View.element.property and default text, and
	 * the result is set on the named element. Lookups that chain no setProperty change nothing on
	 * the element, since its returned value is dropped. The view must already exist, because every
	 * line goes through getView.
	 */
	@Override
	protected void setViewLocale()  {

    // Set the locale
		getView().getElement("globeFrame").setProperty("title",translateString("View.globeFrame.title",             "\"Globe Frame\""))
             .setProperty("size", translateString("View.globeFrame.size",              "\"600,599\""))
			 ;
			// Elements of the 3D globe panel are fetched here but given no property, so they keep
			// whatever the view built them with.
			getView().getElement("globeDrawingPanel3D");
			getView().getElement("precessGroup");
			getView().getElement("tiltGroup");
			getView().getElement("celestialGrid");
			getView().getElement("equatorCylinderNT");
			getView().getElement("equatorCylinder");
			getView().getElement("axisLine");
			getView().getElement("labelGroup");
			// The four season markers each have their own key, so a translation can change the
			// globe's WS, SS, VE and AE labels without touching the same abbreviations in the
			// other two frames.
			getView().getElement("labelWS").setProperty("text",translateString("View.labelWS.text",                     "\"WS\""));
			getView().getElement("labelSS").setProperty("text",translateString("View.labelSS.text",                     "\"SS\""));
			getView().getElement("labelVE").setProperty("text",translateString("View.labelVE.text",                     "\"VE\""));
			getView().getElement("labelAE").setProperty("text",translateString("View.labelAE.text",                     "\"AE\""));
			getView().getElement("eclipticGroup");
			getView().getElement("eclipticCylinderNT");
			getView().getElement("eclipticCylinder");
			getView().getElement("eclipticGrid");
			getView().getElement("eclipticPole");
			getView().getElement("sunBall");
			getView().getElement("starGroup");
			getView().getElement("northStarPoints");
			getView().getElement("southStarPoints");
			getView().getElement("earthGroup");
			getView().getElement("earthBall");
			getView().getElement("earthAxis");
			getView().getElement("northEnd");
		getView().getElement("globeMenuBar");
		// Texts for the globe window's Display Options menu; each checkbox has its own key even
		// when its wording repeats one in another window, such as Show Stars or Show Sun.
		getView().getElement("displayOptionsMenu").setProperty("text",translateString("View.displayOptionsMenu.text",             "\"Display Options\""));
		getView().getElement("showSkyView").setProperty("text",translateString("View.showSkyView.text",                 "\"Show Sky View\""));
		getView().getElement("showEclipticView").setProperty("text",translateString("View.showEclipticView.text",             "\"Show Ecliptic View\""));
		getView().getElement("showEquator").setProperty("text",translateString("View.showEquator.text",                 "\"Show Equator\""));
		getView().getElement("showEcliptic").setProperty("text",translateString("View.showEcliptic.text",                 "\"Show Ecliptic\""));
		getView().getElement("showCelGrid").setProperty("text",translateString("View.showCelGrid.text",                 "\"Show Celestial Grid\""));
		getView().getElement("showAxis").setProperty("text",translateString("View.showAxis.text",                     "\"Show Celestial Axis\""));
		getView().getElement("showEclipticAxisBox").setProperty("text",translateString("View.showEclipticAxisBox.text",           "\"Show Ecliptic Axis\""));
		getView().getElement("showEgridBox").setProperty("text",translateString("View.showEgridBox.text",                 "\"Show Ecliptic Grid\""));
		getView().getElement("showStars").setProperty("text",translateString("View.showStars.text",                   "\"Show Stars\""));
		getView().getElement("showSun").setProperty("text",translateString("View.showSun.text",                     "\"Show Sun\""));
		getView().getElement("showLabs").setProperty("text",translateString("View.showLabs.text",                    "\"Show Solstices/Equinoxes\""));
		getView().getElement("showEarthBox").setProperty("text",translateString("View.showEarthBox.text",                 "\"Show Earth\""));
		getView().getElement("showEarthAxis").setProperty("text",translateString("View.showEarthAxis.text",                "\"Show Axis Through Earth\""));
		// setProperty returns the element, so several properties of one element are set in a
		// single chained statement, here the text and a tooltip.
		getView().getElement("useTransparency").setProperty("text",translateString("View.useTransparency.text",               "\"Use Transparency While Running\""))
                               .setProperty("tooltip",translateString("View.useTransparency.tooltip",            "\"Use transparency even while running or dragging a slider.  This may cause poor performance on some systems.\""));
		getView().getElement("bottomPanel");
		getView().getElement("buttonPanel");
		// The play/pause button gets one image for each of its two states plus a size given as
		// width,height text, 40 by 23, matching the step and reset buttons below.
		getView().getElement("playPauseButton").setProperty("size",translateString("View.playPauseButton.size",             "\"40,23\""))
                               .setProperty("tooltip",translateString("View.playPauseButton.tooltip",            "\"Play/pause the simulation.\""))
                               .setProperty("imageOn",translateString("View.playPauseButton.imageOn",             "/org/opensourcephysics/resources/controls/images/play.gif"))
                               .setProperty("imageOff",translateString("View.playPauseButton.imageOff",            "/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("step").setProperty("image",translateString("View.step.image",                         "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
                               .setProperty("size",translateString("View.step.size",                          "\"40,23\""))
                               .setProperty("tooltip",translateString("View.step.tooltip",                       "\"Advance the simulation by one time step.\""));
		getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image",                  "/org/opensourcephysics/resources/controls/images/reset.gif"))
                               .setProperty("size",translateString("View.resetButton.size",                   "\"40,23\""))
                               .setProperty("tooltip",translateString("View.resetButton.tooltip",                "\"Reset simulation to its initial state.\""));
		getView().getElement("regularParams");
		getView().getElement("yearPanel");
		// The year row has a label, slider and numeric field that all share one tooltip wording
		// under separate keys; the field's format pattern 0.0 shows one digit after the point, so
		// a year of 2000 appears as 2000.0.
		getView().getElement("timeLabel").setProperty("text",translateString("View.timeLabel.text",                    "\"    Year: \""))
                               .setProperty("tooltip",translateString("View.timeLabel.tooltip",                  "\"Tropical (calendar) year AD.\""));
		getView().getElement("timeSlider").setProperty("tooltip",translateString("View.timeSlider.tooltip",                 "\"Tropical (calendar) year AD.\""));
		getView().getElement("timeValue").setProperty("format",translateString("View.timeValue.format",                  "\"0.0\""))
                               .setProperty("tooltip",translateString("View.timeValue.tooltip",                  "\"Tropical (calendar) year AD.\""));
		getView().getElement("periodPanel");
		// The period row mirrors the year row: label, slider and value field with the same
		// one-decimal pattern and a shared tooltip wording under three keys.
		getView().getElement("periodLabel").setProperty("text",translateString("View.periodLabel.text",                  "\" Period: \""))
                               .setProperty("tooltip",translateString("View.periodLabel.tooltip",                "\"Period of the precession of the equinoxes (in tropical years).\""));
		getView().getElement("periodSlider").setProperty("tooltip",translateString("View.periodSlider.tooltip",               "\"Period of the precession of the equinoxes (in tropical years).\""));
		getView().getElement("periodValue").setProperty("format",translateString("View.periodValue.format",                "\"0.0\""))
                               .setProperty("tooltip",translateString("View.periodValue.tooltip",                "\"Period of the precession of the equinoxes (in tropical years).\""));
		// Second window, 504 by 551, showing an ecliptic hemisphere; the menus below set its
		// checkbox texts and its north and south choice.
		getView().getElement("hemisphereFrame").setProperty("title",translateString("View.hemisphereFrame.title",             "\"Hemisphere Frame\""))
                               .setProperty("size",translateString("View.hemisphereFrame.size",              "\"504,551\""))
;
		getView().getElement("hemisphereMenuBar");
		getView().getElement("hemisphereMenu").setProperty("text",translateString("View.hemisphereMenu.text",              "\"Display Options\""))
;
		getView().getElement("showSVGrid").setProperty("text",translateString("View.showSVGrid.text",                  "\"Show Ecliptic Grid\""))
;
		getView().getElement("showEquatorSV").setProperty("text",translateString("View.showEquatorSV.text",               "\"Show Celestial Equator\""))
;
		// Tooltips here state the colours drawn for each pole, so a change to those colours in the
		// view should be reflected in this text.
		getView().getElement("showCelestialPoles").setProperty("text",translateString("View.showCelestialPoles.text",            "\"Show Celestial Poles\""))
                               .setProperty("tooltip",translateString("View.showCelestialPoles.tooltip",         "\"Show North (blue) and South (cyan) Celestial Poles.\""))
;
		getView().getElement("showEclipticPoles").setProperty("text",translateString("View.showEclipticPoles.text",            "\"Show Ecliptic Poles\""))
                               .setProperty("tooltip",translateString("View.showEclipticPoles.tooltip",         "\"Show North (red) and South (magenta) Ecliptic Poles.\""))
;
		getView().getElement("showSVStars").setProperty("text",translateString("View.showSVStars.text",                 "\"Show Stars\""))
;
		getView().getElement("showLabHemi").setProperty("text",translateString("View.showLabHemi.text",                 "\"Show Solstices/Equinoxes\""))
;
		getView().getElement("showSunHemi").setProperty("text",translateString("View.showSunHemi.text",                 "\"Show Sun\""))
;
		getView().getElement("selectHemisphereMenu").setProperty("text",translateString("View.selectHemisphereMenu.text",        "\"Select Hemisphere\""))
;
		getView().getElement("northButton").setProperty("text",translateString("View.northButton.text",                 "\"North Ecliptic Hemipshere\""))
;
		getView().getElement("southButton").setProperty("text",translateString("View.southButton.text",                 "\"South Ecliptic Hemisphere\""))
;
		// The north and south groups are built the same way; the south element names repeat the
		// north ones with a south prefix or an S suffix, and both sets are only looked up here.
		getView().getElement("hemisphereDrawingPanel");
		getView().getElement("backgroundColor");
		getView().getElement("northGroup");
		getView().getElement("northEP");
		getView().getElement("northRotate");
		getView().getElement("northCP");
		getView().getElement("northEquator");
		getView().getElement("gridGroup");
		getView().getElement("alt30");
		getView().getElement("alt60");
		getView().getElement("az0");
		getView().getElement("az45");
		getView().getElement("az90");
		getView().getElement("az135");
		getView().getElement("northLabelGroup");
		// North season labels, each under its own key; the south group below repeats the four
		// labels with separate keys so the two can be translated apart.
		getView().getElement("northVE").setProperty("text",translateString("View.northVE.text",                     "\"VE\""))
;
		getView().getElement("northSS").setProperty("text",translateString("View.northSS.text",                     "\"SS\""))
;
		getView().getElement("northAE").setProperty("text",translateString("View.northAE.text",                     "\"AE\""))
;
		getView().getElement("northWS").setProperty("text",translateString("View.northWS.text",                     "\"WS\""))
;
		getView().getElement("northStarsSV");
		getView().getElement("northSun");
		getView().getElement("southGroup");
		getView().getElement("southEP");
		getView().getElement("southRotate");
		getView().getElement("southCP");
		getView().getElement("southEquator");
		getView().getElement("gridGroupS");
		getView().getElement("alt30S");
		getView().getElement("alt60S");
		getView().getElement("az0S");
		getView().getElement("az45S");
		getView().getElement("az90S");
		getView().getElement("az135S");
		getView().getElement("southLabelGroup");
		getView().getElement("southVE").setProperty("text",translateString("View.southVE.text",                     "\"VE\""))
;
		getView().getElement("southSS").setProperty("text",translateString("View.southSS.text",                     "\"SS\""))
;
		getView().getElement("southAE").setProperty("text",translateString("View.southAE.text",                     "\"AE\""))
;
		getView().getElement("southWS").setProperty("text",translateString("View.southWS.text",                     "\"WS\""))
;
		getView().getElement("southStarsSV");
		getView().getElement("southSun");
		// Third window, a wide strip of 1053 by 133 that lays the ecliptic out as a line with the
		// season markers along it.
		getView().getElement("eclipticFrame").setProperty("title",translateString("View.eclipticFrame.title",             "\"Ecliptic View\""))
                               .setProperty("size",translateString("View.eclipticFrame.size",              "\"1053,133\""))
;
		getView().getElement("eclipticDrawingPanel");
		getView().getElement("eclipticLine");
		getView().getElement("westArrow");
		// The west label's default has no embedded quotes, unlike most defaults in this method.
		getView().getElement("westLabel").setProperty("text",translateString("View.westLabel.text",                   "West"));
		getView().getElement("eclipticLabelGroup");
		getView().getElement("eclipticWS").setProperty("text",translateString("View.eclipticWS.text",                  "\"WS\""))
;
		getView().getElement("eclipticSS").setProperty("text",translateString("View.eclipticSS.text",                  "\"SS\""))
;
		getView().getElement("eclipticVE").setProperty("text",translateString("View.eclipticVE.text",                  "\"VE\""))
;
		getView().getElement("eclipticAE").setProperty("text",translateString("View.eclipticAE.text",                  "\"AE\""))
;
		// A second autumnal equinox label with its own key; this frame carries two AE markers, so
		// both must be translated to keep the line consistent.
		getView().getElement("eclipticAE2").setProperty("text",translateString("View.eclipticAE2.text",                 "\"AE\""))
;
		getView().getElement("eclipticStarGroup");
		getView().getElement("northEclipticStars");
		getView().getElement("southEclipticStars");
		getView().getElement("sunDisk");
		getView().getElement("eclipticMenuBar");
		// Texts for the ecliptic window's menu, which toggles stars, the west arrow, season
		// labels, the Sun and the ecliptic line.
		getView().getElement("skyViewDisplayOptionsMenu").setProperty("text",translateString("View.skyViewDisplayOptionsMenu.text",       "\"Display Options\""))
;
		getView().getElement("starsBoxSV").setProperty("text",translateString("View.starsBoxSV.text",                  "\"Show Stars\""))
;
		getView().getElement("arrowBox").setProperty("text",translateString("View.arrowBox.text",                    "\"Show West Arrow\""))
;
		getView().getElement("showLabBox").setProperty("text",translateString("View.showLabBox.text",                  "\"Show Solstices/Equinoxes\""))
;
		getView().getElement("showSunEclBox").setProperty("text",translateString("View.showSunEclBox.text",               "\"Show Sun\""))
;
		getView().getElement("showEclEVBox").setProperty("text",translateString("View.showEclEVBox.text",                "\"Show Ecliptic\""))
;

		// Called last, after every element here has its translated properties, so the superclass
		// works on a view that already holds them.
		super.setViewLocale();
	}

}

/*
 * Connects a Gnomon model to a GnomonView inside the library's Simulation framework, and supplies
 * the window names and translatable view texts that the framework asks for. The constructor sets
 * up the translation and video helpers and checks a system property to see whether it runs under
 * EJS. It then links model and simulation both ways and builds the view, and only after that sets
 * the frame rate, the steps per display and the first reset. getWindowsList and getMainWindow
 * report frame names that match elements the view defines. setViewLocale fetches each view element
 * by name and sets its labels, tooltips, sizes, formats and icon paths through translateString,
 * giving a key and a default for each.
 */
package _AST120.Gnomon_pkg;

import org.colos.ejs.library.utils.TranslatorUtilClass;

class GnomonSimulation extends org.colos.ejs.library.Simulation
{
	/**
	 * _autoplay only changes the order of the reset and autoplay calls below, and _viewName and
	 * _viewParent are passed straight to GnomonView.
	 */
	public GnomonSimulation (Gnomon _model,String _viewName,java.awt.Frame _viewParent,java.net.URL _codebase,boolean _autoplay)
	{

		translatorUtil = new TranslatorUtilClass(this); //  For Ejs Language Translations
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();

		try 
		{
			// The string literal is the receiver of equals, so a missing property (null) yields
			// false instead of throwing. A SecurityException from getProperty, for example under a
			// security manager, is caught below and also counts as not under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs"))) ; // true if under EJS
		}
		catch (Exception exception) 
		{
			setUnderEjs(false); // if an exception occurs, the application IS NOT under EJS
		}
		setCodebase(_codebase);

		// The model receives its back reference to this simulation before GnomonView is built. The
		// assignment inside the setView call also stores the new view on the model, so the model
		// holds both links.
		setModel (_model);
		_model._simulation = this;

		setView (_model._view = new GnomonView(this,_viewName,_viewParent));

		// In applet mode the applet captures the window named "gnomonFrame", the same name
		// getMainWindow reports.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"gnomonFrame");
		setFPS(20);
		// Steps per display comes from the model, so a single redraw at the 20 frames per second
		// set above can cover several model steps.
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches leave autoplay off and call reset exactly once. Only the order differs: a
		// request for autoplay disables autoplay before resetting, otherwise the reset runs first.
		// Keep each order as it is if either branch changes.
		if (_autoplay) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}

		// Adds the HTML resource at this classpath-style path as a description page titled
		// "Gnomon".
		addDescriptionPage("Gnomon","_AST120/Gnomon/Gnomon.html",560,378);
	}

	/**
	 * Builds a fresh list on every call, in the order gnomonFrame then earthFrame, so a caller
	 * that changes it does not affect later calls. Both names must match element names used in
	 * setViewLocale.
	 */
	public java.util.List<String> getWindowsList()
	{
		java.util.List <String> _targetList=new java.util.ArrayList<String>();
		_targetList.add("gnomonFrame");
		_targetList.add("earthFrame");
		return _targetList;
	}

	/**
	 * Must name one of the frames listed by getWindowsList.
	 */
	public String getMainWindow()
	{
		return "gnomonFrame";
	}

	/**
	 * Translation keys follow the pattern "View.<element>.<property>". Elements with no
	 * translatable property are still fetched by name. setProperty returns the element, which lets
	 * one statement set several properties in a chain.
	 */
	protected void setViewLocale()
	{
		// The window size is a translatable string like the title, so a locale can change the
		// frame's dimensions as well as its text.
		getView().getElement("gnomonFrame").setProperty("title", translateString("View.gnomonFrame.title",  "\"Gnomon Frame\"")).setProperty("size", translateString("View.gnomonFrame.size",  "\"583,528\""));
		getView().getElement("gnomonDrawingPanel3D");
		getView().getElement("trueSun");
		getView().getElement("horizonPlane");
		getView().getElement("hourlyShadows");
		getView().getElement("trueSunShadow");
		getView().getElement("northArrow");
		// The north label's only translatable property is its text.
		getView().getElement("northLabel").setProperty("text", translateString("View.northLabel.text",  "N"));
		getView().getElement("gnomonLine");
		getView().getElement("trueSunLine");
		getView().getElement("meanSun");
		getView().getElement("meanSunShadow");
		getView().getElement("meanSunLine");
		getView().getElement("timeTrace");
		getView().getElement("dayTrace");
		getView().getElement("controlPanel");
		getView().getElement("buttonsPanel").setProperty("size", translateString("View.buttonsPanel.size",  "\"160,23\""));
		// The start/stop button's tooltip and its two icon resource paths, imageOn and imageOff,
		// all go through translateString, so a locale can swap the icons.
		getView().getElement("startStopButton").setProperty("tooltip", translateString("View.startStopButton.tooltip",  "\"Start and stop the simulation\"")).setProperty("imageOn", translateString("View.startStopButton.imageOn",  "\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff", translateString("View.startStopButton.imageOff",  "\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
		getView().getElement("stepButton").setProperty("image", translateString("View.stepButton.image",  "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("tooltip", translateString("View.stepButton.tooltip",  "\"Advance the simulation by one time step\""));
		getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image",  "\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("tooltip", translateString("View.resetButton.tooltip",  "\"Reset simulation to original state\""));
		getView().getElement("clearTracesButton").setProperty("image", translateString("View.clearTracesButton.image",  "\"/org/opensourcephysics/resources/controls/images/erase.gif\"")).setProperty("tooltip", translateString("View.clearTracesButton.tooltip",  "\"Clear all traces\""));
		getView().getElement("paramsPanel");
		getView().getElement("timePanel");
		// The label, slider and value field for time all share one tooltip text under three
		// separate keys, so each can be translated on its own.
		getView().getElement("timeLabel").setProperty("text", translateString("View.timeLabel.text",  "\" Time: \"")).setProperty("tooltip", translateString("View.timeLabel.tooltip",  "\"Time of day (in hours, 0 is midnight)\""));
		getView().getElement("timeSlider").setProperty("tooltip", translateString("View.timeSlider.tooltip",  "\"Time of day (in hours, 0 is midnight)\""));
		// The "0.0" default format shows the time with one decimal place.
		getView().getElement("timeValue").setProperty("format", translateString("View.timeValue.format",  "\"0.0\"")).setProperty("tooltip", translateString("View.timeValue.tooltip",  "\"Time of day (in hours, 0 is midnight)\""));
		getView().getElement("dayPanel");
		getView().getElement("dayLabel").setProperty("text", translateString("View.dayLabel.text",  "\"   Day: \"")).setProperty("tooltip", translateString("View.dayLabel.tooltip",  "\"Day of year (0 is vernal equinox)\""));
		getView().getElement("daySlider").setProperty("tooltip", translateString("View.daySlider.tooltip",  "\"Day of year (0 is vernal equinox)\""));
		// The "0" default format shows the day as a whole number, unlike the one-decimal time and
		// latitude fields.
		getView().getElement("dayValue").setProperty("format", translateString("View.dayValue.format",  "\"0\"")).setProperty("tooltip", translateString("View.dayValue.tooltip",  "\"Day of year (0 is vernal equinox)\""));
		getView().getElement("latPanel");
		getView().getElement("latLabel").setProperty("text", translateString("View.latLabel.text",  "\"Lat:\"")).setProperty("tooltip", translateString("View.latLabel.tooltip",  "\"Latitude (in degrees North)\""));
		getView().getElement("latSlider").setProperty("tooltip", translateString("View.latSlider.tooltip",  "\"Latitude (in degrees North)\""));
		// The latitude value field uses the same one-decimal "0.0" default as the time field.
		getView().getElement("latValue").setProperty("format", translateString("View.latValue.format",  "\"0.0\"")).setProperty("tooltip", translateString("View.latValue.tooltip",  "\"Latitude (in degrees North)\""));
		getView().getElement("gnomonMenuBar");
		getView().getElement("optionsMenu").setProperty("text", translateString("View.optionsMenu.text",  "\"Gnomon Options\""));
		// The options menu items below get only their text translated; their checked state is not
		// set here.
		getView().getElement("oneDayBox").setProperty("text", translateString("View.oneDayBox.text",  "\"Pause After Each Day\""));
		getView().getElement("useMeanSun").setProperty("text", translateString("View.useMeanSun.text",  "\"Use Mean Sun\""));
		getView().getElement("traceShadow").setProperty("text", translateString("View.traceShadow.text",  "\"Trace Tip of Shadow\""));
		getView().getElement("showNorth").setProperty("text", translateString("View.showNorth.text",  "\"Show North\""));
		getView().getElement("showEarth").setProperty("text", translateString("View.showEarth.text",  "\"Show Horizon Plane on Earth\""));
		getView().getElement("showHourlyShadows").setProperty("text", translateString("View.showHourlyShadows.text",  "\"Show Hourly Shadows\""));
		getView().getElement("selectDayMenu").setProperty("text", translateString("View.selectDayMenu.text",  "\"Select Day\""));
		// The four radio buttons under the day-selection menu get translated texts naming the
		// equinoxes and solstices.
		getView().getElement("radioButtonVE").setProperty("text", translateString("View.radioButtonVE.text",  "\"Vernal Equinox\""));
		getView().getElement("radioButtonSS").setProperty("text", translateString("View.radioButtonSS.text",  "\"Summer Solstice\""));
		getView().getElement("radioButtonAE").setProperty("text", translateString("View.radioButtonAE.text",  "\"Autumnal Equinox\""));
		getView().getElement("radioButtonWS").setProperty("text", translateString("View.radioButtonWS.text",  "\"Winter Solstice\""));
		getView().getElement("extraOptionsMenu").setProperty("text", translateString("View.extraOptionsMenu.text",  "\"Extra Options\""));
		// Both entries in the extra options menu get a tooltip as well as text.
		getView().getElement("connectTraceBox").setProperty("text", translateString("View.connectTraceBox.text",  "\"Connect Day Trace\"")).setProperty("tooltip", translateString("View.connectTraceBox.tooltip",  "\"Connect the dots in the shadow trace when dragging the day slider.\""));
		getView().getElement("useTransparencyBox").setProperty("text", translateString("View.useTransparencyBox.text",  "\"Use Transparency While Running\"")).setProperty("tooltip", translateString("View.useTransparencyBox.tooltip",  "\"Keep surfaces transparent while running or dragging slider.  This may slow performance on some systems.\""));
		// The second window in getWindowsList takes its title and size from translations, in the
		// same way as gnomonFrame.
		getView().getElement("earthFrame").setProperty("title", translateString("View.earthFrame.title",  "\"Earth View Frame\"")).setProperty("size", translateString("View.earthFrame.size",  "\"506,529\""));
		getView().getElement("earthDrawingPanel3D");
		getView().getElement("eclipticCircle");
		getView().getElement("sunbeam");
		getView().getElement("earthGroup");
		getView().getElement("earthSphere");
		getView().getElement("earthGnomon");
		getView().getElement("earthHorizon");
		getView().getElement("northArrowEarth");
		getView().getElement("northLabelEarth").setProperty("text", translateString("View.northLabelEarth.text",  "\"N\""));
		getView().getElement("sunPath");
		getView().getElement("latEarthPanel");
		// The Earth frame has its own latitude and day controls (latLabel2, daySlider2 and so on).
		// They reuse the same default texts as the gnomon frame under separate keys, so each copy
		// can be translated on its own.
		getView().getElement("latLabel2").setProperty("text", translateString("View.latLabel2.text",  "\"Lat:\"")).setProperty("tooltip", translateString("View.latLabel2.tooltip",  "\"Latitude (in degrees North)\""));
		getView().getElement("latSlider2").setProperty("tooltip", translateString("View.latSlider2.tooltip",  "\"Latitude (in degrees North)\""));
		getView().getElement("latValue2").setProperty("format", translateString("View.latValue2.format",  "\"0.0\"")).setProperty("tooltip", translateString("View.latValue2.tooltip",  "\"Latitude (in degrees North)\""));
		getView().getElement("dayPanelEarth");
		getView().getElement("dayLabel2").setProperty("text", translateString("View.dayLabel2.text",  "\"   Day: \"")).setProperty("tooltip", translateString("View.dayLabel2.tooltip",  "\"Day of year (0 is vernal equinox)\""));
		getView().getElement("daySlider2").setProperty("tooltip", translateString("View.daySlider2.tooltip",  "\"Day of year (0 is vernal equinox)\""));
		// As in the gnomon frame, the day value uses the whole-number "0" format.
		getView().getElement("dayValue2").setProperty("format", translateString("View.dayValue2.format",  "\"0\"")).setProperty("tooltip", translateString("View.dayValue2.tooltip",  "\"Day of year (0 is vernal equinox)\""));
		getView().getElement("topPanelEarth");
		getView().getElement("earthMenuBar");
		// The Earth view's menu items below are handled like the gnomon options menu, with only
		// their text translated.
		getView().getElement("earthMenu").setProperty("text", translateString("View.earthMenu.text",  "\"Earth View Options\""));
		getView().getElement("rotateEarth").setProperty("text", translateString("View.rotateEarth.text",  "\"Use Rotating Earth\""));
		getView().getElement("showSunLine").setProperty("text", translateString("View.showSunLine.text",  "\"Show Sunbeam\""));
		getView().getElement("showSunPath").setProperty("text", translateString("View.showSunPath.text",  "\"Show Sun's Path\""));
		getView().getElement("showEcliptic").setProperty("text", translateString("View.showEcliptic.text",  "\"Show Ecliptic\""));
		getView().getElement("showHorizon").setProperty("text", translateString("View.showHorizon.text",  "\"Show Horizon Plane\""));
		getView().getElement("showNorthArrow").setProperty("text", translateString("View.showNorthArrow.text",  "\"Show North Arrow\""));
		// The base class version runs after every element in this method has had its properties
		// set.
		super.setViewLocale();
	}

}

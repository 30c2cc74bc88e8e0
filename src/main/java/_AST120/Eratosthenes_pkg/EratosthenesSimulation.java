/*
 * Links the model to its view: it sets the codebase and model, builds the view, fixes 20 frames
 * per second and the model's steps per display, resets the model, and registers the description
 * page. setViewLocale gives each named element its translated text, title, tooltip or number
 * format. Each translateString call takes a resource key and the default used when no translation
 * exists; getWindowsList and getMainWindow name the single frame.
 */
package _AST120.Eratosthenes_pkg;

class EratosthenesSimulation extends org.colos.ejs.library.Simulation {

	public EratosthenesSimulation(Eratosthenes _model,String _viewName,java.awt.Frame _frame,java.net.URL _codebase,boolean _autoplay) {
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		try {
			// Only the exact string "true" enables EJS mode; a SecurityException from reading the
			// property, as inside a restricted applet, falls back to false.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception _exc_) {
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
		// These assignments set the model's fields before the model constructor reads
		// _simulation.getView().
		_model._simulation = this;
		setView(_model._view = new EratosthenesView(this,_viewName,_frame));
		// Inside an applet the window named eratosthenesFrame is taken over by the applet.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"eratosthenesFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches turn autoplay off and reset once, differing only in order, so the
		// simulation never starts running by itself.
		if (_autoplay) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		addDescriptionPage("Eratosthenes","_AST120/Eratosthenes/Eratosthenes.html",560,378);
	}

  public java.util.List<String> getWindowsList() {
    java.util.List<String> windowList = new java.util.ArrayList<String>();
    windowList.add("eratosthenesFrame");
    return windowList;
  }

  public String getMainWindow() { return "eratosthenesFrame"; }

	protected void setViewLocale() {
		// The defaults keep their surrounding quote characters, and the size default matches the
		// applet dimension of 591 by 635.
		getView().getElement("eratosthenesFrame")            .setProperty("title",translateString("View.eratosthenesFrame.title","\"Eratosthenes Measures Earth\"")).setProperty("size",translateString("View.eratosthenesFrame.size","\"591,635\""));
		// Elements without text to translate are only looked up here.
		getView().getElement("eratosthenesMenuBar");
		getView().getElement("displayOptionsMenu")            .setProperty("text",translateString("View.displayOptionsMenu.text","\"Display Options\""));
		getView().getElement("showEarthBox")            .setProperty("text",translateString("View.showEarthBox.text","\"Show Earth\"")).setProperty("tooltip",translateString("View.showEarthBox.tooltip","\"Deselect this option to hide Earth for a better view of the geometry.\""));
		getView().getElement("showLengthBox")            .setProperty("text",translateString("View.showLengthBox.text","\"Show Length of Shadow\"")).setProperty("tooltip",translateString("View.showLengthBox.tooltip","\"Displays a panel at the bottom of the window that gives the length of the shadow.\""));
		getView().getElement("showAngleBox")            .setProperty("text",translateString("View.showAngleBox.text","\"Show Angle Between Gnomons\"")).setProperty("tooltip",translateString("View.showAngleBox.tooltip","\"Displays a panel at the bottom of the window that shows the angle between the gnomons.\""));
		getView().getElement("showBeamsBox")            .setProperty("text",translateString("View.showBeamsBox.text","\"Show Sunbeams\""));
		getView().getElement("showCenterBox")            .setProperty("text",translateString("View.showCenterBox.text","\"Show Center of Earth\""));
		getView().getElement("eratosthenesDrawingPanel");
		getView().getElement("fixedSunBeam");
		getView().getElement("moveableSunBeam");
		getView().getElement("fixedGnomon");
		getView().getElement("moveableGnomon");
		getView().getElement("earthDisk");
		getView().getElement("earthCenter");
		getView().getElement("shadowLine");
		getView().getElement("bottomPanel");
		getView().getElement("distancePanel");
		getView().getElement("distanceLabel")            .setProperty("text",translateString("View.distanceLabel.text","\" Distance: \"")).setProperty("tooltip",translateString("View.distanceLabel.tooltip","\"Distance (in km) between the two gnomons.\""));
		getView().getElement("distanceSlider")            .setProperty("tooltip",translateString("View.distanceSlider.tooltip","\"Distance (in km) between the two gnomons.\""));
		getView().getElement("aField")            .setProperty("format",translateString("View.aField.format","\"0.0\"")).setProperty("tooltip",translateString("View.aField.tooltip","\"Distance (in km) between the two gnomons.\""));
		getView().getElement("shadowLengthPanel");
		getView().getElement("shadowText")            .setProperty("text",translateString("View.shadowText.text","\" The length of the top gnomon's shadow is \""));
		getView().getElement("shadowValue")            .setProperty("format",translateString("View.shadowValue.format","\"0.000\""));
		getView().getElement("shadowUnits")            .setProperty("text",translateString("View.shadowUnits.text","\" times the length of the top gnomon.        \""));
		getView().getElement("anglePanel");
		getView().getElement("angleText")            .setProperty("text",translateString("View.angleText.text","\" The angle between the sunbeam and the top gnomon is \""));
		getView().getElement("angleValue")            .setProperty("format",translateString("View.angleValue.format","\"0.0\""));
		getView().getElement("angleUnits")            .setProperty("text",translateString("View.angleUnits.text","\" degrees.                               \""));
		// The library's own locale handling runs only after every element here has its text.
		super.setViewLocale();
	}

} // End of EratosthenesSimulation class

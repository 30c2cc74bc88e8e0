/*
 * Wires a SuperiorPtolemaic model to a newly built SuperiorPtolemaicView under the EJS Simulation
 * base class, then sets the frame rate, steps per display, autoplay state and help page before
 * anything is shown. The constructor links model and simulation both ways: the model's _simulation
 * field points back at this object, and its _view field holds the same view that is registered
 * with setView. Three frames, for the orbit, the sky view and the user-defined parameters, are
 * reported to the base class by name, and the orbit frame is the main window. setViewLocale pushes
 * titles, sizes, labels, tooltips, number formats and image paths into view elements looked up by
 * name, each with a default text, and then hands over to the base class.
 */
package _AST120.SuperiorPtolemaic_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Simulation class that connects the SuperiorPtolemaic model with its view, sets the frame rate and
 * steps per display, and applies the translated texts of the view elements.
 */
class SuperiorPtolemaicSimulation extends Simulation {

    /**
     * The steps run in a fixed order: helpers first, then the model, then the model's
     * back-reference, then the view. When the view constructor is handed this simulation, the
     * model is therefore already attached and already points back at it.
     */
    public SuperiorPtolemaicSimulation(SuperiorPtolemaic _model, String _viewName, java.awt.Frame frame, java.net.URL _codebase, boolean autoPlayBeforeReset) {
        // Both helpers exist before the model and view are set. The translator helper is bound to
        // this simulation.
        this.translatorUtil = new TranslatorUtilClass(this);
        this.videoUtil = new VideoUtilClass();
        try {
            // EJS mode is on only when the system property osp_ejs is exactly the string true. A
            // missing property yields null, and "true".equals(null) is false.
            this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
        } catch (Exception _ex) {
            // If reading the property throws, for example a SecurityException under a security
            // manager, the simulation runs as if it were outside EJS.
            this.setUnderEjs(false);
        }
        this.setCodebase(_codebase);
        // Every later getModel() cast to SuperiorPtolemaic depends on this call, since it stores
        // the model passed to the constructor.
        this.setModel(_model);
        ((SuperiorPtolemaic)this.getModel())._simulation = this;
        // One expression stores the new view in the model's _view field and also registers it with
        // setView, so both hold the same object.
        this.setView(((SuperiorPtolemaic)this.getModel())._view = new SuperiorPtolemaicView(this, _viewName, frame));
        // Only in applet mode does the applet capture the orbitFrame window. The name must match
        // the frame element used in setViewLocale and the value returned by getMainWindow.
        if (((SuperiorPtolemaic)this.getModel())._isApplet()) {
            ((SuperiorPtolemaic)this.getModel())._getApplet().captureWindow(((SuperiorPtolemaic)this.getModel()), "orbitFrame"); //$NON-NLS-1$
        }
        // Twenty displays per second combine with the steps per display to give the stepping rate;
        // for example, 3 steps per display gives 60 model steps each second.
        this.setFPS(20);
        // The count is read from the model once, here, so it takes whatever value the model holds
        // at construction time.
        this.setStepsPerDisplay(((SuperiorPtolemaic)this.getModel())._getStepsPerDisplay());
        // Both branches end with autoplay off. The flag only decides whether reset runs while
        // autoplay is still set or after it has been cleared.
        if (autoPlayBeforeReset) {
            this.setAutoplay(false);
            this.reset();
        } else {
            this.reset();
            this.setAutoplay(false);
        }
        // Registers the HTML page under the title SuperiorPtolemaic with a window sized 560 by
        // 378.
        this.addDescriptionPage("SuperiorPtolemaic", "_AST120/SuperiorPtolemaic/SuperiorPtolemaic.html", 560, 378);
    }

    @Override
    public java.util.List<String> getWindowsList() {
        // A new list is built on each call, so a caller that changes it does not affect later
        // calls. The three names must match frame elements of the view.
        java.util.List<String> list = new java.util.ArrayList<String>();
        list.add("orbitFrame"); //$NON-NLS-1$
        list.add("skyViewFrame"); //$NON-NLS-1$
        list.add("userDefinedFrame"); //$NON-NLS-1$
        return list;
    }

    @Override
    public String getMainWindow() {
        // Must be one of the names returned by getWindowsList. It is the same frame the applet
        // captures in the constructor.
        return "orbitFrame"; //$NON-NLS-1$
    }

    @Override
    protected void setViewLocale() {
        // Each statement looks an element up by name and chains setProperty calls on it.
        // translateString takes a key of the form View.element.property plus a fallback default,
        // and each default keeps its quote characters. Frame sizes are strings as well, so a
        // locale can change the window size, for example to something other than 510,503.
        this.getView().getElement("orbitFrame") //$NON-NLS-1$
            .setProperty("title", translateString("View.orbitFrame.title", "\"Orbit Frame\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("size", translateString("View.orbitFrame.size", "\"510,503\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // Containers such as this menu bar have no translatable text, so they are looked up
        // without setting any property.
        this.getView().getElement("orbitMenuBar"); //$NON-NLS-1$
        this.getView().getElement("orbitOptionsMenu") //$NON-NLS-1$
            .setProperty("text", translateString("View.orbitOptionsMenu.text", "\"Orbit Options\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.orbitOptionsMenu.tooltip", "\"Display options for Orbit Frame.\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("showZodiacBox") //$NON-NLS-1$
            .setProperty("text", translateString("View.showZodiacBox.text", "\"Show Zodiac in Background\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("showTraceBox") //$NON-NLS-1$
            .setProperty("text", translateString("View.showTraceBox.text", "\"Show Trace of Planet's Orbit\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("showSkyViewBox") //$NON-NLS-1$
            .setProperty("text", translateString("View.showSkyViewBox.text", "\"Show Sky View\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("showLinesBox") //$NON-NLS-1$
            .setProperty("text", translateString("View.showLinesBox.text", "\"Show Lines\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("showPointsBox") //$NON-NLS-1$
            .setProperty("text", translateString("View.showPointsBox.text", "\"Show Center Points of Circles\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("showEquantBox") //$NON-NLS-1$
            .setProperty("text", translateString("View.showEquantBox.text", "\"Show Equant Circle\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("showDeferentBox") //$NON-NLS-1$
            .setProperty("text", translateString("View.showDeferentBox.text", "\"Show Deferent\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("showEpicycleBox") //$NON-NLS-1$
            .setProperty("text", translateString("View.showEpicycleBox.text", "\"Show Epicycle\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("showSunOrbitBox") //$NON-NLS-1$
            .setProperty("text", translateString("View.showSunOrbitBox.text", "\"Show Sun's Orbit\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // The menu's title and tooltip are set here, and each planet choice below gets its own
        // text key.
        this.getView().getElement("selectPlanetMenu") //$NON-NLS-1$
            .setProperty("text", translateString("View.selectPlanetMenu.text", "\"Select Planet\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.selectPlanetMenu.tooltip", "\"Select a planet to display its Ptolemaic orbit.\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("marsButton") //$NON-NLS-1$
            .setProperty("text", translateString("View.marsButton.text", "\"Mars\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("jupiterButton") //$NON-NLS-1$
            .setProperty("text", translateString("View.jupiterButton.text", "\"Jupiter\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("saturnButton") //$NON-NLS-1$
            .setProperty("text", translateString("View.saturnButton.text", "\"Saturn\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("userDefButton") //$NON-NLS-1$
            .setProperty("text", translateString("View.userDefButton.text", "\"User Defined\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("bottomPanel"); //$NON-NLS-1$
        this.getView().getElement("buttonPanel"); //$NON-NLS-1$
        // The toggle gets one image for each state. Because image paths pass through
        // translateString, a locale can replace the icons.
        this.getView().getElement("playPauseButton") //$NON-NLS-1$
            .setProperty("tooltip", translateString("View.playPauseButton.tooltip", "\"Play or pause the simulation.\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("imageOn", translateString("View.playPauseButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("imageOff", translateString("View.playPauseButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("stepButton") //$NON-NLS-1$
            .setProperty("image", translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.stepButton.tooltip", "\"Advance the simulation by one step.\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // The reset and clear-trace buttons show only an icon, so their tooltips carry the only
        // text the user sees.
        this.getView().getElement("resetButton2") //$NON-NLS-1$
            .setProperty("image", translateString("View.resetButton2.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.resetButton2.tooltip", "\"Reset the simulation to its initial state.\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("clearTraceButton") //$NON-NLS-1$
            .setProperty("image", translateString("View.clearTraceButton.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.clearTraceButton.tooltip", "\"Clear trace of planet's orbit.\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("simpleOrbitPanel"); //$NON-NLS-1$
        // This checkbox text and its tooltip are separate keys, so a translation must supply both
        // for the meaning to stay consistent.
        this.getView().getElement("simpleOrbitCheckbox") //$NON-NLS-1$
            .setProperty("text", translateString("View.simpleOrbitCheckbox.text", "\"Use Simplified Orbits\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.simpleOrbitCheckbox.tooltip", "\"Use simplified orbits with no eccentric/equant.\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("timeStepPanel"); //$NON-NLS-1$
        // The label, the value field and the slider each carry the same tooltip text under
        // separate keys, so a translation has to supply all three to keep them identical.
        this.getView().getElement("timeStepLabel") //$NON-NLS-1$
            .setProperty("text", translateString("View.timeStepLabel.text", "\" Time Step: \"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.timeStepLabel.tooltip", "\"Size of time step.  Increase this value to make the simuluation run faster.\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // The pattern 0.000 shows three decimals, so a time step of 0.05 is displayed as 0.050.
        this.getView().getElement("timeStepValue") //$NON-NLS-1$
            .setProperty("format", translateString("View.timeStepValue.format", "\"0.000\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.timeStepValue.tooltip", "\"Size of time step.  Increase this value to make the simuluation run faster.\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("timeStepSlider") //$NON-NLS-1$
            .setProperty("tooltip", translateString("View.timeStepSlider.tooltip", "\"Size of time step.  Increase this value to make the simuluation run faster.\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("orbitDrawingPanel"); //$NON-NLS-1$
        // This relative image path is translatable, which lets a locale swap the picture drawn in
        // the orbit panel.
        this.getView().getElement("zodiacPlane") //$NON-NLS-1$
            .setProperty("imageFile", translateString("View.zodiacPlane.imageFile", "\"./SuperiorPtolemaic/ZodiacPlane.jpg\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // From here to diskEarth, the sun and planet drawing elements have no text, so each is
        // only looked up.
        this.getView().getElement("sunGroup"); //$NON-NLS-1$
        this.getView().getElement("orbitSun"); //$NON-NLS-1$
        this.getView().getElement("lineSun"); //$NON-NLS-1$
        this.getView().getElement("diskSun"); //$NON-NLS-1$
        this.getView().getElement("sunPoint"); //$NON-NLS-1$
        this.getView().getElement("planetGroup"); //$NON-NLS-1$
        this.getView().getElement("circleEquant"); //$NON-NLS-1$
        this.getView().getElement("circleDeferent"); //$NON-NLS-1$
        this.getView().getElement("circleEpicycle"); //$NON-NLS-1$
        this.getView().getElement("lineDeferent"); //$NON-NLS-1$
        this.getView().getElement("lineEquant"); //$NON-NLS-1$
        this.getView().getElement("lineEpicycle"); //$NON-NLS-1$
        this.getView().getElement("linePosition"); //$NON-NLS-1$
        this.getView().getElement("equantPoint"); //$NON-NLS-1$
        this.getView().getElement("eccentricPoint"); //$NON-NLS-1$
        this.getView().getElement("deferentPoint"); //$NON-NLS-1$
        this.getView().getElement("diskPlanet"); //$NON-NLS-1$
        this.getView().getElement("trailPlanet"); //$NON-NLS-1$
        this.getView().getElement("diskEarth"); //$NON-NLS-1$
        // The sky view frame's default size string is 1259,147, and it is overridable per locale
        // like the other frames.
        this.getView().getElement("skyViewFrame") //$NON-NLS-1$
            .setProperty("title", translateString("View.skyViewFrame.title", "\"Sky View Frame\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("size", translateString("View.skyViewFrame.size", "\"1259,147\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("skyViewDrawingPanel"); //$NON-NLS-1$
        // This background image uses the same kind of relative path as zodiacPlane, under its own
        // key.
        this.getView().getElement("zodiacBackground") //$NON-NLS-1$
            .setProperty("imageFile", translateString("View.zodiacBackground.imageFile", "\"./SuperiorPtolemaic/Zodiac.jpg\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("sunSV"); //$NON-NLS-1$
        this.getView().getElement("planetSV"); //$NON-NLS-1$
        this.getView().getElement("sunSVFront"); //$NON-NLS-1$
        this.getView().getElement("bottomPanelSV"); //$NON-NLS-1$
        // The sky view has its own zodiac checkbox text, separate from showZodiacBox in the orbit
        // menu, although both defaults read the same.
        this.getView().getElement("showZodiacSVCheckbox") //$NON-NLS-1$
            .setProperty("text", translateString("View.showZodiacSVCheckbox.text", "\"Show Zodiac in Background\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.showZodiacSVCheckbox.tooltip", "\"Show stars/symbols of zodiac in background (alternative is black).\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // This frame holds the orbit-parameter inputs whose labels and formats follow. Each
        // parameter has a panel, a label and a value field.
        this.getView().getElement("userDefinedFrame") //$NON-NLS-1$
            .setProperty("title", translateString("View.userDefinedFrame.title", "\"Orbit Parameters\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("size", translateString("View.userDefinedFrame.size", "\"211,220\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("buttonsPanel"); //$NON-NLS-1$
        this.getView().getElement("defSizePanel"); //$NON-NLS-1$
        this.getView().getElement("defSizeLabel") //$NON-NLS-1$
            .setProperty("text", translateString("View.defSizeLabel.text", "\"Deferent Radius: \"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.defSizeLabel.tooltip", "\"Radius of the planet's deferent (radius of Sun's orbit is 1).\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // Radii use one decimal, so a deferent radius of 1.52 is shown as 1.5.
        this.getView().getElement("defSizeValue") //$NON-NLS-1$
            .setProperty("format", translateString("View.defSizeValue.format", "\"0.0\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.defSizeValue.tooltip", "\"Radius of the planet's deferent (radius of Sun's orbit is 1).\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("defSpeedPanel"); //$NON-NLS-1$
        this.getView().getElement("defSpeedLabel") //$NON-NLS-1$
            .setProperty("text", translateString("View.defSpeedLabel.text", "\"Deferent $\\omega$: \"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.defSpeedLabel.tooltip", "\"Angular speed of motion along deferent (Sun's angular speed is 1).\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // Speeds use two decimals, so an angular speed of 0.5 is shown as 0.50.
        this.getView().getElement("defSpeedValue") //$NON-NLS-1$
            .setProperty("format", translateString("View.defSpeedValue.format", "\"0.00\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.defSpeedValue.tooltip", "\"Angular speed of motion along deferent (Sun's angular speed is 1).\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("epiSizePanel"); //$NON-NLS-1$
        this.getView().getElement("epiSizeLabel") //$NON-NLS-1$
            .setProperty("text", translateString("View.epiSizeLabel.text", "\"Epicycle Radius: \"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.epiSizeLabel.tooltip", "\"Radius of the planet's epicycle (radius of Sun's orbit is 1).\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("epiSizeValue") //$NON-NLS-1$
            .setProperty("format", translateString("View.epiSizeValue.format", "\"0.0\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.epiSizeValue.tooltip", "\"Radius of the planet's epicycle (radius of Sun's orbit is 1).\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("epiSpeedPanel"); //$NON-NLS-1$
        this.getView().getElement("epiSpeedLabel") //$NON-NLS-1$
            .setProperty("text", translateString("View.epiSpeedLabel.text", "\"Epicycle $\\omega$: \"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.epiSpeedLabel.tooltip", "\"Angular speed of motion along epicycle (Sun's angular speed is 1).\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("epiSpeedValue") //$NON-NLS-1$
            .setProperty("format", translateString("View.epiSpeedValue.format", "\"0.00\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.epiSpeedValue.tooltip", "\"Angular speed of motion along epicycle (Sun's angular speed is 1).\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("eccPanel"); //$NON-NLS-1$
        this.getView().getElement("eccLabel") //$NON-NLS-1$
            .setProperty("text", translateString("View.eccLabel.text", "\"Eccentricity: \"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.eccLabel.tooltip", "\"Distance from Earth to center of deferent (radius of Sun's orbit is 1).\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // Eccentricity also uses two decimals, so 0.1 is shown as 0.10.
        this.getView().getElement("eccValue") //$NON-NLS-1$
            .setProperty("format", translateString("View.eccValue.format", "\"0.00\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.eccValue.tooltip", "\"Distance from Earth to center of deferent (radius of Sun's orbit is 1).\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("lonApPanel"); //$NON-NLS-1$
        this.getView().getElement("lonApLabel") //$NON-NLS-1$
            .setProperty("text", translateString("View.lonApLabel.text", "\"Longitude of Apogee: \"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.lonApLabel.tooltip", "\"Ecliptic longitude of planet's apogee (in degrees).\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // The apogee longitude uses one decimal, so 95.27 degrees is shown as 95.3.
        this.getView().getElement("lonApValue") //$NON-NLS-1$
            .setProperty("format", translateString("View.lonApValue.format", "\"0.0\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.lonApValue.tooltip", "\"Ecliptic longitude of planet's apogee (in degrees).\"")); //$NON-NLS-1$ //$NON-NLS-2$
        this.getView().getElement("linkBoxPanel"); //$NON-NLS-1$
        // The link checkbox's text and tooltip are set like the other inputs. It is the last
        // element of the user-defined frame handled here.
        this.getView().getElement("linkCheckBox") //$NON-NLS-1$
            .setProperty("text", translateString("View.linkCheckBox.text", "\"Link Planet to Sun\"")) //$NON-NLS-1$ //$NON-NLS-2$
            .setProperty("tooltip", translateString("View.linkCheckBox.tooltip", "\"Sets angular speed of epicycle equal to angular speed of Sun.\"")); //$NON-NLS-1$ //$NON-NLS-2$
        // Called last, after every element-specific property above, so the base class's own locale
        // handling runs once those values are in place.
        super.setViewLocale();
    }
}

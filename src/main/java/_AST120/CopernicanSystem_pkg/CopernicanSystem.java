/*
 * Simulates a planet and Earth circling the Sun, and works out where the planet and the Sun appear
 * on the sky as seen from Earth. The planet moves either on one circle about the origin (simple)
 * or on an epicycle carried by a deferent whose centre is offset by eccP. reset puts the variables
 * back to their starting values, and initialize runs _initialization1, which loads the Mars
 * preset. step advances t, and update runs _constraints1 then _constraints2; _setPageEnabled can
 * switch off any of these four pages. The _method_for_ methods give the view sizes, bounds and
 * visibility derived from scale, simple and the show flags, or they forward button actions.
 */
package _AST120.CopernicanSystem_pkg;

import java.awt.Dimension;
import java.net.URL;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Holds all model variables as public fields. The select methods clear _view.trailPlanet, so they
 * need _view assigned first, which the full constructor does before processArguments.
 */
public class CopernicanSystem extends AbstractModel {
  public        CopernicanSystemSimulation _simulation = null;
  public        CopernicanSystemView _view = null;
  public        CopernicanSystem _model=this;

  public int _getStepsPerDisplay() { return 1;}

  public static String _getEjsModel() {return "_AST120/CopernicanSystem.xml";  }
  public static String _getModelDirectory() {  return "_AST120/";  }
  public static Dimension _getEjsAppletDimension() { return new Dimension(510,500); }
  /**
   * Lists the images and pages the simulation loads. A HashSet keeps one entry for a name added
   * twice, so the set holds five names.
   */
  public static java.util.Set<String> _getEjsResources() {
    java.util.Set<String> names = new java.util.HashSet<>();
    names.add("_AST120/CopernicanSystem/ZodiacPlane.jpg");
    names.add("_AST120/CopernicanSystem/CopernicanSystem.html");
    names.add("_AST120/CopernicanSystem/Zodiac.jpg");
    names.add("_AST120/CopernicanSystem/CopernicanSystem.html");
    names.add("_AST120/CopernicanSystem/CopernicanSystem.jpg");
    names.add("_AST120/CopernicanSystem/CopernicanSystemSV.jpg");
    names.add("_AST120/CopernicanSystem/Zodiac.jpg");
    names.add("_AST120/CopernicanSystem/ZodiacPlane.jpg");
    return names;
  }


  /** Main method of the Simulation */
  public static void main(String[] args) {
    String lnf = null;
    boolean decorated = true;
    // Flags are read left to right. -_lookAndFeel takes the next argument as its value and skips
    // over it, and the last decoration flag given wins.
    if (args!=null) for (int i = 0; i<args.length; i++) {
      if (args[i].equals("-_lookAndFeel")) {
        lnf = args[++i];
      } else if (args[i].equals("-_decorateWindows"))      decorated = true;
      else if (args[i].equals("-_doNotDecorateWindows"))   decorated = false; 
    }
    // The decoration choice only takes effect together with a look and feel; without -_lookAndFeel
    // the decoration flags have no effect.
    if (lnf!=null) OSPRuntime.setLookAndFeel(decorated,lnf);

    ResourceLoader.addSearchPath("_AST120/"); // To find _AST120 resources

    boolean ejsLibrary = false;
    try {
      // A non-null osp_ejs system property triggers the library path call here. Any exception
      // leaves ejsLibrary false, so the path is set again below.
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("/Users/example/Developer/EJS_4.2/bin/config/");
        ejsLibrary = true;
      }
    } catch (Exception exc) { ejsLibrary = false; }
    // A missing or non-numeric screen property makes parseInt throw, which is swallowed and leaves
    // the default screen as it was.
    try {EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) { }
    if (!ejsLibrary) Simulation.setPathToLibrary("/Users/example/Developer/EJS_4.2/bin/config/");
    
    
    // The command-line constructor autoplays and passes args on to processArguments.
    new CopernicanSystem(args);
  }

  /** Default constructor */
  public CopernicanSystem() {
    this(null, null, null, null, null,false);
  }
  /** Command line constructor */
  public CopernicanSystem(String[] args) {
    this(null, null, null, null, args,true);
  }
  /** Full constructor */
  public CopernicanSystem(String _viewName, java.awt.Frame _frame, URL _codebase, LauncherApplet _applet, String[] args, boolean _autoplay) {
    // Stored first so they are in place before the simulation is created below.
    __theArguments = args;
    __theApplet = _applet;
    java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
    if(nf instanceof java.text.DecimalFormat) ((java.text.DecimalFormat) nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    // The simulation builds the view and _view is taken from it, so the cast expects a
    // CopernicanSystemView. Arguments are processed only once both exist.
    _simulation = new CopernicanSystemSimulation(this,_viewName,_frame,_codebase,_autoplay);
    _view       = (CopernicanSystemView) _simulation.getView();
    _simulation.processArguments(args);
  }

  public View getView() { return _view;  }
  public Simulation getSimulation() { return _simulation;  }

  // Methods to handle external apps -------------------------
  public void _resetSolvers() {_external.resetIC();}
  /**
   * No external application is used: there is no init command, and value exchange in either
   * direction does nothing.
   */
  public String _externalInitCommand(String app) { return null;}
  public void _externalSetValues(boolean paused, org.colos.ejs.library.external.ExternalApp app) { return;}
  public void _externalGetValues(boolean paused, org.colos.ejs.library.external.ExternalApp app) { return;}

  // Enable/disable flags for the 'pages' of instructions
  private boolean _isEnabled_initialization1=true;
  private boolean _isEnabled_evolution1=true;
  private boolean _isEnabled_constraints1=true;
  private boolean _isEnabled_constraints2=true;


  // Model variables
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  /**
   * Default deferent radius, epicycle radius and deferent angular speed; reset restores these same
   * values.
   */
  public double rEp=3.597, rD=5., wD=0.531;

// ToolsForData
  static {
    // Runs once when the class loads, before any model exists, and installs the full data tool.
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }


  /**
   * t is model time. step adds dt to it, and every position in _constraints1 is a function of t.
   */
  public double t=0.0, dt=0.03;

  /**
   * Field initializers run in textual order, so dist, x and xD use rD=5 and eccP=1.05 from above;
   * xD starts at 6.05.
   */
  public double theta=0., dist=rD, eccP=1.05, x=rD, y=0., xD=rD+eccP, yD=0., wEp=1.704, lonP=0., lonAp=0., xCPO=0.0;      // xCPO = x of the origin of the Deferent

  /**
   * Point at 1.25·scale along direction theta, recomputed in _constraints2.
   */
  public double xLOS=rD, yLOS=0.;

  /**
   * Red for a planet outside Earth's orbit and yellow inside. It is set in _constraints1, so it
   * stays null until update first runs.
   */
  public java.awt.Color planetColor;

  /**
   * Earth circles the origin at radius rE with angular speed wE. The Sun sits at (xS,yS), offset
   * by eccS along angle lonS unless simple is set.
   */
  public double wE=1., rE=1., xE=rE, yE=0., thetaS=0., eccS=0.0323, lonS=0.1164, xS=0., yS=0., distS=rE;

  /**
   * simple picks a single circle over deferent plus epicycle, and link ties the epicycle radius
   * and speed to eccP and wD.
   */
  public boolean userDef=false, trace=true, simple=true, link=true;

  public boolean showZodiac=true, showLines=true, showPoints=true, showDeferent=true, showEpicycle=true, showSkyView=true, showEarthOrbit=true, showZodiacSV=true;

  /**
   * Starts at 5+1+1.05=7.05; _constraints1 later recomputes it with the epicycle radius and
   * compares it against rE.
   */
  public double scale=rD+rE+eccP;

  public boolean showLOS=true, sunFront=false;


  /**
   * Each known page name sets its own flag, and the checks do not stop at the first match. A name
   * that matches none prints a warning and changes nothing.
   */
  public void _setPageEnabled(String _pg, boolean _enable) {
    boolean _found=false;
    if("superiorPtolemaicInit".equals(_pg)) {
      _found=true;
      _isEnabled_initialization1=_enable;
    }
    if("timeEvolution".equals(_pg)) {
      _found=true;
      _isEnabled_evolution1=_enable;
    }
    if("orbitFR".equals(_pg)) {
      _found=true;
      _isEnabled_constraints1=_enable;
    }
    if("skyViewFR".equals(_pg)) {
      _found=true;
      _isEnabled_constraints2=_enable;
    }
    if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pg);
  }

  public void _initialization1() {
// Loads the Mars preset, which also clears the planet trail in the view.
selectMars();
  }
  public void _evolution1() {
// Only time moves here; positions follow from t when update runs.
t += dt;
  }
  public void _constraints1() {
    // Example: the Mars preset eccP=0.228 gives rEp=0.076 and wEp=2·0.531=1.062.
    if (link) {
      rEp=eccP/3.;
      wEp=2.*wD;
    }
    // For Mars this is max(1.52+0.076+0.228, 1)=1.824; taking the max keeps Earth's orbit in view
    // when the planet's orbit is smaller.
    scale=Math.max(rD+rEp+eccP, rE);

    // rD>rE separates the Mars, Jupiter and Saturn presets (red) from Mercury and Venus (yellow).
    if (rD>rE) planetColor=new java.awt.Color(255, 0, 0, 255);
    else planetColor=new java.awt.Color(255, 255, 0, 255);

    if(simple) {      //one circular orbit
      xS=0.;
      yS=0.;
      xCPO = 0.;      // xCPO = x of the origin of the Deferent
      x=rD*Math.cos(wD*t);
      y=rD*Math.sin(wD*t);
    }
    else {
      // The Sun is displaced by eccS in direction lonS, and the deferent centre moves to (eccP,0).
      xS=eccS*Math.cos(lonS);
      yS=eccS*Math.sin(lonS);
      xCPO = eccP;
      xD=xCPO+rD*Math.cos(wD*t);
      yD=rD*Math.sin(wD*t);
      // The planet is the deferent point minus an epicycle vector of length rEp turning at wEp.
      x=xD-rEp*Math.cos(wEp*t);
      y=yD-rEp*Math.sin(wEp*t);
    }

    // Degrees become radians plus a quarter turn: lonAp 0 gives lonP ≈ 1.571. It is set before
    // xE and yE below use it, so a new value shows at once.
    if (userDef) lonP=Math.PI*lonAp/180.+0.5*Math.PI;

    // Earth starts at angle -lonP. At t=0 with lonP=3.659 it sits near (-0.87, 0.49).
    xE=rE*Math.cos(wE*t-lonP);
    yE=rE*Math.sin(wE*t-lonP);
  }
  public void _constraints2() {
    // theta is minus the sum of the Earth-to-planet angle and lonP, shifted by 2π when that sum
    // passes π. For lonP in [0,2π) this keeps theta in [-π,π), the sky panel's x range. Example:
    // atan2 gives π/2 and lonP=π, so the sum 1.5π exceeds π and theta=0.5π.
    if (Math.atan2(y-yE, x-xE)+lonP>Math.PI) theta=2.*Math.PI-Math.atan2(y-yE, x-xE)-lonP;
    else theta=-Math.atan2(y-yE, x-xE)-lonP;

    // The y term is negated to match the sign convention of theta above.
    xLOS=1.25*scale*Math.cos(theta);
    yLOS=-1.25*scale*Math.sin(theta);

    // Applies the same mapping to the direction from Earth to the Sun.
    if(Math.atan2(yS-yE, xS-xE)+lonP>Math.PI) thetaS=2.*Math.PI-Math.atan2(yS-yE, xS-xE)-lonP;
    else thetaS=-Math.atan2(yS-yE, xS-xE)-lonP;

    // Earth-to-planet distance. It also divides the sky-view disk size, so a farther planet is
    // drawn smaller.
    dist=Math.sqrt((x-xE)*(x-xE)+(y-yE)*(y-yE));
    distS=Math.sqrt((xS-xE)*(xS-xE)+(yS-yE)*(yS-yE));

    // sunFront is true when the Sun is no farther from Earth than the planet, ties included.
    if (distS>dist) sunFront=false;
    else sunFront=true;
  }
  /**
   * Mars preset. Each planet preset sets userDef false and link true and clears the trail, so old
   * positions do not mix with the new orbit.
   */
  public void selectMars() {
  userDef=false;
  rD=1.52;
  eccP=0.228;
  wD=0.531;
link=true;
lonP=3.659;
dt=0.05;

_view.trailPlanet.clear();
}



  public void selectMercury() {
  userDef=false;
  rD=0.3858;
  eccP=0.0948;
  link=true;
  wD=4.152;
  lonP=5.262;
  dt=0.02;

_view.trailPlanet.clear();

}

  public void selectVenus() {
  userDef=false;
  rD=0.7193;
  eccP=0.0213;
  link=true;
  wD=1.626;
  lonP=2.414;
  dt=0.03;

_view.trailPlanet.clear();

}

  public void selectJupiter() {
  userDef=false;
  rD=5.219;
  eccP=0.359;
  link=true;
  wD=0.0842;
  lonP=4.346;
  dt=0.1;

_view.trailPlanet.clear();

}

  public void selectSaturn() {
  userDef=false;
  rD=9.174;
  eccP=0.783;
  link=true;
  wD=0.0339;
  lonP=5.766;
  dt=0.15;

_view.trailPlanet.clear();

}

  /**
   * Mars-like values but with eccP=0.222 and userDef true, so _constraints1 derives lonP from
   * lonAp on every update.
   */
  public void selectUD() {
  userDef=true;
  rD=1.52;
  eccP=0.222;
  link=true;
  wD=0.531;
  lonP=3.659;
  dt=0.05;

_view.trailPlanet.clear();

}

  /**
   * Zero eccentricity switches to single-circle mode and puts eccP back to 0.228, so eccP is not
   * left at 0 here.
   */
  public void makeSimple() {
  if (eccP==0.) {
    simple=true;
    eccP=0.228;
  }

}
  /**
   * The point, deferent and epicycle checkboxes only matter in deferent-plus-epicycle mode.
   */
  public boolean _method_for_showPointsBox_enabled() {
  return !(simple);

}
  public boolean _method_for_showDeferentBox_enabled() {
  return !(simple);

}
  public boolean _method_for_showEpicycleBox_enabled() {
  return !(simple);

}
  public void _method_for_mercuryButton_action() {
selectMercury();
}
  public void _method_for_venusButton_action() {
selectVenus();
}
  public void _method_for_marsButton_actionon() {
selectMars();
}
  public void _method_for_jupiterButton_actionon() {
selectJupiter();
}
  public void _method_for_saturnButton_action() {
selectSaturn();
}
  public void _method_for_userDefButton_action() {
selectUD();
}
  public void _method_for_playPauseButton_actionOn() {
_play();
}
  public void _method_for_playPauseButton_actionOff() {
_pause();
}
  public void _method_for_stepButton_action() {
_step();

}
  public void _method_for_resetButton2_action() {
_reset();
}
  public boolean _method_for_clearTraceButton_enabled() {
return !(simple);

}
  public void _method_for_clearTraceButton_action() {
_view.resetTraces();
}
  /**
   * Switching modes clears traces, because the planet jumps between the two models' positions.
   */
  public void _method_for_simpleOrbitCheckbox_action() {
_view.resetTraces();

}

  /**
   * The orbit panel spans ±1.5·scale, leaving room around the widest orbit; for Mars that is about
   * ±2.74.
   */
  public double _method_for_orbitDrawingPanel_minimumX() {
  return -1.5*scale;

}
  public double _method_for_orbitDrawingPanel_maximumX() {
  return 1.5*scale;

}
  public double _method_for_orbitDrawingPanel_minimumY() {
  return -1.5*scale;

}
  public double _method_for_orbitDrawingPanel_maximumY() {
  return 1.5*scale;

}
  /**
   * The zodiac image is offset and sized in proportion to scale, so it follows the orbits when
   * scale changes.
   */
  public double _method_for_zodiacPlane_x() {
  return 0.02*scale;

}
  public double _method_for_zodiacPlane_y() {
  return -0.02*scale;

}
  public double _method_for_zodiacPlane_sizeX() {
  return 3.05*scale;

}
  public double _method_for_zodiacPlane_sizeY() {
  return 2.975*scale;

}
  public double _method_for_circleDeferent_sizeX() {
  return 2.*rD;

}
  public double _method_for_circleDeferent_sizeY() {
  return 2.*rD;

}
  public boolean _method_for_circleDeferent_visible() {
  return !(simple) && showDeferent;

}
  public double _method_for_circleEpicycle_sizeX() {
  return 2.*rEp;

}
  public double _method_for_circleEpicycle_sizeY() {
  return 2.*rEp;

}
  public boolean _method_for_circleEpicycle_visible() {
  return !(simple) && showEpicycle;

}
  /**
   * The deferent radius line runs from the deferent centre (xCPO,0) to the deferent point.
   */
  public double _method_for_lineDeferent_sizeX() {
  return xD-xCPO;

}
  public boolean _method_for_lineDeferent_visible() {
  return !(simple) && showLines;

}
  /**
   * The epicycle line runs from the deferent point to the planet, which is minus the epicycle
   * vector.
   */
  public double _method_for_lineEpicycle_sizeX() {
  return x-xD;

}
  public double _method_for_lineEpicycle_sizeY() {
  return y-yD;

}
  public boolean _method_for_lineEpicycle_visible() {
  return !(simple) && showLines;

}
  /**
   * The Earth-to-planet vector, whose angle gives theta.
   */
  public double _method_for_linePosition_sizeX() {
  return x-xE;

}
  public double _method_for_linePosition_sizeY() {
  return y-yE;

}
  public double _method_for_eccentricPoint_sizeX() {
  return 0.02*scale;

}
  public double _method_for_eccentricPoint_sizeY() {
  return 0.02*scale;

}
  public boolean _method_for_eccentricPoint_visible() {
  return !(simple) && showPoints;
 
}
  public double _method_for_deferentPoint_sizeX() {
  return 0.02*scale;

}
  public double _method_for_deferentPoint_sizeY() {
  return 0.02*scale;

}
  public boolean _method_for_deferentPoint_visible() {
  return !(simple) && showPoints;

}
  public double _method_for_diskPlanet_sizeX() {
  return 0.05*scale;

}
  public double _method_for_diskPlanet_sizeY() {
  return 0.05*scale;

}
  public double _method_for_planetOrbit_sizeX() {
  return 2.*rD;

}
  public double _method_for_planetOrbit_sizeY() {
  return 2.*rD;

}
  /**
   * Simple mode shows the full circle as its trace; the other mode shows the accumulated trail
   * instead.
   */
  public boolean _method_for_planetOrbit_visible() {
  return simple && trace;

}
  public boolean _method_for_trailPlanet_visible() {
  return !(simple) && trace;

}
  public double _method_for_orbitEarth_sizeX() {
  return 2.*rE;

}
  public double _method_for_orbitEarth_sizeY() {
  return 2.*rE;

}
  /**
   * Vector from the Sun to Earth.
   */
  public double _method_for_lineSun_sizeX() {
  return xE-xS;

}
  public double _method_for_lineSun_sizeY() {
  return yE-yS;

}
  public double _method_for_diskEarth_sizeX() {
  return 0.05*scale;

}
  public double _method_for_diskEarth_sizeY() {
  return 0.05*scale;

}
  public double _method_for_earthPoint_sizeX() {
  return 0.02*scale;

}
  public double _method_for_earthPoint_sizeY() {
  return 0.02*scale;

}
  public double _method_for_diskSun_sizeX() {
  return 0.07*scale;

}
  public double _method_for_diskSun_sizeY() {
  return 0.07*scale;

}
  /**
   * The sky view's x range of ±π matches the range of theta.
   */
  public double _method_for_skyViewDrawingPanel_minimumX() {
  return -Math.PI;

}
  public double _method_for_skyViewDrawingPanel_maximumX() {
  return Math.PI;

}
  public double _method_for_zodiacBackground_sizeX() {
  return 2.*Math.PI;

}
  /**
   * Shrinks as 1/dist. For Mars, 0.01·(1.52+1+0.228)=0.02748, so at dist 0.52 the size is about
   * 0.053.
   */
  public double _method_for_planetSV_sizex() {
  return 0.01*(rD+rE+eccP)/dist;

}
  public double _method_for_planetSV_sizey() {
  return 0.01*(rD+rE+eccP)/dist;

}
  public void _method_for_defSizeValue_action() {
_view.trailPlanet.clear();
}
  public void _method_for_defSpeedValue_action() {
_view.trailPlanet.clear();
}
  /**
   * Epicycle size and speed inputs are shown only with link off, since link overwrites rEp and wEp
   * on every update.
   */
  public boolean _method_for_epiSizePanel_visible() {
  return !(link) && !(simple);

}
  public void _method_for_epiSizeValue_action() {
_view.trailPlanet.clear();
}
  public boolean _method_for_epiSpeedPanel_visible() {
  return !(link) && !(simple);

}
  public void _method_for_epiSpeedValue_action() {
_view.trailPlanet.clear();
}
  public boolean _method_for_eccPanel_visible() {
  return !(simple);

}
  /**
   * Clears the trail first; then makeSimple may switch to simple mode if eccP was set to 0.
   */
  public void _method_for_eccValue_action() {
_view.trailPlanet.clear();
makeSimple();
}
  public boolean _method_for_lonApPanel_visible() {
  return !(simple);

}
  public boolean _method_for_linkBoxPanel_visible() {
  return !(simple);

}
  public void _method_for_linkCheckBox_action() {
_view.trailPlanet.clear();
}


  /**
   * Restores starting values in the field-initializer order, so dist, x, xD, xLOS and scale reuse
   * the freshly reset rD, rE and eccP. planetColor is not touched here.
   */
  public void reset() {
    _isEnabled_initialization1=true;
    _isEnabled_evolution1=true;
    _isEnabled_constraints1=true;
    _isEnabled_constraints2=true;
    rEp=3.597;
    rD=5.;
    wD=0.531;
    t=0.0;
    dt=0.03;
    theta=0.;
    dist=rD;
    eccP=1.05;
    x=rD;
    y=0.;
    xD=rD+eccP;
    yD=0.;
    wEp=1.704;
    lonP=0.;
    lonAp=0.;
    xCPO=0.0;
    xLOS=rD;
    yLOS=0.;
    wE=1.;
    rE=1.;
    xE=rE;
    yE=0.;
    thetaS=0.;
    eccS=0.0323;
    lonS=0.1164;
    xS=0.;
    yS=0.;
    distS=rE;
    userDef=false;
    trace=true;
    simple=true;
    link=true;
    showZodiac=true;
    showLines=true;
    showPoints=true;
    showDeferent=true;
    showEpicycle=true;
    showSkyView=true;
    showEarthOrbit=true;
    showZodiacSV=true;
    scale=rD+rE+eccP;
    showLOS=true;
    sunFront=false;
  }

  /**
   * _initialization1 runs before _resetSolvers.
   */
  public void initialize() {
    if(_isEnabled_initialization1)  {
      _initialization1();
    }
    _resetSolvers();
   }

  public void step() {
    if(_isEnabled_evolution1)  {
      _evolution1();
    }
   }

  /**
   * _constraints2 reads the positions and lonP that _constraints1 sets, so this order must stay.
   */
  public void update() {
    if(_isEnabled_constraints1)  {
      _constraints1();
    }
    if(_isEnabled_constraints2)  {
      _constraints2();
    }
   }

   public void _freeMemory() {System.gc();}

} // End of class

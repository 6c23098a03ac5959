/*
 * Runs a Monte Carlo estimate of pi. Each step draws a random point in the square from -1 to 1 on
 * both axes, counts the hits inside the unit circle, and sets pi to four times the fraction of
 * hits. The model holds all state as public fields that the view binds to. The constructor creates
 * the simulation, which builds the view and attaches both back to this model. Button handlers call
 * the framework's play, pause, step and reset with the loop disabled, and the trail plots the gap
 * between Math.PI and the current estimate.
 */
package Phy200.Week10.MonteCarloPi_error_pkg;

import java.awt.Color;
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
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class MonteCarloPi_error extends AbstractModel {
  public MonteCarloPi_errorSimulation _simulation = null;
  public MonteCarloPi_errorView       _view = null;
  public MonteCarloPi_error           _model = this;

  /**
   * The simulation reads this before each step, so spd decides how many samples are drawn between
   * redraws.
   */
  public int _getStepsPerDisplay() {return spd;}



  public static String _getEjsModel() { return "Phy200/Week10/MonteCarloPi_error.xml"; }

  public static String _getModelDirectory() { return "Phy200/Week10/"; }

  /**
   * Adding the same HTML path twice leaves one entry, since a HashSet ignores duplicates, so the
   * set holds two resources.
   */
  public static Set<String>  _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    resources.add("Phy200/Week10/MonteCarloPi/MonteCarloPi.html");
    resources.add("Phy200/Week10/MonteCarloPi/MonteCarloPi.gif");
    resources.add("Phy200/Week10/MonteCarloPi/MonteCarloPi.html");
    return resources;
  }

  
  public static void main(String[] _args) {
    String      _look = null;
    boolean     _deco = true;
    if(_args!=null) {
      for (int _i=0;_i<_args.length;_i++) {
        // Takes the following argument as the look-and-feel name and moves the index past it.
        if (_args[_i].equals("-_lookAndFeel")) _look = _args[++_i];
        else if (_args[_i].equals("-_decorateWindows")) _deco = true;
        else if (_args[_i].equals("-_doNotDecorateWindows")) _deco = false;
      }
    }
    if (_look != null) {
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_deco,_look);
    }
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/");
    boolean _ejs = false;
    try {
      if(System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        _ejs = true;
      }
    } catch(Exception exc) { _ejs = false; }
    try {
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) {}
    if(!_ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    
    new MonteCarloPi_error(_args);
  }

  public MonteCarloPi_error () { this(null,null,null,null,null,false); }

  public MonteCarloPi_error(String[] _args) { this(null,null,null,null,_args,true); }

  public MonteCarloPi_error (String _titl, Frame _fram,URL _codebase,LauncherApplet _applet,String[] _args,boolean _autoplayFirst) {
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat _numberFormat = NumberFormat.getInstance();
    // When the default locale's decimal separator is not a dot, formatting switches to US so that
    // numbers are written with a dot.
    if (_numberFormat instanceof DecimalFormat) {if (((DecimalFormat) _numberFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);}

    _simulation = new MonteCarloPi_errorSimulation(this,_titl,_fram,_codebase,_autoplayFirst);
    _view = (MonteCarloPi_errorView) _simulation.getView();
    _simulation.processArguments(_args);
  }

  public View        getView()        { return _view; }
  public Simulation  getSimulation()  { return _simulation; }

  
  public void _resetSolvers() {
    _external.resetIC();
  }

  public String _externalInitCommand(String _str) {
    StringBuffer _init = new StringBuffer("");
    return _init.toString();
  }

   public synchronized void _externalSetValues(boolean _first,ExternalApp _external) {  }

   public synchronized void _externalGetValues(boolean _first,ExternalApp _external) {   }

  public int spd = 10;
  public Color markerColor = Color.RED;
  public double rx = 0.0;
  public double ry = 0.0;
  public double nin = 0.0;
  public double ntotal = 0.0;
  public double pi = 0.0;

  static {
    ToolForData.setTool(new ToolForDataFull());
  }

  public void _evolution1() {
    Math.random();

    // ntotal grows before the division below, so it is at least 1 there and the division is never
    // by zero.
    ntotal = (1.0)+ntotal;
    // Each coordinate maps Math.random's [0,1) onto [-1,1).
    rx = (-1.0)+(2.0)*Math.random();
    ry = (-1.0)+(2.0)*Math.random();

    // Points on or inside the unit circle count as hits and are drawn red, while the rest are
    // drawn blue. The circle covers pi/4 of the square's area.
    if (rx*rx+ry*ry<=1) {
      markerColor = Color.RED;
      nin = (1.0)+nin;
    	} else {
     markerColor = Color.BLUE;
    }
    // Example: after 4 samples with 3 hits, pi = 4*3/4 = 3.0.
    pi = (4.0)*nin/ntotal;
  }

  public void _method_for_startStopButton_actionOn() {
    // Each button action runs between disableLoop and enableLoop, so the play, pause, step or
    // reset call happens with the simulation loop disabled.
    _simulation.disableLoop();
    _play();
    _simulation.enableLoop();
  }

  public void _method_for_startStopButton_actionOff() {
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
  }

  public void _method_for_stepButton_action() {
    _simulation.disableLoop();
    _step();
    _simulation.enableLoop();
  }

  public void _method_for_restButton_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }

  public double _method_for_trail_inputY() {
    // Plots the error of the estimate; with pi at 3.0 it returns about 0.1416.
    return Math.PI-pi;
  }

  /**
   * Restores every state field to its declared starting value, which sets spd back to 10.
   */
  public synchronized void reset() {
    spd = 10;
    markerColor = Color.RED;
    rx = 0.0;
    ry = 0.0;
    nin = 0.0;
    ntotal = 0.0;
    pi = 0.0;
  }

  public synchronized void initialize() {

    _resetSolvers();
  }

  /**
   * One call draws exactly one sample.
   */
  public synchronized void step() {
    _evolution1();
  }

  public synchronized void update() {
  }

  public void _freeMemory() {
    System.gc();
  }


}

/*
 * Estimates pi by sampling random points in the square from -1 to 1 on both axes and counting how
 * many land inside the unit circle, so four times the fraction inside approaches pi. main reads
 * the launcher flags, sets the library path and builds the model. The model constructor creates
 * the simulation, which builds the view and resets the fields. The library then calls reset,
 * initialize and step, and the simulation runs spd samples per display. The button handlers wrap
 * play, pause, step and reset between disableLoop and enableLoop.
 */
package Phy200.Week10.MonteCarloPi_pkg;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;

public class MonteCarloPi extends org.colos.ejs.library.AbstractModel {
  public MonteCarloPiSimulation _simulation = null;
  public MonteCarloPiView _view = null;
  public MonteCarloPi _model = this;
  /**
   * Returns the live spd field, and the simulation re-reads it on every step, so editing spd
   * changes the batch size while the simulation is running.
   */
  public int _getStepsPerDisplay() {return spd;	}
  public static String _getEjsModel()       {        return "Phy200/Week10/MonteCarloPi.xml"; }
  public static String _getModelDirectory() {        return "Phy200/Week10/"; }
  /**
   * A HashSet keeps one copy of each path, so the repeated entry appears only once in the returned
   * set.
   */
  public static Set<String> _getEjsResources()
  {
  Set<String> _ejs_resources = new HashSet<String>();
  _ejs_resources.add("Phy200/Week10/MonteCarloPi/MonteCarloPi.html");
  _ejs_resources.add("Phy200/Week10/MonteCarloPi/MonteCarloPi.gif");
  _ejs_resources.add("Phy200/Week10/MonteCarloPi/MonteCarloPi.html");
  return _ejs_resources;
  }
  public static void main(String[] _args)
  {
  String _look_and_feel = null;
  boolean _decorate_windows = true;      
  if ((_args != null) && (_args.length > 0))
  {
  for (int _i = 0; _i < _args.length; _i++)
  {
  // "-_lookAndFeel" takes the next argument as the look-and-feel name and skips past it; when both
  // decorate flags appear, the later one wins.
  if (_args[_i].equals("-_lookAndFeel"))  {_look_and_feel = _args[++_i]; }
  else if (_args[_i].equals("-_decorateWindows")) { _decorate_windows = true; }
  else if (_args[_i].equals("-_doNotDecorateWindows")) { _decorate_windows = false; }
  }
  }
  // The decorate flag only takes effect here, when a look-and-feel name was given.
  if (_look_and_feel != null) OSPRuntime.setLookAndFeel(_decorate_windows, _look_and_feel);
  org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/");
  boolean _under_ejs = false;
  try {
  // The mere presence of the osp_ejs property marks a run inside EJS.
  if (System.getProperty("osp_ejs")!=null)
  {
  _under_ejs = true;
  org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); 
  }
  } catch (Exception _exc) { _under_ejs = false; }
  // A missing or non-numeric "screen" property makes parseInt throw, which is swallowed, so the
  // default screen stays in place.
  try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception e2) { }
  if (!_under_ejs) org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
  new MonteCarloPi(_args);
  }
  public MonteCarloPi()
  {
  this(null, null, null, null, null, false); 
  }
  public MonteCarloPi(String[] _args)
  {
  this(null, null, null, null, _args, true); 
  }
  public MonteCarloPi(String _name, java.awt.Frame _parentFrame, java.net.URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst)
  {
  __theArguments = _arguments;
  __theApplet = _applet;
  // When the default decimal separator is not '.', as with a comma locale, the FORMAT locale is
  // switched to US so that numbers format and parse with a dot.
  java.text.NumberFormat _number_format = java.text.NumberFormat.getInstance();
  if (_number_format instanceof java.text.DecimalFormat) 
  { 
  java.text.DecimalFormatSymbols _decimal_format_symbols = ((java.text.DecimalFormat) _number_format).getDecimalFormatSymbols(); 
  if (_decimal_format_symbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
  }
  // The simulation constructor assigns _simulation and builds the view, so the view can only be
  // read back afterwards; arguments are processed last.
  _simulation = new MonteCarloPiSimulation(this, _name, _parentFrame, _codebase, _autoplayFirst);
  _view = (MonteCarloPiView) _simulation.getView();
  _simulation.processArguments(_arguments);
  }
  public org.colos.ejs.library.View getView() {return _view; }
  public org.colos.ejs.library.Simulation getSimulation() {return _simulation; }
  public void _resetSolvers(){_external.resetIC(); }
  public String _externalInitCommand(String _cmd){  StringBuffer code = new StringBuffer();  return code.toString(); }
  public synchronized void _externalSetValues(boolean _firstTime,org.colos.ejs.library.external.ExternalApp _external){  }
  public synchronized void _externalGetValues(boolean _firstTime,org.colos.ejs.library.external.ExternalApp _external){  }
static { org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());  }
  public int spd  =  10;
  public java.awt.Color markerColor  =  java.awt.Color.RED;
  public double rx  =  0.0, ry  =  0.0;
  /**
   * nin and ntotal are doubles, so the estimate below uses floating-point division.
   */
  public double nin  =  0.0;
  public double ntotal  =  0.0;
  public double pi  =  0.0;
  /**
   * Takes one sample, e.g. rx=0.6 and ry=0.7 give 0.36+0.49=0.85, which is inside, so the marker
   * is red; with 8 of 10 inside, pi=4*8/10=3.2. ntotal is incremented before the division, so it
   * is never zero there.
   */
  public void _evolution1() {
  Math.random();
  ntotal++; 
  rx = -1.0+2.0*Math.random(); 
  ry = -1.0+2.0*Math.random(); 
  // Points exactly on the circle count as inside.
  if(rx*rx+ry*ry<=1) {
  markerColor = java.awt.Color.RED; 
  nin++;
  } else {
  markerColor = java.awt.Color.BLUE;
  }
  pi = (4.0*nin)/(ntotal);
  }
  public void _method_for_startStopButton_actionOn() {
  // Stopping the loop around each action keeps a running step from interleaving with the state
  // change.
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
  /**
   * Restores the same values as the field initializers, including spd and the sample counters.
   */
  public synchronized void reset(){
  spd  =  10;
  markerColor  =  java.awt.Color.RED;   
  rx  =  0.0;   
  ry  =  0.0;   
  nin  =  0.0;   
  ntotal  =  0.0;   
  pi  =  0.0;   
  }
  /**
   * Counters are not cleared here; only reset() zeroes them.
   */
  public synchronized void initialize(){
  _resetSolvers();
  }
  public synchronized void step(){
    _evolution1();
 }
  public synchronized void update(){
  }
  public void _freeMemory() { 
  System.gc(); 
  }
}

/*
 * Builds and drives a simple animation that plots a user-entered function u(x,t) over a fixed x
 * range as time advances. The constructor creates a WaveFunctionSimulation, which in turn creates
 * the view, stores both back into this object and calls reset before command-line arguments are
 * processed. Each step advances t by dt, and each update samples the view's waveFunction
 * expression at np evenly spaced x values into the x and y arrays. Button and field handlers
 * bracket their changes with disableLoop and enableLoop so that the animation loop does not run
 * during a change. reset must run before update, because update writes into arrays that only reset
 * allocates.
 */
package Phy200.Week02.WaveFunction_pkg;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class WaveFunction extends AbstractModel {
 public WaveFunctionSimulation     _simulation = null;
 public WaveFunctionView           _view       = null;
 public WaveFunction               _model      = this;

 /**
  * Read by the simulation constructor through setStepsPerDisplay, so each model step is followed
  * by a redraw.
  */
 public int    _getStepsPerDisplay() { return 1; }

 public static String _getEjsModel () {
  return "Phy200/Week02/WaveFunction.xml";
 }
 public static String _getModelDirectory () {
  return "Phy200/Week02/";
 }
 public static Set<String> _getEjsResources() {
  Set<String> set = new HashSet<String>();
  set.add("Phy200/Week02/WaveFunctionPlot/WaveFunction.html");
  set.add("Phy200/Week02/WaveFunctionPlot/WaveFunction.html");
  set.add("Phy200/Week02/WaveFunctionPlot/WaveFunction.jpg");
  set.add("Phy200/Week02/WaveFunctionPlot/WaveFunctionSampling.gif");
  set.add("Phy200/Week02/WaveFunctionPlot/WaveFunctionSampling.html");
  return set;
 }

 /**
  * The argument loop handles three flags: "-_lookAndFeel" consumes the following argument as its
  * value, the two decoration flags toggle window decoration, and the last decoration flag given
  * wins.
  */
 public static void main(String[] args) {
  String lookAndFeel=null;
  boolean decorateWindows=true;
  if(args!=null) {
   for(int i=0; i<args.length;i++) {
    if(args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
    else if(args[i].equals("-_decorateWindows")) decorateWindows=true;
    else if(args[i].equals("-_doNotDecorateWindows")) decorateWindows=false;
   }
  }
  if(lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
  ResourceLoader.addSearchPath(WaveFunction._getModelDirectory());
  boolean _isLaunchedByEJS = false;
  // The presence of the osp_ejs system property marks a launch from the EJS environment, and the
  // library path is set in either case.
  try { if(System.getProperty("osp_ejs")!=null) { 
            Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
            _isLaunchedByEJS = true;
  }} catch (Exception exc) { _isLaunchedByEJS = false; }
   // A missing or non-numeric screen property makes parseInt throw, and the exception is swallowed
   // so the default screen is kept.
   try { EjsControl.setDefaultScreen (Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) { }
   if(!_isLaunchedByEJS) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
  new WaveFunction(args);
  
 }

 public WaveFunction () {
  this(null, null, null, null, null, false);
 }

 public WaveFunction (String[] args) {
  this(null, null, null, null, args, true);
 }

 /**
  * Locales whose decimal separator is not '.' (for example ',', which would show dt as 0,05) get
  * their FORMAT category forced to US, so numbers display and parse with a point. This happens
  * before the simulation and view are built.
  */
 public WaveFunction(String _windowName, java.awt.Frame _parentFrame, java.net.URL _codebase, LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
  __theArguments = args;
  __theApplet = _applet;
  java.text.NumberFormat  format = java.text.NumberFormat.getInstance();
  if(format instanceof java.text.DecimalFormat && ((java.text.DecimalFormat)format).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
  _simulation = new WaveFunctionSimulation (this, _windowName, _parentFrame, _codebase, _autoplayFirst);
  // The simulation constructor has already assigned _view, and this cast reads the same object
  // back through getView.
  _view       = (WaveFunctionView) _simulation.getView();
  _simulation.processArguments(args);
 }

 public View getView() {
  return _view;
 }

 public Simulation getSimulation() {
  return _simulation;
 }

 /**
  * Called from initialize(), so every reset-and-initialize cycle also resets the initial
  * conditions of the external application.
  */
 public void _resetSolvers ()    {
  _external.resetIC();
  
 }
 public String _externalInitCommand(String _solverCommand) {
  StringBuffer _newCommand = new StringBuffer();
  
  return _newCommand.toString();
 }
 public synchronized void _externalSetValues (boolean setAsDefault, org.colos.ejs.library.external.ExternalApp _ext) {
  
 }
 public synchronized void _externalGetValues (boolean isFinished, org.colos.ejs.library.external.ExternalApp _ext) {
  
 }
 /**
  * t is the current time and dt is the amount added per step; np is the number of sample points,
  * which reset uses as the length of x and y.
  */
 public double t = 0.0;
 public double dt = 0.05;
 public int np = 500;
 public double x[];
 public double y[];
 public double xmin = -10.0;
 public double xmax = 10.0;
 static {
   ToolForData.setTool(new ToolForDataFull());
 }
 /**
  * With dt = 0.05 and the simulation's 20 frames per second at one step per frame, t grows by
  * about 1.0 per second of running.
  */
 public void _evolution1() { // step
  
  t +=dt;
 }
 public void _constraints1() { // update
  // With the defaults, dx = 20/500 = 0.04, so x runs from -10.00 to 9.96 and xmax itself is not
  // sampled. The loop needs x and y to hold at least np entries.
  double dx = (xmax-xmin)/np;
  double xx = xmin;
  for(int i = 0; i<np;i++) {
    x[i] = xx;
    // The curve is evaluated at the current time, so every frame redraws the whole curve as it is
    // at t.
    y[i] = _view.waveFunction.evaluate(xx, t);
    xx+=dx;
  }
 }
 public void _method_for_startPauseButton_actionOn () { // startPauseButton.action
  _simulation.disableLoop();
  _play();
  _simulation.enableLoop();
  
 }
 public void _method_for_startPauseButton_actionOff () { // startPauseButton.action
  _simulation.disableLoop();
  _pause();
  _simulation.enableLoop();
  
 }
 public void _method_for_stepButton_action () { // stepButton.action
  _simulation.disableLoop();
  _step();
  _simulation.enableLoop();
  
 }
 /**
  * Only time is restarted here; the range, dt and the function are left as they are.
  */
 public void _method_for_resetTimeButton_action () { // resetTimeButton.action
  _simulation.disableLoop();
  t= 0.0;
  _simulation.enableLoop();
  
 }
 /**
  * reset restores all field defaults and new arrays before initialize resets the solvers.
  */
 public void _method_for_resetButton_action () { // resetButton.action
  _simulation.disableLoop();
  _reset();
  _initialize();
  _simulation.enableLoop();
  
 }
 /**
  * Editing the function restarts time at zero, so the new expression is shown from t = 0.
  */
 public void _method_for_waveFunction_action () { // waveFunction.action
  _simulation.disableLoop();
  t= 0.0;
  _simulation.enableLoop();
  
 }
 /**
  * The range and time fields can be edited only while the animation is paused.
  */
 public boolean _method_for_xminField_editable () {
  return _isPaused();
 }
 public void _method_for_xminField_action () { // xminField.action
  _simulation.disableLoop();
  _initialize();
  _simulation.enableLoop();
  
 }
 public boolean _method_for_xmaxField_editable () {
  return _isPaused();
 }
 public void _method_for_xmaxField_action () { // xmaxField.action
  _simulation.disableLoop();
  _initialize();
  _simulation.enableLoop();
  
 }
 public boolean _method_for_tField_editable () {
  return _isPaused();
 }
 public void _method_for_tField_action () { // tField.action
  _simulation.disableLoop();
  _initialize();
  _simulation.enableLoop();
  
 }
 public boolean _method_for_dtField_editable () {
  return _isPaused();
 }
 /**
  * Restores every field to its declared default and allocates fresh x and y arrays of length np.
  */
 public synchronized void reset() {
  t = 0.0;
  dt = 0.05;
  np = 500;
  x = new double[np];
  y = new double[np];
  xmin = -10.0;
  xmax = 10.0;
 }
 public synchronized void initialize() {
  _resetSolvers();
 }
 public synchronized void step() {
  _evolution1();
 }
 public synchronized void update() {
  _constraints1();
 }
 /**
  * After this, update would fail until reset allocates the arrays again.
  */
 public void _freeMemory() {
  x = null;
  y = null;
  
  System.gc();
 }
}

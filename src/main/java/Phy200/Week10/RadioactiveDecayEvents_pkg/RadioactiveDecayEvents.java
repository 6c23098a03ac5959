/*
 * Simulates radioactive decay as discrete random events: in each time step every remaining nucleus
 * decays independently with probability 1-exp(-lambda*dt). Each decay count is drawn one step
 * ahead. Initialization resets time, records the starting count n0, clears the trace and table,
 * and draws the first delta; each evolution step then applies the pending delta, advances time,
 * draws the next one and pauses at zero. The data table therefore pairs each time and count with
 * the number about to decay. The edits to n, rate and dt are only allowed while paused and restart
 * the run through _initialize.
 */
package Phy200.Week10.RadioactiveDecayEvents_pkg;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;

public class RadioactiveDecayEvents extends org.colos.ejs.library.AbstractModel {
  public RadioactiveDecayEventsSimulation _simulation = null;
  public RadioactiveDecayEventsView _view = null;
  public RadioactiveDecayEvents _model = this;
  /**
   * Fixed at one, so each display frame follows exactly one decay step.
   */
  public int _getStepsPerDisplay() {return 1;	}
  public static String _getEjsModel()       {        return "Phy200/Week10/RadioactiveDecayEvents.xml"; }
  public static String _getModelDirectory() {        return "Phy200/Week10/"; }
  public static Set<String> _getEjsResources()
  {
  Set<String> _ejs_resources = new HashSet<String>();
  _ejs_resources.add("Phy200/Week10/RadioactiveDecayEvents/RadioactiveDecayEventsExercises.html");
  _ejs_resources.add("Phy200/Week10/RadioactiveDecayEvents/DecayODE.gif");
  _ejs_resources.add("Phy200/Week10/RadioactiveDecayEvents/ExponentialDecay.gif");
  _ejs_resources.add("Phy200/Week10/RadioactiveDecayEvents/options.jpg");
  _ejs_resources.add("Phy200/Week10/RadioactiveDecayEvents/RadioactiveDecayEvents.html");
  _ejs_resources.add("Phy200/Week10/RadioactiveDecayEvents/RadioactiveDecayEventsExercises.html");
  _ejs_resources.add("Phy200/Week10/RadioactiveDecayEvents/radioactivity.gif");
  _ejs_resources.add("Phy200/Week10/RadioactiveDecayEvents/RadioactivityDecayEqn.gif");
  _ejs_resources.add("Phy200/Week10/RadioactiveDecayEvents/RadioactiveDecayEvents.html");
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
  if (_args[_i].equals("-_lookAndFeel"))  {_look_and_feel = _args[++_i]; }
  else if (_args[_i].equals("-_decorateWindows")) { _decorate_windows = true; }
  else if (_args[_i].equals("-_doNotDecorateWindows")) { _decorate_windows = false; }
  }
  }
  if (_look_and_feel != null) OSPRuntime.setLookAndFeel(_decorate_windows, _look_and_feel);
  org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/");
  boolean _under_ejs = false;
  try {
  if (System.getProperty("osp_ejs")!=null)
  {
  _under_ejs = true;
  org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); 
  }
  } catch (Exception _exc) { _under_ejs = false; }
  try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception e2) { }
  if (!_under_ejs) org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
  new RadioactiveDecayEvents(_args);
  }
  public RadioactiveDecayEvents()
  {
  this(null, null, null, null, null, false); 
  }
  public RadioactiveDecayEvents(String[] _args)
  {
  this(null, null, null, null, _args, true); 
  }
  public RadioactiveDecayEvents(String _name, java.awt.Frame _parentFrame, java.net.URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst)
  {
  __theArguments = _arguments;
  __theApplet = _applet;
  java.text.NumberFormat _number_format = java.text.NumberFormat.getInstance();
  if (_number_format instanceof java.text.DecimalFormat) 
  { 
  java.text.DecimalFormatSymbols _decimal_format_symbols = ((java.text.DecimalFormat) _number_format).getDecimalFormatSymbols(); 
  if (_decimal_format_symbols.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
  }
  _simulation = new RadioactiveDecayEventsSimulation(this, _name, _parentFrame, _codebase, _autoplayFirst);
  _view = (RadioactiveDecayEventsView) _simulation.getView();
  _simulation.processArguments(_arguments);
  }
  public org.colos.ejs.library.View getView() {return _view; }
  public org.colos.ejs.library.Simulation getSimulation() {return _simulation; }
  public void _resetSolvers(){_external.resetIC(); }
  public String _externalInitCommand(String _cmd){  StringBuffer code = new StringBuffer();  return code.toString(); }
  public synchronized void _externalSetValues(boolean _firstTime,org.colos.ejs.library.external.ExternalApp _external){  }
  public synchronized void _externalGetValues(boolean _firstTime,org.colos.ejs.library.external.ExternalApp _external){  }
static { org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());  }
  public int stride  =  1;
  /**
   * n0 takes n's initial value of 100, since n is declared first.
   */
  public int n  =  100, n0  =  n;
  /**
   * delta holds the decay count drawn for the next step; n -= delta narrows the result back to
   * int.
   */
  public double delta  =  0.0;
  public double lambda  =  0.5;
  public double t  =  0.0;
  public double dt  =  0.1;
  /**
   * Copies the current n into n0, which is what the restore handlers later put back.
   */
  public void _initialization1()  {
  t = 0.0;
  n0 = n;
  _view.radioactivityTrace.clear();
  _view.dataTable.clearData();
  computeDecay();
  }
  /**
   * Applies the count drawn last time, e.g. n=100 and delta=5 give n=95 and t=0.1, then draws from
   * 95. delta never exceeds n, so n stops at zero and the run pauses there.
   */
  public void _evolution1() {
  n -= delta;
  t += dt;
  computeDecay();
  if (n==0) _pause();
  }
  public void computeDecay() {
  delta = 0;
  // chance that a single nucleus decays within one time step
  double probability = 1-Math.exp(-lambda*dt);
  // With n=0 the loop does not run, so delta stays 0.
  for (int i=0;i<n;i++) {
  if (Math.random()<probability) delta++;
  }
  }
  public void _method_for_startStopButton_actionOn() {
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
  /**
   * n must go back to n0 first, because initialize copies n into n0; otherwise the decayed count
   * would become the new start.
   */
  public void _method_for_resetTime_action() {
  _simulation.disableLoop();
  n=n0;
  _initialize();
  _simulation.enableLoop();
  }
  public void _method_for_resetButton_action() {
  _simulation.disableLoop();
  _reset();
  _simulation.enableLoop();
  }
public boolean _method_for_nField_editable()  {
      return _isPaused();
  }
  /**
   * n is not restored here, so the typed value becomes the new n0.
   */
  public void _method_for_nField_action() {
  _simulation.disableLoop();
  _initialize();
  _simulation.enableLoop();
  }
public boolean _method_for_rateField_editable()  {
      return _isPaused();
  }
  /**
   * A new rate restarts the run from the original count, with a fresh first delta.
   */
  public void _method_for_rateField_action() {
  _simulation.disableLoop();
  n=n0;
  _initialize();
  _simulation.enableLoop();
  }
public boolean _method_for_dtField_editable()  {
      return _isPaused();
  }
  public void _method_for_dtField_action() {
  _simulation.disableLoop();
  n=n0;
  _initialize();
  _simulation.enableLoop();
  }
    /**
     * Row appended to the table: time, current count and pending decay count.
     */
    public double[] _method_for_dataTable_input()  {
      return new double[]{t,n,delta};
    }
  /**
   * Clears the rows and redraws delta for the current n, so the pending decay count changes before
   * the single new row is added.
   */
  public void _method_for_clearTabel_action() {
  _simulation.disableLoop();
  _view.dataTable.clearData();
  computeDecay();
  _view.dataTable.appendRow(new double[]{t,n,delta});
  _simulation.enableLoop();
  }
  public void _method_for_strideField_action() {
  _simulation.disableLoop();
  // Values of zero or below become 1.
  stride = Math.max(1,stride);
  _simulation.enableLoop();
  }
  /**
   * Restores every field to its declared default, including n0=100.
   */
  public synchronized void reset(){
  stride  =  1;
  n  =  100;
  n0  =  n;
  delta  =  0.0;   
  lambda  =  0.5;   
  t  =  0.0;   
  dt  =  0.1;   
  }
  /**
   * _initialization1 runs before _resetSolvers.
   */
  public synchronized void initialize(){
    _initialization1();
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

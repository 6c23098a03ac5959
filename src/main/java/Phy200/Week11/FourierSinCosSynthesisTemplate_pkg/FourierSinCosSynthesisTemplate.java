/*
 * Runs a Fourier synthesis plot. The model holds a constant term a0 and sine and cosine
 * coefficient arrays for n/2 frequencies, and each update rebuilds the plotted trace across x.
 * main reads window flags, sets library paths and builds the model, and the model constructor
 * creates its Simulation and View. reset must allocate the arrays before initialize calls changeN,
 * because changeN reads outputTable to size the coefficient table and binds the arrays to its
 * rows. The slider, the field, the table and the reset button each pause the loop, change the
 * state and then resume it.
 */
package Phy200.Week11.FourierSinCosSynthesisTemplate_pkg;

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
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class FourierSinCosSynthesisTemplate extends AbstractModel {
  public FourierSinCosSynthesisTemplateSimulation _simulation = null;
  public FourierSinCosSynthesisTemplateView _view = null;
  public FourierSinCosSynthesisTemplate _model = this;
  public int _getStepsPerDisplay() { return 1; }
  public static String _getEjsModel() { return "Phy200/Week11/FourierSinCosSynthesisTemplate.xml"; }
  public static String _getModelDirectory() { return "Phy200/Week11/"; }
  /**
   * Collects the resource paths the model uses; because this is a HashSet, the
   * FourierSinCosSynthesis.html entry that appears twice is stored only once.
   */
  public static Set<String> _getEjsResources() {
    Set<String> _resourceFiles = new HashSet<String>();
        _resourceFiles.add("Phy200/Week11/Fourier/FourierSin.html");
        _resourceFiles.add("Phy200/Week11/Fourier/FourierSinCos.html");
        _resourceFiles.add("Phy200/Week11/Fourier/FourierSinCosSynthesis.html");
        _resourceFiles.add("Phy200/Week11/Fourier/fourier_sincos_series.gif");
        _resourceFiles.add("Phy200/Week11/Fourier/fourier_sin_series.gif");
        _resourceFiles.add("Phy200/Week11/Fourier/sawtooth.jpg");
        _resourceFiles.add("Phy200/Week11/Fourier/sine_series_basis.gif");
        _resourceFiles.add("Phy200/Week11/Fourier/sin_series_basis.gif");
        _resourceFiles.add("Phy200/Week11/Fourier/FourierSinCosSynthesis.html");
        return _resourceFiles;
  }
  public static void main(String[] _args) {
    /** Define the look and feel to use */
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    {
      // -_lookAndFeel takes the following argument as its value and skips past it, so that flag
      // must not be the last argument.
      if (_args!=null) for(int i=0;i<_args.length;i++) {
        if (_args[i].equals("-_lookAndFeel")) {
          _lookAndFeel = _args[++i];
        }
        else if (_args[i].equals("-_decorateWindows")) {
          _decorateWindows = true;
        }
        else if (_args[i].equals("-_doNotDecorateWindows")) {
          _decorateWindows = false;
        }
      }
    }
    // The look and feel changes only when one was named; the decorate flags on their own change
    // nothing here.
    if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    ResourceLoader.addSearchPath("Phy200/Week11/");
    boolean _customSimulationPathFlag = false;
    try {
      // If osp_ejs is set, the library path is set here; if this throws, the flag stays false and
      // the same path is set below, so the path is set in either case.
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        _customSimulationPathFlag = true;
      }
    } catch (Exception _exc) { _customSimulationPathFlag = false; }
    // The optional screen property picks the default screen; a missing or non-numeric value
    // throws, and the error is ignored.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception _exc) {  }
    if (!_customSimulationPathFlag) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new FourierSinCosSynthesisTemplate(_args);
  }
  /**
   * The no-argument form passes autoplayFirst false, while the args form passes true.
   */
  public FourierSinCosSynthesisTemplate() { this(null,null,null,null,null,false); }
  public FourierSinCosSynthesisTemplate(final String[] _args) { this(null,null,null,null,_args,true); }
  public FourierSinCosSynthesisTemplate(final String _simName, final Frame _frame, final URL _codeBase, final LauncherApplet _theApplet, final String[] _args, boolean _autoplayFirst) {
    __theArguments = _args;
    __theApplet = _theApplet;
    // When the default number format uses a separator other than '.', such as a comma, the format
    // locale is switched to US so values show and parse with a point.
    NumberFormat _numberFormat = NumberFormat.getInstance();
    if (_numberFormat instanceof DecimalFormat) {
      if (((DecimalFormat)_numberFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
    // The Simulation constructor builds the View and stores it in _view; it is read back here from
    // the Simulation before the arguments are processed.
    _simulation = new FourierSinCosSynthesisTemplateSimulation(this,_simName,_frame,_codeBase,_autoplayFirst);
    _view = (FourierSinCosSynthesisTemplateView) _simulation.getView();
    _simulation.processArguments(_args);
  }
  public View getView() { return _view; }
  public Simulation getSimulation() { return _simulation ; }
  public void _resetSolvers() { _external.resetIC(); }
  public String _externalInitCommand(String _command) { StringBuffer _buff = new StringBuffer(); return _buff.toString(); }
  public synchronized void _externalSetValues(boolean _setAfterRun, ExternalApp _theApp) {  }
  public synchronized void _externalGetValues(boolean _getAfterRun, ExternalApp _theApp) {  }
  /**
   * The period width; the trace and the axes span from -domain/2 to 3*domain/2.
   */
  public double domain = 2*Math.PI;
  /**
   * The coefficient count split between sine and cosine; changeN keeps it at least 2 and uses n/2
   * table columns.
   */
  public int n = 10;
  public double a0 = 0.;
  public double[] sinCoef;
  public double[] cosCoef;
  public double[] freqs;
  /**
   * Three rows of n/2 values, holding frequencies, sine coefficients and cosine coefficients;
   * after changeN, freqs, sinCoef and cosCoef are these same rows.
   */
  public double[][] outputTable;
  public void _initialization1() {
    changeN();
  }
  public void _constraints1() {
    _view.synthesizeTrace.clear();
    // 1000 points with dx = 2*domain/1000 cover 2*domain, starting at -domain/2; for domain 2π the
    // trace runs from -π to just under 3π.
    double x = -domain/2.0, dx = (2*domain)/1000.0;
    for(int i=0; i<1000; i++) {
      // Each point starts from the constant term a0.
      double y = a0;
      for (int j=0; j<sinCoef.length; j++){
      }
      _view.synthesizeTrace.addPoint(x,y);
      x += dx;
    }
  }
  static {
    ToolForData.setTool(new ToolForDataFull());
  }
  public void changeN() {
    // Clamping n to at least 2 keeps n/2 at least 1; for example, n=7 gives 3 columns.
    n = Math.max(2,n);
    // The table is rebuilt only when the column count changes, and a rebuild zeroes every
    // coefficient; an unchanged size keeps the entered values. outputTable must already exist,
    // which reset ensures.
    if(outputTable[0].length != n/2) 
      outputTable = new double[3][n/2];
    // Binding the arrays to the table rows means an edit in the table changes sinCoef and cosCoef
    // directly.
    freqs = outputTable[0];
    sinCoef = outputTable[1];
    cosCoef = outputTable[2];
    // Frequencies run from 1 to n/2, so n=10 gives 1, 2, 3, 4 and 5.
    for(int i=0; i<sinCoef.length; i++)
      freqs[i] = (double)(i+1);
    _view.coefficientArrayPanel.refreshTable();
  }
  /**
   * These x limits match the trace range: -π to 3π when domain is 2π.
   */
  public double _method_for_plottingPanel_minimumX() {
return -domain/2;
  }
  public double _method_for_plottingPanel_maximumX() {
return 3*domain/2;
  }
  /**
   * Fixed at 2π, whatever the value of domain.
   */
  public double _method_for_rightBox_x() {
return 2*Math.PI;
  }
  /**
   * Each handler pauses the simulation loop while the state is reset or the arrays are rebound,
   * then resumes it.
   */
  public void _method_for_resetButton_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }
  public void _method_for_nSlider_dragaction() {
    _simulation.disableLoop();
    this.changeN();
    _simulation.enableLoop();
  }
  public void _method_for_nField_action() {
    _simulation.disableLoop();
    this.changeN();
    _simulation.enableLoop();
  }
  public void _method_for_coefficientArrayPanel_action() {
    _simulation.disableLoop();
    this.changeN();
    _simulation.enableLoop();
  }
  /**
   * Restores domain 2π, n 10 and five-element zero arrays; sinCoef, cosCoef and freqs stay
   * separate from outputTable until changeN rebinds them to its rows.
   */
  public synchronized void reset() {
    domain = 2*Math.PI;
    n = 10;
    a0 = 0.;
    sinCoef = new double[n/2];
    for (int i=0; i<n/2; i++) {
      sinCoef[i]=0.;
    }
    cosCoef = new double[n/2];
    for (int i=0; i<n/2; i++) {
      cosCoef[i]=0.;
    }
    freqs = new double[n/2];
    for (int i=0; i<n/2; i++) {
      freqs[i]=0.;
    }
    outputTable = new double[3][n/2];
    for (int i=0; i<3; i++) {
      for (int j=0; j<n/2; j++) {
        outputTable[i][j]=0.;
      }
    }
  }
  /**
   * This runs after reset, so changeN finds outputTable already allocated.
   */
  public synchronized void initialize() {
    _initialization1();
    _resetSolvers();
  }
  public synchronized void step() {
  }
  /**
   * step does nothing; only update redraws the trace from the current coefficients.
   */
  public synchronized void update() {
    _constraints1();
  }
  /**
   * Drops the array references and asks for a collection; the trace can't be rebuilt until reset
   * allocates the arrays again.
   */
  public void _freeMemory() {
    sinCoef = null;
    cosCoef = null;
    freqs = null;
    outputTable = null;
    System.gc();
  }
}

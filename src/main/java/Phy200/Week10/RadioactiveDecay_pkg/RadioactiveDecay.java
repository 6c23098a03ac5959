package Phy200.Week10.RadioactiveDecay_pkg;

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

/**
* A class to describe the simulation
*/
public class RadioactiveDecay extends AbstractModel {

  // VARIABLES DECLARATION

  public RadioactiveDecaySimulation _simulation = null;
  public RadioactiveDecayView _view = null;
  public RadioactiveDecay _model = this;

  public int _getStepsPerDisplay() { return 1; }
  static public String _getEjsModel () { return "Phy200/Week10/RadioactiveDecay.xml"; }
  static public String _getModelDirectory () { return "Phy200/Week10/"; }

  static public java.util.Set<String> _getEjsResources() {
    java.util.Set<String> resources = new java.util.HashSet<String>();
    resources.add("Phy200/Week10/RadioactiveDecay/RadioactiveDecay.html"); // description
    resources.add("Phy200/Week10/RadioactiveDecay/DecayODE.gif");
    resources.add("Phy200/Week10/RadioactiveDecay/DecayProbability.gif");
    resources.add("Phy200/Week10/RadioactiveDecay/ExponentialDecay.gif");
    resources.add("Phy200/Week10/RadioactiveDecay/RadioactiveDecay.html");
    resources.add("Phy200/Week10/RadioactiveDecay/RadioactiveDecayExercise.html");
    resources.add("Phy200/Week10/RadioactiveDecay/radioactrivedecay.gif");
    resources.add("Phy200/Week10/RadioactiveDecay/RadioactiveDecayExercise.html");
    return resources;
  }

  /**
  * Starts the simulation engine
  */ 
  static public void main(String[] args) {
    String lookAndFeel = null;
    boolean decorated = true;

    if (args!=null) {
       for (int i = 0; i < args.length; i++)  {
          if (args[i].equals("-_lookAndFeel"))  {
            lookAndFeel = args[++i];
          } else if (args[i].equals("-_decorateWindows")) {
            decorated = true;
          } else if (args[i].equals("-_doNotDecorateWindows")) {
            decorated = false;
          }
       }
    }

    if (lookAndFeel != null)  OSPRuntime.setLookAndFeel(decorated,lookAndFeel);

    ResourceLoader.addSearchPath(_getModelDirectory());

    // Running from within EJS?
    boolean underEjs  = false;
    try {
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        underEjs  = true;
      }
    } catch (Exception allEx) {
      underEjs = false;
    }

    try {  // Screen to use?
       int screen = Integer.parseInt(System.getProperty("screen"));
       EjsControl.setDefaultScreen(screen);

    } catch (Exception exc) {  // ignore
    }

    if (!underEjs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new RadioactiveDecay(args);
  }

  /**
  * main constructor called by main()
  */
  public RadioactiveDecay() {
    this(null, null, null, null, null, false);
  }

  /**
  * main constructor called by main()
  *
  * @param args String[]
  */ 
  public RadioactiveDecay(String[] args) {
    this(null, null, null, null, args, true);
  }

  /**
  * main constructor
  *
  * @param _viewFactoryKey String  // Simple String
  * @param _frame java.awt.Frame  // The parent
  * @param _codebase URL   // Initial codebase to find resources
  * @param _applet LauncherApplet  // Parent applet
  * @param _args String[]  // Command line arguments
  * @param _autoplayFirst whether autoplay is set before the first reset
  */
  public RadioactiveDecay(String _viewFactoryKey, java.awt.Frame _frame, java.net.URL _codebase,  
      LauncherApplet _applet, String[] _args, boolean _autoplayFirst) { 

    __theArguments = _args;
    __theApplet = _applet;

    java.text.NumberFormat theFormat = java.text.NumberFormat.getInstance();
    if (theFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols symb = ((java.text.DecimalFormat)theFormat).getDecimalFormatSymbols();
      if (symb.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }

    _simulation = new RadioactiveDecaySimulation(this, _viewFactoryKey, _frame, _codebase, _autoplayFirst);
    _view = (RadioactiveDecayView)_simulation.getView();
    _simulation.processArguments(_args);
  }

  public View getView() { return _view; }
  public Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() {
    _external.resetIC();


  }

  public String _externalInitCommand(String _uniqueID) {
    StringBuffer _buffer = new StringBuffer();

    return _buffer.toString();
  }

  /**
  * This method is a callback to set the external variables values
  *
  * @param _timeToSet boolean
  * @param _theLauncher ExternalApp
  */
  public synchronized void _externalSetValues(boolean _timeToSet, ExternalApp _theLauncher) {
  }

  /**
  * This method is a callback to get the external variables values
  *
  * @param _timeToGet boolean
  * @param _theLauncher ExternalApp
  */
  public synchronized void _externalGetValues(boolean _timeToGet, ExternalApp _theLauncher) {
  }

  static {
    ToolForData.setTool(new ToolForDataFull());
  }

  /**
  * Parameter stride of type int
  */
  public int stride = 1;
  /**
  * Parameter drawingColor of type int
  */
  public int drawingColor = 0;
  /**
  * Parameter continuous of type boolean
  */
  public boolean continuous = true;
  /**
  * Parameter semilog of type boolean
  */
  public boolean semilog = false;
  /**
  * Parameter n of type int
  */
  public int n = 1000;
  /**
  * Parameter n0 of type int
  */
  public int n0 = n;
  /**
  * Parameter lambda of type double
  */
  public double lambda = 0.5;
  /**
  * Variable t of type double
  */
  public double t = 0.0;
  /**
  * Variable dt of type double
  */
  public double dt = 0.1;

  // EVOLUTION DEFINITION

  /**
  * Initializes the variables
  */
  public synchronized void reset() {
    stride = 1;
    drawingColor = 0;
    continuous = true;
    semilog = false;
    n = 1000;
    n0 = n;
    lambda = 0.5;
    t = 0.0;
    dt = .1;
  }

  public synchronized void initialize() {
    _resetSolvers();

  }

  public synchronized void step() {
    _evolution1();

  }

  public synchronized void update() {
  }


  // CUSTOM CODE SECTION
  public void _evolution1() {
    int Nd = 0;  //number of dead nuclei
    // probability that a single nucleus decays within dt
    double decayProb = 1 - Math.exp(-lambda * dt);
    for (int Ni=0;  Ni<n;  Ni++) {
      double rand = Math.random();
      if (rand<decayProb) Nd++;
    }

    // update the number of living nuclei
    n = n - Nd;
    t = t+dt;

    if (n==0) {
      _pause();
    }


  }

  /**
  * Starts a new trail segment with the current n as initial value
  */
  public void newSegment() {
    n = Math.max(1, n);
    n0 = n;

    if (t == 0) {

      // already at the initial time
      _view.decayTrail.initialize();
      _view.dataTable.clearData();


    } else {
      t = 0;
      _view.decayTrail.newSegment();
      _view.dataTable.clearData();
      drawingColor = drawingColor + 1;
      // make the initial point on the trail
      _view.decayTrail.moveToPoint(t,n);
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

  public void _method_for_resetTimeButton_action() {
    _simulation.disableLoop();
    _pause();
    n=n0;
    newSegment();
    _simulation.enableLoop();
  }

  public void _method_for_resetButton_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }



  public boolean _method_for_nField_editable() {
    return _isPaused();
  }


  public void _method_for_nField_action() {
    _simulation.disableLoop();
    newSegment();
    _simulation.enableLoop();
  }


  public boolean _method_for_rateField_editable() {
    return _isPaused();
  }


  public void _method_for_rateField_action() {
    _simulation.disableLoop();
    n = n0;
    newSegment();
    _simulation.enableLoop();

  }



  public void _method_for_logCheckBox_actionon() {
    _simulation.disableLoop();
    _view.plottingPanel.setLogScaleY(true);
    _simulation.enableLoop();



  }


  public void _method_for_logCheckBox_actionoff() {
    _simulation.disableLoop();
    _view.plottingPanel.setLogScaleY(false);
    _simulation.enableLoop();
  }



  public double[] _method_for_dataTable_input() {
    return new double[] {t,n};
  }

  public void _method_for_clearTabel_action() {
    _simulation.disableLoop();
    _view.dataTable.clearData();
    _view.dataTable.appendRow(new double[] {t,n});
    _simulation.enableLoop();
  }

  public void _method_for_strideField_action() {
    _simulation.disableLoop();
    stride = Math.max(1, stride);
    _simulation.enableLoop();
  }

  public void _freeMemory() {
    System.gc();
  }


}

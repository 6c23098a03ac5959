package Phy200.Week10.RandomWalk1D_solution_V2_pkg;

/**
 * A class to represent the simulation model.
 */
public class RandomWalk1D_solution_V2 extends org.colos.ejs.library.AbstractModel {

  public  RandomWalk1D_solution_V2Simulation _simulation = null;
  public  RandomWalk1D_solution_V2View _view = null;
  public  RandomWalk1D_solution_V2 _model = this;

  public int _getStepsPerDisplay() { return 1; }

  public static String _getEjsModel() {

    return "Phy200/Week10/RandomWalk1D_solution_V2.xml";
  }

  public static String _getModelDirectory() {

    return "Phy200/Week10/";
  }

  /**
   * To allow for the loading of resources in the OSP Jar file
   */
  public static java.util.Set<String> _getEjsResources() {

    return new java.util.HashSet<String>();
  }

  /**
   * Main method. Invoked by double-clicking in a Java VM that supports JAR files.
   */
  public static void main(String[] _args) {

    String _lafClass = null;
    boolean _decorations = true;
    if(_args!=null) {
      for(int i = 0; i<_args.length;i++) {
        if(_args[i].equals("-_lookAndFeel")) _lafClass = _args[++i];
        else if(_args[i].equals("-_decorateWindows")) _decorations = true;
        else if(_args[i].equals("-_doNotDecorateWindows")) _decorations = false;
      }
    }

    if(_lafClass!=null)
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorations,_lafClass);

    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/");

    // Set the path to the simulation engine (EJS library)
    boolean _runningFromEJS = false;
    try {
      if(System.getProperty("osp_ejs") != null) {
        org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        _runningFromEJS = true;
      }
    } catch(Exception _e) {
    }
    // Set the default screen (if given as an Java property)
    try {
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception _e) {
    }


    if(!_runningFromEJS)
      org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");

    new RandomWalk1D_solution_V2(_args);
  }

  /**
   * The constructor
   */
  public RandomWalk1D_solution_V2() {
    this(null,null,null,null,null,false);
  }

  /**
   * A custom constructor
   * 
   * @param _args the command-line arguments
   */
  public RandomWalk1D_solution_V2(String[] _args) {
    this(null,null,null,null,_args,true);
  }

  /** 
   * The constructor
   */
  public RandomWalk1D_solution_V2(String _titleName,java.awt.Frame _parent,java.net.URL _codeBase,
                    org.colos.ejs.library.LauncherApplet _applet,String[] _args,boolean _autoplayFirst) {
    __theArguments = _args;
    __theApplet    = _applet;

    // Local or global decimal separator?
    java.text.NumberFormat _format = java.text.NumberFormat.getInstance();
    if(_format instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols _symb = ((java.text.DecimalFormat) _format).getDecimalFormatSymbols();
      if (_symb.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }

    // Create the simulation (the agent)
    _simulation = new RandomWalk1D_solution_V2Simulation(this,_titleName,_parent,_codeBase,_autoplayFirst);
    _view       = (RandomWalk1D_solution_V2View) _simulation.getView();
    _simulation.processArguments(_args);
  }

  public org.colos.ejs.library.View getView() { return _view; }

  public org.colos.ejs.library.Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() { _external.resetIC(); }

  /** 
   * creates a ExternalApp instance with a given initial command and other commands stored in the model
   */
  public String _externalInitCommand(String initial){
    StringBuffer command = new StringBuffer();
    return command.toString();
  }

  public synchronized void _externalSetValues(boolean checkThread,org.colos.ejs.library.external.ExternalApp _external) {}

  public synchronized void _externalGetValues(boolean checkThread,org.colos.ejs.library.external.ExternalApp _external) {}

  // static initializer block
  static {
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }

  public void _evolution1() {
    steps++;
    for (int i=0;i<n;i++){
    	if (Math.random()<0.5)
    		walkers[i]+=1;
    	else
    		walkers[i]-=1;
    }
  }
  public void _constraints1() {
    for (int i=0;i<n;i++){
    	
      position[i]= i - n/2.0;
      // k steps to the right out of steps end at 2k-steps; the other parity is never reached
      int twiceK = steps + i - n/2;
      distribution[i] = (twiceK%2==0) ? probability(steps,twiceK/2) : 0;
    
    }
  }

  // Math functions
  
// probability of k steps to the right out of steps, each taken with probability 1/2
public double probability(int steps, int k){
	int N = steps;
	if(k<0 || k>N) return 0;
	return Math.exp(binomialCoef(N,k)+N*Math.log(0.5));
}

// natural logarithm of the binomial coefficient, which itself overflows for large N
public double binomialCoef(int N, int k){
	return factorial(N)-factorial(k)-factorial(N-k);
}
// natural logarithm of N!
public double factorial(int N){
	double fact = 0;
	for(int i = 1; i<=N; i++){
		fact += Math.log(i);
	}
	return fact;
}


  public int steps = 0;
  public double p = 0.5;
  public int n = 32;
  public double [] walkers;
  public double [] position;
  public double [] distribution;
//methods for auxilliary variables

  /**
   * Method for minimumX of plottingPanel
   *
   */
  public double _method_for_plottingPanel_minimumX() {
            return  -n;
  }

  // methods for actions

  /**
   * Method for action of startStopButton
   *
   */
  public void _method_for_startStopButton_actionOn() {
    _simulation.disableLoop();
      _play();
    _simulation.enableLoop();
  }

  /**
   * Method for action of startStopButton
   *
   */
  public void _method_for_startStopButton_actionOff() {
    _simulation.disableLoop();
      _pause();
    _simulation.enableLoop();
  }

  /**
   * Method for action of stepButton
   *
   */
  public void _method_for_stepButton_action() {
    _simulation.disableLoop();
      _step();
    _simulation.enableLoop();
  }

  /**
   * Method for action of resetButton
   *
   */
  public void _method_for_resetButton_action() {
    _simulation.disableLoop();
      _reset();
    _simulation.enableLoop();
  }

  // method to reset the model

  public synchronized void reset() {
    steps= 0;
    p= 0.5;
    n= 32;
    walkers= new double[n];
    for (int _i=0;_i<n;_i++) { 
      walkers[_i]=0.0;
    }
    position= new double[n];
    for (int _i=0;_i<n;_i++) { 
      position[_i]=0.0;
    }
    distribution= new double[n];
    for (int _i=0;_i<n;_i++) { 
    	distribution[_i]=0.0;
    }

  }

  //*************************************
  // Ejs Model Methods
  //*************************************

  // initialize the model

  public synchronized void initialize() {
    _resetSolvers();

  }

  // perform one step of evolution

  public synchronized void step() {
    _evolution1();
  }

  // various updates

  public synchronized void update() {
    _constraints1();
  }

  // free internal data structures

  public void _freeMemory() {
    walkers= null;
    position= null;
    distribution= null;
    java.lang.System.gc();
  }
}

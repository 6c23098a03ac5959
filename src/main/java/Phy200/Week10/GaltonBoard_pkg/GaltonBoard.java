/*
 * Simulates a Galton board in which a ball starts at the top peg and drops one row per bounce. At
 * each row it moves one unit right with probability p or left otherwise. Once it passes the last
 * of N rows, its x is appended to a histogram and it restarts. reset sets N and p and allocates
 * the peg arrays, and _initialization1 fills the peg coordinates. _evolution1 bounces once, or in
 * high-speed mode runs a whole batch. changeN and changP, run from input fields that are editable
 * only while paused, clamp the new value and clear the drawn results.
 */
package Phy200.Week10.GaltonBoard_pkg;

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

public class GaltonBoard extends AbstractModel {
  /** The simulation corresponding with this model */
  public GaltonBoardSimulation _simulation = null;
  /** The view corresponding with this model */
  public GaltonBoardView _view = null;
  /** An alias for this model */
  public GaltonBoard _model = this;

  /** Create a new model by itself */
  public GaltonBoard() {
    this(null, null, null, null, null, false);
  }

  /** Create a new model with the specified runtime arguments*/
  public GaltonBoard(String[] _arguments) {
    this(null, null, null, null, _arguments, true);
  }

  /** Create a new model with the specified runtime arguments, parent frame and applet */
  public GaltonBoard(String _name, Frame _parent, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat _format = NumberFormat.getInstance();
    if(_format instanceof DecimalFormat && ((DecimalFormat)_format).getDecimalFormatSymbols().getDecimalSeparator() != '.')
      java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    _simulation = new GaltonBoardSimulation(this,_name,_parent,_codebase,_autoplayFirst);
    _view = (GaltonBoardView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  /** Number of steps per display refresh */
  public int _getStepsPerDisplay() { return 1; }

  /** Returns the view class of this model */
  public View getView() { return _view; }

  /** Returns the simulation class of this model */
  public Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() {
    _external.resetIC();
  }

  public String _externalInitCommand(String _cmd) {
    StringBuffer s = new StringBuffer();
    return s.toString();
  }

  public synchronized void _externalSetValues(boolean _any, ExternalApp _application) {
  }

  public synchronized void _externalGetValues(boolean _any, ExternalApp _application) {
  }


  // -------------------------
  // Ejs methods
  // -------------------------

  public void _initialization1() {   /* EJS Initialization 1 */
	// Needs x and y already sized to npegs by reset or changeN.
	positionPegs();
  }

  public void _evolution1() {   /* EJS evolution 1 */
      
	if(highSpeed) {
	  int count = 10*N;
	  // For N 25, count starts at 250 and after k bounces yball is k mod 25. At k 250 yball is 0,
	  // so the loop runs on to k 274, where yball is 24. That bins ten balls and leaves the
	  // eleventh on the last row with its path still in the trace.
	  do {
	    _view.trace.addPoint(xball,yball);
        bounce(); 
	  } while (--count > 0 || yball != N-1);  // keep going until the step budget is spent and the ball is on the last row
	} 
	else bounce();

  }

  public synchronized void reset() {  /* EJS Reset */

  N =  25;
  // Triangular number because row j holds j+1 pegs: 325 for N 25.
  npegs =  N*(N+1)/2;
  x =  new double[npegs];
  for(int i=0; i<npegs; i++)
  	x[i] =  0.0;
  y =  new double[npegs];
  for(int i=0; i<npegs; i++)
  	y[i] =  0.0;
  p =  0.5;
  num =  0;
  highSpeed = true;

  xball =  0;
  yball =  0;

  }

  public synchronized void initialize() {
    _initialization1();
    _resetSolvers();
	}

	public synchronized void step() {
	  _evolution1();
	}

	public synchronized void update() {
	  
	}

	/**
	 * After this x and y are null, so positionPegs fails until reset or changeN allocates them
	 * again.
	 */
	public void _freeMemory() {
    // User should set large items to null
  x =  null;
  y =  null;
    System.gc();
	}

	// -------------------------
	// Variables
	// -------------------------

	public int N =  25;
	public int npegs =  N*(N+1)/2;
	public double[] x, y;        // the coordinates of the pegs
	public double p =  0.5;		 // probability of going right
	/**
	 * Counts balls appended to the histogram; reset, changeN and changP set it back to 0.
	 */
	public int num =  0;		 // number of runs are in histogram
	public boolean highSpeed =  true;
	
	/**
	 * In peg units: after j rows with i right moves, xball is 2i-j, the same x as peg i of row j,
	 * so the ball always sits on a peg.
	 */
	public int xball = 0;        // x location of ball
	public int yball = 0;        // y level of ball
	
  // -------------------------
  // Methods
  // -------------------------

    public void bounce() {  // change ball location by one 
      // yball is raised first, so a ball on row N-1 is binned on the next call without a sideways
      // move; one run is N calls with N-1 moves, ending between -(N-1) and N-1.
      ++yball;   // increment y level
      if (yball<N) { // if in box
        // Math.random is below 1, so p 1 always moves right and p 0 always moves left.
        if (Math.random()<p)
      	  ++xball; 
        else
      	  --xball;
      } else {       // append to histogram
        _view.histogram.append(xball); // add result to histogram of ball's final locations
        ++num;      // increment total number so far
        // The ball restarts at the top peg, and clearing the trace drops the finished path.
        xball =  0;  // reset x and y of ball
        yball =  0;
        _view.trace.clear();	//reset dots array
      }
    }

    /**
     * Fills x and y row by row, giving row j the x values -j, -j+2 up to j at height j; row 2 is
     * -2, 0, 2, and count ends at npegs.
     */
    public void positionPegs() {
      int count = 0;
      for (int j = 0; j < N; j++) {
        for (int i = 0; i <= j; i++) {
          x[count] = (2*i-j);		// x position of peg (local units)
          y[count] = j;  		    // y position of peg (local units)
          count++;
        }
      }
    }
    
    /**
     * Clamps N into 2 to 100, so 150 becomes 100 with 5050 pegs. It then reallocates the peg
     * arrays, restarts the ball and clears trace and histogram, so no result from the old board
     * remains.
     */
    public void changeN() {
      N = Math.min(100,N); 
      N = Math.max(N, 2); 
      npegs = N*(N+1)/2;
      x = new double[npegs];
      y = new double[npegs];
      xball = 0;
      yball = 0;
      _view.trace.clear();	//reset dots array
      _view.histogram.clear(); // clear
      num = 0;
      positionPegs();
    }
    
    /**
     * Clamps p into 0 to 1, so 1.3 becomes 1.0, then restarts the ball and clears everything drawn
     * with the previous p.
     */
    public void changP() {
      p = Math.max(0.0, p);
      p = Math.min(1.0, p);
      xball = 0;
      yball = 0;
      _view.trace.clear();	//reset dots array
      _view.histogram.clear(); // clear history 
      num = 0;
    }

  /**
   * Pegs span -(N-1) to N-1, so a minimum of -N leaves one unit of margin.
   */
  public double _method_for_galtonPanel_minimumX() {   /* Ejs Interface Open 1 */
    return -N  ;
  }



  /**
   * Editable only while paused, so N is typed in only between runs of the loop.
   */
  public boolean _method_for_NField_editable() {   /* Ejs Interface Open 2 */
    return _isPaused()    ;
  }



  public void _method_for_NField_action() {   /* Ejs Interface Run Action 1 */
    _simulation.disableLoop();
    changeN();
    _simulation.enableLoop();
  }



  public boolean _method_for_pField_editable() {   /* Ejs Interface Open 3 */
    return _isPaused()    ;
  }



  public void _method_for_pField_action() {   /* Ejs Interface Run Action 2 */
    _simulation.disableLoop();
    changP();
    _simulation.enableLoop();
  }



  public void _method_for_startStopButton_actionOn() {   /* Ejs Interface Run Action 3 */
    _simulation.disableLoop();
    _play();
    _simulation.enableLoop();
  }



  public void _method_for_startStopButton_actionOff() {   /* Ejs Interface Run Action 4 */
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();

  }



  public void _method_for_stepBtn_action() {   /* Ejs Interface Run Action 5 */
    _simulation.disableLoop();
    _step();
    _simulation.enableLoop();
  }



  public void _method_for_resetButton_action() {   /* Ejs Interface Run Action 6 */
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }



  public double _method_for_plottingPanel_minimumX() {   /* Ejs Interface Open 4 */
    return -N  ;
  }



  public String _method_for_plottingPanel_TRmessage() {   /* Ejs Interface Open 5 */
    // The pattern "0" prints num as a whole number.
    return "number of runs = "+_format(num,"0");
  }

	static {
		ToolForData.setTool(new ToolForDataFull());
	}

  public static void main (String[] _args) {
    String ejsLookAndFeel = null;
    boolean ejsDecorations = true;
    if(_args != null) {
      for(int i=0;i<_args.length;i++) {
        // "-_lookAndFeel" consumes the following argument as its value.
        if(_args[i].equals("-_lookAndFeel")) ejsLookAndFeel = _args[++i];
        else if(_args[i].equals("-_decorateWindows")) ejsDecorations = true;
        else if(_args[i].equals("-_doNotDecorateWindows")) ejsDecorations = false;
      }
    }
    if(ejsLookAndFeel != null) OSPRuntime.setLookAndFeel(ejsDecorations,ejsLookAndFeel);
    String _modelDirectory = _getModelDirectory();
    ResourceLoader.addSearchPath(_modelDirectory);
    boolean _modeEjs = false;
    // Both branches set the same library path; _modeEjs records only whether osp_ejs is set.
    try { if(System.getProperty("osp_ejs") != null) { Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); _modeEjs = true; } } catch(Exception exc) { _modeEjs = false; }
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception _exc) { }
    if(!_modeEjs) { Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); }
    new GaltonBoard(_args);
  }

	/**
	 * Gets the Ejs model file name
	 * @return String
	 */
	public static String _getEjsModel() {
		return "Phy200/Week10/GaltonBoard.xml";
	}
	
	/**
	 * Gets the directory where the Ejs model file is located
	 * @return String
	 */
	public static String _getModelDirectory() {
		return "Phy200/Week10/";
	}
	
	/**
	 * Gets the resources contained in the Ejs model
	 * @return Set
	 */
	public static Set<String> _getEjsResources() {
		Set<String> _theResources = new HashSet<String>();
		_theResources.add("Phy200/Week10/GaltonBoard/GaltonBoard.gif");
		_theResources.add("Phy200/Week10/GaltonBoard/GaltonBoard.html");
		// The description page is added twice, but the set keeps one copy.
		_theResources.add("Phy200/Week10/GaltonBoard/GaltonBoard.html");
		return _theResources;
	}
}

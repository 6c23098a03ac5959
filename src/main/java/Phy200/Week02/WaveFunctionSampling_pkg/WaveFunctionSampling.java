package Phy200.Week02.WaveFunctionSampling_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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

public class WaveFunctionSampling extends AbstractModel {
  public WaveFunctionSamplingSimulation _simulation=null;
  public WaveFunctionSamplingView _view=null;
  @SuppressWarnings("all")
  public WaveFunctionSampling _model = this;

  /**
   * This method gets the number of steps per display
   * @return int
   */
  public int _getStepsPerDisplay()  {
    return 1;
  }

  /**
   * This method gets the name of the EJS Model XML file.
   * @return String
   */
  public static String _getEjsModel()  {
    return "Phy200/Week02/WaveFunctionSampling.xml";
  }

  /**
   * This method gets the name of the model directory.
   * @return String
   */
  public static String _getModelDirectory()  {
    return "Phy200/Week02/";
  }

  /**
   * This method gets the resources included in the model
   *  @return Set
   */
  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    resources.add("Phy200/Week02/WaveFunctionPlot/WaveFunctionSampling.html");
    resources.add("Phy200/Week02/WaveFunctionPlot/WaveFunction.html");
    resources.add("Phy200/Week02/WaveFunctionPlot/WaveFunction.jpg");
    resources.add("Phy200/Week02/WaveFunctionPlot/WaveFunctionSampling.gif");
    resources.add("Phy200/Week02/WaveFunctionPlot/WaveFunctionSampling.html");
    return resources;
  }
  /**
   * Constructs and displays the EJS Model.
   *  @param _args - accepts arguments from the command line
   */
  public static void main(String[] _args)  {
    String _LookAndFeel = null;
    boolean _decorateFrames = true;
    if (_args != null) { // check the arguments for look and feel and window decoration options
        for (int _arg = 0; _arg < _args.length; _arg++) { // args != null, can test its length
            if (_args[_arg].equals("-_lookAndFeel")) {
              _LookAndFeel = _args[++_arg];
              continue;
            }
            if (_args[_arg].equals("-_decorateWindows")) {
                _decorateFrames = true;
                continue;
              }
            if (_args[_arg].equals("-_doNotDecorateWindows")) {
                _decorateFrames = false;
                continue;
              }
        }
      }
    if(_LookAndFeel != null) OSPRuntime.setLookAndFeel(_decorateFrames, _LookAndFeel); 
    ResourceLoader.addSearchPath("Phy200/Week02/"); 
    boolean _isSet = false;
    try{ if (System.getProperty("osp_ejs")!=null) {
      Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
      _isSet=true;
    }
    }catch (Exception _exc) {  _isSet=false; }
    try{ EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }catch (Exception _exc) { }
    if (!_isSet) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new WaveFunctionSampling(_args); // This starts the simulation
  }

  /**
   * Constructs and displays the EJS Model with no arguments.
   */
  public WaveFunctionSampling()  {
    this(null,null,null,null,null,false);
  }

  /**
   * Constructs and displays the EJS Model.
   * @param _args String[] of arguments, usually null
   */
  public WaveFunctionSampling(String[] _args)  {
    this(null,null,null,null,_args,true);
  }

  /**
   * Constructs and displays the EJS Model.
   * @param _simulationID - String name of simulation XML file starting from library home
   * @param _frame - a Frame to hold the control and view
   * @param _codebase - a URL for the codebase
   * @param _applet - if the Model is to run in applet form, a LauncherApplet
   * @param _args - accepts arguments from the command line or from a LauncherApplet on a web page
   * @param _autoplayFirst whether autoplay is set before the first reset
   */
  public WaveFunctionSampling(String _simulationID, java.awt.Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst)  {
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat _nf = NumberFormat.getInstance();
    if (_nf instanceof DecimalFormat) {
      DecimalFormat _df = (DecimalFormat) _nf;
      DecimalFormatSymbols _dfs = _df.getDecimalFormatSymbols();
      if (_dfs.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
    _simulation=new WaveFunctionSamplingSimulation(this,_simulationID,_frame,_codebase,_autoplayFirst);
    _view = (WaveFunctionSamplingView)_simulation.getView();
    _simulation.processArguments(_args);
  }

  /**
   * This method gets the view
   * @return View
   */
  @Override
  public View getView()  {
     return _view;
  }

  /**
   * This method gets the simulation
   * @return Simulation
   */
  @Override
  public org.colos.ejs.library.Simulation getSimulation()  {
     return _simulation;
  }

  /**
   * This method resets the initial conditions of the external application.
   */
  @Override
  public void _resetSolvers()  {
    _external.resetIC();
  }
  /**
   * This returns an empty initialization command.
   *@param _command a String
   */
  @Override
  public String _externalInitCommand(String _command)  {
     return new StringBuffer().toString();
  }
  @Override
  public synchronized void  _externalSetValues(boolean _output, ExternalApp _external) {}
  @Override
  public synchronized void  _externalGetValues(boolean _output, ExternalApp _external) {}

  public String fstring = "sin(4*x-2*t)";
  public int n = 15;
  public double t = 0.0;
  public double dt = 0.05;
  public double xmin = -10.0;
  public double xmax = 10.0;
  public boolean showFunction = true ;
  static {
    ToolForData.setTool(new ToolForDataFull());
    }


  /**
   * Initialization of the 1 subset.
   */
  public void _initialization1()  {
    t = 0.0; // set time to the initial time 
  } // End of the _initialization1 method

  /**
   * Evolution of the 1 subset.
   */
  public void _evolution1()  {
    t += dt; // step time by dt 
  } // End of the _evolution1 method

  /**
   * Constraints of the 1 subset.
   */
  public void _constraints1()  {
  // sample the wave function at the centre of each bin
      double binWidth = (xmax-xmin)/n;
      double x = xmin+binWidth/2;
      _view.trail.clear();
      for(int i = 0;i <n;i ++) {
          double y = _view.waveFunction.evaluate(x,t);
          _view.trail.addPoint(x,y);
          x += binWidth;
          }
  } // End of the _constraints1 method

  /* ------------------------------
   *  method for element: startPauseButton
   * -------------------------------*/

  /**
   * Action method for actionOn, Method: _play
   */
  public void _method_for_startPauseButton_actionOn()  {
      _simulation.disableLoop();
      _play();
      _simulation.enableLoop();
  } // End of the _method_for_startPauseButton_actionOn method


  /**
   * Action method for actionOff, Method: _pause
   */
  public void _method_for_startPauseButton_actionOff()  {
      _simulation.disableLoop();
      _pause();
      _simulation.enableLoop();
  } // End of the _method_for_startPauseButton_actionOff method



  /* ------------------------------
   *  method for element: stepButton
   * -------------------------------*/

  /**
   * Action method for Method: _step
   */
  public void _method_for_stepButton_action()  {
      _simulation.disableLoop();
      _step();
      _simulation.enableLoop();
  } // End of the _method_for_stepButton_action method



  /* ------------------------------
   *  method for element: resetTimeButton
   * -------------------------------*/

  /**
   * Action method that resets the time.
   */
  public void _method_for_resetTimeButton_action()  {
      _simulation.disableLoop();
      t = 0;
      _simulation.enableLoop(); }

  /* ------------------------------
   *  method for element: resetButton
   * -------------------------------*/

  /**
   * Action method that resets and initializes the model.
   */
  public void _method_for_resetButton_action()  {
      _simulation.disableLoop();
      _reset();
      _initialize();
      _simulation.enableLoop();
  } // End of the _method_for_resetButton_action method



  /* ------------------------------
   *  method for element: waveFunction
   * -------------------------------*/

  /**
   * Editing method for Method: _isPaused
   * @return boolean
   */
  public boolean _method_for_waveFunction_editable()  {
    return (_isPaused());
  }

  /**
   * Action method for Method: _initialize
   */
  public void _method_for_waveFunction_action()  {
      _simulation.disableLoop();
      _initialize();
      _simulation.enableLoop(); }

  /* ------------------------------
   *  method for element: dtField2
   * -------------------------------*/

  /**
   * Editing method for Method: _isPaused
   * @return boolean
   */
  public boolean _method_for_dtField2_editable()  {
    return (_isPaused());
  }



  /* ------------------------------
   *  method for element: dtField
   * -------------------------------*/

  /**
   * Editing method for Method: _isPaused
   * @return boolean
   */
  public boolean _method_for_dtField_editable()  {
    return (_isPaused());
  }



  /* ------------------------------
   *  method for element: xminField
   * -------------------------------*/

  /**
   * Editing method for Method: _isPaused
   * @return boolean
   */
  public boolean _method_for_xminField_editable()  {
    return (_isPaused());
  }

  /**
   * Action method for Method: _initialize
   */
  public void _method_for_xminField_action()  {
      _simulation.disableLoop();
      _initialize();
      _simulation.enableLoop(); }

  /* ------------------------------
   *  method for element: xmaxField
   * -------------------------------*/

  /**
   * Editing method for Method: _isPaused
   * @return boolean
   */
  public boolean _method_for_xmaxField_editable()  {
    return (_isPaused());
  }

  /**
   * Action method for Method: _initialize
   */
  public void _method_for_xmaxField_action()  {
      _simulation.disableLoop();
      _initialize();
      _simulation.enableLoop(); }

  /* ------------------------------
   *  method for element: nField
   * -------------------------------*/

  /**
   * Editing method for Method: _isPaused
   * @return boolean
   */
  public boolean _method_for_nField_editable()  {
    return (_isPaused());
  }

  /**
   * Action method for Method: _initialize
   */
  public void _method_for_nField_action()  {
      _simulation.disableLoop();
      _initialize();
      _simulation.enableLoop(); }



  /**
   * This method resets the Model.
   */
  public synchronized void reset()  {
  fstring = "sin(4*x-2*t)"; // the string representation of the waveFunction
   n = 15; // denotes the number of samples
   t = 0.0; // denotes the initial time value
   dt = 0.05; // denotes the amount of time per step to add.
   xmin = -10.0; // minimum value of x.
   xmax = 10.0;
   showFunction = true ;
     } // End of reset method


  /**
   * This method initializes the Model.
   */
  public synchronized void initialize()  {
    _initialization1();
    _resetSolvers();
  } // End of initialize method


  /**
   * This method does a step in the Model.
   */
  public synchronized void step()  {
    _evolution1();
  } // End of step method


  /**
   * This method updates the Model after a step or a reset.
   */
  public synchronized void update()  {
    _constraints1();
  } // End of update method


  /**
   * This method frees memory and resources before quit is called.
   */
  public void _freeMemory()  {
      System.gc();
  } // End of _freeMemory method


}  // End of WaveFunctionSampling class

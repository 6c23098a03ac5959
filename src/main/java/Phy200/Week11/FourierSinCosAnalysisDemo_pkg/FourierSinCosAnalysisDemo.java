package Phy200.Week11.FourierSinCosAnalysisDemo_pkg;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.View;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class FourierSinCosAnalysisDemo extends AbstractModel {
                                  
  static { // static initializer for the class 
    ToolForData.setTool(new ToolForDataFull()); // this is because we are using datools classes  
  }
                         
                                                          
public int n = 11; // number of samples
                
// -------------------------------------------------------
// Collections of parameters and variables
// -------------------------------------------------------

public double [][] sampleTable; // table of n points
public double [] xSample;
public double [] ySample;
public double [] leftX; // x range for drawing function
public double [] rightX;

public double domain = 2*Math.PI;
public double dx = domain/n;
public double df = 0.0;
public double a0 = 0.0; // average value of function

public double [][] outputTable;
public double [] freqs;

public double [] sinCoef;
public double [] cosCoef; 
public double [] ampCoef; 
public double [] phase;

public String demoStr = "Gaussian"; // string with method
public java.awt.Color functionStrColor = java.awt.Color.WHITE;
public String functionMsg = "f(x) ="; // message that goes over functionStr (for instance f(x) = )
public String functionStr = "exp(-4*(x-pi)^2)"; // string to be converted into y(x)

public String analysisTitle = "Cosine Coefficients"; // sin or cos analysis?  
public int coefType = 1; // 0 = sine, 1 = cosine, 2 = amp/phase
public double arrowDx = 0.0; // dh value when dragging an arrow

public int _getStepsPerDisplay () { return 1; }

public static String _getEjsModel () { return "Phy200/Week11/FourierSinCosAnalysisDemo.xml"; }

public static String _getModelDirectory () { return "Phy200/Week11/"; }

// -------------------------------------------------------
// Method: _initialization1
// -------------------------------------------------------

public void _initialization1 () {

  analysisTitle = "Cosine Coefficients";
  _view.tabbedPanel.setTitleAt(0,"Fourier coefficients");
  _view.tabbedPanel.setTitleAt(1,"Samples");
  checkArrays();
} // end of method

// -------------------------------------------------------
// Method: _constraints1 (plots the synthesized function over three periods)
// -------------------------------------------------------
                  
public void _constraints1 () {
  
  _view.synthesizeTrail.clear();
  int nPoints = Math.max(1000, 5*n);
  double x = -domain;
  double xInc = 3 * domain / nPoints;
  
  for (int idx = 0; idx < nPoints; idx++) {
    double y = a0;
    int len = sinCoef.length;
    for (int j = 0; j < len; j++) {
      y += sinCoef[j]*Math.sin(freqs[j]*x) + cosCoef[j]*Math.cos(freqs[j]*x);
    }
    _view.synthesizeTrail.addPoint(x, y);
    x += xInc;
  }  
  
} // end of method

public void sampleFunction() {
  double x = dx/2;
  int len = xSample.length;
  for (int i = 0; i < len; i++) {
    xSample[i] = x;
    leftX[i] = x - domain;
    rightX[i] = x + domain;
    ySample[i] = _view.function.evaluate(x);
    x += dx;
  }
  int len1 = freqs.length;
  for (int i = 0; i < len1; i++) {
    freqs[i] = i+1;
  }
  computeCoefficients();
  functionStrColor = java.awt.Color.WHITE; // show analytic function
}

public void computeCoefficients() {
  int len = sinCoef.length;
  for (int i = 0; i < len; i++) {
    sinCoef[i] = getSinCoef(i+1);
    cosCoef[i] = getCosCoef(i+1);
    ampCoef[i] = Math.sqrt(sinCoef[i]*sinCoef[i] + cosCoef[i]*cosCoef[i]);
    if (ampCoef[i] < 1.0e-7) {
      phase[i] = Double.NaN;
    }
    else phase[i] = Math.toDegrees(Math.atan2(sinCoef[i], cosCoef[i])); 
  }
  a0 = getConstantCoef();
}

public double getSinCoef(int m) { // function for sine coefficients
  double sin = 0.0;
  double freq = 2*m*Math.PI/domain;
  int len = xSample.length;
  for (int i = 0; i < len; i++) {
     sin += ySample[i]*Math.sin(freq*xSample[i]);
  }
  if (2*m == n) sin = sin*dx/domain;
  else sin = 2.0*sin*dx/domain;
  return sin;
}

public double getCosCoef(int m) {  // function for cosine coefficients
  double cos = 0.0;
  double freq = 2*m*Math.PI/domain;
  int len = xSample.length;
  for (int i = 0; i < len; i++) {
     cos += ySample[i]*Math.cos(freq*xSample[i]);
  }
  cos = 2.0*cos*dx/domain;
  return cos;
}

public double getConstantCoef() { // computes a0 
  double a0 = 0.0;
  int len = xSample.length;
  for (int i = 0; i < len; i++) {
     a0 += ySample[i];
  }
  a0 = a0*dx/domain;
  return a0;
}

public void dragSample() {
  int i = _view.sampleSet.getInteractedIndex();
  xSample[i] = dx/2 + i*dx;
  functionStrColor = java.awt.Color.YELLOW; // hide analytic function
  computeCoefficients();               // compute new set of coefficients
  _view.functionComboBox.setSelectedIndex(6);
}

public void setDemoFunction() {
  if (demoStr.equals("User defined")) return;
  else if (demoStr.equals("Gaussian")) functionStr = "exp(-4*(x-pi)^2)";
  else if (demoStr.equals("Square Wave")) functionStr = "step(x-pi)";
  else if (demoStr.equals("Narrow Step")) functionStr = "step(x-0.9*pi)-step(x-1.1*pi)";
  else if (demoStr.equals("Ramp")) functionStr = "x";
  else if (demoStr.equals("Sine")) functionStr = "sin(3*x)";
  else functionStr = "0";
  _view.function.setText(functionStr);
  sampleFunction();
}

public void updateAmpCoefficients() {
  int len = sinCoef.length;
  for (int i = 0; i < len; i++) {
    ampCoef[i] = Math.sqrt(sinCoef[i]*sinCoef[i] + cosCoef[i]*cosCoef[i]);
    if (ampCoef[i] < 1.0e-7) {
      phase[i] = Double.NaN;
    }
    else phase[i] = Math.toDegrees(Math.atan2(sinCoef[i], cosCoef[i])); 
  }
}

public void sampleSynthesizedFunction() {
  int len = xSample.length;
  for (int i = 0; i < len; i++) {
    ySample[i] = a0;
    int len1 = sinCoef.length;
    for (int j = 0; j < len1; j++) {
      ySample[i] += sinCoef[j]*Math.sin((j+1)*xSample[i]);
      ySample[i] += cosCoef[j]*Math.cos((j+1)*xSample[i]);
    }
  }
}

public void checkArrays() {
  n = Math.max(2, n); // at least 2 sample points
  dx = domain/n; 
  leftX = new double[n];
  rightX = new double[n];
  sampleTable = new double[2][n];  
  xSample = sampleTable[0];
  ySample = sampleTable[1];
  outputTable = new double[5][n/2];
  freqs = outputTable[0];
  sinCoef = outputTable[1]; 
  cosCoef = outputTable[2]; 
  ampCoef = outputTable[3]; 
  phase = outputTable[4];
  sampleFunction();
} 
                 // -------------------------------------------------------

public double _method_for_plottingPanel_minimumX () {  
  return -domain/2;
} // end of method

public double _method_for_plottingPanel_maximumX () {  
  return 1.5*domain;
} // end of method

public double _method_for_rightShape_x () { 
  return 2*Math.PI;
} // end of method

public void _method_for_sampleSet_dragAction () { 
  _simulation.disableLoop();
  dragSample();                                   
  _simulation.enableLoop();
} // end of method

public boolean _method_for_analytic_visible () { 
  return functionStrColor.equals(java.awt.Color.WHITE);
} // end of method

public boolean _method_for_leftAnalytic_visible () { 
  return functionStrColor.equals(java.awt.Color.WHITE);
} // end of method

public boolean _method_for_rightAnalytic_visible () { 
  return functionStrColor.equals(java.awt.Color.WHITE);
} // end of method

public void _method_for_resetButton_action () { 
  _simulation.disableLoop();
  _reset();
  _simulation.enableLoop();
} // end of method

public void _method_for_function_action () { 
  _simulation.disableLoop();
  sampleFunction();
  _view.coefficientArrayPanel.refreshTable();
  _simulation.enableLoop();
} // end of method

public void _method_for_functionComboBox_action () { 
  _simulation.disableLoop();
  setDemoFunction();
  _simulation.enableLoop();
} // end of method

public void _method_for_nSlider_dragaction () { 
  _simulation.disableLoop();
  checkArrays();
  _simulation.enableLoop();
} // end of method

public void _method_for_nField_action () { 
  _simulation.disableLoop();
  checkArrays();
  _simulation.enableLoop();
} // end of method

public boolean _method_for_cosArrowSet_visible () { 
  return coefType == 1;  
} // end of method

public boolean _method_for_cosArrowSet_measured () { 
  return coefType == 1;
} // end of method

public boolean _method_for_cosArrowSet_enabledSize () { 
  return coefType == 1;
} // end of method

public void _method_for_cosArrowSet_dragAction () { 
  _simulation.disableLoop();
  arrowDx = 0.0;                
  sampleSynthesizedFunction();
  updateAmpCoefficients();
  functionStrColor = java.awt.Color.YELLOW; // hide analytic function
  _view.functionComboBox.setSelectedIndex(6);
  _simulation.enableLoop();
} // end of method

public boolean _method_for_sinArrowSet_visible () { 
  return coefType == 0;
} // end of method

public boolean _method_for_sinArrowSet_measured () { 
  return coefType == 0;
} // end of method

public boolean _method_for_sinArrowSet_enabledSize () { 
  return coefType == 0;
} // end of method

public void _method_for_sinArrowSet_dragAction () { 
  _simulation.disableLoop();
  arrowDx = 0.0;                
  sampleSynthesizedFunction();
  updateAmpCoefficients();
  functionStrColor = java.awt.Color.YELLOW; // hide analytic function
  _view.functionComboBox.setSelectedIndex(6);
  _simulation.enableLoop();
} // end of method

public boolean _method_for_ampArrowSet_visible () { 
  return coefType == 2;
} // end of method

public boolean _method_for_ampArrowSet_measured () { 
  return coefType == 2;
} // end of method

public double _method_for_constCoefArrar_sizeY () {
  return 2*a0;
} // end of method

public boolean _method_for_constCoefArrar_visible () { 
  return coefType == 2;
} // end of method

public void _method_for_sinRadioButton_actionon () { 
  _simulation.disableLoop();
  coefType = 0;
  analysisTitle = "Sine Coefficients";
  _simulation.enableLoop();
} // end of method

public void _method_for_cosRadioButton_actionon () { 
  _simulation.disableLoop();
  coefType = 1;
  analysisTitle = "Cosine Coefficients";
  _simulation.enableLoop();
} // end of method

public void _method_for_ampRadioButton_actionon () { 
  _simulation.disableLoop();
  coefType = 2;
  analysisTitle = "Amp Coefficients";
  _simulation.enableLoop();
} // end of method

public void _method_for_coefficientArrayPanel_action () { 
  _simulation.disableLoop();
  sampleSynthesizedFunction();
  updateAmpCoefficients();
  functionStrColor = java.awt.Color.YELLOW; // hide analytic function
  _view.functionComboBox.setSelectedIndex(6);
  _simulation.enableLoop();
} // end of method

public void _method_for_sampleArrayPanel_action () { 
  _simulation.disableLoop();
  computeCoefficients();
  functionStrColor = java.awt.Color.YELLOW; // hide analytic function
  _view.functionComboBox.setSelectedIndex(6);
  _simulation.enableLoop();
} // end of method

// -------------------------------------------------------
// Method to reset variables to default values
// -------------------------------------------------------

public synchronized void reset() { 

  n = 11; // number of samples // make it an odd number

  { // sampleTable = new double[2][n];
    sampleTable = new double[2][n];
    for (int _i1=0; _i1<2; _i1++) {
      for (int _i2=0; _i2<n; _i2++) {
        sampleTable[_i1][_i2] = 0;
      }
    }
  }

  { // xSample = new double[n];
    xSample = new double[n];
    for (int _i1=0; _i1<n; _i1++) {
      xSample[_i1] = 0;
    }
  }

  { // ySample = new double[n];
    ySample = new double[n];
    for (int _i1=0; _i1<n; _i1++) {
      ySample[_i1] = 0;
    }
  }

  { // leftX = new double[n];
    leftX = new double[n];
    for (int _i1=0; _i1<n; _i1++) {
      leftX[_i1] = 0;
    }
  }

  { // rightX = new double[n];
    rightX = new double[n];
    for (int _i1=0; _i1<n; _i1++) {
      rightX[_i1] = 0;
    }
  }

  domain = 2*Math.PI;
  dx = domain/n;
  df = 0.0;
  a0 = 0.0;

  { // outputTable = new double[5][n/2];
    outputTable = new double[5][n/2];
    for (int _i1=0; _i1<5; _i1++) {
      for (int _i2=0; _i2<n/2; _i2++) {
        outputTable[_i1][_i2] = 0;
      }
    }
  }

  { // freqs = new double[n/2];
    freqs = new double[n/2];
    for (int _i1=0; _i1<n/2; _i1++) {
      freqs[_i1] = 0;
    }
  }

  { // sinCoef = new double[n/2];
    sinCoef = new double[n/2];
    for (int _i1=0; _i1<n/2; _i1++) {
      sinCoef[_i1] = 0;
    }
  }

  { // cosCoef = new double[n/2];
    cosCoef = new double[n/2];
    for (int _i1=0; _i1<n/2; _i1++) {
      cosCoef[_i1] = 0;
    }
  }

  { // ampCoef = new double[n/2];
    ampCoef = new double[n/2];
    for (int _i1=0; _i1<n/2; _i1++) {
      ampCoef[_i1] = 0;
    }
  }
  phase = new double[n/2];
  demoStr = "Gaussian"; // string with method
  functionStrColor = java.awt.Color.WHITE;
  functionMsg = "f(x) ="; // message that goes over functionStr
  functionStr = "exp(-4*(x-pi)^2)";

  analysisTitle = "Cosine Coefficients";
  coefType = 1; // start with cosine coefficients
  arrowDx = 0.0; // dh value when dragging an arrow

} // end of reset() method

public synchronized void initialize() { 
  _initialization1();
  _resetSolvers();
} // end of initialize() method

public synchronized void step() { 
} // end of step() method

public synchronized void update() { 
  _constraints1();
} // end of update() method

public void _freeMemory () { 

  sampleTable = null;
  xSample = null;
  ySample = null;
  leftX = null;
  rightX = null;
  outputTable = null;
  freqs = null;
  sinCoef = null;
  cosCoef = null;
  ampCoef = null;
  phase = null;
  System.gc();

} // end of _freeMemory () method 

  public static java.util.Set<String> _getEjsResources () {
    java.util.Set<String> res = new java.util.HashSet<String>();
    res.add("Phy200/Week11/Fourier/FourierSin.html");
    res.add("Phy200/Week11/Fourier/FourierSinCos.html");
    res.add("Phy200/Week11/Fourier/FourierSinCosSynthesis.html");
    res.add("Phy200/Week11/Fourier/fourier_sincos_series.gif");
    res.add("Phy200/Week11/Fourier/fourier_sin_series.gif");
    res.add("Phy200/Week11/Fourier/sawtooth.jpg");
    res.add("Phy200/Week11/Fourier/sine_series_basis.gif");
    res.add("Phy200/Week11/Fourier/sin_series_basis.gif");
    res.add("Phy200/Week11/FourierDemo/FourierSinCosDemo.html");
    return res;
  }
  
  
  public static void main(String[] args) {
    
    String _lfname = null;
    boolean _decorations = true;
    if(args!=null) {
      for(int  i = 0, n = args.length; i<n; i++) {
        if(args[i].equals("-_lookAndFeel")) {
          _lfname = args[++i];
        } else if(args[i].equals("-_decorateWindows")) {
          _decorations = true;
        } else if(args[i].equals("-_doNotDecorateWindows")) {
          _decorations = false;
        }
      }
    }
    if(_lfname!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorations, _lfname);
                                              
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week11/");
    
    boolean ejsp = false;
    try {
      if(System.getProperty("osp_ejs")!=null) { 
        org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
        ejsp = true;
      }
    }
    catch(Exception exc) {} // ignore
    
    try {
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception e) {} // property may be missing or not a number
                                                
    if(!ejsp) org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
                      
    new FourierSinCosAnalysisDemo(args); // instantiate model
    }
  
  /**
   * Constructor 
   */
  public FourierSinCosAnalysisDemo() {
	  this(null,null,null,null,null,false);
  }
   
  /**
   * Constructor 
   */
  public FourierSinCosAnalysisDemo(String [] args) {
	  this(null,null,null,null,args,true);
  }
  
  /**
   * Constructor 
   */
  public FourierSinCosAnalysisDemo(String __name, java.awt.Frame __parent, java.net.URL __codeBase, org.colos.ejs.library.LauncherApplet applet, String[] args, boolean _autoplayFirst) {
	  __theArguments = args;
	  __theApplet = applet;
      java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
      if (numberFormat instanceof java.text.DecimalFormat) {
        if (((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols().getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
      }
      _simulation = new FourierSinCosAnalysisDemoSimulation(this,__name,__parent,__codeBase,_autoplayFirst);
      _view = (FourierSinCosAnalysisDemoView) _simulation.getView();
      _simulation.processArguments(args);
  }
  
  public View getView() { return _view; }
  
  public org.colos.ejs.library.Simulation getSimulation() { return _simulation; }

  // -------------------------------------------------------
  // Methods to support the ExternalModel interface
  // -------------------------------------------------------
  
  public void _resetSolvers() { 
    _external.resetIC(); 
  } 
   
  public String _externalInitCommand(String str) { 
    return (new StringBuffer()).toString(); 
  } 
  
  public synchronized void _externalSetValues(boolean _partial, org.colos.ejs.library.external.ExternalApp _external_app) { 

  } // end of _externalSetValues() method

  
  public synchronized void _externalGetValues(boolean _partial, org.colos.ejs.library.external.ExternalApp _external_app) { 

  } // end of _externalGetValues() method

  	   
   		  		    public FourierSinCosAnalysisDemoView _view = null; // instance of the view class
          		  	  		    public FourierSinCosAnalysisDemo _model = this; // link to the model class
          
  		    public FourierSinCosAnalysisDemoSimulation _simulation = null;
  		  	
} // end of FourierSinCosAnalysisDemo class

package Phy200.Week10.RandomWalk2D_pkg;

import java.util.HashSet;
import java.util.Set;

public class RandomWalk2D extends org.colos.ejs.library.AbstractModel {
      public RandomWalk2DSimulation _simulation=null;
       public RandomWalk2DView _view=null;
       public RandomWalk2D _model=this;
       public int _getStepsPerDisplay() {
       // Start of user code "_getStepsPerDisplay()":
    	  
        return spd;
    // End of user code
}
public static String _getEjsModel() { return "Phy200/Week10/RandomWalk2D.xml"; }
public static String _getModelDirectory() { return "Phy200/Week10/"; }
   public static Set<String> _getEjsResources() {
   // Start of user code "additionalEjsResources":
             Set<String> auxSet   =   new HashSet<String>();
   // End of user code
       return auxSet;
   }
     static {
   // Start of user code "staticBlock":
                                        org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
   // End of user code
   }
   public static void main(String[] args) {
   // Start of user code "mainMethod":
   String lookAndFeel = null;
   boolean decorate = true;
   if (args!=null) {
     for (int i = 0; i < args.length; i++){
       if (args[i].equals("-_lookAndFeel")) {lookAndFeel = args[++i];}
       else if (args[i].equals("-_decorateWindows")) decorate = true;
       else if (args[i].equals("-_doNotDecorateWindows")) decorate = false;
     }
   }
   if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorate, lookAndFeel);
   org.opensourcephysics.tools.ResourceLoader.addSearchPath("Phy200/Week10/");
   boolean underEjs = false;
   try {
    if(System.getProperty("osp_ejs")!=null) {
      org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
      underEjs = true;
    } 
   } catch (Exception exc) { underEjs = false; }
   
   try {
     org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
   } catch (Exception exc) {}
   
   if (!underEjs) org.colos.ejs.library.Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
   new RandomWalk2D(args);
   // End of user code
   }

  public RandomWalk2D() { this(null,null,null,null,null,false); }
  public  RandomWalk2D(String[] _args) { this(null,null,null,null,_args,true); }

  public  RandomWalk2D(String _path,java.awt.Frame _frame,java.net.URL _codebase,org.colos.ejs.library.LauncherApplet _applet,String[] _args, boolean _autoplayFirst) {
    __theArguments = _args;
    __theApplet = _applet;

   // Start of user code "Constructor":
    java.text.NumberFormat nfo = java.text.NumberFormat.getInstance();
    if (nfo instanceof java.text.DecimalFormat) {
       java.text.DecimalFormatSymbols symb = ((java.text.DecimalFormat)nfo).getDecimalFormatSymbols();
       if (symb.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
   // End of user code
      _simulation = new RandomWalk2DSimulation(this,_path,_frame,_codebase,_autoplayFirst);
       _view = (RandomWalk2DView) _simulation.getView();
   _simulation.processArguments(_args);
   }

    /**
    * Gets the view
    * @return the view
    */
public org.colos.ejs.library.View getView() { return _view; }
    /**
    * Gets the simulation
    * @return the simulation
    */
public org.colos.ejs.library.Simulation getSimulation() { return _simulation; }
   public void _resetSolvers() { _external.resetIC();
  }
public String _externalInitCommand(String __extVar) {
   // Start of user code "_externalInitCommand":
         String __retVar = new StringBuffer().toString();
return(__retVar);  // Return the value of the variable
   // End of user code
}
public synchronized void _externalSetValues(boolean _isCurrentModel,org.colos.ejs.library.external.ExternalApp  _theExternalApp) {
}
public synchronized void _externalGetValues(boolean _trueGet,org.colos.ejs.library.external.ExternalApp  _theExternalApp) {
}
// Start of variable declaration: RandomWalk2D.VariableDeclaration.Variables
   public int spd=1;
    public double steps=0.000000;
    public double pRight=0.25;
    public double pLeft=0.25;
    public double pDown=0.25;
    public int n=1024;
    public double[] xpos;
    public double[] ypos;
    public double[] rpos;
    public double rmax=Math.sqrt(n);
// End of variable declaration: RandomWalk2D.VariableDeclaration.Variables
public void _evolution1() {
  // Start of user code "evolution1"
steps++;
for(int j=0 ; j<n ; j++) {
  // remaining probability moves the walker up
  double r=Math.random();
  if(r<=pRight) { xpos[j]++; }
  else if(r<pRight+pLeft) { xpos[j]--; }
  else if(r<pRight+pLeft+pDown) { ypos[j]--; }
  else { ypos[j]++; }
}
// End of user code
  }
  public void _constraints1() {
  // Start of user code "constraints1"
  for(int j=0 ; j<n ; j++) {
    rpos[j] = Math.sqrt(xpos[j]*xpos[j]+ypos[j]*ypos[j]);
    rmax = Math.max(rpos[j],rmax);
  }
// End of user code
  }

    /**
* Clamps the step probabilities to [0,1] so that their sum does not exceed 1.
*/
    public void normalize() {
    // Start of user code "method for normalize":
        pRight = Math.min(1.0,pRight);
        pRight = Math.max(0.0,pRight);
        pLeft = Math.min(1.0-pRight,pLeft);
        pLeft = Math.max(0.0,pLeft);
        pDown = Math.min(1.0-pRight-pLeft,pDown);
        pDown = Math.max(0.0,pDown);
  // End of user code
  }
public double _method_for_plottingPanel_minimumX() {
        return -rmax; 
}
public double _method_for_plottingPanel_minimumY() {
        return -rmax; 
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

     public void _method_for_resetButton_action() {
      _simulation.disableLoop();
     _reset();
                     _simulation.enableLoop();
          }

     public void _method_for_pRField_action() {
      _simulation.disableLoop();
     normalize();
                     _simulation.enableLoop();
          }

     public void _method_for_pLField_action() {
      _simulation.disableLoop();
     normalize();
                     _simulation.enableLoop();
          }

     public void _method_for_pDField_action() {
      _simulation.disableLoop();
     normalize();
                     _simulation.enableLoop();
          }

 public synchronized void reset() {
    // Start of user code "new code": reset():
   spd = 1;
  steps = 0.000000;
 pRight = 0.25;
 pLeft = 0.25;
 pDown = 0.25;
 n = 1024;
 xpos = new double[n];
 for(int j=0 ; j<n ; j++) { xpos[j] = 0.0; }
ypos = new double[n];
 for(int j=0 ; j<n ; j++) { ypos[j] = 0.0; }
            rpos = new double[n];
     for(int j=0 ; j<n ; j++) { rpos[j] = 0.0; }
  rmax = Math.sqrt(n);
   // End of user code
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

 public void _freeMemory() {
   // Start of user code "new code": _freeMemory():
    xpos=null;
    ypos=null;
    rpos=null;
   // End of user code
    System.gc();
   }
}

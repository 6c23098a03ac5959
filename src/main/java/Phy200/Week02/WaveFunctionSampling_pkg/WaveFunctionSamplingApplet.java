package Phy200.Week02.WaveFunctionSampling_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class WaveFunctionSamplingApplet extends LauncherApplet {
  public WaveFunctionSamplingApplet()  {
    super();
  }
  static {
    OSPRuntime.loadExportTool = false; 
  }
  /**
  * The initialization method is called immediately after the applet is instantiated.
  * This method creates the view and displays the EJS Model
  */
  @Override
  public void init()  {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"Phy200/Week02/");
    ResourceLoader.addSearchPath("Phy200/Week02/");
    if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
      _model = new WaveFunctionSampling("waveFunctionFrame",getParentFrame(),getCodeBase(),this,null,true); _simulation=_model.getSimulation(); _view=_model. getView();
    } else {
      _model = new WaveFunctionSampling(null,null,getCodeBase(),this,null,true); // Run the Ejs Model attached to an applet
      _simulation=_model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }
  @Override
  public void _reset()  {
    ((WaveFunctionSampling)_model)._reset();
  }
  @Override
  public void _initialize()  {
    ((WaveFunctionSampling)_model)._initialize();
  }

  /**
  * The stop method is overridden to perform additional functions on termination.
  */
  @Override
  public void stop()  {
    ((WaveFunctionSampling)_model)._onExit();
  }

} // End of WaveFunctionSamplingApplet class

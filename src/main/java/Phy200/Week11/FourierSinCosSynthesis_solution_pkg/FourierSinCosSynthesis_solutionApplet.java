/*
 * Runs the Fourier synthesis model as a browser applet. It adds resource search paths relative to
 * the codebase and builds the model, either on its own or attached to the parent frame. It then
 * hands the reset, initialize and stop requests on to that model.
 */
package Phy200.Week11.FourierSinCosSynthesis_solution_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/* The class to load and run the model as an applet.
*/
  public class FourierSinCosSynthesis_solutionApplet extends LauncherApplet {

    static {
      // Set in a static block so it takes effect before any applet instance starts.
      OSPRuntime.loadExportTool = false; // suppress the export tool
    }
    /**
    * The initialization method called by the browser when applet execution begins.
    */
    public void init() {

      super.init();
      String _codebase = getCodeBase().toString();
      ResourceLoader.addSearchPath(_codebase+"Phy200/Week11/");
      ResourceLoader.addSearchPath ("Phy200/Week11/");
      // Without a parent Frame, the model gets no class name or frame. Otherwise it is given
      // "plottingFrame" and the parent frame, which are passed on to the view.
      if((getParentFrame()==null)||(!(getParentFrame() instanceof Frame))) { 
        // Passing true for autoplay makes the simulation turn autoplay off before its first reset.
        _model = new FourierSinCosSynthesis_solution(null,null, getCodeBase(),this,null,true);
        _simulation = ((FourierSinCosSynthesis_solution) _model).getSimulation();
        _view = ((FourierSinCosSynthesis_solution) _model).getView();
      } else { 
        _model = new FourierSinCosSynthesis_solution("plottingFrame",getParentFrame(), getCodeBase(),this,null,true);
        _simulation = ((FourierSinCosSynthesis_solution) _model).getSimulation();
        _view = ((FourierSinCosSynthesis_solution) _model).getView();
      }
      _simulation.initEmersion();
    }

    public void _reset() {
      ((FourierSinCosSynthesis_solution)_model)._reset();
    }

    public void _initialize() {
      ((FourierSinCosSynthesis_solution)_model)._initialize();
    }

    /**
     * The browser's stop is routed to the model's exit handling.
     */
    public void stop() {
      ((FourierSinCosSynthesis_solution)_model)._onExit();
    }

}

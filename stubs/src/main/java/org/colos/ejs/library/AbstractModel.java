/*
 * Stand-in for the EJS runtime's AbstractModel: the base of every simulation model. Here it forwards
 * play/pause/step/reset/initialize to the model's Simulation and keeps the launch arguments and applet.
 */
package org.colos.ejs.library;

import java.text.DecimalFormat;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel implements Model {
  public LauncherApplet __theApplet = null;
  public String[] __theArguments = null;
  protected ExternalApp _external = new ExternalApp();

  public abstract Simulation getSimulation();
  public abstract View getView();
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();

  public int _getStepsPerDisplay() { return 1; }
  public void _freeMemory() { }
  public void _resetSolvers() { }
  public String _externalInitCommand(String _inputValue) { return ""; }
  public void _externalSetValues(boolean zeroValues, ExternalApp _theExternal) { }
  public void _externalGetValues(boolean onlyTheseExternals, ExternalApp _theExternal) { }

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public boolean _isPaused() { return getSimulation().isPaused(); }
  public void _step() { getSimulation().pause(); getSimulation().step(); }
  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }
  public void _resetView() { getView().reset(); }
  public void _setStepsPerDisplay(int steps) { getSimulation().setStepsPerDisplay(steps); }

  /** Closes the program when the model was started from its main (which passes the arguments). */
  public void _onExit() {
    getSimulation().pause();
    if (__theArguments != null && !_isApplet()) System.exit(0);
  }

  public String _format(double value, String pattern) { return new DecimalFormat(pattern).format(value); }
}

/*
 * Stand-in for the EJS runtime's Simulation: owns the model and the view and runs them. A Swing timer
 * at the FPS does stepsPerDisplay model steps and one update per frame, on the event thread, so actions
 * from the view never run inside a step; the view's trails and traces take each step's state. Steps,
 * resets and initializations asked for from another thread run on the event thread too, so a model that
 * holds its own lock never waits for the event thread while that waits for the model.
 * reset = model reset(), view reset(), model initialize(), update; update = model update(), then view update().
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

public class Simulation {
  protected TranslatorUtil translatorUtil;
  protected VideoUtil videoUtil;
  protected AbstractModel model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay;
  private int stepsPerDisplay = 1, loopDisabled = 0, pauses = 0;
  private final Timer timer = new Timer(50, e -> { if (loopDisabled == 0) step(); });
  /** Description pages: title, address, width and height. Recorded; nothing shows them. */
  final List<Object[]> descriptionPages = new ArrayList<Object[]>();

  public static void setPathToLibrary(String path) { }

  public void setModel(AbstractModel model) { this.model = model; }
  public AbstractModel getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void processArguments(String[] args) { }
  public void initEmersion() { }

  public void setFPS(int fps) { timer.setDelay(1000 / Math.max(1, fps)); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1, steps); }

  /** With autoplay on, the simulation plays as soon as it is reset. */
  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
    if (autoplay && model != null) play();
  }

  public String translateString(String key, String defaultValue) {
    return translatorUtil == null ? defaultValue : translatorUtil.translateString(key, defaultValue);
  }

  public void addDescriptionPage(String title, String address, int width, int height) {
    descriptionPages.add(new Object[] { title, address, width, height });
  }

  public List<String> getWindowsList() { return new ArrayList<String>(); }
  public String getMainWindow() { return null; }
  protected void setViewLocale() { }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void play() {
    if (!timer.isRunning()) timer.start();
    update();
  }

  /** Pausing a simulation that is already paused changes nothing. */
  public void pause() {
    pauses++;
    if (!timer.isRunning()) return;
    timer.stop();
    update();
  }

  /**
   * One frame: stepsPerDisplay model steps (fewer if a step pauses the run), then an update. After each
   * step but the last, the view's trails and traces take the model's state.
   */
  public void step() {
    onEventThread(() -> {
      int pausesBefore = pauses;
      for (int i = 0; i < stepsPerDisplay && pauses == pausesBefore; i++) {
        if (i > 0) {
          model.update();
          if (view != null) view.collectData();
        }
        model.step();
      }
      update();
    });
  }

  public void reset() {
    onEventThread(() -> {
      pause();
      model.reset();
      if (view != null) view.reset();
      model.initialize();
      update();
      if (autoplay) play();
    });
  }

  public void initialize() {
    onEventThread(() -> {
      model.initialize();
      update();
    });
  }

  public void update() {
    model.update();
    if (view != null) onEventThread(view::update);
  }

  /** Keeps the run loop from stepping while an action changes the model. */
  public void disableLoop() { loopDisabled++; }
  public void enableLoop() { if (loopDisabled > 0) loopDisabled--; }

  static void onEventThread(Runnable runnable) {
    if (SwingUtilities.isEventDispatchThread()) { runnable.run(); return; }
    try { SwingUtilities.invokeAndWait(runnable); }
    catch (java.lang.reflect.InvocationTargetException exc) { throw new RuntimeException(exc.getCause()); }
    catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
  }
}

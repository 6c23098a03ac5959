/*
 * Two disks of masses m1, m2 and diameters size1, size2 (size*sqrt(m), area in proportion to mass)
 * move in straight lines in the box [xmin,xmax]x[ymin,ymax] and reflect off its walls. When their
 * centres come within dmin = (size1+size2)/2 while approaching, they collide elastically along the
 * line of centres: the impulse J = 2*m1*m2/(m1+m2)*u (u the closing speed) changes only the
 * velocity components along that line, so momentum and kinetic energy are kept. Each step finds
 * the wall hits and the contact exactly and handles them in time order. At a collision the momenta
 * before (pb*) and the impulses (n* = p after - p before) are stored and shown (collisionView);
 * play pauses there when collisionPause is on. update keeps the disks in the box and computes the
 * momenta p = m*v, the speeds v1, v2, the separation dx, dy, r12 and the centre of mass xcm, ycm.
 */
package Phy200.Week06.ElasticCollision_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ElasticCollision extends AbstractModel {

  public ElasticCollisionSimulation _simulation = null;
  public ElasticCollisionView _view = null;

  public int _getStepsPerDisplay() {
    return 1;
  }

  public static void main(String[] args) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if(args!=null) {
      for(int i=0; i<args.length; i++){
        if(args[i].equals("-_lookAndFeel")) {
          _lookAndFeel = args[++i];
        } else if(args[i].equals("-_decorateWindows")) {
          _decorateWindows=true;
        } else if(args[i].equals("-_doNotDecorateWindows")) {
          _decorateWindows=false;
        }
      }
    }
    if(_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    ResourceLoader.addSearchPath("Phy200/Week06/");
    boolean ejs = false;
    try { ejs = System.getProperty("osp_ejs") != null;
      if(ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    } catch(Exception _exc) { ejs = false; }
    try{ EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) {}
    if(!ejs) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
    new ElasticCollision(args);
  }

  public ElasticCollision() {
    this(null,null,null,null,null,false);
  }

  public ElasticCollision(String[] args) {
    this(null,null,null,null,args,true);
  }

  public ElasticCollision(String _windowName, Frame _frame, URL _codeBase, LauncherApplet _a, String[] args, boolean _autoplayFirst) {
    __theArguments = args;
    __theApplet = _a;
    NumberFormat nf = NumberFormat.getInstance();
    if(nf instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat)nf).getDecimalFormatSymbols();
      if (dfs.getDecimalSeparator() != '.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    }
    _simulation = new ElasticCollisionSimulation(this,_windowName,_frame,_codeBase,_autoplayFirst);
    _view = (ElasticCollisionView)_simulation.getView();
    _simulation.processArguments(args);
  }

  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() {
    _external.resetIC();
  }

  public String _externalInitCommand(String _command) {
    return new StringBuffer().toString();
  }

  public synchronized void _externalSetValues(boolean isFirst,ExternalApp _ex) {
  }

  public synchronized void _externalGetValues(boolean isFirst,ExternalApp _ex) {
  }

  // --------------------------
  // Variable declaration
  // --------------------------

  public double xmin = -400, xmax = 400, ymin = -300, ymax = 300;
  public double t = 0, dt = 0.05;
  public double size = 60; // diameter of a disk of unit mass
  public double size1, size2, dmin;
  public double x1 = -200, y1 = 20, vx1 = 100, vy1 = 0, px1, py1;
  public double x2 = 100, y2 = -20, vx2 = -50, vy2 = 0, px2, py2;
  public double m1 = 1, m2 = 2;
  public double v1, v2; // speeds
  public double xcm, ycm, dx, dy, r12;
  public boolean collisionPause = true, collisionView = false;
  public double pbx1, pbx2, pby1, pby2; // momenta before the last collision
  public double nx1, nx2, ny1, ny2; // impulses of the last collision

  // -------------------------------------------
  // Evolution: straight lines, walls and the collision taken in time order
  // -------------------------------------------

  public void _evolution1() {
    double tau = dt;
    for(int e=0; tau>0 && e<100; e++) {
      double s = tau, h;
      int event = 0;
      h = wallTime(x1,vx1,size1,xmin,xmax); if(h<s) { s = h; event = 1; }
      h = wallTime(y1,vy1,size1,ymin,ymax); if(h<s) { s = h; event = 2; }
      h = wallTime(x2,vx2,size2,xmin,xmax); if(h<s) { s = h; event = 3; }
      h = wallTime(y2,vy2,size2,ymin,ymax); if(h<s) { s = h; event = 4; }
      h = contactTime(); if(h<s) { s = h; event = 5; }
      x1 += vx1*s; y1 += vy1*s; x2 += vx2*s; y2 += vy2*s;
      t += s;
      tau -= s;
      if(event==1) vx1 = -vx1;
      else if(event==2) vy1 = -vy1;
      else if(event==3) vx2 = -vx2;
      else if(event==4) vy2 = -vy2;
      else if(event==5) {
        collide();
        if(collisionPause) { _pause(); return; }
      }
    }
  }

  /** Time until a disk of diameter d at pos with velocity v touches the wall it moves toward. */
  private double wallTime(double pos, double v, double d, double min, double max) {
    if(v>0) return Math.max(0,(max-d/2-pos)/v);
    if(v<0) return Math.max(0,(min+d/2-pos)/v);
    return Double.POSITIVE_INFINITY;
  }

  /** Time until the centres are dmin apart, if the disks approach; 0 if they already overlap. */
  private double contactTime() {
    double rx = x2-x1, ry = y2-y1, wx = vx2-vx1, wy = vy2-vy1;
    double b = rx*wx+ry*wy, c = rx*rx+ry*ry-dmin*dmin;
    if(b>=0) return Double.POSITIVE_INFINITY; // moving apart
    double disc = b*b-(wx*wx+wy*wy)*c;
    if(disc<0) return Double.POSITIVE_INFINITY; // they pass each other
    return Math.max(0,c/(-b+Math.sqrt(disc)));
  }

  /** Elastic collision along the line of centres; keeps the momenta before and the impulses. */
  private void collide() {
    double rx = x2-x1, ry = y2-y1, r = Math.sqrt(rx*rx+ry*ry);
    double ux = rx/r, uy = ry/r; // unit vector from disk 1 to disk 2
    double u = (vx1-vx2)*ux+(vy1-vy2)*uy; // closing speed
    double J = 2*m1*m2/(m1+m2)*u;
    pbx1 = m1*vx1; pby1 = m1*vy1; pbx2 = m2*vx2; pby2 = m2*vy2;
    nx1 = -J*ux; ny1 = -J*uy; nx2 = J*ux; ny2 = J*uy;
    vx1 += nx1/m1; vy1 += ny1/m1; vx2 += nx2/m2; vy2 += ny2/m2;
    collisionView = true;
  }

  // ---------------------------------
  // Constraint method
  // ---------------------------------

  public void _constraints1() {
    size1 = size*Math.sqrt(m1);
    size2 = size*Math.sqrt(m2);
    dmin = (size1+size2)/2;
    x1 = Math.max(xmin+size1/2,Math.min(xmax-size1/2,x1));
    y1 = Math.max(ymin+size1/2,Math.min(ymax-size1/2,y1));
    x2 = Math.max(xmin+size2/2,Math.min(xmax-size2/2,x2));
    y2 = Math.max(ymin+size2/2,Math.min(ymax-size2/2,y2));
    px1 = m1*vx1; py1 = m1*vy1; px2 = m2*vx2; py2 = m2*vy2;
    v1 = Math.sqrt(vx1*vx1+vy1*vy1);
    v2 = Math.sqrt(vx2*vx2+vy2*vy2);
    dx = x2-x1; dy = y2-y1;
    r12 = Math.sqrt(dx*dx+dy*dy);
    xcm = (m1*x1+m2*x2)/(m1+m2);
    ycm = (m1*y1+m2*y2)/(m1+m2);
  }

  /** Moves disk i along the line of centres until it just touches the other one. */
  private void separate(int i) {
    double rx = x2-x1, ry = y2-y1, r = Math.sqrt(rx*rx+ry*ry);
    if(r>=dmin) return;
    if(r==0) { rx = 1; r = 1; }
    double shift = (dmin-r)/r;
    if(i==1) { x1 -= rx*shift; y1 -= ry*shift; }
    else { x2 += rx*shift; y2 += ry*shift; }
  }

  /** Sets the speed of a disk to the slider's value, keeping its direction. */
  private void setSpeed(int i) {
    double vx = i==1 ? vx1 : vx2, vy = i==1 ? vy1 : vy2, v = i==1 ? v1 : v2;
    double s = Math.sqrt(vx*vx+vy*vy);
    if(s>0) { vx *= v/s; vy *= v/s; }
    else { vx = i==1 ? v : -v; vy = 0; }
    if(i==1) { vx1 = vx; vy1 = vy; } else { vx2 = vx; vy2 = vy; }
    collisionView = false;
  }

  // ---------------------------
  // Custom methods
  // ---------------------------

  public void _method_for_playpause_actionOn() {
    _simulation.disableLoop();
    _play();
    _simulation.enableLoop();
  }

  public void _method_for_playpause_actionOff() {
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
  }

  public void _method_for_step_action() {
    _simulation.disableLoop();
    _pause();
    _step();
    _simulation.enableLoop();
  }

  public void _method_for_reset_action() {
    _simulation.disableLoop();
    _reset();
    _simulation.enableLoop();
  }

  public void _method_for_particle1_dragAction() {
    _simulation.disableLoop();
    collisionView = false;
    _simulation.enableLoop();
  }

  public void _method_for_particle1_releaseAction() {
    _simulation.disableLoop();
    separate(1);
    _simulation.enableLoop();
  }

  public void _method_for_particle2_dragAction() {
    _simulation.disableLoop();
    collisionView = false;
    _simulation.enableLoop();
  }

  public void _method_for_particle2_releaseAction() {
    _simulation.disableLoop();
    separate(2);
    _simulation.enableLoop();
  }

  public double _method_for_segment_x() {
    return x1;
  }

  public double _method_for_segment_y() {
    return y1;
  }

  public double _method_for_segment_sizeX() {
    return dx;
  }

  public double _method_for_segment_sizeY() {
    return dy;
  }

  public void _method_for_p1_dragAction() {
    _simulation.disableLoop();
    vx1 = px1/m1;
    vy1 = py1/m1;
    v1 = Math.min(200,Math.sqrt(vx1*vx1+vy1*vy1)); // the speed sliders' range
    setSpeed(1);
    _simulation.enableLoop();
  }

  public void _method_for_p1_releaseAction() {
    _simulation.disableLoop();
    collisionView = false;
    _simulation.enableLoop();
  }

  public void _method_for_p2_dragAction() {
    _simulation.disableLoop();
    vx2 = px2/m2;
    vy2 = py2/m2;
    v2 = Math.min(200,Math.sqrt(vx2*vx2+vy2*vy2)); // the speed sliders' range
    setSpeed(2);
    _simulation.enableLoop();
  }

  public void _method_for_p2_releaseAction() {
    _simulation.disableLoop();
    collisionView = false;
    _simulation.enableLoop();
  }

  // the impulse arrows start at the tips of the momenta before, so they end at the momenta after

  public double _method_for_impulse1_x() {
    return x1+0.5*pbx1;
  }

  public double _method_for_impulse1_y() {
    return y1+0.5*pby1;
  }

  public double _method_for_impulse2_x() {
    return x2+0.5*pbx2;
  }

  public double _method_for_impulse2_y() {
    return y2+0.5*pby2;
  }

  public double _method_for_boxShape_sizeX() {
    return xmax-xmin;
  }

  public double _method_for_boxShape_sizeY() {
    return ymax-ymin;
  }

  public double _method_for_cmText_y() {
    return ycm+10;
  }

  public double _method_for_p1Text_x() {
    return x1+0.5*px1;
  }

  public double _method_for_p1Text_y() {
    return y1+0.5*py1;
  }

  public boolean _method_for_p1Text_visible() {
    return px1!=0 || py1!=0;
  }

  public double _method_for_p2Text_x() {
    return x2+0.5*px2;
  }

  public double _method_for_p2Text_y() {
    return y2+0.5*py2;
  }

  public boolean _method_for_p2Text_visible() {
    return px2!=0 || py2!=0;
  }

  public void _method_for_slidery1_pressaction() {
    _simulation.disableLoop();
    _pause();
    collisionView = false;
    _simulation.enableLoop();
  }

  public void _method_for_slidery2_pressaction() {
    _simulation.disableLoop();
    _pause();
    collisionView = false;
    _simulation.enableLoop();
  }

  public void _method_for_slider_m1_dragaction() {
    _simulation.disableLoop();
    collisionView = false;
    _simulation.enableLoop();
  }

  public void _method_for_slider_m1_action() {
    _simulation.disableLoop();
    _constraints1();
    separate(1);
    _simulation.enableLoop();
  }

  public void _method_for_sliderV1_dragaction() {
    _simulation.disableLoop();
    setSpeed(1);
    _simulation.enableLoop();
  }

  public void _method_for_slider_m2_pressaction() {
    _simulation.disableLoop();
    _pause();
    _simulation.enableLoop();
  }

  public void _method_for_slider_m2_dragaction() {
    _simulation.disableLoop();
    collisionView = false;
    _constraints1();
    separate(2);
    _simulation.enableLoop();
  }

  public void _method_for_sliderV2_dragaction() {
    _simulation.disableLoop();
    setSpeed(2);
    _simulation.enableLoop();
  }

  // ---------------------------
  // Reset method
  // ---------------------------

  public synchronized void reset() {
    xmin = -400; xmax = 400; ymin = -300; ymax = 300;
    t = 0; dt = 0.05;
    size = 60;
    x1 = -200; y1 = 20; vx1 = 100; vy1 = 0;
    x2 = 100; y2 = -20; vx2 = -50; vy2 = 0;
    m1 = 1; m2 = 2;
    collisionPause = true; collisionView = false;
    pbx1 = 0; pbx2 = 0; pby1 = 0; pby2 = 0;
    nx1 = 0; nx2 = 0; ny1 = 0; ny2 = 0;
    _constraints1();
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
    System.gc();
  }

}

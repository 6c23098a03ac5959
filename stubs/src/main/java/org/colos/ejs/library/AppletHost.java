/*
 * Stand-in for a browser's applet viewer: `java -cp target/classes org.colos.ejs.library.AppletHost <applet class>`
 * gives the applet a stub whose code base is the folder of the classes, puts it in a frame, and calls
 * init() and start().
 */
package org.colos.ejs.library;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JFrame;

@SuppressWarnings({ "deprecation", "removal" })
public class AppletHost {
  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    URL codeBase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame(args[0]);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.add(applet);
    frame.setSize(640, 520);
    frame.setVisible(true);
    applet.init();
    applet.start();
    frame.pack();
  }
}

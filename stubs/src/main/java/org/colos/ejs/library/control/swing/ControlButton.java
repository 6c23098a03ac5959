/*
 * Stand-in for the EJS button element: a JButton that runs its action. Its image comes from the class
 * path; when the image resource is missing, the button shows, unless it has a text, a symbol for the
 * runtime's own control images (play, pause, step, ...) and otherwise the image's file name (without extension).
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Insets;
import java.net.URL;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  private static final String CONTROL_IMAGES = "/org/opensourcephysics/resources/controls/images/";
  /** Symbols the DejaVu fonts draw, each about as wide as the 16-px control image it stands for. */
  private static final Map<String, String> SYMBOLS = Map.of("play", "\u25B6", "pause", "\u2016", "step", "\u21E5",
      "stepforward", "\u21A6", "reset", "\u21BA", "reset1", "\u21B6", "erase", "\u2717", "stop", "\u25A0");
  private final JButton button = new JButton();
  private String text = "", image = null;

  public ControlButton() {
    button.addActionListener(e -> fireActions("action"));
  }

  public Component getComponent() { return button; }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "text": text = toText(value); show(button, text, image); break;
      case "image": image = String.valueOf(value); show(button, text, image); break;
      default: super.applyProperty(property, value);
    }
  }

  /** Shows the text, or the image, or the image's file name when the image cannot be found. */
  static void show(AbstractButton button, String text, String image) {
    URL url = image == null ? null : ControlButton.class.getResource(image);
    button.setIcon(url == null ? null : new ImageIcon(url));
    String shown = text;
    if ((shown == null || shown.isEmpty()) && image != null && url == null) {
      button.setMargin(new Insets(2, 2, 2, 2)); // about as narrow as the missing image would have been
      shown = image.substring(image.lastIndexOf('/') + 1);
      if (shown.lastIndexOf('.') > 0) shown = shown.substring(0, shown.lastIndexOf('.'));
      if (image.startsWith(CONTROL_IMAGES) && SYMBOLS.containsKey(shown)) shown = SYMBOLS.get(shown);
    }
    button.setText(shown);
  }
}

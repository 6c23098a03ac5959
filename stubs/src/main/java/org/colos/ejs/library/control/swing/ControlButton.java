/*
 * Stand-in for the EJS button element: a JButton that runs its action. Its image comes from the class
 * path; when the image resource is missing, the button shows the image's file name (without extension)
 * unless it has a text.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Insets;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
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
    }
    button.setText(shown);
  }
}

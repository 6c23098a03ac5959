/*
 * Stand-in for the EJS runtime's TranslatorUtil: the project shows its texts untranslated.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
  public String translateString(String key, String defaultValue) { return defaultValue; }
}

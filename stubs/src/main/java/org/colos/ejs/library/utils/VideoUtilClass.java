/*
 * Stand-in for the EJS runtime's VideoUtilClass: video capture is not offered; it holds nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass extends VideoUtil {
}

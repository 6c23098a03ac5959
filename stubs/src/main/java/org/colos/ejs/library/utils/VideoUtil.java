/*
 * Stand-in for the EJS runtime's VideoUtil: video capture is not offered; it holds nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}

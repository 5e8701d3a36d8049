// Stand-in written for this project: replaces the simulation runtime's video helper, which no
// reachable registry serves. This program records no video.
package org.colos.ejs.library.utils;

public class VideoUtil {
}

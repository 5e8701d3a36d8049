// Stand-in written for this project: replaces the simulation runtime's translation helper,
// which no reachable registry serves. This program translates nothing.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}

// Stand-in written for this project: replaces the simulation runtime's external application
// type, which no reachable registry serves. No external application is connected here.
package org.colos.ejs.library.external;

public interface ExternalApp {
}

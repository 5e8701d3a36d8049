// Stand-in written for this project: replaces the simulation runtime's 3D factory, which no
// reachable registry serves. One projection exists, so the choice is only stored.
package org.opensourcephysics.display3d.factory;

public class OSP3DFactory {
  private static int implementation = 0;

  public static void setImplementation(int choice) { implementation = choice; }
}

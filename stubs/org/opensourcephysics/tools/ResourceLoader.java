// Stand-in written for this project: replaces the simulation runtime's resource loader, which no
// reachable registry serves. This program loads no resource, so the paths are only kept.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) { searchPaths.add(path); }
}

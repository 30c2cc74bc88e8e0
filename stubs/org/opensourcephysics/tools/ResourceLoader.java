/*
 * Stand-in for the EJS/OSP runtime, written from this project's callers (not the real library).
 * Keeps the search paths for resources (images); the stand-in's elements look there.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The resource on the class path or as a file, directly or under a search path; else null. */
  public static URL getResource(String name) {
    if (name == null || name.isEmpty()) return null;
    List<String> tries = new ArrayList<String>();
    tries.add(name);
    for (String path : searchPaths) tries.add(path + name);
    for (String path : tries) {
      String plain = path.replace("/./", "/").replaceFirst("^\\./", "");
      URL url = ResourceLoader.class.getResource(plain.startsWith("/") ? plain : "/" + plain);
      if (url != null) return url;
      try {
        File file = path.startsWith("file:") ? new File(new URL(path).toURI()) : new File(path);
        if (file.isFile()) return file.toURI().toURL();
      } catch (Exception exc) { /* not there */ }
    }
    return null;
  }
}

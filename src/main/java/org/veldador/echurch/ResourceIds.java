/*
 * Holds a single resource ID as a static int; the private constructor prevents instances.
 */
package org.veldador.echurch;

public final class ResourceIds {
  private ResourceIds() {}

  public static int ic_launcher_background = 2131099762;
}

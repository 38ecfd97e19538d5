/*
 * Holds drawable resource IDs as static ints, one per drawable name, for lookup by ID. The private
 * constructor prevents instances.
 */
package org.veldador.echurch;

public final class DrawableResources {
  private DrawableResources() {}

  public static int avatar_female = 2131230932;

  public static int avatar_male = 2131230933;

  public static int ic_church_mark = 2131231086;

  public static int ic_launcher_background = 2131231091;

  public static int ic_launcher_foreground = 2131231092;

  public static int splash_window = 2131231189;
}

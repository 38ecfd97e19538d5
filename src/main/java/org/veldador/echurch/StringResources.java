/*
 * Holds two string resource IDs as static ints; the private constructor prevents instances.
 */
package org.veldador.echurch;

public final class StringResources {
  private StringResources() {}

  public static int app_name = 2131951644;

  public static int default_notification_channel_id = 2131951685;
}

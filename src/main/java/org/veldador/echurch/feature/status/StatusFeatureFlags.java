/*
 * A holder that cannot be instantiated and whose provide method returns true on every call.
 */
package org.veldador.echurch.feature.status;

public final class StatusFeatureFlags {
   private StatusFeatureFlags() {
   }

   public static boolean provide() {
      return true;
   }
}

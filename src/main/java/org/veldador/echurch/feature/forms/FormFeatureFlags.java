/*
 * Exposes one feature flag whose answer is fixed: provide() always returns true.
 */
package org.veldador.echurch.feature.forms;

public final class FormFeatureFlags {
   private FormFeatureFlags() {
   }

   public static boolean provide() {
      return true;
   }
}

/*
 * Non-instantiable gate whose provide() always returns true, so every check made through it
 * passes.
 */
package org.veldador.echurch.feature.manage;

public final class ManageFeatureGate {
   private ManageFeatureGate() {
   }

   public static boolean provide() {
      return true;
   }
}

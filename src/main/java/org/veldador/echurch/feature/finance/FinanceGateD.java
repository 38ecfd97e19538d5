/*
 * Static gate whose provide method always returns true; no instances.
 */
package org.veldador.echurch.feature.finance;

public final class FinanceGateD {
   private FinanceGateD() {
   }

   public static boolean provide() {
      return true;
   }
}

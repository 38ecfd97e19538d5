/*
 * Static switch whose provide always returns true; the private constructor blocks instantiation.
 */
package org.veldador.echurch.feature.connect;

public final class ConnectFeatureProvider {
   private ConnectFeatureProvider() {
   }

   public static boolean provide() {
      return true;
   }
}

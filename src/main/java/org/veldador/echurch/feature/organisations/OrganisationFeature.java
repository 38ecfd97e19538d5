/*
 * Non-instantiable holder whose only method, provide, always returns true.
 */
package org.veldador.echurch.feature.organisations;

public final class OrganisationFeature {
   private OrganisationFeature() {
   }

   public static boolean provide() {
      return true;
   }
}

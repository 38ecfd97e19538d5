/*
 * Holds two shared function objects, each a c_2 built at class load from ShareStatusButton or
 * StatusDivider with a fixed key. The getters return the current static values.
 */
package org.veldador.echurch.feature.status;

import E0.c_2;
import p7.Function2;

public final class StatusActionLambdas {
   public static final StatusActionLambdas INSTANCE = new StatusActionLambdas();
   public static Function2 lambda_1 = new c_2(1537352515, ShareStatusButton.INSTANCE, false);
   public static Function2 lambda_2 = new c_2(-1811778811, StatusDivider.INSTANCE, false);

   public final Function2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final Function2 getLambda_2$app_release() {
      return lambda_2;
   }
}

/*
 * Holds one shared three-argument composable lambda wrapping ScanQrLabel, built once in the static
 * initializer and returned by its getter.
 */
package org.veldador.echurch.feature.connect;

import E0.ComposableLambdaImpl;
import p7.Function3;

public final class ConnectLambdas {
   public static final ConnectLambdas INSTANCE = new ConnectLambdas();
   public static Function3 lambda_1;

   public final Function3 getLambda_1$app_release() {
      return lambda_1;
   }

   static {
      lambda_1 = new ComposableLambdaImpl(400654544, ScanQrLabel.INSTANCE, false);
   }
}

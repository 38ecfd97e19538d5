/*
 * Builds one E0.c_2 around DatePromptText.INSTANCE once, when the class loads, and exposes it
 * through a static field and a getter.
 */
package org.veldador.echurch.core.designsystem;

public final class ComposableLambdaCache {
   public static p7.e_2 lambda_1;
   public static final ComposableLambdaCache INSTANCE;

   static {
      ComposableLambdaCache instance = new ComposableLambdaCache();
      INSTANCE = instance;
      lambda_1 = new E0.c_2(-933294141, DatePromptText.INSTANCE, false);
   }

   public final p7.e_2 getLambda_1$app_release() {
      return lambda_1;
   }
}

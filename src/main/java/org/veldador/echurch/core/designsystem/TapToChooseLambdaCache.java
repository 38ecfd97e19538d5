/*
 * Builds one E0.c_2 around TapToChooseText.INSTANCE when the class loads and returns it from the
 * getter; the field is public and can be reassigned.
 */
package org.veldador.echurch.core.designsystem;

public final class TapToChooseLambdaCache {
   public static p7.e_2 lambda_1;
   public static final TapToChooseLambdaCache INSTANCE;

   static {
      TapToChooseLambdaCache instance = new TapToChooseLambdaCache();
      INSTANCE = instance;
      lambda_1 = new E0.c_2(1742217784, TapToChooseText.INSTANCE, false);
   }

   public final p7.e_2 getLambda_1$app_release() {
      return lambda_1;
   }
}

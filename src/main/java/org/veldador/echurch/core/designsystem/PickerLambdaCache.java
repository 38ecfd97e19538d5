/*
 * When the class loads, wraps ThemeLabel.INSTANCE and InkValue.INSTANCE each in an E0.c_2 with its
 * own fixed key. The getters expose them, with lambda_2 typed p7.f_2 and lambda_1 typed p7.e_2.
 */
package org.veldador.echurch.core.designsystem;

public final class PickerLambdaCache {
   public static p7.e_2 lambda_1;
   public static p7.f_2 lambda_2;
   public static final PickerLambdaCache INSTANCE;

   static {
      PickerLambdaCache instance = new PickerLambdaCache();
      INSTANCE = instance;
      lambda_1 = new E0.c_2(126070448, ThemeLabel.INSTANCE, false);
      lambda_2 = new E0.c_2(-336781675, InkValue.INSTANCE, false);
   }

   public final p7.e_2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final p7.f_2 getLambda_2$app_release() {
      return lambda_2;
   }
}

/*
 * Creates five E0.c_2 objects once, when the class loads, each from a fixed integer key, one of
 * the shared content singletons and false. The getters hand them out.
 */
package org.veldador.echurch.core.designsystem;

public final class IconLambdaCache {
   public static p7.e_2 lambda_1;
   public static p7.e_2 lambda_2;
   /**
    * This field is typed p7.f_2, unlike the other four, so callers must take getLambda_3 with that
    * type.
    */
   public static p7.f_2 lambda_3;
   public static p7.e_2 lambda_4;
   public static p7.e_2 lambda_5;
   public static final IconLambdaCache INSTANCE;

   static {
      IconLambdaCache instance = new IconLambdaCache();
      INSTANCE = instance;
      // INSTANCE is set before the fields. Because the fields are public and not final, a getter
      // returns whatever value was last assigned.
      lambda_1 = new E0.c_2(-2078448476, ClearIconContent.INSTANCE, false);
      lambda_2 = new E0.c_2(1332485364, CloseIconContent.INSTANCE, false);
      lambda_3 = new E0.c_2(-2071658115, ClearSelectionButtonLabel.INSTANCE, false);
      lambda_4 = new E0.c_2(1614499587, TypeNamePlaceholder.INSTANCE, false);
      lambda_5 = new E0.c_2(504782153, ClearActionContent.INSTANCE, false);
   }

   public final p7.e_2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final p7.e_2 getLambda_2$app_release() {
      return lambda_2;
   }

   public final p7.f_2 getLambda_3$app_release() {
      return lambda_3;
   }

   public final p7.e_2 getLambda_4$app_release() {
      return lambda_4;
   }

   public final p7.e_2 getLambda_5$app_release() {
      return lambda_5;
   }
}

/*
 * Singleton holder of thirteen lambdas. Each is an E0.c_2 built from an int key, a content
 * object's INSTANCE and false. All are created once during static initialisation, and every getter
 * returns the same stored object on each call.
 */
package org.veldador.echurch.feature.manage;

import p7.Function2;

public final class ManageComposables3 {
   /**
    * The getters are instance methods, so callers reach them through INSTANCE, as
    * ManageScreenContent2 does for lambda_1 and lambda_2.
    */
   public static final ManageComposables3 INSTANCE = new ManageComposables3();
   /**
    * All thirteen int keys in these constructors are distinct. Keep that true when adding or
    * editing an entry.
    */
   public static Function2 lambda_1 = new E0.c_2(414593760, NewLineLabel.INSTANCE, false);
   public static Function2 lambda_2 = new E0.c_2(658130623, ManageDividerContent.INSTANCE, false);
   /**
    * Five fields, lambda_3, 4, 6, 7 and 8, are declared p7.f_2 rather than Function2. Their
    * getters return p7.f_2 too, so callers must use that type for those five.
    */
   public static p7.f_2 lambda_3 = new E0.c_2(532349397, DeleteButtonContent.INSTANCE, false);
   public static p7.f_2 lambda_4 = new E0.c_2(-1748772521, CancelButtonContent.INSTANCE, false);
   public static Function2 lambda_5 = new E0.c_2(-1357102948, DeleteLineConfirmText.INSTANCE, false);
   public static p7.f_2 lambda_6 = new E0.c_2(1344819873, EditButtonContent.INSTANCE, false);
   public static p7.f_2 lambda_7 = new E0.c_2(-1157915018, DeleteButton2.INSTANCE, false);
   public static p7.f_2 lambda_8 = new E0.c_2(-875075354, RetryButton.INSTANCE, false);
   public static Function2 lambda_9 = new E0.c_2(-1546400854, LineText.INSTANCE, false);
   public static Function2 lambda_10 = new E0.c_2(-320735061, ChoirHintLabel.INSTANCE, false);
   public static Function2 lambda_11 = new E0.c_2(1977633171, LinkLabelText.INSTANCE, false);
   public static Function2 lambda_12 = new E0.c_2(-1273546156, LinkTextPreview.INSTANCE, false);
   public static Function2 lambda_13 = new E0.c_2(714692646, CrawlTextPreview.INSTANCE, false);

   /**
    * The fields are public, static and not final. A direct assignment anywhere would change what
    * these getters return from then on.
    */
   public final Function2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final Function2 getLambda_10$app_release() {
      return lambda_10;
   }

   public final Function2 getLambda_11$app_release() {
      return lambda_11;
   }

   public final Function2 getLambda_12$app_release() {
      return lambda_12;
   }

   public final Function2 getLambda_13$app_release() {
      return lambda_13;
   }

   public final Function2 getLambda_2$app_release() {
      return lambda_2;
   }

   public final p7.f_2 getLambda_3$app_release() {
      return lambda_3;
   }

   public final p7.f_2 getLambda_4$app_release() {
      return lambda_4;
   }

   public final Function2 getLambda_5$app_release() {
      return lambda_5;
   }

   public final p7.f_2 getLambda_6$app_release() {
      return lambda_6;
   }

   public final p7.f_2 getLambda_7$app_release() {
      return lambda_7;
   }

   public final p7.f_2 getLambda_8$app_release() {
      return lambda_8;
   }

   public final Function2 getLambda_9$app_release() {
      return lambda_9;
   }
}

/*
 * Keeps twenty shared function objects and exposes each one through a getter named after its
 * field. Each object is a c_2 built from one singleton, with a fixed int key and false. All twenty
 * are built together when the class is first initialised, because each is a static field
 * initialiser. Eleven fields are typed Function2 and nine Function3. Since the same c_2
 * constructor feeds both types, c_2 must implement both interfaces.
 */
package org.veldador.echurch.feature.status;

import E0.c_2;
import p7.Function2;
import p7.Function3;

public final class StatusLambdas {
   public static final StatusLambdas INSTANCE = new StatusLambdas();
   /**
    * The fields are public, static and not final, so assigning one changes what its getter returns
    * from then on. The getters read the field on every call.
    */
   public static Function2 lambda_1 = new c_2(288047106, BackIconComposable.INSTANCE, false);
   /**
    * The declared type decides which invoke overload callers reach: a Function3 field takes three
    * arguments and a Function2 field takes two.
    */
   public static Function3 lambda_2 = new c_2(-826006920, NewStatusHeader.INSTANCE, false);
   public static Function3 lambda_3 = new c_2(126861367, ChoosePicturesContent.INSTANCE, false);
   public static Function2 lambda_4 = new c_2(-691813661, RemoveLabelButton.INSTANCE, false);
   public static Function3 lambda_5 = new c_2(1176716938, AddMoreLabelContent.INSTANCE, false);
   public static Function2 lambda_6 = new c_2(-1080498492, OptionalTitleCaptionLabel.INSTANCE, false);
   public static Function3 lambda_7 = new c_2(-1114279495, StatusHeaderItem.INSTANCE, false);
   public static Function3 lambda_8 = new c_2(-1110569054, EmptyStatusesText.INSTANCE, false);
   public static Function3 lambda_9 = new c_2(-1516018078, DeleteButtonText.INSTANCE, false);
   public static Function3 lambda_10 = new c_2(-1232032540, CancelButtonContent.INSTANCE, false);
   public static Function2 lambda_11 = new c_2(-2001516952, UnlabeledIconComposable.INSTANCE, false);
   public static Function2 lambda_12 = new c_2(287959465, DeleteStatusQuestion.INSTANCE, false);
   public static Function2 lambda_13 = new c_2(-1717531414, DeleteWarningText.INSTANCE, false);
   public static Function2 lambda_14 = new c_2(458883702, PaddedIconComposable.INSTANCE, false);
   public static Function2 lambda_15 = new c_2(-623004172, EditIconComposable.INSTANCE, false);
   public static Function2 lambda_16 = new c_2(379279979, DeleteStatusIcon.INSTANCE, false);
   public static Function3 lambda_17 = new c_2(1537470018, SaveButton.INSTANCE, false);
   public static Function3 lambda_18 = new c_2(214291072, CancelButton.INSTANCE, false);
   public static Function2 lambda_19 = new c_2(-238964581, EditStatusTitle.INSTANCE, false);
   /**
    * Each field from lambda_1 to lambda_20 has exactly one getter with the same number.
    */
   public static Function2 lambda_20 = new c_2(1443409450, TitleCaptionLabel.INSTANCE, false);

   /**
    * The getters follow the text order of their names, so lambda_10 to lambda_19 sit between
    * lambda_1 and lambda_2. Find them by number, not by position.
    */
   public final Function2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final Function3 getLambda_10$app_release() {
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

   public final Function2 getLambda_14$app_release() {
      return lambda_14;
   }

   public final Function2 getLambda_15$app_release() {
      return lambda_15;
   }

   public final Function2 getLambda_16$app_release() {
      return lambda_16;
   }

   public final Function3 getLambda_17$app_release() {
      return lambda_17;
   }

   public final Function3 getLambda_18$app_release() {
      return lambda_18;
   }

   public final Function2 getLambda_19$app_release() {
      return lambda_19;
   }

   public final Function3 getLambda_2$app_release() {
      return lambda_2;
   }

   public final Function2 getLambda_20$app_release() {
      return lambda_20;
   }

   public final Function3 getLambda_3$app_release() {
      return lambda_3;
   }

   public final Function2 getLambda_4$app_release() {
      return lambda_4;
   }

   public final Function3 getLambda_5$app_release() {
      return lambda_5;
   }

   public final Function2 getLambda_6$app_release() {
      return lambda_6;
   }

   public final Function3 getLambda_7$app_release() {
      return lambda_7;
   }

   public final Function3 getLambda_8$app_release() {
      return lambda_8;
   }

   public final Function3 getLambda_9$app_release() {
      return lambda_9;
   }
}

/*
 * Holds 28 prebuilt content wrappers for the forum screens. Each is created once in the static
 * block by wrapping a stateless singleton in E0.c_2 with a fixed integer and false. Getters on
 * INSTANCE return the public static fields directly, so every caller shares the same wrapper
 * instead of building one per call. Each field is typed p7.f_2 or p7.e_2, and its getter returns
 * the same type.
 */
package org.veldador.echurch.feature.forum;

public final class ForumComposables {
   /**
    * Single shared instance through which the getters are reached; the class keeps no per-instance
    * state.
    */
   public static final ForumComposables INSTANCE = new ForumComposables();
   /**
    * Assigned once in the static block, but not final, so any code can replace a value and every
    * getter then returns the replacement.
    */
   public static p7.f_2 lambda_1;
   public static p7.f_2 lambda_2;
   public static p7.f_2 lambda_3;
   public static p7.f_2 lambda_4;
   public static p7.e_2 lambda_5;
   public static p7.e_2 lambda_6;
   public static p7.e_2 lambda_7;
   public static p7.e_2 lambda_8;
   public static p7.e_2 lambda_9;
   public static p7.e_2 lambda_10;
   public static p7.f_2 lambda_11;
   public static p7.f_2 lambda_12;
   public static p7.e_2 lambda_13;
   public static p7.f_2 lambda_14;
   public static p7.f_2 lambda_15;
   public static p7.e_2 lambda_16;
   public static p7.e_2 lambda_17;
   public static p7.f_2 lambda_18;
   public static p7.f_2 lambda_19;
   public static p7.e_2 lambda_20;
   public static p7.e_2 lambda_21;
   public static p7.e_2 lambda_22;
   public static p7.e_2 lambda_23;
   public static p7.e_2 lambda_24;
   public static p7.e_2 lambda_25;
   public static p7.e_2 lambda_26;
   public static p7.e_2 lambda_27;
   public static p7.e_2 lambda_28;

   /**
    * Static initialization runs in textual order, so INSTANCE exists before the static block
    * assigns these fields. Callers outside the class only reach a getter after the whole
    * initializer has finished, so they see the assigned wrappers.
    */
   public final p7.f_2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final p7.e_2 getLambda_10$app_release() {
      return lambda_10;
   }

   public final p7.f_2 getLambda_11$app_release() {
      return lambda_11;
   }

   public final p7.f_2 getLambda_12$app_release() {
      return lambda_12;
   }

   public final p7.e_2 getLambda_13$app_release() {
      return lambda_13;
   }

   public final p7.f_2 getLambda_14$app_release() {
      return lambda_14;
   }

   public final p7.f_2 getLambda_15$app_release() {
      return lambda_15;
   }

   public final p7.e_2 getLambda_16$app_release() {
      return lambda_16;
   }

   public final p7.e_2 getLambda_17$app_release() {
      return lambda_17;
   }

   public final p7.f_2 getLambda_18$app_release() {
      return lambda_18;
   }

   public final p7.f_2 getLambda_19$app_release() {
      return lambda_19;
   }

   public final p7.f_2 getLambda_2$app_release() {
      return lambda_2;
   }

   public final p7.e_2 getLambda_20$app_release() {
      return lambda_20;
   }

   public final p7.e_2 getLambda_21$app_release() {
      return lambda_21;
   }

   public final p7.e_2 getLambda_22$app_release() {
      return lambda_22;
   }

   public final p7.e_2 getLambda_23$app_release() {
      return lambda_23;
   }

   public final p7.e_2 getLambda_24$app_release() {
      return lambda_24;
   }

   public final p7.e_2 getLambda_25$app_release() {
      return lambda_25;
   }

   public final p7.e_2 getLambda_26$app_release() {
      return lambda_26;
   }

   public final p7.e_2 getLambda_27$app_release() {
      return lambda_27;
   }

   public final p7.e_2 getLambda_28$app_release() {
      return lambda_28;
   }

   public final p7.f_2 getLambda_3$app_release() {
      return lambda_3;
   }

   public final p7.f_2 getLambda_4$app_release() {
      return lambda_4;
   }

   public final p7.e_2 getLambda_5$app_release() {
      return lambda_5;
   }

   public final p7.e_2 getLambda_6$app_release() {
      return lambda_6;
   }

   public final p7.e_2 getLambda_7$app_release() {
      return lambda_7;
   }

   public final p7.e_2 getLambda_8$app_release() {
      return lambda_8;
   }

   public final p7.e_2 getLambda_9$app_release() {
      return lambda_9;
   }

   static {
      // Each wrapper pairs a distinct integer constant with one singleton, and all 28 pass false
      // as the last argument. Keep the constant with its singleton when editing or reordering
      // entries.
      lambda_1 = new E0.c_2(1093802116, StartDiscussionButtonContent.INSTANCE, false);
      lambda_2 = new E0.c_2(216897304, EmptyDiscussionsItem.INSTANCE, false);
      lambda_3 = new E0.c_2(2096327335, DeleteButtonContent2.INSTANCE, false);
      lambda_4 = new E0.c_2(320252261, CancelButtonContent2.INSTANCE, false);
      lambda_5 = new E0.c_2(1589873088, DeleteDiscussionPrompt.INSTANCE, false);
      lambda_6 = new E0.c_2(-2113145445, CloseButtonContent.INSTANCE, false);
      lambda_7 = new E0.c_2(1564674694, OptionsButtonContent.INSTANCE, false);
      // lambda_8 and lambda_9 wrap DeleteDiscussionText and CloseButtonText, whose drawing code is
      // in this package.
      lambda_8 = new E0.c_2(267927678, DeleteDiscussionText.INSTANCE, false);
      lambda_9 = new E0.c_2(1854713000, CloseButtonText.INSTANCE, false);
      lambda_10 = new E0.c_2(-588090090, DeleteDiscussionDialog.INSTANCE, false);
      lambda_11 = new E0.c_2(1058077208, SaveButtonContent.INSTANCE, false);
      lambda_12 = new E0.c_2(1706669978, CancelButtonContent.INSTANCE, false);
      lambda_13 = new E0.c_2(689921503, EditMessageContent.INSTANCE, false);
      lambda_14 = new E0.c_2(-716633521, DeleteButtonContent.INSTANCE, false);
      lambda_15 = new E0.c_2(-189239471, DeleteDismissButtonContent.INSTANCE, false);
      lambda_16 = new E0.c_2(1968019542, DeleteMessageDialog.INSTANCE, false);
      lambda_17 = new E0.c_2(-2063250729, UndoWarningDialog.INSTANCE, false);
      lambda_18 = new E0.c_2(-1818859302, MenuItemContent.INSTANCE, false);
      // devotionalCard is the only wrapped singleton whose name starts lower-case; it is stored as
      // p7.f_2 like the button contents.
      lambda_19 = new E0.c_2(425699096, devotionalCard.INSTANCE, false);
      lambda_20 = new E0.c_2(1406166579, DeleteDiscussionDialog2.INSTANCE, false);
      lambda_21 = new E0.c_2(-1766521518, DeleteDiscussionWarningDialog.INSTANCE, false);
      lambda_22 = new E0.c_2(-1341960058, OptionsTitle.INSTANCE, false);
      lambda_23 = new E0.c_2(243358211, EditLabel.INSTANCE, false);
      lambda_24 = new E0.c_2(-1639132692, DeleteLabel.INSTANCE, false);
      lambda_25 = new E0.c_2(1729051766, DiscardLabel.INSTANCE, false);
      lambda_26 = new E0.c_2(-1297816659, TitlePlaceholder.INSTANCE, false);
      lambda_27 = new E0.c_2(796546038, VisibilityPrompt.INSTANCE, false);
      // lambda_28 is the last entry, so the static block fills all 28 fields before initialization
      // finishes.
      lambda_28 = new E0.c_2(-2116280072, GroupIconContent.INSTANCE, false);
   }
}

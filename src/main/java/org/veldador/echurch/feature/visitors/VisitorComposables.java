/*
 * Holds fourteen shared wrappers and a getter for each. Each wrapper is an E0.c_2 that pairs one
 * callback INSTANCE with an int and false. The wrappers are built once when the class initializes
 * and are then shared by every reader. E0.c_2 is stored in both p7.e_2 and p7.f_2 fields, so it
 * must implement both, and each field's declared type decides which view its callers get.
 */
package org.veldador.echurch.feature.visitors;

public final class VisitorComposables {
    /**
     * INSTANCE exists only to reach the instance getters; the fields they return are static.
     */
    public static final VisitorComposables INSTANCE = new VisitorComposables();
    /**
     * The fields are public, static and not final, so other code may replace them; each getter
     * reads its field on every call and returns whatever the field holds at that moment.
     */
    public static p7.e_2 lambda_1 = new E0.c_2(1201852345, BackButtonLambda.INSTANCE, false);
    public static p7.f_2 lambda_2 = new E0.c_2(511650546, DismissButtonContent.INSTANCE, false);
    public static p7.e_2 lambda_3 = new E0.c_2(1721277328, SpacerContent.INSTANCE, false);
    public static p7.e_2 lambda_4 = new E0.c_2(-929671613, NoVisitorAccessMessage.INSTANCE, false);
    public static p7.f_2 lambda_5 = new E0.c_2(-817144616, RetryButtonContent.INSTANCE, false);
    public static p7.f_2 lambda_6 = new E0.c_2(894143883, NewScheduleButtonContent.INSTANCE, false);
    public static p7.f_2 lambda_7 = new E0.c_2(-175445501, SpacerItemContent.INSTANCE, false);
    /**
     * lambda_8 wraps the shared PlusLabel.INSTANCE itself, so it makes the same Q3_2.b call as
     * PlusLabel.
     */
    public static p7.e_2 lambda_8 = new E0.c_2(-366585907, PlusLabel.INSTANCE, false);
    public static p7.f_2 lambda_9 = new E0.c_2(-224052044, SendNowButtonContent.INSTANCE, false);
    public static p7.f_2 lambda_10 = new E0.c_2(442980699, EditButtonLabel.INSTANCE, false);
    public static p7.f_2 lambda_11 = new E0.c_2(1767360967, DeleteButtonLabel.INSTANCE, false);
    public static p7.e_2 lambda_12 = new E0.c_2(1435718482, InternalNameLambda.INSTANCE, false);
    public static p7.e_2 lambda_13 = new E0.c_2(-366183237, MessageTemplateLambda.INSTANCE, false);
    public static p7.f_2 lambda_14 = new E0.c_2(-2089447266, CancelButtonContent.INSTANCE, false);

    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final p7.e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final p7.e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final p7.f_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final p7.f_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final p7.f_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final p7.e_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final p7.f_2 getLambda_9$app_release() {
        return lambda_9;
    }

    public final p7.f_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final p7.f_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final p7.e_2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final p7.e_2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final p7.f_2 getLambda_14$app_release() {
        return lambda_14;
    }
}

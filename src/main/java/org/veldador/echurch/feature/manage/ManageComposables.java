/*
 * Holds fourteen ready-made content callbacks and hands them out through getters. Each one is a
 * singleton wrapped once in E0.c_2, with its own fixed int key and false. Three are typed p7.e_2
 * (1, 8 and 13) and the rest p7.f_2. The fields are created during class initialisation and are
 * public, static and non-final, so a getter returns whatever was last assigned.
 */
package org.veldador.echurch.feature.manage;

public final class ManageComposables {
    /**
     * The getters are instance methods, so callers go through INSTANCE, even though every value
     * they return lives in a static field.
     */
    public static final ManageComposables INSTANCE = new ManageComposables();
    /**
     * Every key below is different, and each is passed only with the content object beside it.
     */
    public static p7.e_2 lambda_1 = new E0.c_2(1837579798, AreaHintContent.INSTANCE, false);
    public static p7.f_2 lambda_2 = new E0.c_2(1124633275, ItemDividerContent.INSTANCE, false);
    public static p7.f_2 lambda_3 = new E0.c_2(141347826, CurrentManagersHeader.INSTANCE, false);
    public static p7.f_2 lambda_4 = new E0.c_2(1873353395, HoldersHeaderContent.INSTANCE, false);
    public static p7.f_2 lambda_5 = new E0.c_2(-936316229, EmptyManagersContent.INSTANCE, false);
    public static p7.f_2 lambda_6 = new E0.c_2(-567305392, EditAccessButtonContent.INSTANCE, false);
    public static p7.f_2 lambda_7 = new E0.c_2(-890397029, RevokeAllButtonContent.INSTANCE, false);
    public static p7.e_2 lambda_8 = new E0.c_2(-660760307, SearchHintContent.INSTANCE, false);
    public static p7.f_2 lambda_9 = new E0.c_2(-67281386, UpdatingNoticeContent.INSTANCE, false);
    public static p7.f_2 lambda_10 = new E0.c_2(243384762, PendingChangeNoticeItem.INSTANCE, false);
    public static p7.f_2 lambda_11 = new E0.c_2(-1710932785, RevokeButton.INSTANCE, false);
    public static p7.f_2 lambda_12 = new E0.c_2(503450833, CancelButton.INSTANCE, false);
    public static p7.e_2 lambda_13 = new E0.c_2(1080394070, RevokeAccessDialogContent.INSTANCE, false);
    public static p7.f_2 lambda_14 = new E0.c_2(-1598293047, RetryButtonContent.INSTANCE, false);

    /**
     * The getters are ordered by name as text, so 10 to 14 sit between 1 and 2; each returns its
     * field unchanged.
     */
    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.f_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final p7.f_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final p7.f_2 getLambda_12$app_release() {
        return lambda_12;
    }

    /**
     * lambda_13 is typed p7.e_2, not p7.f_2, so it cannot stand in for its neighbours at a call
     * site.
     */
    public final p7.e_2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final p7.f_2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final p7.f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final p7.f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final p7.f_2 getLambda_4$app_release() {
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
}

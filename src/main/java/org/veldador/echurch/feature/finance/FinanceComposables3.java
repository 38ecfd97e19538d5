/*
 * Holds ten prebuilt content wrappers for the finance screens, each an E0.c_2 made from an integer
 * key, a stateless INSTANCE and false, created once when the class loads. Callers reach them
 * through the getLambda_N$app_release getters on INSTANCE, which return the static field as it
 * stands at call time. Fields typed p7.e_2 wrap content whose invoke takes a composer and a
 * changed int, such as BatchNotesLabel; the p7.f_2 fields wrap the other content objects.
 */
package org.veldador.echurch.feature.finance;

public final class FinanceComposables3 {
    public static final FinanceComposables3 INSTANCE = new FinanceComposables3();

    /**
     * The fields are public, static and not final, so assigning one changes what its getter
     * returns from then on.
     */
    public static p7.e_2 lambda_1 = new E0.c_2(-1835122178, BackNavigationButton.INSTANCE, false);

    public static p7.e_2 lambda_10 = new E0.c_2(-1163317604, BatchSavedText.INSTANCE, false);

    public static p7.f_2 lambda_2 = new E0.c_2(299764755, SectionPlaceholderItem.INSTANCE, false);

    public static p7.f_2 lambda_3 = new E0.c_2(-1202145014, ChooseClassMessageItem.INSTANCE, false);

    public static p7.f_2 lambda_4 = new E0.c_2(-1664670452, EmptyMembersMessage.INSTANCE, false);

    public static p7.f_2 lambda_5 = new E0.c_2(1229833875, BulkPaymentHint.INSTANCE, false);

    public static p7.e_2 lambda_6 = new E0.c_2(2100522880, ZeroAmountLabel.INSTANCE, false);

    public static p7.e_2 lambda_7 = new E0.c_2(1566941239, BatchNotesLabel.INSTANCE, false);

    public static p7.f_2 lambda_8 = new E0.c_2(-1444761360, SpacerItemContent.INSTANCE, false);

    public static p7.f_2 lambda_9 = new E0.c_2(1965078211, DoneButtonContent.INSTANCE, false);

    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.e_2 getLambda_10$app_release() {
        return lambda_10;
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

    public final p7.e_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final p7.e_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final p7.f_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final p7.f_2 getLambda_9$app_release() {
        return lambda_9;
    }
}

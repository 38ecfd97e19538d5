/*
 * Holds six shared E0.c_2 wrappers for weekly outlook pieces, built once at class load. Each pairs
 * a fixed int key with a stateless singleton such as BackButtonLambda or RetryButtonItem. Callers
 * read them through the getters on INSTANCE; only lambda_1 is typed p7.e_2, the other five p7.f_2.
 */
package org.veldador.echurch.feature.weeklyoutlook;

public final class WeeklyOutlookLambdas {
    public static final WeeklyOutlookLambdas INSTANCE = new WeeklyOutlookLambdas();
    /**
     * Public, non-final statics: reassigning one changes what its getter returns to every caller.
     */
    public static p7.e_2 lambda_1;
    public static p7.f_2 lambda_2;
    public static p7.f_2 lambda_3;
    public static p7.f_2 lambda_4;
    public static p7.f_2 lambda_5;
    public static p7.f_2 lambda_6;

    static {
        E0.c_2 composableLambda = new E0.c_2(-585802077, BackButtonLambda.INSTANCE, false);
        lambda_1 = composableLambda;
        lambda_2 = new E0.c_2(870693120, SectionHeaderItemContent.INSTANCE, false);
        lambda_3 = new E0.c_2(2106346551, NextWeekSectionItem.INSTANCE, false);
        lambda_4 = new E0.c_2(100855672, NoticesSectionItem.INSTANCE, false);
        lambda_5 = new E0.c_2(-1904635207, EmptyOutlookItem.INSTANCE, false);
        lambda_6 = new E0.c_2(-1411778846, RetryButtonItem.INSTANCE, false);
    }

    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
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
}

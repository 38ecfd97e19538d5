/*
 * Holds five prebuilt wrappers for the forms screens, each an E0.c_2 of an integer key, a
 * stateless INSTANCE and false, created once at class load and read through the
 * getLambda_N$app_release getters.
 */
package org.veldador.echurch.feature.forms;

public final class FormsComposables {
    public static final FormsComposables INSTANCE = new FormsComposables();

    public static p7.e_2 lambda_1 = new E0.c_2(492570304, FormsBackButton.INSTANCE, false);

    public static p7.e_2 lambda_2 = new E0.c_2(-225051877, MySubmissionsButtonLambda.INSTANCE, false);

    public static p7.e_2 lambda_3 = new E0.c_2(821767980, FormsTopBarContent.INSTANCE, false);

    /**
     * lambda_4 and lambda_5 are typed p7.f_2, unlike the first three, which wrap content with the
     * composer and changed-int invoke.
     */
    public static p7.f_2 lambda_4 = new E0.c_2(419198954, ViewSubmissionsButtonLambda.INSTANCE, false);

    public static p7.f_2 lambda_5 = new E0.c_2(-645029963, RetryButtonLambda.INSTANCE, false);

    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final p7.e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final p7.f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final p7.f_2 getLambda_5$app_release() {
        return lambda_5;
    }
}

/*
 * Keeps two shared callbacks built once as E0.c_2 objects with a numeric key and false: lambda_1
 * wraps CommonBackButton.INSTANCE and lambda_2 wraps RetryButton.INSTANCE. The getters return
 * whatever the public static fields currently hold.
 */
package org.veldador.echurch.feature.common;

import p7.Function2;

public final class CommonComposables {
    public static final CommonComposables INSTANCE = new CommonComposables();
    public static Function2 lambda_1 = new E0.c_2(-1830322462, CommonBackButton.INSTANCE, false);
    public static p7.f_2 lambda_2 = new E0.c_2(-977433296, RetryButton.INSTANCE, false);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.f_2 getLambda_2$app_release() {
        return lambda_2;
    }
}

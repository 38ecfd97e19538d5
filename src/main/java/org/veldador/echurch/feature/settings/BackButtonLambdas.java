/*
 * Holds BackButtonLambda.INSTANCE in one static E0.c_2, which its getter returns.
 */
package org.veldador.echurch.feature.settings;

public final class BackButtonLambdas {
    public static final BackButtonLambdas INSTANCE = new BackButtonLambdas();
    public static p7.e_2 lambda_1 = new E0.c_2(774605746, BackButtonLambda.INSTANCE, false);

    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }
}

/*
 * Holds one shared composable lambda in a singleton. The static initializer wraps
 * PickATimeContent.INSTANCE in an E0.c_2 with -692661692 and false, and the getter returns
 * whatever lambda_1 currently holds.
 */
package org.veldador.echurch.core.designsystem;

import p7.Function2;

public final class ComposeLambdaHolder {
    public static final ComposeLambdaHolder INSTANCE = new ComposeLambdaHolder();
    public static Function2 lambda_1;

    static {
        PickATimeContent content = PickATimeContent.INSTANCE;
        lambda_1 = new E0.c_2(-692661692, content, false);
    }

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }
}

/*
 * Three E0.c_2 wrappers are created once, when the class is initialized, each around a singleton
 * body with a fixed int key and false. The getters return those static fields.
 */
package org.veldador.echurch.feature.status;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Shared composable lambda instances of the status screens. */
public final class StatusPreviewLambdas {
    public static final StatusPreviewLambdas INSTANCE = new StatusPreviewLambdas();
    /**
     * These fields are public and not final, so assigning to one changes what its getter returns.
     */
    public static Function2 lambda_1;
    public static Function2 lambda_2;
    public static Function3 lambda_3;

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3 getLambda_3$app_release() {
        return lambda_3;
    }

    static {
        lambda_1 = new E0.c_2(-1395178977, BackButton.INSTANCE, false);
        lambda_2 = new E0.c_2(-809862277, SaveIconButton.INSTANCE, false);
        lambda_3 = new E0.c_2(-1190802512, CancelButtonContent.INSTANCE, false);
    }
}

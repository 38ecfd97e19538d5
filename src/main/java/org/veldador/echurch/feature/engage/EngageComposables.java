/*
 * Holds four static Function3 values, each built by E0.c_2 from an int key, a button or label
 * singleton and false. The getters on INSTANCE simply return those fields.
 */
package org.veldador.echurch.feature.engage;

import kotlin.jvm.functions.Function3;

/**
 * Composable lambda singletons used as content slots on the engage screens.
 */
public final class EngageComposables {
    /**
     * The getters are instance methods, so callers reach the static lambdas through this instance.
     */
    public static final EngageComposables INSTANCE = new EngageComposables();

    public final Function3 getLambda_1$app_release() { return lambda_1; }
    /**
     * Each field is built once, when the class is initialised, and shared by every caller.
     */
    public static Function3 lambda_1 = new E0.c_2(1468026092, ShareButtonLabel.INSTANCE, false);

    public final Function3 getLambda_2$app_release() { return lambda_2; }
    public static Function3 lambda_2 = new E0.c_2(1860944280, CancelButtonLabel.INSTANCE, false);

    public final Function3 getLambda_3$app_release() { return lambda_3; }
    public static Function3 lambda_3 = new E0.c_2(1186102754, ReplyButton.INSTANCE, false);

    public final Function3 getLambda_4$app_release() { return lambda_4; }
    public static Function3 lambda_4 = new E0.c_2(1557496665, DeleteButton.INSTANCE, false);
}

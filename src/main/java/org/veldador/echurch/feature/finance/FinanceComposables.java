/*
 * Holds thirteen composable content blocks for the finance screens. Each is a ComposableLambdaImpl
 * built once at class load around a singleton body object, with a fixed integer key. Callers fetch
 * them through the getters on INSTANCE, so every use shares the same wrapper instead of creating a
 * new one per composition. Function2 entries take the composer and change flags, and Function3
 * entries take one more argument.
 */
package org.veldador.echurch.feature.finance;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FinanceComposables {
    public static final FinanceComposables INSTANCE = new FinanceComposables();
    /**
     * These fields are public and not final, so assigning one elsewhere changes what its getter
     * returns from then on.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(-823663653, BackNavigationButton2.INSTANCE, false);
    public static Function3 lambda_2 = new ComposableLambdaImpl(1618343444, DismissButtonContent.INSTANCE, false);
    /**
     * lambda_3 and lambda_7 wrap the two spinner bodies, LoadingIndicatorContentA and
     * LoadingIndicatorContentB.
     */
    public static Function2 lambda_3 = new ComposableLambdaImpl(-1887711204, LoadingIndicatorContentA.INSTANCE, false);
    /**
     * Wraps the fixed notice saying the user has no approval access.
     */
    public static Function2 lambda_4 = new ComposableLambdaImpl(22362963, NoApprovalAccessContent.INSTANCE, false);
    public static Function3 lambda_5 = new ComposableLambdaImpl(908394746, RetryButtonContent.INSTANCE, false);
    public static Function3 lambda_6 = new ComposableLambdaImpl(456176510, ReviewButtonContent.INSTANCE, false);
    public static Function2 lambda_7 = new ComposableLambdaImpl(-2122383308, LoadingIndicatorContentB.INSTANCE, false);
    public static Function3 lambda_8 = new ComposableLambdaImpl(268293260, BackButtonContent.INSTANCE, false);
    public static Function3 lambda_9 = new ComposableLambdaImpl(443801714, ApproveButtonContent.INSTANCE, false);
    public static Function3 lambda_10 = new ComposableLambdaImpl(1052399860, RejectButton.INSTANCE, false);
    /**
     * Wraps the "Reason (optional)" label text.
     */
    public static Function2 lambda_11 = new ComposableLambdaImpl(22301093, ReasonFieldContent.INSTANCE, false);
    public static Function3 lambda_12 = new ComposableLambdaImpl(-250534687, CancelButton.INSTANCE, false);
    public static Function3 lambda_13 = new ComposableLambdaImpl(-1124341921, ConfirmRejectButtonContent.INSTANCE, false);

    /**
     * The getters are not in numeric order, and each one returns the field with the same number.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final Function3 getLambda_12$app_release() {
        return lambda_12;
    }

    public final Function3 getLambda_13$app_release() {
        return lambda_13;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function3 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function3 getLambda_8$app_release() {
        return lambda_8;
    }

    public final Function3 getLambda_9$app_release() {
        return lambda_9;
    }
}

/*
 * Holds one ComposableLambdaImpl per shell content singleton, each built once when the class loads
 * with a fixed integer key and false as its last argument. Each getter returns its static field as
 * currently set.
 */
package org.veldador.echurch.feature.shell;

import E0.ComposableLambdaImpl;
import p7.Function2;
import p7.Function3;

/**
 * Cached composable lambdas used by the shell.
 */
public final class ShellComposables {
    public static final ShellComposables INSTANCE = new ShellComposables();
    /**
     * lambda_1 and lambda_6 wrap two-argument content (CheckInNavLabel and CheckInErrorText);
     * lambda_2 to lambda_5 wrap button contents typed as Function3.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(601795725, CheckInNavLabel.INSTANCE, false);
    public static Function3 lambda_2 = new ComposableLambdaImpl(1774149279, UpdateButtonContent.INSTANCE, false);
    public static Function3 lambda_3 = new ComposableLambdaImpl(-241026782, LaterButtonContent.INSTANCE, false);
    public static Function3 lambda_4 = new ComposableLambdaImpl(-2046486794, OkButtonContent.INSTANCE, false);
    /**
     * CheckInScreenContent passes this wrapper, which holds OkDialogButtonContent, to g1_2.n.
     */
    public static Function3 lambda_5 = new ComposableLambdaImpl(-570710689, OkDialogButtonContent.INSTANCE, false);
    public static Function2 lambda_6 = new ComposableLambdaImpl(1672623480, CheckInErrorText.INSTANCE, false);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function3 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
        return lambda_6;
    }
}

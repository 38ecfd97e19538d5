/*
 * Holds ten shared composable callbacks. Each is a stateless singleton content object wrapped once
 * in a ComposableLambdaImpl when the class is first loaded. Readers such as DismissDialogContent
 * reach them through the getters, so every use of a slot gets the same wrapper object rather than
 * a new one. Slots 4, 8, 9 and 10 take three arguments; the other six take two.
 */
package org.veldador.echurch.feature.bibleclasses;

import functions.Function2;
import functions.Function3;
import internal.ComposableLambdaImpl;

public final class BibleClassesComposableSingletons {
    public static final BibleClassesComposableSingletons INSTANCE = new BibleClassesComposableSingletons();
    /**
     * The fields are public, static and not final, so a getter returns whatever was last stored.
     * Before the static block below has run they are null.
     */
    public static Function2 lambda_1;
    public static Function2 lambda_2;
    public static Function2 lambda_3;
    public static Function3 lambda_4;
    public static Function2 lambda_5;
    public static Function2 lambda_6;
    public static Function2 lambda_7;
    public static Function3 lambda_8;
    public static Function3 lambda_9;
    public static Function3 lambda_10;

    static {
        BackNavButton backNavButton = BackNavButton.INSTANCE;
        lambda_1 = new ComposableLambdaImpl(-1057315751, backNavButton, false);
        ReportsTopBarContent reportsTopBarContent = ReportsTopBarContent.INSTANCE;
        lambda_2 = new ComposableLambdaImpl(717520670, reportsTopBarContent, false);
        ProgressIndicatorContent progressIndicatorContent = ProgressIndicatorContent.INSTANCE;
        lambda_3 = new ComposableLambdaImpl(-883562925, progressIndicatorContent, false);
        Lambda4Content lambda4Content = Lambda4Content.INSTANCE;
        lambda_4 = new ComposableLambdaImpl(153423272, lambda4Content, false);
        SearchHintContent searchHintContent = SearchHintContent.INSTANCE;
        lambda_5 = new ComposableLambdaImpl(1362063468, searchHintContent, false);
        NavigationTopBarContent navigationTopBarContent = NavigationTopBarContent.INSTANCE;
        lambda_6 = new ComposableLambdaImpl(1286224907, navigationTopBarContent, false);
        Lambda7Content lambda7Content = Lambda7Content.INSTANCE;
        lambda_7 = new ComposableLambdaImpl(-1502424915, lambda7Content, false);
        DismissButtonContent dismissButtonContent = DismissButtonContent.INSTANCE;
        // lambda_8 wraps DismissButtonContent. DismissDialogContent passes it to ButtonKt.n.
        lambda_8 = new ComposableLambdaImpl(-752669675, dismissButtonContent, false);
        Lambda9Content lambda9Content = Lambda9Content.INSTANCE;
        lambda_9 = new ComposableLambdaImpl(623247204, lambda9Content, false);
        Lambda10Content lambda10Content = Lambda10Content.INSTANCE;
        lambda_10 = new ComposableLambdaImpl(1397933706, lambda10Content, false);
    }

    /**
     * The getters are instance methods reached through INSTANCE, but they only read static fields,
     * so any instance would return the same objects.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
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

/*
 * Holds one ComposableLambdaImpl per shop content singleton, each built once at class load with a
 * fixed integer key. Each getter returns its static field as currently set.
 */
package org.veldador.echurch.feature.shop;

import E0.ComposableLambdaImpl;
import p7.Function2;
import p7.Function3;

/**
 * Cached composable lambdas used by the shop screens.
 */
public final class ShopComposables {
    public static final ShopComposables INSTANCE = new ShopComposables();
    /**
     * The Function2 entries wrap content whose invoke takes only the composer and changed flags:
     * BackIcon, SearchHint, ShopIcon, ClearSearchIcon and AllCategoryLabel.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(1693059823, BackIcon.INSTANCE, false);
    /**
     * LoadMoreButton, AskChurchButton and RetryButton are typed as Function3, so their wrappers go
     * where three-argument content is expected.
     */
    public static Function3 lambda_2 = new ComposableLambdaImpl(-774433158, LoadMoreButton.INSTANCE, false);
    public static Function2 lambda_3 = new ComposableLambdaImpl(512528942, SearchHint.INSTANCE, false);
    public static Function2 lambda_4 = new ComposableLambdaImpl(748207117, ShopIcon.INSTANCE, false);
    /**
     * ShopSearchSection passes this wrapper of ClearSearchIcon to g1_2.j.
     */
    public static Function2 lambda_5 = new ComposableLambdaImpl(271521012, ClearSearchIcon.INSTANCE, false);
    public static Function2 lambda_6 = new ComposableLambdaImpl(-2103406774, AllCategoryLabel.INSTANCE, false);
    public static Function3 lambda_7 = new ComposableLambdaImpl(1773942382, AskChurchButton.INSTANCE, false);
    public static Function3 lambda_8 = new ComposableLambdaImpl(-747456406, RetryButton.INSTANCE, false);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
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

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function3 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function3 getLambda_8$app_release() {
        return lambda_8;
    }
}

/*
 * Builds twelve shared content wrappers once, when the class is initialized, and hands them out
 * through getters on the single INSTANCE. Each wrapper is an E0.ComposableLambdaImpl around the
 * INSTANCE of one content class, such as the title, the history label, the point-of-sale icon or
 * the thank-you text. Every caller therefore receives the same object rather than a new lambda.
 */
package org.veldador.echurch.feature.give;

public final class GiveComposableSingletons {

    public static final GiveComposableSingletons INSTANCE = new GiveComposableSingletons();
    /**
     * Slots 1 to 4 and 6 hold two-argument functions, and slots 5 and 7 to 12 hold three-argument
     * ones, matching the getter return types.
     */
    public static p7.Function2 lambda_1;
    public static p7.Function2 lambda_2;
    public static p7.Function2 lambda_3;
    public static p7.Function2 lambda_4;
    public static p7.Function3 lambda_5;
    public static p7.Function2 lambda_6;
    public static p7.Function3 lambda_7;
    public static p7.Function3 lambda_8;
    public static p7.Function3 lambda_9;
    public static p7.Function3 lambda_10;
    public static p7.Function3 lambda_11;
    public static p7.Function3 lambda_12;

    static {
        // Each content object is read from its own INSTANCE and wrapped in order; every wrapper
        // receives a different int as its first argument and false as its third.
        GiveTitleText lambda = GiveTitleText.INSTANCE;
        lambda_1 = new E0.ComposableLambdaImpl(370946104, lambda, false);
        HistoryLabelText lambdaHistory = HistoryLabelText.INSTANCE;
        lambda_2 = new E0.ComposableLambdaImpl(629833441, lambdaHistory, false);
        RecordIncomeLabelText recordIncomeLabel = RecordIncomeLabelText.INSTANCE;
        lambda_3 = new E0.ComposableLambdaImpl(-13439971, recordIncomeLabel, false);
        PointOfSaleIconLambda pointOfSaleIcon = PointOfSaleIconLambda.INSTANCE;
        lambda_4 = new E0.ComposableLambdaImpl(222729852, pointOfSaleIcon, false);
        OkButtonContent okButton = OkButtonContent.INSTANCE;
        // lambda_5 wraps OkButtonContent as a three-argument function, unlike the text and icon
        // wrappers before it.
        lambda_5 = new E0.ComposableLambdaImpl(-837217606, okButton, false);
        ThankYouTextLambda thankYouText = ThankYouTextLambda.INSTANCE;
        lambda_6 = new E0.ComposableLambdaImpl(1462835091, thankYouText, false);
        GiveNowButtonContent giveNowButton = GiveNowButtonContent.INSTANCE;
        lambda_7 = new E0.ComposableLambdaImpl(896575408, giveNowButton, false);
        BackButtonContent backButton = BackButtonContent.INSTANCE;
        lambda_8 = new E0.ComposableLambdaImpl(1705160451, backButton, false);
        RetryButtonContent retryButton = RetryButtonContent.INSTANCE;
        lambda_9 = new E0.ComposableLambdaImpl(904942582, retryButton, false);
        OfflineNoticeItem offlineNotice = OfflineNoticeItem.INSTANCE;
        lambda_10 = new E0.ComposableLambdaImpl(749615531, offlineNotice, false);
        ShareButtonContent shareButton = ShareButtonContent.INSTANCE;
        lambda_11 = new E0.ComposableLambdaImpl(-1107018275, shareButton, false);
        PrintButtonContent printButton = PrintButtonContent.INSTANCE;
        lambda_12 = new E0.ComposableLambdaImpl(-290697260, printButton, false);
    }

    /**
     * Getters appear in string order of their names, so lambda_10 to lambda_12 sit between
     * lambda_1 and lambda_2; each returns its static field as set by the initializer.
     */
    public final p7.Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.Function3 getLambda_10$app_release() {
        return lambda_10;
    }

    public final p7.Function3 getLambda_11$app_release() {
        return lambda_11;
    }

    public final p7.Function3 getLambda_12$app_release() {
        return lambda_12;
    }

    public final p7.Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final p7.Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final p7.Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final p7.Function3 getLambda_5$app_release() {
        return lambda_5;
    }

    public final p7.Function2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final p7.Function3 getLambda_7$app_release() {
        return lambda_7;
    }

    public final p7.Function3 getLambda_8$app_release() {
        return lambda_8;
    }

    public final p7.Function3 getLambda_9$app_release() {
        return lambda_9;
    }
}

/*
 * Holds nine public static content objects, each created once at class load by wrapping one of the
 * orders singletons in E0.c_2 with its own int key and false; the getters read the fields as they
 * stand.
 */
package org.veldador.echurch.feature.orders;

/**
 * Cached composable lambda singletons for the orders screens' leaf slot contents.
 */
public final class OrderLambdas {

    public static final OrderLambdas INSTANCE = new OrderLambdas();

    /**
     * The int keys passed here differ across all nine fields.
     */
    public static p7.e_2 lambda_1 = new E0.c_2(
            1911497863, OrderBackButton.INSTANCE, false);

    /**
     * Fields are not final, so a reassignment elsewhere would change what this getter returns.
     */
    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public static p7.e_2 lambda_2 = new E0.c_2(
            -1341635529, OrderNewRequestButton.INSTANCE, false);

    public final p7.e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    /**
     * Retry, cancel and retry-button content are typed p7.f_2; the other six fields are p7.e_2,
     * matching their getters' return types.
     */
    public static p7.f_2 lambda_3 = new E0.c_2(
            -521421009, RetryButtonContent.INSTANCE, false);

    public final p7.f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public static p7.e_2 lambda_4 = new E0.c_2(
            -1021314186, OrderDescribeHint.INSTANCE, false);

    public final p7.e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public static p7.f_2 lambda_5 = new E0.c_2(
            129649074, CancelButton.INSTANCE, false);

    public final p7.f_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public static p7.e_2 lambda_6 = new E0.c_2(
            -349407269, OrderLessButton.INSTANCE, false);

    public final p7.e_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public static p7.e_2 lambda_7 = new E0.c_2(
            1296577540, OrderMoreButton.INSTANCE, false);

    public final p7.e_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public static p7.e_2 lambda_8 = new E0.c_2(
            969018694, OrderMessageHint.INSTANCE, false);

    public final p7.e_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public static p7.f_2 lambda_9 = new E0.c_2(
            -1028779956, RetryButton.INSTANCE, false);

    public final p7.f_2 getLambda_9$app_release() {
        return lambda_9;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private OrderLambdas() {
    }

}

/*
 * Holds four static content wrappers, each with its own fixed int and a false flag, built when the
 * class loads. Each getter returns the current value of its field.
 */
package org.veldador.echurch.feature.quiz;

public final class QuizComposableCache {
    public static final QuizComposableCache INSTANCE = new QuizComposableCache();

    /**
     * These fields are public, static and not final, so code that assigns to them changes what the
     * getters return from then on.
     */
    public static p7.e_2 lambda_1 = new E0.c_2(-999120089, QuizBackButtonContent.INSTANCE, false);

    public static p7.f_2 lambda_2 = new E0.c_2(279022737, LeaderboardButton.INSTANCE, false);

    public static p7.f_2 lambda_3 = new E0.c_2(925385890, ReviewItem.INSTANCE, false);

    public static p7.f_2 lambda_4 = new E0.c_2(1763193388, RetryButton.INSTANCE, false);

    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final p7.f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final p7.f_2 getLambda_3$app_release() {
        return lambda_3;
    }
}

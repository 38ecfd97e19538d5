/*
 * Wraps sixteen Sermon AI singletons, such as SermonAiBackButton, the delete prompt and error, the
 * field labels and the OK, Cancel and Retry button contents, each in its own static E0.c_2 built
 * with a fixed integer and false. Callers go through INSTANCE, since the getters are instance
 * methods that just return the static fields.
 */
package org.veldador.echurch.feature.sermonai;

public final class SermonAiLambdas {
    public static final SermonAiLambdas INSTANCE = new SermonAiLambdas();
    /**
     * The fields are public, static and not final, so a reassignment is seen by the matching
     * getter and by every later caller.
     */
    public static p7.e_2 lambda_1 = new E0.c_2(677767893, SermonAiBackButton.INSTANCE, false);
    /**
     * lambda_2, 4, 13, 14 and 16 are typed p7.f_2 and the rest p7.e_2, so E0.c_2 must be
     * assignable to both types.
     */
    public static p7.f_2 lambda_2 = new E0.c_2(1772275238, CancelButtonContent2.INSTANCE, false);
    public static p7.e_2 lambda_3 = new E0.c_2(1316247403, SermonAiDeletePrompt.INSTANCE, false);
    public static p7.f_2 lambda_4 = new E0.c_2(613737812, OkButtonContent2.INSTANCE, false);
    public static p7.e_2 lambda_5 = new E0.c_2(2085812845, SermonAiDeleteError.INSTANCE, false);
    public static p7.e_2 lambda_6 = new E0.c_2(1433048824, SermonAiGenerateLabel.INSTANCE, false);
    public static p7.e_2 lambda_7 = new E0.c_2(1669218647, SermonAiCloseButton.INSTANCE, false);
    public static p7.e_2 lambda_8 = new E0.c_2(2001685771, SermonAiDeleteTopBar.INSTANCE, false);
    public static p7.e_2 lambda_9 = new E0.c_2(2081988057, SermonAiTopicLabel.INSTANCE, false);
    public static p7.e_2 lambda_10 = new E0.c_2(1791928962, SermonAiScriptureLabel.INSTANCE, false);
    public static p7.e_2 lambda_11 = new E0.c_2(134922721, SermonAiAudienceLabel.INSTANCE, false);
    public static p7.e_2 lambda_12 = new E0.c_2(-1522083520, SermonAiLengthLabel.INSTANCE, false);
    /**
     * CancelButtonContent and CancelButtonContent2 are separate singletons, as are OkButtonContent
     * and OkButtonContent2, and each is wrapped on its own.
     */
    public static p7.f_2 lambda_13 = new E0.c_2(-892856547, CancelButtonContent.INSTANCE, false);
    public static p7.f_2 lambda_14 = new E0.c_2(1820980074, OkButtonContent.INSTANCE, false);
    public static p7.e_2 lambda_15 = new E0.c_2(-1001912189, SermonAiNotesTitle.INSTANCE, false);
    public static p7.f_2 lambda_16 = new E0.c_2(-399493746, RetryButtonContent.INSTANCE, false);

    /**
     * Each getter reads its field at call time, with no copy or cache.
     */
    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.e_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final p7.e_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final p7.e_2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final p7.f_2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final p7.f_2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final p7.e_2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final p7.f_2 getLambda_16$app_release() {
        return lambda_16;
    }

    public final p7.f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final p7.e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final p7.f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final p7.e_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final p7.e_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final p7.e_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final p7.e_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final p7.e_2 getLambda_9$app_release() {
        return lambda_9;
    }
}

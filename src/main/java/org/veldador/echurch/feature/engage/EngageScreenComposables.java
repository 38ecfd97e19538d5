/*
 * Collects the static content lambdas of the engage screens. Each is an E0.c_2 built from an int
 * key, a singleton and false, and is returned by an instance getter. Those wrapping a label
 * singleton are typed Function2; the rest are typed Function3.
 */
package org.veldador.echurch.feature.engage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda singletons used as slots on the engage screens.
 */
public final class EngageScreenComposables {
    /**
     * Callers such as CreateSuggestionContent, PrayerFormHeaderContent and
     * ReadingPlanSelectionContent reach the lambdas through this instance.
     */
    public static final EngageScreenComposables INSTANCE = new EngageScreenComposables();

    public final Function3 getLambda_1$app_release() { return lambda_1; }
    public static Function3 lambda_1 = new E0.c_2(1631940933, EngageBlock1.INSTANCE, false);

    public final Function3 getLambda_2$app_release() { return lambda_2; }
    /**
     * ReadingPlanSelectionContent uses this value as the content of its action control.
     */
    public static Function3 lambda_2 = new E0.c_2(-918561347, EngageBlock2.INSTANCE, false);

    public final Function3 getLambda_3$app_release() { return lambda_3; }
    public static Function3 lambda_3 = new E0.c_2(722142108, EngageBlock3.INSTANCE, false);

    public final Function3 getLambda_4$app_release() { return lambda_4; }
    public static Function3 lambda_4 = new E0.c_2(-1141340108, EngageBlock4.INSTANCE, false);

    public final Function3 getLambda_5$app_release() { return lambda_5; }
    /**
     * PrayerFormHeaderContent uses this value as the content of its action control.
     */
    public static Function3 lambda_5 = new E0.c_2(-1096520062, EngageBlock5.INSTANCE, false);

    /** {@link SharePrayerLabel} wrapped as a composable lambda. */
    public final Function2 getLambda_6$app_release() { return lambda_6; }
    /**
     * This value is typed Function2 even though it is built by the same E0.c_2 constructor as the
     * Function3 values.
     */
    public static Function2 lambda_6 = new E0.c_2(595534429, SharePrayerLabel.INSTANCE, false);

    /** {@link PrayerPromptLabel} wrapped as a composable lambda. */
    public final Function2 getLambda_7$app_release() { return lambda_7; }
    public static Function2 lambda_7 = new E0.c_2(405534380, PrayerPromptLabel.INSTANCE, false);

    public final Function3 getLambda_8$app_release() { return lambda_8; }
    public static Function3 lambda_8 = new E0.c_2(-1677335300, EngageBlock8.INSTANCE, false);

    public final Function3 getLambda_9$app_release() { return lambda_9; }
    /**
     * CreateSuggestionContent uses this value, so the same content serves every
     * SuggestionsViewModel.
     */
    public static Function3 lambda_9 = new E0.c_2(303106530, EngageBlock9.INSTANCE, false);

    /** {@link SendSuggestionLabel} wrapped as a composable lambda. */
    public final Function2 getLambda_10$app_release() { return lambda_10; }
    /**
     * SendSuggestionLabel draws its fixed text and nothing else, so this lambda holds no
     * per-screen state.
     */
    public static Function2 lambda_10 = new E0.c_2(-1391217987, SendSuggestionLabel.INSTANCE, false);

    /** {@link SubjectLabel} wrapped as a composable lambda. */
    public final Function2 getLambda_11$app_release() { return lambda_11; }
    public static Function2 lambda_11 = new E0.c_2(-1563768820, SubjectLabel.INSTANCE, false);

    /** {@link YourSuggestionLabel} wrapped as a composable lambda. */
    public final Function2 getLambda_12$app_release() { return lambda_12; }
    public static Function2 lambda_12 = new E0.c_2(-1206742987, YourSuggestionLabel.INSTANCE, false);

    public final Function3 getLambda_13$app_release() { return lambda_13; }
    /**
     * Each key differs from every other key passed to E0.c_2 in this class and in
     * EngageComposables.
     */
    public static Function3 lambda_13 = new E0.c_2(-1521192734, EngageBlock13.INSTANCE, false);
}

/*
 * Holds twenty-seven shared function objects, built once when the class is first initialized and
 * then read through getters. The static block creates the single INSTANCE. It then wraps each
 * SingletonLambdaN.INSTANCE in an E0.c_2, together with its own integer and a false flag, and
 * stores the result in lambda_N. Each field is typed Function2 or Function3, which fixes how many
 * arguments a caller passes to invoke. The getters do no work beyond returning the field's current
 * value.
 */
package org.veldador.echurch.feature.attendance;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    /**
     * Assigned first in the static block, before any lambda field, so it is already set while the
     * fields are being filled.
     */
    public static final org.veldador.echurch.feature.attendance.ComposableSingletons INSTANCE;
    /**
     * These fields are public, static and not final, so any code can replace one. A getter then
     * returns the replacement rather than the object built in the static block.
     */
    public static Function2 lambda_1;
    public static Function2 lambda_2;
    public static Function3 lambda_3;
    public static Function3 lambda_4;
    public static Function2 lambda_5;
    public static Function3 lambda_6;
    public static Function3 lambda_7;
    public static Function2 lambda_8;
    public static Function3 lambda_9;
    public static Function2 lambda_10;
    public static Function3 lambda_11;
    public static Function2 lambda_12;
    public static Function2 lambda_13;
    public static Function2 lambda_14;
    public static Function3 lambda_15;
    public static Function3 lambda_16;
    public static Function3 lambda_17;
    public static Function3 lambda_18;
    public static Function3 lambda_19;
    public static Function3 lambda_20;
    public static Function2 lambda_21;
    public static Function2 lambda_22;
    public static Function2 lambda_23;
    public static Function2 lambda_24;
    public static Function3 lambda_25;
    public static Function3 lambda_26;
    public static Function3 lambda_27;

    static {
        final ComposableSingletons instance = new ComposableSingletons();
        INSTANCE = instance;
        // Each wrapper receives the same three kinds of argument: an integer, the matching
        // SingletonLambdaN singleton, and false. Only the integer and the singleton differ from
        // line to line.
        lambda_1 = new E0.c_2(1590707870, SingletonLambda1.INSTANCE, false);
        lambda_2 = new E0.c_2(353849823, SingletonLambda2.INSTANCE, false);
        lambda_3 = new E0.c_2(-35233629, SingletonLambda3.INSTANCE, false);
        lambda_4 = new E0.c_2(945517153, SingletonLambda4.INSTANCE, false);
        lambda_5 = new E0.c_2(-800349636, SingletonLambda5.INSTANCE, false);
        lambda_6 = new E0.c_2(1774209316, SingletonLambda6.INSTANCE, false);
        lambda_7 = new E0.c_2(585416742, SingletonLambda7.INSTANCE, false);
        lambda_8 = new E0.c_2(1372526123, SingletonLambda8.INSTANCE, false);
        lambda_9 = new E0.c_2(-1247519508, SingletonLambda9.INSTANCE, false);
        lambda_10 = new E0.c_2(-1753973755, SingletonLambda10.INSTANCE, false);
        lambda_11 = new E0.c_2(-1379843253, SingletonLambda11.INSTANCE, false);
        lambda_12 = new E0.c_2(-1886297500, SingletonLambda12.INSTANCE, false);
        lambda_13 = new E0.c_2(-400494928, SingletonLambda13.INSTANCE, false);
        lambda_14 = new E0.c_2(76489945, SingletonLambda14.INSTANCE, false);
        lambda_15 = new E0.c_2(-761336921, SingletonLambda15.INSTANCE, false);
        lambda_16 = new E0.c_2(-1043617013, SingletonLambda16.INSTANCE, false);
        lambda_17 = new E0.c_2(1340125751, SingletonLambda17.INSTANCE, false);
        lambda_18 = new E0.c_2(1849463520, SingletonLambda18.INSTANCE, false);
        lambda_19 = new E0.c_2(-1574682177, SingletonLambda19.INSTANCE, false);
        lambda_20 = new E0.c_2(-2012926570, SingletonLambda20.INSTANCE, false);
        lambda_21 = new E0.c_2(-547072037, SingletonLambda21.INSTANCE, false);
        lambda_22 = new E0.c_2(-2040803578, SingletonLambda22.INSTANCE, false);
        lambda_23 = new E0.c_2(-1490297776, SingletonLambda23.INSTANCE, false);
        lambda_24 = new E0.c_2(-1076776568, SingletonLambda24.INSTANCE, false);
        lambda_25 = new E0.c_2(888071177, SingletonLambda25.INSTANCE, false);
        lambda_26 = new E0.c_2(-2147253628, SingletonLambda26.INSTANCE, false);
        lambda_27 = new E0.c_2(-738315028, SingletonLambda27.INSTANCE, false);
    }

    /**
     * Getters are ordered by their names as text, so getLambda_10 through getLambda_19 sit between
     * getLambda_1 and getLambda_2. The $app_release suffix is part of each Java name, so callers
     * must spell it out in full.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function3 getLambda_11$app_release() {
        return lambda_11;
    }

    public final Function2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final Function2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final Function2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final Function3 getLambda_15$app_release() {
        return lambda_15;
    }

    public final Function3 getLambda_16$app_release() {
        return lambda_16;
    }

    public final Function3 getLambda_17$app_release() {
        return lambda_17;
    }

    public final Function3 getLambda_18$app_release() {
        return lambda_18;
    }

    public final Function3 getLambda_19$app_release() {
        return lambda_19;
    }

    /**
     * The return type of each getter matches its field's declared type. Here lambda_2 is a
     * Function2, while lambda_3 and lambda_4 further down are Function3, so a caller must check
     * the arity per getter rather than assume one.
     */
    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3 getLambda_20$app_release() {
        return lambda_20;
    }

    public final Function2 getLambda_21$app_release() {
        return lambda_21;
    }

    public final Function2 getLambda_22$app_release() {
        return lambda_22;
    }

    public final Function2 getLambda_23$app_release() {
        return lambda_23;
    }

    public final Function2 getLambda_24$app_release() {
        return lambda_24;
    }

    public final Function3 getLambda_25$app_release() {
        return lambda_25;
    }

    public final Function3 getLambda_26$app_release() {
        return lambda_26;
    }

    public final Function3 getLambda_27$app_release() {
        return lambda_27;
    }

    public final Function3 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function3 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$app_release() {
        return lambda_8;
    }

    /**
     * Last getter in name order, not in number order; lambda_9 is a Function3, so its invoke takes
     * three arguments.
     */
    public final Function3 getLambda_9$app_release() {
        return lambda_9;
    }
}

/*
 * Fills thirty static fields in the static initializer, each by wrapping a singleton content
 * instance in E0.c_2 together with a fixed int literal and false. Seventeen fields are typed
 * p7.e_2 and thirteen p7.f_2. Every field has one instance getter of the same type that simply
 * returns it, reached through INSTANCE. Content classes in this package fetch slots from here, for
 * example ConfirmDialogContent uses slot 17, so renumbering a slot means updating those callers
 * too.
 */
package org.veldador.echurch.feature.organisations;

// Composable lambdas without captured state, created once and shared by the organisation screens.
public final class ComposableLambdaCache {
    /**
     * Callers reach the getters through this object; since the fields are static, any instance
     * would return the same objects, and the getters hold no state of their own.
     */
    public static final ComposableLambdaCache INSTANCE = new ComposableLambdaCache();
    /**
     * Fields are public, static and not final: the static block sets each one exactly once, but
     * nothing here stops later code from replacing a value, and each getter returns whatever the
     * field holds at call time.
     */
    public static p7.e_2 lambda_1;
    public static p7.e_2 lambda_2;
    /**
     * The p7.f_2 fields are slots 3, 6, 9, 13, 16 to 19, 23 and 27 to 30; all others are p7.e_2,
     * and a caller must use the matching interface type.
     */
    public static p7.f_2 lambda_3;
    public static p7.e_2 lambda_4;
    public static p7.e_2 lambda_5;
    public static p7.f_2 lambda_6;
    public static p7.e_2 lambda_7;
    public static p7.e_2 lambda_8;
    public static p7.f_2 lambda_9;
    public static p7.e_2 lambda_10;
    public static p7.e_2 lambda_11;
    public static p7.e_2 lambda_12;
    public static p7.f_2 lambda_13;
    public static p7.e_2 lambda_14;
    public static p7.e_2 lambda_15;
    public static p7.f_2 lambda_16;
    public static p7.f_2 lambda_17;
    public static p7.f_2 lambda_18;
    public static p7.f_2 lambda_19;
    public static p7.e_2 lambda_20;
    public static p7.e_2 lambda_21;
    public static p7.e_2 lambda_22;
    public static p7.f_2 lambda_23;
    public static p7.e_2 lambda_24;
    public static p7.e_2 lambda_25;
    public static p7.e_2 lambda_26;
    public static p7.f_2 lambda_27;
    public static p7.f_2 lambda_28;
    public static p7.f_2 lambda_29;
    public static p7.f_2 lambda_30;

    static {
        // Slot N wraps the content singleton numbered N, except slots 7 and 8. Each content is
        // read into a local first and then wrapped, and every wrapper receives false as its third
        // argument and its own int literal as its first.
        OrganisationsLambda1 content1 = OrganisationsLambda1.INSTANCE;
        lambda_1 = new E0.c_2(-452509499, content1, false);
        OrganisationsLambda2 content2 = OrganisationsLambda2.INSTANCE;
        lambda_2 = new E0.c_2(1358285216, content2, false);
        OrganisationsLambda3 content3 = OrganisationsLambda3.INSTANCE;
        lambda_3 = new E0.c_2(-80879221, content3, false);
        OrganisationsLambda4 content4 = OrganisationsLambda4.INSTANCE;
        lambda_4 = new E0.c_2(1093931410, content4, false);
        OrganisationsLambda5 content5 = OrganisationsLambda5.INSTANCE;
        lambda_5 = new E0.c_2(598576876, content5, false);
        OrganisationsLambda6 content6 = OrganisationsLambda6.INSTANCE;
        lambda_6 = new E0.c_2(-182132994, content6, false);
        // Slot 7 wraps NewOrganisationTitleContent, which passes the literal "New organisation" to
        // Q3_2.b, instead of a numbered content class.
        NewOrganisationTitleContent content7 = NewOrganisationTitleContent.INSTANCE;
        lambda_7 = new E0.c_2(-580712455, content7, false);
        // Slot 8 wraps LoadingIndicatorContent, whose invoke calls s0.V0_2.a with W3_2.a().
        LoadingIndicatorContent content8 = LoadingIndicatorContent.INSTANCE;
        lambda_8 = new E0.c_2(-811975174, content8, false);
        OrganisationsLambda9 content9 = OrganisationsLambda9.INSTANCE;
        lambda_9 = new E0.c_2(-440053759, content9, false);
        OrganisationsLambda10 content10 = OrganisationsLambda10.INSTANCE;
        lambda_10 = new E0.c_2(359392811, content10, false);
        OrganisationsLambda11 content11 = OrganisationsLambda11.INSTANCE;
        lambda_11 = new E0.c_2(-2106368148, content11, false);
        OrganisationsLambda12 content12 = OrganisationsLambda12.INSTANCE;
        lambda_12 = new E0.c_2(18926164, content12, false);
        OrganisationsLambda13 content13 = OrganisationsLambda13.INSTANCE;
        lambda_13 = new E0.c_2(-1647112509, content13, false);
        OrganisationsLambda14 content14 = OrganisationsLambda14.INSTANCE;
        lambda_14 = new E0.c_2(-1087562448, content14, false);
        OrganisationsLambda15 content15 = OrganisationsLambda15.INSTANCE;
        lambda_15 = new E0.c_2(1706500301, content15, false);
        // Slots 16, 17 and 18 are read by DismissNoticeContent, ConfirmDialogContent and
        // DismissWarningContent respectively. Each passes its slot to s0.g1_2.n just before the
        // composer, so changing what these slots wrap changes what those three classes pass.
        OrganisationsLambda16 content16 = OrganisationsLambda16.INSTANCE;
        lambda_16 = new E0.c_2(776311588, content16, false);
        OrganisationsLambda17 content17 = OrganisationsLambda17.INSTANCE;
        lambda_17 = new E0.c_2(348523423, content17, false);
        OrganisationsLambda18 content18 = OrganisationsLambda18.INSTANCE;
        lambda_18 = new E0.c_2(997116193, content18, false);
        OrganisationsLambda19 content19 = OrganisationsLambda19.INSTANCE;
        lambda_19 = new E0.c_2(1205768523, content19, false);
        OrganisationsLambda20 content20 = OrganisationsLambda20.INSTANCE;
        lambda_20 = new E0.c_2(-1184334320, content20, false);
        OrganisationsLambda21 content21 = OrganisationsLambda21.INSTANCE;
        lambda_21 = new E0.c_2(-736218735, content21, false);
        OrganisationsLambda22 content22 = OrganisationsLambda22.INSTANCE;
        lambda_22 = new E0.c_2(1405452975, content22, false);
        OrganisationsLambda23 content23 = OrganisationsLambda23.INSTANCE;
        lambda_23 = new E0.c_2(284545033, content23, false);
        OrganisationsLambda24 content24 = OrganisationsLambda24.INSTANCE;
        lambda_24 = new E0.c_2(-764183820, content24, false);
        OrganisationsLambda25 content25 = OrganisationsLambda25.INSTANCE;
        lambda_25 = new E0.c_2(1678905142, content25, false);
        OrganisationsLambda26 content26 = OrganisationsLambda26.INSTANCE;
        lambda_26 = new E0.c_2(1019839061, content26, false);
        OrganisationsLambda27 content27 = OrganisationsLambda27.INSTANCE;
        lambda_27 = new E0.c_2(528519662, content27, false);
        OrganisationsLambda28 content28 = OrganisationsLambda28.INSTANCE;
        lambda_28 = new E0.c_2(-85019465, content28, false);
        OrganisationsLambda29 content29 = OrganisationsLambda29.INSTANCE;
        lambda_29 = new E0.c_2(257916540, content29, false);
        OrganisationsLambda30 content30 = OrganisationsLambda30.INSTANCE;
        lambda_30 = new E0.c_2(141549416, content30, false);
    }

    /**
     * Getters are listed in string order of their numbers (1, 10, 11 up to 19, then 2, 20 and so
     * on), so find one by name rather than by position. Each is an instance method even though it
     * reads a static field.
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

    public final p7.e_2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final p7.e_2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final p7.f_2 getLambda_16$app_release() {
        return lambda_16;
    }

    public final p7.f_2 getLambda_17$app_release() {
        return lambda_17;
    }

    public final p7.f_2 getLambda_18$app_release() {
        return lambda_18;
    }

    public final p7.f_2 getLambda_19$app_release() {
        return lambda_19;
    }

    public final p7.e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final p7.e_2 getLambda_20$app_release() {
        return lambda_20;
    }

    public final p7.e_2 getLambda_21$app_release() {
        return lambda_21;
    }

    public final p7.e_2 getLambda_22$app_release() {
        return lambda_22;
    }

    public final p7.f_2 getLambda_23$app_release() {
        return lambda_23;
    }

    public final p7.e_2 getLambda_24$app_release() {
        return lambda_24;
    }

    public final p7.e_2 getLambda_25$app_release() {
        return lambda_25;
    }

    public final p7.e_2 getLambda_26$app_release() {
        return lambda_26;
    }

    public final p7.f_2 getLambda_27$app_release() {
        return lambda_27;
    }

    public final p7.f_2 getLambda_28$app_release() {
        return lambda_28;
    }

    public final p7.f_2 getLambda_29$app_release() {
        return lambda_29;
    }

    public final p7.f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final p7.f_2 getLambda_30$app_release() {
        return lambda_30;
    }

    public final p7.e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final p7.e_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final p7.f_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final p7.e_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final p7.e_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final p7.f_2 getLambda_9$app_release() {
        return lambda_9;
    }
}

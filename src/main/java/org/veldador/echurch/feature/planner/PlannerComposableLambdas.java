/*
 * Builds seventeen E0.c_2 wrappers once, during class initialization, each from a distinct int
 * constant, a singleton content callback and false, and exposes them through public static fields
 * and instance getters reached via INSTANCE. The eight p7.e_2 fields wrap the two-argument
 * callbacks such as BackButtonLambda and TitleLabelLambda; the nine p7.f_2 fields wrap the other
 * content singletons. ViewModelEffect reads lambda_5 through getLambda_5$app_release() when it
 * passes content to g1_2.n.
 */
package org.veldador.echurch.feature.planner;

public final class PlannerComposableLambdas {
    public static final PlannerComposableLambdas INSTANCE;
    /**
     * The fields are public and not final, so any code may replace a wrapper, and the getters
     * return the current field value rather than the one built here.
     */
    public static p7.e_2 lambda_1;
    public static p7.f_2 lambda_10;
    public static p7.f_2 lambda_11;
    public static p7.f_2 lambda_12;
    public static p7.e_2 lambda_13;
    public static p7.e_2 lambda_14;
    public static p7.f_2 lambda_15;
    public static p7.e_2 lambda_16;
    public static p7.f_2 lambda_17;
    public static p7.f_2 lambda_2;
    public static p7.f_2 lambda_3;
    public static p7.f_2 lambda_4;
    public static p7.f_2 lambda_5;
    public static p7.e_2 lambda_6;
    public static p7.e_2 lambda_7;
    public static p7.e_2 lambda_8;
    public static p7.e_2 lambda_9;

    static {
        // Each X.INSTANCE read below starts that class's own static initializer if it has not yet
        // run, so the singletons are built before being wrapped.
        PlannerComposableLambdas plannerComposableLambdas;
        PlannerComposableLambdas plannerComposableLambdas2;
        INSTANCE = plannerComposableLambdas2 = (plannerComposableLambdas = new PlannerComposableLambdas());
        // The int passed first differs across all seventeen calls; the boolean is false in every
        // one.
        lambda_1 = new E0.c_2(-1074930394, BackButtonLambda.INSTANCE, false);
        lambda_2 = new E0.c_2(-1854781199, NewTaskButtonContent.INSTANCE, false);
        lambda_3 = new E0.c_2(588156461, RetryButtonContent.INSTANCE, false);
        lambda_4 = new E0.c_2(-344637226, EmptyStateContent.INSTANCE, false);
        lambda_5 = new E0.c_2(1227126335, OkButtonContent.INSTANCE, false);
        lambda_6 = new E0.c_2(2097093208, NotSavedLabelLambda.INSTANCE, false);
        lambda_7 = new E0.c_2(2123239021, MoreIconLambda.INSTANCE, false);
        lambda_8 = new E0.c_2(1489872485, EditLabelLambda.INSTANCE, false);
        lambda_9 = new E0.c_2(1687726286, DeleteLabelLambda.INSTANCE, false);
        lambda_10 = new E0.c_2(-493922572, EditButtonContent.INSTANCE, false);
        lambda_11 = new E0.c_2(585089714, DeleteButtonContent.INSTANCE, false);
        lambda_12 = new E0.c_2(863823234, CloseButtonContent.INSTANCE, false);
        lambda_13 = new E0.c_2(-1049644874, TitleLabelLambda.INSTANCE, false);
        lambda_14 = new E0.c_2(1997414317, CategoryLabelLambda.INSTANCE, false);
        lambda_15 = new E0.c_2(-371656332, ClearDueDateButton.INSTANCE, false);
        lambda_16 = new E0.c_2(-349822546, DescriptionLabelLambda.INSTANCE, false);
        lambda_17 = new E0.c_2(1970506226, CancelButton.INSTANCE, false);
    }

    /**
     * Getters are instance methods that read static fields, so callers go through INSTANCE; they
     * are listed in name order (1, 10 to 17, then 2 to 9).
     */
    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.f_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final p7.f_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final p7.f_2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final p7.e_2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final p7.e_2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final p7.f_2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final p7.e_2 getLambda_16$app_release() {
        return lambda_16;
    }

    public final p7.f_2 getLambda_17$app_release() {
        return lambda_17;
    }

    public final p7.f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final p7.f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final p7.f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final p7.f_2 getLambda_5$app_release() {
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

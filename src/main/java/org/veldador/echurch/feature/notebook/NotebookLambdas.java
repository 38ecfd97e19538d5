package org.veldador.echurch.feature.notebook;

/**
 * Cached composable lambda singletons used by the notebook screens.
 */
public final class NotebookLambdas {

    public static final NotebookLambdas INSTANCE = new NotebookLambdas();

    /**
     * Built once at class load and shared, so every caller gets the same wrapper around
     * NoOpBoxContent.
     */
    public static p7.f_2 lambda_1 = new E0.c_2(
            -1304748914, NoOpBoxContent.INSTANCE, false);

    public final p7.f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    private NotebookLambdas() {
    }
}

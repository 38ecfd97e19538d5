/*
 * Holds three content wrappers built once when the class loads. Each one is an E0.c_2 around a
 * shared singleton content object with its own fixed integer key.
 */
package org.veldador.echurch.feature.landing;

public final class LandingComposables {
    public static final LandingComposables INSTANCE = new LandingComposables();

    /**
     * The field is public, static and not final, so other code may replace it, and each getter
     * returns whatever is assigned at the moment it is called.
     */
    public static p7.f_2 lambda_1 = new E0.c_2(-38019031, ChangeChurchButtonContent.INSTANCE, false);

    public static p7.f_2 lambda_2 = new E0.c_2(-1903845505, SignInButtonContent.INSTANCE, false);

    public static p7.e_2 lambda_3 = new E0.c_2(1500565805, DefaultBackButtonContent.INSTANCE, false);

    public final p7.f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final p7.e_2 getLambda_3$app_release() {
        return lambda_3;
    }
}

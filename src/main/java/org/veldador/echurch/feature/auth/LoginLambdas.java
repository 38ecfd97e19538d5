/*
 * Holds two shared static E0.c_2 wrappers. Each wraps a singleton content object with a fixed
 * integer key, and the getters hand out the same instances every time.
 */
package org.veldador.echurch.feature.auth;

public final class LoginLambdas {
    public static final LoginLambdas INSTANCE = new LoginLambdas();
    public static p7.e_2 lambda_1 = new E0.c_2(1372757434, AuthBackButton.INSTANCE, false);
    public static p7.f_2 lambda_2 = new E0.c_2(-1183540909, WrongChurchHintContent.INSTANCE, false);

    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.f_2 getLambda_2$app_release() {
        return lambda_2;
    }
}

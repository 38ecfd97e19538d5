/*
 * Keeps four static E0.c_2 wrappers for settings: BackTextLambda at lambda_1, then
 * AppearanceModeSection, NotificationSettingsButton and ProfileSyncNoteSection at lambda_2 to
 * lambda_4, each returned by its getter.
 */
package org.veldador.echurch.feature.settings;

public final class SettingsLambdas {
    public static final SettingsLambdas INSTANCE = new SettingsLambdas();
    /**
     * Only lambda_1 is typed p7.e_2; the other three are p7.f_2.
     */
    public static p7.e_2 lambda_1 = new E0.c_2(-647737220, BackTextLambda.INSTANCE, false);
    public static p7.f_2 lambda_2 = new E0.c_2(-715552615, AppearanceModeSection.INSTANCE, false);
    public static p7.f_2 lambda_3 = new E0.c_2(-1171395746, NotificationSettingsButton.INSTANCE, false);
    public static p7.f_2 lambda_4 = new E0.c_2(-1440988655, ProfileSyncNoteSection.INSTANCE, false);

    public final p7.e_2 getLambda_1$app_release() {
        return lambda_1;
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
}

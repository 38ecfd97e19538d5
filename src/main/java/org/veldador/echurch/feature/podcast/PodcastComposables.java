/*
 * Creates two static values once at class load, each an E0.c_2 holding a fixed integer key, a
 * content singleton and false, and returns them through getters. PodcastScreenContent reads the
 * first.
 */
package org.veldador.echurch.feature.podcast;

public final class PodcastComposables {
    public static final PodcastComposables INSTANCE = new PodcastComposables();
    public static p7.f_2 lambda_1;
    public static p7.e_2 lambda_2;

    static {
        DialogButtonContent buttonContent = DialogButtonContent.INSTANCE;
        lambda_1 = new E0.c_2(76809047, buttonContent, false);
        PlaybackLabel playbackLabel = PlaybackLabel.INSTANCE;
        lambda_2 = new E0.c_2(1560278174, playbackLabel, false);
    }

    public final p7.f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final p7.e_2 getLambda_2$app_release() {
        return lambda_2;
    }
}

package org.veldador.echurch.feature.profile;

/**
 * Variant 0 sends the mode to the profile section handler. Every other value sends it to the
 * settings screen handler.
 */
public final class ProfileSettingsAction implements p7.a_2 {
    public final int variant;
    public final l8.f_2 mode;

    public ProfileSettingsAction(l8.f_2 mode, int variant) {
        this.variant = variant;
        this.mode = mode;
    }

    // The variant picks whether the profile or the settings screen handles the mode.
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ProfileSettingsSectionKt.selectMode(mode);
            default:
                return org.veldador.echurch.feature.settings.SettingsScreenKt.selectMode(mode);
        }
    }
}

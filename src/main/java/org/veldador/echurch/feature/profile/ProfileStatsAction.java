/*
 * Function0 class pairing a ProfileEditViewModel with one string value. Each invoke passes that
 * value to one of five ProfileEditScreenKt functions, chosen by the fixed variant.
 */
package org.veldador.echurch.feature.profile;

public final class ProfileStatsAction implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final ProfileEditViewModel viewModel;
    public final String value;

    public ProfileStatsAction(ProfileEditViewModel profileEditViewModel, String str, int variant) {
        this.variant = variant;
        this.viewModel = profileEditViewModel;
        this.value = str;
    }

    // The variant picks which edit-screen lambda runs with the chosen value.
    @Override
    public final Object invoke() {
        // Variants 0 to 3 call selectPrefix, selectOption, selectAltOption and selectLabel. Every
        // other value, such as 4 or -1, falls to selectValue, and the callee's result is returned.
        switch (variant) {
            case 0:
                return ProfileEditScreenKt.selectPrefix(viewModel, value);
            case 1:
                return ProfileEditScreenKt.selectOption(viewModel, value);
            case 2:
                return ProfileEditScreenKt.selectAltOption(viewModel, value);
            case 3:
                {
                    String str = value;
                    return ProfileEditScreenKt.selectLabel(viewModel, str);
                }
            default:
                return ProfileEditScreenKt.selectValue(viewModel, value);
        }
    }
}

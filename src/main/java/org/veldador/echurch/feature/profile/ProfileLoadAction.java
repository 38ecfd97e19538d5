/*
 * One Function0 class that serves three toggle callbacks on a ProfileEditViewModel. Each instance
 * keeps one variant for its lifetime.
 */
package org.veldador.echurch.feature.profile;

public final class ProfileLoadAction implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final ProfileEditViewModel viewModel;

    public ProfileLoadAction(ProfileEditViewModel profileEditViewModel, int variant) {
        this.variant = variant;
        this.viewModel = profileEditViewModel;
    }

    // The variant picks which edit-screen lambda runs on the view model.
    @Override
    public final Object invoke() {
        // Variant 0 calls toggleAllowCall and 1 calls toggleAllowWhatsApp. Any other value, for
        // example 2 or -1, calls toggleAllowSms, and the callee's result is returned unchanged.
        switch (variant) {
            case 0:
                return ProfileEditScreenKt.toggleAllowCall(viewModel);
            case 1:
                return ProfileEditScreenKt.toggleAllowWhatsApp(viewModel);
            default:
                return ProfileEditScreenKt.toggleAllowSms(viewModel);
        }
    }
}

/*
 * Function0 that hands a stored e.h_2 to one of six launch helpers across the compose, notebook,
 * profile, status and welfare features, picked by kind. Kind 0 is the image picker, 1 speech, 2
 * profile, 3 the picker request and 4 the media picker; any other kind is the any-file picker.
 */
package org.veldador.echurch.feature.compose;

import kotlin.jvm.functions.Function0;
import org.veldador.echurch.feature.notebook.RichToolbarContent;
import org.veldador.echurch.feature.profile.ProfileContent;
import org.veldador.echurch.feature.status.StatusComposerCard;
import org.veldador.echurch.feature.welfare.WelfareUiKt;

public final class NavigationScreenSupplier implements Function0 {
    public final int kind;
    /**
     * There is one e.h_2 per instance, and the same value goes to whichever helper kind selects.
     */
    public final e.h_2 launcher;

    public NavigationScreenSupplier(e.h_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposeScreensKt.launchImagePicker(this.launcher);
            case 1:
                return RichToolbarContent.launchSpeech(this.launcher);
            case 2:
                return ProfileContent.openProfile(this.launcher);
            case 3:
                return StatusComposerCard.launchPickerRequest(this.launcher);
            case 4:
                return StatusComposerCard.launchMediaPicker(this.launcher);
            default:
                return WelfareUiKt.launchAnyFilePicker(this.launcher);
        }
    }
}

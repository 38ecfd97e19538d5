/*
 * Function0 bound to a DevotionalEditorViewModel whose kind picks the action run on invoke. Kinds
 * 0 to 3 call ComposeScreensKt helpers to cancel an edit, cancel, clear the notice or start a new
 * devotional. Kind 4 clears the notice through DevotionalComposerContent, and any other kind saves
 * the devotional.
 */
package org.veldador.echurch.feature.compose;

import kotlin.jvm.functions.Function0;

public final class DetailViewModelSupplier implements Function0 {
    public final int kind;
    public final DevotionalEditorViewModel viewModel;

    public DetailViewModelSupplier(DevotionalEditorViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposeScreensKt.cancelDevotionalEdit(this.viewModel);
            case 1:
                return ComposeScreensKt.cancelDevotional(this.viewModel);
            case 2:
                return ComposeScreensKt.clearDevotionalNotice(this.viewModel);
            case 3:
                return ComposeScreensKt.startNewDevotional(this.viewModel);
            case 4:
                return DevotionalComposerContent.clearNotice(this.viewModel);
            default:
                return DevotionalComposerContent.saveDevotional(this.viewModel);
        }
    }
}

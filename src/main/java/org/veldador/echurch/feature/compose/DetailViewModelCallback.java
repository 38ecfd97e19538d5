/*
 * Function1 bound to a DevotionalEditorViewModel that sends each value to the setter chosen by
 * kind. Kind 0 casts the value to c0.q_2 for addDevotionalRows. Kinds 1 to 6 pass Strings to the
 * scripture reference, scripture text, author name, content date, title and body setters. Kind 7
 * unboxes a Boolean for setPublish, and any other kind sends a String to setPublishAt.
 */
package org.veldador.echurch.feature.compose;

import kotlin.jvm.functions.Function1;

public final class DetailViewModelCallback implements Function1 {
    public final int kind;
    public final DevotionalEditorViewModel viewModel;

    public DetailViewModelCallback(DevotionalEditorViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ComposeScreensKt.addDevotionalRows(this.viewModel, (c0.q_2) value);
            case 1:
                return DevotionalComposerContent.setScriptureRef(this.viewModel, (String) value);
            case 2:
                return DevotionalComposerContent.setScriptureText(this.viewModel, (String) value);
            case 3:
                return DevotionalComposerContent.setAuthorName(this.viewModel, (String) value);
            case 4:
                return DevotionalComposerContent.setContentDate(this.viewModel, (String) value);
            case 5:
                return DevotionalComposerContent.setTitle(this.viewModel, (String) value);
            case 6:
                return DevotionalComposerContent.setBody(this.viewModel, (String) value);
            case 7:
                // A null value for kind 7 throws NullPointerException at booleanValue().
                return DevotionalComposerContent.setPublish(this.viewModel, ((Boolean) value).booleanValue());
            default:
                return DevotionalComposerContent.setPublishAt(this.viewModel, (String) value);
        }
    }
}

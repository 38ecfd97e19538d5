/*
 * Stores an action, a DevotionalEditorViewModel and two ints so that a devotional composer call
 * can be replayed as a Function2 of composer and flags. Invoke forwards them to
 * renderDevotionalComposer when kind is 0 and to showDevotionalComposer for any other kind.
 */
package org.veldador.echurch.feature.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeIndexedContent implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Function0 action;
    public final DevotionalEditorViewModel viewModel;

    public ComposeIndexedContent(Function0 action, DevotionalEditorViewModel viewModel, int changed, int defaults, int kind) {
        this.kind = kind;
        this.action = action;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int intValue = ((Integer) flags).intValue();
        // Example: kind 1, or a negative kind, takes the default branch.
        switch (this.kind) {
            case 0:
                return ComposeScreensKt.renderDevotionalComposer(this.action, this.viewModel, this.changed, this.defaults, (Composer) composer, intValue);
            default:
                return ComposeScreensKt.showDevotionalComposer(this.action, this.viewModel, this.changed, this.defaults, (Composer) composer, intValue);
        }
    }
}

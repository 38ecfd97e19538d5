/*
 * Captures an action, a ComposeViewModel and two ints so that a blog composer call can be rerun as
 * a Function2 of composer and flags. Kind 0 routes to renderBlogComposer and any other value
 * routes to showBlogComposer. Both get the same captured arguments, and their result is returned
 * as is.
 */
package org.veldador.echurch.feature.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockWithInts implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Function0 action;
    public final ComposeViewModel viewModel;

    public ComposeBlockWithInts(Function0 action, ComposeViewModel viewModel, int changed, int defaults, int kind) {
        this.kind = kind;
        this.action = action;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // flags must arrive as a boxed Integer; the cast throws ClassCastException for any other
        // Number type.
        int intValue = ((Integer) flags).intValue();
        switch (this.kind) {
            case 0:
                return ComposeScreensKt.renderBlogComposer(this.action, this.viewModel, this.changed, this.defaults, (Composer) composer, intValue);
            default:
                return ComposeScreensKt.showBlogComposer(this.action, this.viewModel, this.changed, this.defaults, (Composer) composer, intValue);
        }
    }
}

/*
 * Function2 that stores a ScreenState, an action and a changed mask and passes them, with the
 * composer and flags, to ComposeScreensKt. It calls showNoticeBar when kind is 0 and
 * renderNoticeBar for any other kind.
 */
package org.veldador.echurch.feature.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTransitionContent implements Function2 {
    public final int kind;
    public final ScreenState state;
    public final Function0 action;
    public final int changed;

    public ComposeTransitionContent(ScreenState state, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // flags is cast to Integer, so it must be boxed as one.
        int intValue = ((Integer) flags).intValue();
        switch (this.kind) {
            case 0:
                return ComposeScreensKt.showNoticeBar(this.state, this.action, this.changed, (Composer) composer, intValue);
            default:
                return ComposeScreensKt.renderNoticeBar(this.state, this.action, this.changed, (Composer) composer, intValue);
        }
    }
}

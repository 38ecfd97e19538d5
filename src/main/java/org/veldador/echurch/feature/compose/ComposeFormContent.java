/*
 * Holds every argument of the ComposeScreensKt.composerList call so that call can be replayed as a
 * Function2 of composer and flags. The arguments are texts, flags, a ScreenState, click, confirm,
 * dismiss and change callbacks, and a changed mask. Nothing is branched on: each invoke forwards
 * the same eleven captured values.
 */
package org.veldador.echurch.feature.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFormContent implements Function2 {
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final ScreenState state;
    public final Function0 onClick;
    public final boolean busy;
    public final String notice;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final int changed;

    public ComposeFormContent(String title, boolean enabled, String subtitle, ScreenState state, Function0 onClick, boolean busy, String notice, Function0 onConfirm, Function0 onDismiss, Function1 onChange, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.state = state;
        this.onClick = onClick;
        this.busy = busy;
        this.notice = notice;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The argument order here must match composerList's parameter order. Three Strings, two
        // booleans and three Function0 values could be swapped without any type error.
        return ComposeScreensKt.composerList(this.title, this.enabled, this.subtitle, this.state, this.onClick, this.busy, this.notice, this.onConfirm, this.onDismiss, this.onChange, this.changed, (Composer) composer, ((Integer) flags).intValue());
    }
}

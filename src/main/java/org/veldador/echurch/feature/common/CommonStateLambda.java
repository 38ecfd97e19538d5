/*
 * Captures every argument of a column-scoped state section so it can be invoked later as a
 * Function2 taking a Composer and a boxed int. which picks the target: 0 goes to
 * CommonScreenKt.CommonScreenState and any other value to EngageScreensKt.renderSectionState. Both
 * targets receive the same nine stored values in the same order.
 */
package org.veldador.echurch.feature.common;

import b0.y_2;

import org.veldador.echurch.feature.engage.EngageScreensKt;

import w0.Composer;

import p7.Function0;
import p7.Function2;

public final class CommonStateLambda implements Function2 {
    // Selects which screen's state section is recomposed.
    public final int which;
    public final y_2 column;
    public final boolean loading;
    public final boolean empty;
    public final String message;
    public final boolean retryable;
    public final String error;
    public final Function0 onClick;
    public final Function2 content;
    /**
     * Forwarded as the ninth stored argument, separate from the int handed to invoke.
     */
    public final int changed;

    public CommonStateLambda(y_2 column, boolean loading, boolean empty, String message, boolean retryable, String error,
            Function0 onClick, Function2 content, int changed, int which) {
        this.which = which;
        this.column = column;
        this.loading = loading;
        this.empty = empty;
        this.message = message;
        this.retryable = retryable;
        this.error = error;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // With which = 1, 5 or -3 the default branch runs, so only 0 reaches CommonScreenState.
        switch (which) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Unboxing throws NullPointerException if o1 is null, and the Composer cast
                    // throws ClassCastException for any other type.
                    int intValue = (Integer) o1;
                    return CommonScreenKt.CommonScreenState(column, loading, empty, message, retryable, error, onClick,
                            content, changed, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return EngageScreensKt.renderSectionState(column, loading, empty, message, retryable, error, onClick,
                            content, changed, composer, intValue);
                }
        }
    }
}

/*
 * Draws an icon button whose click runs TimeFieldKt.TimeField$openPicker with a context and two
 * state holders captured at construction. The stored ActionSupplier is replaced whenever any of
 * the three checks on the captured objects reports true, or when none has been stored yet. The
 * button content is a shared lambda, so the only per-draw object is that click action.
 */
package org.veldador.echurch.core.designsystem;

import android.content.Context;

import s0.IconButtonKt;

public final class TimeFieldContent implements p7.Function2 {
    final w0.S0_2 currentValueDelegate;
    final Context ctx;
    final w0.S0_2 currentOnValueChangeDelegate;

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((w0.Composer) p0, ((Number) p1).intValue());
        return c7.Unit.a;
    }

    public TimeFieldContent(w0.S0_2 mutableState, Context context, w0.S0_2 mutableState2) {
        this.currentValueDelegate = mutableState;
        this.ctx = context;
        this.currentOnValueChangeDelegate = mutableState2;
    }

    public final void invoke(w0.Composer composer, int i) {
        // Drawing is skipped only when i & 3 is 2 and E() returns true.
        if ((i & 3) == 2) {
            w0.ComposerImpl composerImpl = (w0.ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        w0.ComposerImpl composerImpl2 = (w0.ComposerImpl) composer;
        composerImpl2.X(-1097984492);
        // Uses | rather than ||, so all three checks run on every draw, even when an earlier one
        // is already true.
        boolean changed = composerImpl2.g(this.currentValueDelegate) | composerImpl2.i(this.ctx) | composerImpl2.g(this.currentOnValueChangeDelegate);
        final Context context = this.ctx;
        final w0.S0_2 mutableState = this.currentValueDelegate;
        final w0.S0_2 mutableState2 = this.currentOnValueChangeDelegate;
        Object onClick = composerImpl2.N();
        if (changed || onClick == w0.l.a) {
            // ActionSupplier receives the context first, then the value state, then the
            // change-callback state, and the trailing 1.
            onClick = new ActionSupplier(context, mutableState, mutableState2, 1);
            composerImpl2.h0(onClick);
        }
        composerImpl2.r(false);
        // The button content comes from the lambda held by ComposeLambdaHolder, so no new content
        // lambda is built on each draw.
        IconButtonKt.j((p7.Function0) onClick, null, false, null, null, ComposeLambdaHolder.INSTANCE.getLambda_1$app_release(), composerImpl2, 196608, 30);
    }

    /**
     * Takes the same three objects in the same order as the ActionSupplier constructor above.
     */
    public static c7.Unit openTimePickerAction(Context context, w0.S0_2 mutableState, w0.S0_2 mutableState2) {
        return invoke$lambda$1$lambda$0(context, mutableState, mutableState2);
    }

    private static final c7.Unit invoke$lambda$1$lambda$0(Context context, w0.S0_2 mutableState, w0.S0_2 mutableState2) {
        // Opens the picker with the context and both states, then returns the unit value so the
        // call fits a Function0 result.
        TimeFieldKt.TimeField$openPicker(context, mutableState, mutableState2);
        return c7.Unit.a;
    }
}

/*
 * Renders a date field's trailing button as g1_2.j showing ComposableLambdaCache's first lambda.
 * Its onConfirm is an ActionSupplier of kind 0, so a press runs DateField$openPicker with the
 * captured context, value state and change-handler state. That handler is kept in the composer and
 * rebuilt only when one of those three inputs changes. The static openPickerAction is the entry
 * point ActionSupplier calls.
 */
package org.veldador.echurch.core.designsystem;

import android.content.Context;
import c7.Unit;
import p7.Function0;
import p7.Function2;
import s0.g1_2;
import w0.Composer;
import w0.ComposerImpl;
import w0.State;

public final class DateFieldContent implements Function2 {
    final State $currentValue$delegate;
    final Context $ctx;
    final State $currentOnValueChange$delegate;

    public DateFieldContent(State state, Context context, State state2) {
        this.$currentValue$delegate = state;
        this.$ctx = context;
        this.$currentOnValueChange$delegate = state2;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer it, int i) {
        if ((i & 3) == 2 && ((ComposerImpl) it).E()) {
            ((ComposerImpl) it).R();
            return;
        }
        ComposerImpl composerImpl = (ComposerImpl) it;
        composerImpl.X(1064606963);
        // The checks are joined with | rather than ||, so g, i and g are each called on every pass
        // instead of stopping at the first true result.
        boolean T_changed = composerImpl.g(this.$currentValue$delegate) | composerImpl.i(this.$ctx) | composerImpl.g(this.$currentOnValueChange$delegate);
        Context context = this.$ctx;
        State state = this.$currentValue$delegate;
        State state2 = this.$currentOnValueChange$delegate;
        Object value$iv = composerImpl.N();
        // The value from N() is reused unless an input changed or it equals w0.l.a. In that case a
        // new kind-0 ActionSupplier replaces it through h0.
        if (T_changed || value$iv == w0.l.a) {
            value$iv = new ActionSupplier(context, state, state2, 0);
            composerImpl.h0(value$iv);
        }
        Function0 onConfirm = (Function0) value$iv;
        composerImpl.r(false);
        g1_2.j(onConfirm, null, false, null, null, ComposableLambdaCache.INSTANCE.getLambda_1$app_release(), composerImpl, 196608, 30);
    }

    /**
     * ActionSupplier kind 0 calls this entry point, which only forwards to the private helper.
     */
    public static Unit openPickerAction(Context context, State state, State state2) {
        return invoke$lambda$1$lambda$0(context, state, state2);
    }

    /**
     * Returns Unit.INSTANCE so the result fits the Object return of ActionSupplier's invoke.
     */
    private static final Unit invoke$lambda$1$lambda$0(Context $ctx, State $currentValue, State $currentOnValueChange) {
        DateFieldKt.DateField$openPicker($ctx, $currentValue, $currentOnValueChange);
        return Unit.INSTANCE;
    }
}

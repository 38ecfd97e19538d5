/*
 * Collects a date field's interaction stream. Each Interaction that is an a0.o_2 opens the date
 * picker through DateField$openPicker with the captured context and value states, and any other
 * interaction is ignored.
 */
package org.veldador.echurch.core.designsystem;

import android.content.Context;
import a0.Interaction;
import c7.Unit;
import D7.FlowCollector;
import g7.Continuation;
import w0.State;

public final class DatePickerEmitter implements FlowCollector {
    final Context $ctx;
    final State $currentValue$delegate;
    final State $currentOnValueChange$delegate;

    public DatePickerEmitter(Context context, State state, State state2) {
        this.$ctx = context;
        this.$currentValue$delegate = state;
        this.$currentOnValueChange$delegate = state2;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Bridges the untyped FlowCollector method. The cast means a non-Interaction emission
        // throws ClassCastException.
        return emit((Interaction) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(Interaction interaction, Continuation<? super Unit> continuation) {
        if (interaction instanceof a0.o_2) {
            DateFieldKt.DateField$openPicker(this.$ctx, this.$currentValue$delegate, this.$currentOnValueChange$delegate);
        }
        // Returns Unit.INSTANCE at once, never suspending, for matching and non-matching
        // interactions alike.
        return Unit.INSTANCE;
    }
}

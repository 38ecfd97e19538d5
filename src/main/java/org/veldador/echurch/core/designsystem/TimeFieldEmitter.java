/*
 * Collects a flow of a0.i_2 interactions. Whenever one is an a0.o_2, it opens the time field's
 * picker with the captured context and the two captured delegates, so the picker reads the latest
 * value and change callback.
 */
package org.veldador.echurch.core.designsystem;

import android.content.Context;

public final class TimeFieldEmitter implements D7.FlowCollector {
    final Context $ctx;
    final w0.S0_2 $currentValue$delegate;
    final w0.S0_2 $currentOnValueChange$delegate;

    // Opens the time picker when an a0.o_2 interaction arrives.
    public final Object emit(a0.i_2 interaction, g7.Continuation<? super c7.Unit> continuation) {
        // All other interaction types are ignored, and the method returns Unit at once without
        // suspending.
        if (interaction instanceof a0.o_2) {
            TimeFieldKt.TimeField$openPicker(this.$ctx, this.$currentValue$delegate, this.$currentOnValueChange$delegate);
        }
        return c7.Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, g7.Continuation continuation) {
        return emit((a0.i_2) obj, continuation);
    }

    public TimeFieldEmitter(Context context, w0.S0_2 currentValue, w0.S0_2 currentOnValueChange) {
        this.$ctx = context;
        this.$currentValue$delegate = currentValue;
        this.$currentOnValueChange$delegate = currentOnValueChange;
    }
}

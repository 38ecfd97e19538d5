/*
 * Supplies a no-argument action that opens a field's date picker or time picker, passing the
 * stored context, current-value state and change-handler state through unchanged. DateFieldContent
 * creates it with kind 0 and keeps it as the click action for its trailing button.
 */
package org.veldador.echurch.core.designsystem;

import android.content.Context;
import p7.Function0;
import w0.State;

public final class ActionSupplier implements Function0 {
    // Selects which picker this supplier opens.
    public final int kind;
    public final Context $ctx;
    public final State $currentValue;
    public final State $currentOnValueChange;

    public ActionSupplier(Context context, State state, State state2, int i) {
        this.kind = i;
        this.$ctx = context;
        this.$currentValue = state;
        this.$currentOnValueChange = state2;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the date picker. Every other kind, such as 1 or 7, falls through to the
        // time picker, so a new picker needs its own case before default.
        switch (this.kind) {
            case 0:
                {
                    State $currentValue = this.$currentValue;
                    State $currentOnValueChange = this.$currentOnValueChange;
                    return DateFieldContent.openPickerAction(this.$ctx, $currentValue, $currentOnValueChange);
                }
            default:
                {
                    State $currentValue = this.$currentValue;
                    State $currentOnValueChange = this.$currentOnValueChange;
                    return TimeFieldContent.openTimePicker(this.$ctx, $currentValue, $currentOnValueChange);
                }
        }
    }
}

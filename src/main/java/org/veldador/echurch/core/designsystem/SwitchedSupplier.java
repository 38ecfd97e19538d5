/*
 * A zero-argument action that passes its stored one-argument callback to one of nine handlers
 * chosen by kind and returns that handler's result. Kinds 0 to 2 go to the search, date-time and
 * picker handlers in this package, 3 and 8 to remove-seat choice handlers, 4 to 6 to the three
 * event RSVP handlers, and 7 to the give chip handler.
 */
package org.veldador.echurch.core.designsystem;

import org.veldador.echurch.feature.organisations.RemoveSeatItem;

public final class SwitchedSupplier implements p7.Function0 {
    public final int kind;
    public final p7.Function1 callback;

    /**
     * Unlike the other dispatch classes here, kind is the first argument.
     */
    public SwitchedSupplier(int i, p7.Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SearchTextFieldKt.clearQuery(this.callback);
            case 1:
                return DateTimeFieldKt.clearValue(this.callback);
            case 2:
                return PickerClearButtonKt.clearSelection(this.callback);
            case 3:
                return org.veldador.echurch.feature.bibleclasses.RemoveSeatOptionItem.invokeOnChoose(this.callback);
            case 4:
                // Kinds 4, 5 and 6 hand the same callback to the going, maybe and not-going
                // handlers in that order.
                return org.veldador.echurch.feature.events.EventDetailScreenContent.goingRsvp(this.callback);
            case 5:
                return org.veldador.echurch.feature.events.EventDetailScreenContent.maybeRsvp(this.callback);
            case 6:
                return org.veldador.echurch.feature.events.EventDetailScreenContent.notGoingRsvp(this.callback);
            case 7:
                return org.veldador.echurch.feature.give.GiveComponents.clearChipSelection(this.callback);
            // Kind 8 and every value outside 0 to 7 reach the organisations remove-seat handler.
            default:
                return RemoveSeatItem.invokeOnChoose(this.callback);
        }
    }
}

/*
 * Defers a call over a stored list. Kind 0 calls EventsKt.eventCount, and any other kind calls
 * StatusViewerKt.countStatuses.
 */
package org.veldador.echurch.feature.events;

import java.util.List;

import org.veldador.echurch.feature.status.StatusViewerKt;

public final class EventsListSupplier implements p7.a_2 {
    public final int kind;
    public final List items;

    /**
     * The list is kept by reference, so each invoke passes its contents as they are at call time.
     */
    public EventsListSupplier(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EventsKt.eventCount(this.items);
            default:
                return StatusViewerKt.countStatuses(this.items);
        }
    }
}

package org.veldador.echurch.feature.home;

import D7.MutableSharedFlow;
import D7.ReadonlySharedFlow;
import D7.SharedFlow;
import D7.SharedFlowKt;

import C7.BufferOverflow;

import c7.Unit;

public final class HomeEventChannel {
    public static final int $stable = 8;
    /**
     * The overflow policy is DROP_OLDEST. When the buffer is full, a new announcement discards the
     * oldest pending event instead of waiting.
     */
    private final MutableSharedFlow _events = SharedFlowKt.a(0, 1, BufferOverflow.DROP_OLDEST, 1);
    private final SharedFlow events;

    public HomeEventChannel() {
        MutableSharedFlow wrap = _events;
        this.events = new ReadonlySharedFlow(wrap);
    }

    public final SharedFlow getEvents() {
        return this.events;
    }

    /**
     * Events carry no payload; only the fact of an announcement matters.
     */
    public final void announce() {
        _events.c(Unit.a);
    }
}

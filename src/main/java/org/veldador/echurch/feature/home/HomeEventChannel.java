/*
 * Signal hub: announce() pushes a Unit into a shared flow, and every active collector of
 * getEvents() receives it.
 */
package org.veldador.echurch.feature.home;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class HomeEventChannel {
    public static final int $stable = 8;
    /**
     * Uses no replay and one buffer slot with DROP_OLDEST, so tryEmit never suspends. An
     * announcement made while nobody collects is not kept for later subscribers.
     */
    private final MutableSharedFlow<Unit> _events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    private final SharedFlow<Unit> events;

    public HomeEventChannel() {
        // Read-only view, so outside code can collect but cannot emit.
        this.events = FlowKt.asSharedFlow(_events);
    }

    public final SharedFlow<Unit> getEvents() {
        return this.events;
    }

    public final void announce() {
        _events.tryEmit(Unit.INSTANCE);
    }
}

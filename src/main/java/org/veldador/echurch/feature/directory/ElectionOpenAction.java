/*
 * Binds a callback to one election so a no-argument click action reports which election to open.
 */
package org.veldador.echurch.feature.directory;

import org.veldador.echurch.core.network.ElectionDto;

public final class ElectionOpenAction implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function1 onOpen;
    final ElectionDto election;

    public ElectionOpenAction(kotlin.jvm.functions.Function1 onOpen, ElectionDto election) {
        this.onOpen = onOpen;
        this.election = election;
    }

    @Override
    public Object invoke() {
        openElection();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Forwards only the election's id to onOpen; the callback decides what opening means, and its
     * return value is dropped.
     */
    public final void openElection() {
        this.onOpen.invoke(this.election.getId());
    }
}

/*
 * Click action for a status: when invoked, it passes the status id to the captured onOpen callback
 * and returns Unit.
 */
package org.veldador.echurch.feature.status;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.veldador.echurch.core.network.StatusDto;

public final class StatusClickAction implements Function0 {
    final Function1 onOpen;
    final StatusDto status;

    @Override
    public final Object invoke() {
        openStatus();
        return Unit.INSTANCE;
    }

    public final void openStatus() {
        // The id is passed exactly as getId() returns it, with no null check, unlike
        // ShopProductClick.
        this.onOpen.invoke(this.status.getId());
    }

    public StatusClickAction(Function1 function1, StatusDto statusDto) {
        this.onOpen = function1;
        this.status = statusDto;
    }
}

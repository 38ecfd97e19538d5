/*
 * A no-argument action that hands its captured manager and shared state holder to
 * ManagerComponents.ManagerListContent$lambda$14, then returns Unit.
 */
package org.veldador.echurch.feature.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.veldador.echurch.core.network.ManagerDto;

public final class RevokeManagerAction implements Function0 {
    final ManagerDto manager;
    final w0.Y_2 confirmRevokeState;

    @Override
    public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * No view model is called here; the action only passes the manager into the state holder
     * through that helper.
     */
    public final void invokeAction() {
        ManagerComponents.ManagerListContent$lambda$14(this.confirmRevokeState, this.manager);
    }

    public RevokeManagerAction(ManagerDto manager, w0.Y_2 confirmRevokeState) {
        this.manager = manager;
        this.confirmRevokeState = confirmRevokeState;
    }
}

/*
 * Wraps a view model and a manager so that running the no-argument function calls editManager with
 * that manager, then returns Unit.
 */
package org.veldador.echurch.feature.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.veldador.echurch.core.network.ManagerDto;

public final class EditManagerAction implements Function0 {
    final ManagerViewModel viewModel;
    final ManagerDto manager;

    @Override
    public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * Every invoke repeats the same call with the same captured manager, since neither field is
     * ever changed.
     */
    public final void invokeAction() {
        this.viewModel.editManager(this.manager);
    }

    public EditManagerAction(ManagerViewModel viewModel, ManagerDto manager) {
        this.viewModel = viewModel;
        this.manager = manager;
    }
}

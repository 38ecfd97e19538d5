/*
 * Wraps a view model and a candidate so that running the no-argument function calls appoint on
 * that view model with that candidate, then returns Unit.
 */
package org.veldador.echurch.feature.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.veldador.echurch.core.network.ManagerCandidateDto;

public final class AppointManagerAction implements Function0 {
    final ManagerViewModel viewModel;
    final ManagerCandidateDto candidate;

    @Override
    public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * Nothing changes between calls, so each invoke repeats the same appoint call with the same
     * captured candidate.
     */
    public final void invokeAction() {
        this.viewModel.appoint(this.candidate);
    }

    public AppointManagerAction(ManagerViewModel viewModel, ManagerCandidateDto candidate) {
        this.viewModel = viewModel;
        this.candidate = candidate;
    }
}

/*
 * Binds a ballot view model to one candidate so a no-argument callback can toggle that candidate's
 * selection.
 */
package org.veldador.echurch.feature.directory;

import org.veldador.echurch.core.network.ElectionCandidateDto;

public final class CandidateToggleAction implements kotlin.jvm.functions.Function0 {
    final BallotViewModel vm;
    final ElectionCandidateDto candidate;

    public CandidateToggleAction(BallotViewModel viewModel, ElectionCandidateDto candidate) {
        this.vm = viewModel;
        this.candidate = candidate;
    }

    @Override
    public Object invoke() {
        toggleCandidate();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Passes only the candidate's id to vm.toggle, so the stored candidate object is read at click
     * time, not at construction.
     */
    public final void toggleCandidate() {
        this.vm.toggle(this.candidate.getId());
    }
}

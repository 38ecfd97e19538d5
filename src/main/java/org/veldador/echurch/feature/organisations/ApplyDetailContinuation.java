/*
 * Holds the paused progress of OrganisationsViewModel.applyDetail in L$0, L$1 and label.
 * invokeSuspend records the value it resumes with and calls applyDetail again, passing this object
 * in.
 */
package org.veldador.echurch.feature.organisations;

public final class ApplyDetailContinuation extends i7.c_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final OrganisationsViewModel viewModel;

    public ApplyDetailContinuation(OrganisationsViewModel organisationsViewModel, g7.d_2<? super ApplyDetailContinuation> g) {
        super(g);
        this.viewModel = organisationsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, so label can no longer equal a plain step
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.applyDetail(null, this);
    }
}

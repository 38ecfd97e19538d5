/*
 * Holds the paused progress of OrganisationsViewModel.applySeats in one int slot (I$0), three
 * object slots (L$0 to L$2) and label. invokeSuspend stores the resumed value and calls applySeats
 * again with this object.
 */
package org.veldador.echurch.feature.organisations;

public final class ApplySeatsContinuation extends i7.c_2 {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final OrganisationsViewModel viewModel;

    public ApplySeatsContinuation(OrganisationsViewModel organisationsViewModel, g7.d_2<? super ApplySeatsContinuation> g) {
        super(g);
        this.viewModel = organisationsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.applySeats(0, null, null, this);
    }
}

/*
 * Holds the suspended state for StatusViewModel.postLegacy. invokeSuspend stores the incoming
 * result and sets bit 31 of label, so label becomes negative. It then calls postLegacy again with
 * null arguments and this object.
 */
package org.veldador.echurch.feature.status;

public final class PostLegacyContinuation extends i7.c_2 {
    Object L$0;
    Object result;
    int label;
    Object L$1;
    final StatusViewModel viewModel;

    public PostLegacyContinuation(StatusViewModel statusViewModel, g7.d_2<? super PostLegacyContinuation> continuation) {
        super(continuation);
        this.viewModel = statusViewModel;
    }

    @Override // i7.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.postLegacy(null, null, null, this);
    }
}

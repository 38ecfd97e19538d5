/*
 * Resume point for VisitorListViewModel.applyDetail: it stores the resumed value in result, then
 * re-enters applyDetail with itself.
 */
package org.veldador.echurch.feature.visitors;

public final class VisitorDetailContinuation extends i7.c_2 {
    Object spill0;
    Object spill1;
    int label;
    Object result;
    final VisitorListViewModel viewModel;

    public VisitorDetailContinuation(VisitorListViewModel visitorListViewModel, g7.d_2<? super VisitorDetailContinuation> continuation) {
        super(continuation);
        this.viewModel = visitorListViewModel;
    }

    /**
     * OR-ing Integer.MIN_VALUE sets only the sign bit, so the other bits of label survive; for
     * example, label 1 becomes 0x80000001.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Mark the continuation as resumed before re-entering applyDetail.
        label |= Integer.MIN_VALUE;

        return this.viewModel.applyDetail(null, this);
    }
}

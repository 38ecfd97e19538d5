/*
 * Holds the suspended state for ManageTickerViewModel.handleActionFailure: a saved int, one saved
 * object slot, a label and the last result. When resumed, it stores the result, sets the sign bit
 * of label and calls handleActionFailure again with 0, null and this object.
 */
package org.veldador.echurch.feature.manage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleFailureContinuation extends ContinuationImpl {
    int savedIndex;
    Object saved0;
    int label;
    Object result;
    final ManageTickerViewModel tickerViewModel;

    public HandleFailureContinuation(ManageTickerViewModel tickerViewModel, Continuation<? super HandleFailureContinuation> completion) {
        super((Continuation) completion);
        this.tickerViewModel = tickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object uncheckedResult) {
        this.result = uncheckedResult;
        // The low bits of label are preserved, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return tickerViewModel.handleActionFailure(0, null, this);
    }
}

/*
 * Holds the suspended state for ManageTickerViewModel.findLanded: one saved object slot, a label
 * and the last result. When resumed, it stores the result, marks label with its sign bit and calls
 * findLanded again with a null argument and this object.
 */
package org.veldador.echurch.feature.manage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindLandedContinuation extends ContinuationImpl {
    Object saved0;
    int label;
    Object result;
    final ManageTickerViewModel tickerViewModel;

    public FindLandedContinuation(ManageTickerViewModel tickerViewModel, Continuation<? super FindLandedContinuation> completion) {
        super((Continuation) completion);
        this.tickerViewModel = tickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object uncheckedResult) {
        this.result = uncheckedResult;
        // Because this is an OR, a label that already has the top bit set stays unchanged.
        this.label |= Integer.MIN_VALUE;
        return tickerViewModel.findLanded(null, this);
    }
}

/*
 * Holds the suspended state for ManageTickerViewModel.lineGone: a saved int, one saved object
 * slot, a label and the last result. When resumed, it stores the result, sets the sign bit of
 * label and calls lineGone again with 0 and this object.
 */
package org.veldador.echurch.feature.manage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LineGoneContinuation extends ContinuationImpl {
    int savedIndex;
    Object saved0;
    int label;
    Object result;
    final ManageTickerViewModel tickerViewModel;

    public LineGoneContinuation(ManageTickerViewModel tickerViewModel, Continuation<? super LineGoneContinuation> completion) {
        super((Continuation) completion);
        this.tickerViewModel = tickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object uncheckedResult) {
        this.result = uncheckedResult;
        // OR-ing in Integer.MIN_VALUE turns a label of 3 into 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return tickerViewModel.lineGone(0, this);
    }
}

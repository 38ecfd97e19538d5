/*
 * Holds the suspended state for ManageTickerViewModel.editLines: two saved object slots, a label
 * and the last result. When resumed, invokeSuspend stores the result, sets the sign bit of label
 * and calls editLines again with a null first argument and this object.
 */
package org.veldador.echurch.feature.manage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditLinesContinuation extends ContinuationImpl {
    Object saved0;
    Object saved1;
    int label;
    Object result;
    final ManageTickerViewModel tickerViewModel;

    public EditLinesContinuation(ManageTickerViewModel tickerViewModel, Continuation<? super EditLinesContinuation> completion) {
        super((Continuation) completion);
        this.tickerViewModel = tickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object uncheckedResult) {
        this.result = uncheckedResult;
        // OR-ing in Integer.MIN_VALUE keeps the low bits of label, so a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return tickerViewModel.editLines(null, this);
    }
}

/*
 * Holds the suspended state for ManageOutlookViewModel.editWeeks: two saved object slots, a label
 * and the last result. When resumed, it stores the result, sets the sign bit of label and calls
 * editWeeks again with a null first argument and this object.
 */
package org.veldador.echurch.feature.manage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditWeeksContinuation extends ContinuationImpl {
    Object saved0;
    Object saved1;
    int label;
    Object result;
    final ManageOutlookViewModel outlookViewModel;

    public EditWeeksContinuation(ManageOutlookViewModel outlookViewModel, Continuation<? super EditWeeksContinuation> completion) {
        super((Continuation) completion);
        this.outlookViewModel = outlookViewModel;
    }

    @Override
    public final Object invokeSuspend(Object uncheckedResult) {
        this.result = uncheckedResult;
        // Only the top bit changes, so a label of 2 becomes 0x80000002 and the low bits stay
        // readable.
        this.label |= Integer.MIN_VALUE;
        return outlookViewModel.editWeeks(null, this);
    }
}

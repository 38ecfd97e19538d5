/*
 * Holds the suspended state for OutlookRepository.writeDetail with only a label and the last
 * result, and no saved slots. When resumed, it stores the result, sets the sign bit of label and
 * calls writeDetail again with two null arguments and this object.
 */
package org.veldador.echurch.feature.manage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteDetailContinuation extends ContinuationImpl {
    int label;
    Object result;
    final OutlookRepository repository;

    public WriteDetailContinuation(OutlookRepository repository, Continuation<? super WriteDetailContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object uncheckedResult) {
        this.result = uncheckedResult;
        // Only the top bit is added, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return repository.writeDetail(null, null, this);
    }
}

/*
 * Continuation that lets DirectoryFlowCollector.emit suspend and resume. It keeps the resume
 * result, the label and one saved value in L$0.
 */
package org.veldador.echurch.feature.directory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    /**
     * Slot for a value kept across a suspension point.
     */
    Object L$0;
    int label;
    Object result;
    final DirectoryFlowCollector this$0;

    public EmitContinuation(DirectoryFlowCollector collector, Continuation<? super EmitContinuation> continuation) {
        super(continuation);
        this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        label |= 0x80000000;
        // Resumes emit with null in place of the emitted value and this object as the state
        // holder.
        return this$0.emit(null, this);
    }
}

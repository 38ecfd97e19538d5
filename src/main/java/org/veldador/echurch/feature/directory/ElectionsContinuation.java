/*
 * Continuation that lets DirectoryRepository.elections suspend and resume. It keeps the resume
 * result and the label, and invokeSuspend hands itself back to elections.
 */
package org.veldador.echurch.feature.directory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ElectionsContinuation extends ContinuationImpl {
    int label;
    Object result;
    final DirectoryRepository this$0;

    public ElectionsContinuation(DirectoryRepository repository, Continuation<? super ElectionsContinuation> continuation) {
        super(continuation);
        this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        label |= 0x80000000;
        // Re-enters elections with this object so it carries on from the saved label.
        return this$0.elections(this);
    }
}

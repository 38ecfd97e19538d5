/*
 * Continuation that lets DirectoryRepository.members suspend and resume. It keeps the resume
 * result and the label, and invokeSuspend hands itself back to members.
 */
package org.veldador.echurch.feature.directory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MembersContinuation extends ContinuationImpl {
    int label;
    Object result;
    final DirectoryRepository this$0;

    public MembersContinuation(DirectoryRepository repository, Continuation<? super MembersContinuation> continuation) {
        super(continuation);
        this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        label |= 0x80000000;
        // Resumes members with null in place of its first argument and this object as the state
        // holder.
        return this$0.members(null, this);
    }
}

/*
 * Continuation that lets DirectoryRepository.cachedMember suspend and resume. It keeps the resume
 * result, the label and one saved value in L$0.
 */
package org.veldador.echurch.feature.directory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CachedMemberContinuation extends ContinuationImpl {
    /**
     * Slot for a value kept across a suspension point.
     */
    Object L$0;
    int label;
    Object result;
    final DirectoryRepository this$0;

    public CachedMemberContinuation(DirectoryRepository repository, Continuation<? super CachedMemberContinuation> continuation) {
        super(continuation);
        this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        label |= 0x80000000;
        // Resumes cachedMember with null in place of its first argument and this object as the
        // state holder.
        return this$0.cachedMember(null, this);
    }
}

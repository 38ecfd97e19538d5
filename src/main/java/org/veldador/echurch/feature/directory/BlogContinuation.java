/*
 * Continuation that lets DirectoryRepository.blog suspend and later resume. It keeps the resume
 * result and the label, and invokeSuspend hands itself back to blog.
 */
package org.veldador.echurch.feature.directory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlogContinuation extends ContinuationImpl {
    int label;
    Object result;
    final DirectoryRepository this$0;

    public BlogContinuation(DirectoryRepository repository, Continuation<? super BlogContinuation> continuation) {
        super(continuation);
        this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        label |= 0x80000000;
        // Re-enters blog with this object so it carries on from the saved label.
        return this$0.blog(this);
    }
}

/*
 * Carries the suspended state of BibleClassRepository.setLeadership. Resuming records the
 * delivered value in result and calls setLeadership again with this same object.
 */
package org.veldador.echurch.feature.bibleclasses;

import coroutines.Continuation;
import app.coroutines.ContinuationImpl;

/** Suspend state for {@link BibleClassRepository#setLeadership}. */
public final class SetLeadershipContinuation extends ContinuationImpl {
    int label;
    Object result;
    final BibleClassRepository this$0;

    public SetLeadershipContinuation(BibleClassRepository bibleClassRepository, Continuation<? super SetLeadershipContinuation> continuation) {
        super(continuation);
        this.this$0 = bibleClassRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Passes 0 and null for the two leading parameters on every resume.
        return this.this$0.setLeadership(0, null, this);
    }
}

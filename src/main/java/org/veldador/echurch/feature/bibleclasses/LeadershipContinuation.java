/*
 * Carries the suspended state of BibleClassRepository.leadership. Resuming records the delivered
 * value in result and calls leadership again with this same object.
 */
package org.veldador.echurch.feature.bibleclasses;

import coroutines.Continuation;
import app.coroutines.ContinuationImpl;

/** Suspend state for {@link BibleClassRepository#leadership}. */
public final class LeadershipContinuation extends ContinuationImpl {
    int label;
    Object result;
    final BibleClassRepository this$0;

    public LeadershipContinuation(BibleClassRepository bibleClassRepository, Continuation<? super LeadershipContinuation> continuation) {
        super(continuation);
        this.this$0 = bibleClassRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Passes 0 as the first argument on every resume, whatever the first call used.
        return this.this$0.leadership(0, this);
    }
}

/*
 * Carries the suspended state of BibleClassRepository.classes. Resuming stores the delivered value
 * in result and re-enters classes with this same object.
 */
package org.veldador.echurch.feature.bibleclasses;

import coroutines.Continuation;
import app.coroutines.ContinuationImpl;

/** Suspend state for {@link BibleClassRepository#classes}. */
public final class ClassesContinuation extends ContinuationImpl {
    int label;
    Object result;
    final BibleClassRepository this$0;

    public ClassesContinuation(BibleClassRepository bibleClassRepository, Continuation<? super ClassesContinuation> continuation) {
        super(continuation);
        this.this$0 = bibleClassRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit of label and keeps its lower bits, before re-entering classes.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.classes(this);
    }
}

/*
 * Resumes VisitorRepository.list after a suspension by keeping the repository, the last result and
 * a label, then calling list again with itself as the continuation.
 */
package org.veldador.echurch.feature.visitors;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Continuation for VisitorRepository.list() — stores suspend-fn state across calls.
 */
public final class ListContinuation extends ContinuationImpl {
    Object L$0;
    final VisitorRepository outer;
    Object result;
    int label;

    public ListContinuation(VisitorRepository vr, Continuation<? super ListContinuation> cont) {
        super(cont);
        this.outer = vr;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit of label, so a label of 1 becomes 0x80000001, before list is
        // re-entered with null arguments and this object.
        this.label = this.label | Integer.MIN_VALUE;
        return outer.list(null, null, this);
    }
}

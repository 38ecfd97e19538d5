/*
 * Resumes VisitorRepository.saveDetail after a suspension: it keeps the repository, the last
 * result and a label, then calls saveDetail again with itself.
 */
package org.veldador.echurch.feature.visitors;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Continuation for VisitorRepository.saveDetail() — stores suspend-fn state across calls.
 */
public final class SaveDetailContinuation extends ContinuationImpl {
    final VisitorRepository outer;
    Object result;
    int label;

    public SaveDetailContinuation(VisitorRepository vr, Continuation<? super SaveDetailContinuation> cont) {
        super(cont);
        this.outer = vr;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit of label, so 2 becomes 0x80000002, before saveDetail is re-entered
        // with a null argument and this continuation.
        this.label = this.label | Integer.MIN_VALUE;
        return outer.saveDetail(null, this);
    }
}

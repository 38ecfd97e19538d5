/*
 * Keeps two saved object slots, the label and the last result for resuming
 * SessionStateCollector.emit.
 */
package org.veldador.echurch.feature.attendance;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Suspension state of {@link SessionStateCollector#emit}.
 */
public final class EmitContinuation extends ContinuationImpl {
    public EmitContinuation(SessionStateCollector sessionStateCollector, Continuation<? super EmitContinuation> continuation) {
        super(continuation);
        this.this$0 = sessionStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // Re-enters emit with null as the value; only L$0, L$1, label and result travel with this
        // object.
        return this.this$0.emit(null, this);
    }

    Object L$0;
    Object L$1;
    int label;
    Object result;
    final SessionStateCollector this$0;

}

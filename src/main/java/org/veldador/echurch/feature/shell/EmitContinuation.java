/*
 * Holds the suspended state of ConnectivitySyncCollector.emit: on resume it stores the result,
 * sets the sign bit of label, and calls emit(false, this) again, passing itself back in.
 */
package org.veldador.echurch.feature.shell;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Continuation of the collector's suspending emit.
 */
public final class EmitContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ConnectivitySyncCollector collector;

    public EmitContinuation(ConnectivitySyncCollector collector, Continuation<? super EmitContinuation> completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower 31 bits of label
        // unchanged.
        label |= Integer.MIN_VALUE;
        return collector.emit(false, this);
    }
}

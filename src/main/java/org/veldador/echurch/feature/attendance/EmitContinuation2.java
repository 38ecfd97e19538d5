/*
 * Continuation for ChurchFilterCollector.emit. invokeSuspend saves the result, sets label's sign
 * bit, and calls emit(null, this) on the captured collector.
 */
package org.veldador.echurch.feature.attendance;

public final class EmitContinuation2 extends i7.c_2 {
    Object L$0;
    int label;
    Object result;
    final ChurchFilterCollector this$0;

    public EmitContinuation2(ChurchFilterCollector churchFilterCollector, g7.d_2 continuation) {
        super(continuation);
        this.this$0 = churchFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

/*
 * Resume holder for AiStewardViewModel.refreshStatus. When resumed, it stores the result, sets the
 * top bit of label and calls refreshStatus again with itself as the continuation argument.
 */
package org.veldador.echurch.feature.aisteward;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class RefreshStatusContinuation2 extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final AiStewardViewModel this$0;

    public RefreshStatusContinuation2(AiStewardViewModel aiStewardViewModel, Continuation<? super RefreshStatusContinuation2> continuation) {
        super(continuation);
        this.this$0 = aiStewardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits alone. For
        // example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshStatus(this);
    }
}

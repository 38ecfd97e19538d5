/*
 * Resumption object for OutlookRepository.markPublished. On invokeSuspend it stores the value it
 * was given, sets the sign bit of label, and calls markPublished again with itself as the last
 * argument, passing null and false for the other two.
 */
package org.veldador.echurch.feature.manage;

public final class PublishContinuation extends i7.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    boolean Z$0;
    int label;
    Object result;
    final OutlookRepository this$0;

    public PublishContinuation(OutlookRepository outlookRepository, g7.d_2<? super PublishContinuation> continuation) {
        super(continuation);
        this.this$0 = outlookRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only result and label are written here; L$0 to L$2 and Z$0 keep their values.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markPublished(null, false, this);
    }
}

/*
 * Holds the resume state for FormRepository.saveDetail: a label and the last result.
 */
package org.veldador.echurch.feature.forms;

public final class SaveDetailContinuation2 extends i7.c_2 {
    int label;
    Object result;
    final FormRepository this$0;

    public SaveDetailContinuation2(FormRepository formRepository, g7.d_2<? super SaveDetailContinuation2> continuation) {
        super(continuation);
        this.this$0 = formRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // After storing the result and setting the top bit of label, it re-enters saveDetail with
        // null for both leading arguments.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveDetail(null, null, this);
    }
}

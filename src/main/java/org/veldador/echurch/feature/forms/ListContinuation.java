/*
 * Holds the resume state for FormRepository.list: a label and the last result.
 */
package org.veldador.echurch.feature.forms;

public final class ListContinuation extends i7.c_2 {
    int label;
    Object result;
    final FormRepository this$0;

    public ListContinuation(FormRepository formRepository, g7.d_2<? super ListContinuation> continuation) {
        super(continuation);
        this.this$0 = formRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored and the top bit of label set before this same object is
        // passed back into list.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.list(this);
    }
}

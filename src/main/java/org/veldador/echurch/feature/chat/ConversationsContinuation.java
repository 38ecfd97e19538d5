/*
 * Stores the result and label for ConversationRepository.conversations. invokeSuspend records the
 * result, marks label and calls that method again with this object as its only argument.
 */
package org.veldador.echurch.feature.chat;

public final class ConversationsContinuation extends i7.c_2 {
    Object result;
    int label;
    final ConversationRepository repository;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit turns a label of 2 into -2147483646.
        this.label = this.label | Integer.MIN_VALUE;
        return repository.conversations(this);
    }

    public ConversationsContinuation(ConversationRepository repository, g7.d_2<? super ConversationsContinuation> completion) {
        super(completion);
        this.repository = repository;
    }
}

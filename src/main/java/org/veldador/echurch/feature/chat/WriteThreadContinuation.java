/*
 * Stores the result and marks label with its sign bit, then re-enters
 * ConversationRepository.writeThread with 0, null and this object.
 */
package org.veldador.echurch.feature.chat;

public final class WriteThreadContinuation extends i7.c_2 {
    Object result;
    int label;
    final ConversationRepository repository;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // For example, a label of 1 becomes -2147483647 after the OR.
        this.label = this.label | Integer.MIN_VALUE;
        return repository.writeThread(0, null, this);
    }

    public WriteThreadContinuation(ConversationRepository repository, g7.d_2<? super WriteThreadContinuation> completion) {
        super(completion);
        this.repository = repository;
    }
}

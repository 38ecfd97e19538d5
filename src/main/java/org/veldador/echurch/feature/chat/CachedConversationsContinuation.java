/*
 * Keeps the result and label for ConversationRepository.cachedConversations. invokeSuspend records
 * the result, sets label's top bit and calls that method with this object as its only argument.
 */
package org.veldador.echurch.feature.chat;

public final class CachedConversationsContinuation extends i7.c_2 {
    Object result;
    /**
     * Nothing in this class reads or writes spilled.
     */
    Object spilled;
    int label;
    final ConversationRepository repository;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = this.label | Integer.MIN_VALUE;
        return repository.cachedConversations(this);
    }

    public CachedConversationsContinuation(ConversationRepository repository, g7.d_2<? super CachedConversationsContinuation> completion) {
        super(completion);
        this.repository = repository;
    }
}

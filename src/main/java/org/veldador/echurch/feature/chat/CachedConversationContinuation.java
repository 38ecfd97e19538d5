/*
 * Carries the result and label for ConversationRepository.cachedConversation. invokeSuspend stores
 * the incoming result and marks label, then calls the repository with 0 and this object.
 */
package org.veldador.echurch.feature.chat;

public final class CachedConversationContinuation extends i7.c_2 {
    Object result;
    int label;
    final ConversationRepository repository;
    /**
     * Not read or written anywhere in this class.
     */
    int spilledInt;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit, e.g. a label of 1 becomes -2147483647.
        this.label = this.label | Integer.MIN_VALUE;
        return repository.cachedConversation(0, this);
    }

    public CachedConversationContinuation(ConversationRepository repository, g7.d_2<? super CachedConversationContinuation> completion) {
        super(completion);
        this.repository = repository;
    }
}

/*
 * Holds the result and label for ConversationRepository.cachedDirect. invokeSuspend saves the
 * result, sets label's sign bit and calls that method with null and this object.
 */
package org.veldador.echurch.feature.chat;

public final class CachedDirectContinuation extends i7.c_2 {
    Object result;
    /**
     * spilled is neither read nor written in this class.
     */
    Object spilled;
    int label;
    final ConversationRepository repository;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = this.label | Integer.MIN_VALUE;
        return repository.cachedDirect(null, this);
    }

    public CachedDirectContinuation(ConversationRepository repository, g7.d_2<? super CachedDirectContinuation> completion) {
        super(completion);
        this.repository = repository;
    }
}

/*
 * Carries the resume state of EngageRepository.createSuggestion. invokeSuspend stores the incoming
 * result, flags the label and re-enters createSuggestion with this object as its continuation.
 */
package org.veldador.echurch.feature.engage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link EngageRepository#createSuggestion}.
 */
public final class CreateSuggestionContinuation extends ContinuationImpl {
    final EngageRepository repository;

    Object result;
    int label;

    public CreateSuggestionContinuation(EngageRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; for example, label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        // null stands in for the first argument of createSuggestion.
        return repository.createSuggestion(null, this);
    }
}

/*
 * Carries the resume state of EngageRepository.suggestions. invokeSuspend stores the result, flags
 * the label and calls suggestions again with this object only.
 */
package org.veldador.echurch.feature.engage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link EngageRepository#suggestions}.
 */
public final class SuggestionsContinuation extends ContinuationImpl {
    final EngageRepository repository;

    Object result;
    int label;

    public SuggestionsContinuation(EngageRepository repository, Continuation f) {
        super(f);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        result = r;
        // Sets the top bit and leaves the rest; for example, label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return repository.suggestions(this);
    }
}

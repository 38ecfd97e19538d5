/*
 * Carries the resume state of EngageRepository.pray. invokeSuspend records the result, flags the
 * label and calls pray again with this object.
 */
package org.veldador.echurch.feature.engage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link EngageRepository#pray}.
 */
public final class PrayContinuation extends ContinuationImpl {
    final EngageRepository repository;

    Object result;
    int label;

    public PrayContinuation(EngageRepository repository, Continuation f) {
        super(f);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        result = r;
        // Sets the top bit only; for example, label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        // null replaces pray's first argument on this call.
        return repository.pray(null, this);
    }
}

/*
 * Carries the resume state of EngageRepository.createPrayer. invokeSuspend records the result,
 * flags the label and calls createPrayer again with this object.
 */
package org.veldador.echurch.feature.engage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link EngageRepository#createPrayer}.
 */
public final class CreatePrayerContinuation extends ContinuationImpl {
    final EngageRepository repository;

    Object result;
    int label;

    public CreatePrayerContinuation(EngageRepository repository, Continuation f) {
        super(f);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        result = r;
        // Sets the sign bit and keeps the low bits; for example, label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        // null is passed in place of createPrayer's first argument.
        return repository.createPrayer(null, this);
    }
}

/*
 * Carries the resume state of EngageRepository.prayers. invokeSuspend saves the result, flags the
 * label and calls prayers again with this object as its only argument.
 */
package org.veldador.echurch.feature.engage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link EngageRepository#prayers}.
 */
public final class PrayersContinuation extends ContinuationImpl {
    final EngageRepository repository;

    Object result;
    int label;

    public PrayersContinuation(EngageRepository repository, Continuation f) {
        super(f);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        // Sets the sign bit and keeps the low bits; for example, label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return repository.prayers(this);
    }
}

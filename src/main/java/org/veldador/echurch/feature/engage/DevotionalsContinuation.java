/*
 * Carries the resume state of EngageRepository.devotionals. invokeSuspend saves the result, flags
 * the label and calls devotionals again with this object as its only argument.
 */
package org.veldador.echurch.feature.engage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link EngageRepository#devotionals}.
 */
public final class DevotionalsContinuation extends ContinuationImpl {
    final EngageRepository repository;

    Object result;
    int label;

    public DevotionalsContinuation(EngageRepository repository, Continuation f) {
        super(f);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        // The sign bit is set and the other bits are kept; for example, label 0 becomes
        // 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return repository.devotionals(this);
    }
}

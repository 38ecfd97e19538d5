/*
 * Carries the resume state of EngageRepository.readingPlan. invokeSuspend records the result,
 * flags the label and calls readingPlan again with this object only.
 */
package org.veldador.echurch.feature.engage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link EngageRepository#readingPlan}.
 */
public final class ReadingPlanContinuation extends ContinuationImpl {
    final EngageRepository repository;

    Object result;
    int label;

    public ReadingPlanContinuation(EngageRepository repository, Continuation f) {
        super(f);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        result = r;
        // The sign bit is set; for example, label 0 becomes 0x80000000.
        label |= Integer.MIN_VALUE;
        return repository.readingPlan(this);
    }
}

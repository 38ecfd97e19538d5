/*
 * Coroutine continuation that resumes EventPlanningRepository.save after a suspension.
 */
package org.veldador.echurch.feature.eventplanning;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    Object result;
    /**
     * Carries the resume state; its sign bit is set on each resume to flag re-entry.
     */
    int label;
    final EventPlanningRepository repository;

    public SaveContinuation(EventPlanningRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls save again with this continuation, passing null in place of both of its other
        // arguments.
        return repository.save(null, null, this);
    }
}

/*
 * Coroutine continuation that resumes EventPlanningRepository.refetch after a suspension.
 */
package org.veldador.echurch.feature.eventplanning;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefetchContinuation extends ContinuationImpl {
    Object result;
    /**
     * The resume state; setting its sign bit marks this object as being resumed rather than newly
     * created.
     */
    int label;
    Object savedArg1;
    Object savedArg0;
    final EventPlanningRepository repository;

    public RefetchContinuation(EventPlanningRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters refetch with this continuation, passing null in place of the first argument.
        return repository.refetch(null, this);
    }
}

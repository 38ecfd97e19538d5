/*
 * Continuation object for PlannerTaskRepository.tasks: each resumption stores the incoming value
 * in result, ORs Integer.MIN_VALUE into label (0 becomes -2147483648), and re-enters tasks with
 * this same object, returning whatever tasks returns.
 */
package org.veldador.echurch.feature.planner;

public final class TasksContinuation extends i7.c_2 {
    Object result;
    int label;
    final PlannerTaskRepository repository;

    public TasksContinuation(PlannerTaskRepository plannerTaskRepository, g7.d_2<? super TasksContinuation> continuation) {
        super(continuation);
        this.repository = plannerTaskRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.tasks(this);
    }
}

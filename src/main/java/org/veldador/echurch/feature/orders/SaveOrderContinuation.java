/*
 * Carries resume state for OrderRepository.saveOrder between suspensions.
 */
package org.veldador.echurch.feature.orders;

/**
 * Continuation state for the suspending {@code saveOrder} call of {@link OrderRepository}.
 */
public final class SaveOrderContinuation extends i7.c_2 {

    int label;
    Object result;
    final OrderRepository repository;

    public SaveOrderContinuation(OrderRepository repository, g7.d_2<? super SaveOrderContinuation> completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Stores the resumed value, sets label's sign bit while keeping its lower bits, and
        // re-enters saveOrder passing this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return repository.saveOrder(null, this);
    }

}

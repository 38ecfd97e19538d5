/*
 * Carries resume state for OrderRepository.list between suspensions.
 */
package org.veldador.echurch.feature.orders;

/**
 * Continuation state for the suspending {@code list} call of {@link OrderRepository}.
 */
public final class OrdersListContinuation extends i7.c_2 {

    Object result;
    int label;
    final OrderRepository repository;

    public OrdersListContinuation(OrderRepository repository, g7.d_2<? super OrdersListContinuation> completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, keeping its lower bits, then re-enters list with this same
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return repository.list(this);
    }

}

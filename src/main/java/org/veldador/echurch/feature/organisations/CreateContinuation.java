/*
 * Holds the paused progress of OrganisationRepository.create in label. invokeSuspend records the
 * resumed value and calls create again with this object.
 */
package org.veldador.echurch.feature.organisations;

public final class CreateContinuation extends i7.c_2 {
    int label;
    Object result;
    final OrganisationRepository repository;

    public CreateContinuation(OrganisationRepository this$0, g7.d_2<? super CreateContinuation> g) {
        super(g);
        this.repository = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.create(null, null, this);
    }
}

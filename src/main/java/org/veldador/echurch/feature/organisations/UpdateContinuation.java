/*
 * Holds the paused progress of OrganisationRepository.update in label. invokeSuspend records the
 * resumed value and calls update again with this object.
 */
package org.veldador.echurch.feature.organisations;

public final class UpdateContinuation extends i7.c_2 {
    int label;
    Object result;
    final OrganisationRepository repository;

    public UpdateContinuation(OrganisationRepository this$0, g7.d_2<? super UpdateContinuation> g) {
        super(g);
        this.repository = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.update(0, null, null, this);
    }
}

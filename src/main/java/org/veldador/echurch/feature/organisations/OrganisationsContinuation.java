/*
 * Holds the paused progress of OrganisationRepository.organisations, which takes no other
 * arguments, in label. invokeSuspend records the resumed value and calls organisations again with
 * this object.
 */
package org.veldador.echurch.feature.organisations;

public final class OrganisationsContinuation extends i7.c_2 {
    int label;
    Object result;
    final OrganisationRepository repository;

    public OrganisationsContinuation(OrganisationRepository organisationRepository, g7.d_2<? super OrganisationsContinuation> g) {
        super(g);
        this.repository = organisationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.organisations(this);
    }
}

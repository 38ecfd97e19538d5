/*
 * Holds the paused progress of OrganisationRepository.candidates in label. invokeSuspend stores
 * the resumed value in result and calls candidates again with this object.
 */
package org.veldador.echurch.feature.organisations;

public final class CandidatesContinuation extends i7.c_2 {
    int label;
    Object result;
    final OrganisationRepository repository;

    public CandidatesContinuation(OrganisationRepository this$0, g7.d_2<? super CandidatesContinuation> g) {
        super(g);
        this.repository = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.candidates(0, null, this);
    }
}

/*
 * Holds the paused progress of OrganisationRepository.leadership in label. invokeSuspend stores
 * the resumed value and calls leadership again with this object.
 */
package org.veldador.echurch.feature.organisations;

public final class LeadershipContinuation extends i7.c_2 {
    int label;
    Object result;
    final OrganisationRepository repository;

    public LeadershipContinuation(OrganisationRepository this$0, g7.d_2<? super LeadershipContinuation> g) {
        super(g);
        this.repository = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.leadership(0, this);
    }
}

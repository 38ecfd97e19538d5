/*
 * Holds the paused progress of OrganisationRepository.setLeadership in label. invokeSuspend stores
 * the resumed value and calls setLeadership again with this object.
 */
package org.veldador.echurch.feature.organisations;

public final class SetLeadershipContinuation extends i7.c_2 {
    int label;
    Object result;
    final OrganisationRepository repository;

    public SetLeadershipContinuation(OrganisationRepository this$0, g7.d_2<? super SetLeadershipContinuation> g) {
        super(g);
        this.repository = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.setLeadership(0, null, this);
    }
}

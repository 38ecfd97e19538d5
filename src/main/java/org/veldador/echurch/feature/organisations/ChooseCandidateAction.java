/*
 * Zero-argument action that, when it runs, passes the one candidate it captured to the $onChoose
 * callback.
 */
package org.veldador.echurch.feature.organisations;

import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto;

public final class ChooseCandidateAction implements p7.a_2 {
    final p7.c_2 $onChoose;
    final OrganisationLeaderCandidateDto $candidate;

    public ChooseCandidateAction(p7.c_2 function1, OrganisationLeaderCandidateDto e) {
        this.$onChoose = function1;
        this.$candidate = e;
    }

    public final void invoke_2() {
        this.$onChoose.invoke(this.$candidate);
    }

    @Override
    public Object invoke() {
        // Runs the callback through invoke_2 and then returns c7.A_2.a, so every call returns the
        // same value.
        invoke_2();
        return c7.A_2.a;
    }
}

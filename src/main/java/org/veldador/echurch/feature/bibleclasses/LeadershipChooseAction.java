/*
 * A no-argument action that passes its stored candidate to the onChoose callback. It always
 * returns c7.A_2.a and discards whatever onChoose returns.
 */
package org.veldador.echurch.feature.bibleclasses;

import org.veldador.echurch.core.network.LeadershipCandidateDto;

public final class LeadershipChooseAction implements p7.a_2 {
    final LeadershipCandidateDto candidate;
    final p7.c_2 onChoose;

    public LeadershipChooseAction(p7.c_2 onChoose, LeadershipCandidateDto candidate) {
        this.onChoose = onChoose;
        this.candidate = candidate;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return c7.A_2.a;
    }

    public final void invoke_2() {
        this.onChoose.invoke(this.candidate);
    }
}

/*
 * Sheet content that hands $onConfirm to s0.g1_2.n as the click action. For the button's content
 * it builds a ConfirmOrRemoveButtonContent for the chosen candidate.
 */
package org.veldador.echurch.feature.organisations;

import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto;

public final class ConfirmChoiceSheetContent implements p7.e_2 {
    final p7.a_2 $onConfirm;
    final OrganisationLeaderCandidateDto $choice;

    public ConfirmChoiceSheetContent(p7.a_2 function0, OrganisationLeaderCandidateDto e) {
        this.$onConfirm = function0;
        this.$choice = e;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int $changed) {
        if ((($changed & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            // The inner content is wrapped by E0.h_2.b under the fixed number 1152472395. The
            // third argument is the literal false here, while DismissButtonContent passes !$saving
            // in that position.
            s0.g1_2.n($onConfirm, null, false, null, null, null, null, null, null, E0.h_2.b(1152472395, new ConfirmOrRemoveButtonContent(this.$choice), composer), composer, 805306368, 510);
        }
    }
}

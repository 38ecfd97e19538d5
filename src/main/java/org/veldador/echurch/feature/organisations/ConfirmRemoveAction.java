/*
 * Action that, when invoked, hands the captured $confirmRemove$delegate and member to
 * OrganisationComposables.Roll$lambda$42 and then returns c7.A_2.a; the two values are stored at
 * construction and read on each call.
 */
package org.veldador.echurch.feature.organisations;

import org.veldador.echurch.core.network.OrganisationMemberDto;

public final class ConfirmRemoveAction implements p7.a_2 {
    final OrganisationMemberDto $m;
    final w0.Y_2 $confirmRemove$delegate;

    @Override
    public Object invoke() {
        invoke_2();
        return c7.A_2.a;
    }

    public final void invoke_2() {
        OrganisationComposables.Roll$lambda$42($confirmRemove$delegate, $m);
    }

    public ConfirmRemoveAction(OrganisationMemberDto member, w0.Y_2 confirmRemove) {
        $m = member;
        $confirmRemove$delegate = confirmRemove;
    }
}

/*
 * Shows a removal question by passing u.o_2.e applied to "Remove ", the member's name, " from ",
 * the organisation name and "?" to Q3_2.b, with the other arguments null, zero or false. Unless
 * the skip check returns early, this runs on every invoke. The Object overload unboxes changed via
 * Number and returns c7.A_2.a.
 */
package org.veldador.echurch.feature.organisations;

import org.veldador.echurch.core.network.OrganisationMemberDto;

import s0.Q3_2;

public final class RemoveMemberPromptContent implements p7.e_2 {
    final OrganisationMemberDto $member;
    /**
     * Organisation name placed after " from "; like the member, it is read on each invoke rather
     * than at construction.
     */
    final String $orgName;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        Q3_2.b(u.o_2.e("Remove ", $member.getName(), " from ", $orgName, "?"), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public RemoveMemberPromptContent(OrganisationMemberDto member, String orgName) {
        $member = member;
        $orgName = orgName;
    }
}

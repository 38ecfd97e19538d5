/*
 * Builds an explanation about a member who holds a role in an organisation and passes it to
 * Q3_2.b. A StringBuilder assembles the name, " is the ", the role, " of " and the organisation
 * name. V.i_2.i then receives that builder, ". " and one advice string chosen by $canChangeSeats.
 * Unless the skip check returns early, this runs on every invoke.
 */
package org.veldador.echurch.feature.organisations;

import org.veldador.echurch.core.network.OrganisationMemberDto;

import s0.Q3_2;

public final class RemoveMemberMessageContent implements p7.e_2 {
    final OrganisationMemberDto $member;
    final String $role;
    final String $orgName;
    final boolean $canChangeSeats;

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
        // The name is appended as returned; if getName returns null, StringBuilder appends the
        // text "null" instead of failing.
        String name = $member.getName();
        String role = $role;
        String orgName = $orgName;
        // $canChangeSeats true picks the fixed sentence about choosing someone else. False gives
        // B.r_2.y applied to three parts; for example, role "Secretary" passes "Ask the church
        // office to change the ", "Secretary" and " before removing them.".
        String advice = $canChangeSeats ? "Choose someone else for that seat, or leave it empty, before removing them."
                : B.r_2.y("Ask the church office to change the ", role, " before removing them.");
        Q3_2.b(V.i_2.i(new StringBuilder().append(name).append(" is the ").append(role).append(" of ").append(orgName),
                ". ", advice), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
    }

    public RemoveMemberMessageContent(OrganisationMemberDto member, String role, String orgName,
            boolean canChangeSeats) {
        $member = member;
        $role = role;
        $orgName = orgName;
        $canChangeSeats = canChangeSeats;
    }
}

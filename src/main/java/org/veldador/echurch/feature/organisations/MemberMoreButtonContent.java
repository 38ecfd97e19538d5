/*
 * Draws the more-options icon for one member through s0.V0_2.a, with text built from that member's
 * name.
 */
package org.veldador.echurch.feature.organisations;

import org.veldador.echurch.core.network.OrganisationMemberDto;

public final class MemberMoreButtonContent implements p7.e_2 {
    final OrganisationMemberDto $member;

    public MemberMoreButtonContent(OrganisationMemberDto e) {
        this.$member = e;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
            // The text comes from u.o_2.d with "More for " and getName(). It is rebuilt on each
            // draw, so it follows the captured member's current name.
            s0.V0_2.a(b5.s0_2.a(), u.o_2.d("More for ", this.$member.getName()), null, 0L, $composer, 0, 12);
        } else {
            ((w0.p_2) $composer).R();
        }
    }
}

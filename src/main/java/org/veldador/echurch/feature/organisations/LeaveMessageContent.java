/*
 * Draws the message shown when a member leaves an organisation, built around the organisation name
 * captured at construction.
 */
package org.veldador.echurch.feature.organisations;

import s0.Q3_2;

public final class LeaveMessageContent implements p7.e_2 {
    final String $orgName;

    public LeaveMessageContent(String orgName) {
        this.$orgName = orgName;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
            // Passes the two fixed sentence parts and $orgName to B.r_2.y, in that order with the
            // name in the middle, and draws whatever it returns through Q3_2.b.
            Q3_2.b(B.r_2.y("They stay a member of the church; only their place in ", $orgName, " ends."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            ((w0.p_2) $composer).R();
        }
    }
}

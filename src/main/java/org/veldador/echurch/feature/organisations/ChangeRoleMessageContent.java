/*
 * Content that, unless the skip check returns early, passes B.r_2.y applied to "Change the ", the
 * captured role and " first" to Q3_2.b, leaving every other argument null, zero or false.
 */
package org.veldador.echurch.feature.organisations;

import s0.Q3_2;

public final class ChangeRoleMessageContent implements p7.e_2 {
    final String $role;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 3) == 2) {
            // Only when the low two bits of changed are binary 10, for example changed 2 or 6 but
            // not 3, does E() decide whether R() runs and drawing is skipped.
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        Q3_2.b(B.r_2.y("Change the ", $role, " first"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070);
    }

    public ChangeRoleMessageContent(String role) {
        $role = role;
    }
}

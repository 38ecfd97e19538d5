/*
 * Draws one leader candidate's avatar through PersonAvatar_osbwsH8, using the candidate's avatar
 * URL and name.
 */
package org.veldador.echurch.feature.organisations;

import org.veldador.echurch.core.designsystem.PersonAvatarKt;
import org.veldador.echurch.core.network.OrganisationLeaderCandidateDto;

public final class LeaderAvatarContent implements p7.e_2 {
    final OrganisationLeaderCandidateDto $candidate;

    public LeaderAvatarContent(OrganisationLeaderCandidateDto e) {
        this.$candidate = e;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
            // Both getters are read each time this draws, so what is shown follows the captured
            // candidate object's current values. 40 is passed as the third argument and 384, 56 as
            // the trailing ints.
            PersonAvatarKt.PersonAvatar_osbwsH8(this.$candidate.getAvatarUrl(), this.$candidate.getName(), 40, null, null, null, $composer, 384, 56);
        } else {
            ((w0.p_2) $composer).R();
        }
    }
}

/*
 * Draws a person avatar for a leadership candidate from the candidate's avatar URL and name at
 * size 40. It skips drawing only when the low two bits of i equal 2 and E() returns true.
 */
package org.veldador.echurch.feature.bibleclasses;

import org.veldador.echurch.core.network.LeadershipCandidateDto;

public final class LeadershipAvatarContent implements p7.e_2 {
    final LeadershipCandidateDto dto;

    public LeadershipAvatarContent(LeadershipCandidateDto dto) {
        this.dto = dto;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 m_, int i) {
        if ((i & 3) == 2) {
            w0.p_2 composer = (w0.p_2) m_;
            if (composer.E()) {
                composer.R();
                return;
            }
        }
        org.veldador.echurch.core.designsystem.PersonAvatarKt.PersonAvatar_osbwsH8(this.dto.getAvatarUrl(), this.dto.getName(), 40, null, null, null, m_, 384, 56);
    }
}

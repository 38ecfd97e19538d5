/*
 * Draws the z4.a() icon with "Remove" as its description and the fixed colour P0.t_2.d in the tint
 * slot, as a shared stateless INSTANCE.
 */
package org.veldador.echurch.feature.status;

import c5.z4;

public final class RemoveLabelButton implements p7.e_2 {
    public static final RemoveLabelButton INSTANCE = new RemoveLabelButton();

    public RemoveLabelButton() {
    }

    @Override // p7.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int flags) {
        if ((flags & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // The flags value 3120 and the final 4 differ from the 48 and 12 used by icons that leave
        // the tint at 0L.
        s0.V0_2.a(z4.a(), "Remove", null, P0.t_2.d, composer, 3120, 4);
    }
}

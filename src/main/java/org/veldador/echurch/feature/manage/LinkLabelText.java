/*
 * A stateless singleton that passes the fixed string "Link (optional)" to Q3_2.b with null and
 * zero defaults. It calls R() and returns instead when changed & 3 equals 2 and E() returns true.
 */
package org.veldador.echurch.feature.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.Q3_2;

public final class LinkLabelText implements Function2 {
    public static final LinkLabelText INSTANCE = new LinkLabelText();

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((w0.m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // changed = 2 reaches the E() check, while changed = 1 or 3 always goes straight to
        // Q3_2.b.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }

        String text = "Link (optional)";
        Q3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}

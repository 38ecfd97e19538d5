/*
 * A stateless singleton that passes the fixed string "Title" to Q3_2.b with null and zero
 * defaults. It calls R() and returns instead when changed & 3 equals 2 and E() returns true.
 */
package org.veldador.echurch.feature.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.Q3_2;

public final class TitleLabel implements Function2 {
    public static final TitleLabel INSTANCE = new TitleLabel();

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((w0.m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // changed = 2 or 6 reaches the E() check, while changed = 0, 1 or 3 always goes on to
        // Q3_2.b.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }

        // ComposableSingletons stores this INSTANCE as lambda_9.
        String text = "Title";
        Q3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}

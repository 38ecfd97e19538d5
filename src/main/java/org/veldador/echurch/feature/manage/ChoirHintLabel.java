/*
 * A stateless singleton that passes a fixed example sentence to Q3_2.b with null and zero
 * defaults. It skips that call only when the incoming int and the composer's E() check make it
 * return early after R().
 */
package org.veldador.echurch.feature.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.Q3_2;

public final class ChoirHintLabel implements Function2 {
    public static final ChoirHintLabel INSTANCE = new ChoirHintLabel();

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((w0.m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // E() is consulted only when the low two bits of changed equal 2; for example 6 & 3 = 2
        // does consult it, while 7 & 3 = 3 always goes straight on to the Q3_2.b call.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }

        String text = "e.g. Choir rehearsal moves to 6pm this Friday";
        Q3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}

/*
 * A stateless singleton that passes the fixed string "New line" to Q3_2.b with null and zero
 * defaults. It calls R() and returns instead when the low two bits of changed equal 2 and E()
 * returns true.
 */
package org.veldador.echurch.feature.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.Q3_2;

public final class NewLineLabel implements Function2 {
    public static final NewLineLabel INSTANCE = new NewLineLabel();

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((w0.m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // For example, changed = 6 gives 6 & 3 = 2 and reaches E(), while changed = 4 gives 0 and
        // goes on to Q3_2.b.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }

        String text = "New line";
        Q3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}

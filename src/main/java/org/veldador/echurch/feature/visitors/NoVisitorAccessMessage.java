/*
 * Gives Q3_2.b a fixed message about lacking visitor messaging access. Its third argument comes
 * from the s field of the s0.P_2 the composer holds for s0.S_2.a, the same slot ColoredTextLabel
 * fills with its color.
 */
package org.veldador.echurch.feature.visitors;

import s0.Q3_2;

public final class NoVisitorAccessMessage implements p7.e_2 {
    public static final NoVisitorAccessMessage INSTANCE = new NoVisitorAccessMessage();

    @Override
    public Object invoke(Object obj, Object obj1) {
        invoke((w0.m_2) obj, ((Number) obj1).intValue());
        return c7.A_2.a;
    }

    /**
     * A fresh B1.i_2(3) is built on each call that gets past the check; the early return skips
     * building it.
     */
    public final void invoke(w0.m_2 composer, int i) {
        // Skip when the composer reports that nothing changed.
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        w0.T0_2 key = s0.S_2.a;
        Q3_2.b("You don't have access to visitor messaging.", null, ((s0.P_2) ((w0.p_2) composer).l(key)).s, 0L, null, null, null, 0L, null, new B1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130554);
    }
}

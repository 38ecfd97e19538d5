/*
 * Stateless callback, shared through INSTANCE, that passes c5.E3_2.a() and the text "Back" to
 * s0.V0_2.a.
 */
package org.veldador.echurch.feature.manage;

public final class BackLabel implements p7.e_2 {
    public static final BackLabel INSTANCE = new BackLabel();

    public BackLabel() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i4) {
        // R() runs only when i4 & 3 == 2 and E() returns true; every other i4 takes the else
        // branch.
        if ((i4 & 3) == 2 && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            s0.V0_2.a(c5.E3_2.a(), "Back", null, 0L, composer, 48, 12);
        }
    }
}

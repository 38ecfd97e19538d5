/*
 * Stateless callback, shared through INSTANCE, that passes the fixed string "Person (optional)" to
 * Q3_2.b unless the composer lets it skip.
 */
package org.veldador.echurch.feature.manage;

import s0.Q3_2;

public final class PersonLabel implements p7.e_2 {
    public static final PersonLabel INSTANCE = new PersonLabel();

    public PersonLabel() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i4) {
        // R() runs instead only when i4 & 3 == 2 and E() returns true; e.g. i4 = 6 qualifies,
        // while i4 = 5 never does.
        if ((i4 & 3) != 2 || !((w0.p_2) composer).E()) {
            Q3_2.b("Person (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            ((w0.p_2) composer).R();
        }
    }
}

/*
 * Callable that hands getLabel() of its stored TreasuryMethodDto to Q3_2.b each time it passes the
 * skip check.
 */
package org.veldador.echurch.feature.finance;

import org.veldador.echurch.core.network.TreasuryMethodDto;

import s0.Q3_2;

public final class TreasuryMethodTitle implements p7.e_2 {
    /**
     * Set once in the constructor and read on every invoke; a null here throws
     * NullPointerException at the getLabel() call.
     */
    final TreasuryMethodDto $method;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // When i & 3 equals 2 and E() is true, R() is called and the label is not read at all.
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        Q3_2.b(this.$method.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
    }

    public TreasuryMethodTitle(TreasuryMethodDto treasuryMethodDto) {
        this.$method = treasuryMethodDto;
    }
}

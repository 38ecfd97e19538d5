/*
 * Passes the label of one VisitorMetaOptionDto to Q3_2.b, with a new instance made per option.
 */
package org.veldador.echurch.feature.visitors;

import org.veldador.echurch.core.network.VisitorMetaOptionDto;

import s0.Q3_2;

public final class VisitorMetaLabel implements p7.e_2 {
    final VisitorMetaOptionDto option;

    /**
     * option is stored without a check; a null option fails only later, with a
     * NullPointerException when invoke reaches getLabel.
     */
    public VisitorMetaLabel(VisitorMetaOptionDto option) {
        this.option = option;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        invoke((w0.m_2) obj, ((Number) obj1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // Skip when the composer reports that nothing changed.
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // The label may be null; it is passed to Q3_2.b unchanged.
        String label = this.option.getLabel();
        Q3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}

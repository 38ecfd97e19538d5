/*
 * Shows the name of one captured CollectionClassDto as text through Q3_2.b.
 */
package org.veldador.echurch.feature.finance;

import org.veldador.echurch.core.network.CollectionClassDto;

import s0.Q3_2;

public final class CollectionClassTitle implements p7.e_2 {

    /**
     * Set once in the constructor; getName() is called on each draw rather than once at
     * construction.
     */
    final CollectionClassDto collectionClass;

    public CollectionClassTitle(CollectionClassDto collectionClassDto) {
        this.collectionClass = collectionClassDto;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // With changed = 7, 7 & 3 is 3, so the skip check is bypassed and the name is drawn
        // straight away.
        Q3_2.b(this.collectionClass.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}

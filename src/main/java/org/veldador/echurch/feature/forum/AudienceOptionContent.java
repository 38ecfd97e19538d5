/*
 * Draws one forum audience option's label as text, taking its two arguments as a w0.m_2 and an int
 * and returning c7.A_2.a.
 */
package org.veldador.echurch.feature.forum;

import org.veldador.echurch.core.network.ForumAudienceOptionDto;

import s0.Q3_2;

/** Label text for one audience option. */
public final class AudienceOptionContent implements p7.e_2 {
    /**
     * Option whose getLabel() supplies the text on every draw; set once in the constructor.
     */
    final /* synthetic */ ForumAudienceOptionDto $o;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((w0.m_2) p1, ((Number) p2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(final w0.m_2 c, final int $changed) {
        // If the low two bits of $changed equal 2 and E() returns true, R() is called and nothing
        // is drawn; every other value goes on to draw the label.
        if (($changed & 3) == 2) {
            final w0.p_2 composer = (w0.p_2) c;
            if (composer.E()) {
              composer.R();
              return;
            }
        }
        // The label is the only content argument; the rest stay null or zero.
        Q3_2.b(this.$o.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
    }

    public AudienceOptionContent(final ForumAudienceOptionDto $o) {
        super();
        this.$o = $o;
    }
}

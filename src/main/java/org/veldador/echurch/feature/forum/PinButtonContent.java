/*
 * Draws the pin button's icon M4_2.b() with a content description and tint set by whether the
 * thread in $detail is pinned: pinned gives "Unpin" and tint field a, unpinned gives "Pin" and
 * field s of the value that l(s0.S_2.a) returns.
 */
package org.veldador.echurch.feature.forum;

import b5.M4_2;

import org.veldador.echurch.core.network.ForumThreadResponse;

/** Composable body for the pin button; label and tint follow the pinned state. */
public final class PinButtonContent implements p7.e_2 {
    /**
     * Response whose getThread().isPinned() is read twice per draw, once for the text and once for
     * the tint.
     */
    final /* synthetic */ ForumThreadResponse $detail;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((w0.m_2) p1, ((Number) p2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(final w0.m_2 c, final int $changed) {
        // If the low two bits are 2 and E() is true, R() runs and nothing is drawn.
        if (($changed & 3) == 2) {
            final w0.p_2 skipComposer = (w0.p_2) c;
            if (skipComposer.E()) {
              skipComposer.R();
              return;
            }
        }
        final V0.f_2 icon = M4_2.b();
        final String contentDescription = this.$detail.getThread().isPinned() ? "Unpin" : "Pin";
        final w0.p_2 composer = (w0.p_2) c;
        final long n3;
        // Each branch calls X with its own key before reading the tint, and the one r(false) after
        // the if follows either branch.
        if (this.$detail.getThread().isPinned()) {
            composer.X(1028423961);
            n3 = ((s0.P_2) composer.l(s0.S_2.a)).a;
        } else {
            composer.X(1028425218);
            n3 = ((s0.P_2) composer.l(s0.S_2.a)).s;
        }
        composer.r(false);
        s0.V0_2.a(icon, contentDescription, null, n3, c, 0, 4);
    }

    public PinButtonContent(final ForumThreadResponse $detail) {
        super();
        this.$detail = $detail;
    }
}

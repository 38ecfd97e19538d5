/*
 * Draws the dictation button's icon, picking icon, content description and tint from the listening
 * value read through DictationMicKt.DictationMic$lambda$3. When that value is true it shows
 * Z4_2.b(), "Stop dictation" and tint field w; otherwise b5.r0_2.b(), "Dictate" and field a.
 */
package org.veldador.echurch.feature.forum;

import b5.Z4_2;

/** Composable body for the dictation button; icon, label and tint follow the listening state. */
public final class DictationButtonContent implements p7.e_2 {
    /**
     * State holder read three times per draw: once each for the icon, the text and the tint.
     */
    final /* synthetic */ w0.Y_2 $listening$delegate;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((w0.m_2) p1, ((Number) p2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(final w0.m_2 c, final int $changed) {
        // A skipped draw calls R() and returns before any of the three reads.
        if (($changed & 3) == 2) {
            final w0.p_2 skipComposer = (w0.p_2) c;
            if (skipComposer.E()) {
              skipComposer.R();
              return;
            }
        }
        final V0.f_2 v = DictationMicKt.DictationMic$lambda$3(this.$listening$delegate) ? Z4_2.b() : b5.r0_2.b();
        final String s = DictationMicKt.DictationMic$lambda$3(this.$listening$delegate) ? "Stop dictation" : "Dictate";
        final w0.p_2 composer = (w0.p_2) c;
        final long n6;
        // Each branch calls X with its own distinct key before reading its tint, and the single
        // r(false) after the if follows either branch, so a new branch needs the same pairing.
        if (DictationMicKt.DictationMic$lambda$3(this.$listening$delegate)) {
            composer.X(2103352839);
            n6 = ((s0.P_2) composer.l(s0.S_2.a)).w;
        } else {
            composer.X(2103354025);
            n6 = ((s0.P_2) composer.l(s0.S_2.a)).a;
        }
        composer.r(false);
        s0.V0_2.a(v, s, null, n6, c, 0, 4);
    }

    public DictationButtonContent(final w0.Y_2 $listening$delegate) {
        super();
        this.$listening$delegate = $listening$delegate;
    }
}

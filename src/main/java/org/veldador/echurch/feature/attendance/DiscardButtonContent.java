/*
 * Stateless content that draws the c5.D4_2.a() vector with the description "Discard this
 * register". It passes c_2.l(I0.n_2.O, 18) as the third argument and a color read from the
 * composer.
 */
package org.veldador.echurch.feature.attendance;

import androidx.compose.foundation.layout.c_2;
import c5.D4_2;
import c7.Unit;
import p7.Function2;
import s0.IconKt;
import w0.Composer;
import w0.ComposerImpl;

public final class DiscardButtonContent implements Function2 {
    public static final DiscardButtonContent INSTANCE = new DiscardButtonContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int composerInt) {
        if ((composerInt & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        V0.f_2 stable = D4_2.a();
        // The value looked up with the key s0.S_2.a is cast to s0.P_2, so anything else provided
        // under that key throws ClassCastException.
        w0.T0_2 local = s0.S_2.a;
        // Tinted with the current color scheme's field w.
        long l = ((s0.P_2) ((ComposerImpl) composer).l(local)).w;
        IconKt.a(stable, "Discard this register", c_2.l(I0.n_2.O, 18), l, composer, 432, 0);
    }
}

/*
 * Draws the clear-search icon with the content description "Clear search", tinted from a colour
 * scheme captured at construction.
 */
package org.veldador.echurch.core.designsystem;

import c5.z4;

public final class ClearSearchIcon implements p7.Function2 {
    final s0.P_2 colors;

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((w0.Composer) p0, ((Number) p1).intValue());
        return c7.Unit.a;
    }

    public ClearSearchIcon(s0.P_2 colorScheme) {
        this.colors = colorScheme;
    }

    public final void invoke(w0.Composer composer, int i) {
        // Skips drawing only when i & 3 is 2 and E() returns true; for example, i = 2 qualifies
        // and i = 1 does not.
        if ((i & 3) == 2) {
            w0.ComposerImpl composerImpl = (w0.ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        V0.ImageVector imageVector = z4.a();
        // The tint is read from the captured scheme on every draw, not copied at construction.
        long tint = this.colors.s;
        s0.IconKt.a(imageVector, "Clear search", androidx.compose.foundation.layout.c_2.l(I0.n_2.O, 16), tint, composer, 432, 0);
    }
}

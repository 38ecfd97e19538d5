/*
 * Composable content lambda that passes a captured vector to IconKt.a with no content description.
 * Its color is the danger color when destructive is true, and otherwise the Color read from
 * ContentColorKt.a.
 */
package org.veldador.echurch.feature.home;

import s0.ContentColorKt;
import s0.IconKt;

import V0.ImageVector;

import w0.Composer;
import w0.ComposerImpl;

import P0.Color;

import c7.Unit;

import p7.Function2;

public final class TintedIcon implements Function2 {
    final ImageVector $icon;
    final boolean $destructive;
    final long $danger;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.E()) {
                composer2.R();
                return;
            }
        }
        ImageVector imageVector = this.$icon;
        ComposerImpl composer3 = (ComposerImpl) composer;
        // The color choice sits between X(-1659787363) and r(false) because the non-destructive
        // branch reads from the composer. When destructive is true, that read is skipped.
        composer3.X(-1659787363);
        // For example, TintedIcon(v, true, d) passes d. TintedIcon(v, false, d) ignores d and
        // passes the value read from ContentColorKt.a at this point in the tree.
        long color = this.$destructive ? this.$danger : ((Color) composer3.l(ContentColorKt.a)).a;
        composer3.r(false);
        IconKt.a(imageVector, null, null, color, composer3, 48, 4);
    }

    public TintedIcon(ImageVector imageVector, boolean z, long j) {
        this.$icon = imageVector;
        this.$destructive = z;
        this.$danger = j;
    }
}

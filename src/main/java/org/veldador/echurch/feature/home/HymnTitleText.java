/*
 * Composable content lambda that passes a hymn's title to TextKt.b, using the literal "Hymn" when
 * the HymnDto has no title.
 */
package org.veldador.echurch.feature.home;

import org.veldador.echurch.core.network.HymnDto;

import s0.TextKt;

import w0.Composer;
import w0.ComposerImpl;

import c7.Unit;

import p7.Function2;

public final class HymnTitleText implements Function2 {
    final HymnDto $h;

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
        String title = this.$h.getTitle();
        // Only a null title is replaced. Any non-null string is passed through unchanged.
        if (title == null) {
            title = "Hymn";
        }
        TextKt.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public HymnTitleText(HymnDto hymnDto) {
        this.$h = hymnDto;
    }
}

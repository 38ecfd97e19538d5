/*
 * Composable content lambda that passes a label to TextKt.b, choosing its color from the
 * destructive flag.
 */
package org.veldador.echurch.feature.home;

import s0.TextKt;

import w0.Composer;
import w0.ComposerImpl;

import P0.Color;

import c7.Unit;

import p7.Function2;

public final class LabelText implements Function2 {
    final String $label;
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
        // The color follows the flag. For example, LabelText("Delete", true, d) passes d as the
        // color, while LabelText("Edit", false, d) ignores d and passes Color.h.
        TextKt.b(this.$label, null, this.$destructive ? this.$danger : Color.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }

    public LabelText(String str, boolean z, long j) {
        this.$label = str;
        this.$destructive = z;
        this.$danger = j;
    }
}

/*
 * Composable content lambda that passes the text built by u.o_2.d from "Wish " and the captured
 * name to TextKt.b.
 */
package org.veldador.echurch.feature.home;

import s0.TextKt;

import w0.Composer;
import w0.ComposerImpl;

import c7.Unit;

import p7.Function2;

public final class WishTitleText implements Function2 {
    final String $name;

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
        // The name is fixed at construction, so showing a different name needs a new instance.
        TextKt.b(u.o_2.d("Wish ", this.$name), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public WishTitleText(String str) {
        this.$name = str;
    }
}

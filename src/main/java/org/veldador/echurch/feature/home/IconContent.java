/*
 * Stateless composable content lambda, shared through INSTANCE, that passes the vector from
 * b5.d0_2.a() to IconKt.a.
 */
package org.veldador.echurch.feature.home;

import s0.IconKt;

import w0.Composer;
import w0.ComposerImpl;

import c7.Unit;

import p7.Function2;

public final class IconContent implements Function2 {
    public static final IconContent INSTANCE = new IconContent();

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
        // Unlike the back and menu icons, this call passes neither a content description nor an
        // explicit color (0L).
        IconKt.a(b5.d0_2.a(), null, null, 0L, composer, 48, 12);
    }
}

/*
 * Stateless composable content lambda, shared through the single INSTANCE. It passes the vector
 * from c5.E3_2.a(), the description "Back" and the o color of the ColorScheme read from
 * ColorSchemeKt.a to IconKt.a.
 */
package org.veldador.echurch.feature.home;

import s0.ColorScheme;
import s0.ColorSchemeKt;
import s0.IconKt;

import V0.ImageVector;

import w0.Composer;
import w0.ComposerImpl;

import c7.Unit;

import p7.Function2;

public final class BackButtonContent implements Function2 {
    public static final BackButtonContent INSTANCE = new BackButtonContent();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two flag bits equal 2 and E() is true, R() is called and the body returns
        // without doing anything else.
        if ((i & 3) == 2) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.E()) {
                composer2.R();
                return;
            }
        }
        ImageVector imageVector = c5.E3_2.a();
        IconKt.a(imageVector, "Back", null, ((ColorScheme) ((ComposerImpl) composer).l(ColorSchemeKt.a)).o, composer, 48, 4);
    }
}

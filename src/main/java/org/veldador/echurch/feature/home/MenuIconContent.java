/*
 * Composable content lambda that passes a "Menu" vector to IconKt.a in the o color of the captured
 * scheme. The vector is built on first use and cached in the static b5.q0.a, so later runs reuse
 * it.
 */
package org.veldador.echurch.feature.home;

import s0.ColorScheme;
import s0.IconKt;

import V0.ImageVector;

import P0.Color;
import P0.SolidColor;

import w0.Composer;
import w0.ComposerImpl;

import c7.Unit;

import p7.Function2;

public final class MenuIconContent implements Function2 {
    final ColorScheme $scheme;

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
        ImageVector imageVector = b5.q0.a;
        // The vector is built only while b5.q0.a is null. After the store below, every later call
        // from any instance reuses that one vector.
        if (imageVector == null) {
            V0.e_2 imageVectorBuilder = new V0.e_2("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i2 = V0.G_2.a;
            long j = Color.b;
            SolidColor solidColor = new SolidColor(j);
            D.V_2 pathBuilder = new D.V_2(2);
            // The vector has three subpaths, each starting with j(3, y) at y = 18, 13 and 6 and
            // each closed by a().
            pathBuilder.j(3.0f, 18.0f);
            pathBuilder.g(18.0f);
            pathBuilder.n(-2.0f);
            pathBuilder.h(3.0f, 16.0f);
            pathBuilder.n(2.0f);
            pathBuilder.a();
            pathBuilder.j(3.0f, 13.0f);
            pathBuilder.g(18.0f);
            pathBuilder.n(-2.0f);
            pathBuilder.h(3.0f, 11.0f);
            pathBuilder.n(2.0f);
            pathBuilder.a();
            pathBuilder.j(3.0f, 6.0f);
            pathBuilder.n(2.0f);
            pathBuilder.g(18.0f);
            pathBuilder.h(21.0f, 6.0f);
            pathBuilder.h(3.0f, 6.0f);
            pathBuilder.a();
            // All three subpaths, collected in pathBuilder.O, are added together with a SolidColor
            // of Color.b. Then b() produces the vector that is cached and used.
            V0.e_2.a(imageVectorBuilder, pathBuilder.O, 0, solidColor);
            ImageVector b = imageVectorBuilder.b();
            b5.q0.a = b;
            imageVector = b;
        }
        // Uses the scheme captured at construction. BackButtonContent, by contrast, reads
        // ColorSchemeKt.a from the composer.
        IconKt.a(imageVector, "Menu", null, this.$scheme.o, composer, 48, 4);
    }

    public MenuIconContent(ColorScheme colorScheme) {
        this.$scheme = colorScheme;
    }
}

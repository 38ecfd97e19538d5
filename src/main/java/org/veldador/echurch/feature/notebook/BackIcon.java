/*
 * Supplies a Compose-style callback that takes a Composer and a change mask and draws a vector
 * built from path steps. The vector is named "Filled.ArrowBack". It is assembled only while the
 * static field Z3_2.a is null, and is then stored there and reused by every later call. IconKt.a
 * then receives the vector together with the text "Back".
 */
package org.veldador.echurch.feature.notebook;

import c5.Z3_2;

import c7.Unit;

import p7.Function2;

import s0.IconKt;

import P0.SolidColor;

import w0.Composer;
import w0.ComposerImpl;

public final class BackIcon implements Function2 {
    public static final BackIcon INSTANCE = new BackIcon();

    /**
     * Generic Function2 entry point. It unboxes the second argument with intValue, so any Number
     * works, and returns Unit.a. A first argument that is not a Composer fails with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The early return is possible only when the two low bits of $changed equal exactly 2 (for
        // example 2 or 6, not 0, 1 or 3). Even then it happens only if E() reports true; otherwise
        // the icon is always drawn.
        if (($changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // Build the icon once and cache it
        if (Z3_2.a == null) {
            V0.e_2 imageVectorBuilder = new V0.e_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
            int i = V0.G_2.a;
            SolidColor solidColor = new SolidColor(P0.t_2.b);
            D.V_2 pathBuilder = new D.V_2(2);
            pathBuilder.j(20.0f, 11.0f);
            pathBuilder.f(7.83f);
            pathBuilder.i(5.59f, -5.59f);
            pathBuilder.h(12.0f, 4.0f);
            pathBuilder.i(-8.0f, 8.0f);
            pathBuilder.i(8.0f, 8.0f);
            pathBuilder.i(1.41f, -1.41f);
            pathBuilder.h(7.83f, 13.0f);
            pathBuilder.f(20.0f);
            pathBuilder.n(-2.0f);
            pathBuilder.a();
            // The path list pathBuilder.O is handed to the builder before b() is called, because
            // b() yields the value that gets cached.
            V0.e_2.a(imageVectorBuilder, pathBuilder.O, 0, solidColor);
            Z3_2.a = imageVectorBuilder.b();
        }
        // The static field is read again instead of a local, because the branch above has filled
        // it if it was null.
        IconKt.a(Z3_2.a, "Back", null, 0L, $composer, 48, 12);
    }
}

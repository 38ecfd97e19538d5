/*
 * Draws a vector named "Filled.IosShare" with the text "Share or export". The vector is built on
 * the first call that finds the static field a_2.c null. It is then kept there and reused by every
 * later call; any non-null value already in the field is used as is. The change-mask early exit
 * runs first.
 */
package org.veldador.echurch.feature.notebook;

import D5.a_2;

import c7.Unit;

import P0.SolidColor;

import p7.Function2;

import s0.IconKt;

import V0.ImageVector;

import w0.Composer;
import w0.ComposerImpl;

public final class ShareIcon implements Function2 {
    public static final ShareIcon INSTANCE = new ShareIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Assigned in both branches below so the closing draw call uses one variable.
        ImageVector iosShare;
        if (($changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // Build the icon once and cache it
        if (a_2.c == null) {
            V0.e_2 imageVectorBuilder = new V0.e_2("Filled.IosShare", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
            int i = V0.G_2.a;
            SolidColor solidColor = new SolidColor(P0.t_2.b);
            D.V_2 pathBuilder = new D.V_2(2);
            // Two runs, each opened by j(...) and ended by a(), start at (16, 5) and (20, 10);
            // both go into the one path list handed over below.
            pathBuilder.j(16.0f, 5.0f);
            pathBuilder.i(-1.42f, 1.42f);
            pathBuilder.i(-1.59f, -1.59f);
            pathBuilder.h(12.99f, 16.0f);
            pathBuilder.g(-1.98f);
            pathBuilder.h(11.01f, 4.83f);
            pathBuilder.h(9.42f, 6.42f);
            pathBuilder.h(8.0f, 5.0f);
            pathBuilder.i(4.0f, -4.0f);
            pathBuilder.i(4.0f, 4.0f);
            pathBuilder.a();
            pathBuilder.j(20.0f, 10.0f);
            pathBuilder.n(11.0f);
            pathBuilder.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
            pathBuilder.h(6.0f, 23.0f);
            pathBuilder.d(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
            pathBuilder.h(4.0f, 10.0f);
            pathBuilder.d(0.0f, -1.11f, 0.89f, -2.0f, 2.0f, -2.0f);
            pathBuilder.g(3.0f);
            pathBuilder.n(2.0f);
            pathBuilder.h(6.0f, 10.0f);
            pathBuilder.n(11.0f);
            pathBuilder.g(12.0f);
            pathBuilder.h(18.0f, 10.0f);
            pathBuilder.g(-3.0f);
            pathBuilder.h(15.0f, 8.0f);
            pathBuilder.g(3.0f);
            pathBuilder.d(1.1f, 0.0f, 2.0f, 0.89f, 2.0f, 2.0f);
            pathBuilder.a();
            // The solid fill made above applies to both runs, because they share the single list
            // passed here.
            V0.e_2.a(imageVectorBuilder, pathBuilder.O, 0, solidColor);
            // The field is set only after b() returns, so a throwing build leaves it null for the
            // next call to retry.
            a_2.c = imageVectorBuilder.b();
            iosShare = a_2.c;
        } else {
            iosShare = a_2.c;
        }
        // The 0L tint slot pairs with the trailing 12, as in the other untinted icons.
        IconKt.a(iosShare, "Share or export", null, 0L, $composer, 48, 12);
    }
}

/*
 * Draws a vector named "Filled.Keyboard" alongside the text "Dictate — speech to text". The vector
 * is built from path steps on the first call and parked in the static field b5.j0_2.a. Every call
 * after that, and any call that finds the field already non-null, skips construction and uses the
 * stored value. The change-mask early exit runs before any of this, so a skipped call neither
 * builds nor draws.
 */
package org.veldador.echurch.feature.notebook;

import c7.Unit;

import P0.SolidColor;

import p7.Function2;

import s0.IconKt;

import V0.ImageVector;

import w0.Composer;
import w0.ComposerImpl;

/**
 * Stateless singleton, used through INSTANCE; NotebookComposables wraps it as lambda_11.
 */
public final class DictateIcon implements Function2 {

    public static final DictateIcon INSTANCE = new DictateIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Both branches below fill this local, so the single draw call at the end serves both the
        // build path and the cached path.
        ImageVector keyboard;
        if (($changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // Build the icon once and cache it
        if (b5.j0_2.a == null) {
            // The name string handed to the builder is separate from the text passed at the end.
            // The four 24.0f values and the trailing 96 are the same as in the other built icons
            // in this package.
            V0.e_2 imageVectorBuilder = new V0.e_2("Filled.Keyboard", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
            int i = V0.G_2.a;
            SolidColor solidColor = new SolidColor(P0.t_2.b);
            D.V_2 pathBuilder = new D.V_2(2);
            // The steps fall into twelve runs, each opened by a j(...) call and ended by a(). The
            // first run starts at (20, 5) and its literal arguments reach from x 2 to x 22. The
            // other eleven runs start between x 7 and 19 and between y 8 and 17.
            pathBuilder.j(20.0f, 5.0f);
            pathBuilder.h(4.0f, 5.0f);
            pathBuilder.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            pathBuilder.h(2.0f, 17.0f);
            pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.g(16.0f);
            pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.h(22.0f, 7.0f);
            pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.a();
            pathBuilder.j(11.0f, 8.0f);
            pathBuilder.g(2.0f);
            pathBuilder.n(2.0f);
            pathBuilder.g(-2.0f);
            pathBuilder.h(11.0f, 8.0f);
            pathBuilder.a();
            pathBuilder.j(11.0f, 11.0f);
            pathBuilder.g(2.0f);
            pathBuilder.n(2.0f);
            pathBuilder.g(-2.0f);
            pathBuilder.n(-2.0f);
            pathBuilder.a();
            pathBuilder.j(8.0f, 8.0f);
            pathBuilder.g(2.0f);
            pathBuilder.n(2.0f);
            pathBuilder.h(8.0f, 10.0f);
            pathBuilder.h(8.0f, 8.0f);
            pathBuilder.a();
            pathBuilder.j(8.0f, 11.0f);
            pathBuilder.g(2.0f);
            pathBuilder.n(2.0f);
            pathBuilder.h(8.0f, 13.0f);
            pathBuilder.n(-2.0f);
            pathBuilder.a();
            pathBuilder.j(7.0f, 13.0f);
            pathBuilder.h(5.0f, 13.0f);
            pathBuilder.n(-2.0f);
            pathBuilder.g(2.0f);
            pathBuilder.n(2.0f);
            pathBuilder.a();
            pathBuilder.j(7.0f, 10.0f);
            pathBuilder.h(5.0f, 10.0f);
            pathBuilder.h(5.0f, 8.0f);
            pathBuilder.g(2.0f);
            pathBuilder.n(2.0f);
            pathBuilder.a();
            pathBuilder.j(16.0f, 17.0f);
            pathBuilder.h(8.0f, 17.0f);
            pathBuilder.n(-2.0f);
            pathBuilder.g(8.0f);
            pathBuilder.n(2.0f);
            pathBuilder.a();
            pathBuilder.j(16.0f, 13.0f);
            pathBuilder.g(-2.0f);
            pathBuilder.n(-2.0f);
            pathBuilder.g(2.0f);
            pathBuilder.n(2.0f);
            pathBuilder.a();
            pathBuilder.j(16.0f, 10.0f);
            pathBuilder.g(-2.0f);
            pathBuilder.h(14.0f, 8.0f);
            pathBuilder.g(2.0f);
            pathBuilder.n(2.0f);
            pathBuilder.a();
            pathBuilder.j(19.0f, 13.0f);
            pathBuilder.g(-2.0f);
            pathBuilder.n(-2.0f);
            pathBuilder.g(2.0f);
            pathBuilder.n(2.0f);
            pathBuilder.a();
            pathBuilder.j(19.0f, 10.0f);
            pathBuilder.g(-2.0f);
            pathBuilder.h(17.0f, 8.0f);
            pathBuilder.g(2.0f);
            pathBuilder.n(2.0f);
            pathBuilder.a();
            // The whole step list is handed over in one call together with the solid fill made
            // above, so all twelve runs share one color.
            V0.e_2.a(imageVectorBuilder, pathBuilder.O, 0, solidColor);
            // The cache is filled only here, so if b() throws, the field stays null and the next
            // call starts the build again.
            b5.j0_2.a = imageVectorBuilder.b();
            keyboard = b5.j0_2.a;
        } else {
            keyboard = b5.j0_2.a;
        }
        // An explicit label goes in the second slot, unlike DefaultIcon's null. The tint slot
        // stays 0L, and with it the trailing 12; PinToggleIcon and RemoveRecordingLabel pass a
        // tint and use 4 instead.
        IconKt.a(keyboard, "Dictate \u2014 speech to text", null, 0L, $composer, 48, 12);
    }
}

/*
 * Draws a vector named "Filled.PictureAsPdf" with no text. The vector is built from path steps on
 * the first call that finds the static field b5.F0_2.a null, then stored there. Any later call, or
 * any call that finds the field already set, reuses the stored value without rebuilding. The
 * change-mask early exit comes first, so a call that returns early touches neither the cache nor
 * the drawing.
 */
package org.veldador.echurch.feature.notebook;

import c7.Unit;

import P0.SolidColor;

import p7.Function2;

import s0.IconKt;

import V0.ImageVector;

import w0.Composer;
import w0.ComposerImpl;

public final class PdfIcon implements Function2 {
    public static final PdfIcon INSTANCE = new PdfIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Both branches below assign this local, so the final draw call has one variable to use
        // whether or not this call built the vector.
        ImageVector pictureAsPdf;
        if (($changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // Build the icon once and cache it
        if (b5.F0_2.a == null) {
            // Only the name string differs from the builder arguments used by BackIcon,
            // DictateIcon and ShareIcon.
            V0.e_2 imageVectorBuilder = new V0.e_2("Filled.PictureAsPdf", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
            int i = V0.G_2.a;
            SolidColor solidColor = new SolidColor(P0.t_2.b);
            D.V_2 pathBuilder = new D.V_2(2);
            // Seven runs follow, each opened by j(...) and ended by a(). Their start points range
            // from (4, 6) to (20.5, 8.5), and the first run begins at (20, 2).
            pathBuilder.j(20.0f, 2.0f);
            pathBuilder.h(8.0f, 2.0f);
            pathBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.n(12.0f);
            pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.g(12.0f);
            pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.h(22.0f, 4.0f);
            pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.a();
            pathBuilder.j(11.5f, 9.5f);
            pathBuilder.d(0.0f, 0.83f, -0.67f, 1.5f, -1.5f, 1.5f);
            pathBuilder.h(9.0f, 11.0f);
            pathBuilder.n(2.0f);
            pathBuilder.h(7.5f, 13.0f);
            pathBuilder.h(7.5f, 7.0f);
            pathBuilder.h(10.0f, 7.0f);
            pathBuilder.d(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
            pathBuilder.n(1.0f);
            pathBuilder.a();
            pathBuilder.j(16.5f, 11.5f);
            pathBuilder.d(0.0f, 0.83f, -0.67f, 1.5f, -1.5f, 1.5f);
            pathBuilder.g(-2.5f);
            pathBuilder.h(12.5f, 7.0f);
            pathBuilder.h(15.0f, 7.0f);
            pathBuilder.d(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
            pathBuilder.n(3.0f);
            pathBuilder.a();
            pathBuilder.j(20.5f, 8.5f);
            pathBuilder.h(19.0f, 8.5f);
            pathBuilder.n(1.0f);
            pathBuilder.g(1.5f);
            pathBuilder.h(20.5f, 11.0f);
            pathBuilder.h(19.0f, 11.0f);
            pathBuilder.n(2.0f);
            pathBuilder.g(-1.5f);
            pathBuilder.h(17.5f, 7.0f);
            pathBuilder.g(3.0f);
            pathBuilder.n(1.5f);
            pathBuilder.a();
            pathBuilder.j(9.0f, 9.5f);
            pathBuilder.g(1.0f);
            pathBuilder.n(-1.0f);
            pathBuilder.h(9.0f, 8.5f);
            pathBuilder.n(1.0f);
            pathBuilder.a();
            // This run, starting at (4, 6), is the only one here whose literal arguments reach x
            // 2.
            pathBuilder.j(4.0f, 6.0f);
            pathBuilder.h(2.0f, 6.0f);
            pathBuilder.n(14.0f);
            pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.g(14.0f);
            pathBuilder.n(-2.0f);
            pathBuilder.h(4.0f, 20.0f);
            pathBuilder.h(4.0f, 6.0f);
            pathBuilder.a();
            pathBuilder.j(14.0f, 11.5f);
            pathBuilder.g(1.0f);
            pathBuilder.n(-3.0f);
            pathBuilder.g(-1.0f);
            pathBuilder.n(3.0f);
            pathBuilder.a();
            // Every run goes into the single path list handed over here with one solid fill, so
            // the shapes cannot get different colors without further calls.
            V0.e_2.a(imageVectorBuilder, pathBuilder.O, 0, solidColor);
            // The field is assigned only after b() returns, so a failure during the build leaves
            // it null and the next call retries from the start.
            b5.F0_2.a = imageVectorBuilder.b();
            pictureAsPdf = b5.F0_2.a;
        } else {
            pictureAsPdf = b5.F0_2.a;
        }
        // Null where ShareIcon passes "Share or export", so this vector is drawn with no text. The
        // 0L tint goes with the trailing 12.
        IconKt.a(pictureAsPdf, null, null, 0L, $composer, 48, 12);
    }
}

/*
 * Draws the vector returned by E4_2.a() with no text, after the same change-mask early exit the
 * other icon callbacks use. It keeps no state of its own.
 */
package org.veldador.echurch.feature.notebook;

import c5.E4_2;

import c7.Unit;

import p7.Function2;

import s0.IconKt;

import w0.Composer;
import w0.ComposerImpl;

public final class DefaultIcon implements Function2 {
    public static final DefaultIcon INSTANCE = new DefaultIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // Null in the second slot is where BackIcon passes "Back", so this icon has no text. The
        // trailing 48 and 12 match the other untinted icons.
        IconKt.a(E4_2.a(), null, null, 0L, $composer, 48, 12);
    }
}

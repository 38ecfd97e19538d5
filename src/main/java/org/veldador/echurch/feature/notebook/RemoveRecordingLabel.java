/*
 * Draws the vector from D4_2.a() through IconKt.a with the text "Remove this recording"; it
 * renders no TextKt text. Its tint is field s of the object read through s0.S_2.a, the same source
 * PinToggleIcon uses for unpinned notes.
 */
package org.veldador.echurch.feature.notebook;

import c5.D4_2;

import c7.Unit;

import p7.Function2;

import s0.IconKt;

import w0.Composer;
import w0.ComposerImpl;

public final class RemoveRecordingLabel implements Function2 {
    public static final RemoveRecordingLabel INSTANCE = new RemoveRecordingLabel();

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
        // The tint is read inline on each call that passes the early exit, and the explicit tint
        // pairs with a trailing 4 rather than 12.
        IconKt.a(D4_2.a(), "Remove this recording", null, ((s0.P_2) ((ComposerImpl) $composer).l(s0.S_2.a)).s, $composer, 48, 4);
    }
}

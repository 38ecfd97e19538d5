/*
 * Renders the fixed text "Share" through TextKt.b after the change-mask early exit;
 * NotebookComposables wraps it as lambda_4, next to ShareIcon.
 */
package org.veldador.echurch.feature.notebook;

import c7.Unit;

import p7.Function2;

import s0.TextKt;

import w0.Composer;
import w0.ComposerImpl;

public final class ShareLabel implements Function2 {
    public static final ShareLabel INSTANCE = new ShareLabel();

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
        // The arguments match PrintLabel and WordLabel except for the string: sixteen fixed null,
        // zero or false values, then 6, 0 and 131070.
        TextKt.b("Share", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }
}

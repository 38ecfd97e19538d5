/*
 * Renders the fixed text "Save as PDF / Print" through TextKt.b once the change-mask early exit is
 * passed. NotebookComposables wraps it as lambda_6.
 */
package org.veldador.echurch.feature.notebook;

import c7.Unit;

import p7.Function2;

import s0.TextKt;

import w0.Composer;
import w0.ComposerImpl;

public final class PrintLabel implements Function2 {
    public static final PrintLabel INSTANCE = new PrintLabel();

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
        // The string is followed by sixteen fixed null, zero or false arguments, then the composer
        // with 6, 0 and 131070, the same trailing trio ShareLabel and WordLabel pass.
        TextKt.b("Save as PDF / Print", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }
}

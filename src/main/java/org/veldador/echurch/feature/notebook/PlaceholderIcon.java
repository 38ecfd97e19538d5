/*
 * Draws the vector returned by T4_2.c() with no text, after the shared change-mask early exit;
 * NotebookComposables wraps it as lambda_5.
 */
package org.veldador.echurch.feature.notebook;

import b5.T4_2;

import c7.Unit;

import p7.Function2;

import s0.IconKt;

import w0.Composer;
import w0.ComposerImpl;

public final class PlaceholderIcon implements Function2 {
    public static final PlaceholderIcon INSTANCE = new PlaceholderIcon();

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
        // The vector is fetched on every call; no cache is kept here, unlike the path-built icons,
        // and the tint slot stays 0L.
        IconKt.a(T4_2.c(), null, null, 0L, $composer, 48, 12);
    }
}

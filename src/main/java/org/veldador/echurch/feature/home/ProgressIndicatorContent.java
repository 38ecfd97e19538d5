/*
 * Stateless composable content lambda, shared through INSTANCE, that calls ProgressIndicatorKt.a
 * with fixed arguments.
 */
package org.veldador.echurch.feature.home;

import s0.ProgressIndicatorKt;

import w0.Composer;
import w0.ComposerImpl;

import c7.Unit;

import p7.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public static final ProgressIndicatorContent INSTANCE = new ProgressIndicatorContent();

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
        // Every argument is a constant, so each call passes identical values and nothing from a
        // caller reaches it.
        ProgressIndicatorKt.a(0.0F, 0, 0, 31, 0L, 0L, null, composer);
    }
}

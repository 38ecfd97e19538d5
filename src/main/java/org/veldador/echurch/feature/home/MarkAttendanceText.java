/*
 * Stateless composable content lambda, shared through INSTANCE, that passes the fixed text "Mark
 * attendance" to TextKt.b.
 */
package org.veldador.echurch.feature.home;

import s0.TextKt;

import w0.Composer;
import w0.ComposerImpl;

import c7.Unit;

import p7.Function2;

public final class MarkAttendanceText implements Function2 {
    public static final MarkAttendanceText INSTANCE = new MarkAttendanceText();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two flag bits equal 2 and E() is true, R() is called and the body returns.
        // Otherwise the constant text is passed on every run.
        if ((i & 3) == 2) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.E()) {
                composer2.R();
                return;
            }
        }
        TextKt.b("Mark attendance", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}

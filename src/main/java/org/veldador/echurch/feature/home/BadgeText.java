/*
 * Composable content lambda that passes the captured badge string to TextKt.b, or emits nothing
 * when the badge cannot be shown.
 */
package org.veldador.echurch.feature.home;

import s0.TextKt;

import w0.Composer;
import w0.ComposerImpl;

import x7.StringsKt;

import c7.Unit;

import p7.Function2;

public final class BadgeText implements Function2 {
    final String $badge;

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
        String str = this.$badge;
        // A null badge, or one for which StringsKt.z returns true, adds no text at all. The null
        // check comes first, so z never receives null.
        if (str != null && !StringsKt.z(str)) {
            TextKt.b(this.$badge, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }

    public BadgeText(String str) {
        this.$badge = str;
    }
}

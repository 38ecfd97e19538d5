/*
 * Wraps a fixed P_2 scheme as a Function2 callback. The Integer overload unboxes and delegates to
 * the int overload, which hands E3_2.a(), the text "Back" and the scheme's field o to V0_2.a
 * unless the branch takes the R() path.
 */
package org.veldador.echurch.feature.chat;

import c5.E3_2;

import s0.P_2;
import s0.V0_2;

import w0.Composer;
import w0.ComposerImpl;

import p7.Function2;

import c7.Unit;

public final class ChatBackButton implements Function2<Composer, Integer, Unit> {
    final P_2 scheme;

    public ChatBackButton(P_2 appColorScheme) {
        this.scheme = appColorScheme;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        ComposerImpl composerImpl;
        // Because && short-circuits, the cast to ComposerImpl and the call to E() happen only when
        // i & 3 equals 2.
        if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).E()) {
            composerImpl.R();
        } else {
            V0_2.a(E3_2.a(), "Back", null, this.scheme.o, composer, 48, 4);
        }
    }
}

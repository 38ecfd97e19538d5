/*
 * Implements Function2 over a Composer and an int flag word, with one P_2 scheme fixed at
 * construction. The boxed invoke unboxes the Integer and calls the int overload. That overload
 * passes z0_2.a(), the text "Add members" and the scheme's field a to V0_2.a.
 */
package org.veldador.echurch.feature.chat;

import b5.z0_2;

import s0.P_2;
import s0.V0_2;

import w0.Composer;
import w0.ComposerImpl;

import p7.Function2;

import c7.Unit;

public final class ChatAddMembersButton implements Function2<Composer, Integer, Unit> {
    final P_2 scheme;

    public ChatAddMembersButton(P_2 appColorScheme) {
        this.scheme = appColorScheme;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        ComposerImpl composerImpl;
        // With i = 6, 6 & 3 is 2, so E() decides the branch. With i = 1 the result is 1, and
        // V0_2.a runs without E() being called.
        if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).E()) {
            composerImpl.R();
        } else {
            V0_2.a(z0_2.a(), "Add members", null, this.scheme.a, composer, 48, 4);
        }
    }
}

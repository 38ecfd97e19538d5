/*
 * Same shape as the other chat callbacks, but V0_2.a receives I3_2.a(), the text "Send" and field
 * a of the stored scheme. A null Integer passed to the boxed invoke throws on unboxing.
 */
package org.veldador.echurch.feature.chat;

import c5.I3_2;

import s0.P_2;
import s0.V0_2;

import w0.Composer;
import w0.ComposerImpl;

import p7.Function2;

import c7.Unit;

public final class ChatSendButton implements Function2<Composer, Integer, Unit> {
    final P_2 scheme;

    public ChatSendButton(P_2 appColorScheme) {
        this.scheme = appColorScheme;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        ComposerImpl composerImpl;
        // R() replaces V0_2.a only when both the bit test and E() hold. For example, i = 2 or 10
        // pass the bit test, while i = 0 or 3 do not.
        if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).E()) {
            composerImpl.R();
        } else {
            V0_2.a(I3_2.a(), "Send", null, this.scheme.a, composer, 48, 4);
        }
    }
}

/*
 * Stateless Function2 singleton that, unlike the chat back button, takes no scheme in its
 * constructor. Instead it casts the result of composer.l(S_2.a) to P_2 and passes that object's
 * field o to V0_2.a, together with E3_2.a() and "Back".
 */
package org.veldador.echurch.feature.common;

import c5.E3_2;

import c7.Unit;

import s0.P_2;
import s0.S_2;
import s0.V0_2;

import w0.T0_2;
import w0.Composer;
import w0.ComposerImpl;

import p7.Function2;

public final class CommonBackButton implements Function2<Composer, Integer, Unit> {
    public static final CommonBackButton INSTANCE = new CommonBackButton();

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        ComposerImpl composerImpl;
        if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).E()) {
            composerImpl.R();
        } else {
            V0.f_2 imageVector = E3_2.a();
            T0_2 colorSchemeLocal = S_2.a;
            // This is evaluated on each pass through this branch, so the color comes from whatever
            // l returns at that moment rather than from a value fixed at construction.
            V0_2.a(imageVector, "Back", null, ((P_2) ((ComposerImpl) composer).l(colorSchemeLocal)).o, composer, 48, 4);
        }
    }
}

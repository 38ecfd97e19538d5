/*
 * Callback holding one string, passed to TextKt.b with extra arguments: the result of
 * a_2.k(I0.n_2.O, 10, 6), the value 1 in place of the usual 0, and the field o of the V3 read from
 * the composer.
 */
package org.veldador.echurch.feature.webmail;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import s0.V3;
import s0.W3_2;
import w0.Composer;
import w0.ComposerImpl;
import w0.T0_2;

public final class PaddedTextContent implements Function2 {

    final String text;

    public PaddedTextContent(String str) {
        this.text = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
            return;
        }
        // Key under which a V3 is looked up through l() on the composer.
        T0_2 compositionLocalKey = W3_2.a;
        // The cast to V3 throws ClassCastException if l() returns another type. The flags here are
        // 48, 3072 and 57340, where the plain labels pass 0 or 6, 0 and 131070.
        TextKt.b(this.text, androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 10, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((V3) ((ComposerImpl) composer).l(compositionLocalKey)).o, composer, 48, 3072, 57340);
    }
}

/*
 * Callback holding one string that is passed with the Composer to TextKt.b on each call; its code
 * is the same as LabelText.
 */
package org.veldador.echurch.feature.webmail;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class TextLabel implements Function2 {

    /**
     * Assigned once; a null given to the constructor is passed on unchanged.
     */
    final String text;

    public TextLabel(String str) {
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
        // First int flag 0, unlike the 6 used by the callbacks that pass a literal string.
        TextKt.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}

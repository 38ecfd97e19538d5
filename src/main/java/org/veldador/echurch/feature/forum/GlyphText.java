/*
 * Emits one string through TextKt.b with the font style, weight and decoration fixed at
 * construction, using a_2.k(I0.n_2.O, 12, 6) as its modifier. The text style (field k of V3 from
 * W3_2.a) and the color (field q of P_2 from S_2.a) are read from the composer on each pass.
 */
package org.veldador.echurch.feature.forum;

import androidx.compose.foundation.layout.a_2;
import c7.Unit;
import p7.Function2;
import app.text.style.I_2;
import s0.P_2;
import s0.S_2;
import s0.TextKt;
import s0.V3;
import s0.W3_2;
import w0.Composer;
import w0.ComposerImpl;

public final class GlyphText implements Function2 {
    final String glyph;
    final v1.i_2 style;
    final v1.k weight;
    final B1.j_2 decoration;

    public GlyphText(String str, v1.i_2 fontStyle, v1.k fontWeight, B1.j_2 textDecoration) {
        this.glyph = str;
        this.style = fontStyle;
        this.weight = fontWeight;
        this.decoration = textDecoration;
    }

    @Override // p7.Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        if ((flags & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            I_2 textStyle = ((V3) composerImpl.l(W3_2.a)).k;
            long color = ((P_2) composerImpl.l(S_2.a)).q;
            // style, weight and decoration are passed through without checks. A null for any of
            // them goes to TextKt.b as given.
            TextKt.b(this.glyph, a_2.k(I0.n_2.O, 12, 6), color, 0L, this.style, this.weight, null, 0L, this.decoration, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65224);
        }
    }
}

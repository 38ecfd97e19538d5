/*
 * Draws the held text in the held color through Q3_2.b. The modifier comes from a_2.k applied to
 * I0.n_2.O with 8 and 4, and the last styling argument is taken from the composer.
 */
package org.veldador.echurch.feature.shop;

import I0.Modifier;
import c7.Unit;
import p7.Function2;
import s0.Q3_2;
import s0.V3;
import s0.W3_2;
import w0.Composer;
import w0.ComposerImpl;
import w0.T0_2;

/**
 * Text padded 8 by 4, drawn in the given color with a style taken from the theme.
 */
public final class ShopTextRow implements Function2 {
    final String text;
    final long color;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        T0_2 localKey = W3_2.a;
        // The value the composer's l returns for W3_2.a is cast to V3, and its field o goes in as
        // the seventeenth argument of Q3_2.b.
        app.text.style.I_2 textColor = ((V3) ((ComposerImpl) composer).l(localKey)).o;
        Modifier modifier = androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 8, 4);
        Q3_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textColor, composer, 48, 0, 65528);
    }

    public ShopTextRow(String str, long color) {
        this.text = str;
        this.color = color;
    }
}

/*
 * Shows a text label whose look depends on two captured flags. $small picks the Typography field o
 * over n, and $selected picks ColorScheme field b over s as the content color. The label always
 * uses FontWeight.S and padding from PaddingKt.k with 14 and 8, and every run reads these theme
 * objects again through composerImpl.l.
 */
package org.veldador.echurch.feature.bibleclasses;

import I0.n_2;
import androidx.compose.foundation.layout.PaddingKt;
import font.FontWeight;
import functions.Function2;
import kotlin.Unit;
import material3.ColorScheme;
import material3.ColorSchemeKt;
import material3.TextKt;
import material3.Typography;
import material3.TypographyKt;
import runtime.Composer;
import runtime.ComposerImpl;
import text.TextStyle;

public final class SelectableLabelChip implements Function2 {
    final boolean $small;
    final String $label;
    final boolean $selected;

    /**
     * The constructor takes selected before label, although the fields are declared the other way
     * round. Callers must pass arguments in constructor order.
     */
    public SelectableLabelChip(boolean small, boolean selected, String label) {
        this.$small = small;
        this.$selected = selected;
        this.$label = label;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            TextStyle typography;
            if (this.$small) {
                // Both typography branches open an X group that one shared r(false) after the if
                // closes. The color branches each close their own. Either way, every path makes
                // exactly one X call followed by one r(false) per choice.
                composerImpl.X(1696355107);
                typography = ((Typography) composerImpl.l(TypographyKt.a)).o;
            } else {
                composerImpl.X(1696356420);
                typography = ((Typography) composerImpl.l(TypographyKt.a)).n;
            }
            composerImpl.r(false);
            FontWeight weight = FontWeight.S;
            long contentColor;
            if (this.$selected) {
                composerImpl.X(1696360226);
                contentColor = ((ColorScheme) composerImpl.l(ColorSchemeKt.a)).b;
                composerImpl.r(false);
            } else {
                composerImpl.X(1696361929);
                contentColor = ((ColorScheme) composerImpl.l(ColorSchemeKt.a)).s;
                composerImpl.r(false);
            }
            TextKt.b(this.$label, PaddingKt.k(n_2.O, 14, 8), contentColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, $composer, 196656, 0, 65496);
            return;
        }
        ((ComposerImpl) $composer).R();
    }
}

/*
 * Renders a rich-text block's text in a fixed color as composable content. It casts the held
 * element to Code to read its text, builds a style from a value taken from the composer, and emits
 * the text with that color.
 */
package org.veldador.echurch.core.richtext;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.text.style.I_2;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

/** Composable content that renders a text block's text in the given color. */
public final class ColoredTextBlock implements Function2 {
    final RichTextElement block;
    final long color;

    public ColoredTextBlock(RichTextElement $this_ColoredTextBlock, long $color) {
        this.block = $this_ColoredTextBlock;
        this.color = $color;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer allows skipping, the previous
        // output is kept and nothing is emitted.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // The element must be a Code at run time, otherwise this cast throws ClassCastException.
        String text = ((Code) this.block).getText();
        I_2 textStyle = I_2.a(((V3) $composer.consume(W3_2.a)).l, 0L, 0L, null, v1.r_2.d, 0L, 0, 0L, null, null, 16777183);
        // The color captured at construction is passed as the text color.
        Q3_2.b(text, androidx.compose.foundation.layout.a_2.j(androidx.compose.ui.Modifier.Companion, 10), this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 48, 0, 65528);
    }
}

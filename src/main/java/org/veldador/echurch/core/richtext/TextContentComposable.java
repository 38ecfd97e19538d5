/*
 * Wraps one of two text renderers as a composable lambda, holding text, color, modifier and two
 * integers. The constructor used sets the kind: 0 calls MarkdownRenderer.markdownTextComposable
 * and 1 calls HomeComposables.Eyebrow, each with the same captured fields plus the call's int.
 */
package org.veldador.echurch.core.richtext;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import org.veldador.echurch.feature.home.HomeComposables;

/** Composable lambda for a markdown text (kind 0) or a home eyebrow (kind 1). */
public final class TextContentComposable implements Function2 {
    public final long color;
    public final int flags;
    public final int kind;
    public final int level;
    public final Modifier modifier;
    public final String text;

    /**
     * Putting the long before the Modifier selects kind 1, the eyebrow branch. For example,
     * ("Welcome", color, modifier, 0, 0) builds an eyebrow lambda.
     */
    public TextContentComposable(String str, long j, Modifier iModifier, int i, int i2) {
        this.kind = 1;
        this.text = str;
        this.color = j;
        this.modifier = iModifier;
        this.level = i;
        this.flags = i2;
    }

    /**
     * Putting the Modifier before the long selects kind 0, the markdown branch. Only the argument
     * order tells the two constructors apart.
     */
    public TextContentComposable(String str, Modifier iModifier, long remember, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.modifier = iModifier;
        this.color = remember;
        this.level = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, since it is cast directly. Any kind other than 0
        // takes the eyebrow branch.
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                int $force = (Integer) obj2;
                return MarkdownRenderer.markdownTextComposable(this.text, this.level, this.color, this.modifier, $composer, this.flags, $force);
            default:
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                return HomeComposables.Eyebrow(this.text, this.level, this.color, this.modifier, composer, this.flags, i);
        }
    }
}

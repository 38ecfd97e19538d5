/*
 * Holds the arguments for an article-body composable and, when Compose calls it with a composer
 * and change flags, forwards them together with those arguments to renderArticleBodyAt or
 * renderArticleBody.
 */
package org.veldador.echurch.feature.engage;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DispatchingLongSlotLambda implements Function2 {
    public final String title;
    /**
     * Chooses the target: 0 for renderArticleBodyAt, any other value for renderArticleBody.
     */
    public final int selector;
    /**
     * startIndex and endIndex are passed through unchanged; their meaning and valid range are up
     * to the target function.
     */
    public final int startIndex;
    public final int endIndex;
    public final long articleId;
    public final Modifier modifier;
    public final String subtitle;

    public DispatchingLongSlotLambda(String title, String subtitle, long articleId, Modifier modifier, int startIndex, int endIndex, int selector) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
        this.articleId = articleId;
        this.modifier = modifier;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object state1, Object state2) {
        switch (selector) {
            case 0: return EngageComposablesKt.renderArticleBodyAt(title, subtitle, articleId, modifier, startIndex, endIndex, (Composer) state1, (Integer) state2);
            default: return EngageComposablesKt.renderArticleBody(title, subtitle, articleId, modifier, startIndex, endIndex, (Composer) state1, (Integer) state2);
        }
    }
}

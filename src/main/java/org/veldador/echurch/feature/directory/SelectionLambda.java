/*
 * One-argument callback that binds an EngageDetailViewModel and a key string. It passes both, plus
 * the string it receives, to a reaction handler chosen by kind: 0 goes to
 * BlogPostContent.reactToPost and any other value to DevotionalDetailContent.onReactionSelected.
 */
package org.veldador.echurch.feature.directory;

import kotlin.jvm.functions.Function1;
import org.veldador.echurch.feature.engage.DevotionalDetailContent;
import org.veldador.echurch.feature.engage.EngageDetailViewModel;

public final class SelectionLambda implements Function1 {
    public final int kind;
    public final EngageDetailViewModel viewModel;
    public final String key;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    // The argument must be a String or null; any other type throws
                    // ClassCastException.
                    String it = (String) obj;
                    return BlogPostContent.reactToPost(this.viewModel, this.key, it);
                }
            default:
                {
                    String it = (String) obj;
                    return DevotionalDetailContent.onReactionSelected(this.viewModel, this.key, it);
                }
        }
    }

    public SelectionLambda(EngageDetailViewModel viewModel, String key, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.key = key;
    }
}

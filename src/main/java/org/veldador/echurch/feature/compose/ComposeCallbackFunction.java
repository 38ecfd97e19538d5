/*
 * Function1 bound to a ComposeViewModel that routes each incoming value to one handler picked by
 * kind. Kind 0 adds blog rows from a c0.q_2, and kinds 1 to 4 change the title, body, publish flag
 * and publish time. Every other kind goes to ExcerptFieldContent.onExcerptChange.
 */
package org.veldador.echurch.feature.compose;

import kotlin.jvm.functions.Function1;

public final class ComposeCallbackFunction implements Function1 {
    public final int kind;
    public final ComposeViewModel viewModel;

    public ComposeCallbackFunction(ComposeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ComposeScreensKt.addBlogRows(this.viewModel, (c0.q_2) value);
            case 1:
                return ComposeScreenContent.titleChanged(this.viewModel, (String) value);
            case 2:
                return ComposeScreenContent.bodyChanged(this.viewModel, (String) value);
            case 3:
                // A null value throws NullPointerException when it is unboxed here.
                return ComposeScreenContent.publishChanged(this.viewModel, ((Boolean) value).booleanValue());
            case 4:
                return ComposeScreenContent.publishAtChanged(this.viewModel, (String) value);
            default:
                return ExcerptFieldContent.onExcerptChange(this.viewModel, (String) value);
        }
    }
}

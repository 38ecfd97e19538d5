/*
 * Composable callback that forwards its view model, its stored int and the composer to one of
 * three SermonAiScreenKt pane renderers, chosen by kind.
 */
package org.veldador.echurch.feature.sermonai;

/**
 * Composable callback bound to a {@link SermonAiViewModel} and an int. {@code kind} selects which
 * {@link SermonAiScreenKt} body is run.
 */
public final class SermonAiIndexedLambda implements p7.e_2 {
    public final int kind;
    
    public final SermonAiViewModel viewModel;
    
    public final int index;
    
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // Kind 0 renders the generate pane and kind 1 the list pane; every other value, not just
        // 2, falls through to the result pane.
        switch (kind) {
            case 0:
                // (int) changed unboxes through Integer, so a non-Integer argument throws
                // ClassCastException and a null one throws NullPointerException.
                return SermonAiScreenKt.renderGeneratePane(viewModel, index, (w0.m_2) composer, (int) changed);
            case 1:
                return SermonAiScreenKt.renderListPane(viewModel, index, (w0.m_2) composer, (int) changed);
            default:
                return SermonAiScreenKt.renderResultPane(viewModel, index, (w0.m_2) composer, (int) changed);
        }
    }
    
    public SermonAiIndexedLambda(final SermonAiViewModel viewModel, final int index, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.index = index;
    }
}

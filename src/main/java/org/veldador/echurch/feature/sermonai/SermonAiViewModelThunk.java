package org.veldador.echurch.feature.sermonai;

/**
 * Zero-argument callback bound to a {@link SermonAiViewModel}. {@code kind} selects which
 * {@link SermonAiScreenKt} action is run.
 */
public final class SermonAiViewModelThunk implements p7.a_2 {
    public final int kind;
    
    public final SermonAiViewModel viewModel;
    
    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched exactly; any other kind, negatives included, runs
        // onRefreshRecent.
        switch (kind) {
            case 0:
                return SermonAiScreenKt.onGenerateBack(viewModel);
            case 1:
                return SermonAiScreenKt.onCancelDelete(viewModel);
            default:
                return SermonAiScreenKt.onRefreshRecent(viewModel);
        }
    }
    
    /**
     * The view model is captured once, and invoke always acts on this instance.
     */
    public SermonAiViewModelThunk(final SermonAiViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}

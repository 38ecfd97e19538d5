package org.veldador.echurch.feature.sermonai;

import org.veldador.echurch.core.network.SermonAiItemDto;

/**
 * Click action that forwards the captured {@link SermonAiItemDto} to
 * {@link SermonAiViewModel#openResult}.
 */
public final class SermonAiOpenResultAction implements p7.a_2 {
    final SermonAiViewModel viewModel;
    
    final SermonAiItemDto item;
    
    @Override
    public Object invoke() {
        openResult();
        return c7.A_2.a;
    }
    
    public final void openResult() {
        // The item is fixed at construction, so each row needs its own action instance.
        viewModel.openResult(item);
    }
    
    public SermonAiOpenResultAction(final SermonAiViewModel viewModel, final SermonAiItemDto item) {
        this.viewModel = viewModel;
        this.item = item;
    }
}

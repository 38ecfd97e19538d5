package org.veldador.echurch.feature.sermonai;

import org.veldador.echurch.core.network.SermonAiItemDto;

/**
 * Click action that passes the captured item to SermonAiViewModel.askDelete; each row needs its
 * own instance.
 */
public final class SermonAiAskDeleteAction implements p7.a_2 {
    final SermonAiViewModel viewModel;
    
    final SermonAiItemDto item;
    
    @Override
    public Object invoke() {
        askDelete();
        return c7.A_2.a;
    }
    
    public final void askDelete() {
        viewModel.askDelete(item);
    }
    
    public SermonAiAskDeleteAction(final SermonAiViewModel viewModel, final SermonAiItemDto item) {
        this.viewModel = viewModel;
        this.item = item;
    }
}

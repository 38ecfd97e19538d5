/*
 * Click callback that hands its captured item to SermonAiViewModel.askDelete when invoked and
 * returns Unit.
 */
package org.veldador.echurch.feature.sermonai;

import org.veldador.echurch.core.network.SermonAiItemDto;

public final class SermonAiAskDeleteAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Both fields are fixed in the constructor, so every invocation targets the same view model
     * and item.
     */
    final SermonAiViewModel viewModel;
    
    final SermonAiItemDto item;
    
    @Override
    public kotlin.Unit invoke() {
        askDelete();
        return kotlin.Unit.INSTANCE;
    }
    
    public final void askDelete() {
        viewModel.askDelete(item);
    }
    
    public SermonAiAskDeleteAction(final SermonAiViewModel viewModel, final SermonAiItemDto item) {
        this.viewModel = viewModel;
        this.item = item;
    }
}

/*
 * Zero-argument callback whose invoke runs openResult and then yields kotlin.Unit.INSTANCE, so it
 * fits wherever a Function0 returning Unit is expected.
 */
package org.veldador.echurch.feature.sermonai;

import org.veldador.echurch.core.network.SermonAiItemDto;

/**
 * Click action that forwards the captured {@link SermonAiItemDto} to
 * {@link SermonAiViewModel#openResult}.
 */
public final class SermonAiOpenResultAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Both fields are set once in the constructor, so every click sends the same item to the same
     * view model.
     */
    final SermonAiViewModel viewModel;
    
    final SermonAiItemDto item;
    
    @Override
    public kotlin.Unit invoke() {
        openResult();
        return kotlin.Unit.INSTANCE;
    }
    
    public final void openResult() {
        viewModel.openResult(item);
    }
    
    public SermonAiOpenResultAction(final SermonAiViewModel viewModel, final SermonAiItemDto item) {
        this.viewModel = viewModel;
        this.item = item;
    }
}

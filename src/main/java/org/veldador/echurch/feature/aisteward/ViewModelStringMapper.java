/*
 * One-argument callback that always passes the bound view model and the given string on. Kind 0
 * sends them to AiStewardContent.updateDraft, and any other kind sends them to
 * StartersItem.useStarter.
 */
package org.veldador.echurch.feature.aisteward;

import p7.Function1;

/* Passes a string to the view model handler selected by kind. */
public final class ViewModelStringMapper implements Function1 {
    public final int kind;
    public final AiStewardViewModel viewModel;

    /**
     * The arguments are (view model, kind). For example, new ViewModelStringMapper(vm, 1) sends
     * each string to useStarter.
     */
    public ViewModelStringMapper(AiStewardViewModel aiStewardViewModel, int i) {
        this.kind = i;
        this.viewModel = aiStewardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AiStewardContent.updateDraft(this.viewModel, (String) obj);
            default:
                return StartersItem.useStarter(this.viewModel, (String) obj);
        }
    }
}

/*
 * Each invokeSuspend stores the incoming result, sets label's top bit and calls
 * viewModel.reload(false, this), passing itself so reload receives these fields.
 */
package org.veldador.echurch.feature.chat;

// Suspension state for ChatViewModel.reload.
public final class ReloadContinuation extends i7.c_2 {
    Object result;
    /**
     * spilled is not read or written in this class.
     */
    Object spilled;
    int label;
    final ChatViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = this.label | Integer.MIN_VALUE;
        return viewModel.reload(false, this);
    }

    public ReloadContinuation(ChatViewModel viewModel, g7.d_2<? super ReloadContinuation> completion) {
        super(completion);
        this.viewModel = viewModel;
    }
}

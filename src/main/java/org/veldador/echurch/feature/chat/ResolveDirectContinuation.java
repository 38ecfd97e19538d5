/*
 * Holds the result and label for ChatViewModel.resolveDirect. Each invokeSuspend records the
 * result, sets label's sign bit and calls that method with null and this object.
 */
package org.veldador.echurch.feature.chat;

public final class ResolveDirectContinuation extends i7.c_2 {
    Object result;
    Object spilled0;
    Object spilled1;
    int label;
    final ChatViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // A label of 3 becomes -2147483645 once the sign bit is set.
        this.label = this.label | Integer.MIN_VALUE;
        return viewModel.resolveDirect(null, this);
    }

    public ResolveDirectContinuation(ChatViewModel viewModel, g7.d_2<? super ResolveDirectContinuation> completion) {
        super(completion);
        this.viewModel = viewModel;
    }
}

/*
 * Resume point for LiveStatusViewModel.watch: it records the resumed result, marks label and calls
 * watch again with itself.
 */
package org.veldador.echurch.feature.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeWatchContinuation extends ContinuationImpl {
    Object spilledValue;
    int label;
    Object result;
    final LiveStatusViewModel viewModel;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, so label becomes negative while its lower bits are kept.
        label |= 0x80000000;
        return viewModel.watch(this);
    }

    public HomeWatchContinuation(LiveStatusViewModel viewModel, Continuation<? super HomeWatchContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }
}

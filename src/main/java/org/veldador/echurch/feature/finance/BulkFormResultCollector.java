/*
 * Receives bulk payment form load results and pushes them into PaymentEntryViewModel2. Idle
 * results are ignored, successes apply the form data and end both loading states, and errors
 * record the message.
 */
package org.veldador.echurch.feature.finance;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import org.veldador.echurch.core.data.DataIdle;
import org.veldador.echurch.core.data.DataMarker;
import org.veldador.echurch.core.data.ErrorResult;
import org.veldador.echurch.core.data.SuccessResult;
import org.veldador.echurch.core.network.BulkFormDto;

public final class BulkFormResultCollector implements FlowCollector {
    final PaymentEntryViewModel2 viewModel;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((DataMarker) obj, continuation);
    }

    public final Object emit(DataMarker it, Continuation<? super Unit> continuation) {
        if (it instanceof DataIdle) {
            return Unit.INSTANCE;
        }
        if (it instanceof SuccessResult) {
            // The second argument is true only for data that did not come from the cache. The
            // loading flags are cleared after apply returns, so an exception from apply leaves
            // them set.
            this.viewModel.apply((BulkFormDto) ((SuccessResult) it).getData(), !((SuccessResult) it).getFromCache());
            this.viewModel.setLoading(false);
            this.viewModel.setLoadingRoster(false);
            return Unit.INSTANCE;
        } else if (it instanceof ErrorResult) {
            // Only the message is stored, and both loading flags keep their current values.
            this.viewModel.setLoadError(((ErrorResult) it).getError().getMessage());
            return Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public BulkFormResultCollector(PaymentEntryViewModel2 paymentEntryViewModel2) {
        this.viewModel = paymentEntryViewModel2;
    }
}

/*
 * Receives data results for recent treasury entries and copies a successful TreasuryListDto into
 * PaymentEntryViewModel: the entry list, today's total, the currency and whether the data came
 * from cache. Any other DataMarker is ignored and the collector just returns kotlin.Unit.
 */
package org.veldador.echurch.feature.finance;

import org.veldador.echurch.core.network.TreasuryListDto;

public final class RecentTreasuryCollector implements kotlinx.coroutines.flow.FlowCollector {

    final PaymentEntryViewModel viewModel;

    public RecentTreasuryCollector(PaymentEntryViewModel paymentEntryViewModel) {
        this.viewModel = paymentEntryViewModel;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return emit((org.veldador.echurch.core.data.DataMarker) value, continuation);
    }

    /**
     * Expects the success payload to be a TreasuryListDto; the list is set before the totals, and
     * the stale flag last, taken from getFromCache().
     */
    public final Object emit(org.veldador.echurch.core.data.DataMarker dataMarker, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (dataMarker instanceof org.veldador.echurch.core.data.SuccessResult) {
            PaymentEntryViewModel paymentEntryViewModel = this.viewModel;
            org.veldador.echurch.core.data.SuccessResult successResult = (org.veldador.echurch.core.data.SuccessResult) dataMarker;
            paymentEntryViewModel.setRecent(((TreasuryListDto) successResult.getData()).getData());
            // getTodayTotal() is boxed into a Double for setTodayTotal.
            this.viewModel.setTodayTotal(new Double(((TreasuryListDto) successResult.getData()).getMeta().getTodayTotal()));
            this.viewModel.setCurrency(((TreasuryListDto) successResult.getData()).getMeta().getCurrency());
            this.viewModel.setRecentStale(successResult.getFromCache());
        }
        return kotlin.Unit.INSTANCE;
    }
}

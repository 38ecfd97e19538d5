/*
 * Copies each emitted treasury-form load state into the PaymentEntryViewModel: a success stores
 * the form and currency and fills in date, source and method defaults, an error stores its
 * message, and idle changes nothing.
 */
package org.veldador.echurch.feature.finance

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.TreasuryFormDto

internal class FinanceDataCollector(
    private val owner: PaymentEntryViewModel,
) : FlowCollector<DataMarker<TreasuryFormDto>> {
    override suspend fun emit(value: DataMarker<TreasuryFormDto>) {
        when (value) {
            is DataIdle -> {
            }
            is SuccessResult -> {
                val f = value.data
                owner.form = f
                owner.currency = f.currency
                // The date is filled only from a fresh, non-cached result and only while it is
                // still blank, so a date the user entered is kept.
                if (!value.fromCache && owner.date.isBlank()) {
                    owner.date = f.today.orEmpty()
                }
                if (owner.sourceId == null) owner.sourceId = f.sources.firstOrNull()?.id
                // Keep the chosen method while the form still offers it.
                if (f.paymentMethods.none { it.value == owner.method }) {
                    // Example: if the form offers no payment methods, method becomes "cash".
                    owner.method = f.paymentMethods.firstOrNull()?.value ?: "cash"
                }
            }
            is ErrorResult -> owner.loadError = value.error.message
        }
    }
}

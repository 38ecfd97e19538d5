package org.veldador.echurch.feature.finance

/**
 * Loads the bulk form for [withClass], then clears both loading flags once
 * the form flow completes.
 */
internal class LoadBulkFormTask(
    private val owner: PaymentEntryViewModel2,
    private val withClass: Int?,
) {
    suspend fun run() {
        owner.repo.bulkForm(withClass).collect(BulkFormResultCollector(owner))
        // collect suspends until the form flow completes, so both flags clear only after its last
        // emission.
        owner.loading = false
        owner.loadingRoster = false
    }
}

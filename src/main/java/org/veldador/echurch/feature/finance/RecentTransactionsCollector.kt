package org.veldador.echurch.feature.finance

/** Collects the repository's recent transactions into a [RecentTreasuryCollector]. */
class RecentTransactionsCollector(private val viewModel: PaymentEntryViewModel) {
    suspend fun run() {
        val collector = RecentTreasuryCollector(viewModel)
        // Suspends while the flow emits; cancel the calling coroutine to stop.
        viewModel.repo.recentTransactions().collect(collector)
    }
}

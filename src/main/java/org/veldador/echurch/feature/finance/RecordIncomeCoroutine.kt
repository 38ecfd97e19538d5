/*
 * Sends one income record built from the view model's current fields and turns the repository
 * result into either a success message or an error. On success, the amount, member, notes and
 * reference fields are cleared and the recent list is refreshed. On failure, the typed values stay
 * as they are.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.TreasuryStoreRequest
import org.veldador.echurch.core.network.TreasuryStoreResponse

/** Submit the single-member record. */
class RecordIncomeCoroutine(
    private val viewModel: PaymentEntryViewModel,
    private val src: Int?,
    private val amt: Double,
) {
    suspend fun run() {
        val repo = viewModel.repo
        val s = viewModel.amount.trim()
        val m = viewModel.method
        val d = viewModel.date.trim()
        val p = viewModel.memberId
        val n1 = viewModel.notes.trim().let { if (it.isBlank()) null else it }
        val r1 = viewModel.reference.trim().let { if (it.isBlank()) null else it }
        // src must not be null, because !! throws before any request is sent; the amount is sent
        // as the trimmed text, while amt is used only in the message.
        val result = repo.record(TreasuryStoreRequest(src!!, s, m, d, p, n1, r1))

        when (result) {
            is Success -> {
                val tx = (result.data as TreasuryStoreResponse).data
                viewModel.success = buildString {
                    append("Recorded ")
                    append(viewModel.currency)
                    append(" ")
                    // The server's amount is preferred, and amt is the fallback; for example,
                    // 1234.5 formats as "1,234.50" under a locale that groups with commas.
                    append("%,.2f".format(tx?.amount ?: amt))
                    tx?.source?.let { append(" — ").append(it) }
                    tx?.member?.let { append(" for ").append(it) }
                }
                viewModel.amount = ""
                viewModel.memberId = null
                viewModel.notes = ""
                viewModel.reference = ""
                viewModel.refreshRecent()
            }
            is Failure -> {
                viewModel.error =
                    if (result.error is OfflineError)
                        "You're offline, so nothing was recorded. What you typed is still here — tap Record income again once you have a connection."
                    else result.error.message
            }
        }
        // The saving flag is cleared after both the success and the failure branches.
        viewModel.saving = false
    }
}

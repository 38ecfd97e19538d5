package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.BulkStoreRequest
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.TimedOutError
import org.veldador.echurch.core.network.OfflineError
import java.util.UUID

/**
 * Records the batch and clears the form for the next one. On failure the
 * amounts are left untouched so they can be corrected and retried.
 *
 * [sourceId] and [classId] must be set when the task runs.
 */
internal class SaveBulkBatchTask(
    private val owner: PaymentEntryViewModel2,
    private val sourceId: Int?,
    private val classId: Int?,
) {
    suspend fun run() {
        // The !! throws before any request is sent if sourceId or classId is still null; member
        // ids become string keys.
        val result = owner.repo.bulkStore(
            BulkStoreRequest(
                sourceId!!,
                classId!!,
                owner.paying().mapKeys { (id, _) -> id.toString() },
                owner.method,
                owner.date.trim(),
                owner.notes.trim().takeIf { it.isNotBlank() },
                owner.batchKey,
            ),
        )
        // On failure batchKey is left as it was, so a retry sends the same key as the attempt it
        // repeats.
        when (result) {
            is Success -> {
                owner.result = result.data.data
                owner.amounts.clear()
                owner.notes = ""
                // A fresh key for the next batch — the last one is spent.
                owner.batchKey = UUID.randomUUID().toString()
            }
            is Failure -> owner.error = when (val err = result.error) {
                is TimedOutError ->
                    "The connection timed out while saving. This batch may already " +
                        "have been recorded — check Recent income before trying again. " +
                        "Saving again is safe: the same batch will not be recorded twice."
                is OfflineError ->
                    "You're offline, so this batch has not been saved. The amounts " +
                        "stay on screen — tap Save batch again once you have a connection."
                else -> err.message
            }
        }
        // This runs after both branches, so saving is cleared whether or not the batch was stored.
        owner.saving = false
    }
}

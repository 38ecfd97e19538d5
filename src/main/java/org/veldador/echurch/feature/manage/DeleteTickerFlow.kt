package org.veldador.echurch.feature.manage

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.ManageTickerDto
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/**
 * Deletes a ticker. On success it shows the notice, leaves the editor if it showed this ticker, drops the ticker's
 * lines, announces the change and reloads; on failure it hands the error on. Either way the id leaves the busy set.
 */
class DeleteTickerFlow(private val manage: ManageTickerViewModel, private val id: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (val result = safeApiCall { manage.api.deleteTicker(id) }) {
            is Success -> {
                // Falls back to "Deleted." when the server sends no message.
                manage.notice = result.data.message ?: "Deleted."
                // Leaves the editor only if it was showing the deleted ticker.
                if (manage.editingId == id) manage.pane = ViewMode.List
                // Drops the ticker's lines locally before load fetches the list again.
                manage.editLines { lines: List<ManageTickerDto> -> lines.filter { it.id != id } }
                manage.lineChanges.announce()
                manage.load()
            }
            is Failure -> manage.handleActionFailure(id, result.error)
        }
        // Reached after both branches, so a failed delete also clears the id's busy state.
        manage.busyIds -= id
    }
}

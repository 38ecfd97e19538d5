/*
 * Opens an attendance register through the repository and updates the view model with the outcome.
 * Success reloads and then opens the returned session, offline or timed-out failures open a local
 * draft instead, and any other failure sets the create error.
 */
package org.veldador.echurch.feature.attendance

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.TimedOutError

internal class CreateSessionAction2(
    private val viewModel: AttendanceViewModel,
    private val scope: String,
    private val scopeId: Int?,
    private val date: String?,
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        when (val r = viewModel.repo.createSession(scope, scopeId, date)) {
            is Success -> {
                val resp = r.data
                val s = resp.data
                // Only an existing register gets a notice; a new one sets the notice to null,
                // which clears any notice left from an earlier attempt.
                viewModel.createNotice = if (resp.existing) "That register was already open." else null
                viewModel.load()
                if (s != null) {
                    viewModel.openSession(s)
                }
            }

            is Failure -> if (r.error is OfflineError || r.error is TimedOutError) {
                // Offline or timed out: open a local draft register instead, dated today when no date was given.
                val localDate = if (date.isNullOrBlank()) {
                    DeviceDate.deviceToday()
                } else {
                    date
                }
                viewModel.openLocalDraft(scope, scopeId, localDate)
            } else {
                viewModel.createError = viewModel.writeFailure(r.error, "Opening a register")
            }
        }
        // This runs after every branch of the when, so the creating flag is cleared whether the
        // register opened, fell back to a draft or failed.
        viewModel.creating = false
    }
}

/*
 * Drives the approval screen. It loads the pending batch list, opens one batch's detail, and sends
 * approve or reject actions through the repository, all exposed as Compose state. Approve and
 * reject hold busy for their whole run, then return to the list, start a fresh load and leave a
 * banner or error message.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.ApprovalBatchDto
import org.veldador.echurch.core.network.ApprovalDetailDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Success

/** Pending collections to approve or reject. */
class ApprovalViewModel(internal val repo: CollectionRepository) : ViewModel() {

    /**
     * The setter is internal so other code in this module can change the pane, batches or error.
     * The screen starts in Loading.
     */
    var pane by mutableStateOf(FinanceScreenState.Loading)
        internal set
    var batches by mutableStateOf<List<ApprovalBatchDto>>(emptyList())
        internal set
    var detail by mutableStateOf<ApprovalDetailDto?>(null)
        private set
    var detailError by mutableStateOf<String?>(null)
        private set
    var busy by mutableStateOf(false)
        private set
    /** User-visible error message. */
    var error by mutableStateOf<String?>(null)
        internal set
    /** Transient one-shot notice shown in the banner. */
    var banner by mutableStateOf<String?>(null)

    fun clearBanner() { banner = null }

    fun offline(msg: String?) = msg == OfflineError.message

    /** Load the pending-approval list (also re-runs after an approve/reject). */
    fun load(): Job = viewModelScope.launch {
        // Each reload clears the error. A failure keeps the previous batches.
        pane = FinanceScreenState.Loading
        LoadApprovalsJob(this@ApprovalViewModel)()
    }

    /**
     * Each open cancels the previous detail request, so a slow older response cannot overwrite the
     * detail of a newer batch.
     */
    private var detailJob: Job? = null

    /** Drill into a batch to see its detail. */
    fun open(ref: String) {
        // These are cleared first so the detail pane shows a loading state rather than the
        // previously opened batch.
        detail = null; detailError = null; pane = FinanceScreenState.Detail
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            when (val r = repo.approvalDetail(ref)) {
                is Success -> detail = r.data
                is Failure -> detailError = r.error.message
            }
        }
    }

    fun back(onExit: () -> Unit) {
        // From the detail pane this returns to the list; from the list it leaves the screen
        // through onExit.
        if (pane == FinanceScreenState.Detail) { detail = null; detailError = null; pane = FinanceScreenState.List }
        else onExit()
    }

    fun approve(ref: String) {
        busy = true
        viewModelScope.launch {
            // A Failure returns early, but finally still runs, so busy is reset on every path.
            try {
                val r = when (val res = repo.approve(ref)) {
                    is Success -> res.data
                    is Failure -> { error = res.error.message; return@launch }
                }
                pane = FinanceScreenState.List
                // load launches its own job and is not awaited, so the banner below is set while
                // the list is still reloading.
                load()
                // The batch whose ref matches is preferred. For example, success with members 5
                // and failed 0 gives "Approved — posting 5 collection(s).", while posted 3,
                // members 5 and failed 2 gives "Closed — posted 3 of 5, 2 failed."
                val first = r.batches.firstOrNull { it.ref == ref } ?: r.batches.firstOrNull()
                if (r.success && first != null && first.members > 0 && first.failed <= 0) {
                    banner = "Approved — posting ${first.members} collection(s)."
                } else if (first != null) {
                    banner = "Closed — posted ${first.posted} of ${first.members}" +
                        (if (first.failed > 0) ", ${first.failed} failed." else "." +
                        if (first.errors.isNotEmpty()) " Some collections were not posted." else "")
                } else banner = r.message.ifBlank { "Approved." }
            } catch (t: Throwable) { error = t.message } finally { busy = false }
        }
    }

    fun reject(ref: String, reason: String) {
        busy = true
        viewModelScope.launch {
            try {
                (repo.reject(ref, reason) as? Failure)?.let { error = it.error.message; return@launch }
                pane = FinanceScreenState.List; banner = "Rejected back to the worker."
                load()
            } catch (t: Throwable) { error = t.message } finally { busy = false }
        }
    }
}

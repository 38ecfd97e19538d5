/*
 * Holds the payment-entry screen state as Compose state, so the UI recomposes whenever a field
 * changes. load resets the loading and error flags and launches LoadPermissionsJob. loadForm
 * collects the repository's form flow into this model through FinanceDataCollector, and
 * refreshRecent reruns RecentTransactionsCollector in viewModelScope. submit checks the entered
 * fields in order and, only when every check passes, sets saving and launches
 * RecordIncomeCoroutine.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.TreasuryFormDto
import org.veldador.echurch.core.network.TreasuryTransactionDto

class PaymentEntryViewModel(internal val repo: FinanceRepository) : ViewModel() {
    /**
     * Starts true so the screen shows a loading state before the first load finishes.
     */
    var loading by mutableStateOf(true)
        internal set
    var canRecord by mutableStateOf(false)
        internal set
    var permissionUnknown by mutableStateOf(false)
        internal set
    var form by mutableStateOf<TreasuryFormDto?>(null)
        internal set
    var recent by mutableStateOf<List<TreasuryTransactionDto>>(emptyList())
    var todayTotal by mutableStateOf<Double?>(null)
    var recentStale by mutableStateOf(false)
    var currency by mutableStateOf("GHS")
    var loadError by mutableStateOf<String?>(null)
        internal set

    /**
     * Raw input bound to the form; amount stays text and is parsed only in submit.
     */
    var amount by mutableStateOf("")
    var sourceId by mutableStateOf<Int?>(null)
    var memberId by mutableStateOf<Int?>(null)
    var method by mutableStateOf("cash")
    var date by mutableStateOf("")
    var notes by mutableStateOf("")
    var reference by mutableStateOf("")

    var saving by mutableStateOf(false)
        internal set
    var error by mutableStateOf<String?>(null)
        internal set
    var success by mutableStateOf<String?>(null)
        internal set

    /** True when the last load failed because there is no connection. */
    val offline: Boolean
        get() = loadError == OfflineError.message

    internal suspend fun loadForm() {
        repo.recordForm().collect(FinanceDataCollector(this))
    }

    internal fun refreshRecent() {
        viewModelScope.launch { RecentTransactionsCollector(this@PaymentEntryViewModel).run() }
    }

    fun clearMessages() {
        error = null
        success = null
    }

    fun load() {
        loading = true
        loadError = null
        permissionUnknown = false
        // LoadPermissionsJob is invoked with the launched coroutine's scope as its argument.
        viewModelScope.launch { LoadPermissionsJob(this@PaymentEntryViewModel)(this) }
    }

    fun submit() {
        // Read into a local so the nullable state property can be smart-cast after the null check.
        val sourceId = sourceId
        // Whitespace is trimmed before parsing, so " 25 " becomes 25.0, while text such as "abc"
        // gives null.
        val parsedAmount = amount.trim().toDoubleOrNull()
        // The checks run in this order and stop at the first failure, so only one error message
        // shows at a time.
        if (sourceId == null) {
            error = "Choose what the money is for."
            return
        }
        // Rejects zero and negative amounts as well as unparsable text; "0" parses to 0.0 and
        // fails here.
        if (parsedAmount == null || parsedAmount <= 0.0) {
            error = "Enter an amount greater than zero."
            return
        }
        if (date.isBlank()) {
            error = "Enter the date the money was received."
            return
        }
        // Earlier messages are cleared before the launch, and the checked id and amount are passed
        // in rather than reread from state.
        saving = true
        error = null
        success = null
        viewModelScope.launch { RecordIncomeCoroutine(this@PaymentEntryViewModel, sourceId, parsedAmount).run() }
    }
}

package org.veldador.echurch.feature.finance

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.BulkFormDto
import org.veldador.echurch.core.network.BulkMemberDto
import org.veldador.echurch.core.network.BulkResultDto
import org.veldador.echurch.core.network.OfflineError

// ──────────────────────────────────────────────────────────────────────────────
// View-model
// ──────────────────────────────────────────────────────────────────────────────

class PaymentEntryViewModel2(internal val repo: FinanceRepository) : ViewModel() {

    // Loading / error.
    var loading by mutableStateOf(true)
    var loadingRoster by mutableStateOf(false)
    var loadError by mutableStateOf<String?>(null)
    var form by mutableStateOf<BulkFormDto?>(null); private set

    // The header.
    var sourceId by mutableStateOf<Int?>(null); private set
    var classId by mutableStateOf<Int?>(null); private set
    var method by mutableStateOf("cash")
    var date by mutableStateOf("")
    var notes by mutableStateOf("")

    // The table — per-member amounts.
    val amounts = SnapshotStateMap<Int, String>()
    var memberQuery by mutableStateOf("")

    var saving by mutableStateOf(false); internal set
    var error by mutableStateOf<String?>(null); internal set
    var result by mutableStateOf<BulkResultDto?>(null); internal set

    /** A random key for this batch. */
    internal var batchKey: String = UUID.randomUUID().toString()
    private var loadJob: Job? = null

    /** Choose the class and load its member roster. */
    fun chooseClass(id: Int?) {
        classId = id
        // Amounts are keyed by member ids from the previous roster, so they are dropped whenever
        // the class changes.
        amounts.clear()
        memberQuery = ""
        error = null
        form = null
        loadError = null
        if (id != null) load(id)
    }

    fun chooseSource(id: Int?) { sourceId = id; error = null }

    /** Clears the last save result. */
    fun clearResult() { result = null }

    /** The currency code the form reports. */
    val currency: String get() = form?.currency ?: "GHS"

    /** True when the load failed because the device is offline. */
    val offline: Boolean get() = loadError == OfflineError.message

    // ─── Derived figures ───────────────────────────────────────────────────

    /** Amounts that will actually be recorded — rows under 0.01 or not a number are ignored. */
    internal fun paying(): Map<Int, String> =
        amounts.filterValues { (it.toDoubleOrNull() ?: 0.0) >= 0.01 }

    val payingCount: Int get() = paying().size

    val payingTotal: Double
        get() = paying().values.sumOf { it.toDoubleOrNull() ?: 0.0 }

    /** The member roster, filtered by the search box. */
    fun visibleMembers(): List<BulkMemberDto> {
        val all = form?.members.orEmpty()
        val query = memberQuery.trim().lowercase()
        // A blank query shows everyone; otherwise it is a case-insensitive match on name and
        // member code together.
        if (query.isEmpty()) return all
        return all.filter { m ->
            "${m.name} ${m.memberCode.orEmpty()}".lowercase().contains(query)
        }
    }

    // ─── Actions ───────────────────────────────────────────────────────────

    /** Type an amount for one member. Digits and a dot only; empty clears the row. */
    fun setAmount(memberId: Int, raw: String) {
        // A pasted "1,250.50" becomes "1250.50"; extra dots survive, and such rows fail to parse
        // and are skipped by paying().
        val cleaned = buildString {
            for (c in raw) if (c.isDigit() || c == '.') append(c)
        }
        if (cleaned.isBlank()) amounts.remove(memberId) else amounts[memberId] = cleaned
        error = null
    }

    fun submit() {
        val source = sourceId
        val cls = classId
        // Checks run in order and stop at the first failure, so only one message shows.
        if (source == null) { error = "Choose what the money is for."; return }
        if (cls == null) { error = "Choose the class."; return }
        if (date.isBlank()) { error = "Enter the date the money was received."; return }
        if (paying().isEmpty()) { error = "Enter an amount for at least one member."; return }

        saving = true
        error = null
        viewModelScope.launch {
            SaveBulkBatchTask(this@PaymentEntryViewModel2, source, cls).run()
        }
    }

    /** Load again, keeping what has been typed. */
    fun reload() = load(classId)

    private fun load(classId: Int?) {
        // A null class marks the whole form as loading; a class marks only its roster.
        if (classId == null) loading = true else loadingRoster = true
        loadError = null
        // Cancelling the earlier job stops a slower load from overwriting the form of a newer
        // class.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            LoadBulkFormTask(this@PaymentEntryViewModel2, classId).run()
        }
    }

    fun apply(dto: BulkFormDto, freshenDate: Boolean) {
        form = dto
        // Only an empty date is filled, so a date already typed survives a reload.
        if (freshenDate && date.isBlank()) date = dto.today.orEmpty()
        if (sourceId == null) sourceId = dto.sources.firstOrNull()?.id
        // Keeps the current method only if it is listed; otherwise takes the first listed one, or
        // "cash" when the list is null or empty.
        if (dto.paymentMethods?.none { it.value == method } != false) {
            method = dto.paymentMethods?.firstOrNull()?.value ?: "cash"
        }
    }
}

package org.veldador.echurch.feature.planner

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.PlannerTaskDto
import org.veldador.echurch.core.network.PlannerTaskRequest
import org.veldador.echurch.feature.planner.alarm.PlannerAlarmScheduler

/**
 * Kanban-style planner (to do · in progress · done · cancelled) backed by a [CachedListState]
 * cached under the "planner" key. Tasks are moved between statuses with [move], created or edited
 * through the sheet ([save]) and removed with [delete]; [syncAlarms] keeps the local reminders in
 * line with the loaded list.
 */
class PlannerViewModel(
    internal val repo: PlannerTaskRepository,
    internal val scheduler: PlannerAlarmScheduler,
    internal val cache: JsonCacheStore,
) : ViewModel() {
    internal val serializer: KSerializer<List<PlannerTaskDto>> = ListSerializer(PlannerTaskDto.serializer())

    internal val holder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "planner",
        serializer = serializer,
        source = { repo.list() },
    )

    var hasSavedBlob by mutableStateOf(false); internal set

    /** Error from the last failed create/edit/move/delete. */
    var writeError by mutableStateOf<String?>(null); internal set
    fun dismissWriteError() {
        writeError = null
    }

    // Choices for the controlled inputs (wire value to display label).
    val statuses: List<Pair<String, String>> = listOf(
        "pending" to "To do",
        "in_progress" to "In progress",
        "completed" to "Done",
        "cancelled" to "Cancelled",
    )
    val priorities: List<String> = listOf("low", "normal", "high", "urgent")
    val alertTypes: List<Pair<String, String>> = listOf(
        "alarm" to "Alarm buzzer",
        "notification" to "Notification",
        "none" to "No alarm",
    )
    val recurrences: List<Pair<String, String>> = listOf(
        "none" to "Does not repeat",
        "daily" to "Every day",
        "weekly" to "Every week",
        "monthly" to "Every month",
    )

    // Create/edit sheet state — null uuid == create mode.
    /** Whether the create/edit sheet is open. */
    var sheetOpen by mutableStateOf(false); internal set
    var editingUuid by mutableStateOf<String?>(null); private set
    /** True while a create/edit is in flight (disables the sheet's submit). */
    var saving by mutableStateOf(false); internal set
    var fTitle by mutableStateOf(""); private set
    var fCategory by mutableStateOf("general"); private set
    var fPriority by mutableStateOf("normal"); private set
    var fDescription by mutableStateOf(""); private set
    var fDueMillis by mutableStateOf<Long?>(null); private set
    var fAlertType by mutableStateOf("alarm"); private set
    var fRecurrence by mutableStateOf("none"); private set
    var fStatus by mutableStateOf("pending"); private set

    /**
     * A missing or unparseable dueAt gives null, so the edit sheet shows no due date and saving
     * sends none.
     */
    private fun parseMillis(s: String?): Long? =
        s?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }

    /**
     * With no load error, every loaded task is handed to the scheduler. After a failed load the
     * alarms are kept if cached tasks remain, and cancelled only when the list is empty.
     */
    internal fun syncAlarms(online: Boolean = holder.error == null) {
        // Online: schedule alarms for the full list; offline with nothing loaded: cancel them all.
        if (online) scheduler.sync(holder.items)
        else if (holder.items.isEmpty()) scheduler.cancelAll()
    }

    /**
     * Formats in the device zone. For example, 0 in a +02:00 zone gives "1970-01-01T02:00+02:00",
     * and in UTC it gives "1970-01-01T00:00Z".
     */
    private fun toIso(millis: Long?): String? =
        millis?.let { OffsetDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()).toString() }

    /** Replaces the task with a matching uuid, else appends it. */
    internal fun upsert(list: List<PlannerTaskDto>, dto: PlannerTaskDto): List<PlannerTaskDto> =
        if (list.none { it.uuid == dto.uuid }) list + dto
        else list.map { if (it.uuid == dto.uuid) dto else it }

    /** Every task, view order. */
    val tasks: List<PlannerTaskDto> get() = holder.items

    // --- Observable surface exposed for the composable layer. ---
    val error: String? get() = holder.error
    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing

    /** Opens the create sheet with every field reset to its defaults. */
    fun openNew() {
        // Clears any error left over from an earlier write so it doesn't appear on the fresh
        // sheet.
        writeError = null
        editingUuid = null
        fTitle = ""
        fCategory = "general"
        fPriority = "normal"
        fDescription = ""
        fDueMillis = null
        fAlertType = "alarm"
        fRecurrence = "none"
        fStatus = "pending"
        sheetOpen = true
    }

    /** Opens the edit sheet pre-filled from [t]. */
    fun openEdit(t: PlannerTaskDto) {
        writeError = null
        editingUuid = t.uuid
        fTitle = t.title
        // A task with no category is edited as "general", which matches what save sends for a
        // blank category.
        fCategory = t.category ?: "general"
        fPriority = t.priority
        fDescription = t.description ?: ""
        fDueMillis = parseMillis(t.dueAt)
        fAlertType = t.alertType
        fRecurrence = t.recurrence
        fStatus = t.status
        sheetOpen = true
    }

    /** Closes the sheet without saving. */
    fun closeSheet() {
        sheetOpen = false
    }

    /** Reloads the list, then re-syncs the alarm schedule. */
    fun refreshAndSync() {
        viewModelScope.launch {
            holder.refresh().join()
            syncAlarms()
        }
    }

    fun onTitle(v: String) {
        fTitle = v
    }

    fun onCategory(v: String) {
        fCategory = v
    }

    fun onDescription(v: String) {
        fDescription = v
    }

    fun onPriority(v: String) {
        fPriority = v
    }

    fun onDue(millis: Long?) {
        fDueMillis = millis
    }

    fun onAlertType(v: String) {
        fAlertType = v
    }

    fun onRecurrence(v: String) {
        fRecurrence = v
    }

    fun onStatus(v: String) {
        fStatus = v
    }

    /** Sends the sheet's fields as a create (no uuid) or an update of the task being edited. */
    fun save() {
        // Ignores the tap when the title is blank or a save is already in flight, so a double tap
        // can't send two creates.
        if (fTitle.isBlank() || saving) return
        writeError = null
        saving = true
        // Surrounding blanks are trimmed. An empty category falls back to "general" and an empty
        // description is sent as null.
        val category = fCategory.trim()
        val description = fDescription.trim()
        val request = PlannerTaskRequest(
            title = fTitle.trim(),
            category = if (category.isBlank()) "general" else category,
            priority = fPriority,
            description = if (description.isBlank()) null else description,
            dueAt = toIso(fDueMillis),
            status = fStatus,
            alertType = fAlertType,
            recurrence = fRecurrence,
        )
        // The saved task the server returns is put in the list at once, before the refresh.
        viewModelScope.launch { saveTaskAction(request) }
    }

    /** The first save step: the list changed only by the refresh after it; [saveTaskAction] is used. */
    private fun saveInPlace(request: PlannerTaskRequest) {
        viewModelScope.launch {
            // The state-backed property can't be smart-cast, so it is read into a local once and
            // that local picks create or update.
            val uuid = editingUuid
            try {
                if (uuid == null) repo.createPlannerTask(request) else repo.updatePlannerTask(uuid, request)
                // The sheet closes only after the write succeeds. On failure it stays open with
                // its fields intact and writeError set.
                sheetOpen = false
                // Refresh first so the alarm sync below works from the list that includes this
                // write.
                holder.refresh().join()
                syncAlarms()
            } catch (e: Exception) {
                // Some exceptions have no message, so their toString is shown instead.
                writeError = e.message ?: e.toString()
            } finally {
                // Runs on success, on failure and on cancellation, so the submit button never
                // stays disabled.
                saving = false
            }
        }
    }

    /** Moves [t] to another status column. */
    fun move(t: PlannerTaskDto, status: String) {
        // The moved task the server returns is put in the list at once, before the refresh.
        viewModelScope.launch { moveTaskAction(t, status) }
    }

    /** The first move step: the list changed only by the refresh after it; [moveTaskAction] is used. */
    private fun moveInPlace(t: PlannerTaskDto, status: String) {
        viewModelScope.launch {
            try {
                // Move and delete have no in-flight guard, and a failure only sets writeError
                // without closing anything.
                repo.movePlannerTask(t.uuid, status)
                holder.refresh().join()
                syncAlarms()
            } catch (e: Exception) {
                writeError = e.message ?: e.toString()
            }
        }
    }

    fun delete(t: PlannerTaskDto) {
        // The task's alarm is cancelled and the task dropped from the list as soon as the server deletes it.
        viewModelScope.launch { deleteTaskAction(t) }
    }

    /** The first delete step: an alarm left set when the refresh after it fails; [deleteTaskAction] is used. */
    private fun deleteInPlace(t: PlannerTaskDto) {
        viewModelScope.launch {
            try {
                repo.deletePlannerTask(t.uuid)
                holder.refresh().join()
                syncAlarms()
            } catch (e: Exception) {
                writeError = e.message ?: e.toString()
            }
        }
    }

    /**
     * Counts over the whole loaded list, so each column's badge matches tasksFor for the same
     * status.
     */
    fun countFor(status: String): Int = tasks.count { it.status == status }
    fun tasksFor(status: String): List<PlannerTaskDto> = tasks.filter { it.status == status }
}

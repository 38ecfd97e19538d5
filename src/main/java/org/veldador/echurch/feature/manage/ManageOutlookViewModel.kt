/*
 * Holds the state of the Weekly Outlook admin screen: a cached week list and an edit form for one
 * week. The list comes from CachedListState, and local changes to it go through editWeeks so the
 * cache and the holder are updated together. open and startNew reset the form and switch the pane;
 * open then starts ObserveDetail, and apply is the step that fills the form from a detail and
 * marks it loaded. Form edits raise dirty, and save checks the form, builds a ManageOutlookRequest
 * and hands it to SaveWeekCoroutine. Publishing and deleting call the repository and report
 * through notice or error.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import java.time.DayOfWeek
import java.time.LocalDate
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.fold
import org.veldador.echurch.core.network.map
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.ManageOutlookActivityDto
import org.veldador.echurch.core.network.ManageOutlookDetailDto
import org.veldador.echurch.core.network.ManageOutlookNoticeDto
import org.veldador.echurch.core.network.ManageOutlookRequest
import org.veldador.echurch.core.network.ManageOutlookSummaryDto

/** Which pane of the Weekly Outlook editor is shown: the week list or the edit form. */
enum class ManageViewMode { List, Edit }

class ManageOutlookViewModel(
    internal val repo: OutlookRepository,
    private val cache: JsonCacheStore,
) : ViewModel() {

    /** The week list, cached under [WEEKS_KEY]. */
    private val holder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = WEEKS_KEY,
        serializer = WEEKS_SERIALIZER,
        source = { repo.weeks() },
    )
    /**
     * Only one detail load is meant to run at a time: open, startNew and backToList cancel this
     * before the form can be repopulated.
     */
    private var detailJob: Job? = null
    /**
     * Raised by every public form setter and list edit, and cleared here by open, startNew and
     * apply; writing the backing fields directly bypasses it.
     */
    internal var dirty = false
    /**
     * Narrower than dirty: only the published and publishAt setters raise it, so it tells whether
     * the publish state itself was changed in the form.
     */
    internal var publishTouched = false

    /**
     * Only open, startNew and backToList move between panes.
     */
    var pane by mutableStateOf(ManageViewMode.List)
        private set
    /**
     * These four are getters over the holder, read again on every access.
     */
    val weeks get() = holder.items
    val loading get() = holder.loading
    val refreshing get() = holder.refreshing
    val listError get() = holder.error
    /**
     * List-level message, set here when a delete fails; problems on the edit pane use editError
     * and loadError instead.
     */
    var error by mutableStateOf<String?>(null)
    var notice by mutableStateOf<String?>(null)

    /// The week being edited (null when composing a new one).
    var editingId by mutableStateOf<String?>(null)
        /**
         * Set only from inside the module; a null value marks a new week.
         */
        internal set
    // True once an opened week's server state has been applied; saving an
    // existing week is blocked until then.
    var editLoaded by mutableStateOf(false)

    // Parent fields; the public setters below mark the form dirty.
    private var titleField by mutableStateOf("")
    private var themeField by mutableStateOf("")
    private var introField by mutableStateOf("")
    private var weekStartField by mutableStateOf("")
    private var weekEndField by mutableStateOf("")
    /**
     * Internal, and writing it directly skips the flags the published setter raises.
     */
    internal var publishedField by mutableStateOf(false)
    internal var publishAtField by mutableStateOf<String?>(null)

    /**
     * The setter doesn't compare values, so assigning the same text again still sets dirty.
     */
    var title: String
        get() = titleField
        set(value) { titleField = value; dirty = true }
    var theme: String
        get() = themeField
        set(value) { themeField = value; dirty = true }
    var intro: String
        get() = introField
        set(value) { introField = value; dirty = true }
    var weekStart: String
        get() = weekStartField
        set(value) { weekStartField = value; dirty = true }
    var weekEnd: String
        get() = weekEndField
        set(value) { weekEndField = value; dirty = true }

    /**
     * Besides dirty, this setter and the publishAt setter also set publishTouched.
     */
    var published: Boolean
        get() = publishedField
        set(value) { publishedField = value; dirty = true; publishTouched = true }
    var publishAt: String?
        get() = publishAtField
        set(value) { publishAtField = value; dirty = true; publishTouched = true }

    /**
     * Always replaced as a whole new list, never changed in place, so Compose sees each edit as a
     * new state value.
     */
    var activities by mutableStateOf<List<ManageOutlookActivityDto>>(emptyList())
        private set
    var notices by mutableStateOf<List<ManageOutlookNoticeDto>>(emptyList())
        private set
    /** Read-only; not part of the save request. */
    var servicesCount by mutableStateOf(0)
        private set

    /**
     * Set true by save before the request is launched; while it stays true, save returns at once.
     * Nothing in this class's public methods sets it back.
     */
    var saving by mutableStateOf(false)
        internal set
    /** Error shown on the edit pane when a save is refused or fails. */
    var editError by mutableStateOf<String?>(null)
    /** Error shown on the edit pane when a week couldn't be opened. */
    var loadError by mutableStateOf<String?>(null)

    fun load(): Job = holder.load()
    fun refresh(): Job = holder.refresh()

    /** Switches to a blank edit form for [uuid] right away, then fills it
     *  from the server once the detail request lands. */
    fun open(uuid: String) {
        // Every field is cleared before the detail arrives, so nothing from a previously opened
        // week can show or be saved under this uuid.
        editingId = uuid
        editError = null
        loadError = null
        pane = ManageViewMode.Edit
        dirty = false
        publishTouched = false
        // With editLoaded false, save refuses to run for this week until apply has run.
        editLoaded = false
        titleField = ""; themeField = ""; introField = ""
        weekStartField = ""; weekEndField = ""
        publishedField = false; publishAtField = null
        activities = emptyList(); notices = emptyList(); servicesCount = 0
        // The old job is cancelled before the new one starts, so a slow detail for a previous week
        // can't land on this form.
        detailJob?.cancel()
        detailJob = viewModelScope.launch { ObserveDetail(this@ManageOutlookViewModel, uuid)() }
    }

    fun startNew() {
        // with(MONDAY) picks the Monday of the same Monday-to-Sunday week: a Wednesday goes back
        // two days, a Sunday back six, and a Monday stays put. The end date is that Monday plus
        // six days, the Sunday.
        val today = LocalDate.now()
        val monday = today.with(DayOfWeek.MONDAY)
        detailJob?.cancel()
        // A null editingId makes save skip the editLoaded check, so editLoaded is not reset here.
        editingId = null
        titleField = "Weekly Outlook"; themeField = ""; introField = ""
        weekStartField = monday.toString(); weekEndField = monday.plusDays(6).toString()
        publishedField = false; publishAtField = null
        activities = emptyList(); notices = emptyList(); servicesCount = 0
        editError = null
        loadError = null
        dirty = false
        publishTouched = false
        pane = ManageViewMode.Edit
    }

    /** Leaves the edit pane for the week list and reloads it. */
    fun backToList() {
        // Cancelling first stops a detail load still in flight from filling the form after the
        // user has left it.
        detailJob?.cancel()
        pane = ManageViewMode.List
        load()
    }

    /**
     * Writes the backing fields directly, so filling the form doesn't count as an edit; null text
     * becomes an empty string, and dirty and publishTouched end up cleared.
     */
    internal fun apply(d: ManageOutlookDetailDto) {
        titleField = d.title ?: ""
        themeField = d.theme ?: ""
        introField = d.intro ?: ""
        weekStartField = d.weekStartDate ?: ""
        weekEndField = d.weekEndDate ?: ""
        publishedField = d.isPublished
        publishAtField = d.publishedAt
        activities = d.activities
        notices = d.announcements
        servicesCount = d.servicesCount
        dirty = false
        publishTouched = false
        // This is what unlocks save for an opened week.
        editLoaded = true
        loadError = null
    }

    /** Writes the changed week list to the cache, then applies it to the holder. */
    internal suspend fun editWeeks(change: (List<ManageOutlookSummaryDto>) -> List<ManageOutlookSummaryDto>) {
        // change is called here on the current weeks for the cache write and is also handed to
        // holder.mutate, so it should depend only on the list it receives.
        cache.write(WEEKS_KEY, WEEKS_SERIALIZER, change(weeks))
        holder.mutate(change)
    }

    fun addActivity() {
        // Every new activity starts on day 1, whatever the list length.
        activities = activities + ManageOutlookActivityDto(dayOfWeek = 1)
        dirty = true
    }

    fun editActivity(i: Int, change: (ManageOutlookActivityDto) -> ManageOutlookActivityDto) {
        // An index past either end returns without touching the list or dirty: i = 3 on a
        // three-item list does nothing.
        val item = activities.getOrNull(i) ?: return
        activities = activities.toMutableList().also { it[i] = change(item) }
        dirty = true
    }

    fun removeActivity(i: Int) {
        // Unlike editActivity, an index past either end still sets dirty while the list keeps
        // every item: removing index 5 from three items leaves the same three.
        activities = activities.filterIndexed { idx, _ -> idx != i }
        dirty = true
    }

    fun addNotice() {
        notices = notices + ManageOutlookNoticeDto()
        dirty = true
    }

    fun editNotice(i: Int, change: (ManageOutlookNoticeDto) -> ManageOutlookNoticeDto) {
        // Same index rule as editActivity.
        val item = notices.getOrNull(i) ?: return
        notices = notices.toMutableList().also { it[i] = change(item) }
        dirty = true
    }

    fun removeNotice(i: Int) {
        // Same as removeActivity, including raising dirty on an index past either end.
        notices = notices.filterIndexed { idx, _ -> idx != i }
        dirty = true
    }

    fun save(onDone: () -> Unit) {
        if (saving) return    // absorbs repeated taps
        // Never let a replacement payload leave the device for a week
        // this screen has not actually loaded.
        if (editingId != null && !editLoaded) {
            // Only a week with an editingId needs a load first; a new week has nothing on the
            // server that could be overwritten.
            editError = "This week hasn't been opened on this phone yet — reconnect and open it once before saving, so your changes don't replace it."
            return
        }
        // Whitespace-only values count as blank, so a title of "  " is refused; the week end may
        // be empty and is sent as null.
        if (title.isBlank() || weekStart.isBlank()) {
            editError = "A title and a week-start date are required."; return
        }
        saving = true
        editError = null
        // Text is trimmed, and optional fields are sent as null when blank; publishAt is passed
        // as-is. Activities without a title are dropped, and a notice stays if it has a heading or
        // a body: with activities titled "Choir" and "  ", only "Choir" is sent.
        val req = ManageOutlookRequest(
            title = title.trim(),
            theme = theme.trim().ifBlank { null },
            intro = intro.trim().ifBlank { null },
            weekStartDate = weekStart.trim(),
            weekEndDate = weekEnd.trim().ifBlank { null },
            isPublished = published,
            publishedAt = publishAt,
            activities = activities.filter { !it.title.isNullOrBlank() },
            announcements = notices.filter { !it.heading.isNullOrBlank() || !it.body.isNullOrBlank() },
        )
        // The request is built before the launch, so edits made while it is in flight don't change
        // what is sent.
        viewModelScope.launch { SaveWeekCoroutine(this@ManageOutlookViewModel, req, onDone)() }
    }

    /** The save's first built form, before SaveWeekCoroutine; unused. */
    private fun saveInPlace(req: ManageOutlookRequest, onDone: () -> Unit) {
        // An existing week is updated and a new one is created.
        viewModelScope.launch {
            repo.save(editingId, req).map { d -> ManageOutlookSummaryDto(d.data.id, d.data.title, d.data.theme, d.data.weekStartDate, d.data.weekEndDate, d.data.isPublished, d.data.publishedAt, d.data.activities.size, d.data.announcements.size) }.fold(
                onSuccess = {
                    dirty = false
                    publishTouched = false
                    editWeeks { list ->
                        when {
                            editingId == null ->
                                listOf(it) + list.filterNot { w -> w.id == it.id }
                            list.any { w -> w.id == it.id } ->
                                list.map { w -> if (w.id == it.id) it else w }
                            else -> list
                        }
                    }
                    onDone()
                },
                onFailure = { editError = if (it is OfflineError) OFFLINE_SAVE else it.message },
            )
            saving = false
        }
    }

    fun togglePublish(uuid: String) {
        // Each call launches a new coroutine; nothing here checks whether a toggle is already
        // running.
        viewModelScope.launch { TogglePublishCoroutine(this@ManageOutlookViewModel, uuid)() }
    }

    /** The switch's first built form, before TogglePublishCoroutine; unused. */
    private fun togglePublishInPlace(uuid: String) {
        viewModelScope.launch {
            repo.togglePublish(uuid).map { it.isPublished }.fold(
                onSuccess = { new ->
                    editWeeks { list -> list.map { w -> if (w.id == uuid) w.copy(isPublished = new) else w } }
                    notice = if (new) "Published." else "Unpublished."
                },
                onFailure = { error = if (it is OfflineError) OFFLINE_SHEET else it.message },
            )
        }
    }

    fun delete(uuid: String) {
        viewModelScope.launch {
            // On success the week is removed from both the cache and the list through editWeeks.
            // On failure the message goes to error, with OFFLINE_SHEET for an OfflineError. The
            // pane and the form stay as they are either way.
            repo.delete(uuid).fold(
                onSuccess = {
                    editWeeks { list -> list.filterNot { w -> w.id == uuid } }
                    notice = "Deleted."
                },
                onFailure = { error = if (it is OfflineError) OFFLINE_SHEET else it.message },
            )
        }
    }

    private companion object {
        /**
         * The same key names the holder's cache entry and the direct write in editWeeks, so both
         * work on one stored list.
         */
        const val WEEKS_KEY = "outlook:admin_weeks"
        val WEEKS_SERIALIZER = ListSerializer(ManageOutlookSummaryDto.serializer())

        /**
         * Shown when a delete from the list fails with an OfflineError.
         */
        const val OFFLINE_SHEET =
            "Not available offline yet — open this once while online to save it."
        const val OFFLINE_SAVE =
            "You're offline, so this week can't be saved yet. Stay on this screen — nothing you've typed is lost — and tap Save week again once you're back on a connection."
    }
}

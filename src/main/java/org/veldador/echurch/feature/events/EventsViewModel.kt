package org.veldador.echurch.feature.events

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.EventDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.PublicHomeResponse
import org.veldador.echurch.core.network.SlideDto
import org.veldador.echurch.core.network.Success
import java.time.LocalDateTime

/** @param repo events api. */
class EventsViewModel(
    private val repo: EventsRepository,
    cache: JsonCacheStore,
    session: AuthRepository,
) : ViewModel() {
    /**
     * This label and showingPast are set from the scope the server reports on each successful list
     * load.
     */
    var sectionLabel: String by mutableStateOf("Upcoming events")
        private set

    var showingPast: Boolean by mutableStateOf(false)
        private set

    // Slides are only loaded when the session has a church.
    private val churchId: Int? = session.getChurch()?.churchId

    val origin: String = session.serverUrl

    var slides: List<SlideDto> by mutableStateOf(emptyList())
        private set

    private val holder = CachedListState<EventDto>(
        viewModelScope,
        cache,
        "events",
        ListSerializer(EventDto.serializer()),
        {
            // Filtering and sorting run before the result is returned, so a Success holds only the
            // kept rows, already sorted.
            when (val k1 = repo.list()) {
                is Success -> {
                    // Server reports which scope it actually used.
                    val actualScope = k1.data.meta.actualScope
                    sectionLabel = if (actualScope == "past") "Recently ended" else "Upcoming events"
                    showingPast = actualScope == "past"
                    // Drop events that have fully ended (endsAt passed;
                    // null end → startsAt).
                    val kept = dropFinished(k1.data.data, actualScope, LocalDateTime.now())
                    // Newest first for past/all, chronological otherwise.
                    Success(chronological(kept, actualScope))
                }

                is Failure -> k1
            }
        },
    )

    val events: List<EventDto> get() = holder.items
    val loading: Boolean get() = holder.loading
    val error: String? get() = holder.error
    fun load() = holder.load()

    init {
        // Loads once on construction. load() runs the same fetch again.
        holder.load()
        loadSlides()
    }

    /** Best-effort: a failed slides fetch leaves the slides unchanged. */
    private fun loadSlides() = viewModelScope.launch {
        // Without a church id no request is made and slides stay empty.
        val id = churchId ?: return@launch
        (repo.slides(id) as? Success<PublicHomeResponse>)?.let { slides = it.data.slides }
    }

    var selected: EventDto? by mutableStateOf(null)
        private set

    var rsvpError: String? by mutableStateOf(null)
        private set

    // Id of the event whose planning sheet is open.
    var planningEventId: String? by mutableStateOf(null)
        private set

    fun openPlanning() {
        // Null when no event is selected, which leaves no planning sheet open.
        planningEventId = selected?.id
    }

    fun closePlanning() {
        planningEventId = null
    }

    // Outlook id requested for opening; empty when the event has none.
    var outlookRequest: String? by mutableStateOf(null)
        private set

    fun closeOutlook() {
        outlookRequest = null
    }

    /** Outlook rows request their outlook id; other rows open the detail. */
    fun open(event: EventDto) {
        if (event.isOutlook) {
            // A blank or missing outlookId becomes "", so a request is still signalled. Null means
            // no request.
            outlookRequest = event.outlookId?.takeUnless(String::isBlank)
                ?: ""
            return
        }
        // Show the list row at once, then replace it with the fetched
        // detail when that succeeds.
        viewModelScope.launch {
            // Set inside the coroutine, so the row shows once the launch runs. A failed detail
            // fetch keeps the row.
            selected = event
            // Clears an RSVP error left by a previously selected event.
            rsvpError = null
            (repo.detail(event.id) as? Success<EventDto>)?.let {
                if (selected === event) selected = it.data
            }
        }
    }

    /** Clears the selected event and its RSVP error. */
    fun close() {
        selected = null
        rsvpError = null
    }

    fun rsvp(response: String) {
        // Without a selected event this does nothing. dto is captured now, so a later close does
        // not change which event is answered.
        val dto = selected ?: return
        viewModelScope.launch {
            // On failure only rsvpError changes. selected and the list stay as they were.
            when (val k1 = repo.rsvp(dto.id, response)) {
                is Success -> {
                    selected = k1.data
                    // Patches the list row too, so it shows the new answer without a reload.
                    holder.mutate { list -> applyRsvpToEvents(k1, list) }
                }

                is Failure -> rsvpError = k1.error.message
            }
        }
    }
}

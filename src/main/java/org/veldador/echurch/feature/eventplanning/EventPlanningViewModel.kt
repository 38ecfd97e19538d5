package org.veldador.echurch.feature.eventplanning

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.EventPlanningDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Forbidden
import org.veldador.echurch.core.network.NetworkResult
import org.veldador.echurch.core.network.PlanningTotalsDto
import org.veldador.echurch.core.network.Success

/**
 * Holds the planning board for one event and turns each UI gesture into a
 * repository mutation. Toggle and delete gestures also carry a transform that
 * is laid over the current [board] while the mutation runs.
 *
 * When access to the event is lost, [denyAccess] clears the board and parks the
 * model in [EventPlanningLoadState.Forbidden].
 */
class EventPlanningViewModel(
    internal val repo: EventPlanningRepository,
) : androidx.lifecycle.ViewModel() {

    /** The event this model is bound to; the guard for every action below. */
    private var eventId: String? = null

    /**
     * Starts as Loading; moves to Ready on a board, Error on a blocking read failure and Forbidden
     * once access is lost.
     */
    var state by mutableStateOf<EventPlanningLoadState>(EventPlanningLoadState.Loading)
        internal set

    /** The rendered board, or null while nothing is loaded. */
    var board by mutableStateOf<EventPlanningDto?>(null)
        internal set

    /** The blocking load error, if any. */
    var errorMessage by mutableStateOf<String?>(null)
        internal set

    /** A failed inline mutation, shown as a dismissible message; never blocks the board. */
    var actionError by mutableStateOf<String?>(null)
        internal set

    /** True while a mutation or refresh is in flight. */
    var busy by mutableStateOf(false)
        internal set

    /**
     * The live read for the bound event. Each call to watch replaces it, so two reads never run
     * side by side.
     */
    private var boardJob: Job? = null

    /**
     * (Re)binds the model to [id] and starts observing. Binding to a different
     * event clears the board and goes back to loading.
     */
    fun load(id: String) {
        // Only a change of event drops the board; reloading the same id keeps it on screen while
        // the new read starts.
        if (this.eventId != id) {
            board = null
            state = EventPlanningLoadState.Loading
        }
        this.eventId = id
        errorMessage = null
        actionError = null
        // watch cancels the previous read, so calling load repeatedly never stacks collectors.
        watch(id)
    }

    /** Retry after a blocking error: drop it and re-arm the live read. */
    fun retry() {
        val id = eventId ?: return
        // With a board already shown the state is left alone, so the screen does not flash back to
        // loading.
        if (board == null) state = EventPlanningLoadState.Loading
        errorMessage = null
        watch(id)
    }

    /** Manual refresh against the server; ignored while busy. */
    fun refresh() {
        val id = eventId ?: return
        if (busy) return
        // Set before launching, so a second tap arriving right after this one sees busy and is
        // dropped.
        busy = true
        viewModelScope.launch {
            ReloadBoardAction(this@EventPlanningViewModel, id).run()
        }
    }

    // ---- Mutations. Each needs a bound event; adds ignore blank text. ----

    fun toggleTask(taskUuid: String) {
        val id = eventId ?: return
        // The transform changes the board before the request; the board reloaded after it replaces
        // it.
        mutate({ planningToggleTask(taskUuid, it) }) {
            repo.toggleTask(id, taskUuid)
        }
    }

    fun addTask(title: String, assigneeId: Int?, dueDate: String?) {
        val id = eventId ?: return
        // Blank titles return here without touching busy or actionError.
        if (title.isBlank()) return
        mutate { AddTaskCoroutine(repo, id, title, assigneeId, dueDate)() }
    }

    fun deleteTask(taskUuid: String) {
        val id = eventId ?: return
        mutate({ planningDeleteTask(taskUuid, it) }) {
            repo.deleteTask(id, taskUuid)
        }
    }

    fun addVolunteer(role: String, userId: Int?) {
        val id = eventId ?: return
        if (role.isBlank()) return
        mutate { AddVolunteerCoroutine(repo, id, role, userId)() }
    }

    fun deleteVolunteer(volunteerId: Int) {
        val id = eventId ?: return
        mutate({ planningDeleteVolunteer(volunteerId, it) }) {
            repo.deleteVolunteer(id, volunteerId)
        }
    }

    fun addBudget(label: String, estimated: Double?, actual: Double?) {
        val id = eventId ?: return
        if (label.isBlank()) return
        mutate { AddBudgetCoroutine(repo, id, label, estimated, actual)() }
    }

    fun deleteBudget(budgetId: Int) {
        val id = eventId ?: return
        mutate({ planningDeleteBudget(budgetId, it) }) {
            repo.deleteBudget(id, budgetId)
        }
    }

    /** Clears the [actionError] message. */
    fun dismissActionError() {
        actionError = null
    }

    /**
     * Kicks off the per-event observation, cancelling any previous one. A read
     * that emits a forbidden error triggers [denyAccess]; a failing read while
     * we already hold a board is ignored so what's on screen stays.
     */
    private fun watch(eventId: String) {
        boardJob?.cancel()
        boardJob = viewModelScope.launch {
            // A cached access-revoked marker shows the no-access message, offline too.
            ObserveBoardAction(this@EventPlanningViewModel, eventId).run()
        }
    }

    /** The first collector: it took the access-revoked marker for an empty board; [BoardStateCollector] is used. */
    private fun watchInPlace(eventId: String) {
        boardJob?.cancel()
        boardJob = viewModelScope.launch {
            repo.observe(eventId, ::noteAccess).collect { next ->
                when (next) {
                    is SuccessResult -> {
                        board = next.data
                        state = EventPlanningLoadState.Ready
                        errorMessage = null
                    }
                    is ErrorResult -> {
                        // Forbidden is handled even when a board is on screen, unlike every other
                        // failure.
                        if (next.error is Forbidden) {
                            denyAccess()
                            // This only skips the current emission; the collector keeps running,
                            // so a later success restores the board and Ready.
                            return@collect
                        }
                        if (board != null) {
                            // Keep showing the last good board; stay interactive.
                        } else {
                            errorMessage = next.error.message
                            state = EventPlanningLoadState.Error
                        }
                    }
                    DataIdle -> Unit
                }
            }
        }
    }

    /**
     * Marks the model busy and runs [action] in the background, laying [transform]
     * over the current board first; the board is then reloaded. Does nothing while no event is bound.
     */
    private fun mutate(
        transform: ((EventPlanningDto) -> EventPlanningDto)? = null,
        action: suspend () -> NetworkResult<*>,
    ) {
        val id = eventId ?: return
        // Set synchronously, so a caller reading busy right after this call already sees true.
        busy = true
        actionError = null
        viewModelScope.launch {
            try {
                if (transform != null) {
                    // With no board loaded the transform is skipped, but the action still runs.
                    board?.let { board = transform(it) }
                }
                MutateBoardAction(this@EventPlanningViewModel, id, action, null).run(this)
            } finally {
                // Runs even if action throws or the coroutine is cancelled, so busy cannot stay
                // stuck on.
                busy = false
            }
        }
    }

    /** Inspects each fetch result of the live read for lost or regained access. */
    internal fun noteAccess(result: NetworkResult<*>) {
        // Fetches are checked for Forbidden even when a cached board is shown.
        if (result is Failure && result.error is Forbidden) {
            denyAccess()
        } else if (result is Success && state == EventPlanningLoadState.Forbidden) {
            // A retry recovered the assignment.
            state = EventPlanningLoadState.Ready
        }
    }

    /**
     * The caller lost access to this event: park the screen in
     * [EventPlanningLoadState.Forbidden], clear the on-screen board and let the
     * repository forget the event.
     */
    internal fun denyAccess() {
        state = EventPlanningLoadState.Forbidden
        board = null
        // The board is cleared even with no bound event; only the repository call needs the id.
        val id = eventId ?: return
        viewModelScope.launch {
            // Launched separately, so denyAccess returns without waiting for the repository.
            repo.forget(id)
        }
    }

    /**
     * Board transforms that return a changed copy and leave the given board as it is.
     */
    private companion object {
        /** Flips a task's done flag in the local board. */
        fun planningToggleTask(taskUuid: String, b: EventPlanningDto): EventPlanningDto =
            b.copy(
                tasks = b.tasks.map { t -> if (t.id == taskUuid) t.copy(isDone = !t.isDone) else t },
            )

        /**
         * An id that matches nothing leaves the task list unchanged, with no error.
         */
        fun planningDeleteTask(taskUuid: String, b: EventPlanningDto): EventPlanningDto =
            b.copy(tasks = b.tasks.filterNot { it.id == taskUuid })

        fun planningDeleteVolunteer(volunteerId: Int, b: EventPlanningDto): EventPlanningDto =
            b.copy(volunteers = b.volunteers.filterNot { it.id == volunteerId })

        /** Removes a budget line and recomputes the totals from the remaining lines. */
        fun planningDeleteBudget(budgetId: Int, b: EventPlanningDto): EventPlanningDto {
            // Example: estimates 100.0 and 50.0, actuals 80.0 and 20.0; deleting the second line
            // leaves totals of 100.0 and 80.0.
            val next = b.budget.filterNot { it.id == budgetId }
            return b.copy(
                budget = next,
                totals = PlanningTotalsDto(
                    estimated = next.sumOf { it.estimated },
                    actual = next.sumOf { it.actual },
                ),
            )
        }
    }
}

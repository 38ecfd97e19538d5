/*
 * Holds one election ballot's screen state as Compose snapshot state. load fetches the ballot by
 * uuid and copies the response's data and meta into the fields. toggle edits selection under the
 * ballot's type and maxSelections. submit sends the selection and replaces the ballot with the
 * server's reply. toggle and submit do nothing until load has stored a ballot.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.ElectionBallotDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

/**
 * Loads one election's ballot, tracks the picked candidates and casts the vote.
 *
 * [canVote] and [blockedReason] mirror the meta of the server's ballot response.
 */
class BallotViewModel(private val repo: DirectoryRepository) : ViewModel() {
    var ballot by mutableStateOf<ElectionBallotDto?>(null)
        private set
    var canVote by mutableStateOf(false)
        private set
    var blockedReason by mutableStateOf<String?>(null)
        private set
    var loading by mutableStateOf(false)
        private set
    var error by mutableStateOf<String?>(null)
        private set

    val selection = mutableStateListOf<Int>()
    var submitting by mutableStateOf(false)
        private set
    var submitError by mutableStateOf<String?>(null)
        private set
    var justVoted by mutableStateOf(false)
        private set

    /**
     * Clears errors, justVoted and selection before fetching. On failure, the previous ballot,
     * canVote and blockedReason keep their values.
     */
    fun load(uuid: String) {
        loading = true
        error = null
        submitError = null
        justVoted = false
        selection.clear()
        viewModelScope.launch {
            when (val res = repo.ballot(uuid)) {
                is Success -> {
                    ballot = res.data.data
                    canVote = res.data.meta.canVote
                    blockedReason = res.data.meta.reason
                }
                is Failure -> error = res.error.message
            }
            // Runs after either branch, so loading ends on success and on failure alike.
            loading = false
        }
    }

    fun toggle(candidateId: Int) {
        // Any new pick clears an earlier limit or cast message.
        submitError = null
        val ballot = ballot ?: return
        // Any type other than "multiple_choice" behaves as single choice. Picking replaces the
        // selection, and picking the same id again keeps it, so nothing is deselected.
        if (ballot.type != "multiple_choice") {
            selection.clear()
            selection.add(candidateId)
            return
        }
        when {
            candidateId in selection -> selection.remove(candidateId)
            // With maxSelections 2 and ids 3 and 5 picked, toggling 7 leaves the selection as it
            // is and sets the message, while toggling 5 removes it.
            selection.size >= ballot.maxSelections ->
                submitError = "You can pick up to ${ballot.maxSelections}."
            else -> selection.add(candidateId)
        }
    }

    fun submit() {
        val ballot = ballot ?: return
        // If the ballot has no id, submit returns without setting submitting or any message.
        val id = ballot.id ?: return
        if (selection.isEmpty()) {
            submitError = "Pick a candidate first."
            return
        }
        submitting = true
        submitError = null
        viewModelScope.launch {
            // toList copies the ids, so toggles made during the request don't change what is sent.
            when (val res = repo.castVote(id, selection.toList())) {
                is Success -> {
                    this@BallotViewModel.ballot = res.data.data
                    // The reply's canVote decides whether BallotContent keeps showing the cast
                    // button.
                    canVote = res.data.meta.canVote
                    blockedReason = res.data.meta.reason
                    selection.clear()
                    justVoted = true
                }
                is Failure -> submitError = res.error.message
            }
            // This is reset after both outcomes, so the button is enabled again after a failure.
            submitting = false
        }
    }

    /** Whether the candidate is currently picked. */
    fun isPicked(candidateId: Int): Boolean = candidateId in selection
}

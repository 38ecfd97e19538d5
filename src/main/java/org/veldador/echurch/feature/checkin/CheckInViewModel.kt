/*
 * Holds the check-in state in Compose state and moves it from idle to scanning, submitting, and
 * then an outcome or error. onScanned sets submitting right away, then launches the repository
 * call and maps the event it returns to the next state.
 */
package org.veldador.echurch.feature.checkin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.launch

/** Drives the check-in flow (scan → submit → outcome). */
class CheckInViewModel(
    private val repo: CheckInRepository,
) : ViewModel() {
    /**
     * Structural equality means that assigning an equal state, such as the same data class with
     * the same message, does not notify readers.
     */
    private val stateDelegate: MutableState<CheckInState> = mutableStateOf(IdleState, structuralEqualityPolicy())

    /** The current check-in flow state. */
    var state: CheckInState
        get() = stateDelegate.value as CheckInState
        private set(value) {
            stateDelegate.value = value
        }

    fun cancel() { state = IdleState }
    fun dismiss() { state = IdleState }

    /** The user opened the scanner. */
    fun startScan() { state = ScanningState }

    /** A code was scanned. */
    fun onScanned(raw: String) {
        // Set before launching, so the UI shows progress while the repository call suspends.
        state = SubmittingState
        viewModelScope.launch {
            // Success maps to queued=false and Queued maps to queued=true, so both end up in
            // CheckInOutcome.
            state = when (val ev = repo.checkIn(raw)) {
                is CheckInSuccess -> CheckInOutcome(ev.message, false)
                is CheckInQueued -> CheckInOutcome(ev.message, true)
                is CheckInFailed -> CheckInError(ev.message)
            }
        }
    }
}

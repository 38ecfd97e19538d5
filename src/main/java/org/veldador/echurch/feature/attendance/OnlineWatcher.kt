/*
 * Each time the online flow emits true, reads the current divergence once and may set vm.issue;
 * false emissions, a null divergence and an ActionIssue divergence write nothing.
 */
package org.veldador.echurch.feature.attendance

/**
 * Collects the connectivity state of the view model and, each time the phone is online, turns a
 * pending divergence into an issue for the screen.
 */
class OnlineWatcher(private val vm: AttendanceViewModel) {
    suspend fun watch() {
        // collect suspends while the flow is active, so watch runs until that flow ends or is
        // cancelled.
        vm.connectivity.online.collect { online ->
            if (!online) return@collect

            // Read only on an online emission, so a divergence raised while already online waits
            // for the next one.
            val d = vm.divergence.value

            if (d is DivergenceClaim) {
                // Trimmed so a scope of only spaces, such as "  ", counts as empty and gets the
                // prompt instead of recover.
                val scope = d.scope.text.trim()
                vm.issue = when {
                    scope.isEmpty() -> ActionIssue("Name the group whose register it is, before you move it.")
                    else -> d.recover(scope)
                }
                return@collect
            }

            if (d is ActionIssue) return@collect

            if (d == null) return@collect

            // A when without else compiles only if these four cases cover every remaining
            // divergence type.
            vm.issue = when (d) {
                is DraftWasRefused -> ActionIssue(
                    "The server could not accept your register for ${d.subject} (${d.reason}), so it was NOT saved. Change what is wrong and try again, or discard the draft."
                )

                is SameScopeConflict -> ActionIssue(
                    "Another register for ${d.subject} was already saved from this phone. Your draft has not been sent, on purpose. Open the books and answer the message it left there — it is the same question."
                )

                is SessionWasTombstoned -> ActionIssue(
                    "Another register for ${d.subject} was saved on the web. Your draft has not been sent, on purpose, in case you were updating THAT register rather than adding a second one. Open the books and answer the message it left there."
                )

                is DraftSaveInterrupted -> ActionIssue(
                    "Your register could NOT be saved just now — it is still on this phone, untouched. Saved marks ON THE SERVER are entirely unaffected."
                )
            }
        }
    }
}

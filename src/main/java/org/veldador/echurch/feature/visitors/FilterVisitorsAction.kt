/*
 * Loads the rows for one status through the view model's repository and writes either the rows or
 * an offline flag back to it.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

/** Reloads the rows for [status]; marks the filter offline on failure. */
class FilterVisitorsAction(
    private val vm: VisitorListViewModel,
    private val status: String,
) {
    suspend operator fun invoke() {
        val v = vm
        when (val r = v.repo.list(status)) {
            is Success -> v.filteredRows = r.data
            is Failure -> {
                v.noteAccess(r)
                v.filterOffline = true
            }}
        // Reset after either outcome, so filtering always ends.
        v.filtering = false
    }
}

package org.veldador.echurch.feature.directory

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

/** Runs one backend member search. The query-changed guard keeps a slow
 *  response from clobbering results the user has since moved past. */
class RunMemberSearch(private val viewModel: DirectoryViewModel2, private val q: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.repo.members(q)
        // A newer keystroke has moved the query on — drop this response.
        if (viewModel.query.trim() != q) return@invoke
        when (result) {
            is Success -> viewModel.serverMatches = result.data
            is Failure -> {
                // Clearing server matches leaves the saved-list matches as the only results.
                viewModel.serverMatches = null
                viewModel.searchNotice = "${result.error.message} Showing matches from your saved list."
            }
        }
        // This runs only when the response still matches the current query. Otherwise the
        // searching flag is left for the newer search to clear.
        viewModel.searching = false
    }
}

/*
 * Renders the elections tab body as a callable object inside a column scope. It reads the loading,
 * refreshing, error and empty flags from ElectionsViewModel. It then hands them to StateContainer
 * along with an empty-list message and a refresh retry. When there is content, a padded, spaced
 * LazyColumn shows it, and buildElections fills in the rows.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ElectionDto

internal class DirectoryScaffoldContent(
    private val  vm: ElectionsViewModel,
    private val onOpen: (ElectionDto) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val loading = vm.loading
        val refreshing = vm.refreshing
        val error = vm.error
        val empty = vm.elections.isEmpty()
        // StateContainer decides between the loading, error, empty and list states. Its retry
        // action calls vm.refresh().
        scope.StateContainer(loading, refreshing, error, empty,"No elections to show.",
            {vm.refresh()}) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        16.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The rows come from buildElections, which receives this list scope so it can
                    // add the items.
                    buildElections(vm, onOpen, this)
                }
            }
    }
}

package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Render the search box, the optional search notice and the loading / error / empty /
 * cached-results directory states from [vm], stacked in the caller's column.
 *
 * @param vm The [DirectoryViewModel2] holding the query, member rows and load state.
 * @param onMemberClick Forwarded to the member list; runs when a visible row is tapped.
 */
@Composable
fun ColumnScope.DirectoryBody(vm: DirectoryViewModel2, onMemberClick: (String) -> Unit) {
    val query = vm.query
    OutlinedTextField(
        value = query,
        onValueChange = vm::onQueryChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        placeholder = { Text("Search members") },
        // SearchBarContent: a spinner while a search runs, else the Search button that runs one.
        trailingIcon = {
            if (vm.searching) {
                CircularProgressIndicator(Modifier.padding(14.dp).size(20.dp), strokeWidth = 2.dp)
            } else {
                IconButton(onClick = vm::search) { Icon(Icons.Filled.Search, contentDescription = "Search") }
            }
        },
        singleLine = true,
    )
    // The notice row appears only when a notice is set, so no space is held for it otherwise.
    vm.searchNotice?.let { notice ->
        Text(
            notice,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }
    // The empty text quotes the query only when it has non-space characters; a query of "  " gives
    // "No members found.".
    StateContainer(
        loading = vm.loading,
        refreshing = vm.refreshing,
        error = vm.error,
        empty = vm.members.isEmpty(),
        emptyText = if (vm.query.isNotBlank()) "No members match “${vm.query}”." else "No members found.",
        onRetry = { vm.refresh() },
        showContent = vm.hasCachedRows,
        content = { MemberDirectoryContent(vm, onMemberClick) },
    )
}

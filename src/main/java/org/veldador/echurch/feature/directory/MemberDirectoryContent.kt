/*
 * Shows the view model's members in a padded, evenly spaced `LazyColumn`, with each row built by
 * `MemberItemContent`.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun MemberDirectoryContent(
    viewModel: DirectoryViewModel2,
    onMemberClick: (String) -> Unit,
) {
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        populateLazyColumn(viewModel, onMemberClick, this)
    }
}

private fun populateLazyColumn(
    viewModel: DirectoryViewModel2,
    onMemberClick: (String) -> Unit,
    scope: LazyListScope,
) {
    // The members list is read once here, and the count, the content type and the row builder all
    // index into this same list, so they agree on its size.
    val items = viewModel.members
    // With `key = null`, rows are keyed by position; `NullContentTypeLambda` returns null for
    // every member, so all rows share one content type.
    scope.items(
        count = items.size,
        key = null,
        contentType = ContentTypeAtLambda(NullContentTypeLambda, items),
    ) { MemberItemContent(items, it, onMemberClick) }
}

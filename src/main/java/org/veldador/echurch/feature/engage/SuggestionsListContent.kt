/*
 * Lists the view model's suggestions in a padded, evenly spaced lazy column, with one full-width
 * card per item.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SuggestionsListContent(vm: SuggestionsViewModel) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val all = vm.items
        // Items are identified by index only, with no keys or content types, and each one indexes
        // into the list read above.
        items(all.size) { SuggestionItemContent(all[it]) }
    }
}

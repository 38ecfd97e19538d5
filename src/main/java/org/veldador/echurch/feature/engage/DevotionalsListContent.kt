/*
 * Lays out the loaded devotionals as a padded, evenly spaced lazy column of cards, each wired to
 * one shared selection state.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.DevotionalDayDto

@Composable
fun DevotionalsListContent(vm: DevotionalsViewModel, selected: MutableState<DevotionalDayDto?>) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val all = vm.items
        // Each item is looked up by index in the list read above, and NullKeyProvider gives every
        // item the same null content type.
        items(all.size, contentType = ItemContentTypeSelector(NullKeyProvider, all)) { DevotionalCardContent(all[it], selected) }
    }
}

/*
 * Returns the prayer list as a full-size LazyColumn with 16dp padding and 12dp between rows, whose
 * rows come from buildLazyList reading vm.items.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun ListContainerContent(vm: PrayerViewModel): @Composable () -> Unit {
    return {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = { buildLazyList(vm) },
        )
    }
}

fun LazyListScope.buildLazyList(vm: PrayerViewModel) {
    // Count, content type and item content all index this one local list, so they agree on size
    // within a single build.
    val items = vm.items
    val contentType = ItemContentTypeMapper(NullContentType, items)
    val itemContent = PrayerItemContent(items, vm)
    // With a null key, rows are keyed by position. Inserting or removing a prayer moves remembered
    // row state onto other items, and every row shares the null content type.
    items(
        count = items.size,
        key = null as ((Int) -> Any)?,
        contentType = contentType,
        itemContent = itemContent
    )
}

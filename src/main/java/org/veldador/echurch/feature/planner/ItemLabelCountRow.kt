/*
 * Header row for a lazy list section. It shows a semibold title-style label, an 8dp gap, and then
 * a smaller muted count. The count comes from the view model's countFor for the given key.
 */
package org.veldador.echurch.feature.planner

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A section header showing [label] next to the number of tasks counted for [key]. */
@Composable
internal fun LazyItemScope.ItemLabelCountRow(
    label: String,
    vm: PlannerViewModel,
    key: String,
) {
    // Top padding separates each header from the content above, and vertical centering lines up
    // the two differently sized texts.
    Row(
        modifier = Modifier.padding(top = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // countFor is called during composition, so the number shown is whatever it returns when
        // this row composes.
        Text(
            text = vm.countFor(key).toString(),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

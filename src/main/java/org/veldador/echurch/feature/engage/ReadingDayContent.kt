/*
 * Shows one reading day as a vertically scrollable column, with a labelled passages block followed
 * by the reflection text. Either part is left out when its field is null.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ReadingDayDto

@Composable
internal fun ReadingDayContent(dto: ReadingDayDto) {
    // The column scrolls, so long reflection text stays reachable.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // The label, the passages and the 10dp spacer appear only together, and only when passages
        // is non-null.
        dto.passages?.let {
            Text(
                "Passages",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                it,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleSmall,
            )
            Spacer(Modifier.height(10.dp))
        }
        // The reflection has no label of its own and follows the spacer when passages exist.
        dto.reflection?.let {
            Text(
                it,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

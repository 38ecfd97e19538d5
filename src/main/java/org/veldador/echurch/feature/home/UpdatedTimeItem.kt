/*
 * Shows a small "Updated …" caption as a lazy-list item, formatting the timestamp with
 * relativeTime. Its color comes from the passed color scheme's onSurfaceVariant, while its text
 * style comes from MaterialTheme.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.designsystem.relativeTime

internal class UpdatedTimeItem(
    private val timestamp: Long,
    private val scheme: ColorScheme,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // This is recomputed from the fixed timestamp on each recomposition, so the relative text
        // only changes when this item recomposes.
        val updatedAt = relativeTime(timestamp)
        Text(
            "Updated $updatedAt",
            color = scheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

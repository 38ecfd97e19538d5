/*
 * Renders one filter chip per AppearanceMode entry in a spaced row, then a muted note beneath it.
 * Each chip is marked selected by comparing its mode with ThemeModeStore.mode at composition time,
 * and tapping a chip passes that mode to ThemeModeStore.set through selectMode.
 */
package org.veldador.echurch.feature.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppearanceMode
import app.theme.ThemeModeStore

object AppearanceModeSection {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Entries come in declaration order, so the chip order follows the order of the
            // AppearanceMode constants, and each label is the constant's name exactly as written.
            AppearanceMode.entries.forEach { mode ->
                val selected = ThemeModeStore.mode == mode
                FilterChip(
                    selected = selected,
                    onClick = { selectMode(mode) },
                    label = { Text(mode.name) },
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(
            "The app opens in light mode unless you choose otherwise.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }

    /**
     * Every chip tap reaches the store through this one method.
     */
    private fun selectMode(mode: AppearanceMode) {
        ThemeModeStore.set(mode)
    }
}

/*
 * Draws an "Appearance" section inside a column: a header, a one-line hint, then a row of filter
 * chips with one chip per AppearanceMode entry, spaced 8dp apart. A chip is shown selected when
 * ThemeModeStore.mode equals its mode, and tapping it passes that mode to ThemeModeStore.set. The
 * chip label is the enum constant's name, unchanged.
 */
package org.veldador.echurch.feature.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.SectionHeader
import app.theme.AppearanceMode
import app.theme.ThemeModeStore

object AppearanceSectionContent {
    @Composable
    operator fun invoke(it: ColumnScope) {
        SectionHeader("Appearance")
        Text(
            text = "Choose how the app looks on this device.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val modes = AppearanceMode.entries
            for (mode in modes) {
                // remember(mode) keeps one click lambda per mode across recompositions, so each
                // chip gets the same onClick instance unless its mode changes.
                FilterChip(
                    selected = ThemeModeStore.mode == mode,
                    onClick = remember(mode) { { ThemeModeStore.set(mode) } },
                    label = { Text(mode.name) },
                )
            }
        }
    }
}

/*
 * Adds a bold white title taken from label and a dimmer subtitle chosen by showingPast. As a
 * ColumnScope extension it can only be called inside a Column, which stacks the two lines.
 */
package org.veldador.echurch.feature.events

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ColumnScope.EventHeaderContent(
    label: String,
    showingPast: Boolean,
) {
    val textStyles = MaterialTheme.typography
    Text(label, color = Color.White, style = textStyles.titleLarge, fontWeight = FontWeight.Bold)
    // At 0.85 alpha, the subtitle stays visually below the title.
    Text(
        if (showingPast) "A look back at what has just taken place" else "Tap an event to tell us you are coming",
        color = Color.White.copy(alpha = 0.85f),
        style = textStyles.bodySmall,
    )
}

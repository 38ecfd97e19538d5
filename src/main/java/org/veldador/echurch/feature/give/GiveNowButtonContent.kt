/*
 * Supplies give-now button row content as a single Text label, emphasised with bold weight and the
 * theme's titleMedium style.
 */
package org.veldador.echurch.feature.give

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable

val GiveNowButton: @Composable RowScope.() -> Unit = {
    Text("Give now", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

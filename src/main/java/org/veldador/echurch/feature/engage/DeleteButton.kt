/*
 * Draws the word Delete at labelSmall size in the theme's error color; it attaches no click
 * handling, so any action must come from the enclosing row.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.DeleteButton() {
    val textStyle = MaterialTheme.typography
    Text(text = "Delete", color = MaterialTheme.colorScheme.error, style = textStyle.labelSmall)
}

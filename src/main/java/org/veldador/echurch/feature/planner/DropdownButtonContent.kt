/*
 * Lays out a dropdown button's row: the current value takes all spare width, pushing the arrow
 * glyph to the row's end.
 */
package org.veldador.echurch.feature.planner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RowScope.DropdownButtonContent(current: String) {
    Text(current, Modifier.weight(1f))
    Text("▾")
}

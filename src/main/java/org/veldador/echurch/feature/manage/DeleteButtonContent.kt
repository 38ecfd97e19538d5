/*
 * Supplies a fixed "Delete" text label as content inside a button row.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.DeleteButtonContent() {
    Text("Delete")
}

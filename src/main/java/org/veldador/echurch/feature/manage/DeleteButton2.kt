/*
 * Supplies the Delete label text for a button's row-scoped content slot.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.DeleteButton() {
    Text("Delete")
}

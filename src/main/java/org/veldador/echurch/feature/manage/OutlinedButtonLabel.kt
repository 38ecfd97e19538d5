/*
 * Content for an outlined add button: a plus icon with no content description, followed by the
 * label. The two leading spaces in the text put a gap between the icon and the label.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class OutlinedButtonLabel(private val label: String) {
    @Composable
    operator fun invoke(outlinedButton: RowScope) {
        Icon(Icons.Filled.Add, null)
        Text(text = "  $label")
    }
}

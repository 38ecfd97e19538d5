/*
 * Button row content that shows the label "Remove" in the theme's small label text style.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RemoveButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text("Remove", style = MaterialTheme.typography.labelSmall)
    }
}

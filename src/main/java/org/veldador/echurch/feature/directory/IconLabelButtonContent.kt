/*
 * Draws a button's content as an icon stacked above a small label, centred horizontally, using the
 * icon and text given at construction.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class IconLabelButtonContent(
    private val icon: ImageVector,
    private val label: String,
) {
    @Composable
    fun RowScope.Content() {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No content description, because the label below already names the action for
            // accessibility services.
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.height(4.dp))
            Text(label, style = MaterialTheme.typography.labelMedium)
        }
    }
}

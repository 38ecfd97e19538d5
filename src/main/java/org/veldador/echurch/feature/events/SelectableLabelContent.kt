/*
 * Stacks a 22dp icon over a text label in a centered column, coloring both from the given color
 * scheme by the selection flag: onPrimary when selected, onSurfaceVariant otherwise.
 */
package org.veldador.echurch.feature.events

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Icon above a label, both tinted by the selection state. */
class SelectableLabelContent(
    private val selected: Boolean,
    private val cs: ColorScheme,
    private val icon: ImageVector,
    private val label: String,
) {
    /**
     * Must run inside a composition; the label's text style comes from the enclosing
     * MaterialTheme, while both colors come only from the scheme passed to the constructor.
     */
    @Composable
    operator fun invoke() {
        Column(
            Modifier.padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription leaves the icon out of accessibility output, so the label
            // text carries the meaning.
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = if (selected) cs.onPrimary else cs.onSurfaceVariant,
            )
            Spacer(Modifier.height(4.dp))
            // Uses the same selection test as the icon tint, so icon and label always switch color
            // together.
            Text(
                label,
                color = if (selected) cs.onPrimary else cs.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

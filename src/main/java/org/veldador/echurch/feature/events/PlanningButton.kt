/*
 * Builds an outlined button labelled "Planning" that forwards clicks to onClick and applies the
 * caller's modifier to the button itself. Its content shows the Schedule icon at 18dp with no
 * content description, an 8dp spacer, then the fixed label text.
 */
package org.veldador.echurch.feature.events

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Outlined "Planning" button: an 18dp icon, an 8dp gap, then the label.
@Composable
fun PlanningButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            Icons.Outlined.Schedule,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(8.dp))
        Text("Planning")
    }
}

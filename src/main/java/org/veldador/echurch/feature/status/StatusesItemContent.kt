/*
 * Draws a full-width header row for the statuses list: a close button holding HeadingLabel,
 * followed by the "Statuses" title, both vertically centred.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.StatusesItemContent(
    onClose: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The whole heading label sits inside the button, so tapping it calls onClose.
        IconButton(onClick = onClose) {
            HeadingLabel()
        }
        Text(text = "Statuses", fontWeight = FontWeight.T, style = MaterialTheme.typography.g)
    }
}

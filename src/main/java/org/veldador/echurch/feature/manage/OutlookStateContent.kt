/*
 * Fills a lazy-list slot with either a loading indicator or a short muted note, chosen only by
 * whether the given data marker is idle. The caller supplies the note text and decides when to
 * place this item.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker

/**
 * Shows a spinner while [state] is [DataIdle], otherwise the [emptyNote].
 */
@Composable
fun LazyItemScope.OutlookStateContent(state: DataMarker, emptyNote: String) {
    // Every DataMarker subtype except DataIdle takes the else branch and shows the same emptyNote,
    // so the note text cannot tell those states apart.
    when (state) {
        is DataIdle -> Box(
            Modifier.fillMaxWidth().padding(vertical = 24.dp),
            contentAlignment = Alignment.Center,
        ) { CircularProgressIndicator() }
        else -> Text(
            emptyNote,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

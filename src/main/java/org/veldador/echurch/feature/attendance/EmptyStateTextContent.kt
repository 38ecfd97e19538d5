/*
 * Lazy-list item that shows a centred message when there is nothing to list. The text depends on
 * the view model's error and the offline flag.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class EmptyStateTextContent {
    private val vm: AttendanceViewModel
    private val offline: Boolean

    constructor(vm: AttendanceViewModel, offline: Boolean) {
        this.vm = vm
        this.offline = offline
    }

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // If error is set and offline is true, a fixed offline hint replaces the error text. For
        // example, error "Timeout" shows "Timeout" when online but the hint when offline. If there
        // is no error, the empty-list prompt is shown.
        val text =
            if (vm.error != null) {
                if (offline) "Not available offline yet — open this once while online to save it."
                else vm.error!!
            } else "No registers yet. Tap Start register to open one."
        val t = MaterialTheme.typography
        val colors = MaterialTheme.colorScheme
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            color = colors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = t.bodyMedium,
        )
    }
}

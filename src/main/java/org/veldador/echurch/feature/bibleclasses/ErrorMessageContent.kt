package org.veldador.echurch.feature.bibleclasses

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import org.veldador.echurch.core.network.OfflineError

/** Error text; an offline error is shown as a muted note instead of in the error color. */
@Composable
internal fun ErrorMessageContent(vm: BibleClassViewModel) {
    // Offline is detected by matching the exact text of OfflineError.message, so any change to
    // that message breaks this check.
    val offlineError = vm.error == OfflineError.message
    val error = if (offlineError) {
        "Not available offline yet — open this once while online to save it."
    } else {
        // A null error shows as empty text.
        vm.error.orEmpty()
    }
    val color = if (offlineError) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.error
    Text(text = error, color = color, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
}

/*
 * Shows a small note in a lazy list saying that member search covers only members saved on the
 * phone, worded by the kind of NetworkError.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.OfflineError

class OfflineSearchNote(
    private val e: NetworkError,
) {
    @Composable
    fun LazyItemScope.Content() {
        // An OfflineError gets a fixed "Offline" sentence; any other error puts its own message
        // first, followed by a space and the same explanation.
        val s = if (e is OfflineError)
            "Offline — searching only the members saved on this phone."
        else
            "${e.message} Searching only the members saved on this phone."
        Text(s, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

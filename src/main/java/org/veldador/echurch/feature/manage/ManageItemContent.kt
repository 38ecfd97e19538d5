/*
 * Draws a tinted, rounded card explaining that the people who hold access are only ever shown live
 * and are never stored on the phone. The closing hint sentence comes from the UI state's failure.
 * A failure that is not offline and has a message supplies that message in place of the generic
 * connect hint. With no failure, or with an offline one, the generic hint stays.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.OfflineError

class ManageItemContent(private val ui: ManagersUi) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // An OfflineError's own message is not shown; the generic hint is used instead.
        val be = ui.failure?.takeUnless { it is OfflineError }
        // Every path without a usable message ends on the connect hint: no failure, an
        // OfflineError, or a failure whose message is null. For example, a failure with the
        // message "Timed out" makes lede "Timed out".
        val lede = ui.failure?.let { be?.message ?: "Connect to see it or change it." } ?: "Connect to see it or change it."

        // The Surface takes its modifier, shape and color by position, and alpha 0.4 softens the
        // surfaceVariant background.
        Surface(
            Modifier.fillMaxWidth(),
            RoundedCornerShape(12.dp),
            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)
        ) {
            Column(
                Modifier.padding(12.dp),
                Arrangement.Top, Alignment.Start
            ) {
                Text("Who currently holds access is not kept on this phone.", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodySmall)
                Text(
                    "This one list is only ever shown live, so access that was taken away can never linger here. $lede",
                    color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

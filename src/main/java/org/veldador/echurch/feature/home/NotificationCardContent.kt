/*
 * Renders one notification's text as stacked lines inside a column: a semibold title, then the
 * body and a time line, each only when present. The title comes from notificationTitle given both
 * title and body, and the time comes from notifTime applied to createdAt.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.NotificationDto
import org.veldador.echurch.core.network.notificationTitle
import org.veldador.echurch.feature.home.HomeComposables.notifTime

class NotificationCardContent(
    private val notification: NotificationDto,
) {

    @Composable
    operator fun ColumnScope.invoke(): Unit {
        val displayTitle = notificationTitle(notification.title, notification.body)
        Text(
            displayTitle,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        // A null body adds neither its text nor its 4 dp spacer, so the following line moves up.
        notification.body?.let {
            Spacer(Modifier.height(4.dp))
            Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
        // When notifTime gives null for createdAt, the time line and its spacer are both left out.
        notifTime(notification.createdAt)?.let {
            Spacer(Modifier.height(4.dp))
            Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
    }
}

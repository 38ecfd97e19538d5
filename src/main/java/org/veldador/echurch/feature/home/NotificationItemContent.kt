/*
 * Wraps one notification in a full-width glass card for a lazy list. The target is computed from
 * the notification's type and link, and it decides whether the card reacts to taps. The card's
 * inner text is drawn by NotificationCardContent in the card's column scope.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.NoError
import org.veldador.echurch.core.network.NotificationDto
import org.veldador.echurch.core.network.NotificationTarget
import org.veldador.echurch.core.network.notificationTarget

class NotificationItemContent(
    private val notification: NotificationDto,
    private val onNotificationOpen: (NotificationTarget?) -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke(): Unit {
        // A NoError result leaves the card with no click handler; any other value is passed to
        // onNotificationOpen when tapped.
        val target = notificationTarget(notification.type, notification.link)
        GlassCard(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    // Only notifications with a target open anything when tapped.
                    when (target) {
                        is NoError -> Modifier
                        else -> Modifier.clickable { onNotificationOpen(target) }
                    }
                )
        ) {
            // with brings the content object into scope so its ColumnScope extension invoke runs
            // against this card's column.
            with(NotificationCardContent(notification)) { invoke() }
        }
    }
}

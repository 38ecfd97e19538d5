/*
 * Renders the full notifications list as a LazyColumn that fills the remaining height of a parent
 * column. The composable passes its LazyListScope to a companion builder. The builder adds a 4dp
 * top spacer, then either a caught-up message or one NotificationItemContent per notification,
 * each wired to onNotificationOpen. Unlike the card, this list has no limit on the number of
 * items.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.NotificationDto
import org.veldador.echurch.core.network.NotificationTarget

/**
 * Notifications section body: a lazy list with a leading item, then either an empty message or one item per notification.
 */
class NotificationsSectionContent(
    private val notifications: List<NotificationDto>,
    private val onNotificationOpen: (NotificationTarget?) -> Unit,
) {

    companion object {
        /**
         * This builder is not composable. It only registers lazy items, and each item's content is
         * composed when it scrolls into view.
         */
        private fun buildNotificationList(
            list: List<NotificationDto>,
            onOpen: (NotificationTarget?) -> Unit,
            lazyScope: LazyListScope,
        ) {
                // The spacer is always the first item, so an empty list still yields two items.
                lazyScope.item { Spacer(Modifier.height(4.dp)) }
                when {
                    // The empty message replaces the rows, so there is never a mix of both.
                    list.isEmpty() -> lazyScope.item {
                        Text(
                            text = "You're all caught up.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    else -> list.forEach { n ->
                        lazyScope.item { with(NotificationItemContent(n, onOpen)) { invoke() } }
                    }
                }
            }
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            // weight(1f) needs the ColumnScope, which is why the body runs inside with(scope). It
            // gives the list the column's leftover height.
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Here `this` is the LazyListScope of the LazyColumn.
                buildNotificationList(notifications, onNotificationOpen, this)
            }
        }
    }
}

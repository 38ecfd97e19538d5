/*
 * Adds a single placeholder row to a lazy list for when there are no discussions to show: a faded
 * forum icon, a bold heading and a short prompt to start one. It checks nothing itself and always
 * adds the item, so callers must invoke it only when the thread list is empty.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * As an extension on LazyListScope, this can only be called inside a LazyColumn or LazyRow content
 * block, not from an ordinary composable body.
 */
fun LazyListScope.EmptyDiscussionsItem() {
    item {
        // The 56dp vertical padding gives the centred block space inside the list, and
        // fillMaxWidth lets the horizontal centring span the whole row.
        Column(
            Modifier.fillMaxWidth().padding(vertical = 56.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the icon as decorative because the text below says
            // the same thing; 0.5 alpha fades the primary colour.
            Icon(
                Icons.Outlined.Forum,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
            )
            Spacer(Modifier.height(12.dp))
            Text(
                "No discussions yet",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(4.dp))
            Text(
                "Be the first to start one.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/*
 * Renders one line of muted body text introducing the announcement feed, as an item of a lazy
 * list.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Header for the announcement feed. */
@Composable
internal fun LazyItemScope.AnnouncementsHeader() {
  // The color is read from the current theme on each composition, so it follows light and dark
  // schemes.
  val TextSecondary = MaterialTheme.colorScheme.onSurfaceVariant
  Text(
      "Announcements & messages from your church.",
      style = MaterialTheme.typography.bodyMedium,
      color = TextSecondary,
  )
}

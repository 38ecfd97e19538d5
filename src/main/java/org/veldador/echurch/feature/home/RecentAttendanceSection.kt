/*
 * Renders the small, bold, letter-spaced "RECENT ATTENDANCE" heading as a lazy-list item, in the
 * theme's muted text color.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Scoped heading for the recent-attendance strip. */
@Composable
internal fun LazyItemScope.RecentAttendanceSection() {
  val TextSecondary = MaterialTheme.colorScheme.onSurfaceVariant
  // The 4 dp top padding separates the label from the item above it.
  Text(
      "RECENT ATTENDANCE",
      style = MaterialTheme.typography.labelSmall,
      modifier = Modifier.padding(top = 4.dp),
      fontWeight = FontWeight.Bold,
      letterSpacing = 1.5.sp,
      color = TextSecondary,
  )
}

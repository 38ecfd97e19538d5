/*
 * Fills a card's column with a fixed description of the app, followed by an optional labelled
 * section that names the connected church. It is a ColumnScope extension, so it can only be called
 * inside a column, such as the content lambda that AboutContent passes to Card.
 */
package org.veldador.echurch.feature.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Card content describing the app and, when the church name isn't blank, the connected church.
 */
@Composable
internal fun ColumnScope.ChurchInfoCard(churchName: String?) {
  Text(
    "Masore brings your church into one place — giving, attendance, events, the weekly outlook, sermon notes and the church directory — so members and leaders are working from the same information, wherever they are.",
    color = MaterialTheme.colorScheme.onSurface,
    style = MaterialTheme.typography.bodyMedium,
  )
  // takeIf maps blank input to null, so null, an empty string and a spaces-only string all skip
  // the section below.
  val name = churchName?.takeIf { it.isNotBlank() }
  if (name != null) {
    // The spacing and divider are inside the branch, so no empty separator is left behind when
    // there is no name.
    Spacer(Modifier.height(12.dp))
    HorizontalDivider()
    Spacer(Modifier.height(12.dp))
    Text(
      "CONNECTED CHURCH",
      color = MaterialTheme.colorScheme.primary,
      fontWeight = FontWeight.SemiBold,
      letterSpacing = 1.2.sp,
      style = MaterialTheme.typography.labelSmall,
    )
    Spacer(Modifier.height(2.dp))
    // The name is shown as given: surrounding spaces on a non-blank name are not trimmed.
    Text(name, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleSmall)
  }
}

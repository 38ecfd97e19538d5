/*
 * Lays out the hymn-of-the-week card body inside the caller's Column: an icon and label row, then
 * the title with an accent bar, then the author and a lyrics link. Each of the last parts appears
 * only when its HymnDto field is present. The lyrics link does not show lyrics itself; it only
 * sets the shared showLyrics flag, leaving the caller to react. Text is drawn in white at varying
 * alpha, so the caller must supply a dark enough card background.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.HymnDto

/** Body of the "hymn of the week" card. */
@Composable
internal fun ColumnScope.HymnCardContent(hymn: HymnDto, showLyrics: MutableState<Boolean>) {
  Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
    HomeComposables.IconTile(Icons.Filled.MusicNote, HomeComposables.Teal)
    Spacer(Modifier.width(12.dp))
    Column {
      HomeComposables.Eyebrow("Hymn of the week", HomeComposables.Teal)
      // When hymnalRef is null, the reference line and its 2 dp gap are both skipped, so no stray
      // space is left under the label.
      hymn.hymnalRef?.let {
        Spacer(Modifier.height(2.dp))
        Text(it, style = MaterialTheme.typography.labelMedium, color = Color.White.copy(alpha = 0.7f))
      }
    }
  }
  // Each Spacer sits inside its let block, so a missing title or author also drops the gap above
  // it instead of leaving empty space.
  hymn.title?.let {
    Spacer(Modifier.height(16.dp))
    Text(it, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, color = Color.White)
    Spacer(Modifier.height(8.dp))
    // Short accent bar under the title
    Box(Modifier.width(52.dp).height(3.dp).clip(CircleShape).background(HomeComposables.Teal))
  }
  hymn.author?.let {
    Spacer(Modifier.height(10.dp))
    Text(it, style = MaterialTheme.typography.bodySmall, color = Color.White.copy(alpha = 0.85f))
  }
  val lyricsPreview = hymn.lyrics
  // Blank lyrics, such as whitespace only, count as absent, so the link appears only when there is
  // text to read.
  if (!lyricsPreview.isNullOrBlank()) {
    Spacer(Modifier.height(18.dp))
    // Only this icon-and-label row is clickable, not the whole card. A tap sets showLyrics to true
    // and nothing here resets it, so the caller must set it back to false.
    Row(Modifier.clickable { showLyrics.value = true }, verticalAlignment = Alignment.CenterVertically) {
      Icon(Icons.AutoMirrored.Filled.MenuBook, contentDescription = null, modifier = Modifier.size(18.dp), tint = HomeComposables.Teal)
      Spacer(Modifier.width(6.dp))
      Text("Read full lyrics", style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.SemiBold, color = HomeComposables.Teal)
    }
  }
}

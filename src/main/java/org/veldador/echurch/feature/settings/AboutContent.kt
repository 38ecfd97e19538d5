package org.veldador.echurch.feature.settings

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.veldador.echurch.R

/**
 * The "About" settings sub-screen: a back row, then a scrolling column with the app mark,
 * name and version, the church card, the developer card and the copyright and trademark footer.
 */
@Composable
internal fun BoxScope.AboutContent(
  onBack: () -> Unit,
  year: Int,
  churchName: String?,
  context: Context,
) {
  // The outer column fills the box, so the header row and divider stay in place while only the
  // inner column scrolls below them.
  Column(modifier = Modifier.fillMaxSize()) {
    Row(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The screen does not navigate on its own; the caller's onBack decides what going back
      // means.
      IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
      }
      Text("About", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    }
    HorizontalDivider()
    // Because padding comes after verticalScroll, the 20dp side inset belongs to the scrolled
    // content rather than shrinking the scroll viewport.
    Column(
      modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Spacer(Modifier.height(28.dp))
      // The mark is decorative, so it has a null content description. It is tinted with the
      // theme's primary colour, so it follows the active colour scheme.
      Image(
        painter = painterResource(R.drawable.ic_church_mark),
        contentDescription = null,
        modifier = Modifier.size(84.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
      )
      Spacer(Modifier.height(14.dp))
      Text("Masore", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.headlineSmall)
      Text(
        "Church Management App",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
      )
      Spacer(Modifier.height(6.dp))
      Text(
        "Version 0.5.6 (11)",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium,
      )
      Spacer(Modifier.height(24.dp))
      // ChurchInfoCard adds its connected-church section only when churchName holds non-blank
      // text, so this card's height varies with the caller's data.
      Card { ChurchInfoCard(churchName) }
      Spacer(Modifier.height(16.dp))
      // The Context is only passed through here, and DeveloperCard hands it to each contact
      // action.
      Card { DeveloperCard(context) }
      Spacer(Modifier.height(24.dp))
      // The year is interpolated without formatting. The newline splits the notice into two lines,
      // and TextAlign.Center centres both of them.
      val string = "© $year Lumen Softworks.\nAll rights reserved."
      Text(
        string,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelSmall,
      )
      Spacer(Modifier.height(6.dp))
      Text(
        "Masore and the Masore logo are trademarks of Lumen Softworks. Unauthorised reproduction or distribution of this application, or any part of it, is prohibited.",
        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.75f),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelSmall,
      )
      // The trailing space keeps the last line of text off the bottom edge when the column is
      // scrolled to its end.
      Spacer(Modifier.height(32.dp))
    }
  }
}

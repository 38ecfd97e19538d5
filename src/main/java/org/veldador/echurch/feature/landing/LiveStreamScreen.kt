package org.veldador.echurch.feature.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.feature.live.EmbedWebPlayer

/**
 * Live player screen: a top row with the back button, a red live dot and the heading (falling
 * back to "Live" when blank), then the embedded web player at 16:9 below it.
 */
class LiveStreamScreen(
    private val onBack: () -> Unit,
    private val heading: String?,
    private val embedUrl: String?,
    private val origin: String,
    private val directLoad: Boolean,
) {

    @Composable
    operator fun invoke() {

        val baseModifier = Modifier

        // Outer column filling the screen.
        Column(baseModifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {

            // Top bar row: back button, live dot and heading.
            val barPadding = 4f
            // Bar modifier: full width, then status bar padding, then 4 for both padding axes.
            val barModifier = baseModifier.fillMaxWidth().statusBarsPadding().padding(barPadding.dp, barPadding.dp)
            Row(barModifier, Arrangement.Start, Alignment.CenterVertically) {
                // The back button calls onBack and is the first child of the bar row. The icon's tint
                // is the fixed white, never a scheme color.
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White)
                }
                val dotSize = 8f
                // The dot colour is fixed here, unlike the card, which uses accent. dotSize again
                // doubles as the following gap.
                Box(baseModifier.size(dotSize.dp).clip(CircleShape).background(Color(0xFFEF4444)))
                Spacer(baseModifier.width(dotSize.dp))
                // A null or blank heading shows "Live".
                val headingText = heading?.takeUnless { it.isBlank() } ?: "Live"
                Text(headingText, color = Color.White, fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.titleSmall)
            }

            // Player box below the bar.
            Box(baseModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // 1.7777778 is 16 / 9, so the full width sets the height. For example, 360 wide
                // gives about 202.5 tall.
                EmbedWebPlayer(embedUrl, origin, directLoad, baseModifier.fillMaxWidth().aspectRatio(1.7777778F))
            }
        }
    }

}

package org.veldador.echurch.feature.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Body of the live / latest-message card: a dot in the [accent] colour, the heading (the given
 * [heading] while live, falling back to "We're live now" when blank; "Latest message" otherwise),
 * a hint line and a trailing icon.
 *
 * When [canWatch] is false the hint becomes a sign-in prompt ("Tap to sign in and watch");
 * otherwise it offers the live stream or the most recent video.
 */
class LiveWatchCardContent(
    private val accent: Color,
    private val liveNow: Boolean,
    private val heading: String?,
    private val styles: ColorScheme,
    private val canWatch: Boolean,
) {
    @Composable
    operator fun invoke(glassCard: ColumnScope) {

        // Status row: a dot in the accent colour, then the heading and hint, then an icon.
        val centerVertically = Alignment.CenterVertically
        val baseModifier = Modifier
        Row(baseModifier, Arrangement.Start, centerVertically) {
            val dotSize = 10f
            // dotSize is both the dot's size and the gap after it, so changing it also moves the text.
            Box(baseModifier.size(dotSize.dp).clip(CircleShape).background(accent))
            Spacer(baseModifier.width(dotSize.dp))

            // The weighted column sits between the dot and the trailing icon.
            Column(baseModifier.weight(1.0F, true)) {
                // heading is used only while liveNow and only if it is not blank. When not live it is
                // ignored and the text is always "Latest message".
                val headingText = if (liveNow) (heading?.takeUnless { it.isBlank() } ?: "We're live now") else "Latest message"
                Text(headingText, color = styles.onSurface, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)

                // canWatch is tested first, so the sign-in prompt replaces both watch hints even while
                // live.
                val bodyText = if (!canWatch) "Tap to sign in and watch"
                    else if (liveNow) "Tap to watch the live stream" else "Tap to watch the most recent video"
                Text(bodyText, color = styles.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }

            // Drawn after the column so it stays a child of the row, and tinted with accent like the
            // dot.
            Icon(Icons.Filled.LiveTv, null, tint = accent)
        }
    }

}

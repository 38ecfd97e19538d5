/*
 * Renders up to three devotional previews as full-width glass cards. Tapping a card builds a
 * ReaderContent from that devotional and writes it into the shared reader state passed in, so
 * anything reading that state sees the selection.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.PublicDevotionalDto

/**
 * The subtitle keeps the first 10 characters of the date string, so a timestamp like
 * "YYYY-MM-DDThh:mm" becomes "YYYY-MM-DD". A shorter string is kept whole, a null date gives no
 * subtitle, and a missing title falls back to "Devotional".
 */
@Composable
internal fun DevotionalListSection(list: List<PublicDevotionalDto>, reader: MutableState<ReaderContent?>) {
    // Show at most 3 devotionals in the landing preview
    list.take(3).forEach { d ->
        GlassCard(modifier = Modifier.fillMaxWidth().clickable(onClick = {
            reader.value = ReaderContent(
                section = "Daily Devotional",
                title = d.title ?: "Devotional",
                subtitle = d.date?.take(10),
                scriptureRef = d.scriptureReference,
                scriptureText = d.scriptureText,
                body = d.body,
            )
        })) { DevotionalCardContent(d, MaterialTheme.colorScheme)(this) }
    }
}

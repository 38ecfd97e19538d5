/*
 * Draws the weekly ticker card's single row, choosing its content from liveNow. When live, it
 * shows a LivePill and a one-line "Tap to watch the service" prompt. Otherwise it shows an icon
 * from o4_2.a() and a ScrollingLine built from items, messages and updateText. While live, those
 * three values are not passed on. The class keeps no state, so a new liveNow value switches the
 * whole row on recomposition.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.TickerMessageDto
import org.veldador.echurch.core.network.WeeklyTickerItemDto
import c5.o4_2

/**
 * Weekly ticker card body: badge + text (scrolling items/messages, or live pill with a watch prompt).
 */
class TickerContent(
    private val liveNow: Boolean,
    private val items: List<WeeklyTickerItemDto>,
    private val messages: List<TickerMessageDto>,
    private val updateText: String,
) {
    /**
     * The row is emitted into whatever scope the caller composes it in. The padding keeps the
     * content away from the card edges.
     */
    @Composable
    operator fun invoke() {
                    // Live pill with a watch prompt, or a ticker icon with the scrolling line
                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The same liveNow flag also picks the text slot below, so the leading
                        // badge and the text always match.
                        if (liveNow) {
                            LivePill()
                        } else {
                            // With no content description, this icon is decorative. It is tinted
                            // with the theme primary colour.
                            Icon(
                                imageVector = o4_2.a(),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = MaterialTheme.colorScheme.primary,
                            )
                        }
                        // The 10dp gap is present in both states, between the badge or icon and
                        // the text.
                        Spacer(Modifier.width(10.dp))
                        if (liveNow) {
                            // One line with weight(1f) keeps the prompt within the width left
                            // after the pill.
                            Text(
                                text = "Tap to watch the service",
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.Medium,
                                maxLines = 1,
                                modifier = Modifier.weight(1f),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        } else {
                            // weight(1f) gives ScrollingLine the width remaining after the icon
                            // and spacer.
                            ScrollingLine(items, messages, updateText, Modifier.weight(1f))
                        }
                    }
                }
}

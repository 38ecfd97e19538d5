/*
 * Shows the verse card and the hymn card, each only when its field in the home response is
 * non-null. Neither card is clickable or touches reader state.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.PublicHomeResponse

@Composable
internal fun VerseAndHymnSection(response: PublicHomeResponse) {
    response.verse?.let { v -> VerseCard(v) }
    // Only the hymn content is wrapped in a full-width GlassCard here; VerseCard is called on its
    // own.
    response.hymn?.let { h -> GlassCard(modifier = Modifier.fillMaxWidth()) { HymnCardContent(h, MaterialTheme.colorScheme)(this) } }
}

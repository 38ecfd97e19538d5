package org.veldador.echurch.feature.landing

import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.PublicHomeResponse

@Composable
internal fun VerseAndHymnSection(response: PublicHomeResponse) {
    // Each card is drawn only when its part is present.
    response.verse?.let { v -> VerseCard(v) }
    response.hymn?.let { h -> HymnCard(h) }
}

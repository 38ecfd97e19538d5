/*
 * Returns the per-row composable for the lazy list. It takes the row index, fetches that PrayerDto
 * from items and wraps its PrayerCardContent in a full-width GlassCard.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.PrayerDto

fun PrayerItemContent(items: List<PrayerDto>, vm: PrayerViewModel): @Composable LazyItemScope.(Int) -> Unit {
    return { index ->
        val dto = items[index]
        GlassCard(Modifier.fillMaxWidth(), PrayerCardContent(dto, vm))
    }
}

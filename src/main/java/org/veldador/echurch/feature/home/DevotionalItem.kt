/*
 * Shows today's devotional card and, on navigation, stores the chosen devotional id and sets the
 * placeholder section to daily devotionals.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun LazyItemScope.DevotionalItem(
    devotionalId: MutableState<String?>,
    placeholderSection: MutableState<String?>,
) {
    val onPickDevotional = remember {
        { id: String? ->
            devotionalId.value = id
            // The section is set even when id is null.
            placeholderSection.value = "Daily Devotionals"
        }
    }
    TodayDevotionalCard(onNavigate = onPickDevotional)
}

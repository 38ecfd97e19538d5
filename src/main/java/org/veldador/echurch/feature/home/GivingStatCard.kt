/*
 * Shows this week's giving total as a stat card inside a lazy list item. The amount is formatted
 * by HomeComposables.money from the stored currency and value.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VolunteerActivism

/** Stat card for "Your giving this week". */
class GivingStatCard(
    private val currency: String,
    private val thisWeek: Double,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The label, icon and orange accent are fixed; only the amount text varies.
        HomeComposables.StatCard(
            label = "Your giving this week",
            value = HomeComposables.money(currency, thisWeek),
            icon = Icons.Filled.VolunteerActivism,
            accentColor = HomeComposables.AccentOrange,
        )
    }
}

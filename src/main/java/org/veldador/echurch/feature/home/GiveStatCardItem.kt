/*
 * Renders the giving stat card as a lazy-list item, showing this month's amount formatted by money
 * with the stored currency, and routing taps on the card to onGive.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import b5.f5_2

internal class GiveStatCardItem(
    private val currency: String,
    private val thisMonth: Double,
    private val onGive: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        StatCard(
            "Your giving this month",
            money(currency, thisMonth),
            f5_2.a(),
            AccentOrange,
            onGive,
        )
    }
}

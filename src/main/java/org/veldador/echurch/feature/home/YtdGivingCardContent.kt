/*
 * Holds a currency code and dashboard data so a lazy list item can show year-to-date giving as an
 * amber stat card with a wallet icon. The lazy list calls the invoke operator with the item's
 * scope.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.DashboardData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import org.veldador.echurch.feature.home.HomeComposables.AccentAmber
import org.veldador.echurch.feature.home.HomeComposables.StatCard
import org.veldador.echurch.feature.home.HomeComposables.money

/** Lazy list item content showing the year-to-date giving stat card. */
class YtdGivingCardContent(private val currency: String, private val data: DashboardData) {
	@Composable
	operator fun invoke(scope: LazyItemScope) {
		// A null total is shown as zero in the given currency, so the card still appears instead
		// of being hidden.
		val ytdGiven = data.ytdGiven
		StatCard(
			"YTD giving",
			money(currency, ytdGiven ?: 0.0),
			Icons.Filled.AccountBalanceWallet,
			AccentAmber,
		)
	}
}

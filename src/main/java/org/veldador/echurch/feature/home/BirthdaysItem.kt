/*
 * Shows a birthday count as a pink stat card, using upcoming birthdays first and this month's list
 * otherwise.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cake
import org.veldador.echurch.feature.home.HomeComposables.AccentPink
import org.veldador.echurch.feature.home.HomeComposables.StatCard
import org.veldador.echurch.core.network.DashboardData

@Composable
internal fun LazyItemScope.BirthdaysItem(data: DashboardData) {
    // An empty upcoming list switches both the count and the title, e.g. 0 upcoming and 3 monthly
    // shows "Birthdays this month" with 3.
    val rows = data.upcomingBirthdays.ifEmpty { data.birthdays }
    StatCard(
        if (data.upcomingBirthdays.isNotEmpty()) "Upcoming birthdays" else "Birthdays this month",
        rows.size.toString(), Icons.Filled.Cake, AccentPink,
    )
}

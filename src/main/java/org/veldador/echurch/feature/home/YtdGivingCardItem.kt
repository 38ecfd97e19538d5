/*
 * Exposes YtdGivingCard as a lazy list item named YtdGivingCardContent, forwarding currency and
 * data unchanged.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.DashboardData

@Composable
internal fun LazyItemScope.YtdGivingCardContent(currency: String, data: DashboardData) {
    YtdGivingCard(currency, data)
}

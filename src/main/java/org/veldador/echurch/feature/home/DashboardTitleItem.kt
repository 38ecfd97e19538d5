/*
 * Renders the dashboard title row as a lazy-list item from the date text given at construction;
 * the item scope goes unused.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class DashboardTitleItem(
    private val dateText: String,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        DashboardTitleRow(dateText = dateText)
    }
}

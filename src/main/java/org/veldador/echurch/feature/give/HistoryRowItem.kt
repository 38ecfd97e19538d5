/*
 * Draws the HistoryRow for items[index]; the index must be within the captured list's bounds.
 */
package org.veldador.echurch.feature.give

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.TransactionDto

internal class HistoryRowItem(private val items: List<TransactionDto>) {
	@Composable
	fun invoke(scope: LazyItemScope, index: Int) {
		HistoryRow(items[index])
	}
}

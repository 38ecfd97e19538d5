/*
 * Puts TotalsCard into a lazy-list item slot, passing the view model straight through.
 */
package org.veldador.echurch.feature.give

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

internal class TotalsCardItem(private val viewModel: GivingViewModel) {
	@Composable
	fun invoke(scope: LazyItemScope) {
		TotalsCard(viewModel)
	}
}

/*
 * Shows a chip row of the view model's available types with an "All types" chip. Each type serves
 * as both label and value. The chosen value, null included, goes unchanged to setType.
 */
package org.veldador.echurch.feature.give

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyItemScope

internal class TypeFilterItem(private val viewModel: GivingViewModel) {
	@Composable
	fun invoke(scope: LazyItemScope) {
		NullableChipRow(
			allLabel = "All types",
			options = viewModel.availableTypes.map { Pair(it, it) },
			selected = viewModel.selectedType,
			onSelect = remember(viewModel) {
				object : (String?) -> Unit {
					override fun invoke(value: String?) {
						viewModel.setType(value)
					}
				}
			},
		)
	}
}

/*
 * Shows a chip row of available years with an "All years" chip. Years are converted to strings for
 * labels, values and the current selection. A chosen value goes through toIntOrNull, so "2023"
 * becomes 2023, while null or non-numeric text calls setYear(null).
 */
package org.veldador.echurch.feature.give

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyItemScope

internal class YearFilterItem(private val viewModel: GivingViewModel) {
	@Composable
	fun invoke(scope: LazyItemScope) {
		NullableChipRow(
			allLabel = "All years",
			options = viewModel.availableYears.map { Pair(it.toString(), it.toString()) },
			selected = viewModel.selectedYear?.toString(),
			onSelect = remember(viewModel) {
				object : (String?) -> Unit {
					override fun invoke(value: String?) {
						viewModel.setYear(value?.toIntOrNull())
					}
				}
			},
		)
	}
}

/*
 * Lets viewModel.load be called as a suspending function object.
 */
package org.veldador.echurch.feature.give

internal class LoadGivingCoroutine(private val viewModel: GivingViewModel) {
	suspend operator fun invoke() {
		viewModel.load()
	}
}

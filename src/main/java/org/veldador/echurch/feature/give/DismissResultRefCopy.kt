/*
 * Forwards each invocation to the captured view model's dismissResult.
 */
package org.veldador.echurch.feature.give

internal class DismissResultRefCopy(private val viewModel: GivingViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.dismissResult()
	}
}

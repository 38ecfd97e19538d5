/*
 * Runs viewModel.load each time the owner reaches RESUMED, cancels that run when it drops below
 * RESUMED, and suspends until the lifecycle is destroyed.
 */
package org.veldador.echurch.feature.give

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleLoadCoroutine(
	private val lifecycleOwner: LifecycleOwner,
	private val viewModel: GivingViewModel,
) {
	suspend operator fun invoke() {
		lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
			LoadGivingCoroutine(viewModel)()
		}
	}
}

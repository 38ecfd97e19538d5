/*
 * Suspending function object taking a coroutine scope; invoking it calls load on the stored
 * PrayerViewModel.
 */
package org.veldador.echurch.feature.engage

import kotlinx.coroutines.CoroutineScope

private class LoadDevotionalsEffect2(
    private val viewModel: PrayerViewModel
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.load()
    }
}

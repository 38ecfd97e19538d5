/*
 * Suspending block that calls vm.loadList(), ignoring the CoroutineScope it receives.
 */
package org.veldador.echurch.feature.forms

import kotlinx.coroutines.CoroutineScope

internal class LoadListSuspend(private val vm: FormViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { vm.loadList() }
}

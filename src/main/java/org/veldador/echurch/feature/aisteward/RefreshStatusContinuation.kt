/*
 * Invoking this as a suspend call runs the view model's status refresh.
 */
package org.veldador.echurch.feature.aisteward

class RefreshStatusContinuation(private val vm: AiStewardViewModel) {
    suspend operator fun invoke() = vm.refreshStatus()
}

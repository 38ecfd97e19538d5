/*
 * Exposes the view model's load call as a suspend callable that takes a coroutine scope.
 */
package org.veldador.echurch.feature.orders

import kotlinx.coroutines.CoroutineScope

class LoadOrdersCoroutine(
    val vm: OrdersViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) = vm.load()
}

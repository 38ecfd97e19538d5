/*
 * Coroutine body that runs the view model's load and ignores the scope it is given.
 */
package org.veldador.echurch.feature.shop

import kotlinx.coroutines.CoroutineScope

class LoadCoroutine(private val vm: ShopViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        vm.load()
    }

}

/*
 * Wraps vm.load() as a suspend block for a coroutine-launching effect.
 */
package org.veldador.echurch.feature.engage

import kotlinx.coroutines.CoroutineScope

fun LoadDevotionalsEffect(vm: DevotionalsViewModel): suspend CoroutineScope.() -> Unit = { vm.load() }

/*
 * Each time it is invoked, calls onUnavailable if constructed with blocked true, otherwise
 * onAvailable.
 */
package org.veldador.echurch.feature.status

import kotlinx.coroutines.CoroutineScope

internal class BlockedStatusAction(private val blocked: Boolean, private val onUnavailable: () -> Unit, private val onAvailable: () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) = if (blocked) onUnavailable() else onAvailable()
}

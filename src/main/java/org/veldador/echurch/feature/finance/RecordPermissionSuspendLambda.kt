/*
 * Sets permissionSeen to true once the view model can record and the permission is no longer
 * unknown. In every other case the flag is left as it is, so this block never resets it.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class RecordPermissionSuspendLambda(
    private val vm: PaymentEntryViewModel,
    private val permissionSeen: MutableState<Boolean>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(
        p1: CoroutineScope,
    ) {
        if (vm.canRecord && !vm.permissionUnknown) permissionSeen.value = true
    }
}

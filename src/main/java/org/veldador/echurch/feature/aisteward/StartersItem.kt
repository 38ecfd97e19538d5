/*
 * Adds one empty-state item; its flag holds only when the view model can ask and is not sending.
 */
package org.veldador.echurch.feature.aisteward

fun androidx.compose.foundation.lazy.LazyListScope
.startersItem(vm: org.veldador.echurch.feature.aisteward.AiStewardViewModel): kotlin.Unit = item {
    EmptyState(
        vm.starters,
        vm.canAsk && !vm.sending,
        vm.error,
    ) { vm.useStarter(it) }
}

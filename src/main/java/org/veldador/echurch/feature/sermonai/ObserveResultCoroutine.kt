/*
 * Feeds one sermon's stored result stream into the view model, and clears loading only after the
 * stream completes.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.SermonAiItemDto

internal suspend fun renderObserveResultCoroutine(vm: SermonAiViewModel, item: SermonAiItemDto) {
    vm.repo.observeResult(item.id).collect(ResultFlowCollector(vm))
    vm.resultLoading = false
}

/*
 * Feeds the detail flow for id into OpenDetailCollector, clearing openLoading when the flow ends.
 */
package org.veldador.echurch.feature.bibleclasses

private suspend fun ObserveDetailCoroutine(
    vm: BibleClassViewModel,
    id: Int,
) {
    vm.repo.observeDetail(id).collect(OpenDetailCollector(vm))
    vm.openLoading = false
}

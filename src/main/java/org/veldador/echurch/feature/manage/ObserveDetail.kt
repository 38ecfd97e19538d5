/*
 * Collects the repository's detail flow for uuid into an OutlookDetailCollector that writes into
 * the view model.
 */
package org.veldador.echurch.feature.manage

class ObserveDetail(
    private val vm: ManageOutlookViewModel,
    private val uuid: String,
) {
    suspend operator fun invoke() {
        vm.repo.observeDetail(uuid).collect(OutlookDetailCollector(vm))
    }
}

/*
 * Collects the visitor's detail stream into the view model and ends loading only once the stream
 * completes.
 */
package org.veldador.echurch.feature.visitors

class ObserveDetailAction(
    private val vm: VisitorListViewModel,
    private val id: String,
) {
    suspend operator fun invoke() {
        vm.repo.observeDetail(id).collect(VisitorDetailCollector(vm))
        vm.detailLoading = false
    }
}

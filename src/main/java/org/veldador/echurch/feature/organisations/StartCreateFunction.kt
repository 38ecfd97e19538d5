/*
 * A function object that calls the view model's startCreate when invoked.
 */
package org.veldador.echurch.feature.organisations

class StartCreateFunction(private val vm: OrganisationsViewModel) : () -> Unit {
    override fun invoke() {
        vm.startCreate()
    }
}

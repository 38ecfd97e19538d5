/*
 * A function object that calls the view model's load again each time it is invoked.
 */
package org.veldador.echurch.feature.organisations

class LoadFunctionReference(private val vm: OrganisationsViewModel) : () -> Unit {
    override fun invoke() {
        vm.load()
    }
}

/*
 * Runs the view model's load when invoked, as a start-up action.
 */
package org.veldador.echurch.feature.organisations

class LoadOnStartAction(
    private val vm: OrganisationsViewModel,
) {
    suspend operator fun invoke() {
        vm.load()
    }
}

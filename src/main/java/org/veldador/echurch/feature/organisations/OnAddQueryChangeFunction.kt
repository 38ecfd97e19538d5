/*
 * A function object that passes each new add-members query string to the view model's
 * onAddQueryChange.
 */
package org.veldador.echurch.feature.organisations

class OnAddQueryChangeFunction(private val vm: OrganisationsViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        vm.onAddQueryChange(query)
    }
}

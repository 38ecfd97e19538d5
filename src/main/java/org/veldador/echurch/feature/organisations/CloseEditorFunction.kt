/*
 * A no-argument function object that calls the view model's closeEditor when invoked.
 */
package org.veldador.echurch.feature.organisations

class CloseEditorFunction(private val vm: OrganisationsViewModel) : () -> Unit {
    override fun invoke() {
        vm.closeEditor()
    }
}
